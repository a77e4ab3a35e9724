/*
 * Getter/setter bean for a coupon record: a type code, money and condition strings, three integer
 * counts, an id, a cat_id, a recevied flag and four time strings. Nothing is computed or checked,
 * so the counts may disagree and unset fields read 0, false or null.
 */
package com.dorromex.taifushop.model;

/**
 * Unlike MemberPowerBean and OldPensionBean, this class does not implement Serializable.
 */
public class ShopCouponBean{

    private int type;
    /**
     * money and condition are Strings, so comparing a cart total against them requires parsing.
     */
    private String money;
    private String condition;
    /**
     * createnum, send_num and use_num are independent ints; no setter checks one against another.
     */
    private int createnum;
    private int send_num;
    private int use_num;
    /**
     * add_time is a String here, while SPProduct keeps an int add_time.
     */
    private String add_time;
    private String name;
    private int id;
    private int cat_id;
    /**
     * recevied starts false, and its is-style getter makes bean introspection report the property
     * as recevied.
     */
    private boolean recevied;
    private String use_start_time;   //有效期
    /**
     * The use and send time fields are all Strings, so ordering or range checks require parsing
     * them first.
     */
    private String use_end_time;
    private String send_start_time;
    /**
     * send_end_time reads null when unset, so callers must handle a missing bound.
     */
    private String send_end_time;

    public String getAdd_time() {
        return add_time;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public int getCat_id() {
        return cat_id;
    }

    public void setCat_id(int cat_id) {
        this.cat_id = cat_id;
    }

    public String getCondition() {
        return condition;
    }

    public void setCondition(String condition) {
        this.condition = condition;
    }

    public int getCreatenum() {
        return createnum;
    }

    public void setCreatenum(int createnum) {
        this.createnum = createnum;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isRecevied() {
        return recevied;
    }

    public void setRecevied(boolean recevied) {
        this.recevied = recevied;
    }

    public String getSend_end_time() {
        return send_end_time;
    }

    public void setSend_end_time(String send_end_time) {
        this.send_end_time = send_end_time;
    }

    public int getSend_num() {
        return send_num;
    }

    public void setSend_num(int send_num) {
        this.send_num = send_num;
    }

    public String getSend_start_time() {
        return send_start_time;
    }

    public void setSend_start_time(String send_start_time) {
        this.send_start_time = send_start_time;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUse_end_time() {
        return use_end_time;
    }

    public void setUse_end_time(String use_end_time) {
        this.use_end_time = use_end_time;
    }

    public int getUse_num() {
        return use_num;
    }

    public void setUse_num(int use_num) {
        this.use_num = use_num;
    }

    public String getUse_start_time() {
        return use_start_time;
    }

    public void setUse_start_time(String use_start_time) {
        this.use_start_time = use_start_time;
    }
}
