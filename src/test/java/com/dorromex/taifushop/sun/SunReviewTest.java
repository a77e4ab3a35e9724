/*
 * Checks goods reviews in two ways: reading them from a product page and the paged list, and
 * writing one through PostMessageActivityTwo. Writing covers the length limit, stars, a photo and
 * the once-only rule. order parses order 601's goods_list, review opens the review screen for one
 * item with text typed in, and reviewsOf601 pages through the full list for goods 601. Results are
 * checked in ShopServer.db's goods_comments table and files map.
 */
package com.dorromex.taifushop.sun;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.app.AlertDialog;
import android.view.View;
import android.widget.ListView;
import android.support.v7.widget.RecyclerView;
import android.widget.AdapterView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dorromex.taifushop.AppTest;
import com.dorromex.taifushop.R;
import com.dorromex.taifushop.activity.ourseting.MoreListNoteActivity;
import com.dorromex.taifushop.activity.ourseting.PostMessageActivityTwo;
import com.dorromex.taifushop.activity.person.order.SPOrderListActivity_;
import com.dorromex.taifushop.activity.shop.SPProductDetailActivity_;
import com.dorromex.taifushop.model.order.GoodsListBean;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import shopserver.ShopServer;
import yszj.takepic.bean.ImageItemT;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 4 and 5: a product's reviews, paged; reviewing a bought item with stars and a photo. */
public class SunReviewTest extends AppTest {

    static List<GoodsListBean> order() {
        // goods_list is stored as a JSON string and parsed into beans; if order 601 is missing,
        // find gives null and this line throws.
        return JSON.parseArray(ShopServer.db.find("orders", "order_id", 601).getString("goods_list"), GoodsListBean.class);
    }

    static Activity review(GoodsListBean goods, String text) {
        // The item goes in as the "list" extra with tag "1"; text is typed but not sent.
        Activity screen = launch(PostMessageActivityTwo.class, new Intent().putExtra("list", goods).putExtra("tag", "1"));
        type(screen, R.id.edit_content, text);
        return screen;
    }

    static RecyclerView reviewsOf601() {
        MoreListNoteActivity list = launch(MoreListNoteActivity.class, new Intent().putExtra("id", "601"));
        RecyclerView rows = ((PullLoadMoreRecyclerView) list.findViewById(R.id.pullLoadMoreRecyclerView)).getRecyclerView();
        // The first page holds 10 reviews; after onLoadMore the count must equal every goods 601
        // row in goods_comments.
        waitFor(() -> rows.getAdapter().getItemCount() == 10);
        list.onLoadMore();
        waitFor(() -> rows.getAdapter().getItemCount() == ShopServer.db.where("goods_comments", "goods_id", 601).size());
        return rows;
    }

    @Test
    public void aProductPageShowsItsFirstReviewAndOpensAllOfThem() {
        Activity product = launch(SPProductDetailActivity_.class, new Intent().putExtra("goodsID", "301"));
        RecyclerView first = product.findViewById(R.id.m_sun_recyclerview);
        // The adapter can be attached only once data arrives, so it is null-checked before
        // counting; the page previews exactly one review.
        waitFor(() -> first.getAdapter() != null && first.getAdapter().getItemCount() == 1);
        first.measure(0, 0);
        first.layout(0, 0, 1000, 2000);
        assertEquals("茶友阿明", ((TextView) first.getChildAt(0).findViewById(R.id.m_user_name)).getText().toString());
        first.getChildAt(0).findViewById(R.id.m_tj).performClick();
        // m_tj opens the full review list with the product id passed on as the string "301".
        assertEquals("301", next(product).getIntent().getStringExtra("id"));
    }

