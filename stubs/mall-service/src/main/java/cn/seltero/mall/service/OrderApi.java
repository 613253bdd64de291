// Part of the mall service stand-in for the app's backend: orders, payment requests, after-sales and tracking.
package cn.seltero.mall.service;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HexFormat;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.stream.Collectors;

import static cn.seltero.mall.service.Req.fail;
import static cn.seltero.mall.service.Req.notFound;
import static cn.seltero.mall.service.Store.i;
import static cn.seltero.mall.service.Store.l;
import static cn.seltero.mall.service.Store.newestFirst;
import static cn.seltero.mall.service.Store.now;
import static cn.seltero.mall.service.Store.o;
import static cn.seltero.mall.service.Store.page;
import static cn.seltero.mall.service.Store.pick;
import static cn.seltero.mall.service.Store.s;
import static cn.seltero.mall.service.Store.timeStr;

/**
 * The order service. Order status: 0 unpaid, 1 cancelled, 2 paid and waiting for shipment, 3
 * shipped, 4 received. An unpaid order lapses (status 1, stock back) 30 minutes after it was made.
 * Nothing here is ever paid: the payment calls only build WeChat / Alipay request data for unpaid
 * orders. Line status: 1 after-sales possible, 4 after-sales running, 2 refunded. Refund status: 1
 * waiting for review, 2 approved and waiting for the goods back, 3 goods sent back, 6 refunded, 7
 * closed by the buyer. A refund still waiting for review when its review deadline
 * (auditPassTimeExpire, 48 hours) passes is approved: a return goes to 2, a refund only to 6.
 */
final class OrderApi {
    private static final long MINUTE = 60_000L, HOUR = 3_600_000L;
    private static final String[] ADDRESS = {"receiverName", "receiverMobile", "province", "city", "district", "address"};

    private OrderApi() {
    }

