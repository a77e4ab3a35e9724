package com.dorromex.taifushop.order;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.dorromex.taifushop.AppTest;
import com.dorromex.taifushop.R;
import com.dorromex.taifushop.activity.ourseting.MyDrderActivity;
import com.dorromex.taifushop.activity.person.order.SPOrderListActivity_;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import shopserver.ShopServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Job 4: my orders by state; confirming receipt moves an order on; MyDrderActivity's tabs. */
public class OrderListTest extends AppTest {

    @Test
    public void ordersToReceiveThenConfirmReceipt() {
        login();
        Activity screen = launch(SPOrderListActivity_.class, new Intent().putExtra("orderStatus", 3));
        ListView list = screen.findViewById(R.id.order_listv);
        waitFor(() -> list.getAdapter().getCount() == 1);
        list.performItemClick(null, 0, 0);
        AlertDialog actions = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("确认收货", actions.getListView().getAdapter().getItem(1));
        shadowOf(actions).clickOnItem(1);
        waitFor(() -> screen.findViewById(R.id.order_empty_txtv).getVisibility() == View.VISIBLE);
        assertEquals("WAITCCOMMENT", ShopServer.db.find("orders", "order_id", 402).getString("order_status_code"));
    }

    @Test
    public void myOrdersTabsMarkTheTappedOne() {
        Activity tabs = launch(MyDrderActivity.class);
        click(tabs, R.id.m_unpay);
        assertEquals(View.VISIBLE, tabs.findViewById(R.id.v_unpay).getVisibility());
        assertEquals(View.INVISIBLE, tabs.findViewById(R.id.v_all).getVisibility());
    }
}
