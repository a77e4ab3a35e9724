package com.dorromex.taifushop.http.category;

import com.dorromex.taifushop.http.base.SPBaseRequest;
import com.dorromex.taifushop.model.Classify;
import com.loopj.android.http.RequestParams;
import com.dorromex.taifushop.http.base.SPSuccessListener;
import com.dorromex.taifushop.http.base.SPFailuredListener;

/**
 * The server calls of this request class; each posts through SPBaseRequest.
 */
public class SPCategoryRequest extends SPBaseRequest {

    // shop

    /** The categories under parent id (0: the top ones). */
    public static void getAllCategory(int id, String token, SPSuccessListener s, SPFailuredListener f) {
        post("Goods", "category", new RequestParams("id", id, "token", token), Classify.class, s, f);
    }

    public static void getSonCategory(int id, String token, SPSuccessListener s, SPFailuredListener f) {
        getAllCategory(id, token, s, f);
    }
}
