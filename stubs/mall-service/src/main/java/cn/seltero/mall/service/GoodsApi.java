// Part of the mall service stand-in for the app's backend: categories, goods, shops, favourites, history, cart.
package cn.seltero.mall.service;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import static cn.seltero.mall.service.Req.fail;
import static cn.seltero.mall.service.Req.notFound;
import static cn.seltero.mall.service.Store.arr;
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
 * The goods service. Prices are in cents. A SKU is one value of each of the goods' attributes: an
 * attribute value's id is "{n}-{attributeId}" and a SKU's attr is the ids of its values in
 * attribute order between commas (",101-1,201-2,"), the form the app's spec picker sends as skuId;
 * the SKU's "value" is its stock. The price filter (minPrice/maxPrice) is in yuan, as typed.
 */
final class GoodsApi {
    private static final long DAY = 86_400_000L;

    /** A goods, SKU and quantity to buy, and the cart line it comes from (0 when none). */
    record Line(JsonObject goods, JsonObject sku, int number, int cartId) {
        int amount() {
            return i(sku, "price") * number;
        }
    }

    private GoodsApi() {
    }

    static void register(MallService m, Store st) {
        // ---- categories and navigation
        m.on("GET", "/api-goods/public/listFirstCategory", false, q -> st.all("categories")
                .filter(c -> i(c, "level") == 1).sorted(Comparator.comparingInt(c -> i(c, "sort")))
                .map(GoodsApi::category).collect(Collectors.toList()));
        m.on("GET", "/api-goods/public/listCategoryTree", false, q -> {
            Integer id = q.qi("id");
            return children(st, id == null ? 0 : id).stream().map(c -> {
                JsonObject o = category(c);
                o.add("childrenList", arr(children(st, i(c, "id")).stream().map(GoodsApi::category).collect(Collectors.toList())));
                return o;
            }).collect(Collectors.toList());
        });
        m.on("POST", "/api-goods/public/navigation/page", false, q -> {
            Integer line = q.bi("line");
            return page(st.all("navigation").filter(n -> line == null || i(n, "line") == line)
                    .sorted(Comparator.comparingInt((JsonObject n) -> i(n, "line")).thenComparingInt(n -> i(n, "sort")))
                    .collect(Collectors.toList()), q);
        });

        // ---- goods lists and detail
        m.on("POST", "/api-goods/public/listPage", false, q -> list(st, q, null));
        m.on("POST", "/api-goods/public/listGoodsByCategoryId", false, q -> list(st, q, null));
        m.on("POST", "/api-goods/public/goodsHot", false, q -> list(st, q, "popular"));
        m.on("POST", "/api-goods/public/newArrival", false, q -> list(st, q, "arrival"));
        m.on("POST", "/api-goods/public/recommendGoods", false, q -> {
            Integer goodsId = q.bi("goodsId");
            JsonObject base = goodsId == null ? null : st.byId("goods", goodsId);
            int cat = base == null ? 0 : i(base, "firstCategoryId");
            return page(published(st).filter(g -> goodsId == null || i(g, "id") != goodsId)
                    .sorted(Comparator.comparingInt((JsonObject g) -> i(g, "firstCategoryId") == cat ? 0 : 1)
                            .thenComparing(Comparator.comparingInt((JsonObject g) -> i(g, "sales")).reversed()))
                    .map(GoodsApi::row).collect(Collectors.toList()), q);
        });
        m.on("GET", "/api-goods/public/goodsDetailById", false, q -> {
            Integer id = q.qi("id");
            JsonObject g = id == null ? null : st.byId("goods", id);
            if (g == null) throw notFound("商品不存在");
            if (q.user != null) {
                st.remove("history", h -> i(h, "userId") == q.uid() && i(h, "goodsId") == id);
                st.insert("history", o("userId", q.uid(), "goodsId", id));
            }
            JsonObject d = pick(g, "id", "goodsName", "subTitle", "pictures", "firstCategoryId", "secondCategoryId",
                    "thirdCategoryId", "merchantId", "price", "minPrice", "maxPrice", "publishStatus", "shipAddress");
            d.add("basicInfo", o("basicInfo", g.get("basicInfo")));
            d.add("sku", sku(g));
            d.addProperty("stock", stock(g));
            d.addProperty("isFavorite", q.user != null && st.has("goodsFavs", q.uid(), "goodsId", id));
            JsonObject mer = st.byId("merchants", i(g, "merchantId"));
            JsonObject md = pick(mer, "id", "merchantName", "logoUrl");
            md.addProperty("recentGoodsCount", recent(st, i(g, "merchantId")));
            md.add("goodsList", arr(merchantGoods(st, i(g, "merchantId"), 3)));
            return o("goodsDetail", d, "merchantDetail", md);
        });

        // ---- search keys
        m.on("GET", "/api-goods/public/listHotSearchKeys", false, q -> hotKeys(st, "goodsKeys"));
        m.on("GET", "/api-goods/public/listGoodsThinkingSearchKeys", false, q -> {
            String key = q.q("key") == null ? "" : q.q("key").trim().toLowerCase();
            return published(st).filter(g -> !key.isEmpty() && s(g, "goodsName").toLowerCase().contains(key)).limit(10)
                    .map(g -> o("id", i(g, "id"), "goodsName", s(g, "goodsName"))).collect(Collectors.toList());
        });

        // ---- shops
        m.on("GET", "/api-goods/public/merchant/detail/{id}", false, q -> {
            JsonObject mer = st.byId("merchants", q.p("id"));
            if (mer == null) throw notFound("店铺不存在");
            JsonObject d = pick(mer, "id", "merchantName", "logoUrl", "backgroundImage", "brief", "address", "linkMan", "mobile");
            d.addProperty("createTime", timeStr(l(mer, "createTime")));
            d.addProperty("goodsCount", published(st).filter(g -> i(g, "merchantId") == q.p("id")).count());
            d.addProperty("isFavorite", q.user != null && st.has("merchantFavs", q.uid(), "merchantId", q.p("id")));
            return d;
        });
        m.on("GET", "/api-goods/public/merchant/thirdCategoryList", false, q -> {
            Integer mid = q.qi("merchantId");
            Set<Integer> ids = published(st).filter(g -> mid != null && i(g, "merchantId") == mid)
                    .map(g -> i(g, "thirdCategoryId")).collect(Collectors.toSet());
            return st.all("categories").filter(c -> ids.contains(i(c, "id"))).map(c -> {
                JsonObject o = category(c);
                o.addProperty("enable", 1);
                o.add("childrenList", new JsonArray());
                return o;
            }).collect(Collectors.toList());
        });
        m.on("POST", "/api-goods/app-api/goods/addMerchantFavorite", true, q -> {
            int mid = q.bi("merchantId", 0);
            if (st.byId("merchants", mid) == null) throw notFound("店铺不存在");
            st.relate("merchantFavs", q.uid(), "merchantId", mid);
            return new JsonObject();
        });
        m.on("DELETE", "/api-goods/app-api/goods/{merchantId}", true, q -> {
            st.remove("merchantFavs", f -> i(f, "userId") == q.uid() && i(f, "merchantId") == q.p("merchantId"));
            return new JsonObject();
        });
        m.on("POST", "/api-goods/app-api/goods/merchantFavoritePage", true, q -> page(st.all("merchantFavs")
                .filter(f -> i(f, "userId") == q.uid()).sorted(newestFirst()).map(f -> {
                    JsonObject mer = st.byId("merchants", i(f, "merchantId"));
                    JsonObject r = pick(mer, "id", "merchantName", "logoUrl");
                    r.addProperty("recentGoodsCount", recent(st, i(mer, "id")));
                    r.add("goodsList", arr(merchantGoods(st, i(mer, "id"), 3)));
                    return r;
                }).collect(Collectors.toList()), q));

        // ---- favourites and history
        m.on("GET", "/api-goods/app-api/goods/favoriteCount", true, q -> o(
                "goodsFavoriteCount", st.count("goodsFavs", f -> i(f, "userId") == q.uid()),
                "goodsBrowseHistoryCount", st.count("history", f -> i(f, "userId") == q.uid()),
                "merchantUserCount", st.count("merchantFavs", f -> i(f, "userId") == q.uid())));
        m.on("POST", "/api-goods/favorite/goodsFavoritePage", true, q -> page(goodsRows(st, "goodsFavs", q.uid()), q));
        m.on("POST", "/api-goods/favorite/saveByGoodsIds", true, q -> {
            for (int id : q.ids("ids")) if (st.byId("goods", id) != null) st.relate("goodsFavs", q.uid(), "goodsId", id);
            return new JsonObject();
        });
        m.on("POST", "/api-goods/favorite/deleteByGoodsIds", true, q -> {
            List<Integer> ids = q.ids("ids");
            st.remove("goodsFavs", f -> i(f, "userId") == q.uid() && ids.contains(i(f, "goodsId")));
            return new JsonObject();
        });
        m.on("POST", "/api-goods/favorite/moveFromShoppingCast", true, q -> {
            List<JsonObject> lines = cartLines(st, q.uid(), q.ids("ids"));
            if (lines.isEmpty()) throw fail("请选择商品");
            for (JsonObject c : lines) st.relate("goodsFavs", q.uid(), "goodsId", i(c, "goodsId"));
            st.t("cart").removeAll(lines);
            return new JsonObject();
        });
        m.on("POST", "/api-goods/browseHistory/browseHistoryPage", true, q -> page(goodsRows(st, "history", q.uid()), q));
        m.on("DELETE", "/api-goods/browseHistory/{goodsId}", true, q -> {
            st.remove("history", h -> i(h, "userId") == q.uid() && i(h, "goodsId") == q.p("goodsId"));
            return new JsonObject();
        });
        m.on("POST", "/api-goods/browseHistory/clean", true, q -> {
            st.remove("history", h -> i(h, "userId") == q.uid());
            return new JsonObject();
        });

        // ---- cart
        m.on("PUT", "/api-goods/app-api/goods/shoppingCart", true, q -> o("id", i(addToCart(st, q.uid(),
                q.bi("goodsId", 0), q.bs("skuId"), q.bi("number", 0)), "id")));
        m.on("PUT", "/api-goods/app-api/goods/shoppingCartList", true, q -> {
            int added = 0;
            String why = "商品已下架或库存不足";
            for (JsonElement e : Store.present(q.body, "list") ? q.body.getAsJsonArray("list") : new JsonArray()) {
                JsonObject x = e.getAsJsonObject();
                try {
                    addToCart(st, q.uid(), i(x, "goodsId"), s(x, "skuId"), Math.max(1, i(x, "number")));
                    added++;
                } catch (Req.Fail f) {
                    why = f.getMessage();
                }
            }
            if (added == 0) throw fail(why);
            return o("count", added);
        });
        m.on("POST", "/api-goods/app-api/goods/shoppingCart", true, q -> {
            JsonObject c = UserApi.own(st, "cart", q.bi("id", 0), q.uid());
            JsonObject g = st.byId("goods", i(c, "goodsId"));
            String skuId = q.bs("skuId") == null ? s(c, "skuId") : q.bs("skuId");
            int number = q.bi("number", i(c, "number"));
            Line line = line(st, i(c, "goodsId"), skuId, number, i(c, "id"));
            JsonObject same = st.first("cart", x -> x != c && i(x, "userId") == q.uid()
                    && i(x, "goodsId") == i(g, "id") && s(line.sku(), "attr").equals(s(x, "skuId")));
            if (same != null) {
                line(st, i(g, "id"), skuId, number + i(same, "number"), 0);
                same.addProperty("number", number + i(same, "number"));
                st.t("cart").remove(c);
            } else {
                c.addProperty("skuId", s(line.sku(), "attr"));
                c.addProperty("number", number);
            }
            return new JsonObject();
        });
        m.on("GET", "/api-goods/app-api/goods/shoppingCart/list", true, q -> {
            Map<Integer, List<JsonObject>> shops = new LinkedHashMap<>();
            st.all("cart").filter(c -> i(c, "userId") == q.uid()).sorted(newestFirst())
                    .forEach(c -> shops.computeIfAbsent(i(st.byId("goods", i(c, "goodsId")), "merchantId"),
                            k -> new ArrayList<>()).add(cartRow(st, c)));
            return shops.entrySet().stream().map(e -> o("merchantId", e.getKey(),
                    "merchantName", s(st.byId("merchants", e.getKey()), "merchantName"), "itemType", 0,
                    "goodsList", e.getValue())).collect(Collectors.toList());
        });
        m.on("POST", "/api-goods/app-api/goods/shoppingCart/delete", true, q -> {
            List<Integer> ids = q.ids("ids");
            return o("count", st.remove("cart", c -> i(c, "userId") == q.uid() && ids.contains(i(c, "id"))));
        });
        m.on("POST", "/api-goods/app-api/goods/shoppingCartPrice", true, q -> {
            long total = 0, number = 0;
            for (JsonObject c : cartLines(st, q.uid(), q.ids("ids"))) {
                JsonObject g = st.byId("goods", i(c, "goodsId"));
                JsonObject sku = findSku(g, s(c, "skuId"));
                if (i(g, "publishStatus") != 1 || sku == null) continue;
                total += (long) i(sku, "price") * i(c, "number");
                number += i(c, "number");
            }
            return o("totalPrice", total, "goodsNumber", number);
        });

        // ---- order previews
        m.on("POST", "/api-goods/app-api/goods/goods/preOrder", true, q -> preOrder(st, q.uid(), cartOrderLines(st, q)));
        m.on("POST", "/api-goods/app-api/goods/goods/preOrderDetail", true, q -> preOrder(st, q.uid(),
                List.of(line(st, q.bi("goodsId", 0), q.bs("skuId"), q.bi("number", 0), 0))));
    }

