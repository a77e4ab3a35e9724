package com.dorromex.taifushop.http.shop;

import com.dorromex.taifushop.global.SPMobileApplication;
import com.dorromex.taifushop.http.base.SPBaseRequest;
import com.dorromex.taifushop.http.base.SPFailuredListener;
import com.dorromex.taifushop.http.base.SPSuccessListener;
import com.dorromex.taifushop.utils.PreferencesUtils;
import com.loopj.android.http.RequestParams;

/**
 * The server calls of this request class; each posts through SPBaseRequest.
 */
public class SPShopRequest extends SPBaseRequest {

    // me

    public static void del_goods_history(String goods_id, SPSuccessListener ok, SPFailuredListener fail) {
        RequestParams params = new RequestParams("token", PreferencesUtils.getString(SPMobileApplication.getInstance(), "token", ""), "goods_id", goods_id);
        post("User", "delVisitLog", params, null, ok, fail);
    }
}
