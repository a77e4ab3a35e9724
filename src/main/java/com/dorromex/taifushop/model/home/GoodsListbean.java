/*
 * Holds one paged-list goods as three text fields: id, name and price.
 */
package com.dorromex.taifushop.model.home;

/**
 * A goods in the paged product list.
 */
public class GoodsListbean {
    /**
     * The id is text here, as in SearchInfoBean; LikeBean keeps it as an int.
     */
    private String goods_id;
    private String goods_name;
    private String shop_price;
    public String getGoods_id() { return goods_id; }
    public void setGoods_id(String goods_id) { this.goods_id = goods_id; }
    public String getGoods_name() { return goods_name; }
    public void setGoods_name(String goods_name) { this.goods_name = goods_name; }
    public String getShop_price() { return shop_price; }
    public void setShop_price(String shop_price) { this.shop_price = shop_price; }
}
