package com.dorromex.taifushop.http.person;

import android.content.Context;
import com.dorromex.taifushop.global.SPMobileApplication;
import com.dorromex.taifushop.http.base.SPBaseRequest;
import com.dorromex.taifushop.http.base.SPFailuredListener;
import com.dorromex.taifushop.http.base.SPSuccessListener;
import com.dorromex.taifushop.model.RechargeBean;
import com.dorromex.taifushop.model.person.BrowsingHistory;
import com.dorromex.taifushop.model.person.DistributionOrder;
import com.dorromex.taifushop.model.person.Distributor;
import com.dorromex.taifushop.utils.PreferencesUtils;
import com.loopj.android.http.RequestParams;
import com.dorromex.taifushop.http.base.SPBaseRequest;
import com.dorromex.taifushop.global.SPMobileApplication;

/**
 * The server calls of this request class; each posts through SPBaseRequest.
 */
public class SPPersonRequest extends SPBaseRequest {

    // core
    /** Sends an SMS code to the phone; type names what it is for ("0" start-up password, "3" login password). */
    public static void getCodeData2(Context context, String phone, String type, SPSuccessListener successListener, SPFailuredListener failuredListener) {
        RequestParams params = new RequestParams();
        params.put("mobile", phone);
        params.put("type", type);
        post("User", "sendSmsCode", params, null, successListener, failuredListener);
    }

    // me

    private static String token(Context context) {
        return PreferencesUtils.getString(context, "token", "");
    }

    public static void getAccountList(Context context, SPSuccessListener ok, SPFailuredListener fail) {
        post("User", "accountList", new RequestParams("token", token(context)), RechargeBean.class, ok, fail);
    }

    public static void delAccount(Context context, String id, SPSuccessListener ok, SPFailuredListener fail) {
        post("User", "delAccount", new RequestParams("token", token(context), "id", id), null, ok, fail);
    }

    public static void addRecharge(Context context, String user_name, String type, String people_name, SPSuccessListener ok, SPFailuredListener fail) {
        RequestParams params = new RequestParams("token", token(context), "user_name", user_name, "type", type, "people_name", people_name);
        post("User", "addAccount", params, null, ok, fail);
    }

    public static void saveUserAddressWithParameter(String token, String consignee, String address, String mobile, String province, String address_id, String is_default,
                                                    String city, String district, String longitude, String latitude, String location, String specific_address,
                                                    SPSuccessListener ok, SPFailuredListener fail) {
        RequestParams params = new RequestParams("token", token, "consignee", consignee, "address", address, "mobile", mobile, "province", province,
                "address_id", address_id, "is_default", is_default, "city", city, "district", district, "longitude", longitude, "latitude", latitude,
                "location", location, "specific_address", specific_address);
        post("User", "addAddress", params, null, ok, fail);
    }

    public static void delConsigneeAddressByID(String token, String address_id, SPSuccessListener ok, SPFailuredListener fail) {
        post("User", "delAddress", new RequestParams("token", token, "address_id", address_id), null, ok, fail);
    }

    /** Clears the user's browsing history. */
    public static void DelLLData(Context context, SPSuccessListener ok, SPFailuredListener fail) {
        post("User", "clearVisitLog", new RequestParams("token", token(context)), null, ok, fail);
    }

    /** Clears the user's collected goods. */
    public static void DelCollectData(Context context, SPSuccessListener ok, SPFailuredListener fail) {
        post("User", "clearCollect", new RequestParams("token", token(context)), null, ok, fail);
    }

    /** All regions as the raw JSON array (id, parent_id, name); parent_id "-1" asks for every level. */
    public static void getCityData(Context context, String parent_id, SPSuccessListener ok, SPFailuredListener fail) {
        post("User", "region", new RequestParams("parent_id", parent_id), String.class, ok, fail);
    }

    public static void getBrowsingHistory(int page, SPSuccessListener ok, SPFailuredListener fail) {
        RequestParams params = new RequestParams("token", token(SPMobileApplication.getInstance()), "p", page);
        post("User", "visitLog", params, BrowsingHistory.class, ok, fail);
    }

    public static void order_list(int page, String status, SPSuccessListener ok, SPFailuredListener fail) {
        RequestParams params = new RequestParams("token", token(SPMobileApplication.getInstance()), "p", page, "status", status);
        post("Distribut", "order_list", params, DistributionOrder.class, ok, fail);
    }

    public static void getDistributList(int page, String q, int level, SPSuccessListener ok, SPFailuredListener fail) {
        RequestParams params = new RequestParams("token", token(SPMobileApplication.getInstance()), "p", page, "level", level);
        params.put("q", q);
        post("Distribut", "distributor_list", params, Distributor.class, ok, fail);
    }

    // shop

    /** The ids (as text) of the goods the logged-in user collected. */
    public static void getGoodsCollectWithSuccess(SPSuccessListener s, SPFailuredListener f) {
        post("User", "collectGoodsIds", new RequestParams("token", PreferencesUtils.getString(SPMobileApplication.getInstance(), "token", "")), String.class, s, f);
    }

    // login
    public static void revisePWDData(Context context, String password, String password2, SPSuccessListener success, SPFailuredListener failure) {
        post("User", "revisePwd", new RequestParams("token", PreferencesUtils.getString(context, "token"), "password", password, "password2", password2), null, success, failure);
    }

    public static void getPWDData(Context context, String paypwd, String paypwd2, SPSuccessListener success, SPFailuredListener failure) {
        post("User", "setPayPwd", new RequestParams("token", PreferencesUtils.getString(context, "token"), "paypwd", paypwd, "paypwd2", paypwd2), null, success, failure);
    }
}
