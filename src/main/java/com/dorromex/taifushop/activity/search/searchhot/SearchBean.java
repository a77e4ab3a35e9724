/*
 * Holds a single title string with a getter and setter and no other logic.
 */
package com.dorromex.taifushop.activity.search.searchhot;

/**
 * One hot search word.
 */
public class SearchBean {
    private String title;
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
}
