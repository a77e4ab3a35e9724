/*
 * Part of the shop server stand-in: the calls of the app's shop part. The catalogue (categories,
 * brands, goods with their specs, spec prices and stock, coupons, points prices, hot search words,
 * comments) comes from seed/shop.json; the cart, collected goods, followed brands, claimed coupons,
 * points and points orders are kept per user.
 */
package shopserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;

class ShopApi {

    private static Db db;

    static void register() {
        db = ShopServer.db;
        db.load("shop");
        ShopServer.on("Index", "classify", call -> {
            JSONArray rows = new JSONArray();
            for (Object c : db.where("categories", "parent_id", 0)) {
                if (call.getInt("p", 0) != 0 || ((JSONObject) c).getIntValue("is_hot") == 1) rows.add(c);
            }
            return rows;
        });
        ShopServer.on("Index", "groomBrand", call -> {
            JSONArray rows = new JSONArray();
            for (Object o : db.where("brands", "is_recommend", 1)) {
                JSONObject brand = (JSONObject) ((JSONObject) o).clone();
                brand.put("goods_list", db.where("goods", "brand_id", brand.get("id")));
                rows.add(brand);
            }
            return call.page(rows);
        });
        ShopServer.on("Goods", "category", call -> db.where("categories", "parent_id", call.getInt("id", 0)));
        ShopServer.on("Goods", "goodsInfo", ShopApi::goodsInfo);
        ShopServer.on("Goods", "favourite", call -> call.page(db.where("goods", "is_recommend", 1)));
        ShopServer.on("Goods", "hotSearch", call -> db.where("hot_search", "type", call.getInt("type", 1)));
        ShopServer.on("Goods", "searchInfo", call -> {
            JSONArray page = call.page(matching(call.get("keyword")));
            return page == null ? new JSONArray() : page;
        });
        ShopServer.on("Goods", "searchGoods", ShopApi::search);
        ShopServer.on("Goods", "goodsByFlags", call -> {
            JSONArray rows = new JSONArray();
            for (Object o : db.table("goods")) {
                boolean all = true;
                for (String flag : Arrays.asList("self_support", "japan", "quality", "seven", "bonded", "free_post")) {
                    if ("1".equals(call.get(flag)) && ((JSONObject) o).getIntValue(flag) != 1) all = false;
                }
                if (all) rows.add(o);
            }
            return rows;
        });
        ShopServer.on("Goods", "brandInfo", call -> {
            JSONObject brand = (JSONObject) need("brands", "id", call.get("id"), "品牌不存在").clone();
            JSONArray fans = followers(brand.getString("id"));
            brand.put("follow_count", fans.size());
            JSONObject user = db.userByToken(call.get("token"));
            brand.put("mine_follow", user != null && fans.contains(user.get("user_id")));
            return brand;
        });
        ShopServer.on("Goods", "brandGoods", call -> new JSONObject().fluentPut("goods_list", db.where("goods", "brand_id", call.get("id"))));
        ShopServer.on("User", "addFollow", call -> {
            int userId = call.userId();
            if (follow(userId, call) != null) throw new Fail("已关注");
            db.insert("follows", "id", new JSONObject().fluentPut("user_id", userId).fluentPut("type", call.get("type")).fluentPut("follow_id", call.need("id", "关注对象不存在")));
            call.msg = "关注成功";
            return null;
        });
        ShopServer.on("User", "cancelFollow", call -> {
            JSONObject row = follow(call.userId(), call);
            if (row == null) throw new Fail("尚未关注");
            db.table("follows").remove(row);
            call.msg = "取消关注成功";
            return null;
        });
        ShopServer.on("Goods", "collectGoods", call -> {
            int userId = call.userId();
            String goodsId = need("goods", "goods_id", call.get("goods_id"), "商品不存在").getString("goods_id");
            JSONObject row = collected(userId, goodsId);
            if ("0".equals(call.get("type"))) {
                if (row == null) db.insert("goods_collect", "collect_id", new JSONObject().fluentPut("user_id", userId).fluentPut("goods_id", Integer.parseInt(goodsId)));
                call.msg = "收藏成功";
            } else {
                db.table("goods_collect").remove(row);
                call.msg = "取消收藏成功";
            }
            return null;
        });
        ShopServer.on("User", "collectGoodsIds", call -> {
            JSONArray ids = new JSONArray();
            for (Object o : db.where("goods_collect", "user_id", call.userId())) ids.add(((JSONObject) o).getString("goods_id"));
            return ids;
        });
        ShopServer.on("Cart", "addCart", ShopApi::addCart);
        ShopServer.on("Cart", "cartList", call -> {
            JSONArray rows = db.where("cart", "user_id", call.userId());
            int num = 0;
            for (Object row : rows) num += ((JSONObject) row).getIntValue("goods_num");
            return new JSONObject().fluentPut("num", num).fluentPut("cartList", rows);
        });
        ShopServer.on("Goods", "goodsCoupon", call -> {
            JSONObject user = db.userByToken(call.get("token"));
            JSONArray rows = new JSONArray();
            for (Object o : db.where("coupons", "goods_id", call.get("goods_id"))) {
                JSONObject coupon = (JSONObject) ((JSONObject) o).clone();
                coupon.put("recevied", user != null && claimed(user.getIntValue("user_id"), coupon.getString("id")) != null);
                rows.add(coupon);
            }
            return rows;
        });
        ShopServer.on("User", "getCoupon", call -> {
            int userId = call.userId();
            JSONObject coupon = need("coupons", "id", call.get("coupon_id"), "优惠券不存在");
            if (claimed(userId, coupon.getString("id")) != null) throw new Fail("您已领取过该优惠券");
            if (coupon.getIntValue("send_num") >= coupon.getIntValue("createnum")) throw new Fail("优惠券已领完");
            coupon.put("send_num", coupon.getIntValue("send_num") + 1);
            JSONObject row = new JSONObject();
            for (String key : Arrays.asList("name", "money", "condition", "use_start_time", "use_end_time")) row.put(key, coupon.get(key));
            row.put("type", 0);
            row.put("coupon_id", coupon.get("id"));
            row.put("user_id", userId);
            row.put("send_time", now().substring(0, 10));
            db.insert("coupon_list", "id", row);
            call.msg = "领取成功";
            return null;
        });
        ShopServer.on("Goods", "integralGoods", call -> {
            JSONObject user = db.userByToken(call.get("token"));
            int points = user == null ? 0 : points(user.getIntValue("user_id"));
            JSONArray rows = new JSONArray();
            for (Object o : db.table("goods")) {
                JSONObject g = (JSONObject) o;
                if (g.getIntValue("exchange_integral") <= 0) continue;
                JSONObject row = new JSONObject();
                for (String key : Arrays.asList("goods_id", "goods_name", "original_img", "exchange_integral")) row.put(key, g.get(key));
                row.put("point_status", points < g.getIntValue("exchange_integral") ? "积分不足" : "立即兑换");
                rows.add(row);
            }
            return call.page(rows);
        });
        ShopServer.on("Goods", "pointExchange", ShopApi::pointExchange);
        ShopServer.on("Comment", "searchPrint", ShopApi::searchPrint);
    }

