package cn.beldelix;

import android.os.SystemClock;

public class YZFastClickUtil {

    private static long lastClickTime;

    /**
     * True when this click follows the last counted one within minDelay milliseconds; such a click
     * does not restart the interval.
     */
    public static boolean isFastClick(int minDelay) {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClickTime < minDelay) {
            return true;
        }
        lastClickTime = now;
        return false;
    }
}
