/*
 * Exercises the order list, order detail and address change screens against orders placed during a
 * test or present in the seed account. openOrders builds OrderMainActivity on a status tab and
 * keeps it in the orders field, so later card taps and the intents they start are read from that
 * activity's shadow. card() finds an order's view in a tab by its id rather than by its position.
 * Status values here are 0 unpaid, 1 cancelled and 4 after receipt, with 3 for the shipped tab and
 * -1 for the tab holding all orders; server state is checked with order() after each action.
 */
package cn.seltero.mall.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import cn.seltero.mall.R;
import cn.seltero.mall.activity.OrderChangeAddressActivity;
import cn.seltero.mall.activity.OrderDetailActivity;
import cn.seltero.mall.activity.OrderMainActivity;
import cn.seltero.mall.activity.PayActivity;
import cn.seltero.mall.activity.ShopActivity;
import cn.seltero.mall.activity.ShoppingCartActivity;
import cn.seltero.mall.activity.TransDetailActivity;
import cn.seltero.mall.fragment.OrderFragment;
import cn.seltero.mall.http.dto.response.OrderListResponseDto;
import cn.seltero.mall.http.dto.response.ShoppingCartOrderResponseDto;

/** The order list (OrderMainActivity with its OrderFragment tabs), order detail and the address change. */
public class OrderTest extends BuyTestBase {
    /**
     * Set by openOrders and read by the tests for started activities and results, so each test
     * must open the list before using it.
     */
    private OrderMainActivity orders;

    /** Opens the order list on the tab of this status, as the Me screen does, and waits for that tab's list. */
    private OrderFragment openOrders(int status) {
        orders = Robolectric.buildActivity(OrderMainActivity.class, new Intent().putExtra("status", status))
                .setup().get();
        // Every fragment in the manager is cast to OrderFragment, and the one whose status matches
        // is the tab used; get() throws if none matches.
        OrderFragment tab = (OrderFragment) orders.getSupportFragmentManager().getFragments().stream()
                .filter(f -> ((OrderFragment) f).getStatus() == status).findFirst().get();
        // Returns only after the tab's list has at least one row, so this helper cannot serve a
        // tab expected to be empty.
        waitFor(() -> tab.getMAdapter().getData().size() > 0);
        return tab;
    }

    /** The card of this order in a tab's list. */
    private static View card(OrderFragment tab, int orderId) {
        // Searching by id keeps tests independent of list order, which shifts as orders are added
        // or change status.
        List<OrderListResponseDto.RowsDTO> rows = tab.getMAdapter().getData();
        for (int i = 0; i < rows.size(); i++) {
            if (rows.get(i).getId() == orderId) {
                return row(tab.mBinding.rvOrder, i);
            }
        }
        // Failing with the id names the missing order instead of leaving a null view to fail
        // later.
        throw new AssertionError("order " + orderId + " not listed");
    }

    private static String text(View card, int id) {
        return ((TextView) card.findViewById(id)).getText().toString();
    }

    /**
     * Presses the confirm button of the most recent dialog, which the cancel, delete and receive
     * actions open before acting.
     */
    static void confirmDialog() {
        ShadowDialog.getLatestDialog().findViewById(R.id.true_btn).performClick();
    }

