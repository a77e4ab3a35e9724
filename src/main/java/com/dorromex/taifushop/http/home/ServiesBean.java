/*
 * Serializable bean holding an admin id, a user name, two account fields, an integer activity time
 * and a head picture path. Each value is a private field reached only through its plain getter and
 * setter, with no checks or defaults beyond Java's zero and null.
 */
package com.dorromex.taifushop.http.home;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM computes one from the class shape, and adding,
 * removing or retyping a field changes it.
 */
public class ServiesBean implements Serializable {

    private int admin_id;
    private String user_name;
    private String wechat_username;
    private String wechat_password;
    /**
     * last_act_time is an int, so it reads 0 when never set.
     */
    private int last_act_time;
    private String head_pic;

    public int getAdmin_id() {
        return admin_id;
    }

    public void setAdmin_id(int admin_id) {
        this.admin_id = admin_id;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getWechat_username() {
        return wechat_username;
    }

    public void setWechat_username(String wechat_username) {
        this.wechat_username = wechat_username;
    }

    public String getWechat_password() {
        return wechat_password;
    }

    public void setWechat_password(String wechat_password) {
        this.wechat_password = wechat_password;
    }

    public int getLast_act_time() {
        return last_act_time;
    }

    public void setLast_act_time(int last_act_time) {
        this.last_act_time = last_act_time;
    }

    public String getHead_pic() {
        return head_pic;
    }

    public void setHead_pic(String head_pic) {
        this.head_pic = head_pic;
    }
}
