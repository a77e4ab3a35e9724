/*
 * Covers the settings screens: changing the login and pay passwords through an SMS check, binding
 * a phone, clearing the cache, logging out from two screens, the about page, feedback, help
 * articles, profile field edits, the QQ list and the older password and register forms. Most tests
 * log in first and then confirm each change in both the app's preferences and the ShopServer
 * records, through the helpers imported from LoginTest. newPassword, confirm and tapRow carry the
 * shared multi-screen steps, so each test asserts only its own outcome.
 */
package com.dorromex.taifushop.login;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.*;

import com.alibaba.fastjson.JSONObject;
import com.dorromex.taifushop.*;
import com.dorromex.taifushop.activity.common.GoTextFieldViewActivityThree;
import com.dorromex.taifushop.activity.common.GoTextFieldViewActivityTwo;
import com.dorromex.taifushop.activity.login.*;
import com.dorromex.taifushop.activity.ourseting.*;
import com.dorromex.taifushop.activity.person.*;
import com.dorromex.taifushop.activity.person.user.*;
import com.dorromex.taifushop.utils.PreferencesUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import shopserver.ShopServer;

import static com.dorromex.taifushop.login.LoginTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 8 to 13: passwords, a bound phone, cache, logout, about, feedback, help, a profile field, QQ list, old forms. */
public class SettingsTest extends AppTest {

    static Activity settings() {
        // Logging in first makes every settings row act for user_id 1.
        login();
        return launch(SystemSettingActivity.class);
    }

    /** From the settings row through the SMS check to a new password. */
    static Activity newPassword(int row, String smsType) {
        // Login and pay passwords share these screens; only the row and the SMS type differ, 4 for
        // login and 5 for pay as the tests pass them. The method returns once the last screen has
        // finished.
        Activity settings = settings();
        click(settings, row);
        Activity check = next(settings);
        // The check screen asks for its own code for the bound phone and the given type, then
        // takes it in edt_code.
        type(check, R.id.edt_code, code(check, "13800000000", smsType));
        click(check, R.id.btn_login);
        waitFor(check::isFinishing);
        Activity two = next(check);
        // The second screen takes the new password in edt_phone and its repeat in edt_code.
        type(two, R.id.edt_phone, "pass8888");
        type(two, R.id.edt_code, "pass8888");
        click(two, R.id.btn_login);
        waitFor(two::isFinishing);
        return two;
    }

    static void confirm(int row, Activity settings) {
        click(settings, row);
        // The row opens a confirm dialog, and its positive button is pressed on the latest dialog
        // shown.
        ShadowDialog.getLatestDialog().findViewById(R.id.hint_positive).performClick();
    }

