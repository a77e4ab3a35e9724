/*
 * Wraps the related notes in two layers: the outer bean holds a ResultBean, which holds the
 * comment_data list of CommentDataBean entries. Reading a note means going to result, then
 * comment_data, then an entry, with a null check at each of the first two steps.
 */
package com.dorromex.taifushop.model;

import java.util.List;

/**
 * The notes related to a post (the getCommentList reply): each with its first picture and that
 * picture's size, its author, and its likes (is_point 1 when the viewer liked it).
 */
public class SunNotesListBean {

    public static class ResultBean {

        /**
         * One note tile's data, with every field except the id and is_point kept as text.
         */
        public static class CommentDataBean {
            private int comment_id;
            private String title;
            private String content;
            private String nickname;
            private String head_pic;
            private String img;
            /**
             * Width and height are text and must be parsed before use, e.g. "750" and "1000" give
             * a height 1000/750 ≈ 1.33 times the width.
             */
            private String img_width;
            private String img_height;
            private String collect_number;
            /**
             * Text here, while is_point below is an int that reads 0 when unset.
             */
            private String point_number;
            private int is_point;
            public int getComment_id() { return comment_id; }
            public void setComment_id(int comment_id) { this.comment_id = comment_id; }
            public String getTitle() { return title; }
            public void setTitle(String title) { this.title = title; }
            public String getContent() { return content; }
            public void setContent(String content) { this.content = content; }
            public String getNickname() { return nickname; }
            public void setNickname(String nickname) { this.nickname = nickname; }
            public String getHead_pic() { return head_pic; }
            public void setHead_pic(String head_pic) { this.head_pic = head_pic; }
            public String getImg() { return img; }
            public void setImg(String img) { this.img = img; }
            public String getImg_width() { return img_width; }
            public void setImg_width(String img_width) { this.img_width = img_width; }
            public String getImg_height() { return img_height; }
            public void setImg_height(String img_height) { this.img_height = img_height; }
            public String getCollect_number() { return collect_number; }
            public void setCollect_number(String collect_number) { this.collect_number = collect_number; }
            public String getPoint_number() { return point_number; }
            public void setPoint_number(String point_number) { this.point_number = point_number; }
            public int getIs_point() { return is_point; }
            public void setIs_point(int is_point) { this.is_point = is_point; }
        }

        /**
         * Null until set; the setter keeps the caller's list.
         */
        private List<CommentDataBean> comment_data;
        public List<CommentDataBean> getComment_data() { return comment_data; }
        public void setComment_data(List<CommentDataBean> comment_data) { this.comment_data = comment_data; }
    }

    /**
     * Null until set, so result must be checked before comment_data is read.
     */
    private ResultBean result;
    public ResultBean getResult() { return result; }
    public void setResult(ResultBean result) { this.result = result; }
}
