package com.dorromex.taifushop.activity.ourseting;

/**
 * One change of the user's points: what it was for, when, and by how much (negative for spent points).
 */
public class MyIntegralBean {

    private String desc;
    private String change_time;
    private int pay_points;

    public String getDesc() { return desc; }

    public void setDesc(String desc) { this.desc = desc; }

    public String getChange_time() { return change_time; }

    public void setChange_time(String change_time) { this.change_time = change_time; }

    public int getPay_points() { return pay_points; }

    public void setPay_points(int pay_points) { this.pay_points = pay_points; }
}
