package cn.seltero.mall.me;

import static org.robolectric.Shadows.shadowOf;

import android.content.ContextWrapper;
import android.os.Looper;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

import cn.db.UserCache;
import cn.seltero.mall.AppTestBase;
import cn.seltero.mall.R;
import cn.seltero.mall.activity.MainActivity;
import cn.seltero.mall.fragment.MeNewFragment;

/** Helpers for the Me area's tests: the Me tab, toasts, and the server's state. */
abstract class MeTestBase extends AppTestBase {

    @Before
    public void loggedOut() {
        UserCache.getInstance();
        UserCache.userCacheClear();
        shadowOf(new ContextWrapper(RuntimeEnvironment.getApplication())).clearNextStartedActivities();
        toastsAllowed();
    }

    /** The picture library's toasts are dropped within 1.5 s of the last one; a test's next toast is let through. */
    static void toastsAllowed() {
        try {
            java.lang.reflect.Field last = com.luck.picture.lib.tools.ToastUtils.class.getDeclaredField("lastToastTime");
            last.setAccessible(true);
            last.setLong(null, Long.MIN_VALUE / 2);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The main screen with the Me tab chosen. */
    static MeNewFragment meTab(MainActivity main) {
        main.findViewById(R.id.menu_four).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MeNewFragment) {
                return (MeNewFragment) f;
            }
        }
        throw new AssertionError("no Me tab");
    }

    /** Logs a user in straight at the server (for setting up other users); returns the token. */
    static String serverLogin(String phone) {
        call("GET", "/api-user/public/sendSmsCode?isLogin=1&mobile=" + phone, null, null);
        return call("GET", "/api-uaa/appLogin/smsCode?mobile=" + phone + "&smsCode=" + phone.substring(5), null, null)
                .getAsJsonObject("data").get("accessToken").getAsString();
    }

    /** The data the server answers to the app's current user, or the whole answer when it has no data. */
    static JsonElement api(String method, String path) {
        JsonObject out = call(method, path, null, UserCache.getToken());
        return out.has("data") ? out.get("data") : out;
    }
}
