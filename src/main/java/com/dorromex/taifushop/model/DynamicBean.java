/*
 * Holds one listed entry as seven Strings with plain accessors; since it implements Serializable
 * and every field is a String, an instance can be written out whole by Java serialization.
 */
package com.dorromex.taifushop.model;

import java.io.Serializable;

/**
 * A news, medical, pension, club, about or wine entry: picture, title, summary, date and the page it opens.
 */
public class DynamicBean implements Serializable {
    /**
     * photo_path and thumb are separate picture fields; the setters keep them apart and neither
     * falls back to the other.
     */
    private String photo_path;
    private String thumb;
    private String title;
    private String description;
    /**
     * add_time is text, not a parsed date, so any ordering or formatting of it is left to the
     * reader.
     */
    private String add_time;
    private String url;
    private String goods_id;

    public String getPhoto_path() { return photo_path; }
    public void setPhoto_path(String photo_path) { this.photo_path = photo_path; }
    public String getThumb() { return thumb; }
    public void setThumb(String thumb) { this.thumb = thumb; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getDescription() { return description; }
    public void setDescription(String description) { this.description = description; }
    public String getAdd_time() { return add_time; }
    public void setAdd_time(String add_time) { this.add_time = add_time; }
    public String getUrl() { return url; }
    public void setUrl(String url) { this.url = url; }
    public String getGoods_id() { return goods_id; }
    public void setGoods_id(String goods_id) { this.goods_id = goods_id; }
}
