/*
 * Walks the shop's screens, from the shop tab through search, category lists, goods detail, cart,
 * coupons, brands and points exchange, against the ShopServer tables. Each test launches or
 * reaches a screen, waits with waitFor until its requests have answered, then taps views and
 * checks started intents or changed records. The static helpers are shared by the tests here and
 * elsewhere. shopTab fills the static main, so tests that read main must call shopTab first.
 */
package com.dorromex.taifushop.shop;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorromex.taifushop.AppTest;
import com.dorromex.taifushop.R;
import com.dorromex.taifushop.WelcomeActivity;
import com.dorromex.taifushop.activity.ourseting.AllClassifyActivity;
import com.dorromex.taifushop.activity.ourseting.CategoryActivity;
import com.dorromex.taifushop.activity.ourseting.ClassifyActivity;
import com.dorromex.taifushop.activity.ourseting.IntegralGoodsActivity;
import com.dorromex.taifushop.activity.ourseting.PackageCommodityPoint;
import com.dorromex.taifushop.global.SPMobileApplication;
import com.dorromex.taifushop.http.home.SPHomeRequest;
import com.dorromex.taifushop.model.GoodsDetailsBean;
import com.dorromex.taifushop.model.SearchGoodBean;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import org.junit.Test;

import java.io.IOException;
import java.util.List;

import shopserver.ShopServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 1–8 of the shop. */
public class ShopJobsTest extends AppTest {

    /**
     * This field is static and set only by shopTab, so until shopTab runs in a test it can still
     * hold an activity from an earlier test.
     */
    static FragmentActivity main;

    /** Welcome → main screen → the shop tab, loaded; returns its list's header. */
    static View shopTab() {
        Activity welcome = launch(WelcomeActivity.class);
        click(welcome, R.id.start_Button);
        main = (FragmentActivity) next(welcome);
        click(main, R.id.tab_shop);
        // The fragment at index 1 is taken as the shop tab's, which depends on the order in which
        // the main screen added its fragments.
        RecyclerView list = main.getSupportFragmentManager().getFragments().get(1).getView().findViewById(R.id.rv);
        // Position 0 is the header, so a count above 1 means rows beyond the header have loaded.
        waitFor(() -> list.getAdapter().getItemCount() > 1);
        View head = list.getLayoutManager().findViewByPosition(0);
        RecyclerView grid = head.findViewById(R.id.rv), flash = head.findViewById(R.id.m_plane_recyclerView);
        // The banner's first child is its pager, which gets children once the banner's pages are
        // bound.
        ViewGroup pager = (ViewGroup) ((ViewGroup) head.findViewById(R.id.banner)).getChildAt(0);
        // The header's grid, flash list and banner load separately, so the test waits for all
        // three before any test taps them.
        waitFor(() -> grid.getAdapter().getItemCount() > 0 && flash.getAdapter().getItemCount() > 0 && pager.getChildCount() > 0);
        return head;
    }

    static RecyclerView list(Activity a, int id) {
        // PullLoadMoreRecyclerView wraps a RecyclerView, and the tests read and tap the inner one.
        return ((PullLoadMoreRecyclerView) a.findViewById(id)).getRecyclerView();
    }

    static void tapRow(RecyclerView list, int position, int id) {
        // Without a measure and layout, findViewByPosition returns null for rows never laid out. A
        // height of 4000 pixels lays out only the rows that fit, so a position beyond them still
        // gives null. An id of 0 taps the whole row.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        View row = list.getLayoutManager().findViewByPosition(position);
        (id == 0 ? row : row.findViewById(id)).performClick();
    }

    static Intent started(Activity from) {
        // getNextStartedActivity removes the intent from the queue, so each call sees the next
        // start. When nothing was started it returns null, which the test of the unloaded header
        // relies on.
        return shadowOf(from).getNextStartedActivity();
    }

