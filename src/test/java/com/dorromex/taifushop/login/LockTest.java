/*
 * Exercises the start-up lock: setting a four-digit password across two entry screens, toggling it
 * through the settings row, the lock screen shown when the app goes to the background, and the
 * reset of a forgotten password by SMS code. Each step waits on both sides. The server's startup
 * field and the local Pwd preference must hold the MD5 of the digits, and set_startup must follow
 * each toggle.
 */
package com.dorromex.taifushop.login;

import android.app.*;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.content.Context;
import android.view.KeyEvent;

import com.dorromex.taifushop.*;
import com.dorromex.taifushop.activity.ourseting.*;
import com.dorromex.taifushop.utils.MD5;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import static com.dorromex.taifushop.login.LoginTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Job 7: the start-up lock: set its password, turn it off and on, unlock, reset a forgotten one. */
public class LockTest extends AppTest {

    /** Taps the lock row; waits for the server's switch and the app's answer toast. */
    static void toggle(Activity settings, int on) {
        // Counting toasts before the tap makes the wait demand a new toast, not one left from an
        // earlier step.
        int toasts = ShadowToast.shownToastCount();
        click(settings, R.id.m_ll_qd);
        waitFor(() -> ShadowToast.shownToastCount() > toasts && user("user_id", 1).getIntValue("set_startup") == on);
    }

    /** Types the digits into the PasswordView. */
    static void digits(Activity screen, String digits) {
        for (char c : digits.toCharArray()) {
            // Key codes for 0 to 9 are consecutive, so KEYCODE_0 plus the digit's offset from '0'
            // gives its key: '3' becomes KEYCODE_0 + 3, which is KEYCODE_3.
            screen.findViewById(R.id.passwordView).onKeyDown(KeyEvent.KEYCODE_0 + c - '0', null);
        }
    }

    /** The 4 digits, then again on the second screen. */
    static void twice(Activity first, String pwd) {
        digits(first, pwd);
        click(first, R.id.m_next);
        Activity second = next(first);
        digits(second, pwd);
        click(second, R.id.m_wc);
        // The password counts as set only when the server's startup field and the local Pwd
        // preference both hold MD5 of the digits.
        waitFor(() -> MD5.md5(pwd).equals(user("user_id", 1).getString("startup")) && MD5.md5(pwd).equals(pref("Pwd")));
    }

    @Test
    public void setTurnOffAndOnThenUnlockAfterTheBackground() {
        login();
        Activity settings = launch(SystemSettingActivity.class);
        click(settings, R.id.m_qd_pwd);
        twice(next(settings), "1357");
        Activity toggle = launch(SystemSettingActivity.class);
        // Off then on again, so the lock is enabled with the password just set when the app goes
        // to the background.
        toggle(toggle, 0);
        toggle(toggle, 1);
        ActivityController<SPMainActivity> main = Robolectric.buildActivity(SPMainActivity.class).setup();
        // The process list is replaced by one entry for the app's own package marked background.
        // When the main screen stops, the app sees itself in the background and starts the lock
        // screen.
        RunningAppProcessInfo away = new RunningAppProcessInfo(app().getPackageName(), 1, null);
        away.importance = RunningAppProcessInfo.IMPORTANCE_BACKGROUND;
        shadowOf((ActivityManager) app().getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(Arrays.asList(away));
        main.pause().stop();
        Activity lock = next(main.get());
        assertTrue(lock instanceof StartActivity);
        // The four right digits alone move the lock screen on to the main screen, with no confirm
        // tap.
        digits(lock, "1357");
        assertTrue(next(lock) instanceof SPMainActivity);
    }

    @Test
    public void forgottenStartupPasswordIsResetWithACheckedCode() {
        login();
        Activity lock = launch(StartActivity.class);
        click(lock, R.id.m_wj_pwd);
        Activity forget = next(lock);
        type(forget, R.id.m_phone, "13800000000");
        // SMS type 0 is the one this reset screen requests.
        String code = code(forget, "13800000000", "0");
        // The wrong code is picked so it can never equal the issued one: 222222 if the issued code
        // is 111111, else 111111.
        type(forget, R.id.m_code, code.equals("111111") ? "222222" : "111111");
        click(forget, R.id.btn_login);
        toast("请输入正确验证码");
        type(forget, R.id.m_code, code);
        click(forget, R.id.btn_login);
        // Waiting for any started activity confirms the code check passed before next is read.
        waitFor(() -> shadowOf(forget).peekNextStartedActivity() != null);
        twice(next(forget), "2468");
        // The lock screen that led to the reset now accepts the new digits.
        digits(lock, "2468");
        assertTrue(next(lock) instanceof SPMainActivity);
    }
}
