package com.dorromex.taifushop.sun;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dorromex.taifushop.AppTest;
import com.dorromex.taifushop.R;
import com.dorromex.taifushop.activity.ourseting.MoreListNoteActivity;
import com.dorromex.taifushop.activity.ourseting.PostMessageActivityTwo;
import com.dorromex.taifushop.activity.ourseting.SunOrderSelectActiviy;
import com.dorromex.taifushop.model.order.GoodsListBean;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.Serializable;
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
        return JSON.parseArray(ShopServer.db.find("orders", "order_id", 601).getString("goods_list"), GoodsListBean.class);
    }

    static Activity reviewScreen(GoodsListBean goods) {
        return launch(PostMessageActivityTwo.class, new Intent().putExtra("list", goods).putExtra("tag", "1"));
    }

    static int reviews() {
        return ShopServer.db.table("goods_comments").size();
    }

    static MoreListNoteActivity reviewList() {
        MoreListNoteActivity list = launch(MoreListNoteActivity.class, new Intent().putExtra("id", "601").putExtra("title", "商品评价"));
        waitFor(() -> rows(list).getAdapter().getItemCount() > 0);
        return list;
    }

    static RecyclerView rows(Activity list) {
        return ((PullLoadMoreRecyclerView) list.findViewById(R.id.pullLoadMoreRecyclerView)).getRecyclerView();
    }

    @Test
    public void allReviewsOfAProductArePaged() {
        MoreListNoteActivity list = reviewList();
        assertEquals(10, rows(list).getAdapter().getItemCount());
        list.onLoadMore();
        waitFor(() -> rows(list).getAdapter().getItemCount() == 11);
    }

    @Test
    public void reviewOfABoughtItemIsStoredAndShowsAmongTheProductsReviews() throws Exception {
        login();
        Activity select = launch(SunOrderSelectActiviy.class, new Intent().putExtra("orderlist", (Serializable) order()));
        ListView goods = select.findViewById(R.id.m_listview);
        goods.getAdapter().getView(0, null, goods).findViewById(R.id.m_pl).performClick();
        Activity review = next(select);
        type(review, R.id.edit_content, "酒香清雅，冰镇以后非常顺口");
        click(review, R.id.m_star2);
        GridView grid = review.findViewById(R.id.custom_gridview);
        grid.performItemClick(null, 0, 0);
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.item_popupwindows_Photo).performClick();
        ShadowActivity.IntentForResult picker = shadowOf(review).getNextStartedActivityForResult();
        File photo = new File(review.getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ArrayList<ImageItemT> picked = new ArrayList<>();
        picked.add(new ImageItemT(photo.getPath()));
        shadowOf(review).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().putExtra("extra_result_items", picked));
        click(review, R.id.m_release);
        waitFor(review::isFinishing);
        assertEquals("评价成功", ShadowToast.getTextOfLatestToast());
        JSONObject stored = ShopServer.db.find("goods_comments", "content", "酒香清雅，冰镇以后非常顺口");
        assertEquals(2, stored.getIntValue("goods_rank"));
        assertTrue(ShopServer.db.files.containsKey(stored.getJSONArray("img").getString(0)));
        MoreListNoteActivity list = reviewList();
        RecyclerView rows = rows(list);
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 4000);
        assertEquals("泰福会员", ((TextView) rows.getChildAt(0).findViewById(R.id.m_user_name)).getText().toString());
    }

    @Test
    public void aReviewShorterThanTenCharactersIsRefused() {
        login();
        int before = reviews();
        Activity review = reviewScreen(order().get(1));
        type(review, R.id.edit_content, "  还不错  ");
        click(review, R.id.m_release);
        assertEquals("请输入10-200字评价", ShadowToast.getTextOfLatestToast());
        assertFalse(review.isFinishing());
        assertEquals(before, reviews());
    }

    @Test
    public void anItemIsReviewedOnlyOnce() {
        login();
        int before = reviews();
        Activity first = reviewScreen(order().get(1));
        type(first, R.id.edit_content, "梅子味很浓，酸甜刚好");
        click(first, R.id.m_release);
        waitFor(first::isFinishing);
        Activity again = reviewScreen(order().get(1));
        type(again, R.id.edit_content, "再评一次看看能不能提交");
        click(again, R.id.m_release);
        waitFor(() -> "该商品已评价".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertFalse(again.isFinishing());
        assertEquals(before + 1, reviews());
    }
}
