/*
 * Wraps the user, points, search, login, feedback, membership, article and comment endpoints. Each
 * builds RequestParams with the field names the server reads and posts through the inherited post.
 * It gives the model class for the result, or null to keep the raw value. Every call that sends a
 * token takes it from the caller; none read it through a Context. Login is the one call that wraps
 * the success listener, turning a fastjson object into an SPUser.
 */
package com.dorromex.taifushop.http.person;

import com.dorromex.taifushop.activity.ourseting.MyIntegralBean;
import com.alibaba.fastjson.JSONObject;
import com.dorromex.taifushop.activity.ourseting.HelpBean;
import com.dorromex.taifushop.http.base.SPFailuredListener;
import com.dorromex.taifushop.http.base.SPSuccessListener;
import com.dorromex.taifushop.model.OptionListBean;
import com.dorromex.taifushop.model.person.SPUser;
import com.loopj.android.http.RequestParams;
import com.dorromex.taifushop.http.base.SPBaseRequest;
import com.dorromex.taifushop.http.base.SPFailuredListener;
import com.dorromex.taifushop.http.base.SPSuccessListener;
import com.dorromex.taifushop.model.LabelBean;
import com.dorromex.taifushop.model.MemberFansBean;
import com.dorromex.taifushop.model.MyTHBean;
import com.dorromex.taifushop.model.person.BrowsingHistory;
import com.dorromex.taifushop.model.person.CouponsBean;
import com.dorromex.taifushop.model.person.GoInterest;
import com.dorromex.taifushop.model.person.SPUserInfo;
import com.loopj.android.http.RequestParams;
import com.dorromex.taifushop.model.DynamicBean;
import com.dorromex.taifushop.model.MemberLevelBean;
import com.dorromex.taifushop.model.MemberPowerBean;
import com.dorromex.taifushop.model.person.JoinMemeberResult;
import com.dorromex.taifushop.model.SearchInfoBean;
import com.dorromex.taifushop.activity.search.searchhot.SearchBean;
import com.dorromex.taifushop.activity.ourseting.IntegralBean;

import com.dorromex.taifushop.model.CommentPoint;

/**
 * The server calls of this request class; each posts through SPBaseRequest.
 */
public class GoPersonRequest extends SPBaseRequest {

    // me

    public static void GetUser(String token, SPSuccessListener ok, SPFailuredListener fail) {
        RequestParams params = new RequestParams("token", token);
        // The result is parsed into SPUserInfo; an array reply would come back as a list of them
        // instead.
        post("User", "userInfo", params, SPUserInfo.class, ok, fail);
    }

    public static void getCouponList(int page, String token, String type, SPSuccessListener ok, SPFailuredListener fail) {
        // type is sent as given to choose which coupons are listed, and the page goes as p.
        RequestParams params = new RequestParams("token", token, "p", page, "type", type);
        post("User", "getCouponList", params, CouponsBean.class, ok, fail);
    }

    public static void goodsView(int page, String token, SPSuccessListener ok, SPFailuredListener fail) {
        RequestParams params = new RequestParams("token", token, "p", page);
        // Each page of the browsing log is parsed into BrowsingHistory objects.
        post("User", "visitLog", params, BrowsingHistory.class, ok, fail);
    }

    public static void GetMyIntegral(int page, String token, SPSuccessListener ok, SPFailuredListener fail) {
        RequestParams params = new RequestParams("token", token, "p", page);
        post("User", "points", params, MyIntegralBean.class, ok, fail);
    }

    public static void getLabel(SPSuccessListener ok, SPFailuredListener fail) {
        // Sends no fields at all, not even a token.
        post("User", "getLabel", new RequestParams(), LabelBean.class, ok, fail);
    }

    public static void GetTHList(int page, String token, SPSuccessListener ok, SPFailuredListener fail) {
        RequestParams params = new RequestParams("token", token, "p", page);
        post("User", "returnGoodsList", params, MyTHBean.class, ok, fail);
    }

    public static void GetMemberFans(int page, String token, SPSuccessListener ok, SPFailuredListener fail) {
        RequestParams params = new RequestParams("token", token, "p", page);
        post("User", "memberFans", params, MemberFansBean.class, ok, fail);
    }

