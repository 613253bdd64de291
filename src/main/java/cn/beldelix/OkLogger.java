/*
 * Writes debug and error messages to Logcat under the tag OkLogger; String.valueOf turns a null
 * message into the text null.
 */
package cn.beldelix;

import android.util.Log;

public class OkLogger {

    private static final String TAG = "OkLogger";

    public static void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
