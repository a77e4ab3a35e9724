package com.dorromex.taifushop.model.shop;

/**
 * The price of one spec combination: key is the combination's item ids joined by "_", itemId the
 * chosen item ids, storeCount the chosen count, as text.
 */
public class ShopPrice {
    private String key;
    private String itemId;
    private String goodsName;
    private String shopPrice;
    private String storeCount;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getShopPrice() {
        return shopPrice;
    }

    public void setShopPrice(String shopPrice) {
        this.shopPrice = shopPrice;
    }

    public String getStoreCount() {
        return storeCount;
    }

    public void setStoreCount(String storeCount) {
        this.storeCount = storeCount;
    }
}
