/*
 * Tests the home tab, the time-limited lists and the company pages against ShopServer's data. They
 * also hold the shared steps these tests use. home() reaches the main screen and waits for its
 * lists to fill. open and tapFirst go from a tap to the next screen or intent, and started pops
 * the intents a screen has started. Row counts are compared with ShopServer.db where the data sets
 * them.
 */
package com.dorromex.taifushop.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.dorromex.taifushop.AppTest;
import com.dorromex.taifushop.R;
import com.dorromex.taifushop.SPMainActivity;
import com.dorromex.taifushop.WelcomeActivity;
import com.dorromex.taifushop.activity.login.LoginActivity;
import com.dorromex.taifushop.activity.ourseting.TimeFragment2;
import com.dorromex.taifushop.activity.ourseting.TimeLimitActivity;
import com.dorromex.taifushop.activity.shop.SPJiJinDetailActivity;
import com.dorromex.taifushop.global.SPMobileApplication;
import com.dorromex.taifushop.http.home.SPHomeRequest;
import com.dorromex.taifushop.myhome.HomeMyFragment;
import com.dorromex.taifushop.utils.ButtonUtils;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.concurrent.ThreadPoolExecutor;

import shopserver.ShopServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 1 to 4: the home tab, the time-limited lists and the company pages; and the steps the home tests share. */
public class HomeTest extends AppTest {

    static SPMainActivity home() {
        Activity welcome = launch(WelcomeActivity.class);
        click(welcome, R.id.start_Button);
        SPMainActivity main = (SPMainActivity) next(welcome);
        View root = main.getWindow().getDecorView();
        // 4, 2 and 2 are the home lists' adapter counts once their data is in, so home returns
        // only after loading.
        waitFor(() -> count(root, R.id.m_plane_recyclerView) == 4 && count(root, R.id.m_recyclerview) == 2 && count(root, R.id.m_recyclerview2) == 2);
        return main;
    }

    static Activity open(Activity main, int id) {
        while (ButtonUtils.isFastDoubleClick()) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        click(main, id);
        return next(main);
    }

    /**
     * Like click but on any root view, such as a list row or a fragment's view.
     */
    static void tap(View root, int id) {
        root.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static View root(Activity screen) {
        return screen.getWindow().getDecorView();
    }

    static RecyclerView list(View root, int id) {
        View view = root.findViewById(id);
        // A PullLoadMoreRecyclerView is unwrapped to its inner RecyclerView; any other view is
        // cast, so a non-list id throws ClassCastException.
        return view instanceof PullLoadMoreRecyclerView ? ((PullLoadMoreRecyclerView) view).getRecyclerView() : (RecyclerView) view;
    }

    static int count(View root, int id) {
        // Counts adapter items, not laid-out rows; it throws if the list has no adapter yet.
        return list(root, id).getAdapter().getItemCount();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static int slides(View root, int banner) {
        // Assumes the banner's first child is a ViewPager with an adapter.
        return ((ViewPager) ((ViewGroup) root.findViewById(banner)).getChildAt(0)).getAdapter().getCount();
    }

    static Intent started(Activity screen) {
        // Each call removes one started intent and returns null when there is none, so a later
        // call sees the next one.
        return shadowOf(screen).getNextStartedActivity();
    }

    static Intent tapFirst(Activity screen, int listId, int rows, int tap) {
        RecyclerView list = list(root(screen), listId);
        // Waits for the exact row count and at least one laid-out row, because the tap below needs
        // the first child.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == rows && list.getChildCount() > 0);
        list.getChildAt(0).findViewById(tap).performClick();
        return started(screen);
    }

    @Test
    public void homeTabLoadsAndRefreshes() {
        SPMainActivity main = home();
        View root = root(main);
        assertEquals("集团动态", text(root, R.id.tv_jtdt));
        assertEquals("泰福酒业新品发布会", text(list(root, R.id.m_recyclerview).getChildAt(0), R.id.tv_item_title));
        assertEquals("管理团队", text(root, R.id.tv_gltd));
        assertEquals("赖茅酒", text(list(root, R.id.m_plane_recyclerView).getChildAt(0), R.id.m_ware_name));
        assertEquals(2, slides(root, R.id.banner));
        SwipeRefreshLayout ptr = (SwipeRefreshLayout) root.findViewById(R.id.ptr);
        ptr.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) main.getSupportFragmentManager().getFragments().get(0)).onRefresh();
        waitFor(() -> !ptr.isRefreshing());
        waitFor(() -> count(root, R.id.m_recyclerview) == 2 && count(root, R.id.m_plane_recyclerView) == 4);
    }

