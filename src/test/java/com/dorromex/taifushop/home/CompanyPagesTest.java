package com.dorromex.taifushop.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;

import com.dorromex.taifushop.AppTest;
import com.dorromex.taifushop.R;
import com.dorromex.taifushop.activity.ourseting.CustomWebActivity;
import com.dorromex.taifushop.activity.shop.SPJiJinDetailActivity;
import com.dorromex.taifushop.utils.ButtonUtils;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import org.junit.Test;

import java.time.Duration;

import shopserver.ShopServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 4: the company's pages reached from the home tab, each opening its detail. */
public class CompanyPagesTest extends AppTest {

    /** Taps a home entry once the app's guard against double taps lets it through. */
    static Activity open(Activity main, int id) {
        while (ButtonUtils.isFastDoubleClick()) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        click(main, id);
        return next(main);
    }

    static RecyclerView list(Activity screen, int id) {
        View view = screen.findViewById(id);
        return view instanceof PullLoadMoreRecyclerView ? ((PullLoadMoreRecyclerView) view).getRecyclerView() : (RecyclerView) view;
    }

    /** Waits for count rows, taps the first row's view tap and answers the screen it starts. */
    static Intent tapFirst(Activity screen, int listId, int count, int tap) {
        RecyclerView rows = list(screen, listId);
        waitFor(() -> rows.getAdapter().getItemCount() == count && rows.getChildCount() > 0);
        rows.getChildAt(0).findViewById(tap).performClick();
        return shadowOf(screen).getNextStartedActivity();
    }

    @Test
    public void companyPagesListTheirEntriesAndOpenThem() {
        Activity main = HomeTest.home();
        Activity about = open(main, R.id.img_jtgk);
        RecyclerView grid = list(about, R.id.my_recycler_view);
        waitFor(() -> grid.getAdapter().getItemCount() == 4 && grid.getChildCount() == 4);
        grid.getChildAt(1).findViewById(R.id.ll_all).performClick();
        assertTrue(shadowOf((WebView) about.findViewById(R.id.webView)).getLastLoadedUrl().endsWith("article_id/102"));

        Intent news = tapFirst(open(main, R.id.ll_jtdt), R.id.recyclerView, 10, R.id.ll_root);
        assertEquals("动态详情", news.getStringExtra("title"));
        Intent job = tapFirst(open(main, R.id.img_zxns), R.id.recyclerView, 3, R.id.ll_root);
        assertEquals("招贤纳士", job.getStringExtra("title"));
        Intent team = tapFirst(open(main, R.id.ll_gltd), R.id.recyclerView, 4, R.id.ll_root);
        assertEquals("管理团队", team.getStringExtra("title"));
        Intent wine = tapFirst(open(main, R.id.ll_yiliao), R.id.my_recycler_view, 3, R.id.m_ll);
        assertEquals(CustomWebActivity.class.getName(), wine.getComponent().getClassName());
        assertTrue(wine.getStringExtra("url").endsWith("article_id/127"));
    }

    @Test
    public void onlineShowNeedsALoginThenOpensAGoods() {
        login();
        Activity main = HomeTest.home();
        Intent goods = tapFirst(open(main, R.id.ll_jijin), R.id.recy_online, ShopServer.db.where("goods", "online_show", 1).size(), R.id.m_xg_ll);
        assertEquals(SPJiJinDetailActivity.class.getName(), goods.getComponent().getClassName());
        assertEquals("101", String.valueOf(goods.getExtras().get("goodsID")));
    }
}
