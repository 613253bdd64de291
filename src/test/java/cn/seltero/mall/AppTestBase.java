package cn.seltero.mall;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;

import cn.ixtero.RetrofitManager;
import cn.seltero.mall.service.MallService;

/**
 * Runs the app as Android would (the manifest's Application, then its activities) against the mall service
 * stand-in, which the "mall.api.url" setting points at.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected static MallService server;

    /** Each test class gets the server's seed state afresh, on the port the app was pointed at. */
    @BeforeClass
    public static void startServer() {
        if (server == null) {
            server = new MallService().start(0);
            System.setProperty("mall.api.url", "http://127.0.0.1:" + server.getPort());
        } else {
            int port = server.getPort();
            server.stop();
            server = new MallService().start(port);
        }
    }

    @After
    public void stopApp() throws Exception {
        // Answers still on their way belong to this test's screens: they land while its app is still up.
        Field shared = RetrofitManager.class.getDeclaredField("mRetrofit");
        shared.setAccessible(true);
        Retrofit retrofit = (Retrofit) shared.get(null);
        long end = System.currentTimeMillis() + 10_000;
        long quietSince = System.currentTimeMillis();
        while (retrofit != null && System.currentTimeMillis() - quietSince < 200 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (((OkHttpClient) retrofit.callFactory()).dispatcher().runningCallsCount() > 0) {
                quietSince = System.currentTimeMillis();
            }
            Thread.sleep(10);
        }
        GlobalContext.INSTANCE.stopKoin();
        EventBus.getDefault().removeAllStickyEvents();
    }

    /** Runs the main looper until the condition holds (network answers arrive on other threads). */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        assertTrue("condition not met in time", false);
    }

    /** Taps the first visible text view showing exactly this text, as a user would. */
    public static boolean click(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view.performClick();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (click(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
