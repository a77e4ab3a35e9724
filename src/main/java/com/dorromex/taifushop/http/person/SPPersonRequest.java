/*
 * Builds the parameters for account, address, order, payment and personal-page calls and hands
 * each to the inherited post, along with a controller name, an action name, an optional result
 * class (null where none is passed) and the caller's success and failure listeners. The login
 * token comes in one of three ways: as a token argument from the caller, from token(context), or
 * from token applied to SPMobileApplication.getInstance(). The third way lets methods without a
 * Context still send it. Every method is static and returns void, so results reach the caller only
 * through the listeners.
 */
package com.dorromex.taifushop.http.person;

import com.dorromex.taifushop.model.shop.WxPayInfo;
import com.dorromex.taifushop.model.shop.SPCoupon;
import com.dorromex.taifushop.model.person.Logistics;
import com.dorromex.taifushop.model.person.SPConsigneeAddress;
import com.dorromex.taifushop.model.order.SPOrder;
import com.dorromex.taifushop.global.SPMobileApplication;
import android.content.Context;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.List;
import com.dorromex.taifushop.global.SPMobileApplication;
import com.dorromex.taifushop.http.base.SPBaseRequest;
import com.dorromex.taifushop.http.base.SPFailuredListener;
import com.dorromex.taifushop.http.base.SPSuccessListener;
import com.dorromex.taifushop.model.RechargeBean;
import com.dorromex.taifushop.model.person.BrowsingHistory;
import com.dorromex.taifushop.model.person.DistributionOrder;
import com.dorromex.taifushop.model.person.Distributor;
import com.loopj.android.http.RequestParams;
import com.dorromex.taifushop.http.base.SPBaseRequest;
import com.dorromex.taifushop.global.SPMobileApplication;

/**
 * The server calls of this request class; each posts through SPBaseRequest.
 */
public class SPPersonRequest extends SPBaseRequest {

    // core
    /** Sends an SMS code to the phone; type names what it is for ("0" start-up password, "3" login password). */
    public static void getCodeData2(Context context, String phone, String type, SPSuccessListener successListener, SPFailuredListener failuredListener) {
        // No token is added here, unlike almost every other call in this class, so no login state
        // is needed to send it.
        RequestParams params = new RequestParams();
        params.put("mobile", phone);
        params.put("type", type);
        post("User", "sendSmsCode", params, null, successListener, failuredListener);
    }

    // me

    public static void getAccountList(Context context, SPSuccessListener ok, SPFailuredListener fail) {
        // Only the token is sent, and RechargeBean.class is passed as the result class for the
        // account list.
        post("User", "accountList", new RequestParams("token", token(context)), RechargeBean.class, ok, fail);
    }

    public static void delAccount(Context context, String id, SPSuccessListener ok, SPFailuredListener fail) {
        // id names the account to delete; no result class is passed.
        post("User", "delAccount", new RequestParams("token", token(context), "id", id), null, ok, fail);
    }

    public static void addAccount(Context context, String user_name, String type, String people_name, SPSuccessListener ok, SPFailuredListener fail) {
        // The constructor takes keys and values as alternating arguments, so each key must stay
        // directly before its value; adding one without the other shifts every later pair.
        RequestParams params = new RequestParams("token", token(context), "user_name", user_name, "type", type, "people_name", people_name);
        post("User", "addAccount", params, null, ok, fail);
    }

    /**
     * The caller supplies the token instead of a Context, and every field, including longitude and
     * latitude, travels as text.
     */
    public static void saveUserAddressWithParameter(String token, String consignee, String address, String mobile, String province, String address_id, String is_default,
                                                    String city, String district, String longitude, String latitude, String location, String specific_address,
                                                    SPSuccessListener ok, SPFailuredListener fail) {
        // Thirteen key-value pairs (26 arguments) follow the order of the parameter list; a
        // dropped key would pair each later name with the wrong value.
        RequestParams params = new RequestParams("token", token, "consignee", consignee, "address", address, "mobile", mobile, "province", province,
                "address_id", address_id, "is_default", is_default, "city", city, "district", district, "longitude", longitude, "latitude", latitude,
                "location", location, "specific_address", specific_address);
        post("User", "addAddress", params, null, ok, fail);
    }

    public static void delConsigneeAddressByID(String token, String address_id, SPSuccessListener ok, SPFailuredListener fail) {
        // Uses the caller's token, not token(context), so it works with whatever token the caller
        // holds.
        post("User", "delAddress", new RequestParams("token", token, "address_id", address_id), null, ok, fail);
    }

