package com.dorromex.taifushop.http.shop;

import com.dorromex.taifushop.http.base.SPBaseRequest;
import com.dorromex.taifushop.http.base.SPFailuredListener;
import com.dorromex.taifushop.http.base.SPSuccessListener;
import com.dorromex.taifushop.model.DynamicBean;
import com.dorromex.taifushop.model.OldPensionBean;
import com.dorromex.taifushop.model.SearchGoodBean;
import com.loopj.android.http.RequestParams;

/**
 * The server calls of this request class; each posts through SPBaseRequest.
 */
public class SPShopRequest extends SPBaseRequest {

    // home
    /** Nursing homes (tag 0) or travel clubs (tag 1), a page at a time. */
    public static void oldPensionListWithPage(int page, int tag, SPSuccessListener s, SPFailuredListener f) {
        post("Pension", "pensionList", new RequestParams("p", page, "tag", tag), DynamicBean.class, s, f);
    }

    public static void oldPensionList(SPSuccessListener s, SPFailuredListener f) {
        post("Pension", "index", new RequestParams(), OldPensionBean.class, s, f);
    }

    public static void travelListWithPage(int page, String id, String sort, String sort_asc, String spec_name, String brand_id, String is_travel, SPSuccessListener s, SPFailuredListener f) {
        post("Goods", "searchGoods", new RequestParams("p", page, "id", id, "sort", sort, "sort_asc", sort_asc, "spec_name", spec_name, "brand_id", brand_id, "is_travel", is_travel), SearchGoodBean.class, s, f);
    }

    /** The goods of category id, sorted and filtered ("-1" for none); no goods come as null with "-100"/"-101". */
    public static void searchGoodsListWithPage(int page, String id, String sort, String sort_asc, String spec_name, String brand_id, String token, SPSuccessListener s, SPFailuredListener f) {
        post("Goods", "searchGoods", new RequestParams("p", page, "id", id, "sort", sort, "sort_asc", sort_asc, "spec_name", spec_name, "brand_id", brand_id, "token", token), SearchGoodBean.class, s, f);
    }
}
