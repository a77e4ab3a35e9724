/*
 * A plain holder with one getter and setter per field and no logic of its own.
 */
package com.dorromex.taifushop.activity.ourseting;

/**
 * A goods that can be exchanged for points, and whether the user has enough of them.
 */
public class IntegralBean {
    private String goods_id;
    private String goods_name;
    /**
     * The picture's path or address, kept as received; nothing here resolves it.
     */
    private String original_img;
    /**
     * The number of points needed to exchange this goods.
     */
    private int exchange_integral;
    /**
     * Kept as a string rather than a boolean. Its values are neither checked nor converted here.
     */
    private String point_status;
    public String getGoods_id() { return goods_id; }
    public void setGoods_id(String goods_id) { this.goods_id = goods_id; }
    public String getGoods_name() { return goods_name; }
    public void setGoods_name(String goods_name) { this.goods_name = goods_name; }
    public String getOriginal_img() { return original_img; }
    public void setOriginal_img(String original_img) { this.original_img = original_img; }
    public int getExchange_integral() { return exchange_integral; }
    public void setExchange_integral(int exchange_integral) { this.exchange_integral = exchange_integral; }
    public String getPoint_status() { return point_status; }
    public void setPoint_status(String point_status) { this.point_status = point_status; }
}
