// Part of the mall service stand-in for the app's backend: login, users, follows, addresses, sizes, messages.
package cn.seltero.mall.service;

import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.Period;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HexFormat;
import java.util.List;
import java.util.stream.Collectors;

import static cn.seltero.mall.service.Req.fail;
import static cn.seltero.mall.service.Req.notFound;
import static cn.seltero.mall.service.Store.b;
import static cn.seltero.mall.service.Store.i;
import static cn.seltero.mall.service.Store.l;
import static cn.seltero.mall.service.Store.newestFirst;
import static cn.seltero.mall.service.Store.now;
import static cn.seltero.mall.service.Store.o;
import static cn.seltero.mall.service.Store.page;
import static cn.seltero.mall.service.Store.pick;
import static cn.seltero.mall.service.Store.s;

/**
 * The uaa and user services. SMS codes: sendSmsCode stores that a code was sent to the phone, and
 * the code is always the last 6 digits of the phone number; it is good for 5 minutes and for one
 * login. A login issues a random token valid for 7 days (expiresIn 604800 seconds); the app sends it
 * back as the raw Authorization header.
 */
final class UserApi {
    static final int TOKEN_SECONDS = 7 * 24 * 3600;
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final String[] ADDRESS = {"receiverName", "receiverMobile", "province", "city", "district", "address"};
    private static final String[] SIZE = {"name", "sex", "height", "weight", "shoulderBreadth", "chestLine", "waistline",
            "hipLine", "footLength", "footBreadth"};

    private UserApi() {
    }

    /** The code that sendSmsCode "sends" to a phone: its last 6 digits. */
    static String smsCode(String mobile) {
        return mobile.substring(mobile.length() - 6);
    }

