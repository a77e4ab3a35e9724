package com.dorromex.taifushop.http.sun;

import android.content.Context;
import com.dorromex.taifushop.adapter.CollectionBean;
import com.dorromex.taifushop.http.base.SPBaseRequest;
import com.dorromex.taifushop.http.base.SPFailuredListener;
import com.dorromex.taifushop.http.base.SPSuccessListener;
import com.dorromex.taifushop.utils.PreferencesUtils;
import com.loopj.android.http.RequestParams;
import android.content.Context;
import com.dorromex.taifushop.http.base.SPFailuredListener;
import com.dorromex.taifushop.http.base.SPSuccessListener;
import com.dorromex.taifushop.model.GroomInfobean;
import com.loopj.android.http.RequestParams;
import com.dorromex.taifushop.utils.PreferencesUtils;

/**
 * The server calls of this request class; each posts through SPBaseRequest.
 */
public class SPSunRequest extends SPBaseRequest {

    // me

    /** The user's collected goods, a page; "-1" when there are none. */
    public static void getSunListData(Context context, String cat_id, String keyword, int page, SPSuccessListener ok, SPFailuredListener fail) {
        RequestParams params = new RequestParams("token", PreferencesUtils.getString(context, "token", ""), "p", page, "cat_id", cat_id, "keyword", keyword);
        post("User", "collectList", params, CollectionBean.class, ok, fail);
    }

    // home
    public static void getWZData(Context context, String id, SPSuccessListener s, SPFailuredListener f) {
        post("Article", "articleInfo", new RequestParams("article_id", id), ArticleBean.class, s, f);
    }

    public static void getGroomsData(Context context, String id, SPSuccessListener s, SPFailuredListener f) {
        post("Index", "groomInfo", new RequestParams("id", id), GroomInfobean.class, s, f);
    }

    // shop

    /** Follows a user (type "1") or a brand (type "2"). */
    public static void addFollowData(Context context, String id, String type, SPSuccessListener s, SPFailuredListener f) {
        post("User", "addFollow", new RequestParams("id", id, "type", type, "token", PreferencesUtils.getString(context, "token", "")), null, s, f);
    }

    /** Collects the goods (type "0") or un-collects it (type "1"). */
    public static void getGoodsData(Context context, String goods_id, String type, SPSuccessListener ok, SPFailuredListener fail) {
        RequestParams params = new RequestParams("token", PreferencesUtils.getString(context, "token", ""), "goods_id", goods_id, "type", type);
        post("Goods", "collectGoods", params, null, ok, fail);
        post("Goods", "collectGoods", new RequestParams("token", PreferencesUtils.getString(context, "token", ""), "goods_id", goods_id, "type", type), null, ok, fail);
    }
}
