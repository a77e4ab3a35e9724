/*
 * Part of the shop server stand-in: the calls of the app's sun part (show-off posts and reviews).
 * Tables: posts (comment_id; parent_id 0 for a post, else the post or reply answered; user_id,
 * comment_category_id, title, content, img (paths), img_type, img_width/img_height, address,
 * add_time), post_points (user_id, comment_id, type "0" like / "1" collect), the shop's
 * goods_comments (a goods' buyer reviews) and goods, the order part's orders (goods_list rows with
 * is_comment), the shop's follows (type "1": a user) and the users. Seed in seed/sun.json; files
 * put by the OSS SDK (PUT //<key>: with an IP for endpoint it leaves the bucket out) are kept and
 * served back at /upload/<key>.
 */
package shopserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;

class SunApi {

    private static Db db;

    static void register() {
        db = ShopServer.db;
        db.load("sun");
        ShopServer.on("Comment", "commentInfo", SunApi::commentInfo);
        ShopServer.on("Comment", "getCommentList", call -> {
            JSONObject viewer = db.userByToken(call.get("token"));
            JSONArray notes = new JSONArray();
            for (Object o : db.where("posts", "comment_category_id", call.get("comment_category_id"))) {
                JSONObject post = (JSONObject) o;
                if (post.getIntValue("parent_id") != 0 || post.getString("comment_id").equals(call.get("id"))) continue;
                JSONObject note = withCounts(post, viewer);
                JSONArray img = post.getJSONArray("img");
                note.put("img", img.isEmpty() ? "" : img.getString(0));
                notes.add(note);
            }
            return new JSONObject().fluentPut("comment_data", notes);
        });
        ShopServer.on("Goods", "guessLike", call -> {
            JSONArray goods = db.where("goods", "is_recommend", 1);
            return goods.isEmpty() ? null : goods;
        });
        ShopServer.on("Goods", "commentList", call -> {
            JSONArray reviews = db.where("goods_comments", "goods_id", call.need("goods_id", "商品不存在"));
            Collections.reverse(reviews);
            JSONArray page = call.page(reviews);
            if (reviews.isEmpty()) call.msg = "暂无评价";
            return page;
        });
        ShopServer.on("Comment", "reply", call -> {
            JSONObject user = call.user();
            String content = call.need("content", "回复内容不能为空");
            JSONObject to = post(call.get("id"));
            call.msg = "评论成功";
            return db.insert("posts", "comment_id", new JSONObject().fluentPut("parent_id", to.get("comment_id"))
                    .fluentPut("user_id", user.get("user_id")).fluentPut("content", content).fluentPut("add_time", now()));
        });
        ShopServer.on("Comment", "replyList", call -> {
            JSONObject viewer = db.userByToken(call.get("token"));
            JSONArray replies = new JSONArray();
            for (Object o : db.where("posts", "parent_id", post(call.get("id")).get("comment_id"))) {
                JSONObject reply = withCounts((JSONObject) o, viewer);
                JSONArray son = new JSONArray();
                for (Object answer : db.where("posts", "parent_id", reply.get("comment_id"))) {
                    son.add(withCounts((JSONObject) answer, viewer));
                }
                reply.put("son", son);
                replies.add(reply);
            }
            JSONArray page = call.page(replies);
            return page == null ? new JSONArray() : page;
        });
        ShopServer.on("Comment", "point", call -> {
            int userId = call.userId();
            JSONObject post = post(call.get("id"));
            if (point(userId, call) != null) throw new Fail("0".equals(call.get("type")) ? "已点赞" : "已收藏");
            return db.insert("post_points", "id", new JSONObject().fluentPut("user_id", userId)
                    .fluentPut("comment_id", post.get("comment_id")).fluentPut("type", call.get("type")));
        });
        ShopServer.on("Comment", "unPoint", call -> {
            JSONObject row = point(call.userId(), call);
            if (row == null) throw new Fail("0".equals(call.get("type")) ? "尚未点赞" : "尚未收藏");
            db.table("post_points").remove(row);
            return null;
        });
        ShopServer.on("Comment", "delComment", call -> {
            JSONObject post = post(call.get("id"));
            if (post.getIntValue("user_id") != call.userId()) throw new Fail("只能删除自己的晒单");
            remove(post);
            call.msg = "删除成功";
            return null;
        });
        ShopServer.on("Comment", "pointList", call -> {
            JSONArray liked = new JSONArray();
            for (Object o : db.where("post_points", "user_id", call.userId())) {
                JSONObject point = (JSONObject) o;
                JSONObject post = db.find("posts", "comment_id", point.get("comment_id"));
                if (!"0".equals(point.getString("type")) || post == null) continue;
                liked.add(0, new JSONObject().fluentPut("comment_id", post.get("comment_id")).fluentPut("add_time", post.get("add_time"))
                        .fluentPut("content", post.get("content")).fluentPut("file_url", post.get("img")));
            }
            return call.page(liked);
        });
        ShopServer.on("Comment", "addCommentInfo", SunApi::addComment);
        // The SDK puts to //<key>, whose first folder the JDK reads as a host: the path seen is the rest.
        ShopServer.onPath("/taifulolder/", exchange -> {
            String key = exchange.getRequestURI().toString().substring(2);
            // Unlike the OSS service, which checks each request's signature and answers a simple
            // upload with an ETag holding the MD5 of the stored bytes, this handler keeps any PUT
            // under this prefix without reading its headers and builds the ETag from the key's
            // hash code.
            db.files.put("upload/" + key, ShopServer.read(exchange.getRequestBody()));
            exchange.getResponseHeaders().set("ETag", "\"" + key.hashCode() + "\"");
            ShopServer.send(exchange, 200, "text/plain", new byte[0]);
        });
    }

