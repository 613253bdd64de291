/*
 * Robolectric tests of the Me tab in MainActivity. They cover the shop sub-page's counters and
 * rows, the community sub-page's counts, user lists and favourite articles, and the header icons.
 * Each test logs a phone number in, builds MainActivity, picks the Me tab with meTab, and reaches
 * nested fragments through child() or pages(). View text is compared with answers fetched straight
 * from the server through api or call. A click is checked through the Intent that started()
 * returns for the expected activity class, so its extras can be asserted. The community test also
 * covers a failed reload while offline and a recreate of the activity.
 */
package cn.seltero.mall.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static cn.seltero.mall.goods.SupportKt.settle;

import android.Manifest;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.stream.Stream;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import cn.db.UserCache;
import cn.seltero.mall.activity.GoodCollectActivity;
import cn.seltero.mall.activity.HistoryActivity;
import cn.seltero.mall.activity.MainActivity;
import cn.seltero.mall.activity.MessageActivity;
import cn.seltero.mall.activity.OrderMainActivity;
import cn.seltero.mall.activity.RefundListActivity;
import cn.seltero.mall.activity.ShopCollectActivity;
import cn.seltero.mall.activity.UserListActivity;
import cn.seltero.mall.activity.settings.AddressBookActivity;
import cn.seltero.mall.activity.settings.SettingsActivity;
import cn.seltero.mall.activity.settings.SizeBookActivity;
import cn.seltero.mall.databinding.MeTabCommunityBinding;
import cn.seltero.mall.databinding.MeTabShopBinding;
import cn.seltero.mall.fragment.MeArticleFragment;
import cn.seltero.mall.fragment.MeCommunicateFragment;
import cn.seltero.mall.fragment.MeNewFragment;
import cn.seltero.mall.fragment.MeShopFragment;
import cn.seltero.mall.utils.ScanActivity;

public class MeTabTest extends MeTestBase {

    /**
     * On each check of the waitFor condition, the parent's root view is measured and laid out at a
     * fixed 1080 by 1920 size, and then the child fragment manager is asked whether it holds an
     * instance of cls. After the wait, the first match is returned. The cast is unchecked, but the
     * filter keeps only instances of cls, and get() throws if none is present.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T child(Fragment parent, Class<T> cls) {
        waitFor(() -> {
            View root = parent.requireView();
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
            return parent.getChildFragmentManager().getFragments().stream().anyMatch(cls::isInstance);
        });
        return (T) parent.getChildFragmentManager().getFragments().stream().filter(cls::isInstance).findFirst().get();
    }

    /**
     * Clicks an order row and returns the "status" extra of the OrderMainActivity intent that the
     * click started. The default 99 differs from every status the tests expect (-1, 0, 2, 3), so a
     * missing extra fails the assertion.
     */
    private static int statusOf(View row) {
        row.performClick();
        return started(OrderMainActivity.class).getIntExtra("status", 99);
    }

    @Test
    public void shopTabCountsTheFavouritesAndItsRowsOpenTheirScreens() {
        logIn("13800000001");
        MeShopFragment shop = child(meTab(Robolectric.buildActivity(MainActivity.class).setup().get()), MeShopFragment.class);
        MeTabShopBinding b = shop.mBinding;
        JsonObject counts = api("GET", "/api-goods/app-api/goods/favoriteCount").getAsJsonObject();
        // Only the first counter is polled until it shows the server's goodsFavoriteCount. The
        // other two counters are then asserted once, without waiting.
        waitFor(() -> counts.get("goodsFavoriteCount").getAsString().equals(b.tvNumGoodsCollect.getText().toString()));
        assertEquals(counts.get("merchantUserCount").getAsString(), b.tvNumShopCollect.getText().toString());
        assertEquals(counts.get("goodsBrowseHistoryCount").getAsString(), b.tvNumVisitHistory.getText().toString());

        // Each order row must carry its own status: all orders -1, then 0, 2 and 3. No row here is
        // expected to send status 1.
        assertEquals(-1, statusOf(b.allOrderTv));
        assertEquals(0, statusOf(b.orderPayLl));
        assertEquals(2, statusOf(b.orderFahuoLl));
        assertEquals(3, statusOf(b.orderShouhuoLl));
        // Each pair is a clickable row and the activity class its click must start. started is
        // used here only for its check, and its Intent is ignored.
        Object[][] rows = {{b.orderChangeLl, RefundListActivity.class}, {b.sizeLl, SizeBookActivity.class},
                {b.addressLl, AddressBookActivity.class}, {b.colectLl, GoodCollectActivity.class},
                {b.shopCollectLl, ShopCollectActivity.class}, {b.historyLl, HistoryActivity.class}};
        for (Object[] row : rows) {
            ((View) row[0]).performClick();
            // The cast is unchecked because the array holds Object; each second element is an
            // Activity subclass.
            started((Class<? extends android.app.Activity>) row[1]);
        }
    }

