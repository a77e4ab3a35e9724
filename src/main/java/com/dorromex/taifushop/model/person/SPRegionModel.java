package com.dorromex.taifushop.model.person;

/**
 * One region read from the region table: id, name, parent id and level (1 province, 2 city, 3 county).
 */
public class SPRegionModel {

    private String id;
    private String name;
    private String parent_id;
    private int level;

    public String getId() { return id; }

    public void setId(String id) { this.id = id; }

    public String getName() { return name; }

    public void setName(String name) { this.name = name; }

    public String getParent_id() { return parent_id; }

    public void setParent_id(String parent_id) { this.parent_id = parent_id; }

    public int getLevel() { return level; }

    public void setLevel(int level) { this.level = level; }
}
