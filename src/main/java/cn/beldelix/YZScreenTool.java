/*
 * Reads the screen size in pixels from the context's display metrics and converts dp to pixels.
 */
package cn.beldelix;

import android.content.Context;
import android.util.TypedValue;

public class YZScreenTool {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int dp2px(Context context, int dp) {
        // Adding 0.5 before the int cast rounds the result: 3 dp at density 2.625 is 7.875, which
        // gives 8.
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics()) + 0.5f);
    }
}
