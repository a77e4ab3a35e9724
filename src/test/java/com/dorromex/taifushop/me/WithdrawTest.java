package com.dorromex.taifushop.me;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import com.alibaba.fastjson.JSONObject;
import com.dorromex.taifushop.AppTest;
import com.dorromex.taifushop.R;
import com.dorromex.taifushop.activity.ourseting.AccountListActivity;
import com.dorromex.taifushop.activity.person.user.OutActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import shopserver.ShopServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Job 3: withdraw to an account that is added on the way (MyAccountActivity's "提现" gives the balance as yue). */
public class WithdrawTest extends AppTest {

    @Test
    public void addsAnAccountPicksItAndWithdraws() {
        login();
        Activity out = launch(OutActivity.class, new Intent().putExtra("yue", "350.00"));
        click(out, R.id.m_modify);
        Intent asked = shadowOf(out).getNextStartedActivity();
        ActivityController<AccountListActivity> shown = Robolectric.buildActivity(AccountListActivity.class, asked).setup();
        Activity accounts = shown.get();
        click(accounts, R.id.btnRight);
        Activity add = next(accounts);
        type(add, R.id.m_alipay, "wanghai_wx");
        type(add, R.id.m_account_person, "王海");
        click(add, R.id.m_box_wechat);
        click(add, R.id.m_finish);
        waitFor(add::isFinishing);

        ListView list = accounts.findViewById(R.id.m_listview);
        shown.pause().stop().restart().start().resume();
        waitFor(() -> list.getAdapter().getCount() == 2);
        list.getAdapter().getView(1, null, list).findViewById(R.id.m_ll).performClick();
        shadowOf(out).receiveResult(asked, shadowOf(accounts).getResultCode(), shadowOf(accounts).getResultIntent());

        type(out, R.id.m_price, "100");
        click(out, R.id.m_next);
        waitFor(out::isFinishing);
        JSONObject row = ShopServer.db.table("withdrawals").getJSONObject(0);
        assertEquals("微信 wanghai_wx 王海 100", row.get("bank_name") + " " + row.get("bank_no") + " " + row.get("bank_person") + " " + row.get("money"));
    }
}
