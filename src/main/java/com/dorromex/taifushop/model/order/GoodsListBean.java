/*
 * Holds one goods line of an order: ids, name, picture, spec text, two prices, a quantity and two
 * status markers. It implements Serializable so a whole line can be put in an intent extra.
 * SPOrder keeps these in its goods list.
 */
package com.dorromex.taifushop.model.order;

import java.io.Serializable;

/**
 * A goods of an order. It travels in intents (the review screens), so it is Serializable.
 * apply_return 0: no return asked yet; is_comment 0: not reviewed yet.
 */
public class GoodsListBean implements Serializable {
    /**
     * Together with order_id this ties the line to its goods and to its order; both read 0 when
     * unset.
     */
    private int goods_id;
    private int order_id;
    private String goods_name;
    private String original_img;
    private String spec_key_name;
    /**
     * Both prices are text; parse them before multiplying by goods_num.
     */
    private String goods_price;
    private String member_goods_price;
    /**
     * A plain int count; nothing here stops zero or a negative value.
     */
    private int goods_num;
    /**
     * Because an unset int is 0, a line built without these fields counts as not yet asked and not
     * yet reviewed.
     */
    private int apply_return;
    private int is_comment;

    public int getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(int goods_id) {
        this.goods_id = goods_id;
    }

    public int getOrder_id() {
        return order_id;
    }

    public void setOrder_id(int order_id) {
        this.order_id = order_id;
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

    public String getSpec_key_name() {
        return spec_key_name;
    }

    public void setSpec_key_name(String spec_key_name) {
        this.spec_key_name = spec_key_name;
    }

    public String getGoods_price() {
        return goods_price;
    }

    public void setGoods_price(String goods_price) {
        this.goods_price = goods_price;
    }

    public String getMember_goods_price() {
        return member_goods_price;
    }

    public void setMember_goods_price(String member_goods_price) {
        this.member_goods_price = member_goods_price;
    }

    public int getGoods_num() {
        return goods_num;
    }

    public void setGoods_num(int goods_num) {
        this.goods_num = goods_num;
    }

    public int getApply_return() {
        return apply_return;
    }

    public void setApply_return(int apply_return) {
        this.apply_return = apply_return;
    }

    public int getIs_comment() {
        return is_comment;
    }

    public void setIs_comment(int is_comment) {
        this.is_comment = is_comment;
    }
}