    // ---- goods helpers

    /** Turns a compact seed goods entry (category, basic, attrs, skus, pics) into the stored record. */
    static void expandSeed(Store st, JsonObject g) {
        int id = i(g, "id");
        JsonObject third = st.byId("categories", i(g, "category"));
        JsonObject second = st.byId("categories", i(third, "parentId"));
        g.addProperty("thirdCategoryId", i(third, "id"));
        g.addProperty("secondCategoryId", i(second, "id"));
        g.addProperty("firstCategoryId", i(second, "parentId"));
        if (!g.has("publishStatus")) g.addProperty("publishStatus", 1);
        List<String> pics = new ArrayList<>();
        for (int k = 1; k <= Math.max(1, i(g, "pics")); k++) pics.add("/files/seed/goods-" + id + "-" + k + ".png");
        g.addProperty("pictures", String.join(",", pics));
        JsonArray basic = new JsonArray();
        for (JsonElement e : g.getAsJsonArray("basic")) {
            basic.add(o("key", e.getAsJsonArray().get(0).getAsString(), "value", e.getAsJsonArray().get(1).getAsString()));
        }
        g.add("basicInfo", basic);
        JsonArray attrList = new JsonArray();
        JsonArray attrs = g.getAsJsonArray("attrs");
        for (int a = 0; a < attrs.size(); a++) {
            JsonArray values = new JsonArray();
            JsonArray names = attrs.get(a).getAsJsonArray().get(1).getAsJsonArray();
            for (int v = 0; v < names.size(); v++) {
                values.add(o("id", ((a + 1) * 100 + v + 1) + "-" + (a + 1), "name", names.get(v).getAsString()));
            }
            attrList.add(o("id", a + 1, "name", attrs.get(a).getAsJsonArray().get(0).getAsString(), "attrs", values));
        }
        g.add("attrList", attrList);
        JsonArray skus = new JsonArray();
        int min = Integer.MAX_VALUE, max = 0;
        for (JsonElement e : g.getAsJsonArray("skus")) {
            JsonArray sk = e.getAsJsonArray();
            StringBuilder attr = new StringBuilder(","), attrName = new StringBuilder(",");
            JsonArray chosen = sk.get(0).getAsJsonArray();
            for (int a = 0; a < chosen.size(); a++) {
                for (JsonElement v : attrList.get(a).getAsJsonObject().getAsJsonArray("attrs")) {
                    if (s(v.getAsJsonObject(), "name").equals(chosen.get(a).getAsString())) {
                        attr.append(s(v.getAsJsonObject(), "id")).append(',');
                        attrName.append(s(v.getAsJsonObject(), "name")).append(',');
                    }
                }
            }
            int price = sk.get(1).getAsInt();
            min = Math.min(min, price);
            max = Math.max(max, price);
            skus.add(o("id", id * 100 + skus.size() + 1, "attr", attr.toString(), "attrName", attrName.toString(),
                    "price", price, "value", sk.get(2).getAsInt(), "pic", pics.get(0)));
        }
        g.add("skus", skus);
        g.addProperty("price", min);
        g.addProperty("minPrice", min);
        g.addProperty("maxPrice", max);
        for (String k : new String[]{"category", "basic", "attrs", "pics"}) g.remove(k);
    }

