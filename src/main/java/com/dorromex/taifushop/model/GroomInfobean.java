package com.dorromex.taifushop.model;

/**
 * A recommended item: the page it shows (content, a url) and its two titles.
 */
public class GroomInfobean {
    private String content;
    private String master_title;
    private String slave_title;

    public String getContent() { return content; }
    public void setContent(String content) { this.content = content; }
    public String getMaster_title() { return master_title; }
    public void setMaster_title(String master_title) { this.master_title = master_title; }
    public String getSlave_title() { return slave_title; }
    public void setSlave_title(String slave_title) { this.slave_title = slave_title; }
}
