/*
 * Holds one order's detail as plain fields with getters and setters and no logic of its own. It is
 * the result class that SPShopRequest.getOrderDetailInfo passes to post for the orderDetail
 * action. Amounts, times and status values are kept as text, so any arithmetic or comparison is
 * left to callers.
 */
package com.dorromex.taifushop.http.shop;

import com.dorromex.taifushop.model.order.GoodsListBean;

import java.util.List;

/**
 * An order's detail: its goods, totals, address and status.
 */
public class OrderinfoBean {
    /**
     * order_id is the only numeric field; order_sn, the order's serial, is text.
     */
    private int order_id;
    private String order_sn;
    /**
     * order_amount is text, so a caller needing a number must parse it and handle a null or
     * malformed value.
     */
    private String order_amount;
    /**
     * The status code and its description are both text, so nothing here ties one to the other.
     */
    private String order_status_code;
    private String order_status_desc;
    private String shipping_name;
    private String shipping_price;
    /**
     * coupon_price, order_prom_amount and integral_money are separate text amounts; no total is
     * computed from them here.
     */
    private String coupon_price;
    private String order_prom_amount;
    private String integral_money;
    /**
     * add_time is kept as text in whatever form it was set, with no parsing.
     */
    private String add_time;
    private String pay_name;
    private String consignee;
    private String mobile;
    private String address;
    private String user_note;
    /**
     * goods_list is null until set, and both its getter and setter pass the same list reference
     * without copying it.
     */
    private List<GoodsListBean> goods_list;

    public int getOrder_id() { return order_id; }
    public void setOrder_id(int order_id) { this.order_id = order_id; }
    public String getOrder_sn() { return order_sn; }
    public void setOrder_sn(String order_sn) { this.order_sn = order_sn; }
    public String getOrder_amount() { return order_amount; }
    public void setOrder_amount(String order_amount) { this.order_amount = order_amount; }
    public String getOrder_status_code() { return order_status_code; }
    public void setOrder_status_code(String order_status_code) { this.order_status_code = order_status_code; }
    public String getOrder_status_desc() { return order_status_desc; }
    public void setOrder_status_desc(String order_status_desc) { this.order_status_desc = order_status_desc; }
    public String getShipping_name() { return shipping_name; }
    public void setShipping_name(String shipping_name) { this.shipping_name = shipping_name; }
    public String getShipping_price() { return shipping_price; }
    public void setShipping_price(String shipping_price) { this.shipping_price = shipping_price; }
    public String getCoupon_price() { return coupon_price; }
    public void setCoupon_price(String coupon_price) { this.coupon_price = coupon_price; }
    public String getOrder_prom_amount() { return order_prom_amount; }
    public void setOrder_prom_amount(String order_prom_amount) { this.order_prom_amount = order_prom_amount; }
    public String getIntegral_money() { return integral_money; }
    public void setIntegral_money(String integral_money) { this.integral_money = integral_money; }
    public String getAdd_time() { return add_time; }
    public void setAdd_time(String add_time) { this.add_time = add_time; }
    public String getPay_name() { return pay_name; }
    public void setPay_name(String pay_name) { this.pay_name = pay_name; }
    public String getConsignee() { return consignee; }
    public void setConsignee(String consignee) { this.consignee = consignee; }
    public String getMobile() { return mobile; }
    public void setMobile(String mobile) { this.mobile = mobile; }
    public String getAddress() { return address; }
    public void setAddress(String address) { this.address = address; }
    public String getUser_note() { return user_note; }
    public void setUser_note(String user_note) { this.user_note = user_note; }
    public List<GoodsListBean> getGoods_list() { return goods_list; }
    /**
     * The list passed in is stored as is, so later changes to it by the caller show through
     * getGoods_list.
     */
    public void setGoods_list(List<GoodsListBean> goods_list) { this.goods_list = goods_list; }
}
