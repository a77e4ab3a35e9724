/*
 * Drives the home screen's membership entry under each stored verify and member state, then walks
 * the application form, its agreement, the payment hand-off and the grade card pages. enter writes
 * the two states to preferences and replaces the cached spuserinfo right before tapping the
 * membership row. Each test therefore calls login and home first and then enter once per state it
 * checks. The application test's submission writes a member_apply record, and a later enter reads
 * it back into the cache, which is how the card and the read-only form come to show the submitted
 * answers.
 */
package com.dorromex.taifushop.home;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;

import com.alibaba.fastjson.JSON;
import com.dorromex.taifushop.AppTest;
import com.dorromex.taifushop.R;
import com.dorromex.taifushop.activity.login.RealNameAuthActivity;
import com.dorromex.taifushop.activity.ourseting.JoinMemberPayActivity;
import com.dorromex.taifushop.activity.ourseting.MemberGradeDetailsActivity;
import com.dorromex.taifushop.global.SPMobileApplication;
import com.dorromex.taifushop.model.person.SPUser;
import com.dorromex.taifushop.model.person.SPUserApplyInfo;
import com.dorromex.taifushop.model.person.SPUserInfo;
import com.dorromex.taifushop.utils.PreferencesUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.net.URL;

import shopserver.ShopServer;

import static com.dorromex.taifushop.home.HomeTest.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 7 to 9: entering membership from home, applying, the grade card and its pages. */
public class MemberTest extends AppTest {

    /**
     * Returns the screen the membership row opens. It rebuilds spuserinfo from the users record
     * for user_id 1 and, when one exists, that user's member_apply record. With no application
     * stored the apply info stays unset, which is the state the no-card check in the entry test
     * depends on.
     */
    static Activity enter(Activity main, int verify, int member) {
        // the Me tab stores the states the server gives once the user has loaded; these override it
        if (!PreferencesUtils.getString(main, "token", "").isEmpty()) {
            // Waiting until spuserinfo exists makes the puts below land after the app's own write
            // rather than before it, where they would be overwritten.
            waitFor(() -> SPMobileApplication.getAcache().getAsObject("spuserinfo") != null);
        }
        PreferencesUtils.putInt(main, "verify_status", verify);
        PreferencesUtils.putInt(main, "member_status", member);
        // The parsed object starts with only verifyinfo. The next lines attach the user and, if
        // present, the application, so the form and card read all three parts from one cached
        // object.
        SPUserInfo info = JSON.parseObject("{\"verifyinfo\":{\"real_name\":\"张三\",\"idcard_num\":\"520102199001011234\"}}", SPUserInfo.class);
        info.setUser_info(JSON.parseObject(ShopServer.db.find("users", "user_id", 1).toJSONString(), SPUser.class));
        Object apply = ShopServer.db.find("member_apply", "user_id", 1);
        // find returns a JSON object, so its toString is JSON text that parseObject can turn into
        // SPUserApplyInfo.
        if (apply != null) info.setApplyinfo(JSON.parseObject(apply.toString(), SPUserApplyInfo.class));
        SPMobileApplication.getAcache().put("spuserinfo", info);
        return open(main, R.id.ll_huiyuan);
    }

    @Test
    public void entryFollowsTheStoredStates() {
        login();
        Activity main = home();
        // The states map as: verify 0 opens RealNameAuthActivity, verify 1 with member 0 passes
        // result "ing", and verify 2 with member 2 passes "memeber_ing".
        assertEquals(RealNameAuthActivity.class, enter(main, 0, 0).getClass());
        assertEquals("ing", enter(main, 1, 0).getIntent().getStringExtra("result"));
        assertEquals("memeber_ing", enter(main, 2, 2).getIntent().getStringExtra("result"));
        // Verify 2 with member 0 opens the application form, prefilled with the real name and sex
        // checked next.
        View form = root(enter(main, 2, 0));
        assertEquals("张三", text(form, R.id.tv_realname));
        assertEquals("男", text(form, R.id.tv_sex));
        // Member 1 with no member_apply record makes the card screen toast its no-application
        // text, and its benefits row then starts nothing.
        Activity noCard = enter(main, 2, 1);
        waitFor(() -> "您还没有申请会员".equals(ShadowToast.getTextOfLatestToast()));
        click(noCard, R.id.l_quanyi);
        assertNull("benefits wait for a grade", started(noCard));
    }

