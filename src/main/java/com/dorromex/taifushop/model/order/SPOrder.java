/*
 * Holds one of the user's orders for the order lists: ids, amount, status codes and text, shipping
 * and payment info, and its goods lines. It is Serializable so the order and its lines can go into
 * an intent. The lines are model.order.GoodsListBean from the same package, and those are
 * Serializable too.
 */
package com.dorromex.taifushop.model.order;

import java.io.Serializable;
import java.util.List;

/**
 * An order of the user's, as the order lists show it; it travels in intents, so it is Serializable.
 */
public class SPOrder implements Serializable {
    private int order_id;
    /**
     * A text order number kept beside the int order_id; neither is derived from the other.
     */
    private String order_sn;
    /**
     * Text; parse it before any arithmetic.
     */
    private String order_amount;
    /**
     * The status is held both as a code and as a description, and nothing here keeps the two in
     * step.
     */
    private String order_status_code;
    private String order_status_desc;
    private String shipping_name;
    private String integral;
    /**
     * Three separate int statuses, each 0 when unset; no rule links them here.
     */
    private int pay_status;
    private int order_status;
    private int shipping_status;
    private String pay_code;
    /**
     * Serializing the order also serializes this list, so the list object itself must be
     * Serializable as well as its elements.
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
    public String getIntegral() { return integral; }
    public void setIntegral(String integral) { this.integral = integral; }
    public int getPay_status() { return pay_status; }
    public void setPay_status(int pay_status) { this.pay_status = pay_status; }
    public int getOrder_status() { return order_status; }
    public void setOrder_status(int order_status) { this.order_status = order_status; }
    public int getShipping_status() { return shipping_status; }
    public void setShipping_status(int shipping_status) { this.shipping_status = shipping_status; }
    public String getPay_code() { return pay_code; }
    public void setPay_code(String pay_code) { this.pay_code = pay_code; }
    /**
     * Returns the stored list, not a copy.
     */
    public List<GoodsListBean> getGoods_list() { return goods_list; }
    public void setGoods_list(List<GoodsListBean> goods_list) { this.goods_list = goods_list; }
}
