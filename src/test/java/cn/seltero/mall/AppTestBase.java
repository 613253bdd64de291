package cn.seltero.mall;

import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import cn.db.UserCache;
import cn.ixtero.RetrofitManager;
import cn.ixtero.beans.BaseResp;
import cn.ixtero.net.StateLiveData;
import cn.seltero.mall.activity.LoginActivity;
import cn.seltero.mall.databinding.ActivityLoginBinding;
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

    /** Runs the steps while the server can't be reached; it then listens again on its port, with what it holds. */
    public static void offline(Runnable steps) {
        int port = server.getPort();
        server.stop();
        try {
            steps.run();
        } finally {
            server.start(port);
        }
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

    /**
     * Logs in on the login screen as a user does: phone, "get code", the code (the stand-in's SMS code is the phone's
     * last 6 digits), the agreement box, login. Returns the logged-in user's id.
     */
    public static int logIn(String phone) {
        UserCache.userCacheClear();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ActivityLoginBinding b = login.mBinding;
        b.etPhone.setText(phone);
        b.btnSendSms.performClick();
        waitFor(() -> b.btnSendSms.getText().toString().endsWith("s"));
        b.etCode.setText(phone.substring(phone.length() - 6));
        b.cbAll.setChecked(true);
        b.btnLogin.performClick();
        waitFor(login::isFinishing);
        assertNotEquals("", UserCache.getToken());
        return UserCache.getUserId().intValue();
    }

    /** Makes the call and waits for the next answer it posts to the holder. */
    public static <T> BaseResp<T> answer(StateLiveData<T> holder, Runnable call) {
        BaseResp<T> before = holder.getValue();
        call.run();
        waitFor(() -> holder.getValue() != before);
        return holder.getValue();
    }

    /** Asks the server directly with this token (none when null or empty); the answer with its "httpStatus". */
    public static JsonObject call(String method, String path, String body, String token) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(server.getBaseUrl() + path.substring(1)).openConnection();
            c.setRequestMethod(method);
            if (token != null && !token.isEmpty()) {
                c.setRequestProperty("Authorization", token);
            }
            if (body != null) {
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", "application/json");
                try (OutputStream out = c.getOutputStream()) {
                    out.write(body.getBytes(StandardCharsets.UTF_8));
                }
            }
            try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
                JsonObject out = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8))
                        .getAsJsonObject();
                out.addProperty("httpStatus", c.getResponseCode());
                return out;
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** What the server stand-in holds in a table now. */
    @SuppressWarnings("unchecked")
    public static List<JsonObject> rows(String table) {
        try {
            Field field = MallService.class.getDeclaredField("store");
            field.setAccessible(true);
            Object store = field.get(server);
            Method all = store.getClass().getDeclaredMethod("all", String.class);
            all.setAccessible(true);
            synchronized (store) {
                return ((Stream<JsonObject>) all.invoke(store, table)).collect(Collectors.toList());
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The next screen the app started that is of this class; screens started before it are passed over. */
    public static Intent started(Class<? extends Activity> cls) {
        shadowOf(Looper.getMainLooper()).idle();
        Intent next;
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (next.getComponent() != null && next.getComponent().getClassName().equals(cls.getName())) {
                return next;
            }
        }
        throw new AssertionError(cls.getSimpleName() + " was not started");
    }

    /** Opens the screen of this class that the app just started, as Android would. */
    public static <T extends Activity> T open(Class<T> cls) {
        return Robolectric.buildActivity(cls, started(cls)).setup().get();
    }

    /** The view of a list row, scrolled to; a list that no window lays out is laid out whole. */
    public static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        if (list.findViewHolderForAdapterPosition(position) == null) {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
            list.layout(0, 0, 1080, list.getMeasuredHeight());
        }
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }

    /** The text of the toast shown last, plain or in the app's own toast view. */
    public static String toast() {
        Toast latest = ShadowToast.getLatestToast();
        if (latest == null) {
            return null;
        }
        TextView tip = latest.getView() == null ? null : latest.getView().findViewById(R.id.tip_text);
        return tip != null ? tip.getText().toString() : ShadowToast.getTextOfLatestToast();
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
