/*
 * Records one product choice: the selected spec key, its price and chosen count as text, a sign
 * string, and a map from spec key to ShopPrice for every selected spec. It implements SPModel and
 * returns no key replacements; beyond that it only stores values set from outside.
 */
package com.dorromex.taifushop.model.shop;

import com.dorromex.taifushop.model.SPModel;

import java.util.Map;

public class SPGoodChoose implements SPModel{
    /**
     * key : 23 30 34(例子)
     * shopPrice : 200
     * chooseCount : 2
     */

    private String key;
    /**
     * Price and count are Strings, so totals need parsing first; nothing here keeps them
     * consistent with currentSpecMap.
     */
    private String shopPrice;
    private String chooseCount;
    /**
     * currentSpecMap : {}  装所有选择的 规格   ShopPrice 为 3组合   第1组合为 shopPrice

     */

    private Map<String, ShopPrice> currentSpecMap;

    @Override
    public String[] replaceKeyFromPropertyName() {
        return new String[0];
    }

    public Map<String, ShopPrice> getCurrentSpecMap() {
        return currentSpecMap;
    }

    public void setCurrentSpecMap(Map<String, ShopPrice> currentSpecMap) {
        this.currentSpecMap = currentSpecMap;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getShopPrice() {
        return shopPrice;
    }

    public void setShopPrice(String shopPrice) {
        this.shopPrice = shopPrice;
    }

    public String getChooseCount() {
        return chooseCount;
    }

    public void setChooseCount(String chooseCount) {
        this.chooseCount = chooseCount;
    }

    /*
      Value 的 值  + ：  例 ： 23：1
     */
    private String signString;

    public String getSignString() {
        return signString;
    }

    public void setSignString(String signString) {
        this.signString = signString;
    }
}
