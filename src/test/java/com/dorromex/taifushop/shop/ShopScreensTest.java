/*
 * Starts screens directly with the intent extras they read and checks what they list or hand back
 * against the ShopServer tables. Several tests compare a list's length with a query on the same
 * table, or first seed goods records, so the expected counts follow the data. The refresh helper
 * drives a pull-to-refresh through the list's own listener and waits for it to finish.
 */
package com.dorromex.taifushop.shop;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.dorromex.taifushop.AppTest;
import com.dorromex.taifushop.R;
import com.dorromex.taifushop.activity.ourseting.FareCountActivity;
import com.dorromex.taifushop.activity.ourseting.ProductDisplayActivity;
import com.dorromex.taifushop.activity.ourseting.SpecificationsActivity;
import com.dorromex.taifushop.activity.shop.GoodsInfoActivity;
import com.dorromex.taifushop.activity.shop.SPProductDetaiSpeclActivity_;
import com.dorromex.taifushop.model.SPProduct;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;

import shopserver.ShopServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Job 9: the screens nothing starts, started with the extras their code reads. */
public class ShopScreensTest extends AppTest {

    @Test
    public void goodsByFlagsListsOnlyTheFlaggedGoods() {
        GoodsInfoActivity screen = launch(GoodsInfoActivity.class, new Intent().putExtra("if_from_free", 1));
        ListView list = screen.findViewById(R.id.m_listview);
        waitFor(() -> list.getAdapter().getCount() > 0);
        assertEquals(1, list.getAdapter().getCount());
        // Only one goods carries the flag, and its name sits in the row's android.R.id.text1 view.
        assertEquals("白色恋人饼干 12枚", ((TextView) list.getAdapter().getView(0, null, list).findViewById(android.R.id.text1)).getText().toString());
    }

    @Test
    public void freeShippingFlagListsOnlyTheFreeShippingGoods() {
        GoodsInfoActivity screen = launch(GoodsInfoActivity.class, new Intent().putExtra("is_free", 1));
        ListView list = screen.findViewById(R.id.m_listview);
        waitFor(() -> list.getAdapter().getCount() > 0);
        // The row count must equal the number of goods with free_post 1.
        assertEquals(ShopServer.db.where("goods", "free_post", 1).size(), list.getAdapter().getCount());
    }

    @Test
    public void attributeListShowsTheGoodsAttributes() {
        // The attribute list is passed to the screen as the raw string stored in goods 301.
        String attrs = ShopServer.db.find("goods", "goods_id", 301).getString("goods_attr_list");
        SpecificationsActivity screen = launch(SpecificationsActivity.class, new Intent().putExtra("list", attrs));
        RecyclerView list = ShopJobsTest.list(screen, R.id.pullLoadMoreRecyclerView);
        // This is asserted without waiting, so the three attributes are listed as soon as the
        // screen is launched.
        assertEquals(3, list.getAdapter().getItemCount());
    }

    @Test
    public void productListPagesTheRecommendedGoods() {
        ProductDisplayActivity screen = launch(ProductDisplayActivity.class);
        RecyclerView list = ShopJobsTest.list(screen, R.id.pullLoadMoreRecyclerView);
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        // The screen lists as many goods as have is_recommend set to 1.
        assertEquals(ShopServer.db.where("goods", "is_recommend", 1).size(), list.getAdapter().getItemCount());
    }

    @Test
    public void productListEndsLoadingPastItsLastPage() {
        // A recommended goods is cloned until there are 15, which load as a page of 10 and then a
        // page of 5.
        JSONObject goods = ShopServer.db.where("goods", "is_recommend", 1).getJSONObject(0);
        while (ShopServer.db.where("goods", "is_recommend", 1).size() < 15) ShopServer.db.insert("goods", "goods_id", (JSONObject) goods.clone());
        ProductDisplayActivity screen = launch(ProductDisplayActivity.class);
        ViewGroup pull = screen.findViewById(R.id.pullLoadMoreRecyclerView);
        RecyclerView list = ShopJobsTest.list(screen, R.id.pullLoadMoreRecyclerView);
        waitFor(() -> list.getAdapter().getItemCount() == 10);
        // Scrolling far past the end asks for the next page.
        list.scrollBy(0, 100000);
        waitFor(() -> list.getAdapter().getItemCount() == 15);
        list.scrollBy(0, 100000);
        // Scrolling past the last page first shows the footer, child 1, and then hides it when no
        // goods come back.
        assertEquals(View.VISIBLE, pull.getChildAt(1).getVisibility());
        waitFor(() -> pull.getChildAt(1).getVisibility() == View.GONE);
    }

