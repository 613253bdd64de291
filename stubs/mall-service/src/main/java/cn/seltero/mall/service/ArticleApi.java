// Part of the mall service stand-in for the app's backend: articles, comments, likes, favourites and fashion.
package cn.seltero.mall.service;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import static cn.seltero.mall.service.Req.fail;
import static cn.seltero.mall.service.Req.notFound;
import static cn.seltero.mall.service.Store.b;
import static cn.seltero.mall.service.Store.i;
import static cn.seltero.mall.service.Store.l;
import static cn.seltero.mall.service.Store.newestFirst;
import static cn.seltero.mall.service.Store.o;
import static cn.seltero.mall.service.Store.page;
import static cn.seltero.mall.service.Store.pick;
import static cn.seltero.mall.service.Store.s;

/**
 * The article service. A viewer does not see the articles and comments of the users they shielded,
 * nor those of deleted articles or users. Pictures are comma-separated URLs.
 */
final class ArticleApi {
    private ArticleApi() {
    }

    static void register(MallService m, Store st) {
        m.on("POST", "/api-article/public/article/pageList", false, q -> {
            String key = q.bs("keyword");
            return list(st, q, visible(st, q.viewer()).filter(a -> matches(a, key)).sorted(newestFirst()));
        });
        m.on("POST", "/api-article/public/article/searchList", false, q -> {
            String key = q.bs("keyword");
            if (key != null && q.pageNum() == 1) GoodsApi.countKey(st, "articleKeys", key);
            return list(st, q, visible(st, q.viewer()).filter(a -> matches(a, key)).sorted(newestFirst()));
        });
        m.on("POST", "/api-article/article/attentionList", true, q -> list(st, q, visible(st, q.viewer())
                .filter(a -> st.follows(q.uid(), i(a, "userId"))).sorted(newestFirst())));
        m.on("POST", "/api-article/public/article/pageListByUserId", false, q -> {
            Integer uid = userOf(q);
            return list(st, q, visible(st, q.viewer()).filter(a -> i(a, "userId") == uid).sorted(newestFirst()));
        });
        m.on("POST", "/api-article/public/article/pageListByUserLikes", false, q -> list(st, q, byRelation(st, q, "likes")));
        m.on("POST", "/api-article/public/article/pageListByUserFavorite", false, q -> list(st, q, byRelation(st, q, "articleFavs")));
        m.on("GET", "/api-article/public/article/detail/{id}", false, q -> {
            JsonObject a = article(st, q.p("id"), q.viewer());
            JsonObject d = row(st, a, q.viewer());
            d.addProperty("type", i(a, "type"));
            d.addProperty("isAttention", st.follows(q.viewer(), i(a, "userId")));
            List<JsonObject> goods = new ArrayList<>();
            for (String id : s(a, "associatedGoods") == null ? new String[0] : s(a, "associatedGoods").split(",")) {
                JsonObject g = id.trim().matches("\\d+") ? st.byId("goods", Integer.parseInt(id.trim())) : null;
                if (g != null) goods.add(o("id", i(g, "id"), "goodsName", s(g, "goodsName"), "pictures", s(g, "pictures"),
                        "description", s(g, "subTitle")));
            }
            d.add("goodsVOList", Store.arr(goods));
            return d;
        });
        m.on("POST", "/api-article/article", true, q -> {
            if (q.bs("title") == null && q.bs("content") == null) throw fail("请输入标题或内容");
            int w = q.bi("coverImgWidth", 0), h = q.bi("coverImgHeight", 0);
            JsonObject a = o("userId", q.uid(), "title", q.bs("title") == null ? "" : q.bs("title"),
                    "content", q.bs("content") == null ? "" : q.bs("content"), "pictures", q.bs("pictures") == null ? ""
                            : q.bs("pictures"), "videoUrl", q.bs("videoUrl"), "videoCaptureUrl", q.bs("videoCaptureUrl"),
                    "coverImgWidth", w > 0 && h > 0 ? w : 750, "coverImgHeight", w > 0 && h > 0 ? h : 1000,
                    "location", q.bs("location"), "download", q.bi("download", 0), "type", q.bi("type", 0),
                    "associatedGoods", q.bs("associatedGoods"), "subtitle", q.bs("subtitle"));
            st.insert("articles", a);
            return new JsonObject();
        });
        m.on("DELETE", "/api-article/article/{id}", true, q -> {
            JsonObject a = article(st, q.p("id"), q.viewer());
            if (i(a, "userId") != q.uid()) throw fail("只能删除自己的文章");
            a.addProperty("deleted", true);
            return true;
        });

        // ---- comments
        m.on("POST", "/api-article/comment", true, q -> {
            JsonObject a = article(st, q.bi("articleId", 0), q.viewer());
            if (q.bs("content") == null) throw fail("请输入评论内容");
            Integer parentId = q.bi("parentId");
            JsonObject parent = parentId == null || parentId == 0 ? null : st.byId("comments", parentId);
            if (parentId != null && parentId != 0 && (parent == null || i(parent, "articleId") != i(a, "id"))) {
                throw notFound("评论不存在");
            }
            int replyUser = parent == null ? 0 : q.bi("replyUserId", i(parent, "userId"));
            st.insert("comments", o("articleId", i(a, "id"), "userId", q.uid(), "content", q.bs("content"),
                    "parentId", parent == null ? 0 : i(parent, "id"),
                    "rootId", parent == null ? 0 : i(parent, "rootId") != 0 ? i(parent, "rootId") : i(parent, "id"),
                    "replyUserId", replyUser));
            UserApi.notify(st, parent == null ? i(a, "userId") : replyUser, q.uid(), 1,
                    (parent == null ? "评论了你的文章：" : "回复了你的评论：") + q.bs("content"), 2, String.valueOf(i(a, "id")));
            return true;
        });
        m.on("POST", "/api-article/public/comment/pageList", false, q -> {
            JsonObject a = article(st, q.bi("articleId", 0), q.viewer());
            Predicate<JsonObject> seen = c -> i(c, "articleId") == i(a, "id") && shown(st, q.viewer(), i(c, "userId"));
            List<JsonObject> rows = st.all("comments").filter(c -> seen.test(c) && i(c, "rootId") == 0)
                    .sorted(newestFirst()).map(c -> {
                        List<JsonObject> replies = st.all("comments").filter(r -> seen.test(r) && i(r, "rootId") == i(c, "id"))
                                .sorted(Comparator.comparingLong(r -> l(r, "createTime"))).map(r -> {
                                    JsonObject v = comment(st, r);
                                    v.addProperty("commentCount", 0);
                                    v.add("commentPageVO", new JsonArray());
                                    return v;
                                }).collect(Collectors.toList());
                        JsonObject v = comment(st, c);
                        v.addProperty("commentCount", replies.size());
                        v.add("commentPageVO", Store.arr(replies));
                        return v;
                    }).collect(Collectors.toList());
            return page(rows, q);
        });

        // ---- likes and favourites
        m.on("POST", "/api-article/articleLikes/{articleId}", true, q -> {
            JsonObject a = article(st, q.p("articleId"), q.viewer());
            if (st.relate("likes", q.uid(), "articleId", i(a, "id"))) {
                UserApi.notify(st, i(a, "userId"), q.uid(), 2, "赞了你的文章", 2, String.valueOf(i(a, "id")));
            }
            return true;
        });
        m.on("DELETE", "/api-article/articleLikes/{articleId}", true, q ->
                st.remove("likes", x -> i(x, "userId") == q.uid() && i(x, "articleId") == q.p("articleId")) >= 0);
        m.on("POST", "/api-article/articleFavorite/{articleId}", true, q -> {
            st.relate("articleFavs", q.uid(), "articleId", i(article(st, q.p("articleId"), q.viewer()), "id"));
            return true;
        });
        m.on("DELETE", "/api-article/articleFavorite/{articleId}", true, q ->
                st.remove("articleFavs", x -> i(x, "userId") == q.uid() && i(x, "articleId") == q.p("articleId")) >= 0);

        // ---- search keys and fashion
        m.on("GET", "/api-article/public/listHotSearchKeys", false, q -> GoodsApi.hotKeys(st, "articleKeys"));
        m.on("GET", "/api-article/public/listArticleThinkingSearchKeys", false, q -> {
            String key = q.q("key") == null ? "" : q.q("key").trim().toLowerCase();
            return visible(st, q.viewer()).filter(a -> !key.isEmpty() && s(a, "title").toLowerCase().contains(key)).limit(10)
                    .map(a -> o("id", i(a, "id"), "title", s(a, "title"))).collect(Collectors.toList());
        });
        m.on("POST", "/api-article/public/fashion/list", false, q -> {
            Integer active = q.bi("active"), type = q.bi("coverImageType");
            String key = q.bs("keyword") != null ? q.bs("keyword") : q.bs("title");
            return page(st.all("fashion").filter(f -> active == null || i(f, "active") == active)
                    .filter(f -> type == null || i(f, "coverImageType") == type)
                    .filter(f -> key == null || (s(f, "title") + s(f, "shortDesc")).contains(key))
                    .sorted(newestFirst()).map(f -> {
                        JsonObject v = pick(f, "id", "coverImage", "title", "shortDesc", "readCount", "createTime",
                                "coverImageType", "active");
                        v.addProperty("updateTime", l(f, "createTime"));
                        return v;
                    }).collect(Collectors.toList()), q);
        });
    }

