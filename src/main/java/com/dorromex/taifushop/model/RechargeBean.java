/*
 * Stores one withdrawal account as plain data and implements Serializable; it has only int and
 * String fields, so it can go through Java serialization.
 */
package com.dorromex.taifushop.model;

import java.io.Serializable;

/**
 * A withdrawal account: type 1 Alipay, 2 WeChat; user_name is the account number, people_name the holder.
 */
public class RechargeBean implements Serializable {

    private int id;
    /**
     * An unset type reads 0, which is neither 1 nor 2.
     */
    private int type;
    private String user_name;
    private String people_name;

    public int getId() { return id; }

    public void setId(int id) { this.id = id; }

    public int getType() { return type; }

    public void setType(int type) { this.type = type; }

    public String getUser_name() { return user_name; }

    public void setUser_name(String user_name) { this.user_name = user_name; }

    public String getPeople_name() { return people_name; }

    public void setPeople_name(String people_name) { this.people_name = people_name; }
}
