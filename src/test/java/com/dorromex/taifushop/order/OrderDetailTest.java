package com.dorromex.taifushop.order;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;

import com.alibaba.fastjson.JSONObject;
import com.dorromex.taifushop.AppTest;
import com.dorromex.taifushop.R;
import com.dorromex.taifushop.activity.ourseting.OrderDeteiledActivity;
import com.dorromex.taifushop.activity.shop.SPProductDetailActivity_;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import shopserver.ShopServer;
import yszj.takepic.bean.ImageItemT;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 5: an order's detail: track the shipment, open a goods, ask it back with a photo; cancel an unpaid order, then delete it. */
public class OrderDetailTest extends AppTest {

    static Activity detail(String orderId, int shownButton) {
        Activity detail = launch(OrderDeteiledActivity.class, new Intent().putExtra("order_id", orderId));
        waitFor(() -> detail.findViewById(shownButton).getVisibility() == View.VISIBLE);
        return detail;
    }

    @Test
    public void trackTheShipmentThenAskAGoodsBackWithAPhoto() throws Exception {
        login();
        Activity detail = detail("402", R.id.tv_see_wuliu);
        click(detail, R.id.tv_see_wuliu);
        Activity track = next(detail);
        waitFor(() -> ConfirmOrderTest.text(track, R.id.tv_no).equals("快递单号: SF1000402"));

        RecyclerView goods = detail.findViewById(R.id.m_RecyclerView);
        RecyclerView.ViewHolder row = goods.getAdapter().createViewHolder(goods, goods.getAdapter().getItemViewType(0));
        goods.getAdapter().bindViewHolder(row, 0);
        row.itemView.findViewById(R.id.line_content).performClick();
        assertEquals(SPProductDetailActivity_.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
        row.itemView.findViewById(R.id.m_return_goods).performClick();
        Activity form = next(detail);
        type(form, R.id.edit_content, "茶叶受潮");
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
        assertTrue(ShopServer.db.files.containsKey(asked.getString("imgs")));
    }

    @Test
    public void cancelAnUnpaidOrderThenDeleteIt() {
        login();
        Activity detail = detail("401", R.id.tv_delete_cancle);
        click(detail, R.id.tv_delete_cancle);
        ShadowDialog.getLatestDialog().findViewById(R.id.hint_positive).performClick();
        waitFor(() -> detail.findViewById(R.id.tv_delete_order).getVisibility() == View.VISIBLE);
        click(detail, R.id.tv_delete_order);
        ShadowDialog.getLatestDialog().findViewById(R.id.hint_positive).performClick();
        waitFor(() -> ShopServer.db.find("orders", "order_id", 401) == null);
    }
}
