package com.dorromex.taifushop.model.shop;

/**
 * A comment on a goods (the detail screens keep a list of them).
 */
public class SPGoodsComment {
}