    static Stream<JsonObject> published(Store st) {
        return st.all("goods").filter(g -> i(g, "publishStatus") == 1);
    }

    /** A goods as a list row: id, goodsName, pictures, price and addTime. */
    static JsonObject row(JsonObject g) {
        JsonObject r = pick(g, "id", "goodsName", "pictures", "price");
        r.addProperty("addTime", l(g, "createTime"));
        return r;
    }

    /** The goods' SKUs and attributes in the app's nested shape: {sku: [...], attrList: [...]}. */
    static JsonObject sku(JsonObject g) {
        return o("sku", g.get("skus"), "attrList", g.get("attrList"));
    }

    /** The SKU whose attribute values are the ids in skuId (any order, commas anywhere), or null. */
    static JsonObject findSku(JsonObject g, String skuId) {
        if (g == null || skuId == null) return null;
        Set<String> want = ids(skuId);
        for (JsonElement e : g.getAsJsonArray("skus")) {
            if (ids(s(e.getAsJsonObject(), "attr")).equals(want)) return e.getAsJsonObject();
        }
        return null;
    }

    private static Set<String> ids(String s) {
        Set<String> out = new HashSet<>();
        for (String p : s.split(",")) if (!p.trim().isEmpty()) out.add(p.trim());
        return out;
    }

