package com.dorromex.taifushop.model.person;

/**
 * One change of the user's balance: the amount, what it was for and when.
 */
public class OutRecord {

    private String user_money;
    private String desc;
    private String change_time;

    public String getUser_money() { return user_money; }

    public void setUser_money(String user_money) { this.user_money = user_money; }

    public String getDesc() { return desc; }

    public void setDesc(String desc) { this.desc = desc; }

    public String getChange_time() { return change_time; }

    public void setChange_time(String change_time) { this.change_time = change_time; }
}
