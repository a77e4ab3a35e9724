/*
 * Part of the shop server stand-in: the calls of the app's order part. Per user: the cart (rows of
 * the shop part's cart table over its goods), orders with their states and goods, their
 * shipments, return requests (the me part's return_goods), coupons (the me part's coupon_list),
 * recharges; paying from the balance checks the pay password the login part stores (users.paypwd,
 * SHA-256) and takes the amount from users.user_money. Alipay, UnionPay and WeChat answers only
 * carry what their SDKs are handed; no payment service confirms them, so those orders stay unpaid.
 */
package shopserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.UUID;

class OrderApi {

    static void register() {
        ShopServer.db.load("order");
        ShopServer.onPath("/Api/Coupon/page/token/", exchange -> {
            JSONObject user = ShopServer.db.userByToken(exchange.getRequestURI().getPath().replaceAll(".*/", ""));
            StringBuilder page = new StringBuilder("<html><body><h3>我的优惠券</h3>");
            for (Object o : ShopServer.db.where("coupon_list", "user_id", user == null ? "" : user.get("user_id"))) {
                JSONObject row = (JSONObject) o;
                if (row.getIntValue("type") == 0) page.append("<p>").append(row.get("name")).append(" ¥").append(row.get("money")).append(" 有效期至").append(row.get("use_end_time")).append("</p>");
            }
            ShopServer.send(exchange, user == null ? 403 : 200, "text/html", page.append("</body></html>").toString().getBytes(StandardCharsets.UTF_8));
        });
        ShopServer.on("Cart", "cartGoods", call -> cart(call.userId()));
        ShopServer.on("Cart", "changeCart", call -> {
            JSONObject row = own(call, "cart", "id", call.get("id"));
            JSONObject goods = ShopServer.db.find("goods", "goods_id", row.get("goods_id"));
            int num = call.getInt("goods_num", row.getIntValue("goods_num"));
            if (num < 1) throw new Fail("数量不能小于1");
            if (goods != null && num > goods.getIntValue("store_count")) throw new Fail("库存不足");
            row.put("goods_num", num);
            row.put("selected", call.getInt("selected", row.getIntValue("selected")));
            return cart(call.userId());
        });
        ShopServer.on("Cart", "delCart", call -> {
            for (String id : call.need("ids", "请选择要删除的商品").split(",")) {
                ShopServer.db.table("cart").remove(own(call, "cart", "id", id.trim()));
            }
            call.msg = "删除成功";
            return cart(call.userId());
        });
        ShopServer.on("User", "addressList", call -> ShopServer.db.where("address", "user_id", call.userId()));
        ShopServer.on("Order", "orderList", call -> {
            JSONArray rows = new JSONArray();
            for (Object o : ShopServer.db.where("orders", "user_id", call.userId())) {
                JSONObject order = (JSONObject) o;
                String type = call.get("type");
                if (order.getIntValue("is_point") == 0 && (type.isEmpty() || type.equals(order.getString("order_status_code")))) rows.add(0, order);
            }
            return call.page(rows);
        });
        ShopServer.on("Order", "pointOrderList", call -> {
            JSONArray rows = new JSONArray();
            for (Object o : ShopServer.db.where("orders", "user_id", call.userId())) {
                if (((JSONObject) o).getIntValue("is_point") == 1) rows.add(0, o);
            }
            return call.page(rows);
        });
        ShopServer.on("Order", "orderDetail", call -> own(call, "orders", "order_id", call.get("order_id")));
        ShopServer.on("Order", "cancelOrder", call -> {
            state(order(call, "WAITPAY", "该订单不能取消"), "CANCEL", "已取消");
            call.msg = "取消成功";
            return null;
        });
        ShopServer.on("Order", "orderConfirm", call -> {
            state(order(call, "WAITRECEIVE", "该订单不能确认收货"), "WAITCCOMMENT", "待评价").put("order_status", 1);
            call.msg = "确认收货成功";
            return null;
        });
        ShopServer.on("Order", "delOrder", call -> {
            JSONObject order = own(call, "orders", "order_id", call.get("order_id"));
            if (!Arrays.asList("CANCEL", "CANCELLED", "FINISH").contains(order.getString("order_status_code"))) throw new Fail("该订单不能删除");
            ShopServer.db.table("orders").remove(order);
            call.msg = "删除成功";
            return null;
        });
        ShopServer.on("Order", "express", call -> {
            JSONObject shipment = ShopServer.db.find("shipments", "order_id", own(call, "orders", "order_id", call.get("order_id")).get("order_id"));
            if (shipment == null) throw new Fail("暂无物流信息");
            return shipment;
        });
        ShopServer.on("Order", "returnGoods", call -> {
            JSONObject order = own(call, "orders", "order_sn", call.get("order_sn"));
            JSONObject goods = null;
            for (Object o : order.getJSONArray("goods_list")) {
                if (call.get("goods_id").equals(((JSONObject) o).getString("goods_id"))) goods = (JSONObject) o;
            }
            if (goods == null) throw new Fail("订单中没有该商品");
            if (goods.getIntValue("apply_return") != 0) throw new Fail("该商品已申请退货");
            JSONObject request = new JSONObject();
            request.put("user_id", call.userId());
            request.put("order_id", order.get("order_id"));
            request.put("order_sn", order.get("order_sn"));
            request.put("statusName", "退货中");
            request.put("reason", call.need("reason", "请填写退货原因"));
            StringBuilder imgs = new StringBuilder();
            for (int i = 0; !call.get("img[" + i + "]").isEmpty(); i++) imgs.append(i == 0 ? "" : ",").append(call.get("img[" + i + "]"));
            request.put("imgs", imgs.toString());
            request.put("goods_list", new JSONArray(Arrays.<Object>asList(goods.clone())));
            ShopServer.db.insert("return_goods", "return_id", request);
            goods.put("apply_return", 1);
            call.msg = "申请成功";
            return null;
        });
        ShopServer.on("Payment", "alipay", call -> {
            JSONObject order = unpaid(call);
            // In this stub the Alipay answer is only unsigned out_trade_no, total_amount and
            // subject pairs. Alipay's app SDK is handed an order string that also carries the app
            // id, the method, the business content and a sign made with the merchant's key.
            return "out_trade_no=" + order.get("order_sn") + "&total_amount=" + order.get("order_amount") + "&subject=" + order.get("order_sn");
        });
        // In this stub the tn is just the order number with a prefix. UnionPay's app SDK is handed
        // a tn that UnionPay's own backend issued for the trade.
        ShopServer.on("Payment", "unionpay", call -> "TN" + unpaid(call).get("order_sn"));
        ShopServer.on("Payment", "wxPay", call -> wx(unpaid(call).getString("order_sn")));
        ShopServer.on("Payment", "balancePay", call -> {
            JSONObject user = call.user();
            if (user.getString("paypwd") == null || user.getString("paypwd").isEmpty()) throw new Fail("请先设置支付密码");
            if (!sha256(call.get("paypwd")).equals(user.getString("paypwd"))) throw new Fail("支付密码错误");
            JSONObject order = unpaid(call);
            BigDecimal left = new BigDecimal(user.getString("user_money")).subtract(new BigDecimal(order.getString("order_amount")));
            if (left.signum() < 0) throw new Fail("余额不足");
            user.put("user_money", left.setScale(2).toPlainString());
            state(order, "WAITSEND", "待发货").put("pay_status", 1);
            order.put("pay_code", "balance");
            order.put("pay_name", "余额支付");
            call.msg = "支付成功";
            return null;
        });
        ShopServer.on("Payment", "recharge", call -> {
            BigDecimal amount;
            try {
                amount = new BigDecimal(call.need("account", "请输入金额"));
            } catch (NumberFormatException e) {
                throw new Fail("请输入正确的金额");
            }
            if (amount.signum() <= 0) throw new Fail("请输入正确的金额");
            JSONObject row = new JSONObject();
            row.put("user_id", call.userId());
            row.put("account", amount.setScale(2).toPlainString());
            row.put("pay_code", call.get("pay_code"));
            row.put("order_sn", call.get("order_sn").isEmpty() ? "R" + System.currentTimeMillis() : call.get("order_sn"));
            row.put("pay_status", 0);
            ShopServer.db.insert("recharge", "id", row);
            String sn = row.getString("order_sn");
            switch (call.get("pay_code")) {
                case "alipay": return "out_trade_no=" + sn + "&total_amount=" + row.get("account") + "&subject=recharge";
                case "weixin": return wx(sn);
                case "yinlian": return "TN" + sn;
                default: throw new Fail("不支持的支付方式");
            }
        });
        ShopServer.on("Comment", "repliesToMe", call -> {
            JSONArray rows = new JSONArray();
            for (Object o : ShopServer.db.where("posts", "user_id", call.userId())) {
                JSONObject post = (JSONObject) o;
                if (post.getIntValue("parent_id") != 0) continue;
                for (Object r : ShopServer.db.where("posts", "parent_id", post.get("comment_id"))) {
                    JSONObject reply = (JSONObject) r;
                    if (!reply.getString("content").contains(call.get("keyword"))) continue;
                    rows.add(0, new JSONObject().fluentPut("topics_content", post.get("content")).fluentPut("content", reply.get("content"))
                            .fluentPut("add_time", reply.get("add_time")).fluentPut("file_url", post.get("img")));
                }
            }
            return call.page(rows);
        });
        ShopServer.on("Coupon", "couponList", call -> {
            JSONArray rows = new JSONArray();
            for (Object o : ShopServer.db.where("coupon_list", "user_id", call.userId())) {
                JSONObject row = (JSONObject) o;
                if (!call.get("type").equals(row.getString("type"))) continue;
                JSONObject coupon = new JSONObject();
                coupon.put("id", row.get("id"));
                coupon.put("name", row.get("name"));
                coupon.put("money", row.get("money"));
                coupon.put("condition", row.get("condition"));
                coupon.put("sendTime", seconds(row.getString("send_time")));
                coupon.put("useEndTime", row.get("use_end_time"));
                rows.add(coupon);
            }
            return call.page(rows);
        });
    }

