package com.dorromex.taifushop.http.shop;

import com.loopj.android.http.RequestParams;
import com.dorromex.taifushop.utils.PreferencesUtils;
import com.dorromex.taifushop.model.shop.WxPayInfo;
import com.dorromex.taifushop.model.SPProduct;
import com.dorromex.taifushop.http.base.SPSuccessListener;
import com.dorromex.taifushop.http.base.SPFailuredListener;
import com.dorromex.taifushop.global.SPMobileApplication;
import android.content.Context;
import com.dorromex.taifushop.http.base.SPBaseRequest;

/**
 * The server calls of this request class; each posts through SPBaseRequest.
 */
public class SPShopRequest extends SPBaseRequest {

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
        post("Order", "orderDetail", new RequestParams("token", PreferencesUtils.getString(context, "token"), "order_id", orderId), OrderinfoBean.class, success, failure);
    }

    public static void getWxPayInfo(String orderSn, SPSuccessListener success, SPFailuredListener failure) {
        post("Payment", "wxPay", new RequestParams("token", PreferencesUtils.getString(SPMobileApplication.getInstance(), "token"), "order_sn", orderSn), WxPayInfo.class, success, failure);
    }

    /** Pays the order from the balance, with the pay password. */
    public static void balancePayData(Context context, String password, String orderSn, SPSuccessListener success, SPFailuredListener failure) {
        post("Payment", "balancePay", new RequestParams("token", PreferencesUtils.getString(context, "token"), "paypwd", password, "order_sn", orderSn), null, success, failure);
    }
}
