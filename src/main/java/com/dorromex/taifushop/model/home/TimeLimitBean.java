/*
 * Holds one goods entry for the time-limited sale and the recommended lists. It carries prices as
 * text, a count, a sale window and several int markers. It only stores and returns values and
 * checks nothing, for example whether the sale window has started or ended.
 */
package com.dorromex.taifushop.model.home;

/**
 * A goods of the time-limited sale and of the recommended lists. start_time and end_time are
 * "yyyy-MM-dd HH:mm:ss".
 */
public class TimeLimitBean {
    private int goods_id;
    private String goods_name;
    private String original_img;
    /**
     * Three prices are kept as text side by side, and none is worked out from another here, so
     * each must come filled in.
     */
    private String shop_price;
    private String src_price;
    private String market_price;
    /**
     * Text, not a number; parse it before doing any arithmetic.
     */
    private String sign_num;
    /**
     * In this fixed-width, zero-padded form two times compare the same way as strings and as
     * instants, but a value in any other form breaks that.
     */
    private String start_time;
    private String end_time;
    /**
     * Stays 0 when unset, like the two int markers below.
     */
    private int cat_id;
    private int is_new;
    private int competitive_products;

    public int getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(int goods_id) {
        this.goods_id = goods_id;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public String getOriginal_img() {
        return original_img;
    }

    public void setOriginal_img(String original_img) {
        this.original_img = original_img;
    }

    public String getShop_price() {
        return shop_price;
    }

    public void setShop_price(String shop_price) {
        this.shop_price = shop_price;
    }

    public String getSrc_price() {
        return src_price;
    }

    public void setSrc_price(String src_price) {
        this.src_price = src_price;
    }

    public String getMarket_price() {
        return market_price;
    }

    public void setMarket_price(String market_price) {
        this.market_price = market_price;
    }

    public String getSign_num() {
        return sign_num;
    }

    public void setSign_num(String sign_num) {
        this.sign_num = sign_num;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public int getCat_id() {
        return cat_id;
    }

    public void setCat_id(int cat_id) {
        this.cat_id = cat_id;
    }

    public int getIs_new() {
        return is_new;
    }

    public void setIs_new(int is_new) {
        this.is_new = is_new;
    }

    public int getCompetitive_products() {
        return competitive_products;
    }

    public void setCompetitive_products(int competitive_products) {
        this.competitive_products = competitive_products;
    }
}
