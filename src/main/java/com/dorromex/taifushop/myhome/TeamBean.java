/*
 * Plain data holder for one team post. Each of its five text fields has a getter and setter that
 * store and return the value as given, with no checks, so a field stays null until it is set.
 */
package com.dorromex.taifushop.myhome;

/**
 * A management-team or recruitment post: picture, title, author, summary and the page it opens.
 */
public class TeamBean {
    private String thumb;
    private String title;
    private String author;
    private String description;
    private String url;

    public String getThumb() { return thumb; }
    public void setThumb(String thumb) { this.thumb = thumb; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getAuthor() { return author; }
    public void setAuthor(String author) { this.author = author; }
    public String getDescription() { return description; }
    public void setDescription(String description) { this.description = description; }
    public String getUrl() { return url; }
    public void setUrl(String url) { this.url = url; }
}
