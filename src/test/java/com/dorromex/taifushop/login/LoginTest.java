package com.dorromex.taifushop.login;

import android.app.Activity;
import android.content.Context;

import com.dorromex.taifushop.AppTest;
import com.dorromex.taifushop.R;
import com.dorromex.taifushop.SPMainActivity;
import com.dorromex.taifushop.activity.login.LoginActivity;
import com.dorromex.taifushop.utils.PreferencesUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import shopserver.ShopServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Job 1: log in with phone and password; a wrong password and a malformed phone are refused. */
public class LoginTest extends AppTest {

    static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    static Activity loginWith(String phone, String password) {
        Activity screen = launch(LoginActivity.class);
        type(screen, R.id.m_phone, phone);
        type(screen, R.id.m_password, password);
        click(screen, R.id.btn_login);
        return screen;
    }

    @Test
    public void passwordLoginStoresTheUserAndOpensTheMainScreen() {
        Activity screen = loginWith("13800000000", "123456");
        waitFor(screen::isFinishing);
        assertTrue(next(screen) instanceof SPMainActivity);
        assertEquals(ShopServer.db.find("users", "user_id", 1).getString("token"), PreferencesUtils.getString(app(), "token"));
        assertEquals("1", PreferencesUtils.getString(app(), "user_id"));
        assertEquals("泰福会员", PreferencesUtils.getString(app(), "nickname"));
    }

    @Test
    public void wrongPasswordIsRefused() {
        Activity screen = loginWith("13800000000", "654321");
        waitFor(() -> "账号或密码错误".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertFalse(screen.isFinishing());
        assertEquals("", PreferencesUtils.getString(app(), "token", ""));
    }

    @Test
    public void malformedPhoneIsRefusedBeforeAnyCall() {
        Activity screen = loginWith("1380000", "123456");
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
    }
}
