package com.dorromex.taifushop.me;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.dorromex.taifushop.AppTest;
import com.dorromex.taifushop.R;
import com.dorromex.taifushop.WelcomeActivity;
import com.dorromex.taifushop.activity.ourseting.CollectionGoodsAvtivity;
import com.dorromex.taifushop.activity.ourseting.MeOutGoodsActivity;
import com.dorromex.taifushop.activity.ourseting.OrderDeteiledActivity;
import com.dorromex.taifushop.activity.shop.SPProductDetailActivity_;

import org.junit.Test;

import java.util.List;
import org.robolectric.shadows.ShadowDialog;

import shopserver.ShopServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Job 4: collected goods (opened over the main screen): open one, un-collect an off-sale one, clear all; a return to its order. */
public class CollectionsTest extends AppTest {

    @Test
    public void opensUncollectsAndClears() {
        Activity welcome = launch(WelcomeActivity.class);
        click(welcome, R.id.start_Button);
        next(welcome);
        login();
        Activity collected = launch(CollectionGoodsAvtivity.class);
        RecyclerView list = MeListsTest.list(collected, R.id.pullLoadMoreRecyclerView);
        List<RecyclerView.ViewHolder> rows = InterestsTest.rows(list, 2);
        rows.get(0).itemView.findViewById(R.id.m_ll).performClick();
        assertEquals(SPProductDetailActivity_.class.getName(), shadowOf(collected).getNextStartedActivity().getComponent().getClassName());
        rows.get(1).itemView.findViewById(R.id.m_ll).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.hint_positive).performClick();
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        click(collected, R.id.btnRight);
        ShadowDialog.getLatestDialog().findViewById(R.id.hint_positive).performClick();
        waitFor(() -> ShopServer.db.where("goods_collect", "user_id", 1).isEmpty());

        Activity returns = launch(MeOutGoodsActivity.class);
        InterestsTest.rows(MeListsTest.list(returns, R.id.pullLoadMoreRecyclerView), 1).get(0).itemView.findViewById(R.id.m_ll_ht).performClick();
        Intent detail = shadowOf(returns).getNextStartedActivity();
        assertEquals(OrderDeteiledActivity.class.getName() + " 403", detail.getComponent().getClassName() + " " + detail.getStringExtra("order_id"));
    }
}