    @Test
    public void unpaidTabListsTheOrderAndPayingFromItsDetailSendsItsIds() {
        startAndLogIn(newPhone());
        int id = placeOrder(addAddress("下单人", "太平路1号")).ids.get(0);
        OrderFragment unpaid = openOrders(0);
        // Status 0 opens the second page of the pager.
        assertEquals(1, orders.mBinding.vp2Content.getCurrentItem());
        assertEquals("待支付", text(card(unpaid, id), R.id.order_status_tv));

        card(unpaid, id).findViewById(R.id.content_cl).performClick();
        Intent detailIntent = shadowOf(orders).getNextStartedActivity();
        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class, detailIntent).setup().get();
        // The detail loads asynchronously, and the pay label on its main button marks that the
        // unpaid order has loaded.
        waitFor(() -> "立即付款".contentEquals(detail.mBinding.orderConfirmBtn.getText()));
        // An unpaid order's lines offer no after-sales.
        assertEquals(View.GONE, row(detail.mBinding.oderShopRv, 0).findViewById(R.id.order_cancel_btn).getVisibility());
        detail.mBinding.orderConfirmBtn.performClick();
        Intent pay = shadowOf(detail).getNextStartedActivity();
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        // Paying from the detail passes just this order's id to PayActivity in the same "oders"
        // extra the checkout uses.
        assertEquals(List.of(id), ((ShoppingCartOrderResponseDto) pay.getSerializableExtra("oders")).ids);
    }

    @Test
    public void unpaidOrderIsCancelledThenDeleted() {
        startAndLogIn(newPhone());
        int id = placeOrder(addAddress("下单人", "太平路2号")).ids.get(0);
        OrderFragment all = openOrders(-1);
        // On an unpaid card this button cancels; after cancelling, the same button deletes, and
        // each action needs the dialog confirmed.
        card(all, id).findViewById(R.id.order_cancel_btn).performClick();
        confirmDialog();
        // Waits on the server first and then on the card label, since the list only shows the new
        // state after the change is saved.
        waitFor(() -> order(id).get("status").getAsInt() == 1);
        waitFor(() -> "交易取消".equals(text(card(all, id), R.id.order_status_tv)));
        card(all, id).findViewById(R.id.order_cancel_btn).performClick();
        confirmDialog();
        // A deleted order is no longer found, so order() returns null.
        waitFor(() -> order(id) == null);
    }

    @Test
    public void shippedOrderShowsItsTrackingThenReceiptIsConfirmed() {
        startAndLogIn(SEED_USER);
        OrderFragment shipped = openOrders(3);
        // Seed order 1 is listed as shipped, and on its card this button opens tracking with its
        // tracking number.
        card(shipped, 1).findViewById(R.id.order_cancel_btn).performClick();
        Intent track = shadowOf(orders).getNextStartedActivity();
        assertEquals(TransDetailActivity.class.getName(), track.getComponent().getClassName());
        assertEquals("SF1234567890123", track.getStringExtra("trackNum"));

        card(shipped, 1).findViewById(R.id.order_confirm_btn).performClick();
        confirmDialog();
        // Confirming receipt moves the order from status 3 to 4.
        waitFor(() -> order(1).get("status").getAsInt() == 4);
    }

    @Test
    public void changedAddressIsSavedAndTheListReloads() {
        startAndLogIn(SEED_USER);
        // A street unique to this run keeps the new address apart from those left in the seed
        // account by earlier runs.
        String street = "改址路" + System.nanoTime() + "号";
        int newAddress = addAddress("林小鹿", street);
        OrderFragment toShip = openOrders(2);
        card(toShip, 3).findViewById(R.id.order_confirm_btn).performClick();
        // The change screen is started after an asynchronous step, so the test waits until a
        // started-for-result intent exists.
        waitFor(() -> shadowOf(orders).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult started = shadowOf(orders).getNextStartedActivityForResult();
        assertEquals(OrderChangeAddressActivity.class.getName(), started.intent.getComponent().getClassName());

        OrderChangeAddressActivity change =
                Robolectric.buildActivity(OrderChangeAddressActivity.class, started.intent).setup().get();
        waitFor(() -> change.getMAdapter().getData().stream().anyMatch(a -> a.id == newAddress));
        int row = 0;
        // Finds the adapter index of the new address; the loop ends because the wait above proved
        // the address is present.
        while (change.getMAdapter().getData().get(row).id != newAddress) {
            row++;
        }
        // The list's rows sit one after the adapter index, hence row + 1; the first click checks
        // the address and the second unchecks it.
        row(change.mBinding.addressRv, row + 1).findViewById(R.id.address_cl).performClick();
        row(change.mBinding.addressRv, row + 1).findViewById(R.id.address_cl).performClick();
        change.mBinding.tvSubmmit.performClick(); // unchecked again: no address is chosen, nothing is sent
        // Lets pending work run to show that submit with nothing chosen leaves the screen open.
        settle();
        assertFalse(change.isFinishing());
        row(change.mBinding.addressRv, row + 1).findViewById(R.id.address_cl).performClick();
        change.mBinding.tvSubmmit.performClick();
        waitFor(change::isFinishing);
        // The saved order now points at the new street.
        assertEquals(street, call("GET", "/api-order/app-api/order/3", null).getAsJsonObject()
                .getAsJsonObject("address").get("address").getAsString());

        // Keeping the first row object lets the wait below tell that the list was reloaded with
        // new objects after the result came back.
        Object before = toShip.getMAdapter().getData().get(0);
        shadowOf(orders).receiveResult(started.intent, 0, null);
        waitFor(() -> toShip.getMAdapter().getData().get(0) != before);
    }

    @Test
    public void completedOrderIsBoughtAgainIntoTheCart() {
        startAndLogIn(SEED_USER);
        OrderFragment all = openOrders(-1);
        RecyclerView list = all.mBinding.rvOrder;
        // The list must open scrolled to its top: the first child is position 0 and sits at the
        // top padding.
        waitFor(() -> list.getChildCount() > 0);
        assertEquals(0, list.getChildAdapterPosition(list.getChildAt(0)));
        assertEquals(list.getPaddingTop(), list.getLayoutManager().getDecoratedTop(list.getChildAt(0)));
        // With the network off, rebuy must hide its spinner and start nothing; once online again,
        // the same tap opens the cart.
        offline(() -> {
            card(all, 2).findViewById(R.id.order_confirm_btn).performClick();
            waitFor(() -> !CartTest.spinnerShown());
        });
        assertNull(shadowOf(orders).getNextStartedActivity());
        card(all, 2).findViewById(R.id.order_confirm_btn).performClick();
        waitFor(() -> shadowOf(orders).peekNextStartedActivity() != null);
        assertEquals(ShoppingCartActivity.class.getName(),
                shadowOf(orders).getNextStartedActivity().getComponent().getClassName());
        assertFalse(CartTest.spinnerShown());
        String cart = cartLines().toString();
        // The cart then holds the goods of seed order 2, with goods ids 1 and 3.
        assertTrue(cart.contains("\"goodsId\":1") && cart.contains("\"goodsId\":3"));
    }

    @Test
    public void completedOrderDetailOffersRebuyAndItsShop() {
        startAndLogIn(SEED_USER);
        // Opens the detail of seed order 2 directly by its id.
        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class,
                new Intent().putExtra("id", 2)).setup().get();
        waitFor(() -> "再次购买".contentEquals(detail.mBinding.orderConfirmBtn.getText()));
        assertEquals("交易成功", detail.mBinding.fahuoTv.getText().toString());
        assertEquals("删除订单", detail.mBinding.orderCancelBtn.getText().toString());

        // The shop name links to the shop screen.
        detail.mBinding.orderShopNameTv.performClick();
        assertEquals(ShopActivity.class.getName(),
                shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
        offline(() -> {
            detail.mBinding.orderConfirmBtn.performClick();
            waitFor(() -> !CartTest.spinnerShown());
        });
        assertNull(shadowOf(detail).getNextStartedActivity());
        detail.mBinding.orderConfirmBtn.performClick();
        waitFor(() -> shadowOf(detail).peekNextStartedActivity() != null);
        assertEquals(ShoppingCartActivity.class.getName(),
                shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
        assertFalse(CartTest.spinnerShown());
        // Only one cart screen is started for the single tap.
        assertNull(shadowOf(detail).getNextStartedActivity());
    }
}
