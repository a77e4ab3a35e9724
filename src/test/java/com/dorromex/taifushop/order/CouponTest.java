package com.dorromex.taifushop.order;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.dorromex.taifushop.AppTest;
import com.dorromex.taifushop.R;
import com.dorromex.taifushop.activity.person.SPCouponListActivity;
import com.dorromex.taifushop.activity.shop.SPAvailableCouponActivity;
import com.dorromex.taifushop.model.shop.SPCoupon;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Job 8: my coupons by type (nothing starts the screen yet); picking a coupon for an order. */
public class CouponTest extends AppTest {

    @Test
    public void couponsByType() {
        login();
        Activity screen = launch(SPCouponListActivity.class);
        ListView list = screen.findViewById(R.id.coupon_listv);
        waitFor(() -> list.getAdapter().getCount() == 2);
        TextView name = list.getAdapter().getView(0, null, list).findViewById(R.id.m_coupon_name);
        assertEquals("满80减8", name.getText().toString());
        click(screen, R.id.coupon_tab_expired);
        waitFor(() -> "满30减3".equals(((TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.m_coupon_name)).getText().toString()));
    }

    @Test
    public void pickingACouponReturnsIt() {
        login();
        Activity screen = launch(SPAvailableCouponActivity.class);
        ListView list = screen.findViewById(R.id.coupon_listv);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2);
        list.getAdapter().getView(0, null, list).findViewById(R.id.m_coupon_use).performClick();
        assertEquals(2, shadowOf(screen).getResultCode());
        Intent result = shadowOf(screen).getResultIntent();
        assertEquals("满80减8", ((SPCoupon) result.getSerializableExtra("selectCoupon")).getName());
    }
}
