// Stands in for the QQ SDK's Tencent: there is no QQ app here, so a login always ends in onError.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;

public class Tencent {
    /** The code the stand-in reports: the login could not start. */
    private static final int ERROR_NO_QQ = -1;

    private Tencent() {
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent();
    }

    /** No QQ app can be asked to sign in, so the listener hears an error at once; returns the same code. */
    public int login(Activity activity, String scope, IUiListener listener) {
        if (listener != null) {
            listener.onError(new UiError(ERROR_NO_QQ, "QQ is not installed", "QQ login is not available"));
        }
        return ERROR_NO_QQ;
    }
}
