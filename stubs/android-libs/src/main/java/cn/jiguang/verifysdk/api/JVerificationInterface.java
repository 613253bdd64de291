// Stands in for JVerification: the one-click operator login is not available here, so calls answer with a failure.
package cn.jiguang.verifysdk.api;

public class JVerificationInterface {
    /** The failure code the stand-in answers with. */
    private static final int UNAVAILABLE = -1;

    /** No login page can have been opened, so there is none to close. */
    public static void dismissLoginAuthActivity(boolean needCloseAnim, RequestCallback<String> callback) {
        if (callback != null) {
            callback.onResult(UNAVAILABLE, "one-click login is not available");
        }
    }
}
