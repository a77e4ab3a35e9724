package com.dorromex.taifushop.me;

import android.app.Activity;
import android.content.Intent;

import com.dorromex.taifushop.AppTest;
import com.dorromex.taifushop.activity.login.LoginActivity;
import com.dorromex.taifushop.activity.ourseting.IntegralActivity;
import com.dorromex.taifushop.dao.SPPersonDao;
import com.dorromex.taifushop.global.SPMobileApplication;
import com.dorromex.taifushop.utils.PreferencesUtils;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Rules the me jobs rest on: an expired token sends the user to login; region queries take values as parameters. */
public class MeRulesTest extends AppTest {

    @Test
    public void expiredTokenClearsItAndOpensLogin() {
        PreferencesUtils.putString(SPMobileApplication.getInstance(), "token", "stale");
        Activity points = launch(IntegralActivity.class, new Intent().putExtra("num", "0"));
        waitFor(() -> "".equals(PreferencesUtils.getString(points, "token")));
        assertEquals(LoginActivity.class.getName(), shadowOf(points).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void regionsByLevelAndParent() {
        SPPersonDao dao = SPPersonDao.getInstance(SPMobileApplication.getInstance());
        assertEquals(2, dao.queryRegionByLevel(1).size());
        assertEquals("昆明市", dao.queryRegionByParentID("5").get(0).getName());
        assertEquals(0, dao.queryRegionByParentID("5' OR '1'='1").size());
    }
}
