/*
 * Holds one keyword search hit as plain text fields, each with a getter and setter.
 */
package com.dorromex.taifushop.model;

/**
 * A goods found by a keyword search.
 */
public class SearchInfoBean {
    /**
     * Every field is a String, the id and sales count included, so any numeric use needs parsing;
     * LikeBean keeps the same id and sales count as ints.
     */
    private String goods_id;
    private String goods_name;
    private String original_img;
    /**
     * shop_price and market_price are both text.
     */
    private String shop_price;
    private String market_price;
    private String sales_sum;
    public String getGoods_id() { return goods_id; }
    public void setGoods_id(String goods_id) { this.goods_id = goods_id; }
    public String getGoods_name() { return goods_name; }
    public void setGoods_name(String goods_name) { this.goods_name = goods_name; }
    public String getOriginal_img() { return original_img; }
    public void setOriginal_img(String original_img) { this.original_img = original_img; }
    public String getShop_price() { return shop_price; }
    public void setShop_price(String shop_price) { this.shop_price = shop_price; }
    public String getMarket_price() { return market_price; }
    public void setMarket_price(String market_price) { this.market_price = market_price; }
    public String getSales_sum() { return sales_sum; }
    public void setSales_sum(String sales_sum) { this.sales_sum = sales_sum; }
}
