package com.dorromex.taifushop.order;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.dorromex.taifushop.AppTest;
import com.dorromex.taifushop.R;
import com.dorromex.taifushop.activity.shop.ShopCartActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Job 2: the cart's checkout opens the confirm screen; address, receiving time and pay mode are picked and shown. */
public class ConfirmOrderTest extends AppTest {

    /** Taps open on from, then the taps on the screen it started, and hands that screen's result back. */
    static Activity pick(Activity from, int open, int... taps) {
        click(from, open);
        Intent asked = shadowOf(from).peekNextStartedActivity();
        Activity screen = next(from);
        for (int tap : taps) click(screen, tap);
        shadowOf(from).receiveResult(asked, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        return screen;
    }

    static String text(Activity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
    }

    static String text(android.view.View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void checkOutThenPickAddressTimeAndPayMode() {
        login();
        Activity cart = launch(ShopCartActivity.class);
        ListView rows = cart.findViewById(R.id.cart_listv);
        waitFor(() -> rows.getAdapter().getCount() == 3);
        click(cart, R.id.cart_checkout_btn);
        Activity confirm = next(cart);
        assertEquals(1, ((ListView) confirm.findViewById(R.id.m_listview)).getAdapter().getCount());

        click(confirm, R.id.order_confirm_consignee_layout);
        Intent asked = shadowOf(confirm).peekNextStartedActivity();
        Activity addresses = next(confirm);
        ListView list = addresses.findViewById(R.id.address_listv);
        waitFor(() -> list.getAdapter().getCount() == 1);
        list.performItemClick(null, 0, 0);
        shadowOf(confirm).receiveResult(asked, shadowOf(addresses).getResultCode(), shadowOf(addresses).getResultIntent());
        assertEquals("王海  13800000000", text(confirm, R.id.order_consignee_txtv));

        pick(confirm, R.id.ll_time, R.id.m_check_work, R.id.m_close);
        assertEquals("仅周一至周五收货", text(confirm, R.id.m_time));
        pick(confirm, R.id.ll_pay, R.id.m_check_alipay, R.id.m_close);
        assertEquals("支付宝支付", text(confirm, R.id.m_pay));
    }
}