    private static JSONObject need(String table, String key, String value, String otherwise) throws Fail {
        JSONObject row = db.find(table, key, value);
        if (row == null || value.isEmpty()) throw new Fail(otherwise);
        return row;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private static Object goodsInfo(Call call) throws Fail {
        JSONObject row = need("goods", "goods_id", call.get("id"), "商品不存在");
        row.put("click_count", row.getIntValue("click_count") + 1);
        JSONObject goods = (JSONObject) row.clone();
        JSONObject user = db.userByToken(call.get("token"));
        goods.put("mine_collect", user != null && collected(user.getIntValue("user_id"), goods.getString("goods_id")) != null);
        JSONObject brand = db.find("brands", "id", goods.getString("brand_id"));
        goods.put("brand_logo", brand == null ? "" : brand.getString("logo"));
        JSONArray gallery = new JSONArray();
        JSONArray images = goods.getJSONArray("gallery");
        for (int i = 0; images != null && i < images.size(); i++) gallery.add(new JSONObject().fluentPut("image_url", images.get(i)));
        JSONObject detail = new JSONObject();
        detail.put("goods", goods);
        detail.put("gallery", gallery);
        detail.put("prom_info", goods.getString("prom_info") == null ? "" : goods.getString("prom_info"));
        detail.put("comment", JSON.toJSONString(db.where("goods_comments", "goods_id", goods.get("goods_id"))));
        detail.put("spec_goods_price", goods.remove("spec_goods_price"));
        return detail;
    }

    /** The goods whose name or keywords hold the keyword. */
    private static JSONArray matching(String keyword) {
        JSONArray rows = new JSONArray();
        for (Object o : db.table("goods")) {
            JSONObject g = (JSONObject) o;
            if ((g.getString("goods_name") + " " + g.getString("keywords")).toLowerCase().contains(keyword.trim().toLowerCase())) rows.add(g);
        }
        return rows;
    }

    private static JSONArray list(JSONObject row, String key) {
        return row.getJSONArray(key) == null ? new JSONArray() : row.getJSONArray(key);
    }

    private static boolean given(Call call, String name) {
        return !call.get(name).isEmpty() && !"-1".equals(call.get(name));
    }

    /**
     * The goods matching keyword, in category id (or its sub-categories), of brand_id, having one
     * of the spec items in spec_name (comma separated), sorted by sort; with the brands and spec
     * groups of the goods found for the filter drawer.
     */
    private static Object search(Call call) {
        JSONArray rows = matching(call.get("keyword"));
        JSONArray brands = new JSONArray();
        JSONObject specs = new JSONObject(true);
        for (Object o : rows.toArray()) {
            JSONObject g = (JSONObject) o;
            JSONObject category = db.find("categories", "id", g.get("cat_id"));
            if (given(call, "id") && !call.get("id").equals(g.getString("cat_id"))
                    && (category == null || !call.get("id").equals(category.getString("parent_id")))) {
                rows.remove(g);
                continue;
            }
            JSONObject brand = db.find("brands", "id", g.getString("brand_id"));
            if (brand != null && !brands.contains(brand)) brands.add(brand);
            if (given(call, "brand_id") && !call.get("brand_id").equals(g.getString("brand_id"))) rows.remove(g);
            boolean hasSpec = false;
            for (Object s : list(g, "goods_spec_list")) {
                JSONObject item = (JSONObject) s;
                JSONArray items = specs.getJSONArray(item.getString("spec_name"));
                if (items == null) specs.put(item.getString("spec_name"), items = new JSONArray());
                JSONObject shown = new JSONObject().fluentPut("item", item.getString("item"));
                if (!items.contains(shown)) items.add(shown);
                hasSpec |= Arrays.asList(call.get("spec_name").split(",")).contains(item.getString("item"));
            }
            if (given(call, "spec_name") && !call.get("spec_name").equals(",") && !hasSpec) rows.remove(g);
        }
        if (given(call, "sort")) {
            Comparator<Object> order = Comparator.comparingDouble(g -> ((JSONObject) g).getDoubleValue(call.get("sort")));
            rows.sort("asc".equals(call.get("sort_asc")) ? order : order.reversed());
        }
        JSONArray filterSpec = new JSONArray();
        for (String name : specs.keySet()) filterSpec.add(new JSONObject().fluentPut("name", name).fluentPut("spec_item", specs.get(name)));
        JSONObject out = new JSONObject();
        out.put("count", rows.size());
        out.put("banner_list", new JSONArray());
        out.put("filter_brand", brands);
        out.put("filter_spec", filterSpec);
        out.put("goods_list", call.page(rows));
        return call.msg.isEmpty() ? out : null;
    }

    private static JSONArray followers(String brandId) {
        JSONArray users = new JSONArray();
        for (Object o : db.where("follows", "follow_id", brandId)) {
            if ("2".equals(((JSONObject) o).getString("type"))) users.add(((JSONObject) o).get("user_id"));
        }
        return users;
    }

    private static JSONObject follow(int userId, Call call) {
        for (Object o : db.where("follows", "user_id", userId)) {
            JSONObject row = (JSONObject) o;
            if (row.getString("type").equals(call.get("type")) && row.getString("follow_id").equals(call.get("id"))) return row;
        }
        return null;
    }

    private static JSONObject collected(int userId, String goodsId) {
        for (Object o : db.where("goods_collect", "user_id", userId)) {
            if (((JSONObject) o).getString("goods_id").equals(goodsId)) return (JSONObject) o;
        }
        return null;
    }

    private static JSONObject claimed(int userId, String couponId) {
        for (Object o : db.where("coupon_list", "user_id", userId)) {
            if (couponId.equals(((JSONObject) o).getString("coupon_id"))) return (JSONObject) o;
        }
        return null;
    }

    /**
     * The show-off posts (posts with no parent) whose title, or author's nickname with type 1,
     * holds the keyword, in category cat_id where given; newest first, or most collected first
     * with sort 1.
     */
    private static Object searchPrint(Call call) {
        JSONObject user = db.userByToken(call.get("token"));
        JSONArray rows = new JSONArray();
        for (Object o : db.where("posts", "parent_id", 0)) {
            JSONObject post = (JSONObject) o;
            JSONObject author = db.find("users", "user_id", post.get("user_id"));
            String nickname = author == null ? "" : author.getString("nickname");
            String searched = call.getInt("type", 2) == 1 ? nickname : post.getString("title");
            if (!searched.contains(call.get("keyword").trim())) continue;
            if (given(call, "cat_id") && !call.get("cat_id").equals(post.getString("comment_category_id"))) continue;
            JSONObject row = (JSONObject) post.clone();
            JSONArray images = post.getJSONArray("img");
            row.put("img", images == null || images.isEmpty() ? "" : images.getString(0));
            row.put("nickname", nickname);
            row.put("head_pic", author == null ? "" : author.getString("head_pic"));
            int collects = 0;
            boolean pointed = false;
            for (Object p : db.where("post_points", "comment_id", post.get("comment_id"))) {
                JSONObject mark = (JSONObject) p;
                if ("1".equals(mark.getString("type"))) collects++;
                if ("0".equals(mark.getString("type")) && user != null && mark.getIntValue("user_id") == user.getIntValue("user_id")) pointed = true;
            }
            row.put("collect_number", String.valueOf(collects));
            row.put("is_point", pointed ? 1 : 0);
            rows.add(row);
        }
        Comparator<Object> order = call.getInt("sort", 0) == 1
                ? Comparator.comparingInt(r -> ((JSONObject) r).getIntValue("collect_number"))
                : Comparator.comparing(r -> ((JSONObject) r).getString("add_time"));
        rows.sort(order.reversed());
        JSONObject out = new JSONObject();
        out.put("comment_count", rows.size());
        out.put("comment_data", call.page(rows));
        return out.getJSONArray("comment_data") == null ? null : out;
    }

    /** Adds goods_num of goods_id, in the spec whose item ids spec holds ("5,12"), to the cart. */
    private static Object addCart(Call call) throws Fail {
        int userId = call.userId();
        JSONObject goods = need("goods", "goods_id", call.get("goods_id"), "商品不存在");
        int num = call.getInt("goods_num", 0);
        if (num <= 0) throw new Fail("购买数量不正确");
        String[] ids = call.get("spec").isEmpty() ? new String[0] : call.get("spec").split(",");
        Arrays.sort(ids, Comparator.comparingInt(Integer::parseInt));
        String key = String.join("_", ids);
        String price = goods.getString("shop_price");
        int stock = goods.getIntValue("store_count");
        StringBuilder names = new StringBuilder();
        JSONArray prices = list(goods, "spec_goods_price");
        if (!prices.isEmpty()) {
            JSONObject chosen = null;
            for (Object p : prices) if (((JSONObject) p).getString("key").equals(key)) chosen = (JSONObject) p;
            if (chosen == null) throw new Fail("请选择商品规格");
            price = chosen.getString("shop_price");
            stock = chosen.getIntValue("store_count");
            for (Object s : list(goods, "goods_spec_list")) {
                JSONObject item = (JSONObject) s;
                if (Arrays.asList(ids).contains(item.getString("item_id"))) names.append(names.length() == 0 ? "" : " ").append(item.getString("spec_name")).append(":").append(item.getString("item"));
            }
        }
        JSONObject row = null;
        for (Object o : db.where("cart", "user_id", userId)) {
            JSONObject r = (JSONObject) o;
            if (r.getString("goods_id").equals(goods.getString("goods_id")) && r.getString("spec_key").equals(key)) row = r;
        }
        int total = num + (row == null ? 0 : row.getIntValue("goods_num"));
        if (total > stock) throw new Fail("库存不足");
        if (row == null) {
            row = new JSONObject();
            row.put("user_id", userId);
            for (String k : Arrays.asList("goods_id", "goods_name", "market_price", "original_img")) row.put(k, goods.get(k));
            row.put("spec_key", key);
            row.put("spec_key_name", names.toString());
            row.put("goods_price", price);
            row.put("selected", 1);
            db.insert("cart", "id", row);
        }
        row.put("goods_num", total);
        call.msg = "加入购物车成功";
        return null;
    }

    /** The user's points, kept in user_profile (created with none). */
    private static int points(int userId) {
        JSONObject profile = db.find("user_profile", "user_id", userId);
        return profile == null ? 0 : profile.getIntValue("pay_points");
    }

    /** Pays goods_num of a points goods with the user's points and makes a points order of it. */
    private static Object pointExchange(Call call) throws Fail {
        int userId = call.userId();
        JSONObject goods = need("goods", "goods_id", call.get("goods_id"), "商品不存在");
        int num = call.getInt("goods_num", 0);
        int cost = goods.getIntValue("exchange_integral") * num;
        if (goods.getIntValue("exchange_integral") <= 0) throw new Fail("该商品不能积分兑换");
        if (num <= 0) throw new Fail("兑换数量不正确");
        if (num > goods.getIntValue("store_count")) throw new Fail("库存不足");
        if (cost > points(userId)) throw new Fail("积分不足");
        db.find("user_profile", "user_id", userId).put("pay_points", points(userId) - cost);
        goods.put("store_count", goods.getIntValue("store_count") - num);
        goods.put("sales_sum", goods.getIntValue("sales_sum") + num);
        db.insert("points_log", "log_id", new JSONObject().fluentPut("user_id", userId).fluentPut("desc", "积分兑换:" + goods.getString("goods_name"))
                .fluentPut("change_time", now().substring(0, 16)).fluentPut("pay_points", -cost));
        JSONObject item = new JSONObject();
        for (String k : Arrays.asList("goods_id", "goods_name", "original_img")) item.put(k, goods.get(k));
        item.put("goods_num", num);
        item.put("goods_price", "0.00");
        item.put("spec_key_name", "");
        JSONObject order = new JSONObject();
        order.put("user_id", userId);
        order.put("order_sn", now().replaceAll("\\D", "") + userId);
        order.put("is_point", 1);
        order.put("integral", cost);
        order.put("order_amount", "0.00");
        order.put("order_status_code", "WAITSEND");
        order.put("order_status_desc", "待发货");
        order.put("add_time", now());
        order.put("goods_list", new JSONArray().fluentAdd(item));
        db.insert("orders", "order_id", order);
        call.msg = "兑换成功";
        return null;
    }
}