    /** Likes and favourites that a user's articles received. */
    static long praiseCount(Store st, int uid) {
        return Stream.of("likes", "articleFavs").mapToLong(t -> st.count(t, x -> {
            JsonObject a = st.byId("articles", i(x, "articleId"));
            return a != null && !b(a, "deleted") && i(a, "userId") == uid;
        })).sum();
    }

    /** Whether the viewer sees what this author wrote: the author exists and is not shielded by the viewer. */
    private static boolean shown(Store st, Integer viewer, int author) {
        return st.user(author) != null && (viewer == null || !st.has("shields", viewer, "shieldUserId", author));
    }

    private static Stream<JsonObject> visible(Store st, Integer viewer) {
        return st.all("articles").filter(a -> !b(a, "deleted") && shown(st, viewer, i(a, "userId")));
    }

    private static JsonObject article(Store st, int id, Integer viewer) {
        JsonObject a = st.byId("articles", id);
        if (a == null || b(a, "deleted") || !shown(st, viewer, i(a, "userId"))) throw notFound("文章不存在或已删除");
        return a;
    }

    private static boolean matches(JsonObject a, String key) {
        return key == null || (s(a, "title") + " " + s(a, "content")).toLowerCase().contains(key.toLowerCase());
    }

    /** The body's userId, else the viewer's. */
    private static Integer userOf(Req q) {
        Integer uid = q.bi("userId") != null ? q.bi("userId") : q.viewer();
        if (uid == null) throw fail("参数错误");
        return uid;
    }

