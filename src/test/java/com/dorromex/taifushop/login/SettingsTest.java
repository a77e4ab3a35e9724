package com.dorromex.taifushop.login;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.dorromex.taifushop.AppTest;
import com.dorromex.taifushop.R;
import com.dorromex.taifushop.activity.login.LoginActivity;
import com.dorromex.taifushop.activity.ourseting.BindingActivity;
import com.dorromex.taifushop.activity.ourseting.ModifyPWDActivity;
import com.dorromex.taifushop.activity.ourseting.SystemSettingActivity;
import com.dorromex.taifushop.utils.PreferencesUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import static com.dorromex.taifushop.login.LockTest.user;
import static com.dorromex.taifushop.login.LoginTest.app;
import static com.dorromex.taifushop.login.RegisterTest.code;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 8 to 11: login and pay passwords through an SMS check, binding a phone, cache, logout. */
public class SettingsTest extends AppTest {

    /** From the settings row through the SMS check to the new password, typed twice. */
    static Activity newPassword(int row, String smsType) {
        login();
        Activity settings = launch(SystemSettingActivity.class);
        click(settings, row);
        Activity check = next(settings);
        type(check, R.id.edt_code, code(check, "13800000000", smsType));
        click(check, R.id.btn_login);
        waitFor(check::isFinishing);
        Activity two = next(check);
        type(two, R.id.edt_phone, "pass8888");
        type(two, R.id.edt_code, "pass8888");
        click(two, R.id.btn_login);
        waitFor(two::isFinishing);
        return two;
    }

    @Test
    public void changedLoginPasswordLogsOutAndLogsInAgain() {
        assertTrue(next(newPassword(R.id.m_login_pwd, "4")) instanceof LoginActivity);
        assertEquals("", PreferencesUtils.getString(app(), "token"));
        Activity again = LoginTest.loginWith("13800000000", "pass8888");
        waitFor(again::isFinishing);
    }

    @Test
    public void payPasswordIsSet() {
        newPassword(R.id.m_pay_pwd, "5");
        assertTrue(PreferencesUtils.getBoolean(app(), "iszf"));
        assertTrue(user().getBooleanValue("pay_set"));
    }

    @Test
    public void boundPhoneIsTakenOnReturnAndShownInTheBindings() {
        login();
        PreferencesUtils.putString(app(), "phone", "");
        Activity settings = launch(SystemSettingActivity.class);
        click(settings, R.id.ll_phone);
        Intent bind = shadowOf(settings).peekNextStartedActivityForResult().intent;
        Activity binding = next(settings);
        type(binding, R.id.m_phone, "13900000003");
        type(binding, R.id.m_code, code(binding, "13900000003", "6"));
        click(binding, R.id.btn_login);
        waitFor(binding::isFinishing);
        shadowOf(settings).receiveResult(bind, shadowOf(binding).getResultCode(), shadowOf(binding).getResultIntent());
        click(settings, R.id.m_login_pwd);
        assertTrue(next(settings) instanceof ModifyPWDActivity);
        assertEquals("13900000003", user().getString("mobile"));
        assertEquals("+86-13900000003", ((TextView) launch(BindingActivity.class).findViewById(R.id.m_phone)).getText().toString());
    }

    @Test
    public void cacheIsClearedAndLogoutOpensTheLogin() throws Exception {
        login();
        File cached = new File(app().getCacheDir(), "page.tmp");
        assertTrue(cached.createNewFile());
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions("android.permission.GET_PACKAGE_SIZE", "android.permission.READ_PHONE_STATE");
        Activity settings = launch(SystemSettingActivity.class);
        click(settings, R.id.m_del_cache);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.hint_positive));
        waitFor(() -> "清理完成".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertFalse(cached.exists());
        click(settings, R.id.exit_btn);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.hint_positive));
        assertTrue(next(settings) instanceof LoginActivity);
        assertEquals("", PreferencesUtils.getString(app(), "token"));
    }

    static void click(android.view.View view) {
        view.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }
}
