/*
 * Holds the logged-in user's profile, session token, start-up password settings, balances and
 * several int markers. Each field is set and read as given, and none is computed from another.
 * Without a declared serialVersionUID the runtime derives one from the class, so adding or
 * removing a field can stop an older cached copy from being read back.
 */
package com.dorromex.taifushop.model.person;

import java.io.Serializable;

/**
 * The logged-in user, as login and the user info answer give it. Serializable: it travels as the
 * "spuser" extra and inside the cached SPUserInfo. startup is the MD5 of the start-up password;
 * set_startup 1 means it is turned on.
 */
public class SPUser implements Serializable {
    /**
     * Reads 0 when unset.
     */
    private int user_id;
    private String mobile;
    private int mobile_validated;
    /**
     * Travels with any serialized copy of this object, including the intent extra and the cache.
     */
    private String token;
    private String nickname;
    private String head_pic;
    private int sex;
    private String my_sign;
    private String profession;
    private String hobby;
    private String interest;
    /**
     * The only boolean here, which is why its getter is named isPay_set rather than getPay_set.
     */
    private boolean pay_set;
    private int set_startup;
    /**
     * To check an entered start-up password, hash it with MD5 in the same form before comparing.
     */
    private String startup;
    /**
     * Points are an int, while the money fields below are text.
     */
    private int pay_points;
    /**
     * The three amounts are text and are not kept in step here; a balance is not worked out from
     * total and frozen.
     */
    private String user_money;
    private String total_money;
    private String frozen_money;
    private String share_code;
    /**
     * Three int markers, each 0 when unset.
     */
    private int is_verify;
    private int is_member;
    private int is_pay;

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public int getMobile_validated() {
        return mobile_validated;
    }

    public void setMobile_validated(int mobile_validated) {
        this.mobile_validated = mobile_validated;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getHead_pic() {
        return head_pic;
    }

    public void setHead_pic(String head_pic) {
        this.head_pic = head_pic;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getMy_sign() {
        return my_sign;
    }

    public void setMy_sign(String my_sign) {
        this.my_sign = my_sign;
    }

    public String getProfession() {
        return profession;
    }

    public void setProfession(String profession) {
        this.profession = profession;
    }

    public String getHobby() {
        return hobby;
    }

    public void setHobby(String hobby) {
        this.hobby = hobby;
    }

    /** The names of the user's interests, comma separated. */
    public String getInterest() {
        return interest;
    }

    public void setInterest(String interest) {
        this.interest = interest;
    }

    public boolean isPay_set() {
        return pay_set;
    }

    public void setPay_set(boolean pay_set) {
        this.pay_set = pay_set;
    }

    public int getSet_startup() {
        return set_startup;
    }

    public void setSet_startup(int set_startup) {
        this.set_startup = set_startup;
    }

    public String getStartup() {
        return startup;
    }

    public void setStartup(String startup) {
        this.startup = startup;
    }

    public int getPay_points() {
        return pay_points;
    }

    public void setPay_points(int pay_points) {
        this.pay_points = pay_points;
    }

    public String getUser_money() {
        return user_money;
    }

    public void setUser_money(String user_money) {
        this.user_money = user_money;
    }

    public String getTotal_money() {
        return total_money;
    }

    public void setTotal_money(String total_money) {
        this.total_money = total_money;
    }

    public String getFrozen_money() {
        return frozen_money;
    }

    public void setFrozen_money(String frozen_money) {
        this.frozen_money = frozen_money;
    }

    public String getShare_code() {
        return share_code;
    }

    public void setShare_code(String share_code) {
        this.share_code = share_code;
    }

    public int getIs_verify() {
        return is_verify;
    }

    public void setIs_verify(int is_verify) {
        this.is_verify = is_verify;
    }

    public int getIs_member() {
        return is_member;
    }

    public void setIs_member(int is_member) {
        this.is_member = is_member;
    }

    public int getIs_pay() {
        return is_pay;
    }

    public void setIs_pay(int is_pay) {
        this.is_pay = is_pay;
    }
}
