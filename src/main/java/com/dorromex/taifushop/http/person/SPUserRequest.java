/*
 * Sends withdrawal, start-up lock, password, registration and service-config requests through the
 * inherited post. The token reaches each call differently: withdrawals takes it as an argument,
 * the start-up calls derive it from a Context, and changePassword reads it from the application
 * instance. getQQList, doRegister and forgetPassword send no token.
 */
package com.dorromex.taifushop.http.person;

import android.content.Context;
import com.dorromex.taifushop.http.base.SPFailuredListener;
import com.dorromex.taifushop.http.base.SPSuccessListener;
import com.dorromex.taifushop.model.SPServiceConfig;
import com.dorromex.taifushop.model.person.SPUser;
import com.dorromex.taifushop.global.SPMobileApplication;
import com.loopj.android.http.RequestParams;
import com.dorromex.taifushop.http.base.SPBaseRequest;
import com.dorromex.taifushop.http.base.SPFailuredListener;
import com.dorromex.taifushop.http.base.SPSuccessListener;
import com.loopj.android.http.RequestParams;

/**
 * The server calls of this request class; each posts through SPBaseRequest.
 */
public class SPUserRequest extends SPBaseRequest {

    // me

    public static void withdrawals(String token, String money, String bank_name, String bank_no, String bank_person, SPSuccessListener ok, SPFailuredListener fail) {
        // The money amount and bank details are all sent as text, with the caller's token.
        RequestParams params = new RequestParams("token", token, "money", money, "bank_name", bank_name, "bank_no", bank_no, "bank_person", bank_person);
        post("User", "withdrawals", params, null, ok, fail);
    }

    // login
    public static void getSetPwd(Context context, String startup, SPSuccessListener success, SPFailuredListener failure) {
        // startup carries the new start-up password; the token comes from the context.
        post("User", "setStartupPwd", new RequestParams("token", token(context), "startup", startup), null, success, failure);
    }

    /** type "1" turns the start-up lock on, "2" off. */
    public static void getSetQD(Context context, String type, SPSuccessListener success, SPFailuredListener failure) {
        post("User", "setStartup", new RequestParams("token", token(context), "type", type), null, success, failure);
    }

    public static void getQQList(SPSuccessListener success, SPFailuredListener failure) {
        // Sends an empty parameter set; SPServiceConfig.class is passed as the result class.
        post("User", "serviceConfigs", new RequestParams(), SPServiceConfig.class, success, failure);
    }

    public static void changePassword(String oldPassword, String newPassword, SPSuccessListener success, SPFailuredListener failure) {
        // newPassword is sent as both password and password2, so the two entries always match on
        // the wire.
        post("User", "changePassword", new RequestParams("token", token(SPMobileApplication.getInstance()), "old_password", oldPassword, "password", newPassword, "password2", newPassword), null, success, failure);
    }

    public static void doRegister(String mobile, String password, String code, int id, SPSuccessListener success, SPFailuredListener failure) {
        // password fills both password fields, mobile doubles as the nickname, and id goes out as
        // share_code; SPUser.class is passed as the result class.
        post("User", "registerPerfect", new RequestParams("mobile", mobile, "password", password, "password2", password, "code", code, "nickname", mobile, "share_code", id), SPUser.class, success, failure);
    }

    public static void forgetPassword(String mobile, String password, String code, SPSuccessListener success, SPFailuredListener failure) {
        // As in registration, the one password fills both fields and no token is sent.
        post("User", "forgetPwd", new RequestParams("mobile", mobile, "password", password, "password2", password, "code", code), null, success, failure);
    }
}
