/*
 * Holds one distributor listed under the user: an id, a nickname and a mobile number.
 */
package com.dorromex.taifushop.model.person;

/**
 * One distributor under the user.
 */
public class Distributor {

    /**
     * Reads 0 when unset.
     */
    private int user_id;
    private String nickname;
    private String mobile;

    public int getUser_id() { return user_id; }

    public void setUser_id(int user_id) { this.user_id = user_id; }

    public String getNickname() { return nickname; }

    public void setNickname(String nickname) { this.nickname = nickname; }

    public String getMobile() { return mobile; }

    public void setMobile(String mobile) { this.mobile = mobile; }
}
