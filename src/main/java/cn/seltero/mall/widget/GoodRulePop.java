/*
 * Builds the sheet once in the constructor and loads a fixed HTML string into the web view. show
 * dims the window, and the dismiss listener sets the alpha back to full, so each show is paired
 * with one restore.
 */
package cn.seltero.mall.widget;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import cn.seltero.mall.databinding.GoodRulePopBinding;
import cn.seltero.mall.utils.DensityUtil;

/**
 * Bottom sheet with the shop's service notes (genuine goods, returns, shipping) in a web view.
 */
public class GoodRulePop {
    /**
     * Static markup with no outside resources; changing the notes means editing this string.
     */
    private static final String RULES = "<html><body>"
            + "<p><b>正品保证</b><br>平台所售商品均为正品，假一赔十。</p>"
            + "<p><b>七天无理由退货</b><br>商品完好、不影响二次销售时，签收后七天内可申请退货。</p>"
            + "<p><b>发货说明</b><br>付款后48小时内发货，运费以下单页为准。</p>"
            + "</body></html>";

    private final Context mContext;
    private final PopupWindow mPopupWindow;
    private final GoodRulePopBinding mBinding;

    public GoodRulePop(Context context) {
        mContext = context;
        // The context must be an Activity, or this cast throws ClassCastException.
        mBinding = GoodRulePopBinding.inflate(((Activity) context).getLayoutInflater());
        mBinding.webviewDetail.loadDataWithBaseURL(null, RULES, "text/html", "utf-8", null);
        mPopupWindow = new PopupWindow(mBinding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable and outside-touchable together let back or a tap outside close the sheet,
        // which runs the dismiss listener.
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                DensityUtil.setBackgroundAlpha(mContext, 1.0f);
            }
        });
    }

    public void show(View layout) {
        // Dimmed before showing; the dismiss listener sets the alpha back to 1.0.
        DensityUtil.setBackgroundAlpha(mContext, 0.5f);
        mPopupWindow.showAtLocation(layout, Gravity.BOTTOM, 0, 0);
    }
}
