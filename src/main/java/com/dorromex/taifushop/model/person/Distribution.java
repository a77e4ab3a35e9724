/*
 * Carries a distribution summary for one user: order counts and money amounts split by payment
 * stage, a commission, an account balance, a withdrawal total, a sales volume and two integer
 * lower counts. Every field has a plain getter and setter and nothing is computed, validated or
 * shared, so whatever fills the object decides its contents. Amounts and most counts are kept as
 * Strings, so callers must parse them before doing arithmetic.
 */
package com.dorromex.taifushop.model.person;

public class Distribution {
    /**
     * Unset String fields stay null, with no default such as "0", so display or parsing code must
     * handle null.
     */
    private String alloted_price;
    private String count_no_payment;

    /**
     * Java allows these accessors to sit above the field declarations further down; the two int
     * counts read 0 rather than null when never set.
     */
    public int getLower_count_one() {
        return lower_count_one;
    }

    public void setLower_count_one(int lower_count_one) {
        this.lower_count_one = lower_count_one;
    }

    public int getLower_count_two() {
        return lower_count_two;
    }

    public void setLower_count_two(int lower_count_two) {
        this.lower_count_two = lower_count_two;
    }

    /**
     * These counts and prices are stored as text and grouped by stage suffixes such as payment,
     * no_payment and received; nothing here checks that a count and its matching price agree.
     */
    private String count_order;
    private String count_payment;
    private String count_price;
    private String count_received;
    private String price_no_payment;
    private String price_payed;
    private String price_payment;
    private String price_received;



    private String reward;  //佣金
    private String user_money;//账户余额
    private String withdrawals_money; //申请提现总金额
    private String sales_volume;
    /**
     * Only these two counts are int; every other field in the class is a String.
     */
    private int lower_count_one;
    private int lower_count_two;

    public String getSales_volume() {
        return sales_volume;
    }

    public void setSales_volume(String sales_volume) {
        this.sales_volume = sales_volume;
    }

    public String getReward() {
        return reward;
    }

    public void setReward(String reward) {
        this.reward = reward;
    }

    public String getWithdrawals_money() {
        return withdrawals_money;
    }

    public void setWithdrawals_money(String withdrawals_money) {
        this.withdrawals_money = withdrawals_money;
    }

    public String getUser_money() {
        return user_money;
    }

    public void setUser_money(String user_money) {
        this.user_money = user_money;
    }



    public String getCount_order() {
        return count_order;
    }

    public void setCount_order(String count_order) {
        this.count_order = count_order;
    }

    public String getCount_price() {
        return count_price;
    }

    public void setCount_price(String count_price) {
        this.count_price = count_price;
    }

    public String getCount_no_payment() {
        return count_no_payment;
    }

    public void setCount_no_payment(String count_no_payment) {
        this.count_no_payment = count_no_payment;
    }

    public String getPrice_no_payment() {
        return price_no_payment;
    }

    public void setPrice_no_payment(String price_no_payment) {
        this.price_no_payment = price_no_payment;
    }

    public String getCount_payment() {
        return count_payment;
    }

    public void setCount_payment(String count_payment) {
        this.count_payment = count_payment;
    }

    public String getPrice_payment() {
        return price_payment;
    }

    public void setPrice_payment(String price_payment) {
        this.price_payment = price_payment;
    }

    public String getCount_received() {
        return count_received;
    }

    public void setCount_received(String count_received) {
        this.count_received = count_received;
    }

    public String getPrice_received() {
        return price_received;
    }

    public void setPrice_received(String price_received) {
        this.price_received = price_received;
    }

    public String getAlloted_price() {
        return alloted_price;
    }

    public void setAlloted_price(String alloted_price) {
        this.alloted_price = alloted_price;
    }

    public String getPrice_payed() {
        return price_payed;
    }

    public void setPrice_payed(String price_payed) {
        this.price_payed = price_payed;
    }
}
