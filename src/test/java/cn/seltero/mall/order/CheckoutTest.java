/*
 * Drives the two checkout screens under Robolectric and then checks the placed order through the
 * order API. Each test logs in with a new phone number, adds addresses and cart lines, and opens a
 * confirm screen with the extras the app passes. It then waits for the screen's asynchronous
 * loads, presses submit and reads the order ids from the "oders" extra of the started PayActivity.
 * The cart path builds OrderConfirmActivity from cart line ids, and the buy-now path builds
 * GoodsDetailOrderConfirmActivity from a goods detail fetched from the public API.
 */
package cn.seltero.mall.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import cn.seltero.mall.R;
import cn.seltero.mall.activity.GoodsDetailOrderConfirmActivity;
import cn.seltero.mall.activity.OrderAddressActivity;
import cn.seltero.mall.activity.OrderConfirmActivity;
import cn.seltero.mall.activity.PayActivity;
import cn.seltero.mall.databinding.ActivityOrderAddressBinding;
import cn.seltero.mall.databinding.ActivityOrderConfrimBinding;
import cn.seltero.mall.http.dto.request.ShoppingCartOrderRequestDto;
import cn.seltero.mall.http.dto.response.GoodsDetailResponseDto;
import cn.seltero.mall.http.dto.response.ShoppingCartOrderResponseDto;

/** Checkout: from the cart (OrderConfirmActivity, with OrderAddressActivity) and "buy now". */
public class CheckoutTest extends BuyTestBase {

    /** The confirm screen as the cart opens it for these cart lines. */
    private static OrderConfirmActivity confirmCartLines(int... lineIds) {
        // The request DTO carries the line ids as strings, so each int is converted; an empty
        // argument list yields an empty id list.
        ShoppingCartOrderRequestDto lines = new ShoppingCartOrderRequestDto();
        lines.ids = new ArrayList<>();
        for (int id : lineIds) {
            lines.ids.add(String.valueOf(id));
        }
        // The "goods" extra is an empty list, so the lines and total the screen shows come from
        // the ids in "goodsList".
        Intent intent = new Intent().putExtra("goods", new ArrayList<>()).putExtra("goodsList", lines);
        // setup() runs create, start and resume, so loading has already begun when the activity is
        // returned.
        return Robolectric.buildActivity(OrderConfirmActivity.class, intent).setup().get();
    }

    @Test
    public void cartCheckoutPlacesAnUnpaidOrderForTheDefaultAddressAndOpensPay() {
        startAndLogIn(newPhone());
        addAddress("收货人甲", "中山路1号");
        OrderConfirmActivity confirm = confirmCartLines(addToCart(5, 0, 2));
        ActivityOrderConfrimBinding b = confirm.mBinding;
        // The total is shown in yuan with one decimal, and the same amount arrives below as
        // totalAmount 59800 in hundredths: ¥598.0 × 100 = 59800.
        waitFor(() -> b.tvTotalStr.getText().toString().equals("¥598.0"));
        // The only address added is the one shown, written as province, city and district before
        // the street.
        assertEquals("江苏省南京市玄武区中山路1号", b.tvAddress.getText().toString());
        b.btnSubmit.performClick();
        // Submit is asynchronous, so the confirm screen finishing is the sign that the order was
        // placed and PayActivity started.
        waitFor(confirm::isFinishing);
        Intent pay = shadowOf(confirm).getNextStartedActivity();
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        ShoppingCartOrderResponseDto placed = (ShoppingCartOrderResponseDto) pay.getSerializableExtra("oders");
        assertEquals(59800, placed.totalAmount);
        // Status 0 is the unpaid state, and placing the order empties the cart, as the last
        // assertion shows.
        assertEquals(0, order(placed.ids.get(0)).get("status").getAsInt());
        assertEquals("中山路1号", orderAddress(placed.ids.get(0)));
        assertEquals(0, cartLines().size());
    }

