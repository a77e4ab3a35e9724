/*
 * Holds one interest the user can choose: an id, a name and a picture path.
 */
package com.dorromex.taifushop.model.person;

/**
 * One interest the user can pick.
 */
public class GoInterest {

    /**
     * SPUser keeps interests as comma-separated names, so matching against it goes by name, not by
     * this id.
     */
    private int id;
    private String name;
    private String img_path;

    public int getId() { return id; }

    public void setId(int id) { this.id = id; }

    public String getName() { return name; }

    public void setName(String name) { this.name = name; }

    public String getImg_path() { return img_path; }

    public void setImg_path(String img_path) { this.img_path = img_path; }
}
