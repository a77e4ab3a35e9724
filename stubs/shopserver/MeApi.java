/*
 * Part of the shop server stand-in: the calls of the app's me part. The user's own data live in
 * tables keyed by user_id (user_profile: points, membership, interests, over the login part's
 * users row, which holds the balance; points and balance logs, withdrawal accounts and withdrawals,
 * addresses, visits, collections, coupons, fans, distribution); labels, interests and regions
 * are shared lists.
 */
package shopserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Base64;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

class MeApi {

    static void register() {
        Db db = ShopServer.db;
        db.load("me");
        // the Me tab's company pages (articles 501-503) and the "recommend to earn points" page of a share code
        ShopServer.onPath("/index.php/Api/Article/get", exchange -> {
            String name = exchange.getRequestURI().getPath().replaceAll(".*/get", "");
            JSONObject article = db.find("articles", "article_id", 501 + Arrays.asList("GroupInfo", "SharesInfo", "EarthInfo").indexOf(name));
            page(exchange, article == null ? null : "<h3>" + article.get("title") + "</h3><p>" + article.get("content") + "</p>");
        });
        ShopServer.onPath("/index.php/Api/User/getShareInfo", exchange -> {
            String code = String.valueOf(exchange.getRequestURI().getQuery()).replaceAll(".*share_code=", "");
            JSONObject user = db.find("users", "share_code", code);
            page(exchange, user == null ? null : "<h3>推荐赚积分</h3><p>" + user.get("nickname") + "邀请您注册泰福商城，注册时填写邀请码 " + code + "，双方都得积分。</p>");
        });
        ShopServer.on("User", "userInfo", call -> {
            JSONObject user = call.user();
            JSONObject info = (JSONObject) user.clone();
            info.putAll(profile(call.userId()));
            // the names of the profile's interests, comma separated, as the app keeps them
            List<String> ids = Arrays.asList(String.valueOf(info.get("interest_ids")).split(",\\s*"));
            info.put("interest", db.table("interests").stream().map(i -> (JSONObject) i).filter(i -> ids.contains(i.getString("id"))).map(i -> i.getString("name")).collect(Collectors.joining(",")));
            info.remove("password");
            // membership from the home part's application: none 0, applied and unpaid 2, paid 1
            JSONObject apply = db.find("member_apply", "user_id", call.userId());
            info.put("is_pay", apply == null ? 0 : apply.getIntValue("is_pay"));
            info.put("is_member", apply == null ? 0 : apply.getIntValue("is_pay") == 1 ? 1 : 2);
            JSONObject out = new JSONObject();
            out.put("user_info", info);
            out.put("verifyinfo", new JSONObject().fluentPut("real_name", user.get("real_name")).fluentPut("idcard_num", user.get("idcard")));
            out.put("applyinfo", apply);
            if (apply != null) {
                JSONObject level = db.find("member_levels", "level_sign", apply.getIntValue("level_sign"));
                out.put("memberinfo", new JSONObject().fluentPut("level_name", level.get("level_name")).fluentPut("level_sign", "" + apply.get("level_sign")));
            }
            return out;
        });
        ShopServer.on("User", "points", call -> call.page(newestFirst(db.where("points_log", "user_id", call.userId()))));
        ShopServer.on("User", "account", call -> call.upTo(newestFirst(db.where("account_log", "user_id", call.userId()))));
        ShopServer.on("User", "withdrawals", call -> {
            JSONObject user = call.user();
            BigDecimal money;
            try {
                money = new BigDecimal(call.need("money", "请输入提现金额"));
            } catch (NumberFormatException e) {
                throw new Fail("提现金额不正确");
            }
            BigDecimal left = new BigDecimal(user.getString("user_money")).subtract(money);
            if (money.signum() <= 0 || left.signum() < 0) throw new Fail("余额不足");
            call.need("bank_no", "请选择账号");
            JSONObject row = new JSONObject();
            for (String key : Arrays.asList("money", "bank_name", "bank_no", "bank_person")) row.put(key, call.get(key));
            row.put("user_id", call.userId());
            row.put("create_time", now());
            db.insert("withdrawals", "id", row);
            user.put("user_money", left.setScale(2).toPlainString());
            user.put("total_money", new BigDecimal(user.getString("total_money")).subtract(money).setScale(2).toPlainString());
            log(call.userId(), "-" + money.setScale(2).toPlainString(), "提现");
            call.msg = "提现申请已提交";
            return null;
        });
        ShopServer.on("User", "accountList", call -> {
            JSONArray rows = db.where("withdraw_accounts", "user_id", call.userId());
            return rows.isEmpty() ? "-1" : rows;
        });
        ShopServer.on("User", "addAccount", call -> {
            JSONObject row = new JSONObject();
            row.put("user_id", call.userId());
            row.put("type", call.getInt("type", 1));
            row.put("user_name", call.need("user_name", "请输入账号"));
            row.put("people_name", call.need("people_name", "请输入姓名"));
            db.insert("withdraw_accounts", "id", row);
            call.msg = "添加成功";
            return null;
        });
        ShopServer.on("User", "delAccount", call -> remove(call, "withdraw_accounts", "id", call.get("id")));
        ShopServer.on("User", "collectList", call -> {
            JSONArray page = call.page(withGoods(db.where("goods_collect", "user_id", call.userId())));
            return page == null ? "-1" : page;
        });
        ShopServer.on("User", "clearCollect", call -> db.table("goods_collect").removeAll(db.where("goods_collect", "user_id", call.userId())));
        ShopServer.on("User", "visitLog", call -> call.upTo(withGoods(newestFirst(db.where("goods_visit", "user_id", call.userId())))));
        ShopServer.on("User", "clearVisitLog", call -> db.table("goods_visit").removeAll(db.where("goods_visit", "user_id", call.userId())));
        ShopServer.on("User", "delVisitLog", call -> remove(call, "goods_visit", "goods_id", call.get("goods_id")));
        ShopServer.on("User", "getCouponList", call -> {
            JSONArray all = db.where("coupon_list", "user_id", call.userId());
            JSONArray shown = "3".equals(call.get("type")) ? all : new JSONArray();
            int[] counts = new int[3];
            for (Object row : all) {
                int type = ((JSONObject) row).getIntValue("type");
                counts[type]++;
                if (call.get("type").equals("" + type)) shown.add(row);
            }
            JSONArray page = call.page(shown);
            if (page == null) return null;
            JSONObject count = new JSONObject();
            count.put("coupon_all_count", all.size());
            count.put("coupon_can_use_count", counts[0]);
            count.put("coupon_used_count", counts[1]);
            count.put("coupon_over_count", counts[2]);
            JSONObject out = new JSONObject();
            out.put("list", page);
            out.put("count", count);
            return out;
        });
        ShopServer.on("User", "returnGoodsList", call -> call.upTo(db.where("return_goods", "user_id", call.userId())));
        ShopServer.on("User", "memberFans", call -> call.page(db.where("fans", "user_id", call.userId())));
        ShopServer.on("User", "getLabel", call -> db.table("labels"));
        ShopServer.on("User", "getInterest", call -> {
            call.user();
            return db.table("interests");
        });
        ShopServer.on("User", "modifyInterest", call -> {
            profile(call.userId()).put("interest_ids", call.need("interest_ids", "至少选择一个"));
            call.msg = "修改成功";
            return null;
        });
        ShopServer.on("User", "updateAvatar", call -> {
            JSONObject user = call.user();
            String data = call.need("head_pic", "请选择头像");
            byte[] picture;
            try {
                picture = Base64.getMimeDecoder().decode(data.substring(data.indexOf(',') + 1));
            } catch (IllegalArgumentException e) {
                throw new Fail("图片格式不正确");
            }
            String path = db.saveFile("head_" + user.getIntValue("user_id") + ".jpg", picture);
            user.put("head_pic", path);
            call.msg = "头像修改成功";
            return null;
        });
        ShopServer.on("User", "updateUserInfo", call -> {
            JSONObject user = call.user();
            user.put("nickname", call.need("nickname", "昵称不能为空"));
            user.put("sex", call.getInt("sex", 0));
            user.put("profession", call.get("profession"));
            user.put("hobby", call.get("hobby"));
            user.put("my_sign", call.get("my_sign"));
            call.msg = "保存成功";
            return null;
        });
        ShopServer.on("User", "addAddress", call -> {
            int userId = call.userId();
            JSONObject row = "-1".equals(call.get("address_id")) ? new JSONObject() : own(call, "address", "address_id", call.get("address_id"));
            for (String key : Arrays.asList("consignee", "mobile", "address", "specific_address", "location", "longitude", "latitude")) row.put(key, call.get(key));
            for (String key : Arrays.asList("province", "city", "district", "is_default")) row.put(key, call.getInt(key, 0));
            call.need("consignee", "请输入收货人");
            call.need("mobile", "请输入联系方式");
            if (row.getIntValue("province") <= 0) throw new Fail("省市县不能为空");
            if (row.getIntValue("is_default") == 1) {
                for (Object other : db.where("address", "user_id", userId)) ((JSONObject) other).put("is_default", 0);
                row.put("is_default", 1);
            }
            if (!row.containsKey("address_id")) {
                row.put("user_id", userId);
                db.insert("address", "address_id", row);
            }
            call.msg = "保存成功";
            return null;
        });
        ShopServer.on("User", "delAddress", call -> remove(call, "address", "address_id", call.get("address_id")));
        ShopServer.on("User", "region", call -> {
            String parent = call.get("parent_id");
            return "-1".equals(parent) || parent.isEmpty() ? db.table("region") : db.where("region", "parent_id", parent);
        });
        ShopServer.on("Distribut", "order_list", call -> {
            JSONArray rows = new JSONArray();
            for (Object row : db.where("distribution_orders", "user_id", call.userId())) {
                if (call.get("status").isEmpty() || call.get("status").equals(((JSONObject) row).getString("status"))) rows.add(row);
            }
            return call.upTo(rows);
        });
        ShopServer.on("Distribut", "distributor_list", call -> {
            JSONArray rows = new JSONArray();
            String q = call.get("q");
            for (Object o : db.where("distributors", "leader_id", call.userId())) {
                JSONObject row = (JSONObject) o;
                if (row.getIntValue("level") == call.getInt("level", 1)
                        && (row.getString("nickname").contains(q) || row.getString("mobile").contains(q))) rows.add(row);
            }
            return call.upTo(rows);
        });
    }

