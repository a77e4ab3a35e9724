/*
 * Drives the order payment, coupon, recharge and member-fee screens under Robolectric against the
 * ShopServer tables, checking toasts, started activities and the records those tables hold
 * afterwards. Tests edit or seed ShopServer.db records before they launch a screen, then poll with
 * waitFor until the screen's requests have answered. The static helpers password and pullUp turn
 * keypad digits and a pull-up gesture into view events.
 */
package com.dorromex.taifushop.order;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.alibaba.fastjson.JSONObject;
import com.dorromex.taifushop.AppTest;
import com.dorromex.taifushop.R;
import com.dorromex.taifushop.activity.ourseting.JoinMemberPayActivity;
import com.dorromex.taifushop.activity.ourseting.OrderDeteiledActivity;
import com.dorromex.taifushop.activity.ourseting.SuccessfulPaymentActivity;
import com.dorromex.taifushop.activity.person.SPCouponListActivity;
import com.dorromex.taifushop.activity.person.user.MyAccountActivity;
import com.dorromex.taifushop.activity.shop.SPAvailableCouponActivity;
import com.dorromex.taifushop.model.shop.SPCoupon;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import shopserver.ShopServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 3, 8, 9: paying an order (the Alipay and UnionPay stand-ins leave it unpaid, the balance pays with the right pay password), coupons, the recharge and the member fee. */
public class PayTest extends AppTest {

    /** Clears the pay password view, types the digits on its keyboard and confirms. */
    static void password(Activity pay, String digits) {
        // Six delete presses empty the field, one for each digit of the six-digit passwords used
        // here. Without them, the second call after a wrong password would append to the digits
        // already typed.
        for (int i = 0; i < 6; i++) click(pay, R.id.pay_keyboard_del);
        for (char digit : digits.toCharArray()) {
            ArrayList<View> keys = new ArrayList<>();
            // FIND_VIEWS_WITH_TEXT matches views whose text contains the digit, ignoring case, so
            // the first match is the one pressed.
            pay.findViewById(R.id.pay_keyboard).findViewsWithText(keys, "" + digit, View.FIND_VIEWS_WITH_TEXT);
            // get(0) throws when no key contains the digit, so only digits shown on the keyboard
            // can be passed.
            keys.get(0).performClick();
        }
        click(pay, R.id.pay_sure);
    }

