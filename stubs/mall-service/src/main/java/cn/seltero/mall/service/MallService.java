// Part of the mall service stand-in for the app's backend: the HTTP server, routing and the BaseResp envelope.
package cn.seltero.mall.service;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The stand-in for the mall's backend, on 127.0.0.1 only. Every answer of an API path is the
 * app's BaseResp envelope {code, msg, data, time}: code 200 with an empty msg on success, another
 * code with a message on a business failure, HTTP 401 when a call that needs a login comes without
 * a valid token in its Authorization header. Paths outside the API take the OSS uploads (PUT) and
 * serve them, the seed images and a few web pages (GET).
 *
 * <p>Standalone: {@code java cn.seltero.mall.service.MallService [port]}. In tests:
 * {@code new MallService().start(0)}, then {@link #getPort()} and {@link #stop()}.
 */
public final class MallService {
    interface Handler {
        Object handle(Req q);
    }

    private record Route(String method, String[] segs, boolean login, Handler h) {
    }

    private final List<Route> routes = new ArrayList<>();
    private final Store store = new Store();
    private HttpServer server;
    private ExecutorService pool;

    public MallService() {
        UserApi.register(this, store);
        GoodsApi.register(this, store);
        OrderApi.register(this, store);
        ArticleApi.register(this, store);
    }

    /** Registers an API route; "{name}" segments take any value. */
    void on(String method, String path, boolean login, Handler h) {
        routes.add(new Route(method, path.substring(1).split("/"), login, h));
    }

    /** Starts listening on 127.0.0.1 at the port (0 picks a free one) and returns this service. */
    public synchronized MallService start(int port) {
        try {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        pool = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "mall-service");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(pool);
        server.createContext("/", this::exchange);
        server.start();
        return this;
    }

    public synchronized void stop() {
        if (server != null) server.stop(0);
        if (pool != null) pool.shutdownNow();
        server = null;
    }

    public synchronized int getPort() {
        return server == null ? -1 : server.getAddress().getPort();
    }

    /** The base URL the service listens on, ending in "/". */
    public String getBaseUrl() {
        return "http://127.0.0.1:" + getPort() + "/";
    }

    public static void main(String[] args) {
        MallService s = new MallService().start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Mall service listening on " + s.getBaseUrl());
    }

    // ---- dispatch

    private void exchange(HttpExchange ex) throws IOException {
        try (ex) {
            String method = ex.getRequestMethod();
            String raw = ex.getRequestURI().getRawPath();
            List<String> segs = new ArrayList<>();
            for (String seg : raw.split("/")) if (!seg.isEmpty()) segs.add(decode(seg));
            String host = ex.getRequestHeaders().getFirst("Host");
            String base = "http://" + (host != null ? host : "127.0.0.1:" + getPort());
            boolean api = !segs.isEmpty() && (segs.get(0).startsWith("api-") || segs.get(0).equals("user"));
            byte[] in = ex.getRequestBody().readAllBytes();
            if (!api) {
                synchronized (store) {
                    Files.serve(ex, store, method, "/" + String.join("/", segs), in);
                }
                return;
            }
            Map<String, String> params = new HashMap<>();
            Route r = match(method, segs, params);
            int status = 200;
            JsonObject out;
            if (r == null) {
                status = 404;
                out = Store.o("code", 404, "msg", "接口不存在");
            } else {
                synchronized (store) {
                    String token = store.token(ex.getRequestHeaders().get("Authorization"));
                    JsonObject user = token == null ? null : store.user((int) store.sessions.get(token)[0]);
                    if (r.login && user == null) {
                        status = 401;
                        out = Store.o("code", 401, "msg", "请先登录");
                    } else {
                        out = call(r, method, params, query(ex.getRequestURI().getRawQuery()), in, user, token, base);
                    }
                }
            }
            if (out.has("data")) absolute(out.get("data"), base);
            out.addProperty("time", Store.timeStr(Store.now()));
            send(ex, status, "application/json;charset=UTF-8", Store.GSON.toJson(out).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "application/json;charset=UTF-8",
                    "{\"code\":500,\"msg\":\"服务器错误\"}".getBytes(StandardCharsets.UTF_8));
        }
    }

    private JsonObject call(Route r, String method, Map<String, String> params, Map<String, String> query, byte[] in,
                            JsonObject user, String token, String base) {
        try {
            JsonObject body = new JsonObject();
            String text = new String(in, StandardCharsets.UTF_8).trim();
            if (!text.isEmpty()) {
                JsonElement e = JsonParser.parseString(text);
                if (e.isJsonObject()) body = e.getAsJsonObject();
            }
            Object data = r.h.handle(new Req(method, params, query, body, user, token, base));
            JsonObject out = Store.o("code", 200, "msg", "");
            if (data != null) out.add("data", Store.tree(data).deepCopy());
            return out;
        } catch (Req.Fail f) {
            return Store.o("code", f.code, "msg", f.getMessage());
        } catch (com.google.gson.JsonParseException e) {
            return Store.o("code", 400, "msg", "请求格式错误");
        }
    }

    /** The route for the method and path with the fewest "{name}" segments, filling their values in. */
    private Route match(String method, List<String> segs, Map<String, String> params) {
        Route best = null;
        int bestVars = Integer.MAX_VALUE;
        for (Route r : routes) {
            if (!r.method.equals(method) || r.segs.length != segs.size()) continue;
            int vars = 0;
            boolean ok = true;
            for (int n = 0; n < segs.size() && ok; n++) {
                if (r.segs[n].startsWith("{")) vars++;
                else ok = r.segs[n].equals(segs.get(n));
            }
            if (ok && vars < bestVars) {
                best = r;
                bestVars = vars;
            }
        }
        if (best != null) {
            for (int n = 0; n < segs.size(); n++) {
                String s = best.segs[n];
                if (s.startsWith("{")) params.put(s.substring(1, s.length() - 1), segs.get(n));
            }
        }
        return best;
    }

    /** Stored server paths ("/files/...", "/h5/...") become absolute URLs of the host the request came to. */
    private static void absolute(JsonElement e, String base) {
        if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> m : e.getAsJsonObject().entrySet()) {
                JsonElement v = m.getValue();
                if (isPath(v)) m.setValue(new JsonPrimitive(join(v.getAsString(), base)));
                else absolute(v, base);
            }
        } else if (e.isJsonArray()) {
            JsonArray a = e.getAsJsonArray();
            for (int n = 0; n < a.size(); n++) {
                if (isPath(a.get(n))) a.set(n, new JsonPrimitive(join(a.get(n).getAsString(), base)));
                else absolute(a.get(n), base);
            }
        }
    }

    private static boolean isPath(JsonElement v) {
        if (!v.isJsonPrimitive() || !v.getAsJsonPrimitive().isString()) return false;
        String s = v.getAsString();
        return s.startsWith("/files/") || s.startsWith("/h5/");
    }

    /** Each comma-separated path of a picture list gets the base. */
    private static String join(String paths, String base) {
        StringBuilder b = new StringBuilder();
        for (String p : paths.split(",", -1)) {
            if (b.length() > 0) b.append(',');
            b.append(p.startsWith("/") ? base + p : p);
        }
        return b.toString();
    }

    static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw == null) return q;
        for (String kv : raw.split("&")) {
            int eq = kv.indexOf('=');
            if (eq > 0) q.put(URLDecoder.decode(kv.substring(0, eq), StandardCharsets.UTF_8),
                    URLDecoder.decode(kv.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return q;
    }

    private static String decode(String seg) {
        return URLDecoder.decode(seg.replace("+", "%2B"), StandardCharsets.UTF_8);
    }

    static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        if (type != null) ex.getResponseHeaders().set("Content-Type", type);
        boolean head = ex.getRequestMethod().equals("HEAD");
        ex.sendResponseHeaders(status, head || body.length == 0 ? -1 : body.length);
        if (!head && body.length > 0) {
            try (OutputStream os = ex.getResponseBody()) {
                os.write(body);
            }
        }
    }
}
