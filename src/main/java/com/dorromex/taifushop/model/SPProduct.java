/*
 * Serializable bean for one goods entry, gathering goods, pricing, cart-selection and order fields
 * in a single flat object with plain getter and setter pairs. Values go in through setters and
 * come out through getters, with nothing computed, validated or copied along the way. Two nested
 * lists hold SPProductSpec and SPProductAttribute entries, while separate String fields carry
 * other spec and attribute data. Beside the stored data, the isToBeDelete flag defaults to false
 * and is kept only on the object.
 */
package com.dorromex.taifushop.model;

import com.dorromex.taifushop.model.shop.SPProductAttribute;
import com.dorromex.taifushop.model.shop.SPProductSpec;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM computes one from this long field list, and any
 * field change alters it; serialized lists also need serializable element types.
 */
public class SPProduct implements Serializable {
    /**
     * rec_id is a String while goods_id and id are ints, so matching entries by id needs care over
     * the type.
     */
    private String rec_id;
    private int goods_id;
    private String session_id;
    private String goods_sn;
    private String goods_name;
    private int prom_id;
    private int user_id;
    /**
     * goods_fee, cost_price, market_price, shop_price and pay_fee are Strings, while goods_price
     * and member_goods_price are doubles; arithmetic across them needs parsing first.
     */
    private String goods_fee;
    /**
     * goods_price is a double and reads 0.0 when never set, which cannot be told apart from a real
     * zero price.
     */
    private double goods_price;
    private int store_count;
    private String cost_price;
    private String market_price;
    private int cat_id;
    private String sku;
    private int comment_count;
    private int exchange_integral;
    private String shop_price;
    /**
     * goods_num is an int count that reads 0 until set; nothing here checks it against
     * store_count.
     */
    private int goods_num;
    private int suppliers_id;
    private int is_real;
    private int click_count;
    private int brand_id;
    private String spec_key;
    private int is_on_sale;
    private int give_integral;
    private int prom_type;
    private int status;
    /**
     * member_goods_price is a double, while rmb_member_goods_price further down is a String; the
     * class never converts one into the other.
     */
    private double member_goods_price;
    private String spec_key_name;
    private String bar_code;
    /**
     * Flag-like fields mix types: is_send and is_comment are Strings, while is_real, is_on_sale,
     * is_hot, is_new, is_recommend and is_free_shipping are ints.
     */
    private String is_send;
    private int is_free_shipping;
    private String delivery_id;
    private int sales_sum;
    private String is_comment;
    private String pay_fee;
    private int rebate_status;
    /**
     * Because selected is an int, any value other than 0 and 1 is stored unchanged; no check
     * limits it.
     */
    private int selected;//0未选中 1选中
    private String order_id;
    /**
     * comment_btn is an int, but return_btn below is a String, so the two button fields are read
     * differently.
     */
    private int comment_btn;

    private String return_btn;
    private int apply_return;
    private String order_status_code;
    private String order_status_desc;
    private String order_sn;

    /**
     * spec_list and attr_list are null until set, and their getters return the stored list itself,
     * so changes made by a caller show up in this object.
     */
    private List<SPProductSpec> spec_list;
    private List<SPProductAttribute> attr_list;

    /**
     * rmb_price is a String and is not derived from goods_price or shop_price here.
     */
    private String rmb_price;


    /**
     * 购物车选择标识
     */

    private boolean isToBeDelete;

    /**
     * The is/set naming makes bean introspection report this property as toBeDelete; the field
     * starts as false on each new instance.
     */
    public boolean isToBeDelete() {
        return isToBeDelete;
    }

    /**
     * No this. prefix is needed because the parameter toBeDelete does not shadow the field
     * isToBeDelete.
     */
    public void setToBeDelete(boolean toBeDelete) {
        isToBeDelete = toBeDelete;
    }

    public int getComment_btn() {
        return comment_btn;
    }

    public void setComment_btn(int comment_btn) {
        this.comment_btn = comment_btn;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
    }

    public String getReturn_btn() {
        return return_btn;
    }

    public void setReturn_btn(String return_btn) {
        this.return_btn = return_btn;
    }

    /**
     * This accessor reads a field declared further down; methods may use fields declared later in
     * the class body.
     */
    public String getRmb_member_goods_price() {
        return rmb_member_goods_price;
    }

    public void setRmb_member_goods_price(String rmb_member_goods_price) {
        this.rmb_member_goods_price = rmb_member_goods_price;
    }

    public String getRmb_price() {
        return rmb_price;
    }

    public void setRmb_price(String rmb_price) {
        this.rmb_price = rmb_price;
    }

    /**
     * The field sits after its accessors; declaration order has no effect on the methods that use
     * it.
     */
    private String rmb_member_goods_price;

    public int getOn_time() {
        return on_time;
    }

    public void setOn_time(int on_time) {
        this.on_time = on_time;
    }

    public String getOriginal_img() {
        return original_img;
    }

