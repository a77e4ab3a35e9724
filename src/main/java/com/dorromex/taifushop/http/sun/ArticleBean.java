package com.dorromex.taifushop.http.sun;

/**
 * An article's head, as the article page shows it (its title).
 */
public class ArticleBean {
    private String title;

    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
}
