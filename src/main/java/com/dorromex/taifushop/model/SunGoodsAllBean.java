package com.dorromex.taifushop.model;

/**
 * Buyer reviews of a goods; each review counts its likes (point_number) and whether the user liked
 * it (is_point 1).
 */
public class SunGoodsAllBean {
    public static class CommentDataBean {
        private int point_number;
        private int is_point;

        public void setPoint_number(int point_number) {
            this.point_number = point_number;
        }

        public void setIs_point(int is_point) {
            this.is_point = is_point;
        }
    }
}
