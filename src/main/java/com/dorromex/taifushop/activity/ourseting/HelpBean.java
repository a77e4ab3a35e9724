package com.dorromex.taifushop.activity.ourseting;

/**
 * A help article in the list of a help category.
 */
public class HelpBean {

    private int article_id;
    private String title;

    public int getArticle_id() {
        return article_id;
    }

    public void setArticle_id(int article_id) {
        this.article_id = article_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
