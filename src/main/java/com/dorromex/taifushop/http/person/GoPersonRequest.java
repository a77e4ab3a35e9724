package com.dorromex.taifushop.http.person;

import com.dorromex.taifushop.http.base.SPBaseRequest;
import com.dorromex.taifushop.model.SearchInfoBean;
import com.dorromex.taifushop.activity.search.searchhot.SearchBean;
import com.dorromex.taifushop.activity.ourseting.IntegralBean;
import com.loopj.android.http.RequestParams;
import com.dorromex.taifushop.http.base.SPSuccessListener;
import com.dorromex.taifushop.http.base.SPFailuredListener;

/**
 * The server calls of this request class; each posts through SPBaseRequest.
 */
public class GoPersonRequest extends SPBaseRequest {

    // shop

    /** A page of the goods sold for points, each saying whether the user has points enough. */
    public static void GetIntegral(int page, String token, SPSuccessListener s, SPFailuredListener f) {
        post("Goods", "integralGoods", new RequestParams("p", page, "token", token), IntegralBean.class, s, f);
    }

    /** The hot search words of goods (type 1) or of show-off posts (type 2). */
    public static void getSearchHot(String token, int type, SPSuccessListener s, SPFailuredListener f) {
        post("Goods", "hotSearch", new RequestParams("token", token, "type", type), SearchBean.class, s, f);
    }

    /** A page of the goods whose name or keywords hold the keyword. */
    public static void getSearchInfo(int page, String token, String keyword, SPSuccessListener s, SPFailuredListener f) {
        post("Goods", "searchInfo", new RequestParams("p", page, "token", token, "keyword", keyword), SearchInfoBean.class, s, f);
    }
}
