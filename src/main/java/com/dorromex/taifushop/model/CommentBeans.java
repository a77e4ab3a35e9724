package com.dorromex.taifushop.model;

import com.dorromex.taifushop.model.order.GoodsListBean;

/**
 * A goods line of an order in the order list, with its market price; it is the goods that the
 * review screen reads, so it is a GoodsListBean.
 */
public class CommentBeans extends GoodsListBean {
    private String market_price;

    public String getMarket_price() { return market_price; }
    public void setMarket_price(String market_price) { this.market_price = market_price; }
}
