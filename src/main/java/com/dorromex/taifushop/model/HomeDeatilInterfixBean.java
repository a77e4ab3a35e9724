/*
 * Holds one related goods through ten plain accessor pairs: goods_id is an int and the other nine
 * are Strings, each null until set, with no checks or conversion in any setter.
 */
package com.dorromex.taifushop.model;

/**
 * A related goods (goods detail, pay success). img_width and img_height are the picture size in
 * pixels, as text.
 */
public class HomeDeatilInterfixBean {
    private int goods_id;
    private String goods_name;
    private String goods_remark;
    private String original_img;
    /**
     * Since width and height are text, a caller sizing a picture must parse both first; for
     * example "750" and "500" give an aspect ratio of 750 / 500 = 1.5, while an empty or
     * non-numeric value makes Integer.parseInt throw NumberFormatException.
     */
    private String img_width;
    private String img_height;
    /**
     * shop_price, rmb_price and market_price are three separate texts; none is derived from
     * another here, so any difference between them has to be computed by the reader after parsing.
     */
    private String shop_price;
    private String rmb_price;
    private String market_price;
    private String all_sum;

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

    public String getGoods_remark() {
        return goods_remark;
    }

    public void setGoods_remark(String goods_remark) {
        this.goods_remark = goods_remark;
    }

    public String getOriginal_img() {
        return original_img;
    }

    public void setOriginal_img(String original_img) {
        this.original_img = original_img;
    }

    public String getImg_width() {
        return img_width;
    }

    public void setImg_width(String img_width) {
        this.img_width = img_width;
    }

    public String getImg_height() {
        return img_height;
    }

    public void setImg_height(String img_height) {
        this.img_height = img_height;
    }

    public String getShop_price() {
        return shop_price;
    }

    public void setShop_price(String shop_price) {
        this.shop_price = shop_price;
    }

    public String getRmb_price() {
        return rmb_price;
    }

    public void setRmb_price(String rmb_price) {
        this.rmb_price = rmb_price;
    }

    public String getMarket_price() {
        return market_price;
    }

    public void setMarket_price(String market_price) {
        this.market_price = market_price;
    }

    public String getAll_sum() {
        return all_sum;
    }

    public void setAll_sum(String all_sum) {
        this.all_sum = all_sum;
    }
}
