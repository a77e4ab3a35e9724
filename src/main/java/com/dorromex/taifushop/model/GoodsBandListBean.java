/*
 * Wraps a brand's goods as one list of nested GoodsListBean rows; the outer class holds only that
 * list and its accessor pair.
 */
package com.dorromex.taifushop.model;

import java.util.List;

/**
 * A brand's goods.
 */
public class GoodsBandListBean {

    /**
     * This nested GoodsListBean is a separate type from
     * com.dorromex.taifushop.model.order.GoodsListBean; inside this file the short name means the
     * nested one, so code using both must qualify one of them.
     */
    public static class GoodsListBean {
        private String goods_id;
        private String goods_name;
        private String goods_remark;
        private String original_img;
        /**
         * shop_price and rmb_price are both kept as text, so a reader must parse them before any
         * arithmetic.
         */
        private String shop_price;
        private String rmb_price;
        public String getGoods_id() { return goods_id; }
        public void setGoods_id(String goods_id) { this.goods_id = goods_id; }
        public String getGoods_name() { return goods_name; }
        public void setGoods_name(String goods_name) { this.goods_name = goods_name; }
        public String getGoods_remark() { return goods_remark; }
        public void setGoods_remark(String goods_remark) { this.goods_remark = goods_remark; }
        public String getOriginal_img() { return original_img; }
        public void setOriginal_img(String original_img) { this.original_img = original_img; }
        public String getShop_price() { return shop_price; }
        public void setShop_price(String shop_price) { this.shop_price = shop_price; }
        public String getRmb_price() { return rmb_price; }
        public void setRmb_price(String rmb_price) { this.rmb_price = rmb_price; }
    }
    private List<GoodsListBean> goods_list;
    public List<GoodsListBean> getGoods_list() { return goods_list; }
    public void setGoods_list(List<GoodsListBean> goods_list) { this.goods_list = goods_list; }
}
