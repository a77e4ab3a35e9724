/*
 * Part of the shop server stand-in: the calls of the app's login part. Accounts keep a SHA-256 of
 * the login and pay passwords and the MD5 of the start-up password; the SMS codes it "sends" are
 * kept in sms_codes (mobile, type, code), where a test can read them.
 */
package shopserver;

import com.alibaba.fastjson.JSONObject;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.UUID;

class LoginApi {

    private static final SecureRandom random = new SecureRandom();

    static void register() {
        ShopServer.db.load("login");
        ShopServer.onPath("/Api/Article/index/article_id/", exchange -> {
            JSONObject article = ShopServer.db.find("articles", "article_id", exchange.getRequestURI().getPath().replaceAll(".*/", ""));
            String page = article == null ? "" : "<html><body><h3>" + article.getString("title") + "</h3>" + article.getString("content") + "</body></html>";
            ShopServer.send(exchange, article == null ? 404 : 200, "text/html", page.getBytes(StandardCharsets.UTF_8));
        });
        ShopServer.on("User", "sendSmsCode", call -> {
            String mobile = mobile(call);
            JSONObject row = ShopServer.db.find("sms_codes", "key", mobile + "/" + call.get("type"));
            String code = String.valueOf(100000 + random.nextInt(900000));
            if (row == null) {
                row = new JSONObject();
                row.put("key", mobile + "/" + call.get("type"));
                row.put("mobile", mobile);
                row.put("type", call.get("type"));
                row.put("code", code);
                ShopServer.db.table("sms_codes").add(row);
            }
            row.put("code", code);
            call.msg = "验证码已发送";
            return null;
        });
        ShopServer.on("User", "login", call -> {
            String mobile = mobile(call);
            JSONObject user = ShopServer.db.find("users", "mobile", mobile);
            if ("1".equals(call.get("login_type"))) {
                checkCode(mobile, "2", call.get("code"));
                if (user == null) {
                    call.msg = "请完善资料";
                    return "is_register";
                }
            } else if (user == null || !hash(call.get("password")).equals(user.getString("password"))) {
                throw new Fail("账号或密码错误");
            }
            call.msg = "登录成功";
            return login(user);
        });
        ShopServer.on("User", "registerPerfect", call -> {
            String mobile = mobile(call);
            checkCode(mobile, "1".equals(call.get("is_register")) ? "2" : "1", call.get("code"));
            if (ShopServer.db.find("users", "mobile", mobile) != null) throw new Fail("该手机号已注册");
            String password = passwords(call, "password", "password2");
            JSONObject user = new JSONObject();
            user.put("mobile", mobile);
            user.put("password", hash(password));
            user.put("nickname", call.need("nickname", "请输入昵称"));
            user.put("head_pic", call.get("head_pic"));
            user.put("first_leader", call.get("share_code"));
            user.put("share_code", Long.toString(Math.abs(random.nextLong()) % 100000000L, 36).toUpperCase());
            user.put("mobile_validated", 1);
            for (String key : new String[]{"my_sign", "profession", "hobby", "startup", "paypwd"}) user.put(key, "");
            for (String key : new String[]{"user_money", "total_money", "frozen_money"}) user.put(key, "0.00");
            ShopServer.db.insert("users", "user_id", user);
            call.msg = "注册成功";
            return login(user);
        });
        ShopServer.on("User", "realNameAuth", call -> {
            JSONObject user = call.user();
            user.put("real_name", call.need("realname", "请输入真实姓名"));
            user.put("idcard", call.need("idcard", "请输入身份证号"));
            user.put("idcard_front", call.get("idcard_front"));
            user.put("idcard_back", call.get("idcard_back"));
            user.put("is_verify", 2);
            call.msg = "提交成功，等待审核";
            return null;
        });
        ShopServer.on("User", "checkPhone", call -> {
            JSONObject user = call.user();
            checkCode(user.getString("mobile"), "1".equals(call.get("type")) ? "4" : "5", call.get("code"));
            call.msg = "验证成功";
            return null;
        });
        ShopServer.on("User", "revisePwd", call -> {
            JSONObject user = call.user();
            user.put("password", hash(passwords(call, "password", "password2")));
            user.put("token", "");
            call.msg = "密码修改成功，请重新登录";
            return null;
        });
        ShopServer.on("User", "changePassword", call -> {
            JSONObject user = call.user();
            if (!hash(call.get("old_password")).equals(user.getString("password"))) throw new Fail("原密码错误");
            user.put("password", hash(passwords(call, "password", "password2")));
            call.msg = "密码修改成功";
            return null;
        });
        ShopServer.on("User", "setPayPwd", call -> {
            JSONObject user = call.user();
            user.put("paypwd", hash(passwords(call, "paypwd", "paypwd2")));
            user.put("pay_set", true);
            call.msg = "支付密码设置成功";
            return null;
        });
        ShopServer.on("User", "setStartupPwd", call -> {
            JSONObject user = call.user();
            String pwd = call.get("startup");
            if (!pwd.matches("\\d{4}")) throw new Fail("请输入4位数字密码");
            user.put("startup", md5(pwd));
            user.put("set_startup", 1);
            call.msg = "启动密码设置成功";
            return null;
        });
        ShopServer.on("User", "setStartup", call -> {
            JSONObject user = call.user();
            if (user.getString("startup").isEmpty()) throw new Fail("请设置启动密码");
            user.put("set_startup", "2".equals(call.get("type")) ? 0 : 1);
            call.msg = "2".equals(call.get("type")) ? "启动密码已关闭" : "启动密码已开启";
            return null;
        });
        ShopServer.on("User", "checkCode", call -> {
            for (Object row : ShopServer.db.where("sms_codes", "type", "0")) {
                if (call.need("code", "请输入验证码").equals(((JSONObject) row).getString("code"))) return null;
            }
            throw new Fail("验证码错误");
        });
        ShopServer.on("User", "forgetPwd", call -> {
            String mobile = mobile(call);
            checkCode(mobile, "3", call.get("code"));
            JSONObject user = ShopServer.db.find("users", "mobile", mobile);
            if (user == null) throw new Fail("该手机号未注册");
            user.put("password", hash(passwords(call, "password", "password2")));
            call.msg = "密码重置成功";
            return null;
        });
        ShopServer.on("User", "bindPhone", call -> {
            JSONObject user = call.user();
            String mobile = mobile(call);
            checkCode(mobile, "6", call.get("code"));
            JSONObject other = ShopServer.db.find("users", "mobile", mobile);
            if (other != null && other != user) throw new Fail("该手机号已被绑定");
            user.put("mobile", mobile);
            user.put("mobile_validated", 1);
            call.msg = "绑定成功";
            return null;
        });
        ShopServer.on("User", "updateAddress", call -> {
            JSONObject user = call.user();
            for (String key : new String[]{"longitude", "latitude", "city"}) user.put(key, call.get(key));
            return null;
        });
        ShopServer.on("User", "modify", call -> {
            String field = call.get("field");
            if (!field.matches("my_sign|nickname|birthday|normal_addr")) throw new Fail("参数错误");
            call.user().put(field, call.get("value"));
            call.msg = "修改成功";
            return null;
        });
        ShopServer.on("User", "serviceConfigs", call -> ShopServer.db.table("service_configs"));
        ShopServer.on("Article", "helpList", call -> ShopServer.db.where("articles", "cat_id", call.get("cat_id")));
        ShopServer.on("Feedback", "options", call -> ShopServer.db.table("feedback_options"));
        ShopServer.on("Feedback", "add", call -> {
            JSONObject row = new JSONObject();
            row.put("user_id", call.userId());
            row.put("content", call.need("content", "请输入反馈内容"));
            row.put("option", call.get("option"));
            ShopServer.db.insert("feedback", "feedback_id", row);
            call.msg = "提交成功，感谢您的反馈";
            return null;
        });
    }

