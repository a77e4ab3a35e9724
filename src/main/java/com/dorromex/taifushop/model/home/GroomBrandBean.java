/*
 * Carries one recommended category for the home screen: its id and names, a picture path, and two
 * lists, the category's banners and its goods. The outer class only holds values and passes the
 * lists through by reference. The nested goods type keeps the fields one goods card needs.
 */
package com.dorromex.taifushop.model.home;

import java.util.List;

/**
 * A recommended category with its banners and goods.
 */
public class GroomBrandBean {
    /**
     * Stays 0 when never set, since int fields start at zero.
     */
    private int id;
    private String name;
    /**
     * Kept apart from name; nothing here derives one from the other, so each must be set on its
     * own.
     */
    private String mobile_name;
    private String new_image;
    /**
     * Null until set; a caller that loops over it must allow for null as well as an empty list.
     */
    private List<HomeBannerBean> banner_list;
    private List<GoodsListBean> goods_list;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMobile_name() {
        return mobile_name;
    }

    public void setMobile_name(String mobile_name) {
        this.mobile_name = mobile_name;
    }

    public String getNew_image() {
        return new_image;
    }

    public void setNew_image(String new_image) {
        this.new_image = new_image;
    }

    /**
     * Returns the stored list itself, so changes made through it show up in this bean.
     */
    public List<HomeBannerBean> getBanner_list() {
        return banner_list;
    }

    public void setBanner_list(List<HomeBannerBean> banner_list) {
        this.banner_list = banner_list;
    }

    public List<GoodsListBean> getGoods_list() {
        return goods_list;
    }

    public void setGoods_list(List<GoodsListBean> goods_list) {
        this.goods_list = goods_list;
    }

    /**
     * Shares its simple name with model.order.GoodsListBean but is a separate class with other
     * fields, so code that uses both must write this one as GroomBrandBean.GoodsListBean.
     */
    public static class GoodsListBean {
        private int goods_id;
        private String goods_name;
        private String original_img;
        /**
         * Both prices are text, so any sum or comparison has to parse them first, and parsing
         * fails on null or non-numeric text.
         */
        private String shop_price;
        private String market_price;
        private String sales_sum;
        /**
         * Held as an int rather than a boolean and reads 0 when never set.
         */
        private int is_new;

        public int getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(int goods_id) {
            this.goods_id = goods_id;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public String getOriginal_img() {
            return original_img;
        }

        public void setOriginal_img(String original_img) {
            this.original_img = original_img;
        }

        public String getShop_price() {
            return shop_price;
        }

        public void setShop_price(String shop_price) {
            this.shop_price = shop_price;
        }

        public String getMarket_price() {
            return market_price;
        }

        public void setMarket_price(String market_price) {
            this.market_price = market_price;
        }

        public String getSales_sum() {
            return sales_sum;
        }

        public void setSales_sum(String sales_sum) {
            this.sales_sum = sales_sum;
        }

        public int getIs_new() {
            return is_new;
        }

        public void setIs_new(int is_new) {
            this.is_new = is_new;
        }
    }
}
