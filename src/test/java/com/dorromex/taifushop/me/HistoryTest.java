package com.dorromex.taifushop.me;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.ListView;

import com.dorromex.taifushop.AppTest;
import com.dorromex.taifushop.R;
import com.dorromex.taifushop.activity.ourseting.BrowseDataActivity;
import com.dorromex.taifushop.activity.person.BrowsingHistoryActivity;
import com.dorromex.taifushop.activity.shop.SPProductDetailActivity_;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import shopserver.ShopServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Job 8: browsing history: open a product, delete one record, then clear all on the grid. */
public class HistoryTest extends AppTest {

    @Test
    public void opensDeletesOneAndClearsAll() {
        login();
        Activity history = launch(BrowsingHistoryActivity.class);
        ListView list = history.findViewById(R.id.walletlog_listv);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2);
        list.performItemClick(null, 0, 0);
        assertEquals(SPProductDetailActivity_.class.getName(), shadowOf(history).getNextStartedActivity().getComponent().getClassName());
        list.getOnItemLongClickListener().onItemLongClick(list, null, 1, 1);
        ShadowDialog.getLatestDialog().findViewById(R.id.hint_positive).performClick();
        waitFor(() -> list.getAdapter().getCount() == 1);
        assertEquals(1, ShopServer.db.where("goods_visit", "user_id", 1).size());

        Activity grid = launch(BrowseDataActivity.class);
        RecyclerView shown = MeListsTest.list(grid, R.id.pullLoadMoreRecyclerView);
        waitFor(() -> shown.getAdapter().getItemCount() == 1);
        click(grid, R.id.btnRight);
        ShadowDialog.getLatestDialog().findViewById(R.id.hint_positive).performClick();
        waitFor(() -> ShopServer.db.where("goods_visit", "user_id", 1).isEmpty());
    }
}
