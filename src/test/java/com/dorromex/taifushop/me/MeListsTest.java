package com.dorromex.taifushop.me;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.ListView;

import com.dorromex.taifushop.AppTest;
import com.dorromex.taifushop.R;
import com.dorromex.taifushop.activity.ourseting.AccountDetailActivity;
import com.dorromex.taifushop.activity.ourseting.MemberFansActivity;
import com.dorromex.taifushop.activity.person.user.DistributionOrderActivity;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import org.junit.Before;
import org.junit.Test;

/** Screens of the me part shown directly, with the logged-in user's rows from the stand-in. */
public class MeListsTest extends AppTest {

    @Before
    public void logIn() {
        login();
    }

    @Test
    public void billListsTheBalanceChanges() {
        RecyclerView list = ((PullLoadMoreRecyclerView) launch(AccountDetailActivity.class).findViewById(R.id.pullLoadMoreRecyclerView)).getRecyclerView();
        waitFor(() -> list.getAdapter().getItemCount() == 2);
    }

    @Test
    public void memberFansListsTheTeam() {
        RecyclerView list = launch(MemberFansActivity.class).findViewById(R.id.pullLoadMoreRecyclerView);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
    }

    @Test
    public void distributionOrdersOfOneStatus() {
        ListView list = launch(DistributionOrderActivity.class, new Intent().putExtra("status", "1")).findViewById(R.id.order_listv);
        waitFor(() -> list.getAdapter().getCount() == 1);
    }
}
