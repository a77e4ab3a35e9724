package com.dorromex.taifushop.shop;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.dorromex.taifushop.AppTest;
import com.dorromex.taifushop.R;
import com.dorromex.taifushop.WelcomeActivity;
import com.dorromex.taifushop.activity.login.LoginActivity;
import com.dorromex.taifushop.activity.ourseting.ClassifyActivity;
import com.dorromex.taifushop.activity.ourseting.SearchInfoActivity;
import com.dorromex.taifushop.activity.search.SearchActivity;
import com.dorromex.taifushop.activity.shop.SPProductDetailActivity_;
import com.dorromex.taifushop.activity.shop.ShopFragment;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorromex.taifushop.model.SearchGoodBean;
import com.dorromex.taifushop.activity.ourseting.IntegralGoodsActivity;
import com.dorromex.taifushop.activity.ourseting.PointGoodsListActivity;
import com.meiqia.meiqiasdk.util.MQChatUnavailableActivity;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;
import com.youth.banner.Banner;

import org.junit.Test;

import shopserver.ShopServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 1–8 of the shop, from the app's start. */
public class ShopJobsTest extends AppTest {

    /** Welcome → main screen → the shop tab, its sections loaded; returns the tab's list header. */
    static View shopTab(FragmentActivity[] main) {
        Activity welcome = launch(WelcomeActivity.class);
        click(welcome, R.id.start_Button);
        main[0] = (FragmentActivity) next(welcome);
        click(main[0], R.id.tab_shop);
        ShopFragment shop = (ShopFragment) main[0].getSupportFragmentManager().getFragments().get(1);
        RecyclerView list = shop.getView().findViewById(R.id.rv);
        waitFor(() -> list.getAdapter().getItemCount() > 1);
        View head = list.getLayoutManager().findViewByPosition(0);
        RecyclerView grid = head.findViewById(R.id.rv);
        RecyclerView flash = head.findViewById(R.id.m_plane_recyclerView);
        waitFor(() -> grid.getAdapter().getItemCount() > 0 && flash.getAdapter().getItemCount() > 0);
        return head;
    }

