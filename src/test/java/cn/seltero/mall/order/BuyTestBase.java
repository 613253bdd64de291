package cn.seltero.mall.order;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import cn.db.UserCache;
import cn.seltero.mall.AppTestBase;
import cn.seltero.mall.activity.SplashActivity;
import cn.seltero.mall.http.dto.response.ShoppingCartOrderResponseDto;

/**
 * Area C's tests: each logs in through the app's login screen (SMS code = the phone's last 6 digits) with a
 * phone of its own (13920000001 ...), or as seed user 1 where it needs that user's paid orders.
 */
public abstract class BuyTestBase extends AppTestBase {
    static final String SEED_USER = "13800000001";
    private static int nextPhone = 1;

    static String newPhone() {
        return String.format("139200%05d", nextPhone++);
    }

    /**
     * Starts the app as a user does (the consent dialog of the first start, which also sets up the local
     * database), then logs in: phone, "get code", the code, the agreement box, login.
     */
    static void startAndLogIn(String phone) {
        Robolectric.buildActivity(SplashActivity.class).setup();
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "同意");
        logIn(phone);
    }

    /** Asks the server directly, as the logged-in user (for setting up and checking what it holds). */
    static JsonElement call(String method, String path, String body) {
        return call(method, path, body, UserCache.getToken()).get("data");
    }

    /** The attr (skuId) of a goods' SKU. */
    static String sku(int goodsId, int index) {
        return call("GET", "/api-goods/public/goodsDetailById?id=" + goodsId, null).getAsJsonObject().getAsJsonObject("goodsDetail")
                .getAsJsonObject("sku").getAsJsonArray("sku").get(index).getAsJsonObject().get("attr").getAsString();
    }

    /** Puts a goods into the cart and returns the cart-line id. */
    static int addToCart(int goodsId, int skuIndex, int number) {
        return call("PUT", "/api-goods/app-api/goods/shoppingCart", "{\"goodsId\":" + goodsId + ",\"skuId\":\""
                + sku(goodsId, skuIndex) + "\",\"number\":" + number + "}").getAsJsonObject().get("id").getAsInt();
    }

    /** Adds an address for the logged-in user and returns its id (names are unique per test). */
    static int addAddress(String name, String street) {
        call("POST", "/api-user/userAddress/save", "{\"receiverName\":\"" + name + "\",\"receiverMobile\":\"13920009999\","
                + "\"province\":\"江苏省\",\"city\":\"南京市\",\"district\":\"玄武区\",\"address\":\"" + street + "\"}");
        for (JsonElement a : call("GET", "/api-user/userAddress?pageNum=1&pageSize=20", null).getAsJsonObject()
                .getAsJsonArray("rows")) {
            if (street.equals(a.getAsJsonObject().get("address").getAsString())) {
                return a.getAsJsonObject().get("id").getAsInt();
            }
        }
        throw new AssertionError("address not saved");
    }

    /** Places an unpaid order (one pair of goods 5) as the server's "buy now" does; the answer PayActivity takes. */
    static ShoppingCartOrderResponseDto placeOrder(int addressId) {
        return new Gson().fromJson(call("POST", "/api-order/app-api/order/fromGoods", "{\"addressId\":" + addressId
                + ",\"goodsId\":5,\"number\":1,\"skuId\":\"" + sku(5, 0) + "\"}"), ShoppingCartOrderResponseDto.class);
    }

    /** The lines of the cart as the server holds them, over all shops. */
    static com.google.gson.JsonArray cartLines() {
        com.google.gson.JsonArray lines = new com.google.gson.JsonArray();
        for (JsonElement shop : call("GET", "/api-goods/app-api/goods/shoppingCart/list", null).getAsJsonArray()) {
            lines.addAll(shop.getAsJsonObject().getAsJsonArray("goodsList"));
        }
        return lines;
    }

    /** The order as the server holds it. */
    static JsonObject order(int id) {
        JsonElement o = call("GET", "/api-order/app-api/order/" + id, null);
        return o == null || o.isJsonNull() ? null : o.getAsJsonObject().getAsJsonObject("order");
    }

    /** Lets the screen's own requests come back. */
    static void settle() {
        long end = System.currentTimeMillis() + 1000;
        waitFor(() -> System.currentTimeMillis() > end);
    }

    /** The number of rows a list's adapter holds, without its header, footer or empty view. */
    static int rows(RecyclerView list) {
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }
}
