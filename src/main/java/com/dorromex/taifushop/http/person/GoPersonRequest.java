package com.dorromex.taifushop.http.person;

import com.dorromex.taifushop.activity.ourseting.MyIntegralBean;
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

/**
 * The server calls of this request class; each posts through SPBaseRequest.
 */
public class GoPersonRequest extends SPBaseRequest {

    // me

    public static void GetUser(String token, SPSuccessListener ok, SPFailuredListener fail) {
        RequestParams params = new RequestParams("token", token);
        post("User", "userInfo", params, SPUserInfo.class, ok, fail);
    }

    public static void getCouponList(int page, String token, String type, SPSuccessListener ok, SPFailuredListener fail) {
        RequestParams params = new RequestParams("token", token, "p", page, "type", type);
        post("User", "getCouponList", params, CouponsBean.class, ok, fail);
    }

    public static void goodsView(int page, String token, SPSuccessListener ok, SPFailuredListener fail) {
        RequestParams params = new RequestParams("token", token, "p", page);
        post("User", "visitLog", params, BrowsingHistory.class, ok, fail);
    }

    public static void GetMyIntegral(int page, String token, SPSuccessListener ok, SPFailuredListener fail) {
        RequestParams params = new RequestParams("token", token, "p", page);
        post("User", "points", params, MyIntegralBean.class, ok, fail);
    }

    public static void getLabel(SPSuccessListener ok, SPFailuredListener fail) {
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
        post("User", "updateAvatar", params, null, ok, fail);
    }

    public static void GetInterest(String token, SPSuccessListener ok, SPFailuredListener fail) {
        RequestParams params = new RequestParams("token", token);
        post("User", "getInterest", params, GoInterest.class, ok, fail);
    }

    public static void ModifyInterest(String interest_ids, String token, SPSuccessListener ok, SPFailuredListener fail) {
        RequestParams params = new RequestParams("token", token, "interest_ids", interest_ids);
        post("User", "modifyInterest", params, null, ok, fail);
    }
}
