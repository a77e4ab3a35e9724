/*
 * Holds one brand's display fields plus the user's follow state through plain accessors.
 */
package com.dorromex.taifushop.model;

/**
 * A brand, and whether the user follows it.
 */
public class GoodsBandinfoBean {
    private String name;
    private String logo;
    private String desc;
    /**
     * follow_count and mine_follow are set independently: changing one through its setter leaves
     * the other as it was, so toggling the follow locally needs both setters called.
     */
    private int follow_count;
    private boolean mine_follow;
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getLogo() { return logo; }
    public void setLogo(String logo) { this.logo = logo; }
    public String getDesc() { return desc; }
    public void setDesc(String desc) { this.desc = desc; }
    public int getFollow_count() { return follow_count; }
    public void setFollow_count(int follow_count) { this.follow_count = follow_count; }
    public boolean isMine_follow() { return mine_follow; }
    public void setMine_follow(boolean mine_follow) { this.mine_follow = mine_follow; }
}
