/*
 * Carries one goods for a list cell as plain fields, each with a getter and setter and no other
 * logic.
 */
package com.dorromex.taifushop.model;

/**
 * A goods in the two-column product list.
 */
public class LikeBean {
    /**
     * An int here, while SearchInfoBean and SearchGoodBean keep goods_id as text, so moving an id
     * between them needs a conversion.
     */
    private int goods_id;
    private String goods_name;
    private String original_img;
    /**
     * Both prices are text, so a comparison or a discount needs parsing first, e.g. "99.00"
     * against "129.00".
     */
    private String shop_price;
    private String src_price;
    private int sales_sum;
    /**
     * An int flag rather than a boolean; it reads 0 when never set.
     */
    private int is_new;
    public int getGoods_id() { return goods_id; }
    public void setGoods_id(int goods_id) { this.goods_id = goods_id; }
    public String getGoods_name() { return goods_name; }
    public void setGoods_name(String goods_name) { this.goods_name = goods_name; }
    public String getOriginal_img() { return original_img; }
    public void setOriginal_img(String original_img) { this.original_img = original_img; }
    public String getShop_price() { return shop_price; }
    public void setShop_price(String shop_price) { this.shop_price = shop_price; }
    public String getSrc_price() { return src_price; }
    public void setSrc_price(String src_price) { this.src_price = src_price; }
    public int getSales_sum() { return sales_sum; }
    public void setSales_sum(int sales_sum) { this.sales_sum = sales_sum; }
    public int getIs_new() { return is_new; }
    public void setIs_new(int is_new) { this.is_new = is_new; }
}
