/*
 * Launches the app under Robolectric from the launcher intent the package manager resolves for the
 * application id. If the launcher screen shows a dialog, its texts are printed and the label is
 * tapped. The run then follows the first activity the launcher started and builds it from that
 * intent. It runs the main looper for a while so asynchronous answers can land, prints the visible
 * texts depth-first and draws the decor view into a PNG. The order matters: the dialog is answered
 * before the looper is advanced, and the next intent is read only after that three-second idle.
 */
package cn.seltero.mall;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start command's runner (not part of the test suite): opens the app from the manifest's launcher activity
 * as a user does, accepts the consent dialog of the first start, then prints what the main screen shows and
 * writes a screenshot of it. The server it talks to is the one the "mall.api.url" setting names.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class AppStart {

    @Test
    public void start() throws Exception {
        // The intent comes from the manifest's launcher entry, so the runner follows whatever
        // activity is declared there.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(BuildConfig.APPLICATION_ID);
        // asSubclass throws ClassCastException if the named class is not an Activity.
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() runs create, start, resume and visible, so a dialog shown in those callbacks is
        // already up when read below.
        Activity splash = Robolectric.buildActivity(launcher, launch).setup().get();
        // getLatestDialog is null when no dialog was shown, which skips the consent step.
        Dialog consent = ShadowDialog.getLatestDialog();
        if (consent != null && consent.isShowing()) {
            System.out.println("== " + launcher.getSimpleName() + ": first start, consent dialog");
            printTexts(consent.getWindow().getDecorView());
            System.out.println("-> 同意");
            // Taps the first visible text view in the dialog whose text equals the label exactly.
            AppTestBase.click(consent.getWindow().getDecorView(), "同意");
        }
        // idleFor advances the looper clock three seconds and runs every task due in that time,
        // delayed posts included.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // The intent is consumed here, so a second read would return the next started activity.
        Intent next = shadowOf(splash).getNextStartedActivity();
        Activity main = Robolectric.buildActivity(
                Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        // 100 rounds of idle and a 30 ms sleep give about three seconds for answers from other
        // threads to be posted and run.
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(30);
        }
        View root = main.getWindow().getDecorView();
        System.out.println("== " + main.getClass().getSimpleName());
        printTexts(root);
        File png = new File(System.getProperty("screenshot", "target/main-screen.png")).getAbsoluteFile();
        // A zero width or height makes createBitmap throw, so the view must already be laid out;
        // xhdpi doubles dp, so a 360dp-wide window is 720 pixels.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        // Native graphics mode is what makes draw produce real pixels.
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality value has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== screenshot: " + png);
    }

    /**
     * A view that is not visible hides its whole subtree; children print in index order.
     */
    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
