package com.dorromex.taifushop.login;

import android.app.Activity;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.dorromex.taifushop.AppTest;
import com.dorromex.taifushop.R;
import com.dorromex.taifushop.activity.login.LoginActivity;
import com.dorromex.taifushop.activity.login.PerfectInfoActivity;
import com.dorromex.taifushop.activity.login.RealNameAuthActivity;
import com.dorromex.taifushop.activity.login.RegisterActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import shopserver.ShopServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 2 and 3: log in with an SMS code; register and complete the profile. */
public class RegisterTest extends AppTest {

    /** Asks for a code on the screen and returns the one the stand-in issued. */
    static String code(Activity screen, String phone, String type) {
        click(screen, R.id.btn_get_code);
        waitFor(() -> ShopServer.db.find("sms_codes", "key", phone + "/" + type) != null);
        return ShopServer.db.find("sms_codes", "key", phone + "/" + type).getString("code");
    }

    static Activity codeLogin(String phone) {
        Activity screen = launch(LoginActivity.class);
        click(screen, R.id.tv_phone_login);
        type(screen, R.id.m_phone, phone);
        return screen;
    }

    @Test
    public void codeLoginOfANewPhoneGoesOnToCompleteTheProfile() {
        Activity screen = codeLogin("13900000001");
        type(screen, R.id.m_code, code(screen, "13900000001", "2"));
        click(screen, R.id.btn_login);
        waitFor(screen::isFinishing);
        Activity perfect = next(screen);
        assertTrue(perfect instanceof PerfectInfoActivity);
        assertEquals(1, perfect.getIntent().getIntExtra("is_register", 0));
    }

    @Test
    public void wrongCodeIsRefused() {
        Activity screen = codeLogin("13800000000");
        String code = code(screen, "13800000000", "2");
        type(screen, R.id.m_code, code.equals("111111") ? "222222" : "111111");
        click(screen, R.id.btn_login);
        waitFor(() -> "验证码错误".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void registerCompletesTheProfileThenAsksForTheRealName() {
        Activity login = launch(LoginActivity.class);
        click(login, R.id.m_register);
        Activity register = next(login);
        assertTrue(register instanceof RegisterActivity);
        type(register, R.id.m_phone, "13900000002");
        type(register, R.id.m_code, code(register, "13900000002", "1"));
        type(register, R.id.m_share_code, "TF8K2Q");
        click(register, R.id.btn_login);
        Activity perfect = next(register);
        type(perfect, R.id.m_nickname, "新会员");
        type(perfect, R.id.m_password, "abc12345");
        type(perfect, R.id.m_confirpassword, "abc12345");
        click(perfect, R.id.btn_login);
        waitFor(perfect::isFinishing);
        Activity realName = next(perfect);
        assertTrue(realName instanceof RealNameAuthActivity);
        assertEquals(View.VISIBLE, realName.findViewById(R.id.tv_jump).getVisibility());
        JSONObject user = ShopServer.db.find("users", "mobile", "13900000002");
        assertEquals("TF8K2Q", user.getString("first_leader"));
        assertNotEquals("abc12345", user.getString("password"));
        assertEquals(user.getString("token"), com.dorromex.taifushop.utils.PreferencesUtils.getString(realName, "token"));
    }
}
