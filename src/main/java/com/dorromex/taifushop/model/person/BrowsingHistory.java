/*
 * Holds one viewed goods entry for the browsing history: id, name, two prices as text, the view
 * time, a sold count, a picture and a sale marker.
 */
package com.dorromex.taifushop.model.person;

/**
 * One goods item the user viewed, with when (time) and how many were sold (sum).
 */
public class BrowsingHistory {

    private int goods_id;
    private String goods_name;
    private String shop_price;
    private String market_price;
    /**
     * Text; nothing here parses it or fixes its format.
     */
    private String time;
    /**
     * Unlike the prices this is an int, and it reads 0 when unset.
     */
    private int sum;
    private String original_img;
    /**
     * An int marker that reads 0 when never set.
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

    public String getTime() { return time; }

    public void setTime(String time) { this.time = time; }

    public int getSum() { return sum; }

    public void setSum(int sum) { this.sum = sum; }

    public String getOriginal_img() { return original_img; }

    public void setOriginal_img(String original_img) { this.original_img = original_img; }

    public int getIs_on_sale() { return is_on_sale; }

    public void setIs_on_sale(int is_on_sale) { this.is_on_sale = is_on_sale; }
}