    /** "颜色:黑色 尺码:M" for a SKU. */
    static String skuName(JsonObject g, JsonObject sku) {
        StringBuilder b = new StringBuilder();
        Set<String> chosen = ids(s(sku, "attr"));
        for (JsonElement a : g.getAsJsonArray("attrList")) {
            for (JsonElement v : a.getAsJsonObject().getAsJsonArray("attrs")) {
                if (chosen.contains(s(v.getAsJsonObject(), "id"))) {
                    if (b.length() > 0) b.append(' ');
                    b.append(s(a.getAsJsonObject(), "name")).append(':').append(s(v.getAsJsonObject(), "name"));
                }
            }
        }
        return b.toString();
    }

    static int stock(JsonObject g) {
        int n = 0;
        for (JsonElement e : g.getAsJsonArray("skus")) n += i(e.getAsJsonObject(), "value");
        return n;
    }

    /** A goods, SKU and quantity that can be bought now; fails with the reason otherwise. */
    static Line line(Store st, int goodsId, String skuId, int number, int cartId) {
        JsonObject g = st.byId("goods", goodsId);
        if (g == null) throw notFound("商品不存在");
        if (i(g, "publishStatus") != 1) throw fail(s(g, "goodsName") + " 已下架");
        JsonObject sku = findSku(g, skuId);
        if (sku == null) throw fail("请选择商品规格");
        if (number < 1) throw fail("请选择购买数量");
        if (i(sku, "value") < number) throw fail(s(g, "goodsName") + " 库存不足");
        return new Line(g, sku, number, cartId);
    }

