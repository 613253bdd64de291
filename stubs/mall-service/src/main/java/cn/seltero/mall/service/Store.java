// Part of the mall service stand-in for the app's backend: the in-memory state, its seed data and JSON helpers.
package cn.seltero.mall.service;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * Tables of JSON records (one list per table, each record with an int "id" where it has one), the
 * login sessions, the SMS codes sent and the uploaded files. Callers hold the store's lock.
 */
final class Store {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    /** Field names of the seed's relation tables, written there as [a, b] pairs. */
    private static final Map<String, String[]> RELATIONS = Map.of(
            "follows", new String[]{"userId", "targetId"},
            "shields", new String[]{"userId", "shieldUserId"},
            "likes", new String[]{"userId", "articleId"},
            "articleFavs", new String[]{"userId", "articleId"},
            "goodsFavs", new String[]{"userId", "goodsId"},
            "merchantFavs", new String[]{"userId", "merchantId"},
            "history", new String[]{"userId", "goodsId"});

    private final Map<String, List<JsonObject>> tables = new HashMap<>();
    private final Map<String, Integer> seq = new HashMap<>();
    /** token -> {userId, expiry millis}. */
    final Map<String, long[]> sessions = new HashMap<>();
    /** mobile -> expiry millis of the code last sent to it. */
    final Map<String, Long> smsSent = new HashMap<>();
    final Map<String, byte[]> files = new HashMap<>();
    final Map<String, String> fileTypes = new HashMap<>();

