/*
 * Models one product detail as a tree: the outer bean holds a picture list, one GoodsBean, a list
 * of per-combination prices and two raw text fields. GoodsBean in turn holds the spec options as a
 * flat list of GoodsSpecListBean, each naming its group through spec_name and groupId. The outer
 * class and every nested class implement Serializable, so the whole tree can be written out and
 * read back as one object; a nested class without it would make that serialization throw
 * NotSerializableException. No class here computes anything; all values come in through setters.
 */
package com.dorromex.taifushop.model;

import java.io.Serializable;
import java.util.List;

/**
 * A product's detail as the server sends it: pictures, the goods, promotion and comments (both as
 * JSON text), and the price of each spec combination. Passed between screens as extra "package".
 */
public class GoodsDetailsBean implements Serializable {

    /**
     * One gallery picture; it is Serializable like its parent because gallery is written out along
     * with GoodsDetailsBean.
     */
    public static class GalleryBean implements Serializable {
        private String image_url;
        public String getImage_url() { return image_url; }
        public void setImage_url(String image_url) { this.image_url = image_url; }
    }

    /**
     * Prices here are doubles, while other beans in this package keep prices as Strings, so values
     * copied across need a conversion.
     */
    public static class GoodsBean implements Serializable {

        /** One option of a spec group, e.g. spec_name 颜色, item 红色. */
        public static class GoodsSpecListBean implements Serializable {
            private String spec_name;
            private int item_id;
            private String item;
            private String src;
            /**
             * isChecked is an int, not a boolean, and starts at 0; it lives on each option object,
             * so updating one option leaves the other options of the same group unchanged.
             */
            private int isChecked;
            private String groupId;
            public String getSpec_name() { return spec_name; }
            public void setSpec_name(String spec_name) { this.spec_name = spec_name; }
            public int getItem_id() { return item_id; }
            public void setItem_id(int item_id) { this.item_id = item_id; }
            public String getItem() { return item; }
            public void setItem(String item) { this.item = item; }
            public String getSrc() { return src; }
            public void setSrc(String src) { this.src = src; }
            public int getIsChecked() { return isChecked; }
            public void setIsChecked(int isChecked) { this.isChecked = isChecked; }
            public String getGroupId() { return groupId; }
            public void setGroupId(String groupId) { this.groupId = groupId; }
        }
        /**
         * goods_id is an int here, while several other beans in this package keep goods_id as a
         * String.
         */
        private int goods_id;
        private String goods_name;
        private double shop_price;
        private double market_price;
        private int sales_sum;
        private String original_img;
        private int prom_type;
        /**
         * goods_attr_list is one String, not a list; this class does not split or parse it.
         */
        private String goods_attr_list;
        private int cat_id;
        /**
         * The list is flat: options of every spec group sit together, each naming its group
         * through spec_name and groupId, so grouping them for display means scanning the whole
         * list.
         */
        private List<GoodsSpecListBean> goods_spec_list;
        private String goods_content;
        private boolean mine_collect;
        private String goods_maintain;
        private int brand_id;
        private String brand_logo;
        public int getGoods_id() { return goods_id; }
        public void setGoods_id(int goods_id) { this.goods_id = goods_id; }
        public String getGoods_name() { return goods_name; }
        public void setGoods_name(String goods_name) { this.goods_name = goods_name; }
        public double getShop_price() { return shop_price; }
        public void setShop_price(double shop_price) { this.shop_price = shop_price; }
        public double getMarket_price() { return market_price; }
        public void setMarket_price(double market_price) { this.market_price = market_price; }
        public int getSales_sum() { return sales_sum; }
        public void setSales_sum(int sales_sum) { this.sales_sum = sales_sum; }
        public String getOriginal_img() { return original_img; }
        public void setOriginal_img(String original_img) { this.original_img = original_img; }
        public int getProm_type() { return prom_type; }
        public void setProm_type(int prom_type) { this.prom_type = prom_type; }
        public String getGoods_attr_list() { return goods_attr_list; }
        public void setGoods_attr_list(String goods_attr_list) { this.goods_attr_list = goods_attr_list; }
        public int getCat_id() { return cat_id; }
        public void setCat_id(int cat_id) { this.cat_id = cat_id; }
        public List<GoodsSpecListBean> getGoods_spec_list() { return goods_spec_list; }
        public void setGoods_spec_list(List<GoodsSpecListBean> goods_spec_list) { this.goods_spec_list = goods_spec_list; }
        public String getGoods_content() { return goods_content; }
        public void setGoods_content(String goods_content) { this.goods_content = goods_content; }
        public boolean isMine_collect() { return mine_collect; }
        public void setMine_collect(boolean mine_collect) { this.mine_collect = mine_collect; }
        public String getGoods_maintain() { return goods_maintain; }
        public void setGoods_maintain(String goods_maintain) { this.goods_maintain = goods_maintain; }
        public int getBrand_id() { return brand_id; }
        public void setBrand_id(int brand_id) { this.brand_id = brand_id; }
        public String getBrand_logo() { return brand_logo; }
        public void setBrand_logo(String brand_logo) { this.brand_logo = brand_logo; }
    }