    private static JsonObject addToCart(Store st, int uid, int goodsId, String skuId, int number) {
        Line line = line(st, goodsId, skuId, number, 0);
        String attr = s(line.sku(), "attr");
        JsonObject same = st.first("cart", c -> i(c, "userId") == uid && i(c, "goodsId") == goodsId && attr.equals(s(c, "skuId")));
        if (same == null) return st.insert("cart", o("userId", uid, "goodsId", goodsId, "skuId", attr, "number", number));
        line(st, goodsId, attr, number + i(same, "number"), 0);
        same.addProperty("number", number + i(same, "number"));
        same.addProperty("createTime", now());
        return same;
    }

    static List<JsonObject> cartLines(Store st, int uid, List<Integer> ids) {
        return st.where("cart", c -> i(c, "userId") == uid && ids.contains(i(c, "id")));
    }

    /** The cart lines named by the body's ids, each checked to be buyable. */
    static List<Line> cartOrderLines(Store st, Req q) {
        List<JsonObject> lines = cartLines(st, q.uid(), q.ids("ids"));
        if (lines.isEmpty()) throw fail("请选择商品");
        return lines.stream().map(c -> line(st, i(c, "goodsId"), s(c, "skuId"), i(c, "number"), i(c, "id")))
                .collect(Collectors.toList());
    }

