/*
 * Holds one suggested goods as plain fields, each with a getter and setter.
 */
package com.dorromex.taifushop.model;

/**
 * A goods offered under a post as "you may like"; original_img is a path on the shop host.
 */
public class SunLikeBean {
    /**
     * An int, unlike SearchInfoBean's text goods_id.
     */
    private int goods_id;
    private String goods_name;
    private String original_img;
    /**
     * shop_price and rmb_price are both text, so comparing them needs parsing first.
     */
    private String shop_price;
    private String rmb_price;
    public int getGoods_id() { return goods_id; }
    public void setGoods_id(int goods_id) { this.goods_id = goods_id; }
    public String getGoods_name() { return goods_name; }
    public void setGoods_name(String goods_name) { this.goods_name = goods_name; }
    public String getOriginal_img() { return original_img; }
    public void setOriginal_img(String original_img) { this.original_img = original_img; }
    public String getShop_price() { return shop_price; }
    public void setShop_price(String shop_price) { this.shop_price = shop_price; }
    public String getRmb_price() { return rmb_price; }
    public void setRmb_price(String rmb_price) { this.rmb_price = rmb_price; }
}