    static void register(MallService m, Store st) {
        m.on("POST", "/api-order/app-api/order/fromCart", true, q -> {
            List<GoodsApi.Line> lines = GoodsApi.cartOrderLines(st, q);
            JsonObject result = create(st, q.uid(), lines, address(st, q));
            st.remove("cart", c -> lines.stream().anyMatch(l -> l.cartId() == i(c, "id")));
            return result;
        });
        m.on("POST", "/api-order/app-api/order/fromGoods", true, q -> create(st, q.uid(),
                List.of(GoodsApi.line(st, q.bi("goodsId", 0), q.bs("skuId"), q.bi("number", 0), 0)), address(st, q)));
        m.on("POST", "/api-order/app-api/order/pageList", true, q -> {
            Integer status = q.bi("status");
            return page(orders(st, q.uid()).filter(o -> status == null || status < 0 || i(o, "status") == status)
                    .map(o -> view(st, o, false)).collect(Collectors.toList()), q);
        });
        m.on("GET", "/api-order/app-api/order/{id}", true, q -> {
            JsonObject order = order(st, q.uid(), q.p("id"));
            JsonObject mer = st.byId("merchants", i(order, "merchantId"));
            JsonObject addr = order.getAsJsonObject("address").deepCopy();
            addr.addProperty("merchantReceiverName", s(mer, "returnName"));
            addr.addProperty("merchantReceiverMobile", s(mer, "returnMobile"));
            addr.addProperty("merchantAddress", s(mer, "returnAddress"));
            return o("address", addr, "order", view(st, order, true));
        });
        m.on("DELETE", "/api-order/app-api/order/{id}", true, q -> {
            JsonObject order = order(st, q.uid(), q.p("id"));
            if (i(order, "status") != 1 && i(order, "status") != 4) throw fail("当前订单不可删除");
            order.addProperty("deleted", true);
            return new JsonObject();
        });
        m.on("POST", "/api-order/app-api/order/cancel/{id}", true, q -> {
            JsonObject order = order(st, q.uid(), q.p("id"));
            if (i(order, "status") != 0) throw fail("订单状态已变更，无法取消");
            cancel(st, order);
            return new JsonObject();
        });
        m.on("POST", "/api-order/app-api/order/confirmShip/{id}", true, q -> {
            JsonObject order = order(st, q.uid(), q.p("id"));
            if (i(order, "status") != 3) throw fail("订单尚未发货");
            order.addProperty("status", 4);
            order.addProperty("receiveTime", now());
            return new JsonObject();
        });
        m.on("GET", "/api-order/app-api/order/orderAddressById", true, q -> {
            Integer id = q.qi("id");
            JsonObject order = order(st, q.uid(), id == null ? 0 : id);
            return pick(order.getAsJsonObject("address"), "id", "receiverName", "receiverMobile", "province", "city",
                    "district", "address");
        });
        m.on("POST", "/api-order/app-api/order/updateOrderAddress", true, q -> {
            int old = q.bi("oldAddressId", 0);
            JsonObject order = orders(st, q.uid()).filter(o -> i(o.getAsJsonObject("address"), "id") == old)
                    .findFirst().orElseThrow(() -> notFound("订单不存在"));
            if (i(order, "status") != 0 && i(order, "status") != 2) throw fail("订单已发货，无法修改地址");
            JsonObject from = UserApi.own(st, "addresses", q.bi("addressId", 0), q.uid());
            JsonObject addr = order.getAsJsonObject("address");
            for (String k : ADDRESS) addr.add(k, from.get(k));
            addr.addProperty("updateTime", now());
            addr.addProperty("version", i(addr, "version") + 1);
            return new JsonObject();
        });

        // ---- payment requests: nothing is paid
        m.on("POST", "/api-order/wxPay/appPay", true, q -> {
            List<JsonObject> orders = payable(st, q);
            Map<String, String> p = new TreeMap<>();
            p.put("appid", "wx-mall-stand-in");
            p.put("partnerid", "1900000109");
            p.put("prepayid", "wx" + hash(orderNos(orders) + now()).substring(0, 30));
            p.put("noncestr", hash(String.valueOf(System.nanoTime())).substring(0, 32));
            p.put("timestamp", String.valueOf(now() / 1000));
            p.put("package", "Sign=WXPay");
            JsonObject out = Store.GSON.toJsonTree(p).getAsJsonObject();
            // WeChat Pay signs an APP payment over the sorted key=value pairs joined with "&" plus
            // the merchant key, using MD5 or HMAC-SHA256. This sign instead takes SHA-256 of the
            // TreeMap's toString form ("{appid=..., noncestr=...}"), with no key, and keeps the
            // first 32 hex characters in upper case. The prepayid above is also a local hash and
            // was not issued by WeChat, so the WeChat SDK cannot complete a payment from these
            // fields.
            out.addProperty("sign", hash(p.toString()).substring(0, 32).toUpperCase());
            out.addProperty("orderNo", orderNos(orders));
            return out;
        });
        m.on("POST", "/api-order/aliPay/create", true, q -> {
            List<JsonObject> orders = payable(st, q);
            long amount = orders.stream().mapToLong(o -> i(o, "totalAmount")).sum();
            String biz = Store.GSON.toJson(o("out_trade_no", orderNos(orders), "total_amount",
                    String.format("%d.%02d", amount / 100, amount % 100), "subject", "商城订单", "product_code",
                    "QUICK_MSECURITY_PAY"));
            String body = "app_id=2021000000000000&biz_content=" + enc(biz) + "&charset=utf-8&format=json"
                    + "&method=alipay.trade.app.pay&sign_type=RSA2&timestamp=" + enc(timeStr(now())) + "&version=1.0";
            // With sign_type=RSA2, Alipay expects a Base64 RSA signature made with SHA-256 and the
            // merchant's private key. This sign is only the hex SHA-256 digest of the unsigned
            // body, URL-encoded, so the Alipay SDK can accept the string's shape but the gateway
            // would reject the signature.
            return o("body", body + "&sign=" + enc(hash(body)), "orderNo", orderNos(orders));
        });

        // ---- after-sales
        m.on("POST", "/api-order/refund", true, q -> {
            int itemId = q.bi("orderItemId", 0);
            JsonObject order = orders(st, q.uid()).filter(o -> item(o, itemId) != null).findFirst()
                    .orElseThrow(() -> notFound("订单商品不存在"));
            JsonObject item = item(order, itemId);
            int type = q.bi("refundType", 1);
            if (i(order, "status") < 2 || i(order, "status") > 4 || type == 2 && i(order, "status") == 2) {
                throw fail("当前订单不可申请售后");
            }
            if (i(item, "status") != 1) throw fail("该商品已在售后中或已退款");
            if (q.bs("reason") == null) throw fail("请选择退款原因");
            int number = q.bi("refundGoodsNumber", i(item, "number"));
            int amount = q.bi("refundAmount", i(item, "itemPrice") * number);
            if (number < 1 || number > i(item, "number")) throw fail("退货数量有误");
            if (amount <= 0 || amount > i(item, "itemPrice") * number) throw fail("退款金额有误");
            JsonObject r = st.insert("refunds", o("userId", q.uid(), "orderId", i(order, "id"), "orderItemId", itemId,
                    "merchantId", i(order, "merchantId"), "refundType", type == 2 ? 2 : 1, "refundStatus", 1,
                    "isReceived", q.bi("isReceived"), "refundReason", q.bs("reason"), "refundDesc", q.bs("desc"),
                    "refundPictures", q.bs("pictures") == null ? "" : q.bs("pictures"), "refundPrice", amount,
                    "refundGoodsNumber", number));
            r.addProperty("refundNo", "R" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date(l(r, "createTime")))
                    + String.format("%05d", i(r, "id")));
            r.addProperty("auditPassTimeExpire", l(r, "createTime") + 48 * HOUR);
            item.addProperty("status", 4);
            item.addProperty("refundId", i(r, "id"));
            item.addProperty("refundType", i(r, "refundType"));
            return o("id", i(r, "id"));
        });
        m.on("POST", "/api-order/refund/pageList", true, q -> page(st.all("refunds").filter(r -> i(r, "userId") == q.uid())
                .sorted(newestFirst()).map(r -> {
                    JsonObject item = item(st.byId("orders", i(refresh(st, r), "orderId")), i(r, "orderItemId"));
                    JsonObject row = pick(r, "id", "refundNo", "refundGoodsNumber", "refundStatus", "createTime",
                            "refundPrice", "refundType");
                    row.addProperty("orderTitle", s(item, "orderTitle"));
                    row.addProperty("pictures", s(item, "pictures"));
                    row.add("sku", item.get("sku"));
                    row.addProperty("skuId", s(item, "skuId"));
                    row.addProperty("totalAmount", i(item, "itemAmount"));
                    return row;
                }).collect(Collectors.toList()), q));
        m.on("GET", "/api-order/refund/{id}", true, q -> {
            JsonObject r = refund(st, q.uid(), q.p("id"));
            JsonObject order = st.byId("orders", i(r, "orderId"));
            JsonObject item = item(order, i(r, "orderItemId"));
            JsonObject detail = r.deepCopy();
            detail.addProperty("orderNo", s(order, "orderNo"));
            detail.addProperty("totalAmount", i(item, "itemAmount"));
            detail.addProperty("skuId", s(item, "skuId"));
            detail.addProperty("addressId", i(order.getAsJsonObject("address"), "id"));
            JsonObject itemDetail = itemView(item);
            itemDetail.addProperty("payType", i(order, "payType"));
            JsonObject mer = st.byId("merchants", i(order, "merchantId"));
            JsonObject addr = order.getAsJsonObject("address").deepCopy();
            addr.addProperty("merchantReceiverName", s(mer, "returnName"));
            addr.addProperty("merchantReceiverMobile", s(mer, "returnMobile"));
            addr.addProperty("merchantAddress", s(mer, "returnAddress"));
            return o("refundDetail", detail, "itemDetail", itemDetail, "address", addr);
        });
        m.on("POST", "/api-order/refund/update", true, q -> {
            JsonObject r = refund(st, q.uid(), q.bi("id", 0));
            if (i(r, "refundStatus") != 1) throw fail("当前售后状态不可修改");
            JsonObject item = item(st.byId("orders", i(r, "orderId")), i(r, "orderItemId"));
            int number = q.bi("refundGoodsNumber", i(r, "refundGoodsNumber"));
            int amount = q.bi("refundAmount", i(r, "refundPrice"));
            if (number < 1 || number > i(item, "number")) throw fail("退货数量有误");
            if (amount <= 0 || amount > i(item, "itemPrice") * number) throw fail("退款金额有误");
            r.addProperty("refundGoodsNumber", number);
            r.addProperty("refundPrice", amount);
            if (q.bi("isReceived") != null) r.addProperty("isReceived", q.bi("isReceived"));
            if (q.bs("reason") != null) r.addProperty("refundReason", q.bs("reason"));
            if (q.bs("desc") != null) r.addProperty("refundDesc", q.bs("desc"));
            if (Store.present(q.body, "pictures")) r.addProperty("refundPictures", s(q.body, "pictures"));
            return new JsonObject();
        });
        m.on("POST", "/api-order/refund/cancel/{id}", true, q -> {
            JsonObject r = refund(st, q.uid(), q.p("id"));
            if (i(r, "refundStatus") != 1 && i(r, "refundStatus") != 2) throw fail("当前售后状态不可撤销");
            r.addProperty("refundStatus", 7);
            JsonObject item = item(st.byId("orders", i(r, "orderId")), i(r, "orderItemId"));
            item.addProperty("status", 1);
            item.addProperty("refundId", 0);
            return new JsonObject();
        });
        m.on("POST", "/api-order/refund/postGoods", true, q -> {
            JsonObject r = refund(st, q.uid(), q.bi("id", 0));
            if (i(r, "refundType") != 2 || i(r, "refundStatus") != 2) throw fail("当前售后状态无需寄回商品");
            if (q.bs("trackNum") == null || q.bs("trackCode") == null) throw fail("请填写物流信息");
            for (String k : new String[]{"trackNum", "trackCode", "trackName", "afterSaleMobile", "afterSaleDesc",
                    "afterSalePictures"}) {
                if (q.bs(k) != null) r.addProperty(k, q.bs(k));
            }
            r.addProperty("refundStatus", 3);
            r.addProperty("shipTime", now());
            return new JsonObject();
        });
        m.on("GET", "/api-order/refund/tracking/{id}", true, q -> {
            JsonObject r = refund(st, q.uid(), q.p("id"));
            if (s(r, "trackNum") == null) throw fail("暂无物流信息");
            JsonObject out = pick(r, "id", "trackCode", "trackNum", "afterSaleDesc", "afterSaleMobile", "afterSalePictures");
            out.addProperty("trackingDetail", track(st, s(r, "trackNum"), s(r, "trackCode")));
            return out;
        });