    private static JsonObject cartRow(Store st, JsonObject c) {
        JsonObject g = st.byId("goods", i(c, "goodsId"));
        JsonObject sku = findSku(g, s(c, "skuId"));
        return o("id", i(c, "id"), "goodsId", i(g, "id"), "goodsName", s(g, "goodsName"), "pictures", s(g, "pictures"),
                "skuId", s(c, "skuId"), "sku", sku(g), "number", i(c, "number"),
                "isStockEnough", sku != null && i(sku, "value") >= i(c, "number"),
                "publishStatus", sku == null ? 0 : i(g, "publishStatus"), "createTime", timeStr(l(c, "createTime")));
    }

    /** The order preview: the default address, each shop's lines and sums, and the total. */
    private static JsonObject preOrder(Store st, int uid, List<Line> lines) {
        JsonArray shops = new JsonArray();
        long total = 0;
        for (Map.Entry<Integer, List<Line>> e : byMerchant(lines).entrySet()) {
            int sum = e.getValue().stream().mapToInt(Line::amount).sum();
            total += sum;
            shops.add(o("merchantId", e.getKey(), "merchantName", s(st.byId("merchants", e.getKey()), "merchantName"),
                    "merchantGoodsPrice", sum, "merchantRealPrice", sum, "transPrice", 0, "coupon", 0,
                    "goodsNum", e.getValue().stream().mapToInt(Line::number).sum(),
                    "goodsList", e.getValue().stream().map(l -> o("id", l.cartId(), "goodsId", i(l.goods(), "id"),
                            "goodsName", s(l.goods(), "goodsName"), "pictures", s(l.goods(), "pictures"),
                            "number", l.number(), "sku", sku(l.goods()), "skuId", s(l.sku(), "attr"),
                            "price", i(l.sku(), "price"), "createTime", now())).collect(Collectors.toList())));
        }
        return o("address", UserApi.defaultAddress(st, uid), "totalPrice", total, "preOrderList", shops);
    }

    static Map<Integer, List<Line>> byMerchant(List<Line> lines) {
        Map<Integer, List<Line>> out = new LinkedHashMap<>();
        for (Line l : lines) out.computeIfAbsent(i(l.goods(), "merchantId"), k -> new ArrayList<>()).add(l);
        return out;
    }