    static void register(MallService m, Store st) {
        // ---- login
        m.on("GET", "/api-user/public/sendSmsCode", false, q -> {
            String mobile = mobile(q.q("mobile"));
            st.smsSent.put(mobile, now() + 300_000L);
            return new JsonObject();
        });
        m.on("GET", "/api-uaa/appLogin/smsCode", false, q -> {
            String mobile = mobile(q.q("mobile"));
            Long until = st.smsSent.get(mobile);
            if (until == null || until < now() || !smsCode(mobile).equals(q.q("smsCode"))) {
                throw fail("验证码错误或已失效");
            }
            st.smsSent.remove(mobile);
            JsonObject u = st.first("users", x -> mobile.equals(s(x, "mobile")) && !b(x, "deleted"));
            if (u == null) {
                u = st.insert("users", o("mobile", mobile, "nickname", "用户" + mobile.substring(mobile.length() - 4),
                        "sex", 0, "headImgUrl", "/files/seed/avatar-new.png"));
            }
            String openId = q.q("oauthOpenId");
            if (openId != null && !openId.isEmpty()) {
                st.all("users").forEach(x -> {
                    if (openId.equals(s(x, "oauthOpenId"))) x.remove("oauthOpenId");
                });
                u.addProperty("oauthOpenId", openId);
                u.addProperty("oauthType", q.qi("oauthType") == null ? 1 : q.qi("oauthType"));
            }
            return login(st, u);
        });
        // No WeChat here: the open id is derived from the code. A bound open id logs in; an unbound
        // one is handed back so that the next phone + code login binds it.
        m.on("POST", "/api-uaa/appLogin/wechat/codeLogin/{code}", false, q -> {
            String openId = "wx_" + q.params.get("code");
            JsonObject u = st.first("users", x -> openId.equals(s(x, "oauthOpenId")) && !b(x, "deleted"));
            if (u == null) return o("oauthOpenId", openId, "oauthType", 1);
            JsonObject login = login(st, u);
            return o("accessToken", s(login, "accessToken"), "expiresIn", TOKEN_SECONDS, "userId", i(u, "id"),
                    "oauthOpenId", "", "oauthType", i(u, "oauthType"));
        });
        m.on("POST", "/api-uaa/appLogin/jiVerify/prod", false, q -> {
            throw fail("本机号码一键登录不可用，请使用验证码登录");
        });
        m.on("GET", "/api-uaa/webLogin/oauth/logout", false, q -> {
            if (q.token != null) st.sessions.remove(q.token);
            return true;
        });
        m.on("GET", "/api-uaa/aliToken/oss", false, q -> o(
                "StatusCode", "200",
                "AccessKeyId", "STS.mall-" + token().substring(0, 12),
                "AccessKeySecret", token(),
                "SecurityToken", token() + token(),
                "Expiration", DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'")
                        .format(java.time.Instant.ofEpochMilli(now() + 3_600_000L).atOffset(ZoneOffset.UTC)),
                "ossBucket", "mall",
                "endPoint", q.base.replace("//localhost", "//127.0.0.1"),
                "ossPicturePath", "picture/",
                "ossVideoPath", "video/"));

        // ---- the user's own data
        m.on("GET", "/api-user/user/getLoginUserInfo", true, q -> {
            JsonObject u = q.user;
            JsonObject out = pick(u, "id", "mobile", "nickname", "headImgUrl", "sex", "sign", "roleName", "company",
                    "location", "birthday", "city");
            out.addProperty("username", s(u, "mobile"));
            Integer age = age(s(u, "birthday"));
            if (age != null) out.addProperty("age", age);
            return out;
        });
        m.on("POST", "/api-user/user/update", true, q -> {
            for (String k : new String[]{"nickname", "headImgUrl", "sign", "location", "city", "birthday"}) {
                if (q.bs(k) != null) q.user.addProperty(k, q.bs(k));
            }
            if (q.bi("sex") != null) q.user.addProperty("sex", q.bi("sex"));
            return true;
        });
        m.on("POST", "/api-user/user/cleanUser", true, q -> {
            int id = q.uid();
            q.user.addProperty("deleted", true);
            q.user.remove("mobile");
            q.user.remove("oauthOpenId");
            st.sessions.values().removeIf(v -> v[0] == id);
            st.all("articles").filter(a -> i(a, "userId") == id).forEach(a -> a.addProperty("deleted", true));
            for (String t : new String[]{"addresses", "sizes", "cart", "goodsFavs", "merchantFavs", "history", "follows",
                    "shields", "likes", "articleFavs", "notifies"}) {
                st.remove(t, x -> i(x, "userId") == id);
            }
            st.remove("follows", x -> i(x, "targetId") == id);
            return true;
        });
        m.on("POST", "/api-user/user/updatePushTag/{registrationId}", true, q -> {
            q.user.addProperty("pushTag", q.params.get("registrationId"));
            return new JsonObject();
        });
        m.on("POST", "/api-user/public/uploadUserDeviceInfo", false, q -> {
            JsonObject d = pick(q.body, "carrierName", "deviceName", "deviceVersion", "lang", "phoneName", "softwareVersion");
            if (q.user != null) {
                d.addProperty("userId", q.uid());
                st.remove("devices", x -> i(x, "userId") == q.uid());
            }
            st.insert("devices", d);
            return new JsonObject();
        });
        m.on("POST", "/api-user/feedback/save", true, q -> {
            if (q.bs("content") == null) throw fail("请填写反馈内容");
            st.insert("feedback", o("userId", q.uid(), "content", q.bs("content"), "contact", q.bs("contact")));
            return new JsonObject();
        });
        m.on("GET", "/api-user/violateReason", true, q -> page(st.t("reasons"), q));
        m.on("POST", "/api-user/report/save", true, q -> {
            Integer reason = q.bi("violateReasonId");
            if (reason == null || st.byId("reasons", reason) == null) throw fail("请选择举报原因");
            st.insert("reports", o("reporterId", q.uid(), "userId", q.bi("userId"), "violateId", q.bi("violateId"),
                    "violateReasonId", reason, "content", q.bs("content")));
            return new JsonObject();
        });

        // ---- other users, follows and shields
        m.on("GET", "/api-user/public/getUserInfoById", false, q -> {
            Integer id = q.qi("id");
            JsonObject u = id == null ? null : st.user(id);
            if (u == null) throw notFound("用户不存在");
            JsonObject out = pick(u, "id", "nickname", "headImgUrl", "sex", "city", "location", "sign");
            Integer age = age(s(u, "birthday"));
            if (age != null) out.addProperty("age", age);
            out.addProperty("attentionCount", st.count("follows", x -> i(x, "userId") == id && st.user(i(x, "targetId")) != null));
            out.addProperty("fansCount", st.count("follows", x -> i(x, "targetId") == id && st.user(i(x, "userId")) != null));
            out.addProperty("likesCount", ArticleApi.praiseCount(st, id));
            out.addProperty("isAttention", st.follows(q.viewer(), id));
            return out;
        });
        m.on("GET", "/api-user/userAttention/getAttentionFansCount", true, q -> o(
                "attentionCount", st.count("follows", x -> i(x, "userId") == q.uid() && st.user(i(x, "targetId")) != null),
                "fansCount", st.count("follows", x -> i(x, "targetId") == q.uid() && st.user(i(x, "userId")) != null),
                "likesCount", ArticleApi.praiseCount(st, q.uid())));
        m.on("POST", "/api-user/public/attention/listUsers", false, q -> {
            Integer uid = q.bi("userId") != null ? q.bi("userId") : q.viewer();
            if (uid == null) throw fail("参数错误");
            boolean fans = q.bi("type", 0) == 1;
            List<JsonObject> rows = st.all("follows")
                    .filter(x -> i(x, fans ? "targetId" : "userId") == uid).sorted(newestFirst())
                    .map(x -> st.user(i(x, fans ? "userId" : "targetId"))).filter(u -> u != null)
                    .map(u -> userRow(st, u, q.viewer())).collect(Collectors.toList());
            return page(rows, q);
        });
        m.on("POST", "/api-user/public/searchListUsers", false, q -> {
            String key = q.bs("keyword");
            List<JsonObject> rows = st.all("users").filter(u -> !b(u, "deleted"))
                    .filter(u -> key == null || s(u, "nickname") != null && s(u, "nickname").toLowerCase().contains(key.toLowerCase()))
                    .map(u -> userRow(st, u, q.viewer())).collect(Collectors.toList());
            return page(rows, q);
        });
        m.on("POST", "/api-user/userAttention/save/{id}", true, q -> {
            int target = q.p("id");
            if (target == q.uid()) throw fail("不能关注自己");
            if (st.user(target) == null) throw notFound("用户不存在");
            if (st.relate("follows", q.uid(), "targetId", target)) {
                notify(st, target, q.uid(), 3, "关注了你", 6, String.valueOf(q.uid()));
            }
            return true;
        });
        m.on("POST", "/api-user/userAttention/cancel/{id}", true, q -> {
            int target = q.p("id");
            st.remove("follows", x -> i(x, "userId") == q.uid() && i(x, "targetId") == target);
            return true;
        });
        m.on("POST", "/api-user/userShield/save", true, q -> {
            Integer target = q.qi("shieldUserId");
            if (target == null || st.user(target) == null) throw notFound("用户不存在");
            if (target == q.uid()) throw fail("不能拉黑自己");
            st.relate("shields", q.uid(), "shieldUserId", target);
            return new JsonObject();
        });
        m.on("POST", "/api-user/userShield/cancel", true, q -> {
            Integer target = q.qi("shieldUserId");
            st.remove("shields", x -> i(x, "userId") == q.uid() && target != null && i(x, "shieldUserId") == target);
            return new JsonObject();
        });
        m.on("GET", "/api-user/userShield", true, q -> {
            List<JsonObject> all = st.all("shields").filter(x -> i(x, "userId") == q.uid()).sorted(newestFirst())
                    .map(x -> st.user(i(x, "shieldUserId"))).filter(u -> u != null)
                    .map(u -> o("shieldUserId", i(u, "id"), "nickname", s(u, "nickname"), "headImgUrl", s(u, "headImgUrl"),
                            "sign", s(u, "sign"), "username", s(u, "mobile")))
                    .collect(Collectors.toList());
            return pageHelper(all, q.pageNum(), q.pageSize());
        });

        // ---- address book and size book
        book(m, st, "/api-user/userAddress", "addresses", ADDRESS, "请完善收货信息");
        book(m, st, "/api-user/userSize", "sizes", SIZE, "请填写名称");

        // ---- messages
        m.on("GET", "/api-user/admin-api/notify/list", true, q -> {
            List<JsonObject> out = new ArrayList<>();
            for (int code = 1; code <= 4; code++) out.add(summary(st, q.uid(), code, 0));
            return out;
        });
        m.on("GET", "/api-user/admin-api/notify/listArticleNotify", true, q -> {
            List<JsonObject> out = new ArrayList<>();
            for (int sub = 1; sub <= 3; sub++) out.add(summary(st, q.uid(), 3, sub));
            return out;
        });
        m.on("POST", "/api-user/admin-api/notify/listArticleNotifyDetail", true, q -> {
            int sub = q.bi("notifySubType", 0);
            List<JsonObject> rows = st.all("notifies")
                    .filter(n -> i(n, "userId") == q.uid() && i(n, "code") == 3 && i(n, "subType") == sub)
                    .sorted(newestFirst()).map(n -> {
                        JsonObject from = st.user(i(n, "fromUserId"));
                        JsonObject r = pick(n, "id", "title", "content", "param", "messageType", "isRead", "createTime");
                        r.addProperty("userId", i(n, "fromUserId"));
                        r.addProperty("nickname", from == null ? "已注销用户" : s(from, "nickname"));
                        if (from != null) r.addProperty("headImgUrl", s(from, "headImgUrl"));
                        r.addProperty("isAttention", st.follows(q.uid(), i(n, "fromUserId")));
                        return r;
                    }).collect(Collectors.toList());
            return page(rows, q);
        });
        m.on("GET", "/api-user/admin-api/notify/readSubTypeNotify", true, q -> {
            Integer sub = q.qi("subType");
            List<JsonObject> read = st.where("notifies", n -> i(n, "userId") == q.uid() && i(n, "code") == 3
                    && sub != null && i(n, "subType") == sub && i(n, "isRead") == 0);
            read.forEach(n -> n.addProperty("isRead", 1));
            return o("count", read.size());
        });

        // ---- shared content
        m.on("POST", "/api-user/public/banner/list", false, q -> page(st.all("banners")
                .sorted(java.util.Comparator.comparingInt(x -> i(x, "sort"))).collect(Collectors.toList()), q));
        m.on("GET", "/api-user/webView/{id}", false, q -> {
            JsonObject w = st.byId("webViews", q.p("id"));
            if (w == null) throw notFound("页面不存在");
            JsonObject out = pick(w, "id", "title", "content", "createTime");
            out.addProperty("updateTime", l(w, "createTime"));
            return out;
        });
    }