        // ---- carriers and tracking
        m.on("GET", "/api-order/public/listTrack", false, q -> st.t("carriers"));
        m.on("GET", "/api-order/public/queryTrack", false, q -> track(st, q.q("num"), q.q("trackCode")));
    }

    // ---- orders

    private static JsonObject address(Store st, Req q) {
        JsonObject a = st.byId("addresses", q.bi("addressId", 0));
        if (a == null || i(a, "userId") != q.uid()) throw fail("请选择收货地址");
        return a;
    }

    /** One unpaid order per shop from the lines, stock taken; answers the ShoppingCartOrderResponseDto shape. */
    static JsonObject create(Store st, int uid, List<GoodsApi.Line> lines, JsonObject address) {
        List<Integer> ids = new ArrayList<>();
        long total = 0;
        for (Map.Entry<Integer, List<GoodsApi.Line>> e : GoodsApi.byMerchant(lines).entrySet()) {
            JsonArray items = new JsonArray();
            int sum = 0;
            for (GoodsApi.Line l : e.getValue()) {
                JsonObject g = l.goods(), sku = l.sku();
                sku.addProperty("value", i(sku, "value") - l.number());
                g.addProperty("sales", i(g, "sales") + l.number());
                sum += l.amount();
                items.add(o("id", st.nextId("orderItems"), "goodsId", i(g, "id"), "orderTitle", s(g, "goodsName"),
                        "orderSubtitle", s(g, "subTitle"), "skuId", s(sku, "attr"), "skuName", GoodsApi.skuName(g, sku),
                        "number", l.number(), "itemPrice", i(sku, "price"), "itemAmount", l.amount(),
                        "pictures", s(g, "pictures"), "sku", GoodsApi.sku(g).deepCopy(), "status", 1, "refundId", 0,
                        "refundType", 0));
            }
            JsonObject addr = pick(address, ADDRESS);
            addr.addProperty("id", st.nextId("orderAddresses"));
            addr.addProperty("createTime", now());
            addr.addProperty("updateTime", now());
            addr.addProperty("version", 1);
            JsonObject order = st.insert("orders", o("userId", uid, "merchantId", e.getKey(), "status", 0, "payType", 0,
                    "totalPrice", sum, "totalAmount", sum, "totalCoupon", 0, "transPrice", 0, "address", addr,
                    "items", items));
            order.addProperty("orderNo", new SimpleDateFormat("yyyyMMddHHmmss").format(new Date(l(order, "createTime")))
                    + String.format("%06d", i(order, "id")));
            order.addProperty("tradeTimeExpire", l(order, "createTime") + 30 * MINUTE);
            ids.add(i(order, "id"));
            total += sum;
        }
        return o("totalAmount", total, "orderIds", ids, "ids", ids);
    }

    private static void cancel(Store st, JsonObject order) {
        order.addProperty("status", 1);
        for (JsonElement e : order.getAsJsonArray("items")) {
            JsonObject item = e.getAsJsonObject();
            JsonObject sku = GoodsApi.findSku(st.byId("goods", i(item, "goodsId")), s(item, "skuId"));
            if (sku != null) sku.addProperty("value", i(sku, "value") + i(item, "number"));
        }
    }

    /** The user's orders, newest first, each brought up to date (lapsed unpaid orders cancelled). */
    private static java.util.stream.Stream<JsonObject> orders(Store st, int uid) {
        return st.all("orders").filter(o -> i(o, "userId") == uid && !Store.b(o, "deleted")).sorted(newestFirst())
                .peek(o -> {
                    if (i(o, "status") == 0 && l(o, "tradeTimeExpire") < now()) cancel(st, o);
                });
    }

    private static JsonObject order(Store st, int uid, int id) {
        return orders(st, uid).filter(o -> i(o, "id") == id).findFirst().orElseThrow(() -> notFound("订单不存在"));
    }

    private static List<JsonObject> payable(Store st, Req q) {
        List<Integer> ids = q.ids("ids");
        List<JsonObject> orders = orders(st, q.uid()).filter(o -> ids.contains(i(o, "id"))).collect(Collectors.toList());
        if (ids.isEmpty() || orders.size() != ids.size()) throw notFound("订单不存在");
        if (orders.stream().anyMatch(o -> i(o, "status") != 0)) throw fail("订单已失效，请重新下单");
        return orders;
    }

    private static String orderNos(List<JsonObject> orders) {
        return orders.stream().map(o -> s(o, "orderNo")).collect(Collectors.joining(","));
    }

    /** An order as the list (or, with full, the detail) reads it. */
    private static JsonObject view(Store st, JsonObject order, boolean full) {
        JsonObject mer = st.byId("merchants", i(order, "merchantId"));
        JsonObject v = pick(order, "id", "merchantId", "orderNo", "status", "payType", "totalPrice", "totalAmount",
                "totalCoupon", "transPrice", "tradeTimeExpire", "trackNum", "trackCode");
        v.addProperty("merchantName", s(mer, "merchantName"));
        v.addProperty("merchantLogoUrl", s(mer, "logoUrl"));
        if (full) {
            v.addProperty("createTime", l(order, "createTime"));
            if (Store.present(order, "payTime")) v.addProperty("payTime", l(order, "payTime"));
        }
        JsonArray items = new JsonArray();
        for (JsonElement e : order.getAsJsonArray("items")) items.add(full ? itemView(e.getAsJsonObject())
                : pick(e.getAsJsonObject(), "id", "goodsId", "orderTitle", "orderSubtitle", "skuId", "skuName", "number",
                "itemPrice", "itemAmount", "pictures", "sku"));
        v.add("voList", items);
        return v;
    }

    private static JsonObject itemView(JsonObject item) {
        JsonObject v = item.deepCopy();
        v.addProperty("canReturnNum", i(item, "status") == 1 ? i(item, "number") : 0);
        return v;
    }

    private static JsonObject item(JsonObject order, int itemId) {
        if (order == null) return null;
        for (JsonElement e : order.getAsJsonArray("items")) if (i(e.getAsJsonObject(), "id") == itemId) return e.getAsJsonObject();
        return null;
    }

    // ---- after-sales

    private static JsonObject refund(Store st, int uid, int id) {
        JsonObject r = st.byId("refunds", id);
        if (r == null || i(r, "userId") != uid) throw notFound("售后单不存在");
        return refresh(st, r);
    }

    /** Approves a refund whose review deadline has passed. */
    private static JsonObject refresh(Store st, JsonObject r) {
        if (i(r, "refundStatus") == 1 && l(r, "auditPassTimeExpire") < now()) {
            r.addProperty("refundStatus", i(r, "refundType") == 2 ? 2 : 6);
            if (i(r, "refundType") != 2) {
                item(st.byId("orders", i(r, "orderId")), i(r, "orderItemId")).addProperty("status", 2);
            }
        }
        return r;
    }

    // ---- tracking

    /**
     * The tracking of a shipment as the JSON text the app parses (TransDetailResponseDto): the
     * events of the order or return sent with that number so far, newest first; state 3 once
     * received, else 0.
     */
    private static String track(Store st, String num, String code) {
        JsonObject carrier = st.first("carriers", c -> s(c, "trackCode") != null && s(c, "trackCode").equals(code));
        String name = carrier == null ? "快递" : s(carrier, "trackName");
        List<Object[]> events = new ArrayList<>();
        JsonObject order = num == null ? null : st.first("orders", o -> num.equals(s(o, "trackNum")));
        JsonObject refund = num == null ? null : st.first("refunds", r -> num.equals(s(r, "trackNum")));
        boolean received = false;
        if (order != null) {
            JsonObject mer = st.byId("merchants", i(order, "merchantId"));
            long ship = l(order, "shipTime");
            String city = s(order.getAsJsonObject("address"), "city");
            events.add(new Object[]{ship, "【" + s(mer, "city") + "】" + name + "已揽收"});
            events.add(new Object[]{ship + 8 * HOUR, "快件已从" + s(mer, "city") + "发出，正在发往" + city});
            events.add(new Object[]{ship + 30 * HOUR, "【" + city + "】快件正在派送中"});
            if (i(order, "status") == 4) {
                received = true;
                events.add(new Object[]{l(order, "receiveTime"), "【" + city + "】已签收，感谢使用" + name});
            }
        } else if (refund != null) {
            events.add(new Object[]{l(refund, "shipTime"), "买家已寄出，" + name + "已揽收"});
        }
        boolean done = received;
        List<JsonObject> data = events.stream().filter(e -> (long) e[0] <= now())
                .sorted((a, b) -> Long.compare((long) b[0], (long) a[0]))
                .map(e -> o("time", timeStr((long) e[0]), "ftime", timeStr((long) e[0]), "context", e[1]))
                .collect(Collectors.toList());
        return Store.GSON.toJson(o("message", data.isEmpty() ? "暂无轨迹信息" : "ok", "nu", num, "com", code,
                "ischeck", done ? "1" : "0", "condition", "F00", "status", "200", "state", done ? "3" : "0", "data", data));
    }

    // ---- seed

    /** Seed orders (made as an order would be, then moved on to their status) and seed refunds. */
    static void seed(Store st, JsonArray orders, JsonArray refunds) {
        for (JsonElement e : orders) {
            JsonObject s = e.getAsJsonObject();
            int uid = i(s, "userId");
            List<GoodsApi.Line> lines = new ArrayList<>();
            for (JsonElement x : s.getAsJsonArray("lines")) {
                JsonArray a = x.getAsJsonArray();
                JsonObject g = st.byId("goods", a.get(0).getAsInt());
                JsonObject sku = g.getAsJsonArray("skus").get(a.get(1).getAsInt()).getAsJsonObject();
                lines.add(new GoodsApi.Line(g, sku, a.get(2).getAsInt(), 0));
            }
            int id = create(st, uid, lines, st.byId("addresses", i(s, "addressId"))).getAsJsonArray("orderIds").get(0).getAsInt();
            JsonObject order = st.byId("orders", id);
            long made = now() - l(s, "ago") * MINUTE;
            int status = i(s, "status");
            order.addProperty("createTime", made);
            order.addProperty("tradeTimeExpire", made + 30 * MINUTE);
            order.addProperty("orderNo", new SimpleDateFormat("yyyyMMddHHmmss").format(new Date(made)) + String.format("%06d", id));
            order.addProperty("status", status);
            if (status >= 2) {
                order.addProperty("payType", i(s, "payType"));
                order.addProperty("payTime", made + 5 * MINUTE);
            }
            if (status >= 3) {
                order.addProperty("shipTime", made + 20 * HOUR);
                order.addProperty("trackNum", s(s, "trackNum"));
                order.addProperty("trackCode", s(s, "trackCode"));
            }
            if (status == 4) order.addProperty("receiveTime", made + 70 * HOUR);
        }
        for (JsonElement e : refunds == null ? new JsonArray() : refunds) {
            JsonObject s = e.getAsJsonObject();
            JsonObject order = st.byId("orders", i(s, "orderId"));
            JsonObject item = order.getAsJsonArray("items").get(i(s, "item")).getAsJsonObject();
            long made = now() - l(s, "ago") * MINUTE;
            JsonObject r = st.insert("refunds", o("userId", i(order, "userId"), "orderId", i(order, "id"),
                    "orderItemId", i(item, "id"), "merchantId", i(order, "merchantId"), "refundType", i(s, "refundType"),
                    "refundStatus", i(s, "refundStatus"), "isReceived", 1, "refundReason", s(s, "reason"),
                    "refundDesc", s(s, "desc"), "refundPictures", "", "refundPrice", i(item, "itemAmount"), "refundGoodsNumber",
                    i(item, "number"), "createTime", made, "auditPassTimeExpire", made + 48 * HOUR));
            r.addProperty("refundNo", "R" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date(made))
                    + String.format("%05d", i(r, "id")));
            item.addProperty("status", i(s, "refundStatus") == 6 ? 2 : i(s, "refundStatus") == 7 ? 1 : 4);
            item.addProperty("refundId", i(r, "id"));
            item.addProperty("refundType", i(s, "refundType"));
        }
    }

    private static String hash(String s) {
        try {
            return HexFormat.of().formatHex(MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String enc(String s) {
        return URLEncoder.encode(s, StandardCharsets.UTF_8);
    }
}