    /**
     * A goods list filtered by the body (categoryId at any level, keyword or goodsName, merchantId,
     * minPrice/maxPrice in yuan) and sorted by sort.column ("popular": sales, "arrival": newest,
     * "price": with sort.asc) or the given order.
     */
    private static JsonObject list(Store st, Req q, String order) {
        Integer cat = q.bi("categoryId"), mid = q.bi("merchantId"), min = q.bi("minPrice"), max = q.bi("maxPrice");
        String key = q.bs("goodsName") != null ? q.bs("goodsName") : q.bs("keyword");
        JsonObject sort = Store.present(q.body, "sort") && q.body.get("sort").isJsonObject() ? q.body.getAsJsonObject("sort") : null;
        String column = sort != null && s(sort, "column") != null ? s(sort, "column") : order;
        if (key != null && q.pageNum() == 1) countKey(st, "goodsKeys", key);
        Comparator<JsonObject> cmp = Comparator.comparingInt(g -> i(g, "id"));
        if ("popular".equals(column)) cmp = Comparator.comparingInt((JsonObject g) -> -i(g, "sales"));
        if ("arrival".equals(column)) cmp = newestFirst();
        if ("price".equals(column)) {
            cmp = Comparator.comparingInt(g -> i(g, "price"));
            if (!Store.b(sort, "asc")) cmp = cmp.reversed();
        }
        return page(published(st)
                .filter(g -> cat == null || cat == 0 || i(g, "firstCategoryId") == cat || i(g, "secondCategoryId") == cat
                        || i(g, "thirdCategoryId") == cat)
                .filter(g -> mid == null || i(g, "merchantId") == mid)
                .filter(g -> key == null || (s(g, "goodsName") + " " + s(g, "subTitle")).toLowerCase().contains(key.toLowerCase()))
                .filter(g -> min == null || i(g, "price") >= min * 100)
                .filter(g -> max == null || i(g, "price") <= max * 100)
                .sorted(cmp).map(GoodsApi::row).collect(Collectors.toList()), q);
    }

    private static List<JsonObject> merchantGoods(Store st, int merchantId, int limit) {
        return published(st).filter(g -> i(g, "merchantId") == merchantId).sorted(newestFirst()).limit(limit)
                .map(GoodsApi::row).collect(Collectors.toList());
    }

    /** How many of the shop's goods went on sale in the last 30 days. */
    private static long recent(Store st, int merchantId) {
        return published(st).filter(g -> i(g, "merchantId") == merchantId && l(g, "createTime") > now() - 30 * DAY).count();
    }

    /** Goods rows of a user's favourites or history, newest first, with addTime the time of the entry. */
    private static List<JsonObject> goodsRows(Store st, String table, int uid) {
        return st.all(table).filter(f -> i(f, "userId") == uid && st.byId("goods", i(f, "goodsId")) != null)
                .sorted(newestFirst()).map(f -> {
                    JsonObject r = row(st.byId("goods", i(f, "goodsId")));
                    r.addProperty("addTime", l(f, "createTime"));
                    return r;
                }).collect(Collectors.toList());
    }

    private static List<JsonObject> children(Store st, int parentId) {
        return st.all("categories").filter(c -> i(c, "parentId") == parentId)
                .sorted(Comparator.comparingInt(c -> i(c, "sort"))).collect(Collectors.toList());
    }

    private static JsonObject category(JsonObject c) {
        return pick(c, "id", "categoryName", "parentId", "level", "imageUrl", "createTime", "sort");
    }

    /** Counts a searched word for the hot search list. */
    static void countKey(Store st, String table, String key) {
        JsonObject k = st.first(table, x -> key.equals(s(x, "key")));
        if (k == null) st.insert(table, o("key", key, "count", 1));
        else k.addProperty("count", i(k, "count") + 1);
    }

    /** The ten most searched words. */
    static List<String> hotKeys(Store st, String table) {
        return st.all(table).sorted(Comparator.comparingInt((JsonObject k) -> -i(k, "count"))).limit(10)
                .map(k -> s(k, "key")).collect(Collectors.toList());
    }
}
