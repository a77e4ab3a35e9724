/*
 * Holds one page of the user's coupons for a single status, plus counts per status. The list holds
 * only the coupons of the status asked for, while the counts object covers every status, so both
 * have to be read together to show tabs and their items. Neither list nor count is computed here.
 */
package com.dorromex.taifushop.model.person;

import java.util.List;

/**
 * The user's coupons of one status, and the counts of each status.
 */
public class CouponsBean {

    /**
     * Null until set; check for null as well as an empty list before showing it.
     */
    private List<ListBean> list;
    /**
     * Not derived from the list: a page can show three coupons while the counts report more.
     */
    private CountBean count;

    public List<ListBean> getList() { return list; }

    public void setList(List<ListBean> list) { this.list = list; }

    public CountBean getCount() { return count; }

    public void setCount(CountBean count) { this.count = count; }

    /** One coupon; type 0 unused, 1 used, 2 expired. */
    public static class ListBean {

        /**
         * A single coupon entry; every value is text except type.
         */
        private String name;
        /**
         * The amount and the spending it needs are both text; parse both to compare an order total
         * against condition.
         */
        private String money;
        private String condition;
        /**
         * Times are kept as text in whatever form they were set.
         */
        private String send_time;
        private String use_end_time;
        private String cat_name;
        private int type;

        public String getName() { return name; }

        public void setName(String name) { this.name = name; }

        public String getMoney() { return money; }

        public void setMoney(String money) { this.money = money; }

        public String getCondition() { return condition; }

        public void setCondition(String condition) { this.condition = condition; }

        public String getSend_time() { return send_time; }

        public void setSend_time(String send_time) { this.send_time = send_time; }

        public String getUse_end_time() { return use_end_time; }

        public void setUse_end_time(String use_end_time) { this.use_end_time = use_end_time; }

        public String getCat_name() { return cat_name; }

        public void setCat_name(String cat_name) { this.cat_name = cat_name; }

        public int getType() { return type; }

        public void setType(int type) { this.type = type; }
    }

    /** How many coupons the user has in all and in each status. */
    public static class CountBean {

        /**
         * Stored, not summed: a total of 5 can sit next to 2 usable, 1 used and 1 expired, because
         * nothing here checks that the total equals the other three added together.
         */
        private int coupon_all_count;
        private int coupon_can_use_count;
        private int coupon_used_count;
        private int coupon_over_count;

        public int getCoupon_all_count() { return coupon_all_count; }

        public void setCoupon_all_count(int coupon_all_count) { this.coupon_all_count = coupon_all_count; }

        public int getCoupon_can_use_count() { return coupon_can_use_count; }

        public void setCoupon_can_use_count(int coupon_can_use_count) { this.coupon_can_use_count = coupon_can_use_count; }

        public int getCoupon_used_count() { return coupon_used_count; }

        public void setCoupon_used_count(int coupon_used_count) { this.coupon_used_count = coupon_used_count; }

        public int getCoupon_over_count() { return coupon_over_count; }

        public void setCoupon_over_count(int coupon_over_count) { this.coupon_over_count = coupon_over_count; }
    }
}
