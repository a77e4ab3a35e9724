/*
 * Wraps the home, article and goods endpoints as static calls. Each builds RequestParams and hands
 * them to the inherited post, with the model class the result is parsed into; a null model leaves
 * the raw result. Paged calls send the page as p. A few wrap the success listener: orEmpty turns a
 * missing result into an empty list and getTimeLimitData turns it into an empty string, so those
 * callers get a value instead of null.
 */
package com.dorromex.taifushop.http.home;

import android.content.Context;
import com.dorromex.taifushop.http.base.SPBaseRequest;
import com.dorromex.taifushop.http.base.SPFailuredListener;
import com.dorromex.taifushop.http.base.SPSuccessListener;
import com.loopj.android.http.RequestParams;
import com.dorromex.taifushop.http.base.SPBaseRequest;
import com.dorromex.taifushop.model.DynamicBean;
import com.dorromex.taifushop.model.HomeDeatilInterfixBean;
import com.dorromex.taifushop.model.HomeIndex;
import com.dorromex.taifushop.model.home.ClassifyBean;
import com.dorromex.taifushop.model.home.GroomBrandBean;
import com.dorromex.taifushop.model.home.HomeBannerBean;
import com.dorromex.taifushop.model.home.TimeLimitBean;
import com.dorromex.taifushop.myhome.TeamBean;
import com.dorromex.taifushop.model.home.GoodsListbean;
import com.dorromex.taifushop.model.GoodsDetailsBean;

/**
 * The server calls of this request class; each posts through SPBaseRequest.
 */
public class SPHomeRequest extends SPBaseRequest {

    // core
    public static void checkCodeData(Context context, String code, SPSuccessListener successListener, SPFailuredListener failuredListener) {
        // context is not read. Only the code is sent, and the reply is passed on unparsed.
        RequestParams params = new RequestParams();
        params.put("code", code);
        post("User", "checkCode", params, null, successListener, failuredListener);
    }

    // shop

    /** A goods with its pictures, specs and prices, and whether the user collected it. */
    public static void getGoodsDetailData(Context context, String goodsId, SPSuccessListener s, SPFailuredListener f) {
        // token(context) gives "" when logged out, so a guest's request still goes out with an
        // empty token.
        post("Goods", "goodsInfo", new RequestParams("id", goodsId, "token", token(context)), GoodsDetailsBean.class, s, f);
    }

    /** A page of the recommended goods. */
    public static void getMyFavouritePageData(int page, SPSuccessListener s, SPFailuredListener f) {
        // Sends only the page, with no token.
        post("Goods", "favourite", new RequestParams("p", page), GoodsListbean.class, s, f);
    }

    // login
    public static void updataAddress(Context context, String longitude, String latitude, String city, SPSuccessListener success, SPFailuredListener failure) {
        // The coordinates and city are sent as the strings given, and the result is not parsed.
        post("User", "updateAddress", new RequestParams("token", token(context), "longitude", longitude, "latitude", latitude, "city", city), null, success, failure);
    }

    public static void ForgetPwdData(String mobile, String password, String password2, String code, SPSuccessListener success, SPFailuredListener failure) {
        // Both passwords go to the server as given; nothing here compares them.
        post("User", "forgetPwd", new RequestParams("mobile", mobile, "password", password, "password2", password2, "code", code), null, success, failure);
    }

    public static void BdPhoneData(String token, String code, String mobile, SPSuccessListener success, SPFailuredListener failure) {
        // Takes the token as an argument instead of reading it through a Context like the calls
        // above.
        post("User", "bindPhone", new RequestParams("token", token, "code", code, "mobile", mobile), null, success, failure);
    }

    // home
    /** The banners of a place (1 home, 3 travel, 4 pension). */
    public static void getBannerData(String type, SPSuccessListener s, SPFailuredListener f) {
        post("Index", "banner", new RequestParams("type", type), HomeBannerBean.class, s, f);
    }

    /** Time-limited goods, type 0 running and 1 upcoming; no (more) goods come as "". */
    public static void getTimeLimitData(int page, int type, final SPSuccessListener s, SPFailuredListener f) {
        // A null result becomes "" rather than an empty list, so a listener must allow for a
        // String as well as a list.
        post("Goods", "timeLimit", new RequestParams("p", page, "type", type), TimeLimitBean.class,
                (msg, result) -> s.onRespone(msg, result == null ? "" : result), f);
    }

    public static void getArticleIndexData(SPSuccessListener s, SPFailuredListener f) {
        post("Article", "articleIndex", new RequestParams(), HomeIndex.class, s, f);
    }

    public static void getTeamData(int page, SPSuccessListener s, SPFailuredListener f) {
        // orEmpty hands an empty list when the server sends no result, which is how a page past
        // the end arrives.
        post("Article", "team", new RequestParams("p", page), TeamBean.class, orEmpty(s), f);
    }

    public static void getRecruitData(int page, SPSuccessListener s, SPFailuredListener f) {
        post("Article", "recruit", new RequestParams("p", page), TeamBean.class, orEmpty(s), f);
    }

    public static void getDynamicData(int page, SPSuccessListener s, SPFailuredListener f) {
        post("Article", "dynamic", new RequestParams("p", page), DynamicBean.class, orEmpty(s), f);
    }

    public static void getDynamicBannerData(SPSuccessListener s, SPFailuredListener f) {
        // Not paged and not wrapped, so a null result reaches the listener as null.
        post("Article", "dynamicBanner", new RequestParams(), DynamicBean.class, s, f);
    }

    public static void getMedicalData(int page, SPSuccessListener s, SPFailuredListener f) {
        post("Article", "medical", new RequestParams("p", page), DynamicBean.class, orEmpty(s), f);
    }

    /** The online-show goods ("0") a page at a time. */
    public static void getHomeInterfixGoodsData(int page, Context context, String type, SPSuccessListener s, SPFailuredListener f) {
        // context is not read here; only the page and type are sent.
        post("Goods", "interfix", new RequestParams("p", page, "type", type), HomeDeatilInterfixBean.class, s, f);
    }

    public static void getGroomBrandData(int page, SPSuccessListener s, SPFailuredListener f) {
        // Paged like the article lists above but not wrapped in orEmpty, so a missing page comes
        // through as null.
        post("Index", "groomBrand", new RequestParams("p", page), GroomBrandBean.class, s, f);
    }

    public static void getClassifyData(Context context, int page, SPSuccessListener s, SPFailuredListener f) {
        // context is not read; like groomBrand, a null result is passed on unchanged.
        post("Index", "classify", new RequestParams("p", page), ClassifyBean.class, s, f);
    }
}
