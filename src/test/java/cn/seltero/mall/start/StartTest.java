/*
 * Checks the launch flow: the consent dialog on a first start, the stored flag that skips it
 * later, and tab switching in MainActivity. A SharedPreferences file named "data" holds the
 * boolean "isFirst", which agreeing sets true and which the third test presets to skip the dialog.
 * The splash starts MainActivity after a delay, so tests advance the main looper's clock by two
 * seconds before reading the started intent. shown() takes the visible tab to be the fragment that
 * is not hidden.
 */
package cn.seltero.mall.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import cn.seltero.mall.AppTestBase;
import cn.seltero.mall.R;
import cn.seltero.mall.activity.MainActivity;
import cn.seltero.mall.activity.SplashActivity;
import cn.seltero.mall.fragment.HomeFragment;
import cn.seltero.mall.fragment.MallNewFragment;
import cn.seltero.mall.fragment.MeNewFragment;
import cn.seltero.mall.fragment.ShopBagFragment;

public class StartTest extends AppTestBase {

    @Test
    public void firstStartAsksConsentThenOpensMainWhoseTabsOpenTheirFragments() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog consent = ShadowDialog.getLatestDialog();
        assertTrue(consent.isShowing());
        // The dialog button is found by its text inside the window's view tree.
        assertTrue(click(consent.getWindow().getDecorView(), "同意"));
        // Agreeing stores isFirst as true, while false is the default read when it was never
        // written.
        assertTrue(RuntimeEnvironment.getApplication().getSharedPreferences("data", Context.MODE_PRIVATE)
                .getBoolean("isFirst", false));

        // Two seconds of looper time covers the splash delay; without it no activity would have
        // been started yet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // Lets the initial fragment work run so the home tab is shown.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(main) instanceof HomeFragment);
        BottomNavigationView tabs = main.findViewById(R.id.bottom_navigation_view);
        // The arrays are paired by index, each tab id with the fragment it should show, ending on
        // menu_one to check the return to home.
        int[] ids = {R.id.menu_two, R.id.menu_three, R.id.menu_four, R.id.menu_one};
        Class<?>[] fragments = {MallNewFragment.class, ShopBagFragment.class, MeNewFragment.class, HomeFragment.class};
        for (int i = 0; i < ids.length; i++) {
            tabs.findViewById(ids[i]).performClick();
            // Each tab switch takes effect only once the looper is idled.
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(fragments[i].isInstance(shown(main)));
        }
    }

    @Test
    public void refusingConsentClosesTheApp() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Refusing closes the splash and writes nothing, so the flag stays at its default false.
        assertTrue(click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "不同意"));
        assertTrue(splash.isFinishing());
        assertFalse(RuntimeEnvironment.getApplication().getSharedPreferences("data", Context.MODE_PRIVATE)
                .getBoolean("isFirst", false));
    }

    @Test
    public void laterStartGoesStraightToMain() {
        // commit() writes synchronously, so the splash reads the flag as true when it is created.
        RuntimeEnvironment.getApplication().getSharedPreferences("data", Context.MODE_PRIVATE)
                .edit().putBoolean("isFirst", true).commit();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // No dialog is shown on this start, so getLatestDialog returns null.
        assertNull(ShadowDialog.getLatestDialog());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(MainActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Returns the first fragment that is not hidden, or null when all are, which relies on
     * MainActivity hiding rather than removing inactive tabs.
     */
    private static Fragment shown(MainActivity main) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (!fragment.isHidden()) {
                return fragment;
            }
        }
        return null;
    }
}
