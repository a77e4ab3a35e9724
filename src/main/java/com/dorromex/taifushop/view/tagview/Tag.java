package com.dorromex.taifushop.view.tagview;

/**
 * One tag of a TagListView: the title it shows, whether it is chosen, and for product specs the
 * spec name (key), the chosen item's id (value) and the item's picture (src).
 */
public class Tag {
    private int id;
    private String title;
    private boolean checked;
    private String key;
    private String value;
    private String src;

    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public boolean isChecked() { return checked; }
    public void setChecked(boolean checked) { this.checked = checked; }
    public String getKey() { return key; }
    public void setKey(String key) { this.key = key; }
    public String getValue() { return value; }
    public void setValue(String value) { this.value = value; }
    public String getSrc() { return src; }
    public void setSrc(String src) { this.src = src; }
}
