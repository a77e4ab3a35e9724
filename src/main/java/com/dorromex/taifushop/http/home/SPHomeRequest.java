package com.dorromex.taifushop.http.home;

import android.content.Context;
import com.dorromex.taifushop.http.base.SPBaseRequest;
import com.dorromex.taifushop.http.base.SPFailuredListener;
import com.dorromex.taifushop.http.base.SPSuccessListener;
import com.dorromex.taifushop.utils.PreferencesUtils;
import com.loopj.android.http.RequestParams;

/**
 * The server calls of this request class; each posts through SPBaseRequest.
 */
public class SPHomeRequest extends SPBaseRequest {

    // core
    public static void checkCodeData(Context context, String code, SPSuccessListener successListener, SPFailuredListener failuredListener) {
        RequestParams params = new RequestParams();
        params.put("code", code);
        post("User", "checkCode", params, null, successListener, failuredListener);
    }

    // login
    public static void updataAddress(Context context, String longitude, String latitude, String city, SPSuccessListener success, SPFailuredListener failure) {
        post("User", "updateAddress", new RequestParams("token", PreferencesUtils.getString(context, "token"), "longitude", longitude, "latitude", latitude, "city", city), null, success, failure);
    }

    public static void ForgetPwdData(String mobile, String password, String password2, String code, SPSuccessListener success, SPFailuredListener failure) {
        post("User", "forgetPwd", new RequestParams("mobile", mobile, "password", password, "password2", password2, "code", code), null, success, failure);
    }

    public static void BdPhoneData(String token, String code, String mobile, SPSuccessListener success, SPFailuredListener failure) {
        post("User", "bindPhone", new RequestParams("token", token, "code", code, "mobile", mobile), null, success, failure);
    }
}
