package com.dorromex.taifushop.http.person;

import com.dorromex.taifushop.model.shop.WxPayInfo;
import com.dorromex.taifushop.model.shop.SPCoupon;
import com.dorromex.taifushop.model.person.Logistics;
import com.dorromex.taifushop.model.order.SPOrder;
import com.dorromex.taifushop.global.SPMobileApplication;
import android.content.Context;
import com.dorromex.taifushop.http.base.SPFailuredListener;
import com.dorromex.taifushop.http.base.SPSuccessListener;
import com.dorromex.taifushop.utils.PreferencesUtils;
import com.loopj.android.http.RequestParams;
import com.dorromex.taifushop.http.base.SPBaseRequest;

/**
 * The server calls of this request class; each posts through SPBaseRequest.
 */
public class SPPersonRequest extends SPBaseRequest {

    // core
    /** Sends an SMS code to the phone; type names what it is for ("0" start-up password, "3" login password). */
    public static void getCodeData2(Context context, String phone, String type, SPSuccessListener successListener, SPFailuredListener failuredListener) {
        RequestParams params = new RequestParams();
        params.put("mobile", phone);
        params.put("type", type);
        post("User", "sendSmsCode", params, null, successListener, failuredListener);
    }

    // login
    public static void revisePWDData(Context context, String password, String password2, SPSuccessListener success, SPFailuredListener failure) {
        post("User", "revisePwd", new RequestParams("token", PreferencesUtils.getString(context, "token"), "password", password, "password2", password2), null, success, failure);
    }

    public static void getPWDData(Context context, String paypwd, String paypwd2, SPSuccessListener success, SPFailuredListener failure) {
        post("User", "setPayPwd", new RequestParams("token", PreferencesUtils.getString(context, "token"), "paypwd", paypwd, "paypwd2", paypwd2), null, success, failure);
    }

    // order
    /** The user's orders of a type (SPOrderUtils' type names, "" for all), a page at a time. */
    public static void getOrderList(String token, String type, int page, SPSuccessListener success, SPFailuredListener failure) {
        post("Order", "orderList", new RequestParams("token", token, "type", type, "p", page), SPOrder.class, success, failure);
    }

    public static void cancelOrderWithOrderID(String token, String orderId, SPSuccessListener success, SPFailuredListener failure) {
        post("Order", "cancelOrder", new RequestParams("token", token, "order_id", orderId), null, success, failure);
    }

    public static void confirmOrderWithOrderID(Context context, String orderId, SPSuccessListener success, SPFailuredListener failure) {
        post("Order", "orderConfirm", new RequestParams("token", PreferencesUtils.getString(context, "token"), "order_id", orderId), null, success, failure);
    }

    public static void getDelData(Context context, String orderId, SPSuccessListener success, SPFailuredListener failure) {
        post("Order", "delOrder", new RequestParams("token", PreferencesUtils.getString(context, "token"), "order_id", orderId), null, success, failure);
    }

    public static void getExpressInfo(String orderId, SPSuccessListener success, SPFailuredListener failure) {
        post("Order", "express", new RequestParams("token", PreferencesUtils.getString(SPMobileApplication.getInstance(), "token"), "order_id", orderId), Logistics.class, success, failure);
    }

    /** Asks a goods of an order back, with the reason and the photos' addresses (comma separated). */
    public static void returnGoods(Context context, String orderSn, int goodsId, String reason, String imgs, SPSuccessListener success, SPFailuredListener failure) {
        post("Order", "returnGoods", new RequestParams("token", PreferencesUtils.getString(context, "token"), "order_sn", orderSn, "goods_id", goodsId, "reason", reason, "imgs", imgs), null, success, failure);
    }

    /** The Alipay order string for paying an order. */
    public static void getAliPayInfo(String orderSn, SPSuccessListener success, SPFailuredListener failure) {
        post("Payment", "alipay", new RequestParams("token", PreferencesUtils.getString(SPMobileApplication.getInstance(), "token"), "order_sn", orderSn), String.class, success, failure);
    }

    /** The UnionPay transaction number for paying an order. */
    public static void getBankPaySign(String orderSn, SPSuccessListener success, SPFailuredListener failure) {
        post("Payment", "unionpay", new RequestParams("token", PreferencesUtils.getString(SPMobileApplication.getInstance(), "token"), "order_sn", orderSn), String.class, success, failure);
    }

    /** Alipay for a recharge (orderSn "") or the member fee (orderSn the application's id). */
    public static void getAliPayInfo2(String token, String paycode, String amount, String orderSn, SPSuccessListener success, SPFailuredListener failure) {
        post("Payment", "recharge", new RequestParams("token", token, "pay_code", paycode, "account", amount, "order_sn", orderSn), String.class, success, failure);
    }

    /** WeChat Pay for a recharge or the member fee, as getAliPayInfo2. */
    public static void getAliPayInfo3(String token, String paycode, String amount, String orderSn, SPSuccessListener success, SPFailuredListener failure) {
        post("Payment", "recharge", new RequestParams("token", token, "pay_code", paycode, "account", amount, "order_sn", orderSn), WxPayInfo.class, success, failure);
    }

    /** UnionPay for a recharge or the member fee, as getAliPayInfo2. */
    public static void bankCardPay(String token, String paycode, String amount, String orderSn, SPSuccessListener success, SPFailuredListener failure) {
        post("Payment", "recharge", new RequestParams("token", token, "pay_code", paycode, "account", amount, "order_sn", orderSn), String.class, success, failure);
    }

    public static void getPointOrderList(String token, int page, SPSuccessListener success, SPFailuredListener failure) {
        post("Order", "pointOrderList", new RequestParams("token", token, "p", page), SPOrder.class, success, failure);
    }

    /** The user's coupons of a type (0 usable, 1 used, 2 expired), a page at a time. */
    public static void getCouponListWithType(int type, int page, SPSuccessListener success, SPFailuredListener failure) {
        post("Coupon", "couponList", new RequestParams("token", PreferencesUtils.getString(SPMobileApplication.getInstance(), "token"), "type", type, "p", page), SPCoupon.class, success, failure);
    }
}