    /** The user's cart rows, each with its goods' name, picture, stock and the price of the row's spec. */
    private static JSONArray cart(int userId) {
        JSONArray out = new JSONArray();
        for (Object o : ShopServer.db.where("cart", "user_id", userId)) {
            JSONObject row = (JSONObject) o;
            JSONObject item = new JSONObject();
            JSONObject goods = ShopServer.db.find("goods", "goods_id", row.get("goods_id"));
            if (goods != null) for (String k : Arrays.asList("goods_name", "original_img", "market_price", "shop_price", "store_count", "prom_type")) item.put(k, goods.get(k));
            item.putAll(row);
            JSONArray prices = goods == null || goods.getJSONArray("spec_goods_price") == null ? new JSONArray() : goods.getJSONArray("spec_goods_price");
            for (Object p : prices) if (((JSONObject) p).getString("key").equals(row.getString("spec_key"))) item.put("shop_price", ((JSONObject) p).get("shop_price"));
            item.put("goods_price", item.get("shop_price"));
            item.put("member_goods_price", item.get("shop_price"));
            out.add(item);
        }
        return out;
    }

    /** The row of table whose key holds value, if it is the calling user's. */
    private static JSONObject own(Call call, String table, String key, String value) throws Fail {
        JSONObject row = ShopServer.db.find(table, key, value);
        if (row == null || row.getIntValue("user_id") != call.userId()) throw new Fail("记录不存在");
        return row;
    }