    @Test
    public void homeTapsOpenTheirScreens() {
        SPMainActivity main = home();
        View root = root(main);
        ((ViewGroup) ((ViewGroup) root.findViewById(R.id.banner)).getChildAt(0)).getChildAt(0).performClick();
        Intent web = started(main);
        assertEquals("详情", web.getStringExtra("title"));
        assertTrue(web.getStringExtra("url").endsWith("article_id/101"));
        list(root, R.id.m_plane_recyclerView).getChildAt(1).findViewById(R.id.m_ll).performClick();
        assertEquals("106", started(main).getStringExtra("goodsID"));
        list(root, R.id.m_recyclerview2).getChildAt(0).findViewById(R.id.ll_root).performClick();
        assertTrue(started(main).getStringExtra("url").endsWith("article_id/105"));
        click(main, R.id.tv_more);
        // tv_more starts no screen, so the queue stays empty.
        assertNull(started(main));
    }

    static int upcoming() {
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        int n = 0;
        for (Object g : ShopServer.db.table("goods")) {
            // start_time strings in yyyy-MM-dd HH:mm:ss have fixed-width fields, so compareTo
            // orders them as times. Rows without one are skipped.
            String start = ((JSONObject) g).getString("start_time");
            if (start != null && start.compareTo(now) > 0) n++;
        }
        return n;
    }

    @Test
    public void upcomingListLoadsMore() {
        Activity main = home();
        click(main, R.id.quality_title_txtv);
        Activity screen = next(main);
        RecyclerView rows = list(root(screen), R.id.recyclerView);
        // The first page holds 10 rows. The large scroll reaches the end and loads more until
        // every upcoming goods row is shown.
        waitFor(() -> rows.getAdapter().getItemCount() == 10);
        rows.scrollBy(0, 100000);
        waitFor(() -> rows.getAdapter().getItemCount() == upcoming());
        rows.getChildAt(0).findViewById(R.id.m_ll).performClick();
        // No login has been made, so tapping a row leads to LoginActivity.
        assertEquals(LoginActivity.class.getName(), started(screen).getComponent().getClassName());
    }

    @Test
    public void flashSaleSwitchesTabs() {
        TimeLimitActivity sale = launch(TimeLimitActivity.class);
        RecyclerView rows = list(root(sale), R.id.pullLoadMoreRecyclerView);
        waitFor(() -> rows.getChildCount() > 0);
        assertEquals("飞天茅台53度500ml", text(rows.getChildAt(0), R.id.m_name));
        // Switching to the other tab reloads the list with its own first page of 10 and sets the
        // title.
        click(sale, R.id.m_start);
        waitFor(() -> rows.getAdapter().getItemCount() == 10);
        assertEquals("即将开始", text(root(sale), R.id.tvTitle));
    }

    @Test
    public void fragmentStartsAtPageOne() {
        // A bare host shows that TimeFragment2 loads page 1 on its own, without the main screen.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        TimeFragment2 fragment = new TimeFragment2();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        RecyclerView rows = list(fragment.getView(), R.id.pullLoadMoreRecyclerView);
        waitFor(() -> rows.getAdapter().getItemCount() == 10);
        rows.scrollBy(0, 100000);
        waitFor(() -> rows.getAdapter().getItemCount() == upcoming());
    }

