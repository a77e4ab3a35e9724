package com.dorromex.taifushop.http.person;

import com.alibaba.fastjson.JSONObject;
import com.dorromex.taifushop.activity.ourseting.HelpBean;
import com.dorromex.taifushop.http.base.SPFailuredListener;
import com.dorromex.taifushop.http.base.SPSuccessListener;
import com.dorromex.taifushop.model.OptionListBean;
import com.dorromex.taifushop.model.person.SPUser;
import com.loopj.android.http.RequestParams;
import com.dorromex.taifushop.http.base.SPBaseRequest;

import com.dorromex.taifushop.model.CommentPoint;

/**
 * The server calls of this request class; each posts through SPBaseRequest.
 */
public class GoPersonRequest extends SPBaseRequest {

    // login
    /** loginType 0: password, 1: SMS code; the result is the SPUser, or "is_register" for a new phone. */
    public static void Login(int loginType, String mobile, String password, String code, final SPSuccessListener success, SPFailuredListener failure) {
        post("User", "login", new RequestParams("login_type", loginType, "mobile", mobile, "password", password, "code", code), null, new SPSuccessListener() {
            @Override
            public void onRespone(String msg, Object result) {
                success.onRespone(msg, result instanceof JSONObject ? ((JSONObject) result).toJavaObject(SPUser.class) : result);
            }
        }, failure);
    }

    public static void Code(String mobile, String method, int type, SPSuccessListener success, SPFailuredListener failure) {
        post("User", "sendSmsCode", new RequestParams("mobile", mobile, "method", method, "type", type), null, success, failure);
    }

    public static void RegisterPerfect(String mobile, String code, String shareCode, String headPic, String nickname, String password, String password2, int isRegister, SPSuccessListener success, SPFailuredListener failure) {
        post("User", "registerPerfect", new RequestParams("mobile", mobile, "code", code, "share_code", shareCode, "head_pic", headPic, "nickname", nickname, "password", password, "password2", password2, "is_register", isRegister), SPUser.class, success, failure);
    }

    public static void RealNameAuth(String token, String realname, String idcard, String front, String back, SPSuccessListener success, SPFailuredListener failure) {
        post("User", "realNameAuth", new RequestParams("token", token, "realname", realname, "idcard", idcard, "idcard_front", front, "idcard_back", back), null, success, failure);
    }

    /** type 1: before changing the login password, 2: before setting the pay password. */
    public static void CheckPhone(String token, String mobile, String code, int type, SPSuccessListener success, SPFailuredListener failure) {
        post("User", "checkPhone", new RequestParams("token", token, "mobile", mobile, "code", code, "type", type), null, success, failure);
    }

    public static void getHelp(String token, int catId, SPSuccessListener success, SPFailuredListener failure) {
        post("Article", "helpList", new RequestParams("token", token, "cat_id", catId), HelpBean.class, success, failure);
    }

    public static void getOptionBack(String token, SPSuccessListener success, SPFailuredListener failure) {
        post("Feedback", "options", new RequestParams("token", token), OptionListBean.class, success, failure);
    }

    public static void Feedback(String token, String content, String option, SPSuccessListener success, SPFailuredListener failure) {
        post("Feedback", "add", new RequestParams("token", token, "content", content, "option", option), null, success, failure);
    }

    public static void ModifySign(String value, String token, SPSuccessListener success, SPFailuredListener failure) {
        post("User", "modify", new RequestParams("token", token, "field", "my_sign", "value", value), null, success, failure);
    }

    public static void ModifyNickName(String value, String token, SPSuccessListener success, SPFailuredListener failure) {
        post("User", "modify", new RequestParams("token", token, "field", "nickname", "value", value), null, success, failure);
    }

    public static void ModifyBirth(String value, String token, SPSuccessListener success, SPFailuredListener failure) {
        post("User", "modify", new RequestParams("token", token, "field", "birthday", "value", value), null, success, failure);
    }

    public static void ModifyNormal_addr(String value, String token, SPSuccessListener success, SPFailuredListener failure) {
        post("User", "modify", new RequestParams("token", token, "field", "normal_addr", "value", value), null, success, failure);
    }

    // sun

    /** A page of the posts the user liked. */
    public static void getCommentPoint(int page, String token, String userId, SPSuccessListener s, SPFailuredListener f) {
        post("Comment", "pointList", new RequestParams("p", page, "token", token, "user_id", userId), CommentPoint.class, s, f);
    }
}
