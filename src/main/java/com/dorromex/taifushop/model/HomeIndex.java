/*
 * Holds one home-page category as plain data: an int id, a name and the list of ArticleIndex
 * entries shown under it.
 */
package com.dorromex.taifushop.model;

import java.util.List;

/**
 * One article category on the home page, with its articles.
 */
public class HomeIndex {
    private int cat_id;
    private String cat_name;
    /**
     * Null until set, and the setter keeps the caller's list itself, so later changes to that list
     * show up here.
     */
    private List<ArticleIndex> article_list;

    public int getCat_id() { return cat_id; }
    public void setCat_id(int cat_id) { this.cat_id = cat_id; }
    public String getCat_name() { return cat_name; }
    public void setCat_name(String cat_name) { this.cat_name = cat_name; }
    public List<ArticleIndex> getArticle_list() { return article_list; }
    public void setArticle_list(List<ArticleIndex> article_list) { this.article_list = article_list; }
}