    /** A post with its author, counts, the viewer's like, collect and follow, and its replies. */
    private static Object commentInfo(Call call) throws Fail {
        JSONObject viewer = db.userByToken(call.get("token"));
        JSONObject post = post(call.get("id"));
        if (post.getIntValue("parent_id") != 0) throw new Fail("晒单不存在");
        JSONObject detail = withCounts(post, viewer);
        detail.put("img", post.getJSONArray("img").toJSONString());
        boolean follows = false;
        for (Object o : db.where("follows", "follow_id", post.get("user_id"))) {
            JSONObject row = (JSONObject) o;
            follows |= viewer != null && "1".equals(row.getString("type")) && viewer.getString("user_id").equals(row.getString("user_id"));
        }
        detail.put("mine_follow", follows);
        JSONArray son = new JSONArray();
        for (Object o : db.where("posts", "parent_id", post.get("comment_id"))) {
            JSONObject reply = withCounts((JSONObject) o, viewer);
            JSONArray answers = db.where("posts", "parent_id", reply.get("comment_id"));
            JSONObject grandson = new JSONObject().fluentPut("total", answers.size());
            if (!answers.isEmpty()) {
                JSONObject last = answers.getJSONObject(answers.size() - 1);
                grandson.put("user_name", author(last).get("nickname"));
                grandson.put("content", last.get("content"));
            }
            reply.put("grandson", grandson);
            son.add(reply);
        }
        detail.put("total", son.size());
        detail.put("son", son.toJSONString());
        return detail;
    }

    /** Keeps a buyer's review of a goods of one of their orders: 10-200 characters, 1-5 stars. */
    private static Object addComment(Call call) throws Fail {
        JSONObject user = call.user();
        String content = call.get("content").trim();
        int rank = call.getInt("goods_rank", 0);
        if (content.length() < 10 || content.length() > 200) throw new Fail("请输入10-200字评价");
        if (rank < 1 || rank > 5) throw new Fail("请选择1-5星评分");
        JSONObject bought = null;
        for (Object o : db.where("orders", "order_id", call.get("order_id"))) {
            JSONObject order = (JSONObject) o;
            if (!order.getString("user_id").equals(user.getString("user_id"))) continue;
            for (Object g : order.getJSONArray("goods_list")) {
                if (((JSONObject) g).getString("goods_id").equals(call.get("goods_id"))) bought = (JSONObject) g;
            }
        }
        if (bought == null) throw new Fail("订单中没有该商品");
        if (bought.getIntValue("is_comment") == 1) throw new Fail("该商品已评价");
        JSONArray img = new JSONArray();
        for (int i = 0; i < 4; i++) {
            if (!call.get("img[" + i + "]").isEmpty()) img.add(call.get("img[" + i + "]"));
        }
        bought.put("is_comment", 1);
        call.msg = "评价成功";
        return db.insert("goods_comments", "id", new JSONObject().fluentPut("goods_id", bought.get("goods_id"))
                .fluentPut("order_id", bought.get("order_id")).fluentPut("user_id", user.get("user_id"))
                .fluentPut("username", user.get("nickname")).fluentPut("head_pic", user.get("head_pic"))
                .fluentPut("content", content).fluentPut("goods_rank", rank).fluentPut("img", img));
    }

    private static JSONObject post(String id) throws Fail {
        JSONObject post = db.find("posts", "comment_id", id);
        if (post == null) throw new Fail("晒单不存在");
        return post;
    }

    private static JSONObject author(JSONObject post) {
        JSONObject user = db.find("users", "user_id", post.get("user_id"));
        return user == null ? new JSONObject() : user;
    }

    /** A copy of the post or reply with its author's name and picture, and its likes and collects. */
    static JSONObject withCounts(JSONObject post, JSONObject viewer) {
        JSONObject out = (JSONObject) post.clone();
        out.put("nickname", author(post).getString("nickname"));
        out.put("head_pic", author(post).getString("head_pic") == null ? "" : author(post).getString("head_pic"));
        int likes = 0, collects = 0;
        for (Object o : db.where("post_points", "comment_id", post.get("comment_id"))) {
            JSONObject point = (JSONObject) o;
            boolean mine = viewer != null && viewer.getString("user_id").equals(point.getString("user_id"));
            if ("0".equals(point.getString("type"))) {
                likes++;
                if (mine) out.put("is_point", 1);
            } else {
                collects++;
                if (mine) out.put("is_collect", 1);
            }
        }
        out.put("point_number", String.valueOf(likes));
        out.put("collect_number", String.valueOf(collects));
        return out;
    }

    private static JSONObject point(int userId, Call call) {
        for (Object o : db.where("post_points", "user_id", userId)) {
            JSONObject row = (JSONObject) o;
            if (row.getString("comment_id").equals(call.get("id")) && row.getString("type").equals(call.get("type"))) return row;
        }
        return null;
    }

    /** Removes the post or reply with the replies under it and their likes and collects. */
    private static void remove(JSONObject post) {
        for (Object reply : db.where("posts", "parent_id", post.get("comment_id"))) remove((JSONObject) reply);
        db.table("post_points").removeAll(db.where("post_points", "comment_id", post.get("comment_id")));
        db.table("posts").remove(post);
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
    }
}
