/*
 * Covers order screens under Robolectric against ShopServer.db: the order list filtered by status,
 * the actions on an order's detail (tracking, a return request with a photo, cancel and delete),
 * the points orders list, and post comments. The row helper here creates and binds a new view
 * holder itself instead of waiting for layout, so it works for any position but returns a view
 * that is not in the list. detail launches OrderDeteiledActivity and returns once a given action
 * button is visible. Each test logs in and then checks both the screen and the stored rows.
 */
package com.dorromex.taifushop.order;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;

import com.alibaba.fastjson.JSONObject;
import com.dorromex.taifushop.AppTest;
import com.dorromex.taifushop.R;
import com.dorromex.taifushop.activity.ourseting.AssessActivity;
import com.dorromex.taifushop.activity.ourseting.EvaluateActivity;
import com.dorromex.taifushop.activity.ourseting.IntegralActivity;
import com.dorromex.taifushop.activity.ourseting.MyDrderActivity;
import com.dorromex.taifushop.activity.ourseting.OrderDeteiledActivity;
import com.dorromex.taifushop.activity.ourseting.PointGoodsListActivity;
import com.dorromex.taifushop.activity.person.order.SPOrderListActivity_;
import com.dorromex.taifushop.activity.shop.SPProductDetailActivity_;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import shopserver.ShopServer;
import yszj.takepic.bean.ImageItemT;

import static com.dorromex.taifushop.order.CartTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 4-7: my orders by state and MyDrderActivity's tabs; an order's detail; the points orders; comments. */
public class OrdersTest extends AppTest {

    static RecyclerView list(Activity screen, int id) {
        return ((PullLoadMoreRecyclerView) screen.findViewById(id)).getRecyclerView();
    }

