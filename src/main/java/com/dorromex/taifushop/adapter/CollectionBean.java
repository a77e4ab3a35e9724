/*
 * Holds one collected goods item as a plain bean with a getter and setter for each field: the id,
 * the name, shop and market prices as text, sales and comment counts, the image path and the
 * on-sale flag.
 */
package com.dorromex.taifushop.adapter;

/**
 * One collected goods item; is_on_sale 0 means it is off sale.
 */
public class CollectionBean {

    private int goods_id;
    private String goods_name;
    /**
     * Prices are kept as text, so callers show or parse them as they need.
     */
    private String shop_price;
    private String market_price;
    private int sales_sum;
    private int comment_count;
    private String original_img;
    /**
     * The flag has no range check, and a value that was never set stays 0, the off-sale value.
     */
    private int is_on_sale;

    public int getGoods_id() { return goods_id; }

    public void setGoods_id(int goods_id) { this.goods_id = goods_id; }

    public String getGoods_name() { return goods_name; }

    public void setGoods_name(String goods_name) { this.goods_name = goods_name; }

    public String getShop_price() { return shop_price; }

    public void setShop_price(String shop_price) { this.shop_price = shop_price; }

    public String getMarket_price() { return market_price; }

    public void setMarket_price(String market_price) { this.market_price = market_price; }

    public int getSales_sum() { return sales_sum; }

    public void setSales_sum(int sales_sum) { this.sales_sum = sales_sum; }

    public int getComment_count() { return comment_count; }

    public void setComment_count(int comment_count) { this.comment_count = comment_count; }

    public String getOriginal_img() { return original_img; }

    public void setOriginal_img(String original_img) { this.original_img = original_img; }

    public int getIs_on_sale() { return is_on_sale; }

    public void setIs_on_sale(int is_on_sale) { this.is_on_sale = is_on_sale; }
}
