package com.dorromex.taifushop.me;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.dorromex.taifushop.AppTest;
import com.dorromex.taifushop.R;
import com.dorromex.taifushop.SPMainActivity;
import com.dorromex.taifushop.activity.ourseting.AccountDataActivity;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import org.junit.Test;

import shopserver.ShopServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Job 8: my coupons by state, and "立即使用" going shopping. */
public class CouponsTest extends AppTest {

    @Test
    public void listsCouponsByStateAndGoesShopping() {
        login();
        Activity coupons = launch(AccountDataActivity.class);
        RecyclerView list = ((PullLoadMoreRecyclerView) coupons.findViewById(R.id.pullLoadMoreRecyclerView)).getRecyclerView();
        int[] count = new int[3];
        for (Object row : ShopServer.db.where("coupon_list", "user_id", 1)) count[((JSONObject) row).getIntValue("type")]++;
        waitFor(() -> list.getAdapter().getItemCount() == count[0] + count[1] + count[2]);
        assertEquals("未使用(" + count[0] + ")", ((TextView) coupons.findViewById(R.id.m_unused)).getText().toString());
        click(coupons, R.id.m_expire);
        waitFor(() -> list.getAdapter().getItemCount() == count[2]);
        click(coupons, R.id.m_unused);
        waitFor(() -> list.getAdapter().getItemCount() == count[0]);
        RecyclerView.ViewHolder row = list.getAdapter().createViewHolder(list, 0);
        list.getAdapter().bindViewHolder(row, 0);
        row.itemView.findViewById(R.id.m_coupon_use).performClick();
        assertEquals(SPMainActivity.class.getName(), shadowOf(coupons).getNextStartedActivity().getComponent().getClassName());
    }
}
