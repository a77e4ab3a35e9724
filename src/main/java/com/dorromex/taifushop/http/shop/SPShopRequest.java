package com.dorromex.taifushop.http.shop;

import com.dorromex.taifushop.global.SPMobileApplication;
import com.loopj.android.http.RequestParams;
import com.dorromex.taifushop.model.shop.WxPayInfo;
import com.dorromex.taifushop.model.SPProduct;
import com.dorromex.taifushop.http.base.SPSuccessListener;
import com.dorromex.taifushop.http.base.SPFailuredListener;
import com.dorromex.taifushop.global.SPMobileApplication;
import android.content.Context;
import com.dorromex.taifushop.http.base.SPBaseRequest;
import com.dorromex.taifushop.http.base.SPFailuredListener;
import com.dorromex.taifushop.http.base.SPSuccessListener;
import com.loopj.android.http.RequestParams;
import com.dorromex.taifushop.model.DynamicBean;
import com.dorromex.taifushop.model.OldPensionBean;
import com.dorromex.taifushop.model.SearchGoodBean;
import com.loopj.android.http.RequestParams;
import org.json.JSONObject;
import org.json.JSONArray;
import com.dorromex.taifushop.activity.search.searchresult.SearchPrintBean;
import com.dorromex.taifushop.model.ShopCouponBean;
import com.dorromex.taifushop.model.GoodsInfoBean;
import com.dorromex.taifushop.model.GoodsBandinfoBean;
import com.dorromex.taifushop.model.GoodsBandListBean;
import android.content.Context;
import android.content.Intent;

/**
 * The server calls of this request class; each posts through SPBaseRequest.
 */
public class SPShopRequest extends SPBaseRequest {

    // me

    public static void del_goods_history(String goods_id, SPSuccessListener ok, SPFailuredListener fail) {
        RequestParams params = new RequestParams("token", token(SPMobileApplication.getInstance()), "goods_id", goods_id);
        post("User", "delVisitLog", params, null, ok, fail);
    }

