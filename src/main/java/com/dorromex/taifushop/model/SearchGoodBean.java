/*
 * Carries one page of goods results together with what the screen needs around it: the total match
 * count, banners, and the brand and spec filter options. The filter beans hold both server data
 * (id, name, item) and the screen's state (chick, showStr), so the same objects are read to draw
 * the drawer and written when the user picks. The nested types only hold values, and none of them
 * has logic.
 */
package com.dorromex.taifushop.model;

import com.dorromex.taifushop.model.home.HomeBannerBean;
import java.util.List;

/**
 * A page of a goods search or category list: count is the number of all matches; filter_brand and
 * filter_spec fill the filter drawer, whose choices are kept in chick and showStr.
 */
public class SearchGoodBean {
    /**
     * Counts all matches, not just this page, so it can exceed goods_list.size(); e.g. count 45
     * with 20 goods loaded leaves 25 still to load.
     */
    private int count;
    /**
     * Null until set, like every list here; the setters keep the caller's list.
     */
    private List<GoodsListBean> goods_list;
    private List<BannerListBean> banner_list;
    private List<FilterBrandBean> filter_brand;
    private List<FilterSpecBean> filter_spec;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<GoodsListBean> getGoods_list() {
        return goods_list;
    }

    public void setGoods_list(List<GoodsListBean> goods_list) {
        this.goods_list = goods_list;
    }

    public List<BannerListBean> getBanner_list() {
        return banner_list;
    }

    public void setBanner_list(List<BannerListBean> banner_list) {
        this.banner_list = banner_list;
    }

    public List<FilterBrandBean> getFilter_brand() {
        return filter_brand;
    }

    public void setFilter_brand(List<FilterBrandBean> filter_brand) {
        this.filter_brand = filter_brand;
    }

    public List<FilterSpecBean> getFilter_spec() {
        return filter_spec;
    }

    public void setFilter_spec(List<FilterSpecBean> filter_spec) {
        this.filter_spec = filter_spec;
    }

    /**
     * One goods of the page; unlike LikeBean, its id and sales count are text.
     */
    public static class GoodsListBean {
        private String goods_id;
        private String goods_name;
        private String goods_remark;
        private String original_img;
        /**
         * shop_price, rmb_price and market_price are all text, so comparing or summing them needs
         * parsing first.
         */
        private String shop_price;
        private String rmb_price;
        private String market_price;
        private String sales_sum;
        /**
         * The only int in the goods line; it reads 0 when unset.
         */
        private int cat_id;

        public String getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public String getGoods_remark() {
            return goods_remark;
        }

        public void setGoods_remark(String goods_remark) {
            this.goods_remark = goods_remark;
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

        public String getRmb_price() {
            return rmb_price;
        }

        public void setRmb_price(String rmb_price) {
            this.rmb_price = rmb_price;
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

        public int getCat_id() {
            return cat_id;
        }

        public void setCat_id(int cat_id) {
            this.cat_id = cat_id;
        }
    }

    /** The list's banner; the same keys as the home banners. */
    public static class BannerListBean extends HomeBannerBean {
    }

    /**
     * A brand option, whose id is text here.
     */
    public static class FilterBrandBean {
        private String id;
        private String name;
        /**
         * A plain boolean, so every brand starts unchosen; it is set and cleared through setChick.
         */
        private boolean chick;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public boolean isChick() {
            return chick;
        }

        public void setChick(boolean chick) {
            this.chick = chick;
        }
    }

    /**
     * One spec group: its name, the items to pick from, and showStr, which the bean keeps as free
     * text.
     */
    public static class FilterSpecBean {
        private String name;
        /**
         * Null until something is set.
         */
        private String showStr;
        private List<SpecItemBean> spec_item;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getShowStr() {
            return showStr;
        }

        public void setShowStr(String showStr) {
            this.showStr = showStr;
        }

        public List<SpecItemBean> getSpec_item() {
            return spec_item;
        }

        public void setSpec_item(List<SpecItemBean> spec_item) {
            this.spec_item = spec_item;
        }

        /**
         * One value that can be picked within a spec group, with its own chosen flag.
         */
        public static class SpecItemBean {
            private String item;
            /**
             * Defaults to false; each item keeps its own flag, so as far as this bean goes,
             * several items of one group can be true at once.
             */
            private boolean chick;

            public String getItem() {
                return item;
            }

            public void setItem(String item) {
                this.item = item;
            }

            public boolean isChick() {
                return chick;
            }

            public void setChick(boolean chick) {
                this.chick = chick;
            }
        }
    }
}