    @Test
    public void alipayAndUnionPayEndUnpaidThenTheBalancePaysWithTheRightPassword() {
        // The user record is changed in place in the server's table, so the pay password becomes
        // the login password, and the later entry of 123456 is the right one.
        JSONObject user = ShopServer.db.find("users", "user_id", 1);
        user.put("paypwd", user.get("password"));
        user.put("pay_set", true);
        login();
        // Order 401 is also the record whose status is checked at the end.
        Activity detail = launch(OrderDeteiledActivity.class, new Intent().putExtra("order_id", "401"));
        // The pay button is only clicked once it is visible, which is after the order detail has
        // loaded.
        waitFor(() -> detail.findViewById(R.id.tv_pay).getVisibility() == View.VISIBLE);
        click(detail, R.id.tv_pay);
        Activity list = next(detail);
        assertEquals("¥99.00", CartTest.text(list, R.id.pay_money_txtv));
        click(list, R.id.pay_alipay_aview);
        // Alipay ends with the payment-failed toast and does not change the order.
        waitFor(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        click(list, R.id.pay_bankcard);
        // peekNextStartedActivity leaves the intent queued, so the request can be kept for
        // receiveResult while next still finds the UnionPay screen.
        waitFor(() -> shadowOf(list).peekNextStartedActivity() != null);
        Intent asked = shadowOf(list).peekNextStartedActivity();
        Activity unionPay = next(list);
        // Robolectric does not deliver results between activities by itself, so the UnionPay
        // screen's result code and data are passed back to the pay list here.
        shadowOf(list).receiveResult(asked, shadowOf(unionPay).getResultCode(), shadowOf(unionPay).getResultIntent());
        assertEquals("支付失败！", ShadowToast.getTextOfLatestToast());
        // After the failed bank-card payment, the pay list opens the order detail.
        assertTrue(next(list) instanceof OrderDeteiledActivity);

        click(list, R.id.pay_balance);
        Activity pay = next(list);
        // A wrong password comes first and must be refused with the wrong-pay-password toast
        // before the right one is typed.
        password(pay, "111111");
        waitFor(() -> "支付密码错误".equals(ShadowToast.getTextOfLatestToast()));
        password(pay, "123456");
        // On a successful balance payment the password screen finishes.
        waitFor(pay::isFinishing);
        Activity done = next(pay);
        assertTrue(done instanceof SuccessfulPaymentActivity);
        // its header, middle and goods grid rows one under another on the screen
        ViewGroup rows = done.findViewById(R.id.m_pay_recyclerview);
        waitFor(() -> rows.getChildCount() == 3);
        // The pay list closes as well, so the user cannot pay the same order twice from it.
        assertTrue(list.isFinishing());
        // 201.00 is the balance left once the 99.00 shown on the pay list has been taken from it.
        assertEquals("201.00", user.getString("user_money"));
        assertEquals("WAITSEND", ShopServer.db.find("orders", "order_id", 401).getString("order_status_code"));
    }

    /** The recharge (from My account; an empty amount refused first) and the member fee: Alipay's stand-in leaves both unpaid. */
    @Test
    public void rechargeAndMemberFeeByAlipayEndUnpaid() {
        login();
        Activity account = launch(MyAccountActivity.class);
        click(account, R.id.btn_recharge);
        Activity screen = next(account);
        // Alipay is selected before any amount is typed.
        click(screen, R.id.m_zfb);
        // With no amount typed, pressing next is refused with the empty-amount toast, which is
        // asserted without waiting.
        click(screen, R.id.m_next);
        assertEquals("充值金额不能为空", ShadowToast.getTextOfLatestToast());
        type(screen, R.id.m_price, "50");
        click(screen, R.id.m_next);
        waitFor(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        // Account and pay_status are joined with a space so one assertion checks both: the 50.00
        // recharge is recorded with pay_status 0.
        assertEquals("50.00 0", ShopServer.db.find("recharge", "user_id", 1).getString("account") + " " + ShopServer.db.find("recharge", "user_id", 1).get("pay_status"));
        // The screen is given the extras orderSn and payTag, with payTag's value exactly as the
        // screen reads it.
        Activity fee = launch(JoinMemberPayActivity.class, new Intent().putExtra("orderSn", "A501").putExtra("payTag", "memeberPay"));
        click(fee, R.id.pay_alipay_aview);
        waitFor(() -> ShopServer.db.find("recharge", "order_sn", "A501") != null);
        // The member fee is recorded as 10000.00 under order A501 and is also left at pay_status
        // 0.
        assertEquals("10000.00 0", ShopServer.db.find("recharge", "order_sn", "A501").getString("account") + " " + ShopServer.db.find("recharge", "order_sn", "A501").get("pay_status"));
    }

    /** Job 8: my coupons by type; picking a coupon for an order returns it. */
    @Test
    public void couponsByTypeAndPickingOne() {
        login();
        Activity screen = launch(SPCouponListActivity.class);
        ListView list = screen.findViewById(R.id.coupon_listv);
        // The coupon list fills after its request answers, so the test waits for a first row.
        waitFor(() -> list.getAdapter().getCount() > 0);
        assertEquals("满80减8", CartTest.text(CartTest.row(list, 0), R.id.m_coupon_name));
        click(screen, R.id.coupon_tab_used);
        // The used tab has no coupons, which shows the no-data toast and leaves the list empty.
        waitFor(() -> "暂无数据".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, ((ListView) screen.findViewById(R.id.coupon_listv)).getAdapter().getCount());
        click(screen, R.id.coupon_tab_expired);
        ListView expired = screen.findViewById(R.id.coupon_listv);
        waitFor(() -> "满30减3".equals(CartTest.text(CartTest.row(expired, 0), R.id.m_coupon_name)));
        // The picker is launched on its own, with no extras.
        Activity pick = launch(SPAvailableCouponActivity.class);
        ListView usable = pick.findViewById(R.id.coupon_listv);
        waitFor(() -> usable.getAdapter() != null && usable.getAdapter().getCount() > 0);
        // The use button inside the first row is clicked, not the row itself.
        CartTest.row(usable, 0).findViewById(R.id.m_coupon_use).performClick();
        // The picker sets result code 2 and passes the chosen coupon back as the serializable
        // extra selectCoupon.
        assertEquals(2, shadowOf(pick).getResultCode());
        assertEquals("满80减8", ((SPCoupon) shadowOf(pick).getResultIntent().getSerializableExtra("selectCoupon")).getName());
    }

    /** Job 8: pulling up at the end of my coupons adds the next page below the ones shown, page after page. */
    @Test
    public void couponsLoadPageAfterPage() {
        login();
        // These 24 coupons join the one already listed in this tab, making 25 rows, which load as
        // pages of 10, 10 and 5.
        for (int i = 0; i < 24; i++) ShopServer.db.insert("coupon_list", "id", new JSONObject().fluentPut("user_id", 1).fluentPut("name", "满50减5").fluentPut("money", "5").fluentPut("condition", "50").fluentPut("send_time", "2018-05-01").fluentPut("use_end_time", "2099-12-31").fluentPut("type", 0));
        Activity screen = launch(SPCouponListActivity.class);
        ListView list = screen.findViewById(R.id.coupon_listv);
        waitFor(() -> list.getAdapter().getCount() == 10);
        pullUp(list);
        waitFor(() -> list.getAdapter().getCount() == 20);
        // The first row is still the coupon that was there before, which shows that later pages
        // are appended rather than replacing the list.
        assertEquals("满80减8", CartTest.text(CartTest.row(list, 0), R.id.m_coupon_name));
        pullUp(list);
        waitFor(() -> list.getAdapter().getCount() == 25);
    }

    /** Lays the list out whole, so it is at its end, and pulls up on the frame around it. */
    static void pullUp(ListView list) {
        // measure(0, 0) asks for the list's unbounded size. A 40000-pixel-tall layout then leaves
        // room for every loaded row, so the list sits at its end.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 40000);
        View frame = (View) list.getParent();
        // A down event at y 500 and an up event at y 100, 10 ms later and with no move events in
        // between, make a 400-pixel upward drag.
        frame.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 500, 0));
        frame.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 100, 100, 0));
    }
}