    /** Taps the view of the list's row at position (or the row itself, id 0). */
    static void tapRow(RecyclerView list, int position, int id) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        View row = list.getLayoutManager().findViewByPosition(position);
        (id == 0 ? row : row.findViewById(id)).performClick();
    }

    static Intent started(Activity from) {
        return shadowOf(from).getNextStartedActivity();
    }

    @Test
    public void shopTabShowsItsSectionsAndOpensThem() {
        FragmentActivity[] main = new FragmentActivity[1];
        View head = shopTab(main);
        RecyclerView grid = head.findViewById(R.id.rv);
        assertEquals(3, grid.getAdapter().getItemCount());
        tapRow(grid, 0, R.id.m_ll);
        Intent category = started(main[0]);
        assertEquals(ClassifyActivity.class.getName(), category.getComponent().getClassName());
        assertEquals("301", category.getStringExtra("useid"));
        ((ViewGroup) ((Banner) head.findViewById(R.id.banner)).getChildAt(0)).getChildAt(0).performClick();
        Intent banner = started(main[0]);
        assertEquals(SPProductDetailActivity_.class.getName(), banner.getComponent().getClassName());
        assertEquals("301", banner.getStringExtra("goodsID"));
        tapRow(head.findViewById(R.id.m_plane_recyclerView), 0, R.id.m_ll);
        assertEquals(SPProductDetailActivity_.class.getName(), started(main[0]).getComponent().getClassName());
        RecyclerView brands = ((ShopFragment) main[0].getSupportFragmentManager().getFragments().get(1)).getView().findViewById(R.id.rv);
        assertEquals(3, brands.getAdapter().getItemCount());
        click(main[0], R.id.m_search);
        assertEquals(SearchActivity.class.getName(), started(main[0]).getComponent().getClassName());
        click(main[0], R.id.m_mesage);
        assertEquals(LoginActivity.class.getName(), started(main[0]).getComponent().getClassName());
    }

    @Test
    public void hotWordsOpenTheKeywordSearchWhoseGoodsOpenTheDetail() {
        FragmentActivity[] main = new FragmentActivity[1];
        shopTab(main);
        click(main[0], R.id.m_search);
        Activity search = next(main[0]);
        RecyclerView words = search.findViewById(R.id.recycle_search);
        waitFor(() -> words.getAdapter().getItemCount() == 4);
        click(search, R.id.m_say);
        waitFor(() -> words.getAdapter().getItemCount() == 2);
        click(search, R.id.m_good);
        waitFor(() -> words.getAdapter().getItemCount() == 4);
        tapRow(words, 0, 0);
        SearchInfoActivity info = (SearchInfoActivity) next(search);
        waitFor(() -> info.findViewById(R.id.pullLoadMoreRecyclerView) != null);
        RecyclerView goods = ((PullLoadMoreRecyclerView) info.findViewById(R.id.pullLoadMoreRecyclerView)).getRecyclerView();
        waitFor(() -> goods.getAdapter().getItemCount() == 2);
        tapRow(goods, 0, R.id.m_item);
        assertEquals(SPProductDetailActivity_.class.getName(), started(info).getComponent().getClassName());
    }
    /** Logged in, the detail of goods id opened as the shop tab's lists open it. */
    static Activity detail(String goodsId, Intent extras) {
        login();
        Activity screen = launch(SPProductDetailActivity_.class, extras.putExtra("goodsID", goodsId));
        TextView name = screen.findViewById(R.id.details_name_txtv);
        waitFor(() -> name.getText().length() > 0);
        return screen;
    }

    @Test
    public void detailShowsTheGoodsAndCollectsIt() {
        Activity screen = detail("302", new Intent());
        assertEquals("獭祭三割九分 720ml", ((TextView) screen.findViewById(R.id.details_name_txtv)).getText().toString());
        assertEquals("已售60件", ((TextView) screen.findViewById(R.id.m_free_of_duty)).getText().toString());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.m_ll_time).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.m_brand_list).getVisibility());
        screen.findViewById(R.id.product_like_imgv).performClick();
        TextView like = screen.findViewById(R.id.product_like_txtv);
        waitFor(() -> "已收藏".equals(like.getText().toString()));
        assertEquals(1, ShopServer.db.find("goods_collect", "goods_id", 302).getIntValue("user_id"));
        screen.findViewById(R.id.product_like_imgv).performClick();
        waitFor(() -> "收藏".equals(like.getText().toString()));
        assertEquals(null, ShopServer.db.find("goods_collect", "goods_id", 302));
    }

    @Test
    public void specAndCountGoIntoTheCartAndTheBadgeFollows() {
        Activity screen = detail("301", new Intent());
        click(screen, R.id.product_cart_btn);
        Activity pick = next(screen);
        click(pick, R.id.cart_plus_btn);
        click(pick, R.id.m_close);
        waitFor(pick::isFinishing);
        JSONObject row = null;
        for (Object o : ShopServer.db.where("cart", "goods_id", 301)) row = (JSONObject) o;
        assertEquals("3011_3013", row.getString("spec_key"));
        assertEquals(2, row.getIntValue("goods_num"));
        TextView badge = screen.findViewById(R.id.productcart_count);
        waitFor(() -> badge.getVisibility() == View.VISIBLE);
    }

    @Test
    public void couponsAndBrandOfTheGoodsAreReachedFromItsDetail() {
        Activity screen = detail("301", new Intent());
        click(screen, R.id.m_coupon);
        assertEquals("301", started(screen).getStringExtra("goodId"));
        click(screen, R.id.m_brand_list);
        Activity brand = next(screen);
        TextView follow = brand.findViewById(R.id.m_follow);
        waitFor(() -> "+关注".equals(follow.getText().toString()));
        click(brand, R.id.m_follow);
        waitFor(() -> "已关注".equals(follow.getText().toString()));
        assertEquals("关注  1", ((TextView) brand.findViewById(R.id.m_follow_num)).getText().toString());
        click(brand, R.id.m_follow);
        waitFor(() -> "+关注".equals(follow.getText().toString()));
        assertEquals(null, ShopServer.db.find("follows", "follow_id", "301"));
    }

    @Test
    public void pointsGoodsAreExchangedAndListedAsPointsOrders() {
        login();
        ShopServer.db.find("user_profile", "user_id", 1).put("pay_points", 700);
        Activity list = launch(IntegralGoodsActivity.class);
        RecyclerView goods = ((PullLoadMoreRecyclerView) list.findViewById(R.id.m_pullLoadMoreRecyclerView)).getRecyclerView();
        waitFor(() -> goods.getAdapter().getItemCount() == 3);
        tapRow(goods, 0, R.id.m_ll);
        Activity screen = next(list);
        waitFor(() -> ((TextView) screen.findViewById(R.id.details_name_txtv)).getText().length() > 0);
        click(screen, R.id.m_point_ok);
        Activity pick = next(screen);
        click(pick, R.id.m_close);
        waitFor(pick::isFinishing);
        assertEquals(PointGoodsListActivity.class.getName(), started(pick).getComponent().getClassName());
    }

    @Test
    public void shareServiceAndNotesOpenFromTheDetail() {
        Activity screen = detail("301", new Intent());
        click(screen, R.id.m_search1);
        assertEquals(Intent.ACTION_CHOOSER, started(screen).getAction());
        click(screen, R.id.layout_qq);
        assertEquals(MQChatUnavailableActivity.class.getName(), started(screen).getComponent().getClassName());
        click(screen, R.id.m_more_note);
        assertEquals("相关笔记", started(screen).getStringExtra("title"));
    }

    @Test
    public void categoryGoodsSortByPriceAndFilterBySpec() {
        FragmentActivity[] main = new FragmentActivity[1];
        tapRow(shopTab(main).findViewById(R.id.rv), 0, R.id.m_ll);
        Activity list = next(main[0]);
        BaseQuickAdapter<SearchGoodBean.GoodsListBean, ?> goods = (BaseQuickAdapter) ((PullLoadMoreRecyclerView) list.findViewById(R.id.pullLoadMoreRecyclerView)).getRecyclerView().getAdapter();
        waitFor(() -> goods.getData().size() > 1);
        SearchGoodBean.GoodsListBean top = goods.getData().get(0);
        for (SearchGoodBean.GoodsListBean g : goods.getData()) if (Double.parseDouble(g.getShop_price()) > Double.parseDouble(top.getShop_price())) top = g;
        String dearest = top.getGoods_id();
        click(list, R.id.m_price);
        waitFor(() -> dearest.equals(goods.getData().get(0).getGoods_id()));
        click(list, R.id.btnRight);
        ViewGroup drawer = (ViewGroup) ((ViewGroup) list.findViewById(R.id.nav_view)).getChildAt(0);
        ListView specs = drawer.findViewById(R.id.selsectFrameLV);
        ((ViewGroup) ((ViewGroup) specs.getAdapter().getView(0, null, specs)).getChildAt(1)).getChildAt(0).performClick();
        drawer.findViewById(R.id.fram_ok_but).performClick();
        waitFor(() -> goods.getData().size() == 1);
        assertEquals("301", goods.getData().get(0).getGoods_id());
    }
}