    private static String mobile(Call call) throws Fail {
        String mobile = call.get("mobile").trim();
        if (!mobile.matches("1\\d{10}")) throw new Fail("请输入正确的手机号");
        return mobile;
    }

    private static void checkCode(String mobile, String type, String code) throws Fail {
        JSONObject row = ShopServer.db.find("sms_codes", "key", mobile + "/" + type);
        if (row == null || code.isEmpty() || !code.equals(row.getString("code"))) throw new Fail("验证码错误");
    }

    private static String passwords(Call call, String first, String second) throws Fail {
        String password = call.need(first, "请输入密码");
        if (!password.equals(call.get(second))) throw new Fail("两次输入的密码不一致");
        if (password.length() < 6) throw new Fail("密码至少6位");
        return password;
    }

    /** Gives the user a new token; the user as the app sees it, without the password hashes. */
    private static JSONObject login(JSONObject user) {
        user.put("token", UUID.randomUUID().toString().replace("-", ""));
        JSONObject view = (JSONObject) user.clone();
        view.remove("password");
        view.remove("paypwd");
        return view;
    }

    static String hash(String text) {
        return digest("SHA-256", text, 64);
    }

    static String md5(String text) {
        return digest("MD5", text, 32);
    }

    private static String digest(String algorithm, String text, int length) {
        try {
            byte[] sum = MessageDigest.getInstance(algorithm).digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%0" + length + "x", new BigInteger(1, sum));
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
