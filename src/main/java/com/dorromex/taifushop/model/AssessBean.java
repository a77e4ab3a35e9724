package com.dorromex.taifushop.model;

import java.util.List;

/**
 * A post of the user's with the reply to it, as the assessments list shows it.
 */
public class AssessBean {
    private String topics_content;
    private String content;
    private String add_time;
    private List<String> file_url;

    public String getTopics_content() { return topics_content; }
    public void setTopics_content(String topics_content) { this.topics_content = topics_content; }
    public String getContent() { return content; }
    public void setContent(String content) { this.content = content; }
    public String getAdd_time() { return add_time; }
    public void setAdd_time(String add_time) { this.add_time = add_time; }
    public List<String> getFile_url() { return file_url; }
    public void setFile_url(List<String> file_url) { this.file_url = file_url; }
}
