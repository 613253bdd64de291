/*
 * Robolectric tests of the cart tab in the main screen and of the standalone cart screen. Each
 * test logs in with its own phone from newPhone, fills the cart through the server helpers, and
 * checks the server cart after acting on the screen. The screens are driven through their rows,
 * checkboxes, number buttons, spec popup, long-press menus and confirm dialogs. Row lookups let
 * server answers arrive, so lineCount guards against the list being reloaded mid-count, and tests
 * wait on conditions rather than on fixed steps.
 */
package cn.seltero.mall.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import cn.event.MessageEvent;
import cn.seltero.mall.R;
import cn.seltero.mall.activity.MainActivity;
import cn.seltero.mall.activity.OrderConfirmActivity;
import cn.seltero.mall.activity.ShoppingCartActivity;
import cn.seltero.mall.adapter.ShoppingCartItemAdapter;
import cn.seltero.mall.databinding.FragmentShopBagBinding;
import cn.seltero.mall.fragment.ShopBagFragment;
import cn.seltero.mall.http.dto.request.ShoppingCartOrderRequestDto;

/** The cart tab (ShopBagFragment) and the cart screen (ShoppingCartActivity). */
public class CartTest extends BuyTestBase {
    /**
     * The main screen from the last openCartTab call, kept so a test can read the activity its
     * checkout started.
     */
    private MainActivity main;

