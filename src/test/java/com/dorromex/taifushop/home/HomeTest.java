package com.dorromex.taifushop.home;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dorromex.taifushop.AppTest;
import com.dorromex.taifushop.R;
import com.dorromex.taifushop.SPMainActivity;
import com.dorromex.taifushop.WelcomeActivity;
import com.dorromex.taifushop.activity.ourseting.CustomWebActivity;
import com.dorromex.taifushop.activity.shop.SPProductDetailActivity_;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 1 and 2: the home tab's data, and what its taps open. */
public class HomeTest extends AppTest {

    /** The main screen, reached from the welcome screen, once the home tab has loaded. */
    static SPMainActivity home() {
        Activity welcome = launch(WelcomeActivity.class);
        click(welcome, R.id.start_Button);
        SPMainActivity main = (SPMainActivity) next(welcome);
        waitFor(() -> count(main, R.id.m_plane_recyclerView) == 4 && count(main, R.id.m_recyclerview) == 2 && count(main, R.id.m_recyclerview2) == 2);
        return main;
    }

    static int count(Activity screen, int id) {
        return ((RecyclerView) screen.findViewById(id)).getAdapter().getItemCount();
    }

    static View row(Activity screen, int list, int position) {
        return ((RecyclerView) screen.findViewById(list)).findViewHolderForAdapterPosition(position).itemView;
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void homeTabShowsItsDataAndRefreshes() {
        SPMainActivity main = home();
        View root = main.getWindow().getDecorView();
        assertEquals("集团动态", text(root, R.id.tv_jtdt));
        assertEquals("泰福酒业新品发布会", text(row(main, R.id.m_recyclerview, 0), R.id.tv_item_title));
        assertEquals("管理团队", text(root, R.id.tv_gltd));
        assertEquals("赖茅酒", text(row(main, R.id.m_plane_recyclerView, 0), R.id.m_ware_name));
        assertEquals(2, ((ViewPager) ((android.view.ViewGroup) main.findViewById(R.id.banner)).getChildAt(0)).getAdapter().getCount());
        SwipeRefreshLayout ptr = (SwipeRefreshLayout) main.findViewById(R.id.ptr);
        ptr.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) main.getSupportFragmentManager().getFragments().get(0)).onRefresh();
        waitFor(() -> !ptr.isRefreshing());
        waitFor(() -> count(main, R.id.m_recyclerview) == 2 && count(main, R.id.m_plane_recyclerView) == 4);
    }

    @Test
    public void homeTapsOpenBannerProductArticleAndNothingForMoreYet() {
        SPMainActivity main = home();
        ViewPager pager = (ViewPager) ((android.view.ViewGroup) main.findViewById(R.id.banner)).getChildAt(0);
        pager.getChildAt(0).performClick();
        Intent web = shadowOf(main).getNextStartedActivity();
        assertEquals(CustomWebActivity.class.getName(), web.getComponent().getClassName());
        assertTrue(web.getStringExtra("url").endsWith("article_id/101"));
        row(main, R.id.m_plane_recyclerView, 1).findViewById(R.id.m_ll).performClick();
        Intent product = shadowOf(main).getNextStartedActivity();
        assertEquals(SPProductDetailActivity_.class.getName(), product.getComponent().getClassName());
        assertEquals("106", product.getStringExtra("goodsID"));
        row(main, R.id.m_recyclerview2, 0).findViewById(R.id.ll_root).performClick();
        assertTrue(shadowOf(main).getNextStartedActivity().getStringExtra("url").endsWith("article_id/105"));
        click(main, R.id.tv_more);
        assertNull(shadowOf(main).getNextStartedActivity());
    }
}