    /** Clears the user's browsing history. */
    public static void DelLLData(Context context, SPSuccessListener ok, SPFailuredListener fail) {
        post("User", "clearVisitLog", new RequestParams("token", token(context)), null, ok, fail);
    }

    /** Clears the user's collected goods. */
    public static void DelCollectData(Context context, SPSuccessListener ok, SPFailuredListener fail) {
        post("User", "clearCollect", new RequestParams("token", token(context)), null, ok, fail);
    }

    /** All regions as the raw JSON array (id, parent_id, name); parent_id "-1" asks for every level. */
    public static void getCityData(Context context, String parent_id, SPSuccessListener ok, SPFailuredListener fail) {
        // Sends no token, and String.class is passed as the result class, leaving parsing of the
        // region array to the caller.
        post("User", "region", new RequestParams("parent_id", parent_id), String.class, ok, fail);
    }

    public static void getBrowsingHistory(int page, SPSuccessListener ok, SPFailuredListener fail) {
        // The token is read through the application instance, so this can be called without a
        // Context; the page number goes out under the key p.
        RequestParams params = new RequestParams("token", token(SPMobileApplication.getInstance()), "p", page);
        post("User", "visitLog", params, BrowsingHistory.class, ok, fail);
    }

    public static void order_list(int page, String status, SPSuccessListener ok, SPFailuredListener fail) {
        RequestParams params = new RequestParams("token", token(SPMobileApplication.getInstance()), "p", page, "status", status);
        // Both status and page are sent with the token; DistributionOrder.class is passed as the
        // result class.
        post("Distribut", "order_list", params, DistributionOrder.class, ok, fail);
    }

    public static void getDistributList(int page, String q, int level, SPSuccessListener ok, SPFailuredListener fail) {
        RequestParams params = new RequestParams("token", token(SPMobileApplication.getInstance()), "p", page, "level", level);
        // q is added with put after the constructor pairs rather than inside them, while page and
        // level go in as constructor pairs.
        params.put("q", q);
        post("Distribut", "distributor_list", params, Distributor.class, ok, fail);
    }

    // shop

    /** The ids (as text) of the goods the logged-in user collected. */
    public static void getGoodsCollectWithSuccess(SPSuccessListener s, SPFailuredListener f) {
        // Object.class is passed as the result class, so the shape of the id list is left to the
        // listener.
        post("User", "collectGoodsIds", new RequestParams("token", token(SPMobileApplication.getInstance())), Object.class, s, f);
    }

    // login
    public static void revisePWDData(Context context, String password, String password2, SPSuccessListener success, SPFailuredListener failure) {
        // Both password entries are sent exactly as given; nothing here compares them.
        post("User", "revisePwd", new RequestParams("token", token(context), "password", password, "password2", password2), null, success, failure);
    }

    public static void setPayPwd(Context context, String paypwd, String paypwd2, SPSuccessListener success, SPFailuredListener failure) {
        // Sends both pay-password entries unchecked, with the token taken from the context.
        post("User", "setPayPwd", new RequestParams("token", token(context), "paypwd", paypwd, "paypwd2", paypwd2), null, success, failure);
    }

    // order
    /** The user's orders of a type (SPOrderUtils' type names, "" for all), a page at a time, as JSON (each goods line read on its own). */
    public static void getOrderList(String token, String type, int page, SPSuccessListener success, SPFailuredListener failure) {
        // The token is supplied by the caller; no result class is passed.
        post("Order", "orderList", new RequestParams("token", token, "type", type, "p", page), null, success, failure);
    }

    public static void cancelOrderWithOrderID(String token, String orderId, SPSuccessListener success, SPFailuredListener failure) {
        // Cancel takes the token as an argument, while confirm and delete below derive it from a
        // Context.
        post("Order", "cancelOrder", new RequestParams("token", token, "order_id", orderId), null, success, failure);
    }

    public static void confirmOrderWithOrderID(Context context, String orderId, SPSuccessListener success, SPFailuredListener failure) {
        post("Order", "orderConfirm", new RequestParams("token", token(context), "order_id", orderId), null, success, failure);
    }

    public static void delOrder(Context context, String orderId, SPSuccessListener success, SPFailuredListener failure) {
        post("Order", "delOrder", new RequestParams("token", token(context), "order_id", orderId), null, success, failure);
    }

