/*
 * Robolectric tests of the settings screen that settings() reaches through the Me tab's settings
 * icon. They check where each of the nine rows leads, logout, the blocked-users list with
 * unblocking, and account deletion. Both logout and deletion must empty the cached token and make
 * the server answer the old token with 401. Logout must then put the main screen back on menu_one,
 * and deletion must finish MainActivity.
 */
package cn.seltero.mall.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.db.UserCache;
import cn.seltero.mall.R;
import cn.seltero.mall.activity.LogutActivity;
import cn.seltero.mall.activity.MainActivity;
import cn.seltero.mall.activity.QuestionDetailActivity;
import cn.seltero.mall.activity.UserProfileActivity;
import cn.seltero.mall.activity.settings.AboutActivity;
import cn.seltero.mall.activity.settings.AccountSecurityActivity;
import cn.seltero.mall.activity.settings.AddressBookActivity;
import cn.seltero.mall.activity.settings.AuthManagerActivity;
import cn.seltero.mall.activity.settings.SettingsActivity;
import cn.seltero.mall.activity.settings.SizeBookActivity;
import cn.seltero.mall.databinding.ItemUserBinding;
import cn.seltero.mall.databinding.ListItemSettingsBinding;

import static org.robolectric.Shadows.shadowOf;

public class SettingsTest extends MeTestBase {

    /** Settings as a user reaches it: the Me tab's settings icon. */
    private static SettingsActivity settings(MainActivity main) {
        meTab(main).mBinding.ivSetting.performClick();
        return open(SettingsActivity.class);
    }

    @Test
    public void eachRowOpensItsScreen() {
        logIn("13930000021");
        SettingsActivity settings = settings(Robolectric.buildActivity(MainActivity.class).setup().get());
        RecyclerView rows = settings.mBinding.rvSettings;
        // Each entry is the activity row i must start, or null when the row opens no screen (rows
        // 5 and 6). The throttle is reset before each click so a toast from any row can show, and
        // the final assertion needs the latest toast to be the clear-success text.
        Class<?>[] screens = {UserProfileActivity.class, AddressBookActivity.class, SizeBookActivity.class,
                AccountSecurityActivity.class, AuthManagerActivity.class, null, null, QuestionDetailActivity.class,
                AboutActivity.class};
        for (int i = 0; i < screens.length; i++) {
            toastsAllowed();
            row(rows, i).performClick();
            if (screens[i] != null) {
                started(screens[i].asSubclass(Activity.class));
            }
        }
        assertEquals("清除成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void logoutEndsTheSessionOnTheServerAndGoesBackToTheHomeTab() {
        logIn("13930000022");
        String token = UserCache.getToken();
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = home.get();
        SettingsActivity settings = settings(main);
        // MainActivity is paused before logout is confirmed in the dialog, so it is not resumed
        // when the session ends.
        home.pause();
        settings.mBinding.btnLogout.performClick();
        assertTrue(click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认"));
        waitFor(settings::isFinishing);
        assertEquals("", UserCache.getToken());
        assertEquals(401, call("GET", "/api-user/user/getLoginUserInfo", null, token).get("httpStatus").getAsInt());
        // The main looper is idled so MainActivity handles the logout before the selected bottom
        // tab is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.menu_one,
                ((BottomNavigationView) main.findViewById(R.id.bottom_navigation_view)).getSelectedItemId());
    }

    @Test
    public void privacySettingsListsBlockedUsersAndUnblocksThem() {
        logIn("13930000023");
        // User 2 is blocked through the server before Settings is opened, so row 4's list must
        // show exactly one row whose button carries the unblock label.
        call("POST", "/api-user/userShield/save?shieldUserId=2", null, UserCache.getToken());
        SettingsActivity settings = settings(Robolectric.buildActivity(MainActivity.class).setup().get());
        row(settings.mBinding.rvSettings, 4).performClick();
        AuthManagerActivity blocked = open(AuthManagerActivity.class);
        RecyclerView list = blocked.mBinding.rvSettings;
        waitFor(() -> list.getAdapter().getItemCount() == 1 && !blocked.getMAdapter().getData().isEmpty());
        ItemUserBinding row = ItemUserBinding.bind(row(list, 0));
        assertEquals("移除拉黑", row.tvAttentionBig.getText().toString());
        row.tvAttentionBig.performClick();
        // Clicking unblock must empty the adapter's data, and the server's blocked list must
        // report a total of 0.
        waitFor(() -> blocked.getMAdapter().getData().isEmpty());
        assertEquals(0, api("GET", "/api-user/userShield?pageNum=1&pageSize=10").getAsJsonObject().get("total").getAsInt());
    }

    @Test
    public void accountDeletionShowsTheMaskedPhoneThenDeletesAndLogsOut() {
        logIn("13930000024");
        String token = UserCache.getToken();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        meTab(main);
        // meTab is opened first and the cached phone is polled, because the security screen shows
        // a masked form of it. For 13930000024 the first three and last four digits stay, giving
        // 139****0024.
        waitFor(() -> "13930000024".equals(UserCache.getPhone()));
        row(settings(main).mBinding.rvSettings, 3).performClick();
        AccountSecurityActivity security = open(AccountSecurityActivity.class);
        ListItemSettingsBinding phone = ListItemSettingsBinding.bind(row(security.mBinding.rvSettings, 0));
        assertEquals("139****0024", phone.tvSubtitle.getText().toString());
        // Row 1 of the security screen opens LogutActivity, and its save button deletes the
        // account. It must then finish, empty the token, get 401 for the old token, and finish
        // MainActivity.
        row(security.mBinding.rvSettings, 1).performClick();
        LogutActivity delete = open(LogutActivity.class);
        delete.mBinding.btnSave.performClick();
        waitFor(delete::isFinishing);
        assertEquals("", UserCache.getToken());
        assertEquals(401, call("GET", "/api-user/user/getLoginUserInfo", null, token).get("httpStatus").getAsInt());
        assertTrue(main.isFinishing());
    }
}
