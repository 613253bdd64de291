/*
 * Receives WeChat Pay results. Intents from creation or onNewIntent go to the IWXAPI built with
 * wxAPPID, which calls onResp. Each response first closes any open PayActivity. An error code is
 * shown as a toast, a cancel shows its own toast, and a success moves on to PaySuccessActivity.
 */
package cn.seltero.mall.wxapi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import cn.seltero.mall.R;
import cn.seltero.mall.activity.PayActivity;
import cn.seltero.mall.activity.PaySuccessActivity;
import cn.beldelix.YZActivityUtil;
import cn.beldelix.YZToastUtil;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    private IWXAPI api;
    private static final String TAG = "WXPayEntryActivity";
    //Wx_Appid 微信id

    public static String wxAPPID = "YOUR_WX_APP_ID";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_success);
        api = WXAPIFactory.createWXAPI(this, wxAPPID);
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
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
        // Runs first for every result, so the payment screen is closed before any toast or
        // navigation.
        YZActivityUtil.finishActivity(PayActivity.class);
        // -2 means the user cancelled. Any other non-zero code shows the raw code and finishes
        // this activity. It then returns, so the pay branch below does not show a second
        // toast.
        if (resp.errCode != 0 && resp.errCode != -2) {
            YZToastUtil.show("微信支付失败：errcode:" + resp.errCode);
            YZActivityUtil.finish(this);
            return;
        }
        // Past this point, only responses of the pay command type are acted on.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            if (resp.errCode == 0) {
                showToast(this, "微信支付成功");
                // Navigation to the success screen happens only for errCode 0 on a pay response.
                YZActivityUtil.skipActivityAndFinish(this, PaySuccessActivity.class);
            } else if (resp.errCode == -2) {
                showToast(this, "用户取消支付");
                YZActivityUtil.finish(this);
            } else {
                showToast(this, "支付失败，其他异常情形");
            }

        }
    }

    /**
     * Only logs under TAG, with no toast.
     */
    public static void showText(String msg) {
        Log.d(TAG, msg);
    }

    /**
     * Shows a short toast and logs the same text under TAG.
     */
    private void showToast(Context c, String msg) {
        Toast.makeText(c, msg, Toast.LENGTH_SHORT).show();
        Log.d(TAG, msg);
    }
}
