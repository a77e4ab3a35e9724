package com.dorromex.taifushop.http.person;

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
        RequestParams params = new RequestParams("token", token, "money", money, "bank_name", bank_name, "bank_no", bank_no, "bank_person", bank_person);
        post("User", "withdrawals", params, null, ok, fail);
    }
}
