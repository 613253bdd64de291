// Stands in for JPush: no push service can be reached here, so the device never gets a registration id.
package cn.jpush.android.api;

import android.content.Context;
import android.util.Log;

public class JPushInterface {
    private static boolean debugMode;

    public static void setDebugMode(boolean debugMode) {
        JPushInterface.debugMode = debugMode;
    }

    public static void init(Context context) {
        if (debugMode) {
            Log.d("JPush", "push service not available: the device stays unregistered");
        }
    }

    /** Empty, as JPush answers before registration has succeeded. */
    public static String getRegistrationID(Context context) {
        return "";
    }
}
