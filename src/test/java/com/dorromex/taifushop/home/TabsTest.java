/*
 * Checks the main screen's pension and travel tabs, the article and recommendation pages, a banner
 * zone with its video, and how a recreated main screen restores its tab fragments. tab clicks a
 * tab and returns the view of the attached fragment of the wanted type, so tests can wait on that
 * fragment's lists and banner before tapping its entries. Lists and titles fill in from the server
 * after the screens open, so checks on them go through waitFor rather than asserting at once.
 */
package com.dorromex.taifushop.home;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;

import com.dorromex.taifushop.AppTest;
import com.dorromex.taifushop.R;
import com.dorromex.taifushop.SPMainActivity;
import com.dorromex.taifushop.activity.ourseting.ArticleInfoActivity;
import com.dorromex.taifushop.activity.ourseting.GroomInfoActivity;
import com.dorromex.taifushop.activity.shop.SPProductDetailActivity_;
import com.dorromex.taifushop.fragment.PensionFragment;
import com.dorromex.taifushop.fragment.TravelFragment;
import com.dorromex.taifushop.myhome.ClassifyMoreActivity;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import static com.dorromex.taifushop.home.HomeTest.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 5, 6 and 10: the pension and travel tabs, articles, a banner zone and its video. */
public class TabsTest extends AppTest {

    /**
     * The fragment manager can hold several tab fragments at once, so the search matches by type
     * and returns the first match's view. If none matches, the test fails with the type named.
     */
    static View tab(SPMainActivity main, int tabId, Class<? extends Fragment> type) {
        click(main, tabId);
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return f.getView();
        throw new AssertionError("no " + type);
    }

    /**
     * Name of the first laid-out row, or empty when there is none, so the sort waits below can
     * poll before any row exists.
     */
    static String first(RecyclerView rows) {
        return rows.getChildCount() == 0 ? "" : text(rows.getChildAt(0), R.id.m_ware_name);
    }

    @Test
    public void pensionTabOpensItsLists() {
        SPMainActivity main = home();
        View pension = tab(main, R.id.tab_pension, PensionFragment.class);
        // Both lists must hold three rows and the banner two slides before any tap, so no tap
        // lands on a half-filled tab.
        waitFor(() -> count(pension, R.id.my_recycler_view) == 3 && count(pension, R.id.my_recycler_view_huisuo) == 3 && slides(pension, R.id.mybanner) == 2);
        tap(pension, R.id.ll_yanglaoyaun);
        Activity homes = next(main);
        assertEquals("养老院", text(root(homes), R.id.tvTitle));
        // tapFirst's result is read as the started intent. Its title extra is the name of the
        // first of the three rows.
        assertEquals("泰福颐养中心", tapFirst(homes, R.id.pullLoadMoreRecyclerView, 3, R.id.m_ll).getStringExtra("title"));
        tap(pension, R.id.ll_huisuo);
        assertEquals("医疗详情", tapFirst(next(main), R.id.pullLoadMoreRecyclerView, 3, R.id.ll_root).getStringExtra("title"));
        Activity clubs = open(main, R.id.ll_huisuo);
        assertEquals("旅居会所", text(root(clubs), R.id.tvTitle));
        assertEquals("茅台镇旅居会所", tapFirst(clubs, R.id.pullLoadMoreRecyclerView, 3, R.id.m_ll).getStringExtra("title"));
    }

    @Test
    public void travelTabSortsRoutes() {
        SPMainActivity main = home();
        View travel = tab(main, R.id.tab_travel, TravelFragment.class);
        // The travel tab is ready once its list has five rows and its banner one slide.
        waitFor(() -> count(travel, R.id.my_recycler_view) == 5 && slides(travel, R.id.mybanner) == 1);
        tap(travel, R.id.ll_guding);
        Activity routes = next(main);
        RecyclerView rows = list(root(routes), R.id.pullLoadMoreRecyclerView);
        // The routes list must hold all five rows before the sort is toggled.
        waitFor(() -> rows.getAdapter().getItemCount() == 5);
        // Each tap on the price header flips the sort. The first tap brings one route to the top
        // and the second brings the other. Requiring five items as well keeps the wait from
        // passing on a list that is still reloading.
        click(routes, R.id.m_price);
        waitFor(() -> rows.getAdapter().getItemCount() == 5 && first(rows).equals("黄果树瀑布一日游"));
        click(routes, R.id.m_price);
        waitFor(() -> rows.getAdapter().getItemCount() == 5 && first(rows).equals("贵州茅台镇三日游"));
        // Rows opened from the fixed-route list tag their detail intent with fromTag
        // travel_guding.
        rows.getChildAt(0).findViewById(R.id.m_ll).performClick();
        assertEquals("travel_guding", started(routes).getStringExtra("fromTag"));
        // The custom-trip entry goes straight to the product detail for goods 7, with its own
        // fromTag.
        tap(travel, R.id.ll_siren);
        Intent custom = started(main);
        assertEquals(SPProductDetailActivity_.class.getName(), custom.getComponent().getClassName());
        assertEquals("7", custom.getStringExtra("goodsID"));
        assertEquals("travel_sirendingzhi", custom.getStringExtra("fromTag"));
    }