    static String opened(Activity from) {
        // The short class name drops the app's package and keeps a leading dot, which gives names
        // like ".activity.shop.SPJiJinDetailActivity". A class outside the app's package keeps its
        // full name.
        return started(from).getComponent().getShortClassName();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static Activity detail(String goodsId) {
        login();
        Activity screen = launch(com.dorromex.taifushop.activity.shop.SPProductDetailActivity_.class, new Intent().putExtra("goodsID", goodsId));
        // The detail counts as loaded once the goods name is filled in.
        waitFor(() -> text(screen, R.id.details_name_txtv).length() > 0);
        return screen;
    }

    @Test
    public void shopTabShowsItsSectionsAndOpensThem() {
        View head = shopTab();
        RecyclerView grid = head.findViewById(R.id.rv);
        // The header grid holds three category tiles.
        assertEquals(3, grid.getAdapter().getItemCount());
        assertEquals(3, ((RecyclerView) main.findViewById(R.id.rv)).getAdapter().getItemCount());
        tapRow(grid, 0, R.id.m_ll);
        // The first tile opens its category by passing "301" as the useid extra.
        assertEquals("301", started(main).getStringExtra("useid"));
        ((ViewGroup) ((ViewGroup) head.findViewById(R.id.banner)).getChildAt(0)).getChildAt(0).performClick();
        // The banner's first page opens goods 301 through the goodsID extra.
        assertEquals("301", started(main).getStringExtra("goodsID"));
        tapRow(head.findViewById(R.id.m_plane_recyclerView), 0, R.id.m_ll);
        assertEquals(".activity.shop.SPProductDetailActivity_", opened(main));
        RecyclerView online = head.findViewById(R.id.recy_online);
        waitFor(() -> online.getAdapter() != null);
        tapRow(online, 0, R.id.m_xg_ll);
        assertEquals(".activity.shop.SPJiJinDetailActivity", opened(main));
        click(main, R.id.m_search);
        assertEquals(".activity.search.SearchActivity", opened(main));
        // This test never logs in, so the message icon leads to the login screen.
        click(main, R.id.m_mesage);
        assertEquals(".activity.login.LoginActivity", opened(main));
    }

    @Test
    public void headerAdsAndMoreOpenNothingBeforeTheyAreLoaded() {
        View head = shopTab();
        head.findViewById(R.id.iv_gg).performClick();
        head.findViewById(R.id.iv_gg2).performClick();
        head.findViewById(R.id.tv_more).performClick();
        // Header ads and the more link tapped before their data has arrived start no activity, so
        // nothing is queued.
        assertEquals(null, started(main));
    }

    @Test
    public void hotWordsOpenTheKeywordSearchWhoseGoodsOpenTheDetail() {
        shopTab();
        click(main, R.id.m_search);
        Activity search = next(main);
        RecyclerView words = search.findViewById(R.id.recycle_search);
        // There are four hot words at first; m_say switches the list to two words and m_good
        // switches it back to four.
        waitFor(() -> words.getAdapter().getItemCount() == 4);
        click(search, R.id.m_say);
        waitFor(() -> words.getAdapter().getItemCount() == 2);
        click(search, R.id.m_good);
        waitFor(() -> words.getAdapter().getItemCount() == 4);
        // An id of 0 makes tapRow click the row itself.
        tapRow(words, 0, 0);
        Activity info = next(search);
        // The results screen is waited on until its list view exists.
        waitFor(() -> info.findViewById(R.id.pullLoadMoreRecyclerView) != null);
        RecyclerView goods = list(info, R.id.pullLoadMoreRecyclerView);
        // The keyword matches two goods.
        waitFor(() -> goods.getAdapter().getItemCount() == 2);
        tapRow(goods, 0, R.id.m_item);
        assertEquals(".activity.shop.SPProductDetailActivity_", opened(info));
    }

    static List<SearchGoodBean.GoodsListBean> goods(Activity a) {
        // The adapter is used as a raw BaseQuickAdapter, so the element type of this list is not
        // checked.
        return ((BaseQuickAdapter) list(a, R.id.pullLoadMoreRecyclerView).getAdapter()).getData();
    }

    @Test
    public void categoryGoodsSortByPriceAndFilterBySpec() {
        tapRow(shopTab().findViewById(R.id.rv), 0, R.id.m_ll);
        Activity screen = next(main);
        // The test needs more than one goods, so that sorting by price can change the first row.
        waitFor(() -> goods(screen).size() > 1);
        SearchGoodBean.GoodsListBean top = goods(screen).get(0);
        // The dearest goods is found by parsing shop_price as a double. A tie keeps the earlier
        // goods, so on a tie its id may differ from the one the sort puts first.
        for (SearchGoodBean.GoodsListBean g : goods(screen)) if (Double.parseDouble(g.getShop_price()) > Double.parseDouble(top.getShop_price())) top = g;
        String dearest = top.getGoods_id();
        click(screen, R.id.m_price);
        // After one click on the price header, the dearest goods comes first.
        waitFor(() -> dearest.equals(goods(screen).get(0).getGoods_id()));
        click(screen, R.id.btnRight);
        // the drawer has the window's height to slide in with
        assertEquals(screen.getWindow().getDecorView().getHeight(), screen.findViewById(R.id.nav_view).getHeight());
        ViewGroup drawer = (ViewGroup) ((ViewGroup) screen.findViewById(R.id.nav_view)).getChildAt(0);
        // Picking the first brand in the drawer shows its name in m_text.
        tapRow(drawer.findViewById(R.id.select_brand), 0, R.id.item_frameRb);
        assertEquals("獭祭", ((TextView) drawer.findViewById(R.id.m_text)).getText().toString());
        ListView specs = drawer.findViewById(R.id.selsectFrameLV);
        ((ViewGroup) ((ViewGroup) specs.getAdapter().getView(0, null, specs)).getChildAt(1)).getChildAt(0).performClick();
        // Confirming the first brand and the first spec of the first spec group leaves only goods
        // 301.
        drawer.findViewById(R.id.fram_ok_but).performClick();
        waitFor(() -> goods(screen).size() == 1);
        assertEquals("301", goods(screen).get(0).getGoods_id());
        ListView all = launch(AllClassifyActivity.class).findViewById(R.id.m_listview);
        // The full category screen lists four rows.
        waitFor(() -> all.getAdapter() != null && all.getAdapter().getCount() == 4);
    }

    @Test
    public void aCategoryWhoseGoodsArriveHidesItsNoGoodsNote() {
        Activity screen = launch(ClassifyActivity.class, new Intent().putExtra("useid", "998").putExtra("tittle", "新"));
        // Category 998 starts with no goods, so the no-goods note shows.
        waitFor(() -> screen.findViewById(R.id.layout_nodatas).getVisibility() == View.VISIBLE);
        // A goods record built from goods 305 is added under category 998 after the screen has
        // loaded.
        ShopServer.db.insert("goods", "goods_id", ((JSONObject) ShopServer.db.find("goods", "goods_id", 305).clone()).fluentPut("cat_id", 998));
        // The price click fetches the list again, which now finds the added goods.
        click(screen, R.id.m_price);
        waitFor(() -> goods(screen).size() == 1);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.pullLoadMoreRecyclerView).getVisibility());
        // Once goods arrive the list shows again and the no-goods note is hidden.
        assertEquals(View.GONE, screen.findViewById(R.id.layout_nodatas).getVisibility());
    }

    @Test
    public void detailShowsTheGoodsAndCollectsIt() {
        Activity screen = detail("302");
        // Goods 302 shows 60 sold.
        assertEquals("已售60件", text(screen, R.id.m_free_of_duty));
        assertEquals(true, onScreen(screen, R.id.details_name_txtv) && onScreen(screen, R.id.m_yuanjia) && onScreen(screen, R.id.m_buynow));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.m_ll_time).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.m_brand_list).getVisibility());
        // The first click collects the goods; the second removes the collect record, and the label
        // goes back.
        screen.findViewById(R.id.product_like_imgv).performClick();
        waitFor(() -> "已收藏".equals(text(screen, R.id.product_like_txtv)));
        screen.findViewById(R.id.product_like_imgv).performClick();
        waitFor(() -> ShopServer.db.find("goods_collect", "goods_id", 302) == null);
        waitFor(() -> "收藏".equals(text(screen, R.id.product_like_txtv)));
    }

    @Test
    public void specAndCountGoIntoTheCartAndTheBadgeFollows() {
        Activity screen = detail("301");
        click(screen, R.id.product_cart_btn);
        Activity pick = next(screen);
        // One plus press raises the count from 1 to 2.
        click(pick, R.id.cart_plus_btn);
        click(pick, R.id.m_close);
        waitFor(pick::isFinishing);
        // The spec key the cart stores is made of the chosen item ids joined with underscores.
        assertEquals("3011_3013", ShopServer.db.find("cart", "goods_id", 301).getString("spec_key"));
        assertEquals(2, ShopServer.db.find("cart", "goods_id", 301).getIntValue("goods_num"));
        // The cart badge on the detail becomes visible once the cart holds goods.
        waitFor(() -> screen.findViewById(R.id.productcart_count).getVisibility() == View.VISIBLE);
    }

    @Test
    public void aCountThatIsNoNumberIsRefusedAndAllThreeSpecsGoIntoTheCart() {
        JSONObject goods = ShopServer.db.find("goods", "goods_id", 301);
        // A third spec group with item 3015 is added to goods 301 before the detail loads, so the
        // detail reads it.
        goods.getJSONArray("goods_spec_list").add(new JSONObject().fluentPut("item_id", 3015).fluentPut("spec_name", "年份").fluentPut("item", "2020").fluentPut("src", ""));
        // Each price key gets "_3015" appended, so a combination of all three specs still matches
        // a price entry.
        for (Object price : goods.getJSONArray("spec_goods_price")) ((JSONObject) price).put("key", ((JSONObject) price).getString("key") + "_3015");
        Activity screen = detail("301");
        click(screen, R.id.product_cart_btn);
        Activity pick = next(screen);
        // The letter "a" is not a number, so the count is refused.
        type(pick, R.id.cart_count_dtxtv, "a");
        click(pick, R.id.m_close);
        // After the refusal the button stays enabled, so a valid count can be sent next.
        assertEquals(true, pick.findViewById(R.id.m_close).isEnabled());
        type(pick, R.id.cart_count_dtxtv, "1");
        click(pick, R.id.m_close);
        waitFor(pick::isFinishing);
        // All three chosen items end up in the key, in spec order.
        assertEquals("3011_3013_3015", ShopServer.db.find("cart", "goods_id", 301).getString("spec_key"));
    }

    @Test
    public void couponsAndBrandOfTheGoodsAreReachedFromItsDetail() {
        Activity screen = detail("301");
        click(screen, R.id.m_coupon);
        ListView coupons = next(screen).findViewById(R.id.m_listview);
        // The goods offers two coupons.
        waitFor(() -> coupons.getAdapter() != null && coupons.getAdapter().getCount() == 2);
        TextView claim = coupons.getAdapter().getView(0, null, coupons).findViewById(R.id.m_coupon_use);
        claim.performClick();
        // Claiming the first coupon turns its button label to claimed.
        waitFor(() -> "已领取".equals(claim.getText().toString()));
        // A row freshly built by the adapter also shows claimed, so the state sits in the
        // adapter's data and not only on the clicked view.
        assertEquals("已领取", ((TextView) coupons.getAdapter().getView(0, null, coupons).findViewById(R.id.m_coupon_use)).getText().toString());
        // The claimed coupon 301 now belongs to user 1.
        assertEquals(1, ShopServer.db.find("coupon_list", "coupon_id", 301).getIntValue("user_id"));
        click(screen, R.id.m_brand_list);
        Activity brand = next(screen);
        waitFor(() -> "+关注".equals(text(brand, R.id.m_follow)));
        click(brand, R.id.m_follow);
        waitFor(() -> "已关注".equals(text(brand, R.id.m_follow)));
        // Following the brand raises its follower count to 1.
        assertEquals("关注  1", text(brand, R.id.m_follow_num));
        click(brand, R.id.m_follow);
        waitFor(() -> "+关注".equals(text(brand, R.id.m_follow)));
        // Unfollowing removes the follow record, which is looked up by follow_id as the string
        // "301".
        assertEquals(null, ShopServer.db.find("follows", "follow_id", "301"));
    }

    @Test
    public void filterCartAndExchangeTappedBeforeTheGoodsLoadOfferNothing() throws IOException {
        login();
        // From here on requests fail, so the screens below never receive their goods.
        serverGone();
        click(launch(ClassifyActivity.class, new Intent().putExtra("useid", "1").putExtra("tittle", "茶")), R.id.btnRight);
        Activity screen = launch(com.dorromex.taifushop.activity.shop.SPProductDetailActivity_.class, new Intent().putExtra("goodsID", "301"));
        click(screen, R.id.product_cart_btn);
        // The picker opens from the cart button, but its confirm button stays disabled while the
        // goods are unknown.
        assertFalse(next(screen).findViewById(R.id.m_close).isEnabled());
        click(screen, R.id.m_point_ok);
        // The exchange button opens the same kind of picker, also disabled.
        assertFalse(next(screen).findViewById(R.id.m_close).isEnabled());
    }

    /** Logs in with 700 points and opens the spec picker of the first points goods. */
    private Activity pointsPicker() {
        login();
        // The points are set in the profile record directly, before the points list loads.
        ShopServer.db.find("user_profile", "user_id", 1).put("pay_points", 700);
        Activity list = launch(IntegralGoodsActivity.class);
        RecyclerView goods = list(list, R.id.m_pullLoadMoreRecyclerView);
        // Three points goods are listed; the first is tapped.
        waitFor(() -> goods.getAdapter().getItemCount() == 3);
        tapRow(goods, 0, R.id.m_ll);
        Activity screen = next(list);
        waitFor(() -> text(screen, R.id.details_name_txtv).length() > 0);
        click(screen, R.id.m_point_ok);
        return next(screen);
    }

    @Test
    public void pointsGoodsAreExchangedAndListedAsPointsOrders() {
        Activity pick = pointsPicker();
        click(pick, R.id.m_close);
        waitFor(pick::isFinishing);
        assertEquals(".activity.ourseting.PointGoodsListActivity", opened(pick));
        // 700 points less the 600 the goods costs leaves 100.
        assertEquals(100, ShopServer.db.find("user_profile", "user_id", 1).getIntValue("pay_points"));
    }

    @Test
    public void anEmptiedPointsQuantityCountsUpFromNothing() {
        Activity pick = pointsPicker();
        type(pick, R.id.cart_count_dtxtv, "");
        click(pick, R.id.cart_plus_btn);
        // An emptied quantity counts up to 1 when plus is pressed.
        assertEquals("1", text(pick, R.id.cart_count_dtxtv));
    }

    @Test
    public void pointsSpecPickerHandsBackTheOnlySpecOfAGoods() {
        login();
        // answer runs the request and returns what it delivered, here the detail of goods 303,
        // which is then cast to GoodsDetailsBean.
        Object goods = answer((ok, fail) -> SPHomeRequest.getGoodsDetailData(SPMobileApplication.getInstance(), "303", ok, fail));
        Activity pick = launch(PackageCommodityPoint.class, new Intent().putExtra("package", (GoodsDetailsBean) goods).putExtra("pay_score", 100));
        click(pick, R.id.m_close_icon);
        // With only one spec, closing the picker returns that spec's id, 3031, and its text, 50ml,
        // joined here by a space.
        assertEquals("3031 50ml", shadowOf(pick).getResultIntent().getStringExtra("spec") + " " + shadowOf(pick).getResultIntent().getStringExtra("info"));
    }

    @Test
    public void shareServiceAndNotesOpenFromTheDetail() {
        Activity screen = detail("301");
        click(screen, R.id.m_search1);
        // The share button opens a chooser.
        assertEquals(Intent.ACTION_CHOOSER, started(screen).getAction());
        click(screen, R.id.layout_qq);
        assertEquals("com.meiqia.meiqiasdk.util.MQChatUnavailableActivity", opened(screen));
        click(screen, R.id.m_more_note);
        // The notes link opens a screen titled with the related-notes caption.
        assertEquals("相关笔记", started(screen).getStringExtra("title"));
    }

    @Test
    public void twoPaneCategoriesOpenTheirSearchResultsWithTheFilterDrawer() {
        Activity categories = launch(CategoryActivity.class);
        RecyclerView sons = categories.findViewById(R.id.m_recyclerview);
        // The chosen category has two sub-categories; the second is tapped.
        waitFor(() -> sons.getAdapter().getItemCount() == 2);
        tapRow(sons, 1, R.id.m_ll_dj);
        Activity results = next(categories);
        // The main looper is run for 200 ms so that delayed work on the results screen gets done.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));
        ListView rows = results.findViewById(R.id.pull_product_listv);
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getCount() > 0);
        // The filter drawer holds exactly one child, so its content is added only once.
        assertEquals(1, ((ViewGroup) results.findViewById(R.id.nav_view)).getChildCount());
    }
}
