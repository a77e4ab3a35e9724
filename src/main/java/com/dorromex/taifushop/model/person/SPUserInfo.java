/*
 * Groups a user with that user's apply, verify and member records; each reference stays null until
 * set, and the setters store what they are given without copying it.
 */
package com.dorromex.taifushop.model.person;

import java.io.Serializable;

public class SPUserInfo implements Serializable {

    private SPUser userinfo;
    private SPUserApplyInfo applyinfo;
    private SPUserVerifyInfo verifyinfo;
    private SPUserMemeberInfo memberinfo;
    /**
     * The accessor pair is named user_info while the field is userinfo, so property names seen
     * through getters and through fields differ.
     */
    public SPUser getUser_info() {
        return userinfo;
    }

    public void setUser_info(SPUser user_info) {
        this.userinfo = user_info;
    }

    public SPUserApplyInfo getApplyinfo() {
        return applyinfo;
    }

    public void setApplyinfo(SPUserApplyInfo applyinfo) {
        this.applyinfo = applyinfo;
    }

    public SPUserVerifyInfo getVerifyinfo() {
        return verifyinfo;
    }

    public void setVerifyinfo(SPUserVerifyInfo verifyinfo) {
        this.verifyinfo = verifyinfo;
    }

    public SPUserMemeberInfo getMemberinfo() {
        return memberinfo;
    }

    public void setMemberinfo(SPUserMemeberInfo memberinfo) {
        this.memberinfo = memberinfo;
    }
}
