package com.dorromex.taifushop.model.home;

/**
 * A banner (home, shop, travel, pension, classify pages). type picks the screen a tap opens: 1
 * article, 2 video, 3 goods, 4 goods list, 5 login; link_outside_id is the id that screen gets.
 * width and height are the picture size in pixels, as text.
 */
public class HomeBannerBean {
    private String photo_path;
    private String title;
    private int type;
    private String url;
    private String link_outside_id;
    private String width;
    private String height;

    public String getPhoto_path() {
        return photo_path;
    }

    public void setPhoto_path(String photo_path) {
        this.photo_path = photo_path;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getLink_outside_id() {
        return link_outside_id;
    }

    public void setLink_outside_id(String link_outside_id) {
        this.link_outside_id = link_outside_id;
    }

    public String getWidth() {
        return width;
    }

    public void setWidth(String width) {
        this.width = width;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }
}