    @Test
    public void travelLeftBeforeItsBannerArrives() {
        // Checks the travel fragment when it is left before its server answers arrive.
        leftBeforeItsAnswers(new TravelFragment());
    }

    static String page(Activity screen) {
        // The URL the screen's WebView last loaded, as Robolectric's shadow records it.
        return shadowOf((WebView) screen.findViewById(R.id.m_webview)).getLastLoadedUrl();
    }

    @Test
    public void articleShowsItsTitle() {
        Activity screen = launch(ArticleInfoActivity.class, new Intent().putExtra("id", "112"));
        waitFor(() -> text(root(screen), R.id.tvTitle).equals("泰福酒业新品发布会"));
        // The page URL ends with the article id path built from the id extra, and the title comes
        // from the server's article 112.
        assertTrue(page(screen).endsWith("Api/Article/index/article_id/112"));
    }

    @Test
    public void unknownArticleGetsAPlainTitle() {
        Activity screen = launch(ArticleInfoActivity.class, new Intent().putExtra("id", "999"));
        // An id the server has no article for still leaves a generic title rather than an empty
        // one.
        waitFor(() -> text(root(screen), R.id.tvTitle).equals("文章"));
    }

    @Test
    public void recommendedItemShowsItsTitles() {
        Activity screen = launch(GroomInfoActivity.class, new Intent().putExtra("id", "101"));
        waitFor(() -> text(root(screen), R.id.tvTitle).equals("泰福推荐"));
        assertEquals("飞天茅台", text(root(screen), R.id.m_title));
        // The page loads from ShopServer, whose address begins with the loopback host.
        assertTrue(page(screen).startsWith("http://127.0.0.1:"));
    }

    @Test
    public void bannerZoneOpensArticleAndVideo() {
        Activity zone = launch(ClassifyMoreActivity.class, new Intent().putExtra("title", "养老专区"));
        RecyclerView rows = list(root(zone), R.id.rv);
        // The zone holds two rows. The first opens an article and the second a video screen, whose
        // url extra ends with the upload path.
        waitFor(() -> rows.getChildCount() == 2);
        rows.getChildAt(0).performClick();
        Activity article = next(zone);
        waitFor(() -> text(root(article), R.id.tvTitle).equals("泰福颐养中心"));
        rows.getChildAt(1).performClick();
        Activity video = next(zone);
        assertTrue(video.getIntent().getStringExtra("url").endsWith("/upload/pension.mp4"));
        // The close button finishes the video screen.
        click(video, R.id.iv_finish);
        assertTrue(video.isFinishing());
    }

    @Test
    public void recreatedMainScreenKeepsOneFragmentATab() {
        // setup drives the activity to resumed, and recreate replays destroy and restore, the path
        // a configuration change takes.
        ActivityController<SPMainActivity> screen = Robolectric.buildActivity(SPMainActivity.class).setup();
        screen.recreate();
        int tabs = 0, shown = 0;
        for (Fragment f : screen.get().getSupportFragmentManager().getFragments()) {
            // Only fragments placed in main_content count as tab fragments; all others are
            // skipped.
            if (f.getId() != R.id.main_content) continue;
            tabs++;
            if (!f.isHidden()) shown++;
        }
        // After restore there must be five tab fragments with one visible. A restore that added
        // second copies of tabs or showed several would fail here.
        assertEquals(5, tabs);
        assertEquals(1, shown);
    }
}