    Store() {
        try (InputStream in = Store.class.getResourceAsStream("/mall-seed.json")) {
            seed(JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject());
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    // ---- tables

    List<JsonObject> t(String table) {
        return tables.computeIfAbsent(table, k -> new ArrayList<>());
    }

    Stream<JsonObject> all(String table) {
        return t(table).stream();
    }

    List<JsonObject> where(String table, Predicate<JsonObject> p) {
        return all(table).filter(p).collect(Collectors.toList());
    }

    JsonObject first(String table, Predicate<JsonObject> p) {
        return all(table).filter(p).findFirst().orElse(null);
    }

    JsonObject byId(String table, int id) {
        return first(table, o -> i(o, "id") == id);
    }

    long count(String table, Predicate<JsonObject> p) {
        return all(table).filter(p).count();
    }

    int nextId(String table) {
        return seq.merge(table, 1, Integer::sum);
    }

    /** Adds the record, giving it the table's next id unless it has one, and a createTime unless it has one. */
    JsonObject insert(String table, JsonObject o) {
        if (!o.has("id") && !RELATIONS.containsKey(table)) o.addProperty("id", nextId(table));
        if (!o.has("createTime")) o.addProperty("createTime", now());
        t(table).add(o);
        return o;
    }

    int remove(String table, Predicate<JsonObject> p) {
        List<JsonObject> list = t(table);
        int before = list.size();
        list.removeIf(p);
        return before - list.size();
    }

    /** A relation row (userId + other key) exists. */
    boolean has(String table, int userId, String key, int value) {
        return first(table, o -> i(o, "userId") == userId && i(o, key) == value) != null;
    }

    /** Adds the relation row if it is not there; true when it was added. */
    boolean relate(String table, int userId, String key, int value) {
        if (has(table, userId, key, value)) return false;
        insert(table, o("userId", userId, key, value));
        return true;
    }

    // ---- users and sessions

    /** The user with this id, or null when there is none or it was deleted. */
    JsonObject user(int id) {
        JsonObject u = byId("users", id);
        return u == null || b(u, "deleted") ? null : u;
    }

    /** The first of the Authorization header values that is a live session's token, or null. */
    String token(List<String> headers) {
        if (headers == null) return null;
        for (String h : headers) {
            String token = h.startsWith("Bearer ") ? h.substring(7).trim() : h.trim();
            long[] s = sessions.get(token);
            if (s != null && s[1] > now() && user((int) s[0]) != null) return token;
        }
        return null;
    }

    boolean follows(Integer userId, int targetId) {
        return userId != null && has("follows", userId, "targetId", targetId);
    }

    // ---- seed

    private void seed(JsonObject seed) {
        long now = now();
        for (Map.Entry<String, JsonElement> e : seed.entrySet()) {
            if (!e.getValue().isJsonArray() || e.getKey().equals("orders") || e.getKey().equals("refunds")) continue;
            String table = e.getKey();
            JsonArray rows = e.getValue().getAsJsonArray();
            for (int n = 0; n < rows.size(); n++) {
                JsonElement row = rows.get(n);
                JsonObject o;
                if (RELATIONS.containsKey(table)) {
                    String[] f = RELATIONS.get(table);
                    o = o(f[0], row.getAsJsonArray().get(0).getAsInt(), f[1], row.getAsJsonArray().get(1).getAsInt(),
                            "createTime", now - (rows.size() - n) * 3_600_000L);
                } else if (row.isJsonPrimitive()) {
                    o = o("key", row.getAsString(), "count", rows.size() - n);
                } else {
                    o = row.getAsJsonObject().deepCopy();
                    if (o.has("ago")) o.addProperty("createTime", now - o.remove("ago").getAsLong() * 60_000L);
                }
                t(table).add(o);
            }
        }
        fill("users", "headImgUrl", "/files/seed/avatar-%d.png");
        fill("merchants", "logoUrl", "/files/seed/merchant-%d.png");
        fill("merchants", "backgroundImage", "/files/seed/merchant-bg-%d_750x400.png");
        fill("categories", "imageUrl", "/files/seed/category-%d.png");
        fill("banners", "picture", "/files/seed/banner-%d_750x360.png");
        fill("navigation", "imgUrl", "/files/seed/nav-%d.png");
        fill("navigation", "path", "/h5/nav/%d");
        fill("fashion", "coverImage", "/files/seed/fashion-%d_702x400.png");
        for (JsonObject a : t("articles")) {
            int w = i(a, "coverImgWidth"), h = i(a, "coverImgHeight");
            List<String> pics = new ArrayList<>();
            for (int k = 1; k <= Math.max(1, i(a, "pics")); k++) {
                pics.add("/files/seed/article-" + i(a, "id") + "-" + k + "_" + w + "x" + h + ".png");
            }
            a.addProperty("pictures", String.join(",", pics));
        }
        for (JsonObject g : t("goods")) GoodsApi.expandSeed(this, g);
        for (Map.Entry<String, List<JsonObject>> e : tables.entrySet()) {
            seq.put(e.getKey(), e.getValue().stream().mapToInt(o -> i(o, "id")).max().orElse(0));
        }
        if (seed.has("orders")) OrderApi.seed(this, seed.getAsJsonArray("orders"), seed.getAsJsonArray("refunds"));
    }

    private void fill(String table, String field, String pattern) {
        for (JsonObject o : t(table)) {
            if (!o.has(field)) o.addProperty(field, String.format(pattern, i(o, "id")));
        }
    }

    // ---- JSON helpers

    static long now() {
        return System.currentTimeMillis();
    }

    static String timeStr(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(millis));
    }

    static boolean present(JsonObject o, String k) {
        return o != null && o.has(k) && !o.get(k).isJsonNull();
    }

    static int i(JsonObject o, String k) {
        if (!present(o, k)) return 0;
        JsonElement e = o.get(k);
        try {
            return e.isJsonPrimitive() ? (int) Double.parseDouble(e.getAsString().trim()) : 0;
        } catch (NumberFormatException ex) {
            return 0;
        }
    }

    static long l(JsonObject o, String k) {
        return present(o, k) ? o.get(k).getAsLong() : 0L;
    }

    static String s(JsonObject o, String k) {
        return present(o, k) && o.get(k).isJsonPrimitive() ? o.get(k).getAsString() : null;
    }

    static boolean b(JsonObject o, String k) {
        return present(o, k) && o.get(k).getAsBoolean();
    }

    /** A JSON object from key, value pairs; null values are left out. */
    static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int n = 0; n + 1 < kv.length; n += 2) {
            if (kv[n + 1] != null) o.add((String) kv[n], tree(kv[n + 1]));
        }
        return o;
    }

    static JsonElement tree(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        if (v instanceof String) return new JsonPrimitive((String) v);
        if (v instanceof Collection) {
            JsonArray a = new JsonArray();
            for (Object x : (Collection<?>) v) a.add(tree(x));
            return a;
        }
        return GSON.toJsonTree(v);
    }

    static JsonArray arr(Collection<?> items) {
        return (JsonArray) tree(items);
    }

    /** Copies the named fields of a record that are present. */
    static JsonObject pick(JsonObject from, String... keys) {
        JsonObject o = new JsonObject();
        for (String k : keys) if (present(from, k)) o.add(k, from.get(k).deepCopy());
        return o;
    }

    static Comparator<JsonObject> newestFirst() {
        return Comparator.comparingLong((JsonObject o) -> l(o, "createTime")).reversed()
                .thenComparing(Comparator.comparingInt((JsonObject o) -> i(o, "id")).reversed());
    }

    /**
     * One page in the app's paged shape: total, current (the page asked for), pages (at least 1),
     * size (the page size) and rows.
     */
    static JsonObject page(List<? extends JsonElement> all, Req q) {
        int num = q.pageNum(), size = q.pageSize();
        int from = Math.min(all.size(), (num - 1) * size), to = Math.min(all.size(), from + size);
        return o("total", all.size(), "current", num, "pages", Math.max(1, (all.size() + size - 1) / size),
                "size", size, "rows", new ArrayList<>(all.subList(from, to)));
    }
}
