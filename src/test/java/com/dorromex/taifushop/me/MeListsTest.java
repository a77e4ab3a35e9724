package com.dorromex.taifushop.me;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.ListView;
import android.widget.TextView;

import com.dorromex.taifushop.AppTest;
import com.dorromex.taifushop.R;
import com.dorromex.taifushop.activity.ourseting.*;
import com.dorromex.taifushop.activity.person.user.DistributionOrderActivity;
import com.dorromex.taifushop.activity.person.user.MyDistributorActivity;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import org.junit.Before;
import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** Lists of the logged-in user from the stand-in: points (job 2), the bill (3), fans (6), distribution orders and distributors (9). */
public class MeListsTest extends AppTest {

    @Before
    public void logIn() {
        login();
    }

    static RecyclerView list(Activity screen, int id) {
        return ((PullLoadMoreRecyclerView) screen.findViewById(id)).getRecyclerView();
    }

    @Test
    public void pointsAndTheirLog() {
        Activity points = launch(IntegralActivity.class, new Intent().putExtra("num", "120"));
        assertEquals("120", ((TextView) points.findViewById(R.id.m_jf_num)).getText().toString());
        waitFor(() -> list(points, R.id.m_pullLoadMoreRecyclerView).getAdapter().getItemCount() == 3);
    }

    @Test
    public void billListsTheBalanceChanges() {
        RecyclerView bill = list(launch(AccountDetailActivity.class), R.id.pullLoadMoreRecyclerView);
        waitFor(() -> bill.getAdapter().getItemCount() == 2);
    }

    @Test
    public void memberFansListsTheTeam() {
        RecyclerView fans = launch(MemberFansActivity.class).findViewById(R.id.pullLoadMoreRecyclerView);
        waitFor(() -> fans.getAdapter() != null && fans.getAdapter().getItemCount() == 2);
    }

    @Test
    public void distributionOrdersOfOneStatus() {
        ListView orders = launch(DistributionOrderActivity.class, new Intent().putExtra("status", "1")).findViewById(R.id.order_listv);
        waitFor(() -> orders.getAdapter().getCount() == 1);
    }

    @Test
    public void distributorsOfOneLevelFoundByName() {
        Activity team = launch(MyDistributorActivity.class, new Intent().putExtra("number", 1));
        ListView people = team.findViewById(R.id.person_listv);
        waitFor(() -> people.getAdapter().getCount() == 2);
        type(team, R.id.edtContent, "小红");
        click(team, R.id.tv_search);
        waitFor(() -> people.getAdapter().getCount() == 1);
    }
}
