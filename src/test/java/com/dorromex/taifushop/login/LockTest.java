package com.dorromex.taifushop.login;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.content.Context;
import android.view.KeyEvent;

import com.alibaba.fastjson.JSONObject;
import com.dorromex.taifushop.AppTest;
import com.dorromex.taifushop.R;
import com.dorromex.taifushop.SPMainActivity;
import com.dorromex.taifushop.activity.ourseting.StartActivity;
import com.dorromex.taifushop.activity.ourseting.SystemSettingActivity;
import com.dorromex.taifushop.utils.MD5;
import com.dorromex.taifushop.utils.PreferencesUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

import shopserver.ShopServer;

import static com.dorromex.taifushop.login.LoginTest.app;
import static com.dorromex.taifushop.login.RegisterTest.code;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 7: the start-up lock: set its password, turn it off and on, unlock, reset a forgotten one. */
public class LockTest extends AppTest {

    static JSONObject user() {
        return ShopServer.db.find("users", "user_id", 1);
    }

    /** Types the digits into the screen's PasswordView. */
    static void digits(Activity screen, String digits) {
        for (char c : digits.toCharArray()) {
            screen.findViewById(R.id.passwordView).onKeyDown(KeyEvent.KEYCODE_0 + c - '0', null);
        }
    }

    static Activity twice(Activity first, String pwd, int done) {
        digits(first, pwd);
        click(first, R.id.m_next);
        Activity second = next(first);
        digits(second, pwd);
        click(second, done);
        return second;
    }

    @Test
    public void setTurnOffAndOnThenUnlockAfterTheBackground() {
        login();
        Activity settings = launch(SystemSettingActivity.class);
        click(settings, R.id.m_qd_pwd);
        twice(next(settings), "1357", R.id.m_wc);
        waitFor(() -> PreferencesUtils.getInt(app(), "set_startup", 0) == 1);
        assertEquals(MD5.md5("1357"), user().getString("startup"));
        Activity toggle = launch(SystemSettingActivity.class);
        click(toggle, R.id.m_ll_qd);
        waitFor(() -> user().getIntValue("set_startup") == 0);
        click(toggle, R.id.m_ll_qd);
        waitFor(() -> user().getIntValue("set_startup") == 1);
        ActivityController<SPMainActivity> main = Robolectric.buildActivity(SPMainActivity.class).setup();
        RunningAppProcessInfo away = new RunningAppProcessInfo(app().getPackageName(), 1, null);
        away.importance = RunningAppProcessInfo.IMPORTANCE_BACKGROUND;
        shadowOf((ActivityManager) app().getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(Collections.singletonList(away));
        main.pause().stop();
        Activity lock = next(main.get());
        assertTrue(lock instanceof StartActivity);
        digits(lock, "1357");
        assertTrue(next(lock) instanceof SPMainActivity);
    }

    @Test
    public void forgottenStartupPasswordIsResetWithAnSmsCode() {
        login();
        Activity lock = launch(StartActivity.class);
        click(lock, R.id.m_wj_pwd);
        Activity forget = next(lock);
        type(forget, R.id.m_phone, "13800000000");
        String code = code(forget, "13800000000", "0");
        type(forget, R.id.m_code, code.equals("111111") ? "222222" : "111111");
        click(forget, R.id.btn_login);
        waitFor(() -> "请输入正确验证码".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        type(forget, R.id.m_code, code);
        click(forget, R.id.btn_login);
        waitFor(() -> shadowOf(forget).peekNextStartedActivity() != null);
        twice(next(forget), "2468", R.id.m_wc);
        waitFor(() -> MD5.md5("2468").equals(PreferencesUtils.getString(app(), "Pwd")));
        assertEquals(MD5.md5("2468"), user().getString("startup"));
        digits(lock, "2468");
        assertTrue(next(lock) instanceof SPMainActivity);
    }
}
