/*
 * Checks the payment screen and its result screens with no wallet app or network for the payment
 * SDKs. Tests place an unpaid order, open PayActivity with it in the "oders" extra, choose a
 * method and submit with tvEdit. They then confirm through the order API that the status stays 0.
 * The WeChat result entry and PaySuccessActivity are driven directly, the first by handing onResp
 * a built PayResp.
 */
package cn.seltero.mall.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import cn.seltero.mall.R;
import cn.seltero.mall.activity.MainActivity;
import cn.seltero.mall.activity.OrderMainActivity;
import cn.seltero.mall.activity.PayActivity;
import cn.seltero.mall.activity.PaySuccessActivity;
import cn.seltero.mall.fragment.MallNewFragment;
import cn.seltero.mall.http.dto.response.ShoppingCartOrderResponseDto;
import cn.seltero.mall.wxapi.WXPayEntryActivity;

/** Paying (PayActivity with the served WeChat and Alipay SDKs, no wallet app or network here) and its result screens. */
public class PayTest extends BuyTestBase {

    /**
     * setup() creates the screen with the order, so the price and default method are already shown
     * on return.
     */
    private static PayActivity payScreen(ShoppingCartOrderResponseDto order) {
        return Robolectric.buildActivity(PayActivity.class, new Intent().putExtra("oders", order)).setup().get();
    }

    @Test
    public void alipayWithoutTheWalletSaysPaymentFailedAndTheOrderStaysUnpaid() {
        startAndLogIn(newPhone());
        ShoppingCartOrderResponseDto order = placeOrder(addAddress("付款人", "汉中路1号"));
        PayActivity pay = payScreen(order);
        // The single order's total is shown with two decimals, and Alipay is chosen by default.
        assertEquals("¥299.00", pay.mBinding.priceTv.getText().toString());
        assertTrue(pay.mBinding.cbAlipay.isChecked());
        pay.mBinding.tvEdit.performClick();
        // Without the wallet the Alipay call fails, the screen closes and a failure toast is left
        // behind.
        waitFor(pay::isFinishing);
        assertEquals("支付失败", toast());
        assertEquals(0, order(order.ids.get(0)).get("status").getAsInt());
    }

    @Test
    public void wechatPayWithoutTheAppLeavesTheOrderUnpaid() {
        startAndLogIn(newPhone());
        ShoppingCartOrderResponseDto order = placeOrder(addAddress("付款人", "汉中路2号"));
        PayActivity pay = payScreen(order);
        pay.mBinding.cbWehcat.setChecked(true);
        // The two boxes are exclusive: checking WeChat unchecks Alipay, and unchecking WeChat then
        // leaves no method chosen.
        assertTrue(!pay.mBinding.cbAlipay.isChecked());
        pay.mBinding.cbWehcat.setChecked(false);
        pay.mBinding.tvEdit.performClick();
        // With no method chosen, submit only shows a toast asking for one.
        assertEquals("请选择一种支付方式", toast());
        pay.mBinding.cbWehcat.setChecked(true);
        pay.mBinding.tvEdit.performClick();
        // Submitting with WeChat shows a loading dialog; once it closes, the screen stays open and
        // the order is still unpaid.
        Dialog loading = ShadowDialog.getLatestDialog();
        waitFor(() -> !loading.isShowing());
        assertFalse(pay.isFinishing());
        assertEquals(0, order(order.ids.get(0)).get("status").getAsInt());
    }

    @Test
    public void wechatPayResultOpensPaySuccessOnlyWhenPaid() {
        WXPayEntryActivity paid = Robolectric.buildActivity(WXPayEntryActivity.class).setup().get();
        PayResp ok = new PayResp();
        // errCode 0 is the SDK's success code and opens the success screen, while -2, the
        // user-cancel code, only closes the entry screen.
        ok.errCode = 0;
        paid.onResp(ok);
        assertTrue(paid.isFinishing());
        assertEquals(PaySuccessActivity.class.getName(),
                shadowOf(paid).getNextStartedActivity().getComponent().getClassName());

        WXPayEntryActivity cancelled = Robolectric.buildActivity(WXPayEntryActivity.class).setup().get();
        PayResp cancel = new PayResp();
        cancel.errCode = -2;
        cancelled.onResp(cancel);
        assertNull(shadowOf(cancelled).getNextStartedActivity());
        assertTrue(cancelled.isFinishing());
    }

    @Test
    public void paySuccessRecommendsGoodsAndLeadsToTheMallTabOrTheOrders() {
        startAndLogIn(newPhone());
        // MainActivity is built first, so the back-to-shop action has a main screen whose tab it
        // can switch.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        PaySuccessActivity done = Robolectric.buildActivity(PaySuccessActivity.class).setup().get();
        // The recommendation list fills with ten goods.
        waitFor(() -> done.getGoodRecommandAdapter().getData().size() == 10);
        done.getHeadBinding().tvOrderDetail.performClick();
        Intent orders = shadowOf(done).getNextStartedActivity();
        assertEquals(OrderMainActivity.class.getName(), orders.getComponent().getClassName());
        // The order link opens the order list on the all-orders tab, status -1.
        assertEquals(-1, orders.getIntExtra("status", 0));

        done.getHeadBinding().tvBackShop.performClick();
        // Runs queued main-thread work before the finish and the tab switch are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(done.isFinishing());
        assertTrue(main.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof MallNewFragment && f.isAdded() && !f.isHidden()));
        assertEquals(R.id.menu_two, main.mBinding.bottomNavigationView.getSelectedItemId());
    }
}
