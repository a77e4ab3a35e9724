package com.dorromex.taifushop.adapter;

/**
 * The attribute list of a product (the online-show detail keeps a field of this type).
 */
public class SPProductAttrListAdapter {
}