    /** List, detail, save, update (only the fields sent) and delete of a per-user book with one default entry. */
    private static void book(MallService m, Store st, String path, String table, String[] fields, String missing) {
        m.on("GET", path, true, q -> page(st.all(table).filter(x -> i(x, "userId") == q.uid())
                .sorted(java.util.Comparator.comparingInt((JsonObject x) -> -i(x, "isDefault")).thenComparing(newestFirst()))
                .collect(Collectors.toList()), q));
        m.on("GET", path + "/{id}", true, q -> own(st, table, q.p("id"), q.uid()));
        m.on("POST", path + "/save", true, q -> {
            JsonObject rec = o("userId", q.uid());
            copy(q, rec, fields);
            if (s(rec, fields[0]) == null || table.equals("addresses") && rec.size() < fields.length + 1) throw fail(missing);
            boolean first = st.count(table, x -> i(x, "userId") == q.uid()) == 0;
            rec.addProperty("isDefault", first || q.bi("isDefault", 0) == 1 ? 1 : 0);
            st.insert(table, rec);
            if (i(rec, "isDefault") == 1) soleDefault(st, table, rec);
            return true;
        });
        m.on("POST", path + "/update", true, q -> {
            Integer id = q.bi("id");
            JsonObject rec = own(st, table, id == null ? 0 : id, q.uid());
            copy(q, rec, fields);
            if (q.bi("isDefault") != null) rec.addProperty("isDefault", q.bi("isDefault") == 1 ? 1 : 0);
            if (i(rec, "isDefault") == 1) soleDefault(st, table, rec);
            return true;
        });
        m.on("DELETE", path + "/{id}", true, q -> {
            JsonObject rec = own(st, table, q.p("id"), q.uid());
            st.t(table).remove(rec);
            if (i(rec, "isDefault") == 1) {
                st.all(table).filter(x -> i(x, "userId") == q.uid()).min(newestFirst())
                        .ifPresent(x -> x.addProperty("isDefault", 1));
            }
            return true;
        });
    }

