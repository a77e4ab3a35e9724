/*
 * Holds an application form's fields as text: personal details such as real name, sex, occupation,
 * id card number and mobile, answers such as hobby, years, is_been, is_bought and think, and ids
 * for the member account, recharge and application. Every member is a String with a plain getter
 * and setter and no checks, so flags and ids arrive unparsed. Because it implements Serializable
 * and all its fields are Strings, an instance can go through Java serialization, for example as an
 * Intent extra.
 */
package com.dorromex.taifushop.model.person;

import java.io.Serializable;

public class SPUserApplyInfo implements Serializable{

    private String real_name;
    private String sex;
    private String occupation;
    private String idcard_num;
    private String mobile;
    private String hobby;
    private String years;
    /**
     * is_been and is_bought are flags kept as text, so they must be compared as strings, not as
     * booleans or ints.
     */
    private String is_been;
    private String is_bought;
    private String member_account;
    private String work_place;
    private String recharge_id;
    private String think;
    /**
     * apply_id is a String here but an int in JoinMemeberResult, so moving an id between the two
     * needs parsing or conversion.
     */
    private String apply_id;

    public String getReal_name() {
        return real_name;
    }

    public void setReal_name(String real_name) {
        this.real_name = real_name;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getOccupation() {
        return occupation;
    }

    public void setOccupation(String occupation) {
        this.occupation = occupation;
    }

    public String getIdcard_num() {
        return idcard_num;
    }

    public void setIdcard_num(String idcard_num) {
        this.idcard_num = idcard_num;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getHobby() {
        return hobby;
    }

    public void setHobby(String hobby) {
        this.hobby = hobby;
    }

    public String getYears() {
        return years;
    }

    public void setYears(String years) {
        this.years = years;
    }

    public String getIs_been() {
        return is_been;
    }

    public void setIs_been(String is_been) {
        this.is_been = is_been;
    }

    public String getIs_bought() {
        return is_bought;
    }

    public void setIs_bought(String is_bought) {
        this.is_bought = is_bought;
    }

    public String getMember_account() {
        return member_account;
    }

    public void setMember_account(String member_account) {
        this.member_account = member_account;
    }

    public String getWork_place() {
        return work_place;
    }

    public void setWork_place(String work_place) {
        this.work_place = work_place;
    }

    public String getRecharge_id() {
        return recharge_id;
    }

    public void setRecharge_id(String recharge_id) {
        this.recharge_id = recharge_id;
    }

    public String getThink() {
        return think;
    }

    public void setThink(String think) {
        this.think = think;
    }

    public String getApply_id() {
        return apply_id;
    }

    public void setApply_id(String apply_id) {
        this.apply_id = apply_id;
    }
}
