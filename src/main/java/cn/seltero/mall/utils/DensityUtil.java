package cn.seltero.mall.utils;

import android.app.Activity;
import android.content.Context;
import android.view.WindowManager;

/**
 * Unit conversion and window dimming for the popups.
 */
public class DensityUtil {

    public static int dp2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Sets the alpha of the activity's window, so 0.5 dims the screen behind a popup and 1 restores
     * it. A context that is not an Activity has no window to dim.
     */
    public static void setBackgroundAlpha(Context context, float bgAlpha) {
        if (!(context instanceof Activity)) {
            return;
        }
        WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
        lp.alpha = bgAlpha;
        ((Activity) context).getWindow().setAttributes(lp);
    }
}
