package com.dorromex.taifushop.order;

import android.app.Activity;
import android.widget.ListView;

import com.dorromex.taifushop.AppTest;
import com.dorromex.taifushop.R;
import com.dorromex.taifushop.activity.ourseting.IntegralActivity;
import com.dorromex.taifushop.activity.ourseting.PointGoodsListActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job 6: the points-exchange orders list only the user's points orders; "我的积分" opens the points. */
public class PointOrdersTest extends AppTest {

    @Test
    public void listsThePointsOrders() {
        login();
        Activity screen = launch(PointGoodsListActivity.class);
        ListView list = screen.findViewById(R.id.order_listv);
        waitFor(() -> list.getAdapter().getCount() == 1);
        android.view.View row = CartTest.row(list, 0);
        assertEquals("201805021000404 待收货", ConfirmOrderTest.text(row, R.id.order_num) + " " + ConfirmOrderTest.text(row, R.id.order_status));
        click(screen, R.id.btnRight);
        assertTrue(next(screen) instanceof IntegralActivity);
    }
}