    @Test
    public void pickedAddressIsTheOneTheOrderGoesTo() {
        startAndLogIn(newPhone());
        addAddress("收货人甲", "中山路1号");
        addAddress("收货人乙", "北京东路2号");
        OrderConfirmActivity confirm = confirmCartLines(addToCart(5, 0, 1));
        ActivityOrderConfrimBinding b = confirm.mBinding;
        // Waits until an address is shown, so the picked one below replaces a loaded default.
        waitFor(() -> b.tvAddress.getText().length() > 0);
        b.addressDetail.performClick();
        // Tapping the address starts the picker for a result, and the same intent is reused both
        // to build the picker and to route its result back.
        Intent pickIntent = shadowOf(confirm).getNextStartedActivityForResult().intent;
        assertEquals(OrderAddressActivity.class.getName(), pickIntent.getComponent().getClassName());
        OrderAddressActivity pick = Robolectric.buildActivity(OrderAddressActivity.class, pickIntent).setup().get();
        ActivityOrderAddressBinding pb = pick.mBinding;
        waitFor(() -> pick.getOrderAddressAdapter().getData().size() == 2);
        // The adapter's order of the two addresses is not relied on, so the row holding the second
        // address is chosen by its street.
        int row = pick.getOrderAddressAdapter().getData().get(0).address.equals("北京东路2号") ? 0 : 1;
        row(pb.rvAddressList, row).performClick();
        // Selecting a row sets result code 1, which receiveResult then delivers to the confirm
        // screen as if the picker had returned.
        assertEquals(1, shadowOf(pick).getResultCode());
        shadowOf(confirm).receiveResult(pickIntent, 1, shadowOf(pick).getResultIntent());
        assertEquals("收货人乙", b.recieveUserTv.getText().toString());

        b.btnSubmit.performClick();
        waitFor(confirm::isFinishing);
        ShoppingCartOrderResponseDto placed = (ShoppingCartOrderResponseDto) shadowOf(confirm)
                .getNextStartedActivity().getSerializableExtra("oders");
        // The order is read back from the server to show that the picked address, not the first
        // one, was stored.
        assertEquals("北京东路2号", orderAddress(placed.ids.get(0)));
    }

    @Test
    public void buyNowPlacesTheOrderForTheChosenSpecAndNumber() {
        startAndLogIn(newPhone());
        addAddress("收货人丙", "湖南路3号");
        // Builds the detail DTO the way the goods screen holds it, from the "goodsDetail" object
        // of goods 5.
        GoodsDetailResponseDto.GoodsDetailDTO goods = new Gson().fromJson(call("GET",
                "/api-goods/public/goodsDetailById?id=5", null).getAsJsonObject().get("goodsDetail"),
                GoodsDetailResponseDto.GoodsDetailDTO.class);
        // Buy now takes goods, id, number and skuId extras; number 2 with the sku from sku(5, 2)
        // gives ¥638.0, stored below as 63800.
        Intent intent = new Intent().putExtra("goods", goods).putExtra("id", 5).putExtra("number", 2)
                .putExtra("skuId", sku(5, 2));
        GoodsDetailOrderConfirmActivity confirm =
                Robolectric.buildActivity(GoodsDetailOrderConfirmActivity.class, intent).setup().get();
        waitFor(() -> confirm.mBinding.tvTotalStr.getText().toString().equals("¥638.0"));
        // The test waits for the address id as well as the total, so that submit is pressed only
        // once an address is loaded.
        waitFor(() -> confirm.getAddressId() != 0);
        confirm.mBinding.btnSubmit.performClick();
        waitFor(confirm::isFinishing);
        ShoppingCartOrderResponseDto placed = (ShoppingCartOrderResponseDto) shadowOf(confirm)
                .getNextStartedActivity().getSerializableExtra("oders");
        List<Integer> ids = placed.ids;
        assertEquals(63800, order(ids.get(0)).get("totalAmount").getAsInt());
    }

    @Test
    public void aShopsGoodsOpenAsAListFromItsThumbnails() {
        startAndLogIn(newPhone());
        addAddress("收货人丁", "珠江路4号");
        // Two lines of different goods end up in a single shop row, whose count then reads 共2件.
        OrderConfirmActivity confirm = confirmCartLines(addToCart(5, 0, 1), addToCart(8, 0, 1));
        waitFor(() -> confirm.getMAdapter().getData().size() == 1);
        View shop = row(confirm.mBinding.oderShopRv, 0);
        assertEquals("共2件", ((TextView) shop.findViewById(R.id.goods_img_num)).getText().toString());
        // Tapping the second thumbnail in that row opens a popup window listing both goods of the
        // shop.
        row(shop.findViewById(R.id.goods_img_rv), 1).findViewById(R.id.goods_img).performClick();
        View pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        RecyclerView goods = pop.findViewById(R.id.goods_rv);
        assertEquals(2, rows(goods));
        String names = ((TextView) row(goods, 0).findViewById(R.id.goods_name)).getText() + "/"
                + ((TextView) row(goods, 1).findViewById(R.id.goods_name)).getText();
        assertTrue(names, names.contains("轻跑缓震跑步鞋") && names.contains("高帮帆布鞋"));
    }

    /**
     * Reads the street part of an order's stored address from the order detail endpoint.
     */
    private static String orderAddress(int orderId) {
        return call("GET", "/api-order/app-api/order/" + orderId, null).getAsJsonObject()
                .getAsJsonObject("address").get("address").getAsString();
    }
}
