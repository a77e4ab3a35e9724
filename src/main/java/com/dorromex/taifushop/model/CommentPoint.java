package com.dorromex.taifushop.model;

import java.util.List;

/**
 * A post the user liked, as the liked list shows it: its time, text and picture paths.
 */
public class CommentPoint {
    private String add_time;
    private String content;
    private List<String> file_url;
    public String getAdd_time() { return add_time; }
    public void setAdd_time(String add_time) { this.add_time = add_time; }
    public String getContent() { return content; }
    public void setContent(String content) { this.content = content; }
    public List<String> getFile_url() { return file_url; }
    public void setFile_url(List<String> file_url) { this.file_url = file_url; }
}
