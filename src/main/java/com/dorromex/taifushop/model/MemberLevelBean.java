/*
 * Holds a member's grade card as text fields plus two arrays of image addresses, and implements
 * Serializable so it can go through Java serialization whole; every field is a String or String
 * array, and both are serializable.
 */
package com.dorromex.taifushop.model;

import java.io.Serializable;

/**
 * A member's grade card: who, which level (level_sign 1-4), the card, this year's and the month's subscription counts, and the level's pictures.
 */
public class MemberLevelBean implements Serializable {
    private String head_pic;
    private String real_name;
    private String level_name;
    /**
     * Text here, so a check against a level needs a string compare or a parse, e.g.
     * "3".equals(level_sign); MemberFansBean keeps the same value as an int.
     */
    private String level_sign;
    private String member_account;
    private String member_card;
    /**
     * Like surplus_count, count_goods and num, this is a count held as text, so arithmetic needs
     * parsing first, and the field stays null when never set.
     */
    private String year_count;
    private String surplus_count;
    private String count_goods;
    private String num;
    private String add_time;
    /**
     * Both arrays are null until set.
     */
    private String[] img_url;
    private String[] commend_url;

    public String getHead_pic() { return head_pic; }
    public void setHead_pic(String head_pic) { this.head_pic = head_pic; }
    public String getReal_name() { return real_name; }
    public void setReal_name(String real_name) { this.real_name = real_name; }
    public String getLevel_name() { return level_name; }
    public void setLevel_name(String level_name) { this.level_name = level_name; }
    public String getLevel_sign() { return level_sign; }
    public void setLevel_sign(String level_sign) { this.level_sign = level_sign; }
    public String getMember_account() { return member_account; }
    public void setMember_account(String member_account) { this.member_account = member_account; }
    public String getMember_card() { return member_card; }
    public void setMember_card(String member_card) { this.member_card = member_card; }
    public String getYear_count() { return year_count; }
    public void setYear_count(String year_count) { this.year_count = year_count; }
    public String getSurplus_count() { return surplus_count; }
    public void setSurplus_count(String surplus_count) { this.surplus_count = surplus_count; }
    public String getCount_goods() { return count_goods; }
    public void setCount_goods(String count_goods) { this.count_goods = count_goods; }
    public String getNum() { return num; }
    public void setNum(String num) { this.num = num; }
    public String getAdd_time() { return add_time; }
    public void setAdd_time(String add_time) { this.add_time = add_time; }
    /**
     * Returns the stored array itself, so writing into it changes this bean; the setter likewise
     * keeps the caller's array.
     */
    public String[] getImg_url() { return img_url; }
    public void setImg_url(String[] img_url) { this.img_url = img_url; }
    public String[] getCommend_url() { return commend_url; }
    public void setCommend_url(String[] commend_url) { this.commend_url = commend_url; }
}
