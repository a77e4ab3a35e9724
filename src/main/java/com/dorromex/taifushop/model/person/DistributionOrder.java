/*
 * Holds one order placed through the user's distribution: the buyer's id, nickname and mobile, the
 * order number, the goods price and the user's commission.
 */
package com.dorromex.taifushop.model.person;

/**
 * An order bought through the user's distribution, with the user's commission (money).
 */
public class DistributionOrder {

    /**
     * Reads 0 when unset.
     */
    private int buy_user_id;
    private String nickname;
    private String mobile;
    private String order_sn;
    /**
     * The order's goods price and the commission are separate text values; nothing here computes
     * one from the other.
     */
    private String goods_price;
    private String money;

    public int getBuy_user_id() { return buy_user_id; }

    public void setBuy_user_id(int buy_user_id) { this.buy_user_id = buy_user_id; }

    public String getNickname() { return nickname; }

    public void setNickname(String nickname) { this.nickname = nickname; }

    public String getMobile() { return mobile; }

    public void setMobile(String mobile) { this.mobile = mobile; }

    public String getOrder_sn() { return order_sn; }

    public void setOrder_sn(String order_sn) { this.order_sn = order_sn; }

    public String getGoods_price() { return goods_price; }

    public void setGoods_price(String goods_price) { this.goods_price = goods_price; }

    public String getMoney() { return money; }

    public void setMoney(String money) { this.money = money; }
}