    /** Taps the row once the server's rows are in. */
    static void tapRow(Activity screen, int list, int count, int row) {
        RecyclerView rows = screen.findViewById(list);
        waitFor(() -> rows.getAdapter().getItemCount() == count);
        // A fixed 720 by 1280 measure and layout makes the RecyclerView create child views for
        // getChildAt. Without layout it has no children, even once the adapter holds its items.
        rows.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 720, 1280);
        rows.getChildAt(row).performClick();
    }

    @Test
    public void changedLoginPasswordLogsOutAndLogsInAgain() {
        // After a login password change the app opens the login screen and drops the stored token,
        // and the new password then works.
        assertTrue(next(newPassword(R.id.m_login_pwd, "4")) instanceof LoginActivity);
        assertEquals("", pref("token"));
        waitFor(loginWith("13800000000", "pass8888")::isFinishing);
    }

    @Test
    public void payPasswordIsSet() {
        newPassword(R.id.m_pay_pwd, "5");
        // Setting the pay password turns on the local iszf flag and the server's pay_set.
        assertTrue(PreferencesUtils.getBoolean(app(), "iszf"));
        assertTrue(user("user_id", 1).getBooleanValue("pay_set"));
    }

    @Test
    public void boundPhoneIsTakenOnReturnAndShownInTheBindings() {
        login();
        // The stored phone is emptied before the screen opens, and the phone row then leads to the
        // binding screen.
        PreferencesUtils.putString(app(), "phone", "");
        Activity settings = launch(SystemSettingActivity.class);
        click(settings, R.id.ll_phone);
        // The request is peeked, not taken, so next can still return the binding screen. The same
        // intent is reused to hand the binding's result back by hand.
        Intent bind = shadowOf(settings).peekNextStartedActivityForResult().intent;
        Activity binding = next(settings);
        type(binding, R.id.m_phone, "13900000003");
        type(binding, R.id.m_code, code(binding, "13900000003", "6"));
        click(binding, R.id.btn_login);
        waitFor(binding::isFinishing);
        shadowOf(settings).receiveResult(bind, shadowOf(binding).getResultCode(), shadowOf(binding).getResultIntent());
        // With the result received, the login password row opens ModifyPWDActivity.
        click(settings, R.id.m_login_pwd);
        assertTrue(next(settings) instanceof ModifyPWDActivity);
        assertEquals("13900000003", user("user_id", 1).getString("mobile"));
        // The bindings screen shows the new number with the +86- prefix.
        assertEquals("+86-13900000003", ((TextView) launch(BindingActivity.class).findViewById(R.id.m_phone)).getText().toString());
    }

    @Test
    public void cacheIsClearedAndLogoutOpensTheLogin() throws Exception {
        File cached = new File(app().getCacheDir(), "page.tmp");
        // A file put in the cache directory beforehand must be gone once clearing reports done.
        assertTrue(cached.createNewFile());
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions("android.permission.GET_PACKAGE_SIZE", "android.permission.READ_PHONE_STATE");
        Activity settings = settings();
        confirm(R.id.m_del_cache, settings);
        toast("清理完成");
        assertFalse(cached.exists());
        confirm(R.id.exit_btn, settings);
        assertTrue(next(settings) instanceof LoginActivity);
        assertEquals("", pref("token"));
    }

    @Test
    public void logoutFromTheSettingsListClearsTheLogin() {
        login();
        Activity list = launch(SPSettingListActivity_.class);
        // The settings list's logout goes through the same confirm dialog and clears the token as
        // well.
        confirm(R.id.exit_btn, list);
        assertTrue(next(list) instanceof LoginActivity);
        assertEquals("", pref("token"));
    }

    @Test
    public void aboutIsTheServersPage() {
        Activity settings = settings();
        click(settings, R.id.m_about);
        // About loads the server's article 212 into the agreement WebView.
        assertTrue(shadowOf((WebView) next(settings).findViewById(R.id.webview_agreement)).getLastLoadedUrl().endsWith("article_id/212"));
    }

    @Test
    public void feedbackInAPickedCategoryIsStored() {
        login();
        Activity list = launch(SPSettingListActivity_.class);
        click(list, R.id.person_setting_opinion);
        Activity options = next(list);
        // Three feedback categories load and row 1 is picked. The stored feedback row must carry
        // that category's name as option.
        tapRow(options, R.id.recycle_option, 3, 1);
        Activity feedback = next(options);
        type(feedback, R.id.edit_content, "希望增加夜间模式");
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
        // The second help row opens article id 202.
        assertEquals("202", next(help).getIntent().getStringExtra("id"));
    }

    @Test
    public void nicknameAndSignatureEditsAreSaved() {
        login();
        // meNickname prefills the field. The typed value replaces it, and the wait holds until the
        // server's nickname changes.
        Activity edit = launch(GoTextFieldViewActivityTwo.class, new Intent().putExtra("meNickname", "泰福会员"));
        type(edit, R.id.value_edtv, "小福");
        click(edit, R.id.ok_btn);
        waitFor(() -> "小福".equals(user("user_id", 1).getString("nickname")));
        Activity sign = launch(GoTextFieldViewActivityThree.class, new Intent().putExtra("meSign", ""));
        type(sign, R.id.value_edtv, "一壶清茶");
        click(sign, R.id.ok_btn);
        waitFor(() -> "一壶清茶".equals(user("user_id", 1).getString("my_sign")));
    }

    @Test
    public void qqListShowsTheServersQqNumbers() {
        ListView list = launch(SPQQListActivity_.class).findViewById(R.id.setting_listv);
        // Waits for an adapter to be set, then expects one QQ entry from the server.
        waitFor(() -> list.getAdapter() != null);
        assertEquals(1, list.getAdapter().getCount());
    }

    @Test
    public void oldPasswordFormChangesItAndOpensTheLogin() {
        login();
        Activity form = launch(ChangePwdActivity.class);
        // 123456 is the account's current password, the same one the password login test uses.
        type(form, R.id.edt_old, "123456");
        type(form, R.id.edt_new, "pass7777");
        type(form, R.id.edt_new2, "pass7777");
        click(form, R.id.next_btn);
        waitFor(form::isFinishing);
        assertTrue(next(form) instanceof LoginActivity);
    }

    @Test
    public void oldRegisterFormRegistersTheCheckedPhone() {
        Activity ask = launch(RegisterActivity.class);
        type(ask, R.id.m_phone, "13900000004");
        // The check code is requested on RegisterActivity, then passed with the phone as extras to
        // the older form.
        Activity form = launch(SPRegisterActivity_.class, new Intent().putExtra("phone_number", "13900000004").putExtra("check_code", code(ask, "13900000004", "1")));
        type(form, R.id.password_edtv, "pass6666");
        type(form, R.id.repassword_edtv, "pass6667");
        click(form, R.id.ok_btn);
        // A mismatched repeat puts an error on the repeat field, and the form stays open.
        assertEquals("两次输入的密码不一致", ((EditText) form.findViewById(R.id.repassword_edtv)).getError().toString());
        type(form, R.id.repassword_edtv, "pass6666");
        click(form, R.id.ok_btn);
        waitFor(form::isFinishing);
        assertTrue(next(form) instanceof LoginActivity);
        // The server now holds a users record for the registered phone.
        assertNotNull(user("mobile", "13900000004"));
    }
}
