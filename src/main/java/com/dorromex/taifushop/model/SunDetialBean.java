/*
 * Holds one post for its detail screen as flat fields, with the replies and pictures left as JSON
 * text for the caller to parse. The nested SonBean and GrandsonBean give the shape of those
 * replies, but no field of the outer bean has either type, so they are filled only by parsing son
 * separately. Flags come in two forms: is_point and is_collect are ints, while mine_follow is a
 * boolean.
 */
package com.dorromex.taifushop.model;

/**
 * One show-off post as its detail screen shows it. son is the JSON text of its replies (SonBean),
 * img the JSON text of its picture paths (or one path); img_type 0 is pictures, else a video whose
 * img holds the thumbnail and the video path. is_point / is_collect are 1 when the viewer liked /
 * collected it, mine_follow true when the viewer follows its author; total counts the replies.
 */
public class SunDetialBean {

    /**
     * One reply to the post; it is reached only by parsing son, since nothing here holds a SonBean
     * directly.
     */
    public static class SonBean {

        /** The newest reply to a reply, and how many there are. */
        public static class GrandsonBean {
            /**
             * An int count kept beside one reply's user name and text.
             */
            private int total;
            private String user_name;
            private String content;
            public int getTotal() { return total; }
            public void setTotal(int total) { this.total = total; }
            public String getUser_name() { return user_name; }
            public void setUser_name(String user_name) { this.user_name = user_name; }
            public String getContent() { return content; }
            public void setContent(String content) { this.content = content; }
        }

        private int comment_id;
        /**
         * Ties a reply to what it answers.
         */
        private int parent_id;
        private int user_id;
        private String nickname;
        private String head_pic;
        private String content;
        private String add_time;
        private int is_point;
        /**
         * Text here, while is_point beside it is an int.
         */
        private String point_number;
        /**
         * Null when the reply has none or it was never set, so read it with a null check.
         */
        private GrandsonBean grandson;
        public int getComment_id() { return comment_id; }
        public void setComment_id(int comment_id) { this.comment_id = comment_id; }
        public int getParent_id() { return parent_id; }
        public void setParent_id(int parent_id) { this.parent_id = parent_id; }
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
        public int getIs_point() { return is_point; }
        public void setIs_point(int is_point) { this.is_point = is_point; }
        public String getPoint_number() { return point_number; }
        public void setPoint_number(String point_number) { this.point_number = point_number; }
        public GrandsonBean getGrandson() { return grandson; }
        public void setGrandson(GrandsonBean grandson) { this.grandson = grandson; }
    }

    /**
     * Numeric id of the post.
     */
    private int comment_id;
    private int user_id;
    private int comment_category_id;
    private String title;
    private String content;
    private String nickname;
    private String head_pic;
    private String add_time;
    private String address;
    /**
     * Either JSON text or a single path, so a reader has to handle both shapes.
     */
    private String img;
    /**
     * Reads 0 when absent, and the class comment reads 0 as pictures, so a missing type falls to
     * the picture case.
     */
    private int img_type;
    /**
     * point_number and collect_number are text, so a count changed after a tap needs parsing, e.g.
     * "9" becomes 10.
     */
    private String point_number;
    private String collect_number;
    /**
     * Both flags are ints and read 0 when unset.
     */
    private int is_point;
    private int is_collect;
    /**
     * A boolean, unlike the two int flags; its getter is getMine_follow rather than an is- form.
     */
    private boolean mine_follow;
    /**
     * An int count kept apart from son; nothing here keeps it in step with the replies parsed out
     * of son.
     */
    private int total;
    /**
     * Null until set; parse it to get the SonBean entries.
     */
    private String son;
    public int getComment_id() { return comment_id; }
    public void setComment_id(int comment_id) { this.comment_id = comment_id; }
    public int getUser_id() { return user_id; }
    public void setUser_id(int user_id) { this.user_id = user_id; }
    public int getComment_category_id() { return comment_category_id; }
    public void setComment_category_id(int comment_category_id) { this.comment_category_id = comment_category_id; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getContent() { return content; }
    public void setContent(String content) { this.content = content; }
    public String getNickname() { return nickname; }
    public void setNickname(String nickname) { this.nickname = nickname; }
    public String getHead_pic() { return head_pic; }
    public void setHead_pic(String head_pic) { this.head_pic = head_pic; }
    public String getAdd_time() { return add_time; }
    public void setAdd_time(String add_time) { this.add_time = add_time; }
    public String getAddress() { return address; }
    public void setAddress(String address) { this.address = address; }
    public String getImg() { return img; }
    public void setImg(String img) { this.img = img; }
    public int getImg_type() { return img_type; }
    public void setImg_type(int img_type) { this.img_type = img_type; }
    public String getPoint_number() { return point_number; }
    public void setPoint_number(String point_number) { this.point_number = point_number; }
    public String getCollect_number() { return collect_number; }
    public void setCollect_number(String collect_number) { this.collect_number = collect_number; }
    public int getIs_point() { return is_point; }
    public void setIs_point(int is_point) { this.is_point = is_point; }
    public int getIs_collect() { return is_collect; }
    public void setIs_collect(int is_collect) { this.is_collect = is_collect; }
    public boolean getMine_follow() { return mine_follow; }
    public void setMine_follow(boolean mine_follow) { this.mine_follow = mine_follow; }
    public int getTotal() { return total; }
    public void setTotal(int total) { this.total = total; }
    public String getSon() { return son; }
    public void setSon(String son) { this.son = son; }
}
