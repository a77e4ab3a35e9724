package com.dorromex.taifushop.me;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import com.alibaba.fastjson.JSONObject;
import com.dorromex.taifushop.AppTest;
import com.dorromex.taifushop.R;
import com.dorromex.taifushop.activity.ourseting.AccountListActivity;
import com.dorromex.taifushop.activity.person.user.MyAccountActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import shopserver.ShopServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Job 3: from the balance (with the extras the Me tab passes), withdraw to an account that is added on the way. */
public class WithdrawTest extends AppTest {

    @Test
    public void addsAnAccountPicksItAndWithdraws() {
        login();
        Activity balance = launch(MyAccountActivity.class, new Intent().putExtra("usermoney", "300.00").putExtra("totalmoney", "350.00").putExtra("frozenmoney", "50.00"));
        click(balance, R.id.btn_out);
        Activity out = next(balance);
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

        type(out, R.id.m_price, "320");
        click(out, R.id.m_next);
        waitFor(() -> "余额不足".equals(ShadowToast.getTextOfLatestToast()));
        type(out, R.id.m_price, "100");
        click(out, R.id.m_next);
        waitFor(out::isFinishing);
        JSONObject row = ShopServer.db.table("withdrawals").getJSONObject(0);
        assertEquals("微信 wanghai_wx 王海 100", row.get("bank_name") + " " + row.get("bank_no") + " " + row.get("bank_person") + " " + row.get("money"));
    }
}