    public static void UpdateAvatar(String head_pic, String token, SPSuccessListener ok, SPFailuredListener fail) {
        RequestParams params = new RequestParams("token", token, "head_pic", head_pic);
        // head_pic is sent as the string given, not as an uploaded file, and the reply is not
        // parsed.
        post("User", "updateAvatar", params, null, ok, fail);
    }

    public static void GetInterest(String token, SPSuccessListener ok, SPFailuredListener fail) {
        RequestParams params = new RequestParams("token", token);
        post("User", "getInterest", params, GoInterest.class, ok, fail);
    }

    public static void ModifyInterest(String interest_ids, String token, SPSuccessListener ok, SPFailuredListener fail) {
        RequestParams params = new RequestParams("token", token, "interest_ids", interest_ids);
        // interest_ids goes as one string built by the caller, and the reply is not parsed.
        post("User", "modifyInterest", params, null, ok, fail);
    }

    public static void UpdateUserInfo(SPUser user, String token, SPSuccessListener ok, SPFailuredListener fail) {
        // sex goes in through the constructor and the other four through put. All five profile
        // fields are sent together with whatever the SPUser holds.
        RequestParams params = new RequestParams("token", token, "sex", user.getSex());
        params.put("nickname", user.getNickname());
        params.put("profession", user.getProfession());
        params.put("hobby", user.getHobby());
        params.put("my_sign", user.getMy_sign());
        post("User", "updateUserInfo", params, null, ok, fail);
    }

    // shop

    /** A page of the goods sold for points, each saying whether the user has points enough. */
    public static void GetIntegral(int page, String token, SPSuccessListener s, SPFailuredListener f) {
        // The token lets the reply say, per goods, whether this user has enough points.
        post("Goods", "integralGoods", new RequestParams("p", page, "token", token), IntegralBean.class, s, f);
    }

    /** The hot search words of goods (type 1) or of show-off posts (type 2). */
    public static void getSearchHot(String token, int type, SPSuccessListener s, SPFailuredListener f) {
        post("Goods", "hotSearch", new RequestParams("token", token, "type", type), SearchBean.class, s, f);
    }

    /** A page of the goods whose name or keywords hold the keyword. */
    public static void getSearchInfo(int page, String token, String keyword, SPSuccessListener s, SPFailuredListener f) {
        // The keyword is sent as typed, with the page as p.
        post("Goods", "searchInfo", new RequestParams("p", page, "token", token, "keyword", keyword), SearchInfoBean.class, s, f);
    }

    // login
    /** loginType 0: password, 1: SMS code; the result is the SPUser, or "is_register" for a new phone. */
    public static void Login(int loginType, String mobile, String password, String code, final SPSuccessListener success, SPFailuredListener failure) {
        // The model is null, so post passes the raw result on. password and code are both always
        // sent, whichever loginType is chosen.
        post("User", "login", new RequestParams("login_type", loginType, "mobile", mobile, "password", password, "code", code), null, new SPSuccessListener() {
            @Override
            public void onRespone(String msg, Object result) {
                // Only a fastjson JSONObject is converted to SPUser; a string such as
                // "is_register" passes through unchanged, so a caller must test the type.
                success.onRespone(msg, result instanceof JSONObject ? ((JSONObject) result).toJavaObject(SPUser.class) : result);
            }
        }, failure);
    }

    public static void Code(String mobile, String method, int type, SPSuccessListener success, SPFailuredListener failure) {
        // method and type are passed through unchecked, and the reply result is not parsed.
        post("User", "sendSmsCode", new RequestParams("mobile", mobile, "method", method, "type", type), null, success, failure);
    }

    public static void RegisterPerfect(String mobile, String code, String shareCode, String headPic, String nickname, String password, String password2, int isRegister, SPSuccessListener success, SPFailuredListener failure) {
        // isRegister is sent as is_register, and the result is parsed into SPUser.
        post("User", "registerPerfect", new RequestParams("mobile", mobile, "code", code, "share_code", shareCode, "head_pic", headPic, "nickname", nickname, "password", password, "password2", password2, "is_register", isRegister), SPUser.class, success, failure);
    }