    private static void copy(Req q, JsonObject rec, String[] fields) {
        for (String k : fields) {
            if (!Store.present(q.body, k) || q.bs(k) == null) continue;
            boolean text = k.equals("name") || k.startsWith("receiver") || k.equals("province") || k.equals("city")
                    || k.equals("district") || k.equals("address");
            if (text) rec.addProperty(k, q.bs(k));
            else rec.addProperty(k, q.bi(k));
        }
    }

    private static void soleDefault(Store st, String table, JsonObject rec) {
        st.all(table).filter(x -> x != rec && i(x, "userId") == i(rec, "userId")).forEach(x -> x.addProperty("isDefault", 0));
    }

    static JsonObject own(Store st, String table, int id, int uid) {
        JsonObject rec = st.byId(table, id);
        if (rec == null || i(rec, "userId") != uid) throw notFound("记录不存在");
        return rec;
    }

    /** The user's default address, else the newest one, else null. */
    static JsonObject defaultAddress(Store st, int uid) {
        return st.all("addresses").filter(x -> i(x, "userId") == uid)
                .min(java.util.Comparator.comparingInt((JsonObject x) -> -i(x, "isDefault")).thenComparing(newestFirst()))
                .orElse(null);
    }

    /** Adds a community message (code 3) for a user, unless it would go to the one who caused it. */
    static void notify(Store st, int to, int from, int subType, String content, int messageType, String param) {
        if (to == from || st.user(to) == null) return;
        JsonObject u = st.user(from);
        st.insert("notifies", o("userId", to, "code", 3, "subType", subType, "fromUserId", from,
                "title", u == null ? "" : s(u, "nickname"), "content", content, "messageType", messageType,
                "param", param, "isRead", 0));
    }

