/*
 * Describes a returned order and its goods lines as plain data. The outer bean holds the order's
 * identity and a status text, and the nested GoodsListBean holds each line's name, spec, quantity,
 * price and picture.
 */
package com.dorromex.taifushop.model;

import java.util.List;

/**
 * One returned order: its number, status text and goods.
 */
public class MyTHBean {

    /**
     * Numeric key of the order, kept apart from the text order_sn shown to the user.
     */
    private int order_id;
    private String order_sn;
    /**
     * Named in camel case, unlike the other fields, so its accessors are getStatusName and
     * setStatusName.
     */
    private String statusName;
    /**
     * Null until set; the setter keeps the caller's list.
     */
    private List<GoodsListBean> goods_list;

    public int getOrder_id() { return order_id; }

    public void setOrder_id(int order_id) { this.order_id = order_id; }

    public String getOrder_sn() { return order_sn; }

    public void setOrder_sn(String order_sn) { this.order_sn = order_sn; }

    public String getStatusName() { return statusName; }

    public void setStatusName(String statusName) { this.statusName = statusName; }

    public List<GoodsListBean> getGoods_list() { return goods_list; }

    public void setGoods_list(List<GoodsListBean> goods_list) { this.goods_list = goods_list; }

    /** One goods line of the returned order. */
    public static class GoodsListBean {

        private String goods_name;
        private String spec_key_name;
        /**
         * Quantity is an int but price is text, so a line total needs parsing, e.g. "12.50" times
         * 2 gives 25.00.
         */
        private int goods_num;
        private String goods_price;
        private String original_img;

        public String getGoods_name() { return goods_name; }

        public void setGoods_name(String goods_name) { this.goods_name = goods_name; }

        public String getSpec_key_name() { return spec_key_name; }

        public void setSpec_key_name(String spec_key_name) { this.spec_key_name = spec_key_name; }

        public int getGoods_num() { return goods_num; }

        public void setGoods_num(int goods_num) { this.goods_num = goods_num; }

        public String getGoods_price() { return goods_price; }

        public void setGoods_price(String goods_price) { this.goods_price = goods_price; }

        public String getOriginal_img() { return original_img; }

        public void setOriginal_img(String original_img) { this.original_img = original_img; }
    }
}
