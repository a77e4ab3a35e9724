package com.dorromex.taifushop.http.person;

import com.dorromex.taifushop.http.base.SPBaseRequest;
import com.dorromex.taifushop.http.base.SPFailuredListener;
import com.dorromex.taifushop.http.base.SPSuccessListener;
import com.dorromex.taifushop.model.DynamicBean;
import com.dorromex.taifushop.model.MemberLevelBean;
import com.dorromex.taifushop.model.MemberPowerBean;
import com.dorromex.taifushop.model.person.JoinMemeberResult;
import com.loopj.android.http.RequestParams;

/**
 * The server calls of this request class; each posts through SPBaseRequest.
 */
public class GoPersonRequest extends SPBaseRequest {

    // home
    /** Sends a membership application. */
    public static void JoinMember(String token, String real_name, String sex, String occupation, String idcard_num, String mobile, String hobby, String years,
                                  String think, String is_been, String is_bought, String work_place, String member_account, SPSuccessListener s, SPFailuredListener f) {
        post("User", "joinMember", new RequestParams("token", token, "real_name", real_name, "sex", sex, "occupation", occupation, "idcard_num", idcard_num, "mobile", mobile,
                "hobby", hobby, "years", years, "think", think, "is_been", is_been, "is_bought", is_bought, "work_place", work_place, "member_account", member_account), JoinMemeberResult.class, s, f);
    }

    public static void GetMemberLevel(String token, SPSuccessListener s, SPFailuredListener f) {
        post("User", "memberLevel", new RequestParams("token", token), MemberLevelBean.class, s, f);
    }

    public static void GetMemberPower(SPSuccessListener s, SPFailuredListener f) {
        post("User", "memberPower", new RequestParams(), MemberPowerBean.class, s, f);
    }

    public static void GetAboutTF(SPSuccessListener s, SPFailuredListener f) {
        post("Article", "about", new RequestParams(), DynamicBean.class, s, f);
    }

    public static void GetTFWine(int page, SPSuccessListener s, SPFailuredListener f) {
        post("Article", "wine", new RequestParams("p", page), DynamicBean.class, s, f);
    }
}