    /** The articles a user liked or favourited, the latest first. */
    private static Stream<JsonObject> byRelation(Store st, Req q, String table) {
        int uid = userOf(q);
        return st.all(table).filter(x -> i(x, "userId") == uid).sorted(newestFirst())
                .map(x -> st.byId("articles", i(x, "articleId")))
                .filter(a -> a != null && !b(a, "deleted") && shown(st, q.viewer(), i(a, "userId")));
    }

    private static JsonObject list(Store st, Req q, Stream<JsonObject> articles) {
        return page(articles.map(a -> row(st, a, q.viewer())).collect(Collectors.toList()), q);
    }

    /** An article as a list row, with the author and the viewer's like and favourite. */
    private static JsonObject row(Store st, JsonObject a, Integer viewer) {
        int id = i(a, "id");
        JsonObject author = st.user(i(a, "userId"));
        JsonObject r = pick(a, "id", "title", "content", "pictures", "associatedGoods", "userId", "videoCaptureUrl",
                "coverImgWidth", "coverImgHeight", "createTime", "download");
        r.addProperty("nickname", s(author, "nickname"));
        r.addProperty("headImgUrl", s(author, "headImgUrl"));
        r.addProperty("isLikes", viewer != null && st.has("likes", viewer, "articleId", id));
        r.addProperty("isFavorite", viewer != null && st.has("articleFavs", viewer, "articleId", id));
        r.addProperty("likesCount", st.count("likes", x -> i(x, "articleId") == id));
        r.addProperty("favoriteCount", st.count("articleFavs", x -> i(x, "articleId") == id));
        r.addProperty("commentCount", st.count("comments", x -> i(x, "articleId") == id && shown(st, viewer, i(x, "userId"))));
        return r;
    }

    private static JsonObject comment(Store st, JsonObject c) {
        JsonObject u = st.user(i(c, "userId"));
        JsonObject v = pick(c, "id", "userId", "content", "createTime");
        v.addProperty("nickname", s(u, "nickname"));
        v.addProperty("headImgUrl", s(u, "headImgUrl"));
        JsonObject reply = i(c, "replyUserId") == 0 ? null : st.user(i(c, "replyUserId"));
        if (reply != null) {
            v.addProperty("replyUserId", i(reply, "id"));
            v.addProperty("replyNickname", s(reply, "nickname"));
        }
        return v;
    }
}
