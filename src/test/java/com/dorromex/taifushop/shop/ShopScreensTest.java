package com.dorromex.taifushop.shop;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.dorromex.taifushop.AppTest;
import com.dorromex.taifushop.R;
import com.dorromex.taifushop.activity.ourseting.FareCountActivity;
import com.dorromex.taifushop.activity.ourseting.ProductDisplayActivity;
import com.dorromex.taifushop.activity.ourseting.SpecificationsActivity;
import com.dorromex.taifushop.activity.shop.GoodsCouponActivity;
import com.dorromex.taifushop.activity.shop.GoodsInfoActivity;
import com.dorromex.taifushop.activity.shop.SPProductDetaiSpeclActivity_;
import com.dorromex.taifushop.model.SPProduct;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import org.junit.Test;

import java.util.ArrayList;

import shopserver.ShopServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 6 (a goods' coupons) and 9 (the screens started with the extras their code reads). */
public class ShopScreensTest extends AppTest {

    static View row(ListView list, int position) {
        return list.getAdapter().getView(position, null, list);
    }

    @Test
    public void couponsOfAGoodsAreClaimedOnceAndShownAsClaimed() {
        login();
        Intent intent = new Intent().putExtra("goodId", "301");
        GoodsCouponActivity screen = launch(GoodsCouponActivity.class, intent);
        ListView list = screen.findViewById(R.id.m_listview);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2);
        View first = row(list, 0);
        TextView use = first.findViewById(R.id.m_coupon_use);
        assertEquals("领取", use.getText().toString());
        use.performClick();
        waitFor(() -> "已领取".equals(use.getText().toString()));
        assertEquals(1, ShopServer.db.find("coupon_list", "coupon_id", 301).getIntValue("user_id"));
        ListView again = launch(GoodsCouponActivity.class, intent).findViewById(R.id.m_listview);
        waitFor(() -> again.getAdapter() != null);
        assertEquals("已领取", ((TextView) row(again, 0).findViewById(R.id.m_coupon_use)).getText().toString());
    }

    @Test
    public void goodsByFlagsListsOnlyTheFlaggedGoods() {
        GoodsInfoActivity screen = launch(GoodsInfoActivity.class, new Intent().putExtra("if_from_free", 1));
        ListView list = screen.findViewById(R.id.m_listview);
        waitFor(() -> list.getAdapter().getCount() > 0);
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("白色恋人饼干 12枚", ((TextView) row(list, 0).findViewById(android.R.id.text1)).getText().toString());
    }

    @Test
    public void attributeListShowsTheGoodsAttributes() {
        String attrs = ShopServer.db.find("goods", "goods_id", 301).getString("goods_attr_list");
        SpecificationsActivity screen = launch(SpecificationsActivity.class, new Intent().putExtra("list", attrs));
        RecyclerView list = ((PullLoadMoreRecyclerView) screen.findViewById(R.id.pullLoadMoreRecyclerView)).getRecyclerView();
        assertEquals(3, list.getAdapter().getItemCount());
    }

    @Test
    public void productListPagesTheRecommendedGoods() {
        ProductDisplayActivity screen = launch(ProductDisplayActivity.class);
        RecyclerView list = ((PullLoadMoreRecyclerView) screen.findViewById(R.id.pullLoadMoreRecyclerView)).getRecyclerView();
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        assertEquals(ShopServer.db.where("goods", "is_recommend", 1).size(), list.getAdapter().getItemCount());
    }

    @Test
    public void freightExplanationHandsItsTextBack() {
        Activity screen = launch(FareCountActivity.class, new Intent().putExtra("mfare", "10"));
        click(screen, R.id.m_close);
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
        Intent intent = new Intent().putExtra("product", product).putExtra("currShopPrice", "12.00").putExtra("speclist", new ArrayList<>());
        Activity screen = launch(SPProductDetaiSpeclActivity_.class, intent);
        click(screen, R.id.cart_plus_btn);
        click(screen, R.id.add_cart_btn);
        waitFor(screen::isFinishing);
        assertEquals(2, ShopServer.db.find("cart", "goods_id", 305).getIntValue("goods_num"));
    }
}