    public static void getExpressInfo(String orderId, SPSuccessListener success, SPFailuredListener failure) {
        // Logistics.class is passed as the result class for the shipping trace.
        post("Order", "express", new RequestParams("token", token(SPMobileApplication.getInstance()), "order_id", orderId), Logistics.class, success, failure);
    }

    /** Asks a goods of an order back, with the reason and the photos (sent as img[0], img[1] …). */
    public static void returnGoods(Context context, String orderSn, int goodsId, String reason, List<File> images, SPSuccessListener success, SPFailuredListener failure) {
        RequestParams params = new RequestParams("token", token(context), "order_sn", orderSn, "goods_id", goodsId, "reason", reason);
        // The i-th file is sent under the key img[i]; an empty list adds no image keys, and a null
        // list fails on size() before anything is posted.
        for (int i = 0; i < images.size(); i++) {
            try {
                params.put("img[" + i + "]", images.get(i));
            } catch (FileNotFoundException e) {
                // A file that can't be opened is only logged and its index is skipped, and the
                // request still goes out. For example, with three files and the second missing,
                // img[0] and img[2] are sent.
                e.printStackTrace();
            }
        }
        post("Order", "returnGoods", params, null, success, failure);
    }

    /** The Alipay order string for paying an order. */
    public static void getAliPayInfo(String orderSn, SPSuccessListener success, SPFailuredListener failure) {
        post("Payment", "alipay", new RequestParams("token", token(SPMobileApplication.getInstance()), "order_sn", orderSn), String.class, success, failure);
    }

    /** The UnionPay transaction number for paying an order. */
    public static void getBankPaySign(String orderSn, SPSuccessListener success, SPFailuredListener failure) {
        // Takes the same parameters as getAliPayInfo but names a different action; both pass
        // String.class as the result class.
        post("Payment", "unionpay", new RequestParams("token", token(SPMobileApplication.getInstance()), "order_sn", orderSn), String.class, success, failure);
    }

    /** Alipay for a recharge (orderSn "") or the member fee (orderSn the application's id). */
    public static void getAliPayInfo2(String token, String paycode, String amount, String orderSn, SPSuccessListener success, SPFailuredListener failure) {
        // The three recharge methods post identical pairs to the same action and differ only in
        // result class. pay_code is the one value that tells the channels apart in the request.
        post("Payment", "recharge", new RequestParams("token", token, "pay_code", paycode, "account", amount, "order_sn", orderSn), String.class, success, failure);
    }

    /** WeChat Pay for a recharge or the member fee, as getAliPayInfo2. */
    public static void getWxPayInfo2(String token, String paycode, String amount, String orderSn, SPSuccessListener success, SPFailuredListener failure) {
        // WxPayInfo.class replaces String.class here because the reply is read as a typed model.
        post("Payment", "recharge", new RequestParams("token", token, "pay_code", paycode, "account", amount, "order_sn", orderSn), WxPayInfo.class, success, failure);
    }

    /** UnionPay for a recharge or the member fee, as getAliPayInfo2. */
    public static void bankCardPay(String token, String paycode, String amount, String orderSn, SPSuccessListener success, SPFailuredListener failure) {
        post("Payment", "recharge", new RequestParams("token", token, "pay_code", paycode, "account", amount, "order_sn", orderSn), String.class, success, failure);
    }

    public static void getPointOrderList(String token, int page, SPSuccessListener success, SPFailuredListener failure) {
        // The token is supplied by the caller; SPOrder.class is passed as the result class for
        // each points order.
        post("Order", "pointOrderList", new RequestParams("token", token, "p", page), SPOrder.class, success, failure);
    }

    /** The user's coupons of a type (0 usable, 1 used, 2 expired), a page at a time. */
    public static void getCouponListWithType(int type, int page, SPSuccessListener success, SPFailuredListener failure) {
        // type and page are ints sent as constructor pairs; the token comes from the application
        // instance.
        post("Coupon", "couponList", new RequestParams("token", token(SPMobileApplication.getInstance()), "type", type, "p", page), SPCoupon.class, success, failure);
    }

    /** The user's delivery addresses. */
    public static void getConsigneeAddressList(String token, SPSuccessListener success, SPFailuredListener failure) {
        // SPConsigneeAddress.class is passed as the result class for each address.
        post("User", "addressList", new RequestParams("token", token), SPConsigneeAddress.class, success, failure);
    }
}
