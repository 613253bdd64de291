// Part of the mall service stand-in for the app's backend: one API request as the handlers see it.
package cn.seltero.mall.service;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Path, query and body values of a request, the logged-in user (or null) and the base URL it came to. */
final class Req {
    final String method;
    final Map<String, String> params;
    final Map<String, String> query;
    final JsonObject body;
    final JsonObject user;
    final String token;
    final String base;

    Req(String method, Map<String, String> params, Map<String, String> query, JsonObject body, JsonObject user,
        String token, String base) {
        this.method = method;
        this.params = params;
        this.query = query;
        this.body = body;
        this.user = user;
        this.token = token;
        this.base = base;
    }

    /** A business failure: answered with HTTP 200 and this code and message in the BaseResp body. */
    static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    static Fail fail(String msg) {
        return new Fail(400, msg);
    }

    static Fail notFound(String msg) {
        return new Fail(404, msg);
    }

    /** The logged-in user's id; routes that need a login never run without one. */
    int uid() {
        return Store.i(user, "id");
    }

    Integer viewer() {
        return user == null ? null : uid();
    }

    /** A path value as an int. */
    int p(String name) {
        try {
            return Integer.parseInt(params.get(name));
        } catch (NumberFormatException e) {
            throw fail("参数错误");
        }
    }

    String q(String name) {
        return query.get(name);
    }

    Integer qi(String name) {
        String v = query.get(name);
        try {
            return v == null || v.isEmpty() ? null : Integer.valueOf(v.trim());
        } catch (NumberFormatException e) {
            throw fail("参数错误");
        }
    }

    /** A body value as an Integer, null when absent or blank; numbers sent as strings are read too. */
    Integer bi(String name) {
        String v = Store.s(body, name);
        if (v == null || v.trim().isEmpty()) return null;
        try {
            return (int) Double.parseDouble(v.trim());
        } catch (NumberFormatException e) {
            throw fail("参数错误");
        }
    }

    int bi(String name, int dflt) {
        Integer v = bi(name);
        return v == null ? dflt : v;
    }

    /** A body string, trimmed; null when absent or blank. */
    String bs(String name) {
        String v = Store.s(body, name);
        return v == null || v.trim().isEmpty() ? null : v.trim();
    }

    /** A body list of ids, whether sent as numbers, strings or objects with an "id". */
    List<Integer> ids(String name) {
        List<Integer> out = new ArrayList<>();
        if (!Store.present(body, name) || !body.get(name).isJsonArray()) return out;
        JsonArray a = body.getAsJsonArray(name);
        for (JsonElement e : a) {
            JsonElement v = e.isJsonObject() ? e.getAsJsonObject().get("id") : e;
            try {
                if (v != null && v.isJsonPrimitive()) out.add((int) Double.parseDouble(v.getAsString().trim()));
            } catch (NumberFormatException ignored) {
                // an id that is no number matches nothing
            }
        }
        return out;
    }

    /** The page asked for, from the body or the query; 1 when absent. */
    int pageNum() {
        Integer n = body.size() > 0 ? bi("pageNum") : qi("pageNum");
        return n == null || n < 1 ? 1 : n;
    }

    /** The page size asked for, from the body or the query; 10 when absent. */
    int pageSize() {
        Integer n = body.size() > 0 ? bi("pageSize") : qi("pageSize");
        return n == null || n < 1 ? 10 : Math.min(n, 500);
    }

    /** A stored path (one that starts with "/") as an absolute URL on this server. */
    String url(String path) {
        return path != null && path.startsWith("/") ? base + path : path;
    }
}