    @Test
    public void communityTabCountsFollowsAndListsTheUsersArticles() {
        logIn("13800000001");
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        MeNewFragment me = meTab(screen.get());
        // The community sub-page is chosen by clicking its tab label before child() looks for
        // MeCommunicateFragment.
        me.mBinding.tvCommunity.performClick();
        MeCommunicateFragment community = child(me, MeCommunicateFragment.class);
        MeTabCommunityBinding b = community.mBinding;
        JsonObject counts = api("GET", "/api-user/userAttention/getAttentionFansCount").getAsJsonObject();
        // These binding fields have the same names as on the shop page, but here they show the
        // attention, fans and likes counts from getAttentionFansCount.
        waitFor(() -> counts.get("attentionCount").getAsString().equals(b.tvNumGoodsCollect.getText().toString()));
        assertEquals(counts.get("fansCount").getAsString(), b.tvNumShopCollect.getText().toString());
        assertEquals(counts.get("likesCount").getAsString(), b.tvNumVisitHistory.getText().toString());

        // The attention row must open UserListActivity with the current user's id and type 0, and
        // the fans row with type 1. The -1 defaults make a missing type fail.
        b.attentionLl.performClick();
        android.content.Intent list = started(UserListActivity.class);
        assertEquals(UserCache.getUserId().intValue(), list.getIntExtra("userId", 0));
        assertEquals(0, list.getIntExtra("type", -1));
        b.fansLl.performClick();
        assertEquals(1, started(UserListActivity.class).getIntExtra("type", -1));

        // Page 1 (size 15) of the user's favourite articles is fetched straight from the server.
        // At least one row is required, so the adapter count check below cannot pass on an empty
        // list.
        String body = "{\"pageNum\":1,\"pageSize\":15,\"userId\":" + UserCache.getUserId() + "}";
        int favourites = call("POST", "/api-article/public/article/pageListByUserFavorite", body, UserCache.getToken())
                .getAsJsonObject("data").getAsJsonArray("rows").size();
        assertTrue(favourites > 0);
        // The community page must hold two children. The filter casts each one to
        // MeArticleFragment and keeps the one whose list type is 1, which is the favourites list.
        waitFor(() -> community.getChildFragmentManager().getFragments().size() == 2);
        MeArticleFragment favouriteList = (MeArticleFragment) community.getChildFragmentManager().getFragments().stream()
                .filter(f -> Integer.valueOf(1).equals(((MeArticleFragment) f).getMListType())).findFirst().get();
        RecyclerView rows = favouriteList.mBinding.rvFavourite;
        waitFor(() -> rows.getAdapter().getItemCount() == favourites);

        // A reload that fails stops the spinner.
        SmartRefreshLayout layout = favouriteList.mBinding.swipeLayout;
        // autoRefresh must report that it started. The first wait sees the state leave None, and
        // the second sees it come back to None once the offline request has failed. settle runs
        // before each read of the state.
        offline(() -> {
            assertTrue(layout.autoRefresh());
            waitFor(() -> {
                settle(50);
                return layout.getState() != RefreshState.None;
            });
            waitFor(() -> {
                settle(100);
                return layout.getState() == RefreshState.None;
            });
        });

        // Rebuilt by the system (a turn of the screen), the favourites page comes back as the favourites.
        screen.recreate();
        // After recreate the earlier fragment objects are replaced, so the favourites page is
        // found again by walking every fragment with pages() and matching list type 1. Its binding
        // may still be null, which is why the wait checks it before reading the adapter.
        MeArticleFragment back = (MeArticleFragment) pages(screen.get().getSupportFragmentManager())
                .filter(f -> f instanceof MeArticleFragment && Integer.valueOf(1).equals(((MeArticleFragment) f).getMListType()))
                .findFirst().get();
        waitFor(() -> back.mBinding != null && back.mBinding.rvFavourite.getAdapter().getItemCount() == favourites);
    }

    /** The screen's pages and the pages inside them. */
    private static Stream<Fragment> pages(FragmentManager manager) {
        // Pre-order depth-first walk in which each fragment is followed by everything under its
        // child manager. A manager with no fragments adds nothing, which ends the recursion.
        return manager.getFragments().stream().flatMap(f -> Stream.concat(Stream.of(f), pages(f.getChildFragmentManager())));
    }

    @Test
    public void headerIconsOpenSettingsMessagesAndTheScanner() {
        logIn("13930000011");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        MeNewFragment me = meTab(main);
        me.mBinding.ivSetting.performClick();
        started(SettingsActivity.class);
        me.mBinding.msgIv.performClick();
        started(MessageActivity.class);
        // Camera and all-files access are granted on the shadow activity before the scan icon is
        // clicked.
        org.robolectric.Shadows.shadowOf(main).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        // All-files access (Android 11+) is judged for the shared storage, which the host has to be given.
        org.robolectric.shadows.ShadowEnvironment.addExternalDir("sdcard");
        me.mBinding.scanImg.performClick();
        // Any AssertionError from started is read as "ScanActivity not started yet" and turned
        // into false, so the check repeats. Any other exception still propagates.
        waitFor(() -> {
            try {
                started(ScanActivity.class);
                return true;
            } catch (AssertionError notYet) {
                return false;
            }
        });
    }
}