    /** One message category: its code, the unread count and the newest message's text and time. */
    private static JsonObject summary(Store st, int uid, int code, int subType) {
        List<JsonObject> list = st.all("notifies").filter(n -> i(n, "userId") == uid && i(n, "code") == code
                && (subType == 0 || i(n, "subType") == subType)).sorted(newestFirst()).collect(Collectors.toList());
        JsonObject out = o("code", subType == 0 ? code : subType,
                "noReadNum", list.stream().filter(n -> i(n, "isRead") == 0).count(),
                "content", list.isEmpty() ? "暂无消息" : s(list.get(0), "content"));
        if (!list.isEmpty()) out.addProperty("createTime", l(list.get(0), "createTime"));
        return out;
    }

    static JsonObject userRow(Store st, JsonObject u, Integer viewer) {
        JsonObject r = pick(u, "id", "nickname", "sign", "headImgUrl");
        r.addProperty("isAttention", st.follows(viewer, i(u, "id")));
        return r;
    }

    static JsonObject login(Store st, JsonObject u) {
        String token = token();
        st.sessions.put(token, new long[]{i(u, "id"), now() + TOKEN_SECONDS * 1000L});
        return o("userId", i(u, "id"), "nickname", s(u, "nickname"), "headImgUrl", s(u, "headImgUrl"),
                "mobile", s(u, "mobile"), "accessToken", token, "expiresIn", TOKEN_SECONDS);
    }

    private static String token() {
        byte[] b = new byte[16];
        RANDOM.nextBytes(b);
        return HexFormat.of().formatHex(b);
    }

    private static String mobile(String m) {
        if (m == null || !m.trim().matches("1\\d{10}")) throw fail("请输入正确的手机号");
        return m.trim();
    }

    /** Whole years since a birthday written y-M-d (as the date picker sends it); null when there is none. */
    static Integer age(String birthday) {
        if (birthday == null) return null;
        String[] p = birthday.trim().split("[-/.]");
        try {
            LocalDate d = LocalDate.of(Integer.parseInt(p[0]), Integer.parseInt(p[1]), Integer.parseInt(p[2]));
            return Period.between(d, LocalDate.now()).getYears();
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** A page in the PageHelper shape that BlackListResponseDto reads (list, pageNum, isLastPage ...). */
    static JsonObject pageHelper(List<JsonObject> all, int num, int size) {
        int pages = (all.size() + size - 1) / size;
        int from = Math.min(all.size(), (num - 1) * size), to = Math.min(all.size(), from + size);
        List<Integer> nums = new ArrayList<>();
        for (int n = 1; n <= pages; n++) nums.add(n);
        return o("total", all.size(), "list", new ArrayList<>(all.subList(from, to)), "pageNum", num, "pageSize", size,
                "size", to - from, "startRow", to > from ? from + 1 : 0, "endRow", to, "pages", pages,
                "prePage", num > 1 ? num - 1 : 0, "nextPage", num < pages ? num + 1 : 0,
                "isFirstPage", num == 1, "isLastPage", num >= pages, "hasPreviousPage", num > 1,
                "hasNextPage", num < pages, "navigatePages", 8, "navigatepageNums", nums,
                "navigateFirstPage", pages > 0 ? 1 : 0, "navigateLastPage", pages);
    }
}
