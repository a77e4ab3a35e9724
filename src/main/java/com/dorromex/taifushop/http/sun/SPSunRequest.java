package com.dorromex.taifushop.http.sun;

import com.dorromex.taifushop.http.base.SPBaseRequest;
import android.content.Context;
import com.dorromex.taifushop.http.base.SPFailuredListener;
import com.dorromex.taifushop.http.base.SPSuccessListener;
import com.dorromex.taifushop.model.GroomInfobean;
import com.loopj.android.http.RequestParams;

/**
 * The server calls of this request class; each posts through SPBaseRequest.
 */
public class SPSunRequest extends SPBaseRequest {

    // home
    public static void getWZData(Context context, String id, SPSuccessListener s, SPFailuredListener f) {
        post("Article", "articleInfo", new RequestParams("article_id", id), ArticleBean.class, s, f);
    }

    public static void getGroomsData(Context context, String id, SPSuccessListener s, SPFailuredListener f) {
        post("Index", "groomInfo", new RequestParams("id", id), GroomInfobean.class, s, f);
    }
}
