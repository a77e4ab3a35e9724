/*
 * Holds one name and value pair as two Strings, set and read through plain accessors with no
 * checks.
 */
package com.dorromex.taifushop.model;

/**
 * One attribute of a goods, e.g. 产地: 日本.
 */
public class GoodsAttrBean {
    private String attr_name;
    private String attr_value;
    public String getAttr_name() { return attr_name; }
    public void setAttr_name(String attr_name) { this.attr_name = attr_name; }
    public String getAttr_value() { return attr_value; }
    public void setAttr_value(String attr_value) { this.attr_value = attr_value; }
}
