package com.dorromex.taifushop.http.person;

import android.content.Context;
import com.dorromex.taifushop.http.base.SPFailuredListener;
import com.dorromex.taifushop.http.base.SPSuccessListener;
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