    @Test
    public void productListRefreshesWhetherItsGoodsCameOrNot() {
        ProductDisplayActivity screen = launch(ProductDisplayActivity.class);
        RecyclerView list = ShopJobsTest.list(screen, R.id.pullLoadMoreRecyclerView);
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        // With no recommended goods left, the refresh returns nothing.
        for (Object goods : ShopServer.db.table("goods")) ((JSONObject) goods).put("is_recommend", 0);
        refresh(screen);
        list.scrollBy(0, 100000);
        // The refresh clears the list even though no goods came.
        assertEquals(0, list.getAdapter().getItemCount());
        // A second, newly launched screen must also finish its refresh.
        refresh(launch(ProductDisplayActivity.class));
    }

    private static void refresh(Activity screen) {
        ViewGroup pull = screen.findViewById(R.id.pullLoadMoreRecyclerView);
        // Child 0 of the pull layout is its SwipeRefreshLayout.
        SwipeRefreshLayout swipe = (SwipeRefreshLayout) pull.getChildAt(0);
        // Refreshing is set by hand because onRefresh is called directly, with no swipe gesture.
        swipe.setRefreshing(true);
        ((PullLoadMoreRecyclerView.PullLoadMoreListener) ReflectionHelpers.getField(pull, "listener")).onRefresh();
        // The helper waits until the refresh indicator is turned off.
        waitFor(() -> !swipe.isRefreshing());
    }

    @Test
    public void freightExplanationHandsItsTextBack() {
        // The screen is launched with a fare of 10 in the mfare extra.
        Activity screen = launch(FareCountActivity.class, new Intent().putExtra("mfare", "10"));
        click(screen, R.id.m_close);
        // Closing the screen hands the freight-explanation caption back in the fare extra.
        assertEquals("运费说明", shadowOf(screen).getResultIntent().getStringExtra("fare"));
    }

    @Test
    public void batchAddWithoutSpecsPutsTheCountIntoTheCart() {
        login();
        SPProduct product = new SPProduct();
        product.setGoods_id(305);
        product.setGoods_name("伊藤园绿茶 500ml");
        product.setStore_count(200);
        product.setShop_price("12.00");
        // An empty spec list makes the picker add the goods with no spec.
        Intent intent = new Intent().putExtra("product", product).putExtra("currShopPrice", "12.00").putExtra("speclist", new ArrayList<>());
        Activity screen = launch(SPProductDetaiSpeclActivity_.class, intent);
        click(screen, R.id.cart_plus_btn);
        click(screen, R.id.add_cart_btn);
        waitFor(screen::isFinishing);
        // One plus press from 1 puts a count of 2 into the cart.
        assertEquals(2, ShopServer.db.find("cart", "goods_id", 305).getIntValue("goods_num"));
    }

    @Test
    public void aClearedCountGoesBackToOneOnPlus() {
        SPProduct product = new SPProduct();
        product.setGoods_id(305);
        product.setStore_count(200);
        product.setShop_price("12.00");
        Intent intent = new Intent().putExtra("product", product).putExtra("currShopPrice", "12.00").putExtra("speclist", new ArrayList<>());
        Activity screen = launch(SPProductDetaiSpeclActivity_.class, intent);
        // The count field is emptied before plus is pressed.
        type(screen, R.id.cart_count_dtxtv, "");
        click(screen, R.id.cart_plus_btn);
        // From an empty field, plus gives 1.
        assertEquals("1", ((TextView) screen.findViewById(R.id.cart_count_dtxtv)).getText().toString());
    }
}
