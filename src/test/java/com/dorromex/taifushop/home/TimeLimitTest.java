package com.dorromex.taifushop.home;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.dorromex.taifushop.AppTest;
import com.dorromex.taifushop.R;
import com.dorromex.taifushop.activity.login.LoginActivity;
import com.dorromex.taifushop.activity.ourseting.TimeFragment2;
import com.dorromex.taifushop.activity.ourseting.TimeLimitActivity;
import com.dorromex.taifushop.activity.ourseting.TimeLimitActivity2;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.text.SimpleDateFormat;
import java.util.Date;

import shopserver.ShopServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Job 3: the upcoming list, the flash sale's two tabs and its list fragment, with load-more. */
public class TimeLimitTest extends AppTest {

    static RecyclerView list(View root, int id) {
        return ((PullLoadMoreRecyclerView) root.findViewById(id)).getRecyclerView();
    }

    /** How many goods the stand-in has that start later. */
    static int upcoming() {
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        int n = 0;
        for (Object g : ShopServer.db.table("goods")) {
            String start = ((JSONObject) g).getString("start_time");
            if (start != null && start.compareTo(now) > 0) n++;
        }
        return n;
    }

    @Test
    public void upcomingListLoadsMoreAndAsksForLoginOnATap() {
        Activity main = HomeTest.home();
        click(main, R.id.quality_title_txtv);
        Activity screen = next(main);
        assertEquals(TimeLimitActivity2.class, screen.getClass());
        RecyclerView rows = list(screen.getWindow().getDecorView(), R.id.recyclerView);
        waitFor(() -> rows.getAdapter().getItemCount() == 10);
        rows.scrollBy(0, 100000);
        waitFor(() -> rows.getAdapter().getItemCount() == upcoming());
        rows.getChildAt(0).findViewById(R.id.m_ll).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void flashSaleShowsRunningThenUpcomingTab() {
        TimeLimitActivity sale = launch(TimeLimitActivity.class);
        RecyclerView rows = list(sale.getWindow().getDecorView(), R.id.pullLoadMoreRecyclerView);
        waitFor(() -> rows.getAdapter().getItemCount() > 0);
        assertEquals("飞天茅台53度500ml", ((TextView) rows.getChildAt(0).findViewById(R.id.m_name)).getText().toString());
        click(sale, R.id.m_start);
        waitFor(() -> rows.getAdapter().getItemCount() == 10);
        assertEquals("即将开始", ((TextView) sale.findViewById(R.id.tvTitle)).getText().toString());
    }

    @Test
    public void upcomingFragmentStartsAtPageOneSoLoadMoreAddsTheRest() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        TimeFragment2 fragment = new TimeFragment2();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        RecyclerView rows = list(fragment.getView(), R.id.pullLoadMoreRecyclerView);
        waitFor(() -> rows.getAdapter().getItemCount() == 10);
        rows.scrollBy(0, 100000);
        waitFor(() -> rows.getAdapter().getItemCount() == upcoming());
    }
}
