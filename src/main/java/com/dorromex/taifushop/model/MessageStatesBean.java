/*
 * Bean holding six independent integer counters, each with a getter and setter. Every counter
 * reads 0 until set, and none is derived from the others.
 */
package com.dorromex.taifushop.model;

public class MessageStatesBean {

    /**
     * The 0 and 1 suffixes mark two separate point and comment counter pairs, each stored and set
     * on its own.
     */
    private int pointCount0;
    private int commentCount0;
    private int pointCount1;
    private int commentCount1;
    private int friendApplyCount;
    /**
     * pushTotalNum is stored as given and is not summed from the other five counters by this
     * class.
     */
    private int pushTotalNum;

    public int getPointCount0() {
        return pointCount0;
    }

    public void setPointCount0(int pointCount0) {
        this.pointCount0 = pointCount0;
    }

    public int getCommentCount0() {
        return commentCount0;
    }

    public void setCommentCount0(int commentCount0) {
        this.commentCount0 = commentCount0;
    }

    public int getPointCount1() {
        return pointCount1;
    }

    public void setPointCount1(int pointCount1) {
        this.pointCount1 = pointCount1;
    }

    public int getCommentCount1() {
        return commentCount1;
    }

    public void setCommentCount1(int commentCount1) {
        this.commentCount1 = commentCount1;
    }

    public int getFriendApplyCount() {
        return friendApplyCount;
    }

    public void setFriendApplyCount(int friendApplyCount) {
        this.friendApplyCount = friendApplyCount;
    }

    public int getPushTotalNum() {
        return pushTotalNum;
    }

    public void setPushTotalNum(int pushTotalNum) {
        this.pushTotalNum = pushTotalNum;
    }
}
