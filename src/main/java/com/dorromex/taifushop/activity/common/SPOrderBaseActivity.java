/*
 * Base activity for order screens that turns an SPOrder or an order id into navigation or request
 * calls. It opens the payment list, cancels and confirms orders through SPPersonRequest, opens the
 * logistics screen, and opens a chat URI for the contact from SPServerUtils. Callers pass in their
 * own success and failure listeners, so result handling stays with the subclass.
 */
package com.dorromex.taifushop.activity.common;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.dorromex.taifushop.activity.person.user.LogisticsActivity;
import com.dorromex.taifushop.http.base.SPFailuredListener;
import com.dorromex.taifushop.http.base.SPSuccessListener;
import com.dorromex.taifushop.http.person.SPPersonRequest;
import com.dorromex.taifushop.model.order.SPOrder;
import com.dorromex.taifushop.utils.PreferencesUtils;
import com.dorromex.taifushop.utils.SPServerUtils;

/**
 * @描述 订单相关操作的controller类
 */

public abstract class SPOrderBaseActivity extends SPBaseActivity
{

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }

    /**
     * 跳转到去支付页面
     *
     * @param order 订单数据
     */
    public void gotoPay(SPOrder order)
    {
        Intent payIntent = new Intent(this, SPPayListActivity_.class);
        payIntent.putExtra("orderSn", order.getOrder_sn());
        payIntent.putExtra("order_amount", order.getOrder_amount());
        // order_id is sent here as a String through the added empty string, while lookShopping
        // sends it as an int, so each receiving screen must read the matching type.
        payIntent.putExtra("order_id", order.getOrder_id() + "");

        startActivity(payIntent);
    }

    /**
     * 取消订单
     *
     * @param orderId         订单ID
     * @param successListener 取消订单成功监听器，订单已取消
     */
    public void cancelOrder(String orderId, SPSuccessListener successListener, SPFailuredListener failuredListener)
    {
        // Cancel passes the stored token, while confirm below passes this activity, so the two
        // requests take their credentials differently.
        String token = PreferencesUtils.getString(this, "token");
        SPPersonRequest.cancelOrderWithOrderID(token, orderId, successListener, failuredListener);
    }

    /**
     * 确认订单
     */
    public void confirmOrderWithOrderID(String orderId, SPSuccessListener successListener, SPFailuredListener failuredListener)
    {
        SPPersonRequest.confirmOrderWithOrderID(this, orderId, successListener, failuredListener);
    }


    @Override
    public void connectCustomer()
    {
        String qq = SPServerUtils.getCustomerQQ();
        // The contact id becomes the uin query value; for example, id 12345 gives a URI ending in
        // uin=12345&version=1.
        String customerUrl = "mqqwpa://im/chat?chat_type=wpa&uin=" + qq + "&version=1";

        try
        {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(customerUrl)));
        } catch (ActivityNotFoundException e)
        {
            // No installed app handles this scheme; stay on the current screen.
        }
    }

    /**
     * 查看物流
     */
    public void lookShopping(SPOrder order)
    {
        int id = order.getOrder_id();
        Intent payIntent = new Intent(this, LogisticsActivity.class);
        // The shipping name travels under the key name, with order_id as an int extra.
        payIntent.putExtra("name", order.getShipping_name());
        payIntent.putExtra("order_id", id);
        startActivity(payIntent);
    }
}
