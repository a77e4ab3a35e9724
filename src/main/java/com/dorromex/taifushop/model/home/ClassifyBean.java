package com.dorromex.taifushop.model.home;

/**
 * A category tile. type picks what a tap opens (1 article, 2 goods, 3 login, others the category's
 * goods list by id); link_outside_id is the article or goods id.
 */
public class ClassifyBean {
    private int id;
    private String mobile_name;
    private String image;
    private int type;
    private String link_outside_id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getMobile_name() {
        return mobile_name;
    }

    public void setMobile_name(String mobile_name) {
        this.mobile_name = mobile_name;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getLink_outside_id() {
        return link_outside_id;
    }

    public void setLink_outside_id(String link_outside_id) {
        this.link_outside_id = link_outside_id;
    }
}