    private ShopBagFragment openCartTab() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // menu_three switches to the cart tab. Idling lets the fragment transaction run, so the
        // ShopBagFragment can then be found among the attached fragments.
        main.findViewById(R.id.menu_three).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return (ShopBagFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ShopBagFragment).findFirst().get();
    }

    /** A goods line of the cart list: shop row, then the line in its goods list. */
    static View line(RecyclerView shops, int shop, int line) {
        // Each shop row holds its own rv_goods list, so a goods line is a row inside a row.
        return row(row(shops, shop).findViewById(R.id.rv_goods), line);
    }

    /** -1 while the list is reloaded under the count (row() lets answers arrive). */
    static int lineCount(RecyclerView shops) {
        // A copy of the adapter data is taken first. If the live data no longer equals it after
        // any row lookup, the shops were reloaded during the count and -1 is returned. That never
        // matches an expected count, so a waitFor simply counts again. Two shops with one line
        // each give 2.
        List<?> data = ((ShoppingCartItemAdapter) shops.getAdapter()).getData();
        List<?> counted = new ArrayList<>(data);
        int n = 0;
        for (int i = 0; i < counted.size(); i++) {
            RecyclerView goods = row(shops, i).findViewById(R.id.rv_goods);
            if (!counted.equals(data)) {
                return -1;
            }
            // A goods list that has no adapter yet counts as zero lines.
            n += goods.getAdapter() == null ? 0 : goods.getAdapter().getItemCount();
        }
        return n;
    }

    static void confirm(String button) {
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        // The latest dialog must be a confirm dialog with its cancel button on the negative side.
        // "确定" then presses positive, and any other text presses negative.
        assertEquals("取消", d.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        d.getButton(button.equals("确定") ? DialogInterface.BUTTON_POSITIVE : DialogInterface.BUTTON_NEGATIVE)
                .performClick();
    }

    /** Long-presses a line and picks an entry of the menu that opens. */
    static void longPressMenu(View line, String entry) {
        line.findViewById(R.id.shoppingcart_child_cl).performLongClick();
        shadowOf(Looper.getMainLooper()).idle();
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // The menu's ListView can sit at any depth of the popup, so it is searched for. Entries
        // are matched on their item's toString, and a missing entry fails the test.
        ListView items = findList(menu.getContentView());
        for (int i = 0; i < items.getAdapter().getCount(); i++) {
            if (entry.equals(items.getAdapter().getItem(i).toString())) {
                items.performItemClick(items.getChildAt(i), i, i);
                return;
            }
        }
        throw new AssertionError("no menu entry " + entry);
    }

    /**
     * A depth-first search that returns the first ListView found, the given view included, or null
     * if there is none.
     */
    private static ListView findList(View v) {
        if (v instanceof ListView) {
            return (ListView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                ListView l = findList(((ViewGroup) v).getChildAt(i));
                if (l != null) {
                    return l;
                }
            }
        }
        return null;
    }

    static boolean spinnerShown() {
        Dialog d = ShadowDialog.getLatestDialog();
        // A showing dialog that is not an AlertDialog is taken as the loading spinner, so confirm
        // dialogs never count as one.
        return d != null && d.isShowing() && !(d instanceof AlertDialog);
    }

    @Test
    public void checkedLineIsPricedByTheServerAndGoesToCheckout() {
        startAndLogIn(newPhone());
        // Goods 5 in quantity 2. Once the line is checked, the total must read "¥598.0（2件）", and
        // the wait is for the full-width bracket that the priced text contains.
        int id = addToCart(5, 0, 2);
        ShopBagFragment cart = openCartTab();
        FragmentShopBagBinding b = cart.mBinding;
        waitFor(() -> cart.getMAdapter().getData().size() == 1);
        line(b.rvContent, 0, 0).findViewById(R.id.cb_goods).performClick();
        waitFor(() -> b.tvTotalStr.getText().toString().contains("（"));
        assertEquals("¥598.0（2件）", b.tvTotalStr.getText().toString());

        b.btnSubmit.performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(OrderConfirmActivity.class.getName(), next.getComponent().getClassName());
        // Checkout passes a request whose ids hold only the checked cart line's id, as a string.
        assertEquals(List.of(String.valueOf(id)),
                ((ShoppingCartOrderRequestDto) next.getSerializableExtra("goodsList")).ids);
    }

    @Test
    public void quantityAndSpecChangesAreSavedAndTheSpinnerCloses() {
        startAndLogIn(newPhone());
        addToCart(5, 0, 1);
        ShopBagFragment cart = openCartTab();
        waitFor(() -> cart.getMAdapter().getData().size() == 1);
        ViewGroup number = line(cart.mBinding.rvContent, 0, 0).findViewById(R.id.number_button);
        // The number button's third child raises the quantity. The test waits until the server
        // holds 2 and the spinner has closed.
        number.getChildAt(2).performClick();
        waitFor(() -> cartLines().get(0).getAsJsonObject().get("number").getAsInt() == 2);
        waitFor(() -> !spinnerShown());

        waitFor(() -> cart.getMAdapter().getData().get(0).goodsList.get(0).number == 2);
        // an emptied quantity field is no quantity yet: nothing is sent
        ((EditText) ((ViewGroup) line(cart.mBinding.rvContent, 0, 0).findViewById(R.id.number_button)).getChildAt(1))
                .setText("");
        line(cart.mBinding.rvContent, 0, 0).findViewById(R.id.goods_type).performClick();
        View pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertTrue(click(pop, "白蓝"));
        assertTrue(click(pop, "42"));
        pop.findViewById(R.id.btn_goods_buy).performClick();
        waitFor(() -> cartLines().get(0).getAsJsonObject().get("skuId").getAsString().equals(sku(5, 1)));
    }

    @Test
    public void editModeMovesCheckedLinesToFavouritesThenDeletes() {
        startAndLogIn(newPhone());
        addToCart(1, 0, 1);
        addToCart(5, 0, 1);
        ShopBagFragment cart = openCartTab();
        FragmentShopBagBinding b = cart.mBinding;
        waitFor(() -> lineCount(b.rvContent) == 2);
        // The goods id of the first line is kept so it can be found in the favourites after the
        // move.
        int moved = cart.getMAdapter().getData().get(0).goodsList.get(0).goodsId;
        line(b.rvContent, 0, 0).findViewById(R.id.cb_goods).performClick();
        // Edit mode shows the collect button. After confirming, the server cart holds one line and
        // the first row of the first favourites page is that goods.
        b.editTv.performClick();
        assertEquals(View.VISIBLE, b.collectBtn.getVisibility());
        b.collectBtn.performClick();
        confirm("确定");
        waitFor(() -> cartLines().size() == 1);
        assertEquals(moved, call("POST", "/api-goods/favorite/goodsFavoritePage", "{\"pageNum\":1,\"pageSize\":10}")
                .getAsJsonObject().getAsJsonArray("rows").get(0).getAsJsonObject().get("id").getAsInt());
        // The tab's list must also drop to one line before the remaining line is checked and
        // deleted in edit mode.
        waitFor(() -> lineCount(b.rvContent) == 1);

        line(b.rvContent, 0, 0).findViewById(R.id.cb_goods).performClick();
        b.editTv.performClick();
        b.deleteBtn.performClick();
        confirm("确定");
        waitFor(() -> cartLines().size() == 0);
    }

    @Test
    public void longPressMenuOnTheTabDeletesTheLine() {
        startAndLogIn(newPhone());
        addToCart(5, 0, 1);
        ShopBagFragment cart = openCartTab();
        waitFor(() -> cart.getMAdapter().getData().size() == 1);
        longPressMenu(line(cart.mBinding.rvContent, 0, 0), "删除");
        confirm("确定");
        waitFor(() -> cartLines().size() == 0);
    }

    @Test
    public void recommendationsPageUnderTheCartList() {
        startAndLogIn(newPhone());
        addToCart(5, 0, 1);
        ShopBagFragment cart = openCartTab();
        RecyclerView recommended = cart.getFooterBinding().tvGoodsRecommandRv;
        // The recommended list under the cart must fill to at least ten rows, and its footer must
        // be attached to a parent.
        waitFor(() -> rows(recommended) >= 10);
        assertNotNull(cart.getFooterBinding().getRoot().getParent());
    }

    @Test
    public void refreshEventFromTheMainScreenReloadsTheCart() {
        startAndLogIn(newPhone());
        ShopBagFragment cart = openCartTab();
        // The tab's first load runs for a second before goods are added on the server, so only the
        // posted REFRESH_SHOPPINGCART event can bring the new line in.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        addToCart(5, 0, 1);
        EventBus.getDefault().post(new MessageEvent("REFRESH_SHOPPINGCART"));
        waitFor(() -> cart.getMAdapter().getData().size() == 1);
    }

    @Test
    public void cartScreenLongPressMovesToFavouritesAndDeletes() {
        startAndLogIn(newPhone());
        addToCart(1, 0, 1);
        addToCart(5, 0, 1);
        ShoppingCartActivity a = Robolectric.buildActivity(ShoppingCartActivity.class).setup().get();
        RecyclerView shops = a.findViewById(R.id.rv_content);
        waitFor(() -> lineCount(shops) == 2);
        // On the standalone screen, the same menu's move-to-favourites entry removes one line.
        // Delete then empties the server cart without a confirm step in the test, and the screen
        // stays open afterwards.
        longPressMenu(line(shops, 0, 0), "移入收藏");
        waitFor(() -> lineCount(shops) == 1);
        assertEquals(1, cartLines().size());
        longPressMenu(line(shops, 0, 0), "删除");
        waitFor(() -> cartLines().size() == 0);
        assertFalse(a.isFinishing());
    }
}
