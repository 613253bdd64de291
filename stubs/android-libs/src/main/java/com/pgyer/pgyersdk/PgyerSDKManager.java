// Stands in for the Pgyer SDK: its distribution server can't be reached, so there is never a newer build.
package com.pgyer.pgyersdk;

import android.app.Activity;
import android.app.Application;
import android.widget.Toast;

public class PgyerSDKManager {

    public static class Init {
        public Init setContext(Application context) {
            return this;
        }

        /** There is no server to register with. */
        public void start() {
        }
    }

    /** Answers that the installed build is the latest. */
    public static void checkSoftwareUpdate(Activity activity) {
        Toast.makeText(activity, "当前已是最新版本", Toast.LENGTH_SHORT).show();
    }
}
