package com.dorromex.taifushop.model;

/**
 * One member of the user's fans team, with the member level 1 to 4.
 */
public class MemberFansBean {

    private String head_pic;
    private String nickname;
    private int level_sign;

    public String getHead_pic() { return head_pic; }

    public void setHead_pic(String head_pic) { this.head_pic = head_pic; }

    public String getNickname() { return nickname; }

    public void setNickname(String nickname) { this.nickname = nickname; }

    public int getLevel_sign() { return level_sign; }

    public void setLevel_sign(int level_sign) { this.level_sign = level_sign; }
}