    @Test
    public void applicationComesBackOnCardAndForm() throws Exception {
        login();
        Activity main = home();
        Activity form = enter(main, 2, 0);
        // The sex picker is started for a result. Item 1 is clicked there, and its result is
        // handed back by hand, since Robolectric does not deliver results between activities
        // itself.
        click(form, R.id.l_sex);
        Activity sexes = next(form);
        ((ListView) ((ViewGroup) sexes.findViewById(android.R.id.content)).getChildAt(0)).performItemClick(null, 1, 1);
        // Item 1 is the choice the read-only form later shows as the picked sex.
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivityForResult().intent, shadowOf(sexes).getResultCode(), shadowOf(sexes).getResultIntent());
        click(form, R.id.l_jigou);
        // The region picker's answer is built directly: result code 3 with Province, city and
        // county extras. The read-only form later shows them joined as one string.
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivityForResult().intent, 3,
                new Intent().putExtra("Province", "贵州省").putExtra("city", "遵义市").putExtra("county", "仁怀市"));
        ((EditText) form.findViewById(R.id.ed_phone)).setText("13800000000");
        // Checks one option in each of the four question groups before submitting.
        for (int answer : new int[]{R.id.group_years_2, R.id.group_jiu_1, R.id.group_go_maotai_0, R.id.group_buy_1}) {
            ((RadioButton) form.findViewById(answer)).setChecked(true);
        }
        click(form, R.id.tv_see_xieyi);
        Intent agreement = started(form);
        assertEquals("申请协议", agreement.getStringExtra("title"));
        // The agreement URL is fetched from ShopServer, and its body must contain the agreement
        // heading text.
        assertTrue(new String(ShopServer.read(new URL(agreement.getStringExtra("url")).openStream()), "UTF-8").contains("会员申请协议"));
        click(form, R.id.btn_submit);
        // Waiting for the form to finish puts the submission round trip behind us before the
        // started payment intent is read.
        waitFor(() -> form.isFinishing());
        Intent pay = started(form);
        assertEquals(JoinMemberPayActivity.class.getName(), pay.getComponent().getClassName());
        // The payment's orderSn is the apply_id of the record the submission created.
        assertEquals(ShopServer.db.find("member_apply", "user_id", 1).getString("apply_id"), pay.getStringExtra("orderSn"));
        // Entering with member 1 now finds the stored application, so the card fills in instead of
        // toasting.
        Activity card = enter(main, 2, 1);
        waitFor(() -> text(root(card), R.id.tv_name).equals("张三"));
        // The trailing spaces are part of the text the card shows.
        assertEquals("普茅会员   ", text(root(card), R.id.tv_content));
        click(card, R.id.l_shenqing);
        // The application row reopens the form from the stored record. It shows the sex picked
        // above and the region joined, and the phone field is disabled.
        View readOnly = root(next(card));
        assertEquals("女", text(readOnly, R.id.tv_sex));
        assertEquals("贵州省遵义市仁怀市", text(readOnly, R.id.tv_jigou));
        assertFalse(readOnly.findViewById(R.id.ed_phone).isEnabled());
    }

    @Test
    public void gradeCardOpensItsPages() {
        login();
        // The record is stored before enter reads it, giving the card its number and level_sign 2.
        // The benefits page's title for that level is checked below.
        ShopServer.db.table("member_apply").add(JSON.parseObject("{\"apply_id\":1,\"user_id\":1,\"real_name\":\"张三\",\"level_sign\":2,\"member_card\":\"TF00000001\"}"));
        Activity card = enter(home(), 2, 1);
        waitFor(() -> text(root(card), R.id.tv_numbercard).equals("TF00000001"));
        click(card, R.id.l_quanyi);
        Activity power = next(card);
        waitFor(() -> text(root(power), R.id.tv_title2).equals("银茅会员"));
        // The quality title leads on to MemberGradeDetailsActivity, whose own title is read from
        // its root view.
        click(power, R.id.quality_title_txtv);
        Activity rights = next(power);
        assertEquals(MemberGradeDetailsActivity.class, rights.getClass());
        assertEquals("认购权益", text(root(rights), R.id.tv_title));
    }
}
