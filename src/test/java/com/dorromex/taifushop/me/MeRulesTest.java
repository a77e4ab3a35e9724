package com.dorromex.taifushop.me;

import android.app.Activity;
import android.content.Intent;

import com.dorromex.taifushop.AppTest;
import com.dorromex.taifushop.activity.login.LoginActivity;
import com.dorromex.taifushop.activity.ourseting.IntegralActivity;
import com.dorromex.taifushop.global.SPMobileApplication;
import com.dorromex.taifushop.utils.PreferencesUtils;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The rule the me screens share: an expired token is cleared and the user sent to login. */
public class MeRulesTest extends AppTest {

    @Test
    public void expiredTokenClearsItAndOpensLogin() {
        PreferencesUtils.putString(SPMobileApplication.getInstance(), "token", "stale");
        Activity points = launch(IntegralActivity.class, new Intent().putExtra("num", "0"));
        waitFor(() -> "".equals(PreferencesUtils.getString(points, "token")));
        assertEquals(LoginActivity.class.getName(), shadowOf(points).getNextStartedActivity().getComponent().getClassName());
    }
}
