/*
 * Part of the shop server stand-in: the calls of the app's home part (banners, time-limited goods,
 * the article lists, pension and club lists, membership applications and levels). Its travel goods
 * (cat_id 7, 8) are found by the shop part's Goods/searchGoods.
 * Articles of several kinds share the articles table, told apart by cat_id; their url is a path
 * on this server. An application goes to member_apply (the fields of SPUserApplyInfo + user_id).
 */
package shopserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Date;

class HomeApi {

    private static final int ABOUT = 6, TEAM = 8, RECRUIT = 10, NEWS = 11, MEDICAL = 12, WINE = 13, PENSION = 14, CLUB = 15;

    static void register() {
        ShopServer.db.load("home");
        ShopServer.on("Index", "banner", call -> full(ShopServer.db.where("banners", "place", call.get("type")), "url"));
        ShopServer.onPath("/Api/Article/index/article_id/", exchange -> {
            JSONObject article = ShopServer.db.find("articles", "article_id", exchange.getRequestURI().getPath().replaceAll("\\D", ""));
            byte[] page = ("<html><body>" + (article == null ? "" : "<h3>" + article.getString("title") + "</h3>" + article.getString("content")) + "</body></html>").getBytes("UTF-8");
            ShopServer.send(exchange, article == null ? 404 : 200, "text/html", page);
        });
        ShopServer.on("Goods", "timeLimit", call -> {
            String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
            JSONArray rows = new JSONArray();
            for (Object o : ShopServer.db.table("goods")) {
                JSONObject g = (JSONObject) o;
                String start = g.getString("start_time");
                if (start == null || now.compareTo(g.getString("end_time")) >= 0) continue;
                if ((start.compareTo(now) > 0) == (call.getInt("type", 0) == 1)) rows.add(g);
            }
            return call.page(rows);
        });
        ShopServer.on("Goods", "interfix", call -> call.upTo(ShopServer.db.where("goods", "online_show", 1)));
        ShopServer.on("Article", "articleIndex", call -> {
            JSONArray out = new JSONArray();
            for (int cat : new int[]{ABOUT, TEAM, RECRUIT, NEWS}) {
                JSONObject index = new JSONObject();
                index.put("cat_id", cat);
                index.put("cat_name", ShopServer.db.find("article_cats", "cat_id", cat).getString("cat_name"));
                index.put("article_list", articles(cat));
                out.add(index);
            }
            return out;
        });
        ShopServer.on("Article", "team", call -> call.page(articles(TEAM)));
        ShopServer.on("Article", "recruit", call -> call.page(articles(RECRUIT)));
        ShopServer.on("Article", "dynamic", call -> call.page(articles(NEWS)));
        ShopServer.on("Article", "dynamicBanner", call -> {
            JSONArray out = new JSONArray();
            for (Object a : articles(NEWS)) {
                if (((JSONObject) a).getIntValue("is_banner") == 1) out.add(a);
            }
            return out;
        });
        ShopServer.on("Article", "medical", call -> call.page(articles(MEDICAL)));
        ShopServer.on("Article", "about", call -> articles(ABOUT));
        ShopServer.on("Article", "wine", call -> call.page(articles(WINE)));
        ShopServer.on("Article", "articleInfo", call -> {
            JSONObject article = ShopServer.db.find("articles", "article_id", call.need("article_id", "文章不存在"));
            if (article == null) throw new Fail("文章不存在");
            return article;
        });
        ShopServer.on("Index", "groomInfo", call -> {
            JSONArray grooms = full(ShopServer.db.where("grooms", "id", call.get("id")), "content");
            if (grooms.isEmpty()) throw new Fail("推荐不存在");
            return grooms.get(0);
        });
        ShopServer.on("Pension", "index", call -> {
            JSONObject out = new JSONObject();
            out.put("banner", full(ShopServer.db.where("banners", "place", "4"), "url"));
            out.put("pension", articles(PENSION));
            out.put("club", articles(CLUB));
            return out;
        });
        ShopServer.on("Pension", "pensionList", call -> call.page(articles(call.getInt("tag", 0) == 1 ? CLUB : PENSION)));
        ShopServer.on("User", "joinMember", HomeApi::joinMember);
        ShopServer.on("User", "memberLevel", call -> {
            JSONObject user = call.user();
            JSONObject apply = ShopServer.db.find("member_apply", "user_id", user.get("user_id"));
            if (apply == null) throw new Fail("您还没有申请会员");
            JSONObject level = ShopServer.db.find("member_levels", "level_sign", apply.getIntValue("level_sign"));
            JSONObject card = new JSONObject();
            card.put("head_pic", user.getString("head_pic"));
            card.put("real_name", apply.getString("real_name"));
            card.put("member_account", apply.getString("member_account"));
            card.put("member_card", apply.getString("member_card"));
            card.put("add_time", apply.getString("add_time"));
            for (String key : new String[]{"level_name", "level_sign", "count_goods", "num", "img_url", "commend_url"}) {
                card.put(key, level.get(key));
            }
            card.put("year_count", apply.getIntValue("year_count"));
            card.put("surplus_count", level.getIntValue("num") - apply.getIntValue("month_count"));
            return card;
        });
        ShopServer.on("User", "memberPower", call -> full(ShopServer.db.table("member_levels"), "content"));
    }

    /** The articles of a category. */
    private static JSONArray articles(int cat) {
        return full(ShopServer.db.where("articles", "cat_id", cat), "url");
    }

    /** Copies of the rows, their page paths (key) made full addresses on this server. */
    private static JSONArray full(JSONArray rows, String key) {
        JSONArray out = new JSONArray();
        for (Object o : rows) {
            JSONObject row = (JSONObject) ((JSONObject) o).clone();
            if (row.getString(key).matches("(Api|upload)/.*")) row.put(key, System.getProperty("taifushop.server", "") + row.getString(key));
            out.add(row);
        }
        return out;
    }

    /** Keeps the user's application (one a user; an unpaid one is replaced) and answers its id. */
    private static Object joinMember(Call call) throws Fail {
        int userId = call.userId();
        JSONObject apply = ShopServer.db.find("member_apply", "user_id", userId);
        if (apply != null && apply.getIntValue("is_pay") == 1) throw new Fail("您已经是会员");
        if (apply == null) apply = ShopServer.db.insert("member_apply", "apply_id", new JSONObject());
        for (String key : new String[]{"real_name", "sex", "occupation", "idcard_num", "mobile", "hobby", "years", "think", "is_been", "is_bought", "work_place", "member_account"}) {
            apply.put(key, call.get(key));
        }
        apply.put("user_id", userId);
        apply.put("level_sign", 1);
        apply.put("is_pay", 0);
        apply.put("member_card", String.format("TF%08d", apply.getIntValue("apply_id")));
        apply.put("add_time", new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
        JSONObject result = new JSONObject();
        result.put("apply_id", apply.get("apply_id"));
        result.put("is_pay", 0);
        return result;
    }
}
