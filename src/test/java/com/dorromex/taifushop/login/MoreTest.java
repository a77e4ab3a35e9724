package com.dorromex.taifushop.login;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.dorromex.taifushop.AppTest;
import com.dorromex.taifushop.R;
import com.dorromex.taifushop.activity.common.GoTextFieldViewActivityTwo;
import com.dorromex.taifushop.activity.login.LoginActivity;
import com.dorromex.taifushop.activity.ourseting.HelpActivity;
import com.dorromex.taifushop.activity.ourseting.OpinionActivity;
import com.dorromex.taifushop.activity.ourseting.SystemSettingActivity;
import com.dorromex.taifushop.activity.person.SPQQListActivity_;
import com.dorromex.taifushop.activity.person.user.ChangePwdActivity;

import org.junit.Test;

import shopserver.ShopServer;

import static com.dorromex.taifushop.login.LockTest.user;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 12 and 13: about, feedback, help; editing a profile field, the QQ list, the old password form. */
public class MoreTest extends AppTest {

    /** Taps the row of the list once the server's rows are in. */
    static void tapRow(Activity screen, int list, int count, int row) {
        RecyclerView rows = screen.findViewById(list);
        waitFor(() -> rows.getAdapter().getItemCount() == count);
        rows.measure(android.view.View.MeasureSpec.makeMeasureSpec(720, android.view.View.MeasureSpec.EXACTLY), android.view.View.MeasureSpec.makeMeasureSpec(1280, android.view.View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 720, 1280);
        rows.getChildAt(row).performClick();
    }

    @Test
    public void aboutIsTheServersPage() {
        login();
        Activity settings = launch(SystemSettingActivity.class);
        click(settings, R.id.m_about);
        assertTrue(shadowOf((WebView) next(settings).findViewById(R.id.webview_agreement)).getLastLoadedUrl().endsWith("article_id/212"));
    }

    @Test
    public void feedbackInAPickedCategoryIsStored() {
        login();
        Activity options = launch(OpinionActivity.class);
        tapRow(options, R.id.recycle_option, 3, 1);
        Activity feedback = next(options);
        type(feedback, R.id.edit_content, "希望增加夜间模式");
        assertEquals("8/200", ((TextView) feedback.findViewById(R.id.m_num)).getText().toString());
        click(feedback, R.id.submit_option_txt);
        waitFor(feedback::isFinishing);
        JSONObject row = ShopServer.db.find("feedback", "user_id", 1);
        assertEquals("希望增加夜间模式", row.getString("content"));
        assertEquals("页面问题", row.getString("option"));
    }

    @Test
    public void helpArticleOpensFromTheList() {
        Activity help = launch(HelpActivity.class, new Intent().putExtra("cat_id", 1));
        tapRow(help, R.id.m_recyclerView, 2, 1);
        assertEquals("202", next(help).getIntent().getStringExtra("id"));
    }

    @Test
    public void nicknameEditIsSaved() {
        login();
        Activity edit = launch(GoTextFieldViewActivityTwo.class, new Intent().putExtra("meNickname", "泰福会员"));
        type(edit, R.id.value_edtv, "小福");
        click(edit, R.id.ok_btn);
        waitFor(() -> "小福".equals(user().getString("nickname")));
    }

    @Test
    public void qqListShowsTheServersQqNumbers() {
        ListView list = launch(SPQQListActivity_.class).findViewById(R.id.setting_listv);
        waitFor(() -> list.getAdapter() != null);
        assertEquals(1, list.getAdapter().getCount());
    }

    @Test
    public void oldPasswordFormChangesItAndOpensTheLogin() {
        login();
        Activity form = launch(ChangePwdActivity.class);
        type(form, R.id.edt_old, "123456");
        type(form, R.id.edt_new, "pass7777");
        type(form, R.id.edt_new2, "pass7777");
        click(form, R.id.next_btn);
        waitFor(form::isFinishing);
        assertTrue(next(form) instanceof LoginActivity);
    }
}