    /** The prices of one spec combination; key is its item ids joined by "_", smallest first. */
    public static class SpecGoodsPriceBean implements Serializable {
        /**
         * For example, options with item ids 12 and 5 give key "5_12", so a lookup must sort the
         * chosen ids numerically before joining; a plain string sort would put "12" before "5".
         */
        private String key;
        private double shop_price;
        /**
         * price is a separate double beside shop_price; this class sets neither from the other.
         */
        private double price;
        /**
         * store_count belongs to this one combination, not to the goods as a whole.
         */
        private int store_count;
        public String getKey() { return key; }
        public void setKey(String key) { this.key = key; }
        public double getShop_price() { return shop_price; }
        public void setShop_price(double shop_price) { this.shop_price = shop_price; }
        public double getPrice() { return price; }
        public void setPrice(double price) { this.price = price; }
        public int getStore_count() { return store_count; }
        public void setStore_count(int store_count) { this.store_count = store_count; }
    }

    /** A flash sale: times as "yyyy-MM-dd HH:mm:ss". */
    public static class PromInfoBean implements Serializable {
        /**
         * is_close is an int, 0 until set; the two times are text in the format above, so
         * comparing them with the clock needs parsing, for instance with SimpleDateFormat using
         * that same pattern.
         */
        private int is_close;
        private String start_time;
        private String end_time;
        public int getIs_close() { return is_close; }
        public void setIs_close(int is_close) { this.is_close = is_close; }
        public String getStart_time() { return start_time; }
        public void setStart_time(String start_time) { this.start_time = start_time; }
        public String getEnd_time() { return end_time; }
        public void setEnd_time(String end_time) { this.end_time = end_time; }
    }
    private List<GalleryBean> gallery;
    private GoodsBean goods;
    /**
     * prom_info and comment stay as raw text here; nothing in this class turns them into
     * PromInfoBean or any other object.
     */
    private String prom_info;
    private String comment;
    /**
     * Holds one entry per spec combination; finding the price for a selection means building its
     * key and matching it against each entry's key.
     */
    private List<SpecGoodsPriceBean> spec_goods_price;
    public List<GalleryBean> getGallery() { return gallery; }
    public void setGallery(List<GalleryBean> gallery) { this.gallery = gallery; }
    public GoodsBean getGoods() { return goods; }
    public void setGoods(GoodsBean goods) { this.goods = goods; }
    public String getProm_info() { return prom_info; }
    public void setProm_info(String prom_info) { this.prom_info = prom_info; }
    public String getComment() { return comment; }
    public void setComment(String comment) { this.comment = comment; }
    public List<SpecGoodsPriceBean> getSpec_goods_price() { return spec_goods_price; }
    public void setSpec_goods_price(List<SpecGoodsPriceBean> spec_goods_price) { this.spec_goods_price = spec_goods_price; }
}