    public static void RealNameAuth(String token, String realname, String idcard, String front, String back, SPSuccessListener success, SPFailuredListener failure) {
        // front and back are sent as the strings the caller gives, alongside the name and id
        // number.
        post("User", "realNameAuth", new RequestParams("token", token, "realname", realname, "idcard", idcard, "idcard_front", front, "idcard_back", back), null, success, failure);
    }

    /** type 1: before changing the login password, 2: before setting the pay password. */
    public static void CheckPhone(String token, String mobile, String code, int type, SPSuccessListener success, SPFailuredListener failure) {
        // mobile and code are checked against the account, and type tells the server which later
        // step this check is for.
        post("User", "checkPhone", new RequestParams("token", token, "mobile", mobile, "code", code, "type", type), null, success, failure);
    }

    public static void getHelp(String token, int catId, SPSuccessListener success, SPFailuredListener failure) {
        // catId chooses the help category, for example the cat_id of a marquee's
        // PmdBean.CatInfoBean.
        post("Article", "helpList", new RequestParams("token", token, "cat_id", catId), HelpBean.class, success, failure);
    }

    public static void getOptionBack(String token, SPSuccessListener success, SPFailuredListener failure) {
        // The feedback options are parsed into OptionListBean; the one picked goes back as option
        // in Feedback.
        post("Feedback", "options", new RequestParams("token", token), OptionListBean.class, success, failure);
    }

    public static void Feedback(String token, String content, String option, SPSuccessListener success, SPFailuredListener failure) {
        // content and option are sent as given, and the reply is not parsed.
        post("Feedback", "add", new RequestParams("token", token, "content", content, "option", option), null, success, failure);
    }

    /**
     * ModifySign and the three calls below all post the same modify action and differ only in
     * field: my_sign, nickname, birthday or normal_addr. value is sent as given.
     */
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

    // home
    /** Sends a membership application. */
    public static void JoinMember(String token, String real_name, String sex, String occupation, String idcard_num, String mobile, String hobby, String years,
                                  String think, String is_been, String is_bought, String work_place, String member_account, SPSuccessListener s, SPFailuredListener f) {
        // All thirteen pairs, token included, go in one RequestParams, and the reply is parsed
        // into JoinMemeberResult.
        post("User", "joinMember", new RequestParams("token", token, "real_name", real_name, "sex", sex, "occupation", occupation, "idcard_num", idcard_num, "mobile", mobile,
                "hobby", hobby, "years", years, "think", think, "is_been", is_been, "is_bought", is_bought, "work_place", work_place, "member_account", member_account), JoinMemeberResult.class, s, f);
    }

    public static void GetMemberLevel(String token, SPSuccessListener s, SPFailuredListener f) {
        // The level is parsed into MemberLevelBean for the user the token names.
        post("User", "memberLevel", new RequestParams("token", token), MemberLevelBean.class, s, f);
    }

    public static void GetMemberPower(SPSuccessListener s, SPFailuredListener f) {
        // Sends no fields, so the reply does not depend on who is logged in.
        post("User", "memberPower", new RequestParams(), MemberPowerBean.class, s, f);
    }

    public static void GetAboutTF(SPSuccessListener s, SPFailuredListener f) {
        // Parsed into DynamicBean like the article lists of SPHomeRequest, but with no orEmpty, so
        // a null result reaches the listener as null.
        post("Article", "about", new RequestParams(), DynamicBean.class, s, f);
    }

    public static void GetTFWine(int page, SPSuccessListener s, SPFailuredListener f) {
        // Paged as p with no orEmpty, so a page with no result comes through as null.
        post("Article", "wine", new RequestParams("p", page), DynamicBean.class, s, f);
    }

    // sun

    /** A page of the posts the user liked. */
    public static void getCommentPoint(int page, String token, String userId, SPSuccessListener s, SPFailuredListener f) {
        // Both the token and userId are sent, and each page is parsed into CommentPoint objects.
        post("Comment", "pointList", new RequestParams("p", page, "token", token, "user_id", userId), CommentPoint.class, s, f);
    }
}
