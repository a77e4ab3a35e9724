package com.dorromex.taifushop.order;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.dorromex.taifushop.AppTest;
import com.dorromex.taifushop.R;
import com.dorromex.taifushop.activity.ourseting.JoinMemberPayActivity;
import com.dorromex.taifushop.activity.ourseting.RechargeMyActivity;
import com.dorromex.taifushop.activity.person.user.MyAccountActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import shopserver.ShopServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** Job 9: recharge the balance (from My account) and pay the member fee; Alipay's stand-in leaves them unpaid. */
public class RechargeTest extends AppTest {

    @Test
    public void alipayRechargeEndsUnpaid() {
        login();
        Activity account = launch(MyAccountActivity.class);
        click(account, R.id.btn_recharge);
        Activity screen = next(account);
        ((EditText) screen.findViewById(R.id.m_price)).setText("50");
        click(screen, R.id.m_zfb);
        click(screen, R.id.m_next);
        waitFor(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("50.00", ShopServer.db.find("recharge", "user_id", 1).getString("account"));
        assertEquals(0, ShopServer.db.find("recharge", "user_id", 1).getIntValue("pay_status"));
        assertFalse(screen.isFinishing());
    }

    @Test
    public void anEmptyAmountIsRefused() {
        login();
        Activity screen = launch(RechargeMyActivity.class);
        click(screen, R.id.m_zfb);
        click(screen, R.id.m_next);
        assertEquals("充值金额不能为空", ShadowToast.getTextOfLatestToast());
        assertEquals(0, ShopServer.db.table("recharge").size());
    }

    @Test
    public void memberFeeByAlipayEndsUnpaid() {
        login();
        Activity screen = launch(JoinMemberPayActivity.class, new Intent().putExtra("orderSn", "A501").putExtra("payTag", "memeberPay"));
        click(screen, R.id.pay_alipay_aview);
        waitFor(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("10000.00", ShopServer.db.find("recharge", "order_sn", "A501").getString("account"));
        assertEquals(0, ShopServer.db.find("recharge", "order_sn", "A501").getIntValue("pay_status"));
    }
}
