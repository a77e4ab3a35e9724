/*
 * Getter/setter bean grouping friend_apply_msg, user_id, friend_state, friend_apply_time,
 * msg_info_status, token and user_friend_id. It performs no validation, so unset int fields read 0
 * and unset String fields read null.
 */
package com.dorromex.taifushop.model;

public class HiInfoBean {

    private String friend_apply_msg;
    /**
     * user_id is an int while user_friend_id below is a String, so comparing the two ids needs an
     * explicit conversion.
     */
    private int user_id;
    private int friend_state;
    /**
     * friend_apply_time is stored as an int, so it cannot hold values above Integer.MAX_VALUE and
     * reads 0 when never set.
     */
    private int friend_apply_time;
    private int msg_info_status;
    /**
     * token is null until set; any caller reading it must handle that case.
     */
    private String token;
    private String user_friend_id;

    public String getUser_friend_id() {
        return user_friend_id;
    }

    public void setUser_friend_id(String user_friend_id) {
        this.user_friend_id = user_friend_id;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getFriend_apply_msg() {
        return friend_apply_msg;
    }

    public void setFriend_apply_msg(String friend_apply_msg) {
        this.friend_apply_msg = friend_apply_msg;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public int getFriend_state() {
        return friend_state;
    }

    public void setFriend_state(int friend_state) {
        this.friend_state = friend_state;
    }

    public int getFriend_apply_time() {
        return friend_apply_time;
    }

    public void setFriend_apply_time(int friend_apply_time) {
        this.friend_apply_time = friend_apply_time;
    }

    public int getMsg_info_status() {
        return msg_info_status;
    }

    public void setMsg_info_status(int msg_info_status) {
        this.msg_info_status = msg_info_status;
    }
}