    // home
    /** Nursing homes (tag 0) or travel clubs (tag 1), a page at a time. */
    public static void oldPensionListWithPage(int page, int tag, SPSuccessListener s, SPFailuredListener f) {
        post("Pension", "pensionList", new RequestParams("p", page, "tag", tag), DynamicBean.class, orEmpty(s), f);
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

    // shop

    public static void getShopBandInfo(Context context, String brandId, SPSuccessListener s, SPFailuredListener f) {
        post("Goods", "brandInfo", new RequestParams("id", brandId, "token", token(context)), GoodsBandinfoBean.class, s, f);
    }

    public static void getShopBandList(Context context, String brandId, SPSuccessListener s, SPFailuredListener f) {
        post("Goods", "brandGoods", new RequestParams("id", brandId), GoodsBandListBean.class, s, f);
    }

    /** Stops following a user (type "1") or a brand (type "2"). */
    public static void cancleFollow(Context context, String id, String type, SPSuccessListener s, SPFailuredListener f) {
        post("User", "cancelFollow", new RequestParams("id", id, "type", type, "token", token(context)), null, s, f);
    }

    /** Puts count of a goods without specs into the cart. */
    public static void shopGoodsOperations(Context context, String goodsId, String count, SPSuccessListener s, SPFailuredListener f) {
        shopGoodsOperation(context, "", goodsId, count, s, f);
    }

    /**
     * Puts count of a goods into the cart, in the spec given by its item ids ("5,12"), and tells
     * the screens that show the cart's count (broadcast com.soubao.tpshop.shoprcart_change).
     */
    public static void shopGoodsOperation(final Context context, String spec, String goodsId, String count, final SPSuccessListener s, SPFailuredListener f) {
        post("Cart", "addCart", new RequestParams("goods_id", goodsId, "goods_num", count, "spec", spec, "token", token(context)), null, (msg, result) -> {
            context.sendBroadcast(new Intent("com.soubao.tpshop.shoprcart_change"));
            s.onRespone(msg, result);
        }, f);
    }

    /** Exchanges count of a points goods for payScore points each. */
    public static void pointGoods(String token, String goodsId, String payScore, String count, SPSuccessListener s, SPFailuredListener f) {
        post("Goods", "pointExchange", new RequestParams("token", token, "goods_id", goodsId, "pay_score", payScore, "goods_num", count), null, s, f);
    }

    /** The user's cart: {"num": goods count, "cartList": rows}. */
    public static void getShopCartList(String token, JSONArray formData, SPSuccessListener s, SPFailuredListener f) {
        post("Cart", "cartList", new RequestParams("token", token, "cart_form_data", formData == null ? "" : formData.toString()), JSONObject.class, s, f);
    }

    /** The coupons a goods offers, each marked when the user already has it. */
    public static void shopGoodsCoupon(String token, String goodsId, SPSuccessListener s, SPFailuredListener f) {
        post("Goods", "goodsCoupon", new RequestParams("token", token, "goods_id", goodsId), ShopCouponBean.class, s, f);
    }

    public static void getGoodsCoupon(String token, String couponId, SPSuccessListener s, SPFailuredListener f) {
        post("User", "getCoupon", new RequestParams("token", token, "coupon_id", couponId), null, s, f);
    }

    /** Goods with the flags in params (self_support, japan, seven, bonded, free_post) set. */
    public static void getGoodData(RequestParams params, SPSuccessListener s, SPFailuredListener f) {
        post("Goods", "goodsByFlags", params, GoodsInfoBean.class, s, f);
    }

    public static void searchResultProductListWithPage(int page, String keyword, String token, SPSuccessListener s, SPFailuredListener f) {
        post("Goods", "searchGoods", new RequestParams("p", page, "keyword", keyword, "token", token), SearchGoodBean.class, s, f);
    }

    public static void searchDoodsListWithPage(int page, String id, String token, SPSuccessListener s, SPFailuredListener f) {
        post("Goods", "searchGoods", new RequestParams("p", page, "id", id, "token", token), SearchGoodBean.class, s, f);
    }

    public static void searchDoodsListWithPage2(int page, String id, String token, String sortAsc, SPSuccessListener s, SPFailuredListener f) {
        post("Goods", "searchGoods", new RequestParams("p", page, "id", id, "token", token, "sort", "shop_price", "sort_asc", sortAsc), SearchGoodBean.class, s, f);
    }

    public static void priceSort(int page, String keyword, String token, String sort, String sortAsc, SPSuccessListener s, SPFailuredListener f) {
        post("Goods", "searchGoods", new RequestParams("p", page, "keyword", keyword, "token", token, "sort", sort, "sort_asc", sortAsc), SearchGoodBean.class, s, f);
    }

    public static void priceSort2(int page, String id, String token, String sort, String sortAsc, SPSuccessListener s, SPFailuredListener f) {
        post("Goods", "searchGoods", new RequestParams("p", page, "id", id, "token", token, "sort", sort, "sort_asc", sortAsc), SearchGoodBean.class, s, f);
    }

    /** The goods of a brand and specs chosen in the filter drawer. */
    public static void searchResultGoodsPage(int page, String token, String brandId, String quailty, SPSuccessListener s, SPFailuredListener f) {
        post("Goods", "searchGoods", new RequestParams("p", page, "token", token, "brand_id", brandId, "spec_name", quailty), SearchGoodBean.class, s, f);
    }

    /** Show-off posts matching the keyword, newest first (collect 0) or most collected first (1). */
    public static void printSort(int page, String keyword, String token, String userId, int collect, SPSuccessListener s, SPFailuredListener f) {
        post("Comment", "searchPrint", new RequestParams("p", page, "keyword", keyword, "token", token, "sort", collect), SearchPrintBean.class, s, f);
    }

    /** Show-off posts whose title (type 2) or author (type 1) matches the keyword. */
    public static void typeSort(int page, String keyword, String token, String userId, int type, SPSuccessListener s, SPFailuredListener f) {
        post("Comment", "searchPrint", new RequestParams("p", page, "keyword", keyword, "token", token, "type", type), SearchPrintBean.class, s, f);
    }

    public static void searchResultPrintListWithPage(int page, String keyword, String token, String userId, String categoryId, SPSuccessListener s, SPFailuredListener f) {
        post("Comment", "searchPrint", new RequestParams("p", page, "keyword", keyword, "token", token, "cat_id", categoryId), SearchPrintBean.class, s, f);
    }

    // order
    /** The user's cart: a list of SPProduct (id is the cart row, selected 1 when ticked). */
    public static void getCartList(String token, SPSuccessListener success, SPFailuredListener failure) {
        post("Cart", "cartGoods", new RequestParams("token", token), SPProduct.class, success, failure);
    }

    /** Sets a cart row's quantity and tick; answers the cart as getCartList does. */
    public static void changeCart(String token, int cartId, int goodsNum, int selected, SPSuccessListener success, SPFailuredListener failure) {
        post("Cart", "changeCart", new RequestParams("token", token, "id", cartId, "goods_num", goodsNum, "selected", selected), SPProduct.class, success, failure);
    }

    /** Deletes the cart rows whose ids are given, comma separated; answers the cart. */
    public static void delCart(String token, String cartIds, SPSuccessListener success, SPFailuredListener failure) {
        post("Cart", "delCart", new RequestParams("token", token, "ids", cartIds), SPProduct.class, success, failure);
    }

    public static void getOrderDetailInfo(Context context, String orderId, SPSuccessListener success, SPFailuredListener failure) {
        post("Order", "orderDetail", new RequestParams("token", token(context), "order_id", orderId), OrderinfoBean.class, success, failure);
    }

    public static void getWxPayInfo(String orderSn, SPSuccessListener success, SPFailuredListener failure) {
        post("Payment", "wxPay", new RequestParams("token", token(SPMobileApplication.getInstance()), "order_sn", orderSn), WxPayInfo.class, success, failure);
    }

    /** Pays the order from the balance, with the pay password. */
    public static void balancePayData(Context context, String password, String orderSn, SPSuccessListener success, SPFailuredListener failure) {
        post("Payment", "balancePay", new RequestParams("token", token(context), "paypwd", password, "order_sn", orderSn), null, success, failure);
    }
}