    static View row(RecyclerView list, int position) {
        // Each call creates and binds a new holder, so the view is never attached; clicks reach
        // the listeners set while binding, and text read from it reflects the adapter's data at
        // that moment.
        RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, list.getAdapter().getItemViewType(position));
        list.getAdapter().bindViewHolder(holder, position);
        return holder.itemView;
    }

    static Activity detail(String orderId, int shownButton) {
        Activity detail = launch(OrderDeteiledActivity.class, new Intent().putExtra("order_id", orderId));
        // The button that should show depends on the order's state, so its visibility marks the
        // loaded order.
        waitFor(() -> detail.findViewById(shownButton).getVisibility() == View.VISIBLE);
        return detail;
    }

    @Test
    public void ordersToReceiveThenConfirmReceipt() {
        login();
        // The orderStatus extra is the int 3 and lists the one order awaiting receipt.
        Activity screen = launch(SPOrderListActivity_.class, new Intent().putExtra("orderStatus", 3));
        ListView list = screen.findViewById(R.id.order_listv);
        waitFor(() -> list.getAdapter().getCount() == 1);
        // Tapping the row opens an action dialog whose item 1 confirms receipt.
        list.performItemClick(null, 0, 0);
        AlertDialog actions = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("确认收货", actions.getListView().getAdapter().getItem(1));
        shadowOf(actions).clickOnItem(1);
        waitFor(() -> screen.findViewById(R.id.order_empty_txtv).getVisibility() == View.VISIBLE);
        // After confirming, the list empties and order 402 moves to the waiting-for-comment status
        // code.
        assertEquals("WAITCCOMMENT", ShopServer.db.find("orders", "order_id", 402).getString("order_status_code"));
        Activity tabs = launch(MyDrderActivity.class);
        click(tabs, R.id.m_unpay);
        // Tapping the unpaid tab shows its indicator and hides the indicator for all orders.
        assertEquals(View.VISIBLE, tabs.findViewById(R.id.v_unpay).getVisibility());
        assertEquals(View.INVISIBLE, tabs.findViewById(R.id.v_all).getVisibility());
    }

    @Test
    public void trackTheShipmentOpenAGoodsAskItBackWithAPhoto() throws Exception {
        login();
        Activity detail = detail("402", R.id.tv_see_wuliu);
        click(detail, R.id.tv_see_wuliu);
        Activity track = next(detail);
        // The tracking screen shows the shipment number for order 402.
        waitFor(() -> text(track, R.id.tv_no).equals("快递单号: SF1000402"));
        RecyclerView goods = detail.findViewById(R.id.m_RecyclerView);
        View row = row(goods, 0);
        row.findViewById(R.id.line_content).performClick();
        assertEquals(SPProductDetailActivity_.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
        row.findViewById(R.id.m_return_goods).performClick();
        Activity form = next(detail);
        type(form, R.id.edit_content, "茶叶受潮");
        // A real 8x8 PNG is written to the cache directory so the request has a file to upload.
        File photo = new File(form.getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ((GridView) form.findViewById(R.id.custom_gridview)).performItemClick(null, 0, 0);
        ArrayList<ImageItemT> picked = new ArrayList<>();
        picked.add(new ImageItemT(photo.getPath()));
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivity(), Activity.RESULT_OK, new Intent().putExtra("extra_result_items", picked));
        click(form, R.id.m_release);
        waitFor(form::isFinishing);
        JSONObject asked = ShopServer.db.find("return_goods", "order_sn", "201805051000402");
        assertEquals("茶叶受潮", asked.getString("reason"));
        // imgs holds the key under which the server stored the uploaded file.
        assertTrue(ShopServer.db.files.containsKey(asked.getString("imgs")));
    }

    @Test
    public void cancelAnUnpaidOrderThenDeleteIt() {
        login();
        Activity detail = detail("401", R.id.tv_delete_cancle);
        // Each step is confirmed in the hint dialog; once the order is cancelled, the delete
        // button shows, and deleting removes order 401.
        click(detail, R.id.tv_delete_cancle);
        ShadowDialog.getLatestDialog().findViewById(R.id.hint_positive).performClick();
        waitFor(() -> detail.findViewById(R.id.tv_delete_order).getVisibility() == View.VISIBLE);
        click(detail, R.id.tv_delete_order);
        ShadowDialog.getLatestDialog().findViewById(R.id.hint_positive).performClick();
        waitFor(() -> ShopServer.db.find("orders", "order_id", 401) == null);
    }

    @Test
    public void pointsOrdersListOnlyThePointsOnes() {
        login();
        Activity screen = launch(PointGoodsListActivity.class);
        ListView list = screen.findViewById(R.id.order_listv);
        waitFor(() -> list.getAdapter().getCount() == 1);
        View row = CartTest.row(list, 0);
        // The one points order's number and status text are joined into a single string for the
        // check.
        assertEquals("201805021000404 待收货", text(row, R.id.order_num) + " " + text(row, R.id.order_status));
        click(screen, R.id.btnRight);
        // btnRight opens the points screen.
        assertTrue(next(screen) instanceof IntegralActivity);
    }

    /** Job 7: the comments under a post: like one, reply to it; the replies to my posts. */
    @Test
    public void likeACommentThenReplyToIt() {
        login();
        // The id extra is the String "601".
        Activity comments = launch(EvaluateActivity.class, new Intent().putExtra("id", "601"));
        RecyclerView list = list(comments, R.id.m_pullLoadMoreRecyclerView);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        row(list, 0).findViewById(R.id.m_laud).performClick();
        // The row is bound again to read the like count; the wait also needs 2 rows, so the list
        // has finished refreshing.
        waitFor(() -> list.getAdapter().getItemCount() == 2 && "1".equals(text(row(list, 0), R.id.m_laud_num)));
        row(list, 0).findViewById(R.id.m_reply).performClick();
        Activity reply = next(comments);
        type(reply, R.id.m_text, "同感，冰镇更好");
        // On the reply screen the send button also has the id m_laud.
        click(reply, R.id.m_laud);
        waitFor(reply::isFinishing);
        assertNotNull(ShopServer.db.find("posts", "content", "同感，冰镇更好"));
        // The reply is stored as a post whose parent_id is 611, the comment replied to in row 0.
        assertEquals(611, ShopServer.db.find("posts", "content", "同感，冰镇更好").getIntValue("parent_id"));
    }

    @Test
    public void repliesToMyPostsAreListed() {
        // A reply by user 602 under post 603 is inserted before login; the screen is expected to
        // list it as its single entry.
        ShopServer.db.insert("posts", "comment_id", new JSONObject().fluentPut("parent_id", 603).fluentPut("user_id", 602)
                .fluentPut("content", "杯子真好看").fluentPut("add_time", "2024-05-01 10:00"));
        login();
        // The tittle extra carries the screen's title.
        Activity screen = launch(AssessActivity.class, new Intent().putExtra("tittle", "评价我的"));
        RecyclerView list = list(screen, R.id.pullLoadMoreRecyclerView);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
    }
}
