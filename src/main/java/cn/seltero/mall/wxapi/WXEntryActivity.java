/*
 * Receives WeChat SDK results for the login flow. Each incoming intent, at creation or through
 * onNewIntent, is handed to the IWXAPI, which calls back onReq or onResp on this activity. A
 * successful auth response becomes a LOGIN_WECHAT_SUCCESS event carrying the auth code, posted on
 * the default EventBus for whichever subscriber is listening. The activity then closes.
 */
package cn.seltero.mall.wxapi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import cn.seltero.mall.R;
import cn.event.MessageEvent;
import cn.beldelix.YZActivityUtil;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    private IWXAPI api;
    private static final String TAG = "WxEntryActivity";
    //Wx_Appid 微信id

    public static String wxAPPID = WXPayEntryActivity.wxAPPID;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_success);
        api = WXAPIFactory.createWXAPI(this, wxAPPID);
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the latest intent when the activity is reused
        // rather than recreated.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
        //微信发送请求到第三方应用时，会回调到该方法
    }

    /**
     * 第三方应用发送到微信的请求处理后的响应结果，会回调到该方法
     * 从微信获取到返回结果，返回的主要内容在baseResq里面
     *
     * @param resp 微信返回结果
     */
    @Override
    public void onResp(BaseResp resp) {
        // Only errCode 0 is handled; denied or cancelled results just close this screen. The cast
        // assumes every successful response is a SendAuth.Resp.
        if (resp.errCode == 0) { //判断是否授权成功
            SendAuth.Resp resp1 = (SendAuth.Resp) resp;
            MessageEvent messageEvent = new MessageEvent("LOGIN_WECHAT_SUCCESS");
            // detail carries the auth code that event subscribers read.
            messageEvent.detail = resp1.code;
            Toast.makeText(this, "微信授权成功", Toast.LENGTH_SHORT).show();
            EventBus.getDefault().post(messageEvent);
        }
        YZActivityUtil.finish(this);
    }

    public static void showText(String msg) {
        Log.d(TAG, msg);
    }

    private void showToast(Context c, String msg) {
        Toast.makeText(c, msg, Toast.LENGTH_SHORT).show();
        Log.d(TAG, msg);
    }
}