    /** All my orders as the me tab opens them (MeFragment is not in the main screen yet) → 订单详情 → 去评价. */
    @Test
    public void aBoughtItemsReviewFromItsOrderIsStoredAndListedFirst() throws Exception {
        login();
        Activity orders = launch(SPOrderListActivity_.class, new Intent().putExtra("orderStatus", 7));
        ListView lines = orders.findViewById(R.id.order_listv);
        waitFor(() -> lines.getAdapter().getCount() > 0);
        lines.performItemClick(null, 0, 0);
        // Tapping an order opens a dialog, and its first item leads to the order detail.
        shadowOf((AlertDialog) ShadowAlertDialog.getLatestDialog()).clickOnItem(0);
        Activity detail = next(orders);
        // The delete button turning GONE marks the moment the detail has loaded.
        waitFor(() -> detail.findViewById(R.id.tv_delete_order).getVisibility() == View.GONE);
        click(detail, R.id.tv_go_comment);
        Activity select = next(detail);
        AdapterView<?> goods = select.findViewById(R.id.m_listview);
        // getView builds row 0 directly instead of clicking a laid-out child.
        goods.getAdapter().getView(0, null, goods).findViewById(R.id.m_pl).performClick();
        Activity screen = next(select);
        type(screen, R.id.edit_content, "酒香清雅，冰镇以后非常顺口");
        // m_star2 gives the two-star rank checked as goods_rank 2.
        click(screen, R.id.m_star2);
        ((AdapterView<?>) screen.findViewById(R.id.custom_gridview)).performItemClick(null, 0, 0);
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.item_popupwindows_Photo).performClick();
        File photo = new File(screen.getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // A real 40x40 PNG is written so the upload has an image file to send.
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ArrayList<ImageItemT> picked = new ArrayList<>();
        picked.add(new ImageItemT(photo.getPath()));
        // Answers the album request as if one picture had been picked under extra_result_items.
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().putExtra("extra_result_items", picked));
        click(screen, R.id.m_release);
        waitFor(screen::isFinishing);
        assertEquals("评价成功", ShadowToast.getTextOfLatestToast());
        JSONObject stored = ShopServer.db.find("goods_comments", "content", "酒香清雅，冰镇以后非常顺口");
        assertEquals(2, stored.getIntValue("goods_rank"));
        // The stored review's first image path must be a key of an uploaded file.
        assertTrue(ShopServer.db.files.containsKey(stored.getJSONArray("img").getString(0)));
        RecyclerView rows = reviewsOf601();
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 4000);
        // The new review is listed first, under the logged-in member's name 泰福会员.
        assertEquals("泰福会员", ((TextView) rows.getChildAt(0).findViewById(R.id.m_user_name)).getText().toString());
    }

    @Test
    public void aReviewUnderTenCharactersIsRefused() {
        login();
        int before = ShopServer.db.table("goods_comments").size();
        // Trimmed, 还不错 is 3 characters, below the 10 needed, so the row count must stay unchanged.
        Activity screen = review(order().get(1), "  还不错  ");
        click(screen, R.id.m_release);
        assertEquals("请输入10-200字评价", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
        assertEquals(before, ShopServer.db.table("goods_comments").size());
    }

    @Test
    public void anAlbumResultWithoutPicturesKeepsTheReviewSendable() {
        login();
        Activity screen = review(order().get(1), "梅子味很浓，酸甜刚好");
        ((AdapterView<?>) screen.findViewById(R.id.custom_gridview)).performItemClick(null, 0, 0);
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.item_popupwindows_Photo).performClick();
        // An OK result with no extras carries no pictures, yet sending must still close the
        // screen.
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent());
        click(screen, R.id.m_release);
        waitFor(screen::isFinishing);
    }

    @Test
    public void anItemIsReviewedOnlyOnce() {
        login();
        // The same item is reviewed twice; the second try must stay open with the 该商品已评价 toast.
        Activity first = review(order().get(1), "梅子味很浓，酸甜刚好");
        click(first, R.id.m_release);
        waitFor(first::isFinishing);
        Activity again = review(order().get(1), "再评一次看看能不能提交");
        click(again, R.id.m_release);
        // String.valueOf keeps the check from throwing while no toast has been shown yet.
        waitFor(() -> "该商品已评价".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertFalse(again.isFinishing());
    }
}