    /** The user's order named by order_id, which must be in the state code. */
    private static JSONObject order(Call call, String code, String refusal) throws Fail {
        JSONObject order = own(call, "orders", "order_id", call.get("order_id"));
        if (!code.equals(order.getString("order_status_code"))) throw new Fail(refusal);
        return order;
    }

    /** The user's order named by order_sn, which must be waiting for payment. */
    private static JSONObject unpaid(Call call) throws Fail {
        JSONObject order = own(call, "orders", "order_sn", call.get("order_sn"));
        if (!"WAITPAY".equals(order.getString("order_status_code"))) throw new Fail("该订单无需支付");
        return order;
    }

    private static JSONObject state(JSONObject order, String code, String desc) {
        order.put("order_status_code", code);
        order.put("order_status_desc", desc);
        return order;
    }

    /** A WeChat Pay request for the trade number, signed with its own fields. */
    private static JSONObject wx(String sn) {
        JSONObject info = new JSONObject();
        // In this stub appid and partnerid are empty and the prepay id is built from the trade
        // number. A WeChat Pay app request carries the app's id, the merchant id and a prepay id
        // returned by WeChat's unified order call.
        info.put("appid", "");
        info.put("partnerid", "");
        info.put("prepayid", "wx" + sn);
        info.put("noncestr", UUID.randomUUID().toString().replace("-", ""));
        info.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        info.put("packageValue", "Sign=WXPay");
        // In this stub the sign is a keyless SHA-256 of three fields. WeChat Pay signs the app
        // request over all its fields, sorted by name, together with the merchant's API key.
        info.put("sign", sha256(info.getString("prepayid") + info.getString("noncestr") + info.getString("timestamp")));
        return info;
    }

    /** A date (yyyy-MM-dd) as epoch seconds. */
    private static String seconds(String date) throws Fail {
        try {
            return String.valueOf(new SimpleDateFormat("yyyy-MM-dd").parse(date).getTime() / 1000);
        } catch (ParseException e) {
            throw new Fail("日期错误");
        }
    }

    static String sha256(String text) {
        try {
            byte[] sum = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%064x", new BigInteger(1, sum));
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
