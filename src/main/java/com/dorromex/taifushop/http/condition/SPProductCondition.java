/*
 * Product query condition adding goods, sort and category fields to the inherited page, with
 * categoryID starting at -1.
 */
package com.dorromex.taifushop.http.condition;

public class SPProductCondition extends SPCondition {

    public int goodsID;
    public String href;
    public String goodsName;
    public String orderby;
    public String orderdesc;
    public int categoryID=-1;
}
