package com.dorromex.taifushop.home;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.dorromex.taifushop.AppTest;
import com.dorromex.taifushop.R;
import com.dorromex.taifushop.activity.common.SPPopuListViewActivity;
import com.dorromex.taifushop.activity.login.RealNameAuthActivity;
import com.dorromex.taifushop.activity.login.RealNameAuthIngActivity;
import com.dorromex.taifushop.activity.ourseting.JoinMemberActivity;
import com.dorromex.taifushop.activity.ourseting.JoinMemberPayActivity;
import com.dorromex.taifushop.activity.ourseting.MemberGradeActivity;
import com.dorromex.taifushop.activity.ourseting.MemberGradeDetailsActivity;
import com.dorromex.taifushop.activity.ourseting.MemberPowerActivity;
import com.dorromex.taifushop.global.SPMobileApplication;
import com.dorromex.taifushop.model.person.SPUser;
import com.dorromex.taifushop.model.person.SPUserApplyInfo;
import com.dorromex.taifushop.model.person.SPUserInfo;
import com.dorromex.taifushop.model.person.SPUserVerifyInfo;
import com.dorromex.taifushop.utils.PreferencesUtils;

import org.junit.Test;

import shopserver.ShopServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 7 to 9: entering membership from home, applying, the grade card and its pages. */
public class MemberTest extends AppTest {

    /** Stores the verify and member states and the user info as the Me tab does, then taps 会员 on home. */
    static Activity enter(Activity main, int verify, int member) {
        PreferencesUtils.putInt(main, "verify_status", verify);
        PreferencesUtils.putInt(main, "member_status", member);
        SPUserInfo info = new SPUserInfo();
        SPUserVerifyInfo verified = new SPUserVerifyInfo();
        verified.setReal_name("张三");
        verified.setIdcard_num("520102199001011234");
        info.setVerifyinfo(verified);
        info.setUser_info(JSON.parseObject(ShopServer.db.find("users", "user_id", 1).toJSONString(), SPUser.class));
        Object apply = ShopServer.db.find("member_apply", "user_id", 1);
        if (apply != null) info.setApplyinfo(JSON.parseObject(apply.toString(), SPUserApplyInfo.class));
        SPMobileApplication.getAcache().put("spuserinfo", info);
        return CompanyPagesTest.open(main, R.id.ll_huiyuan);
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void membershipEntryFollowsTheStoredStates() {
        login();
        Activity main = HomeTest.home();
        assertEquals(RealNameAuthActivity.class, enter(main, 0, 0).getClass());
        assertEquals("ing", enter(main, 1, 0).getIntent().getStringExtra("result"));
        assertEquals("memeber_ing", enter(main, 2, 2).getIntent().getStringExtra("result"));
        Activity form = enter(main, 2, 0);
        assertEquals("张三", text(form, R.id.tv_realname));
        assertEquals("男", text(form, R.id.tv_sex));
        Activity noCard = enter(main, 2, 1);
        waitFor(() -> "您还没有申请会员".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        click(noCard, R.id.l_quanyi);
        assertNull("benefits wait for a grade", shadowOf(noCard).getNextStartedActivity());
    }

    @Test
    public void applicationIsSentThenComesBackOnTheCardAndTheReadOnlyForm() {
        login();
        Activity main = HomeTest.home();
        JoinMemberActivity form = (JoinMemberActivity) enter(main, 2, 0);
        click(form, R.id.l_sex);
        Activity sexes = next(form);
        assertEquals(SPPopuListViewActivity.class, sexes.getClass());
        ((ListView) ((android.view.ViewGroup) sexes.findViewById(android.R.id.content)).getChildAt(0)).performItemClick(null, 1, 1);
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivityForResult().intent, shadowOf(sexes).getResultCode(), shadowOf(sexes).getResultIntent());
        click(form, R.id.l_jigou);
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivityForResult().intent, 3,
                new Intent().putExtra("Province", "贵州省").putExtra("city", "遵义市").putExtra("county", "仁怀市"));
        ((EditText) form.findViewById(R.id.ed_phone)).setText("13800000000");
        ((EditText) form.findViewById(R.id.ed_work)).setText("教师");
        for (int answer : new int[]{R.id.group_years_2, R.id.group_jiu_1, R.id.group_go_maotai_0, R.id.group_buy_1}) {
            ((RadioButton) form.findViewById(answer)).setChecked(true);
        }
        click(form, R.id.tv_see_xieyi);
        click(form, R.id.btn_submit);
        waitFor(() -> form.isFinishing());
        Intent pay = shadowOf(form).getNextStartedActivity();
        if (pay.getComponent().getClassName().endsWith("CustomWebActivity")) pay = shadowOf(form).getNextStartedActivity();
        assertEquals(JoinMemberPayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals(ShopServer.db.find("member_apply", "user_id", 1).getString("apply_id"), pay.getStringExtra("orderSn"));

        MemberGradeActivity card = (MemberGradeActivity) enter(main, 2, 1);
        waitFor(() -> text(card, R.id.tv_name).equals("张三"));
        assertEquals("普茅会员   ", text(card, R.id.tv_content));
        click(card, R.id.l_shenqing);
        Activity readOnly = next(card);
        assertEquals("女", text(readOnly, R.id.tv_sex));
        assertEquals("贵州省遵义市仁怀市", text(readOnly, R.id.tv_jigou));
        assertFalse(readOnly.findViewById(R.id.ed_phone).isEnabled());
    }

    @Test
    public void gradeCardLeadsToTheBenefitsAndTheSubscriptionRights() {
        login();
        ShopServer.db.table("member_apply").add(JSON.parseObject("{\"apply_id\":1,\"user_id\":1,\"real_name\":\"张三\",\"level_sign\":2,\"member_card\":\"TF00000001\",\"add_time\":\"2026-12-01\"}"));
        Activity main = HomeTest.home();
        MemberGradeActivity card = (MemberGradeActivity) enter(main, 2, 1);
        waitFor(() -> text(card, R.id.tv_numbercard).equals("TF00000001"));
        click(card, R.id.l_quanyi);
        Activity power = next(card);
        assertEquals(MemberPowerActivity.class, power.getClass());
        waitFor(() -> text(power, R.id.tv_title2).equals("银茅会员"));
        click(power, R.id.quality_title_txtv);
        Activity rights = next(power);
        assertEquals(MemberGradeDetailsActivity.class, rights.getClass());
        assertEquals("认购权益", text(rights, R.id.tv_title));
    }
}
