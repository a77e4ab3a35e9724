/*
 * A plain mutable holder with no logic: a count plus a list of CommentDataBean. The getters and
 * setters keep the field names as written, including the underscores. Any code that fills these
 * from keyed data depends on those exact names.
 */
package com.dorromex.taifushop.activity.search.searchresult;

import java.util.List;

/**
 * Show-off posts found by a search: how many, and one page of them.
 */
public class SearchPrintBean {

    /**
     * One post: its id, title, text, image address with the image's width and height, collect
     * count, and the author's nickname and head picture.
     */
    public static class CommentDataBean {
        private String comment_id;
        private String title;
        private String content;
        private String img;
        private int img_width;
        private int img_height;
        /**
         * The collect count is kept as a String, not a number, so it must be parsed before any
         * arithmetic.
         */
        private String collect_number;
        private String nickname;
        private String head_pic;
        private int is_point;
        public String getComment_id() { return comment_id; }
        public void setComment_id(String comment_id) { this.comment_id = comment_id; }
        public String getTitle() { return title; }
        public void setTitle(String title) { this.title = title; }
        public String getContent() { return content; }
        public void setContent(String content) { this.content = content; }
        public String getImg() { return img; }
        public void setImg(String img) { this.img = img; }
        public int getImg_width() { return img_width; }
        public void setImg_width(int img_width) { this.img_width = img_width; }
        public int getImg_height() { return img_height; }
        public void setImg_height(int img_height) { this.img_height = img_height; }
        public String getCollect_number() { return collect_number; }
        public void setCollect_number(String collect_number) { this.collect_number = collect_number; }
        public String getNickname() { return nickname; }
        public void setNickname(String nickname) { this.nickname = nickname; }
        public String getHead_pic() { return head_pic; }
        public void setHead_pic(String head_pic) { this.head_pic = head_pic; }
        public int getIs_point() { return is_point; }
        public void setIs_point(int is_point) { this.is_point = is_point; }
    }
    /**
     * The count and the list are set separately; nothing here keeps them equal.
     */
    private int comment_count;
    /**
     * Stays null until set; callers must check before looping over it.
     */
    private List<CommentDataBean> comment_data;
    public int getComment_count() { return comment_count; }
    public void setComment_count(int comment_count) { this.comment_count = comment_count; }
    public List<CommentDataBean> getComment_data() { return comment_data; }
    public void setComment_data(List<CommentDataBean> comment_data) { this.comment_data = comment_data; }
}
