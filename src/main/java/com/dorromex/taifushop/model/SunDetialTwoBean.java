/*
 * Models a post comment and its direct replies as nested plain data, with the replies held as a
 * real list of SonBean rather than JSON text. SonBean carries the same fields as the outer bean
 * except son, so nesting stops at two levels.
 */
package com.dorromex.taifushop.model;

import java.util.List;

/**
 * A comment under a post, with its likes and its replies (son).
 */
public class SunDetialTwoBean {
    private int comment_id;
    private int user_id;
    private String nickname;
    private String head_pic;
    private String content;
    private String add_time;
    /**
     * An int here, while SunDetialBean keeps its point_number as text.
     */
    private int point_number;
    /**
     * An int that reads 0 when never set.
     */
    private int is_point;
    /**
     * Null until set; the setter keeps the caller's list.
     */
    private List<SonBean> son;

    public int getComment_id() { return comment_id; }
    public void setComment_id(int comment_id) { this.comment_id = comment_id; }
    public int getUser_id() { return user_id; }
    public void setUser_id(int user_id) { this.user_id = user_id; }
    public String getNickname() { return nickname; }
    public void setNickname(String nickname) { this.nickname = nickname; }
    public String getHead_pic() { return head_pic; }
    public void setHead_pic(String head_pic) { this.head_pic = head_pic; }
    public String getContent() { return content; }
    public void setContent(String content) { this.content = content; }
    public String getAdd_time() { return add_time; }
    public void setAdd_time(String add_time) { this.add_time = add_time; }
    public int getPoint_number() { return point_number; }
    public void setPoint_number(int point_number) { this.point_number = point_number; }
    public int getIs_point() { return is_point; }
    public void setIs_point(int is_point) { this.is_point = is_point; }
    public List<SonBean> getSon() { return son; }
    public void setSon(List<SonBean> son) { this.son = son; }

    /**
     * One reply; it has no son field, so replies to replies are not held here.
     */
    public static class SonBean {
        private int comment_id;
        private int user_id;
        private String nickname;
        private String head_pic;
        private String content;
        private String add_time;
        /**
         * Also an int, matching the outer comment, so both levels can be counted the same way.
         */
        private int point_number;
        private int is_point;

        public int getComment_id() { return comment_id; }
        public void setComment_id(int comment_id) { this.comment_id = comment_id; }
        public int getUser_id() { return user_id; }
        public void setUser_id(int user_id) { this.user_id = user_id; }
        public String getNickname() { return nickname; }
        public void setNickname(String nickname) { this.nickname = nickname; }
        public String getHead_pic() { return head_pic; }
        public void setHead_pic(String head_pic) { this.head_pic = head_pic; }
        public String getContent() { return content; }
        public void setContent(String content) { this.content = content; }
        public String getAdd_time() { return add_time; }
        public void setAdd_time(String add_time) { this.add_time = add_time; }
        public int getPoint_number() { return point_number; }
        public void setPoint_number(int point_number) { this.point_number = point_number; }
        public int getIs_point() { return is_point; }
        public void setIs_point(int is_point) { this.is_point = is_point; }
    }
}
