package com.dorromex.taifushop.http.home;

import android.content.Context;
import com.dorromex.taifushop.http.base.SPBaseRequest;
import com.dorromex.taifushop.http.base.SPFailuredListener;
import com.dorromex.taifushop.http.base.SPSuccessListener;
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
}