    private static void page(com.sun.net.httpserver.HttpExchange exchange, String body) throws java.io.IOException {
        ShopServer.send(exchange, body == null ? 404 : 200, "text/html", ("<html><body>" + body + "</body></html>").getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    /** The user's profile row, made with nothing in it for a user who has none. */
    private static JSONObject profile(int userId) {
        JSONObject row = ShopServer.db.find("user_profile", "user_id", userId);
        if (row == null) {
            row = JSONObject.parseObject("{\"pay_points\":0}");
            row.put("user_id", userId);
            ShopServer.db.table("user_profile").add(row);
        }
        return row;
    }

    /** The calling user's first row of table whose key holds value. */
    private static JSONObject own(Call call, String table, String key, String value) throws Fail {
        JSONArray rows = ShopServer.db.where(table, "user_id", call.userId());
        rows.removeIf(row -> !value.equals(((JSONObject) row).getString(key)));
        if (rows.isEmpty()) throw new Fail("记录不存在");
        return rows.getJSONObject(0);
    }

    private static Object remove(Call call, String table, String key, String value) throws Fail {
        ShopServer.db.table(table).remove(own(call, table, key, value));
        call.msg = "删除成功";
        return null;
    }

    /** The goods of the rows, each with the row's time. */
    private static JSONArray withGoods(JSONArray rows) {
        JSONArray out = new JSONArray();
        for (Object o : rows) {
            JSONObject row = (JSONObject) o;
            JSONObject goods = ShopServer.db.find("goods", "goods_id", row.get("goods_id"));
            if (goods == null) continue;
            JSONObject item = new JSONObject(goods);
            item.put("time", row.get("visittime"));
            item.put("sum", goods.get("sales_sum"));
            out.add(item);
        }
        return out;
    }

    private static JSONArray newestFirst(JSONArray rows) {
        JSONArray out = new JSONArray();
        for (Object row : rows) out.add(0, row);
        return out;
    }

    private static void log(int userId, String money, String desc) {
        JSONObject row = new JSONObject();
        row.put("user_id", userId);
        row.put("user_money", money);
        row.put("desc", desc);
        row.put("change_time", now());
        ShopServer.db.insert("account_log", "log_id", row);
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
    }
}