    /** Shows the fragment, takes it away at once and lets the answers to its requests arrive. */
    public static void leftBeforeItsAnswers(Fragment fragment) {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // Removed right after being added, so its requests are still out when it is gone.
        host.getSupportFragmentManager().beginTransaction().remove(fragment).commitNow();
        // A separate request waited on gives the fragment's own requests time to be answered.
        answer((ok, fail) -> SPHomeRequest.getArticleIndexData(ok, fail));
        ThreadPoolExecutor requests = (ThreadPoolExecutor) SPMobileApplication.getHttpClient().getThreadPool();
        waitFor(() -> requests.getActiveCount() == 0);
        // Runs the callbacks posted by the finished requests. The test fails only if one of them
        // throws.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void homeLeftBeforeItsAnswersArrive() {
        leftBeforeItsAnswers(new HomeMyFragment());
    }

    @Test
    public void homeLeftBeforeItsFailuresArrive() throws IOException {
        // With the server unreachable, the fragment gets failure callbacks after removal instead
        // of data.
        serverGone();
        leftBeforeItsAnswers(new HomeMyFragment());
    }

    @Test
    public void companyPagesOpenTheirDetails() {
        Activity main = home();
        Activity about = open(main, R.id.img_jtgk);
        RecyclerView grid = list(root(about), R.id.my_recycler_view);
        waitFor(() -> grid.getChildCount() == 4);
        // The second tile loads its article into this screen's WebView instead of starting another
        // screen.
        grid.getChildAt(1).findViewById(R.id.ll_all).performClick();
        assertTrue(shadowOf((WebView) about.findViewById(R.id.webView)).getLastLoadedUrl().endsWith("article_id/102"));
        assertTrue(onScreen(about, R.id.img_back) && about.findViewById(R.id.webView).getMeasuredHeight() > 0);
        // Each open taps on the main screen and gets a new screen. The expected row counts 10, 3,
        // 4 and 3 come from ShopServer's data.
        assertEquals("动态详情", tapFirst(open(main, R.id.ll_jtdt), R.id.recyclerView, 10, R.id.ll_root).getStringExtra("title"));
        assertEquals("招贤纳士", tapFirst(open(main, R.id.img_zxns), R.id.recyclerView, 3, R.id.ll_root).getStringExtra("title"));
        assertEquals("管理团队", tapFirst(open(main, R.id.ll_gltd), R.id.recyclerView, 4, R.id.ll_root).getStringExtra("title"));
        assertTrue(tapFirst(open(main, R.id.ll_yiliao), R.id.my_recycler_view, 3, R.id.m_ll).getStringExtra("url").endsWith("article_id/127"));
    }

    @Test
    public void teamListKeepsItsRowsAtItsEnd() {
        Activity team = open(home(), R.id.ll_gltd);
        ViewGroup pull = (ViewGroup) team.findViewById(R.id.recyclerView);
        waitFor(() -> count(root(team), R.id.recyclerView) == 4);
        list(root(team), R.id.recyclerView).scrollBy(0, 100000);
        // Scrolling to the end makes the pull view's second child GONE, and the count below shows
        // no rows were added or repeated.
        waitFor(() -> pull.getChildAt(1).getVisibility() == View.GONE);
        assertEquals(4, count(root(team), R.id.recyclerView));
    }

    @Test
    public void onlineShowOpensAGoods() {
        login();
        Activity main = home();
        // The expected rows are the goods rows with online_show 1.
        Intent goods = tapFirst(open(main, R.id.ll_jijin), R.id.recy_online, ShopServer.db.where("goods", "online_show", 1).size(), R.id.m_xg_ll);
        assertEquals(SPJiJinDetailActivity.class.getName(), goods.getComponent().getClassName());
        assertEquals("101", goods.getStringExtra("goodsID"));
        // started only gives the intent, so the detail screen is launched from it here.
        Activity page = launch(SPJiJinDetailActivity.class, goods);
        waitFor(() -> text(root(page), R.id.details_name_txtv).length() > 0);
        assertTrue(onScreen(page, R.id.details_name_txtv) && onScreen(page, R.id.product_cart_btn) && onScreen(page, R.id.m_mesage));
    }
}