    public void setOriginal_img(String original_img) {
        this.original_img = original_img;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public int getRebate_status() {
        return rebate_status;
    }

    public void setRebate_status(int rebate_status) {
        this.rebate_status = rebate_status;
    }

    public int getApply_return() {
        return apply_return;
    }

    public void setApply_return(int apply_return) {
        this.apply_return = apply_return;
    }

    public String getGoods_fee() {
        return goods_fee;
    }

    public void setGoods_fee(String goods_fee) {
        this.goods_fee = goods_fee;
    }

    public String getSession_id() {
        return session_id;
    }

    public void setSession_id(String session_id) {
        this.session_id = session_id;
    }

    public String getSpec_key() {
        return spec_key;
    }

    public void setSpec_key(String spec_key) {
        this.spec_key = spec_key;
    }

    public String getBar_code() {
        return bar_code;
    }

    public void setBar_code(String bar_code) {
        this.bar_code = bar_code;
    }

    public int getGoods_num() {
        return goods_num;
    }

    public void setGoods_num(int goods_num) {
        this.goods_num = goods_num;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public double getMember_goods_price() {
        return member_goods_price;
    }

    public void setMember_goods_price(double member_goods_price) {
        this.member_goods_price = member_goods_price;
    }

    /**
     * id is a separate int from goods_id; this class never sets one from the other.
     */
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    private int id;

    public int getSelected() {
        return selected;
    }

    public void setSelected(int selected) {
        this.selected = selected;
    }

    public double getGoods_price() {
        return goods_price;
    }

    public void setGoods_price(double goods_price) {
        this.goods_price = goods_price;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    /**
     * add_time is stored as an int, so it reads 0 when never set.
     */
    public int getAdd_time() {
        return add_time;
    }

    public void setAdd_time(int add_time) {
        this.add_time = add_time;
    }

    private int add_time;

    public String getSpec_key_name() {
        return spec_key_name;
    }

    public void setSpec_key_name(String spec_key_name) {
        this.spec_key_name = spec_key_name;
    }

    public List<SPProductAttribute> getAttr_list() {
        return attr_list;
    }

    public void setAttr_list(List<SPProductAttribute> attr_list) {
        this.attr_list = attr_list;
    }

    public List<SPProductSpec> getSpec_list() {
        return spec_list;
    }

    public void setSpec_list(List<SPProductSpec> spec_list) {
        this.spec_list = spec_list;
    }

    /**
     * goods_attr_list is a String held apart from attr_list; this class keeps both and never
     * builds one from the other.
     */
    private String goods_attr_list;

    public String getGoods_attr_list() {
        return goods_attr_list;
    }

    public void setGoods_attr_list(String goods_attr_list) {
        this.goods_attr_list = goods_attr_list;
    }

    public String getGoods_spec_list() {
        return goods_spec_list;
    }

    public void setGoods_spec_list(String goods_spec_list) {
        this.goods_spec_list = goods_spec_list;
    }

    /**
     * goods_spec_list is likewise a String separate from spec_list, with no conversion between
     * them here.
     */
    private String goods_spec_list;

    public String getSpu() {
        return spu;
    }

    public void setSpu(String spu) {
        this.spu = spu;
    }

    private String spu;

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    private int sort;

    public int getWeight() {
        return weight;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    /**
     * weight is an int, so any fractional value would have to be rounded before it is stored.
     */
    private int weight;

    public int getGive_integral() {
        return give_integral;
    }

    public void setGive_integral(int give_integral) {
        this.give_integral = give_integral;
    }

    public int getSuppliers_id() {
        return suppliers_id;
    }

    public void setSuppliers_id(int suppliers_id) {
        this.suppliers_id = suppliers_id;
    }

    public String getGoods_remark() {
        return goods_remark;
    }

    public void setGoods_remark(String goods_remark) {
        this.goods_remark = goods_remark;
    }

    private String goods_remark;

    public int getProm_id() {
        return prom_id;
    }

    public void setProm_id(int prom_id) {
        this.prom_id = prom_id;
    }

    /**
     * original_img is null until set; callers showing it must handle that case.
     */
    private String original_img;
    /**
     * on_time, last_update and end_time are ints that read 0 when unset.
     */
    private int on_time;
    private String goods_content;
    private int goods_type;
    private int is_hot;
    private int last_update;
    private int is_new;
    private String keywords;
    private int extend_cat_id;
    private int is_recommend;
    /**
     * This pay_fee accessor directly follows field declarations; the field itself is declared near
     * the top among the order fields.
     */
    public String getPay_fee() {
        return pay_fee;
    }

    public void setPay_fee(String pay_fee) {
        this.pay_fee = pay_fee;
    }

    public int getEnd_time() {
        return end_time;
    }

    public void setEnd_time(int end_time) {
        this.end_time = end_time;
    }

    public String getOrder_status_desc() {
        return order_status_desc;
    }

    public void setOrder_status_desc(String order_status_desc) {
        this.order_status_desc = order_status_desc;
    }

    public String getOrder_status_code() {
        return order_status_code;
    }

    public void setOrder_status_code(String order_status_code) {
        this.order_status_code = order_status_code;
    }

    /**
     * end_time is declared after its accessors, which is legal because methods may refer to later
     * fields.
     */
    private int end_time;

    public String getDelivery_id() {
        return delivery_id;
    }

    public void setDelivery_id(String delivery_id) {
        this.delivery_id = delivery_id;
    }

    public String getIs_send() {
        return is_send;
    }

    public void setIs_send(String is_send) {
        this.is_send = is_send;
    }

    public String getIs_comment() {
        return is_comment;
    }

    public void setIs_comment(String is_comment) {
        this.is_comment = is_comment;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public int getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(int goods_id) {
        this.goods_id = goods_id;
    }

    public int getExtend_cat_id() {
        return extend_cat_id;
    }

    public void setExtend_cat_id(int extend_cat_id) {
        this.extend_cat_id = extend_cat_id;
    }

    public int getProm_type() {
        return prom_type;
    }

    public void setProm_type(int prom_type) {
        this.prom_type = prom_type;
    }

    public int getIs_recommend() {
        return is_recommend;
    }

    public void setIs_recommend(int is_recommend) {
        this.is_recommend = is_recommend;
    }

    public String getRec_id() {
        return rec_id;
    }

    public void setRec_id(String rec_id) {
        this.rec_id = rec_id;
    }


    /**
     * commission is a String and is never computed from the price fields in this class.
     */
    private String commission;


    public int getSpec_type() {
        return spec_type;
    }

    public void setSpec_type(int spec_type) {
        this.spec_type = spec_type;
    }

    /**
     * spec_type is an int that reads 0 when unset and has no link to spec_key or spec_list here.
     */
    private int spec_type;

    public int getComment_count() {
        return comment_count;
    }

    public void setComment_count(int comment_count) {
        this.comment_count = comment_count;
    }

    public int getClick_count() {
        return click_count;
    }

    public void setClick_count(int click_count) {
        this.click_count = click_count;
    }

    public String getGoods_sn() {
        return goods_sn;
    }

    public void setGoods_sn(String goods_sn) {
        this.goods_sn = goods_sn;
    }

    public String getKeywords() {
        return keywords;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public String getCost_price() {
        return cost_price;
    }

    public void setCost_price(String cost_price) {
        this.cost_price = cost_price;
    }

    public int getIs_real() {
        return is_real;
    }

    public void setIs_real(int is_real) {
        this.is_real = is_real;
    }

    public int getBrand_id() {
        return brand_id;
    }

    public void setBrand_id(int brand_id) {
        this.brand_id = brand_id;
    }

    public int getIs_free_shipping() {
        return is_free_shipping;
    }

    public void setIs_free_shipping(int is_free_shipping) {
        this.is_free_shipping = is_free_shipping;
    }

    public String getSku() {
        return sku;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public int getIs_on_sale() {
        return is_on_sale;
    }

    public void setIs_on_sale(int is_on_sale) {
        this.is_on_sale = is_on_sale;
    }

    public int getExchange_integral() {
        return exchange_integral;
    }

    public void setExchange_integral(int exchange_integral) {
        this.exchange_integral = exchange_integral;
    }

    public int getSales_sum() {
        return sales_sum;
    }

    public void setSales_sum(int sales_sum) {
        this.sales_sum = sales_sum;
    }

    /**
     * market_price is returned as the stored String; parse it before comparing it with
     * goods_price.
     */
    public String getMarket_price() {
        return market_price;
    }

    public void setMarket_price(String market_price) {
        this.market_price = market_price;
    }

    public String getShop_price() {
        return shop_price;
    }

    public void setShop_price(String shop_price) {
        this.shop_price = shop_price;
    }

    public int getIs_hot() {
        return is_hot;
    }

    public void setIs_hot(int is_hot) {
        this.is_hot = is_hot;
    }

    /**
     * store_count is a plain stored int; this class does not lower it as goods_num changes.
     */
    public int getStore_count() {
        return store_count;
    }

    public void setStore_count(int store_count) {
        this.store_count = store_count;
    }

    public int getGoods_type() {
        return goods_type;
    }

    public void setGoods_type(int goods_type) {
        this.goods_type = goods_type;
    }

    /**
     * goods_content is a String returned as stored, with no trimming or escaping.
     */
    public String getGoods_content() {
        return goods_content;
    }

    public void setGoods_content(String goods_content) {
        this.goods_content = goods_content;
    }

    public int getCat_id() {
        return cat_id;
    }

    public void setCat_id(int cat_id) {
        this.cat_id = cat_id;
    }

    /**
     * last_update is returned exactly as it was set and is never refreshed by the other setters.
     */
    public int getLast_update() {
        return last_update;
    }

    public void setLast_update(int last_update) {
        this.last_update = last_update;
    }

    public int getIs_new() {
        return is_new;
    }

    public void setIs_new(int is_new) {
        this.is_new = is_new;
    }

    /**
     * The commission accessors pass the String through unchanged; null is returned if it was never
     * set.
     */
    public String getCommission() {
        return commission;
    }

    public void setCommission(String commission) {
        this.commission = commission;
    }


}
