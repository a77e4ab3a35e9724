/*
 * Holds one coupon for the shop screens: id, name, amount, required spending, give and end times,
 * and a type. It is Serializable so it can go into an intent extra.
 */
package com.dorromex.taifushop.model.shop;

import java.io.Serializable;

/**
 * A coupon of the user's: its name, amount, the spending it needs, when it was given (epoch seconds) and when it ends.
 */
public class SPCoupon implements Serializable {
    private int id;
    private String name;
    /**
     * Text; parse it before subtracting it from a total.
     */
    private String money;
    private String condition;
    /**
     * Seconds are held as text, so parse to long and multiply by 1000 for a millisecond time; for
     * example, 1000 becomes 1000000.
     */
    private String sendTime;
    private String useEndTime;
    /**
     * Reads 0 when unset.
     */
    private int couponType;

    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getMoney() { return money; }
    public void setMoney(String money) { this.money = money; }
    public String getCondition() { return condition; }
    public void setCondition(String condition) { this.condition = condition; }
    public String getSendTime() { return sendTime; }
    public void setSendTime(String sendTime) { this.sendTime = sendTime; }
    public String getUseEndTime() { return useEndTime; }
    public void setUseEndTime(String useEndTime) { this.useEndTime = useEndTime; }
    public int getCouponType() { return couponType; }
    public void setCouponType(int couponType) { this.couponType = couponType; }
}
