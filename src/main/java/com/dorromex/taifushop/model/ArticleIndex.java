/*
 * Holds one article entry as six String fields, each read and written only through its getter and
 * setter, with no checks or conversion; every field stays null until its setter runs.
 */
package com.dorromex.taifushop.model;

/**
 * An article in a home-page category: picture, title, summary, the page it opens and a goods id.
 */
public class ArticleIndex {
    private String thumb;
    private String title;
    private String description;
    private String url;
    /**
     * goods_id is kept as a String here, while several other beans in this package hold it as an
     * int.
     */
    private String goods_id;
    private String author;

    public String getThumb() { return thumb; }
    public void setThumb(String thumb) { this.thumb = thumb; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getDescription() { return description; }
    public void setDescription(String description) { this.description = description; }
    public String getUrl() { return url; }
    public void setUrl(String url) { this.url = url; }
    public String getGoods_id() { return goods_id; }
    public void setGoods_id(String goods_id) { this.goods_id = goods_id; }
    public String getAuthor() { return author; }
    public void setAuthor(String author) { this.author = author; }
}
