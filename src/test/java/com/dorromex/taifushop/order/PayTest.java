package com.dorromex.taifushop.order;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.dorromex.taifushop.AppTest;
import com.dorromex.taifushop.R;
import com.dorromex.taifushop.activity.ourseting.OrderDeteiledActivity;
import com.dorromex.taifushop.activity.ourseting.SuccessfulPaymentActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import shopserver.ShopServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 3: an unpaid order's pay button; the Alipay and UnionPay stand-ins leave it unpaid, the balance pays with the right pay password. */
public class PayTest extends AppTest {

    /** Clears the pay password view, types the digits on its keyboard and confirms. */
    static void password(Activity pay, String digits) {
        for (int i = 0; i < 6; i++) click(pay, R.id.pay_keyboard_del);
        ViewGroup keyboard = pay.findViewById(R.id.pay_keyboard);
        for (char digit : digits.toCharArray()) {
            for (int row = 0; row < keyboard.getChildCount(); row++) {
                ViewGroup keys = (ViewGroup) keyboard.getChildAt(row);
                for (int k = 0; k < keys.getChildCount(); k++) {
                    View key = keys.getChildAt(k);
                    if (key instanceof TextView && ((TextView) key).getText().toString().equals("" + digit)) key.performClick();
                }
            }
        }
        click(pay, R.id.pay_sure);
    }

    @Test
    public void alipayAndUnionPayEndUnpaidThenTheBalancePaysWithTheRightPassword() {
        JSONObject user = ShopServer.db.find("users", "user_id", 1);
        user.put("paypwd", user.get("password"));
        user.put("pay_set", true);
        login();
        Activity detail = launch(OrderDeteiledActivity.class, new Intent().putExtra("order_id", "401"));
        waitFor(() -> detail.findViewById(R.id.tv_pay).getVisibility() == View.VISIBLE);
        click(detail, R.id.tv_pay);
        Activity list = next(detail);
        assertEquals("¥99.00", ConfirmOrderTest.text(list, R.id.pay_money_txtv));
        click(list, R.id.pay_alipay_aview);
        waitFor(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        click(list, R.id.pay_bankcard);
        waitFor(() -> shadowOf(list).peekNextStartedActivity() != null);
        Intent asked = shadowOf(list).peekNextStartedActivity();
        Activity unionPay = next(list);
        shadowOf(list).receiveResult(asked, shadowOf(unionPay).getResultCode(), shadowOf(unionPay).getResultIntent());
        assertEquals("支付失败！", ShadowToast.getTextOfLatestToast());
        assertTrue(next(list) instanceof OrderDeteiledActivity);

        click(list, R.id.pay_balance);
        Activity pay = next(list);
        password(pay, "111111");
        waitFor(() -> "支付密码错误".equals(ShadowToast.getTextOfLatestToast()));
        password(pay, "123456");
        waitFor(pay::isFinishing);
        assertTrue(next(pay) instanceof SuccessfulPaymentActivity);
        assertTrue(list.isFinishing());
        assertEquals("201.00", user.getString("user_money"));
        assertEquals("WAITSEND", ShopServer.db.find("orders", "order_id", 401).getString("order_status_code"));
    }
}
