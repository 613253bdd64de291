/*
 * Builds the sheet in the constructor: the shield, report and delete rows are shown according to
 * the flags, their group and divider are hidden when none is shown, and each row is wired. The
 * friend row sends a WeChat mini program message and then closes. The other rows close first and
 * then call the callback. show dims the window and the dismiss listener restores it.
 */
package cn.seltero.mall.widget;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.Toast;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import cn.seltero.mall.databinding.SharePopBinding;
import cn.seltero.mall.utils.DensityUtil;
import cn.seltero.mall.wxapi.WXPayEntryActivity;

/**
 * Bottom sheet for sharing a page to a WeChat friend (as a mini program page at miniProgramPath),
 * with the rows 屏蔽, 举报 and 删除 shown by the three flags. The message carries no thumbnail, so
 * imgUrl is not used.
 */
public class SharePop {
    private final Context mContext;
    private final PopupWindow mPopupWindow;
    private final SharePopBinding mBinding;
    private final CallBack mCallBack;
    private final String mTitle;
    private final String mContent;
    private final String mMiniProgramPath;

    /**
     * showDelete is a boxed Boolean and may be null, which counts as false.
     */
    public SharePop(Context context, String title, String content, String imgUrl, boolean showShield,
                    boolean showReport, Boolean showDelete, CallBack callBack, String miniProgramPath) {
        mContext = context;
        mTitle = title;
        mContent = content;
        mCallBack = callBack;
        mMiniProgramPath = miniProgramPath;

        mBinding = SharePopBinding.inflate(((Activity) context).getLayoutInflater());
        mPopupWindow = new PopupWindow(mBinding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setFocusable(true);

        // A null showDelete would throw if unboxed directly in the conditions below, so it is
        // folded to false here.
        boolean delete = showDelete != null && showDelete;
        mBinding.sharePullBackTv.setVisibility(showShield ? View.VISIBLE : View.GONE);
        mBinding.shareReportTv.setVisibility(showReport ? View.VISIBLE : View.GONE);
        mBinding.delete.setVisibility(delete ? View.VISIBLE : View.GONE);
        // With no row shown, the row group and its divider are hidden so the sheet has no empty
        // block.
        boolean anyRow = showShield || showReport || delete;
        mBinding.articleLl.setVisibility(anyRow ? View.VISIBLE : View.GONE);
        mBinding.divider1.setVisibility(anyRow ? View.VISIBLE : View.GONE);

        mBinding.shareWechatFriendTv.setOnClickListener(v -> {
            // Sent before dismiss; the send result is only used for the failure toast.
            shareToWechat();
            dismiss();
        });
        mBinding.sharePullBackTv.setOnClickListener(v -> {
            // The sheet is closed before the callback runs; the delete and report rows follow the
            // same order.
            dismiss();
            if (mCallBack != null) {
                mCallBack.onUserShield();
            }
        });
        mBinding.shareReportTv.setOnClickListener(v -> {
            dismiss();
            if (mCallBack != null) {
                mCallBack.onUserReport();
            }
        });
        mBinding.delete.setOnClickListener(v -> {
            dismiss();
            if (mCallBack != null) {
                mCallBack.onDelete();
            }
        });
        mBinding.cancelTv.setOnClickListener(v -> dismiss());

        mPopupWindow.setOnDismissListener(() -> DensityUtil.setBackgroundAlpha(mContext, 1.0f));
    }

    private void shareToWechat() {
        // Creates a new API object for each share, using the app id that the pay entry screen also
        // holds.
        IWXAPI api = WXAPIFactory.createWXAPI(mContext, WXPayEntryActivity.wxAPPID);
        WXMiniProgramObject miniProgram = new WXMiniProgramObject();
        // Targets the released mini program, not a development or trial build.
        miniProgram.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;
        miniProgram.path = mMiniProgramPath;
        WXMediaMessage message = new WXMediaMessage(miniProgram);
        message.title = mTitle;
        message.description = mContent;
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The time-based transaction tag gives each request its own label.
        req.transaction = "share" + System.currentTimeMillis();
        req.message = message;
        // WXSceneSession sends the message to a single chat rather than to the timeline.
        req.scene = SendMessageToWX.Req.WXSceneSession;
        // Only a false return is handled, with a toast; true means the request was handed over,
        // not that the user finished sharing.
        if (!api.sendReq(req)) {
            Toast.makeText(mContext, "分享失败", Toast.LENGTH_SHORT).show();
        }
    }

    public void show(View layout) {
        DensityUtil.setBackgroundAlpha(mContext, 0.5f);
        mPopupWindow.showAtLocation(layout, Gravity.BOTTOM, 0, 0);
    }

    public void dismiss() {
        // No null check is needed because the window is final and set in the constructor.
        mPopupWindow.dismiss();
    }

    public interface CallBack {
        void onUserReport();

        void onDelete();

        void onUserShield();
    }
}
