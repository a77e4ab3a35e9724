/*
 * Holds one goods category as an int id and three Strings, each reached through a plain getter and
 * setter.
 */
package com.dorromex.taifushop.model;

/**
 * A goods category.
 */
public class Classify {
    private int id;
    private String name;
    /**
     * mobile_name is a separate field from name; the setters store both as given, and neither is
     * derived from the other.
     */
    private String mobile_name;
    private String image;
    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getMobile_name() { return mobile_name; }
    public void setMobile_name(String mobile_name) { this.mobile_name = mobile_name; }
    public String getImage() { return image; }
    public void setImage(String image) { this.image = image; }
}
