// Part of the mall service stand-in for the app's backend: OSS uploads, the seed images and the web pages.
package cn.seltero.mall.service;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HexFormat;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

import static cn.seltero.mall.service.Store.i;
import static cn.seltero.mall.service.Store.s;

/**
 * Everything outside the API paths. A PUT of any path stores its bytes (this is how the Aliyun OSS
 * SDK uploads an object: PUT /{bucket}/{key} on the endPoint that /api-uaa/aliToken/oss hands out)
 * and answers the headers the SDK reads; a GET serves a stored file back. GET /files/seed/{name}.png
 * draws a solid-colour PNG (300x300, or WxH from a "_WxH" suffix), its colour taken from the name.
 * GET /h5/goods/{id}, /h5/fashion/{id}, /h5/nav/{id} and /h5/page/{id} are small HTML pages for the
 * app's web views: a goods description, a fashion article (each view counts as a read), a navigation
 * entry and the text pages (1 splash, 2 user agreement, 3 privacy, 4 children's privacy, 5 SDK list,
 * 6 company, 7 community rules, 8 account deletion notice).
 */
final class Files {
    private static final Pattern SEED = Pattern.compile("/files/seed/([^/]+?)(?:_(\\d+)x(\\d+))?\\.png");
    private static final long[] CRC64 = new long[256];

    static {
        for (int n = 0; n < 256; n++) {
            long c = n;
            for (int k = 0; k < 8; k++) c = (c & 1) != 0 ? (c >>> 1) ^ 0xC96C5795D7870F42L : c >>> 1;
            CRC64[n] = c;
        }
    }

    private Files() {
    }

    static void serve(HttpExchange ex, Store st, String method, String path, byte[] body) throws IOException {
        if (method.equals("PUT") && !path.equals("/")) {
            st.files.put(path, body);
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            st.fileTypes.put(path, type != null ? type : "application/octet-stream");
            ex.getResponseHeaders().set("ETag", "\"" + HexFormat.of().withUpperCase().formatHex(md5(body)) + "\"");
            ex.getResponseHeaders().set("x-oss-request-id", UUID.randomUUID().toString().replace("-", ""));
            ex.getResponseHeaders().set("x-oss-hash-crc64ecma", Long.toUnsignedString(crc64(body)));
            MallService.send(ex, 200, null, new byte[0]);
            return;
        }
        if (!method.equals("GET") && !method.equals("HEAD")) {
            MallService.send(ex, 405, null, new byte[0]);
            return;
        }
        if (st.files.containsKey(path)) {
            MallService.send(ex, 200, st.fileTypes.get(path), st.files.get(path));
            return;
        }
        Matcher m = SEED.matcher(path);
        if (m.matches()) {
            int w = m.group(2) == null ? 300 : Math.min(1500, Integer.parseInt(m.group(2)));
            int h = m.group(3) == null ? 300 : Math.min(1500, Integer.parseInt(m.group(3)));
            MallService.send(ex, 200, "image/png", png(m.group(1), Math.max(1, w), Math.max(1, h)));
            return;
        }
        String html = path.startsWith("/h5/") ? page(st, path.substring(4).split("/")) : null;
        if (html == null) {
            MallService.send(ex, 404, "text/plain;charset=UTF-8", "not found".getBytes(StandardCharsets.UTF_8));
        } else {
            MallService.send(ex, 200, "text/html;charset=UTF-8", html.getBytes(StandardCharsets.UTF_8));
        }
    }

    private static String page(Store st, String[] p) {
        if (p.length != 2 || !p[1].matches("\\d+")) return null;
        int id = Integer.parseInt(p[1]);
        switch (p[0]) {
            case "goods": {
                JsonObject g = st.byId("goods", id);
                if (g == null) return null;
                StringBuilder b = new StringBuilder("<p>" + esc(s(g, "subTitle")) + "</p><p>" + esc(s(g, "description")) + "</p><table>");
                for (JsonElement e : g.getAsJsonArray("basicInfo")) {
                    JsonObject kv = e.getAsJsonObject();
                    b.append("<tr><td>").append(esc(s(kv, "key"))).append("</td><td>").append(esc(s(kv, "value"))).append("</td></tr>");
                }
                b.append("</table>");
                for (String pic : s(g, "pictures").split(",")) b.append("<img style=\"width:100%\" src=\"").append(esc(pic)).append("\">");
                return html(s(g, "goodsName"), b.toString());
            }
            case "fashion": {
                JsonObject f = st.byId("fashion", id);
                if (f == null) return null;
                f.addProperty("readCount", i(f, "readCount") + 1);
                return html(s(f, "title"), "<img style=\"width:100%\" src=\"" + esc(s(f, "coverImage")) + "\"><p>"
                        + esc(s(f, "content")) + "</p>");
            }
            case "nav": {
                JsonObject n = st.byId("navigation", id);
                return n == null ? null : html(s(n, "name"), "<p>" + esc(s(n, "description")) + "</p>");
            }
            case "page": {
                JsonObject w = st.byId("webViews", id);
                return w == null ? null : html(s(w, "title"), "<p>" + esc(s(w, "content")) + "</p>");
            }
            default:
                return null;
        }
    }

    private static String html(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">"
                + "<title>" + esc(title) + "</title></head><body><h3>" + esc(title) + "</h3>" + body + "</body></html>";
    }

    private static String esc(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    /** A solid-colour RGB PNG, its hue from the name, so different things show in different colours. */
    static byte[] png(String name, int w, int h) {
        int rgb = hueToRgb((name.hashCode() & 0xffff) / 65536.0);
        byte[] row = new byte[1 + w * 3];
        for (int x = 0; x < w; x++) {
            row[1 + x * 3] = (byte) (rgb >> 16);
            row[2 + x * 3] = (byte) (rgb >> 8);
            row[3 + x * 3] = (byte) rgb;
        }
        Deflater d = new Deflater();
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int y = 0; y < h; y++) raw.write(row, 0, row.length);
        d.setInput(raw.toByteArray());
        d.finish();
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        while (!d.finished()) z.write(buf, 0, d.deflate(buf));
        d.end();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(new byte[]{(byte) 137, 80, 78, 71, 13, 10, 26, 10});
        chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(w).putInt(h).put((byte) 8).put((byte) 2).put((byte) 0)
                .put((byte) 0).put((byte) 0).array());
        chunk(out, "IDAT", z.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    /** A light, fairly saturated colour of the given hue (0..1), as 0xRRGGBB. */
    private static int hueToRgb(double hue) {
        int c = 0;
        for (int n : new int[]{5, 3, 1}) {
            double k = (n + hue * 6) % 6;
            c = c << 8 | (int) Math.round(255 * (0.85 - 0.4 * Math.max(0, Math.min(1, Math.min(k, 4 - k)))));
        }
        return c;
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt(data.length).array());
        out.writeBytes(t);
        out.writeBytes(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }

    /** CRC-64/XZ (the ECMA-182 polynomial, reflected), the checksum OSS reports in x-oss-hash-crc64ecma. */
    static long crc64(byte[] data) {
        long c = -1L;
        for (byte b : data) c = CRC64[(int) ((c ^ b) & 0xff)] ^ (c >>> 8);
        return ~c;
    }

    static byte[] md5(byte[] data) {
        try {
            return MessageDigest.getInstance("MD5").digest(data);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
