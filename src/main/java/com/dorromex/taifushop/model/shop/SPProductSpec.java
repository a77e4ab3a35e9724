/*
 * Describes one option value of a product spec: an int item id, its label, an optional image path
 * and the spec_name that groups it, plus three String fields for this option's chosen count, price
 * and remaining count. Instances order by spec_name, so sorting a list puts options of the same
 * spec next to each other.
 */
package com.dorromex.taifushop.model.shop;

import java.io.Serializable;

/**
 * 商品的规格选择(只能标准适配器)
 */
public class SPProductSpec implements Serializable,Comparable<SPProductSpec>{
    /**
     * {"item_id":277,"item":"165","src":"/uploads/system/20170727/4cd310d8cf81b25410b36172b64863a6.jpg"},{"item_id":278,"item":"170","src":"/uploads/system/20170727/a6d68d3ebf8bbfd93d09261dd50556ef.jpg"},{"item_id":279,"item":"175","src":""}
     */

    private int item_id;
    private String item;
    private String src;

    /**
     * 表示第这个规格 在数组中的下标   例 spec_array['23']   23可能表示 颜色
     */
    private String spec_name;

    /*
    增加三个字段，用来动态 _index 记录不同规格选择的价格和数量
     */

    private String specChooseCount;
    /**
     * Price and left count are text like the choose count, so callers must parse them before
     * arithmetic.
     */
    private String specPrice;
    private String specLeftCount;

    public String getSpecChooseCount() {
        return specChooseCount;
    }

    public void setSpecChooseCount(String specChooseCount) {
        this.specChooseCount = specChooseCount;
    }

    public String getSpecPrice() {
        return specPrice;
    }

    public void setSpecPrice(String specPrice) {
        this.specPrice = specPrice;
    }

    public String getSpecLeftCount() {
        return specLeftCount;
    }

    public void setSpecLeftCount(String specLeftCount) {
        this.specLeftCount = specLeftCount;
    }

    /**
     * Compares spec_name as plain Strings, so the order is lexicographic: "10" sorts before "9",
     * and a null spec_name on either side throws NullPointerException.
     */
    @Override
    public int compareTo(SPProductSpec another) {
       return this.spec_name.compareTo(another.spec_name);
    }

    public int getItem_id() {
        return item_id;
    }

    public void setItem_id(int item_id) {
        this.item_id = item_id;
    }

    public String getSrc() {
        return src;
    }

    public void setSrc(String src) {
        this.src = src;
    }

    public String getItem() {
        return item;
    }

    public void setItem(String item) {
        this.item = item;
    }

    public String getSpec_name() {
        return spec_name;
    }

    public void setSpec_name(String spec_name) {
        this.spec_name = spec_name;
    }
}
