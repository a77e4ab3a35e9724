package com.dorromex.taifushop.me;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.dorromex.taifushop.AppTest;
import com.dorromex.taifushop.R;
import com.dorromex.taifushop.activity.ourseting.*;
import com.dorromex.taifushop.global.SPMobileApplication;
import com.dorromex.taifushop.model.LabelBean;
import com.dorromex.taifushop.utils.PreferencesUtils;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import shopserver.ShopServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Job 9: interests (at most 5, sent as ids) and labels (at most 4). */
public class InterestsTest extends AppTest {

    /** The rows the list shows, once it shows count of them. */
    static List<RecyclerView.ViewHolder> rows(RecyclerView list, int count) {
        waitFor(() -> list.findViewHolderForAdapterPosition(count - 1) != null);
        List<RecyclerView.ViewHolder> rows = new ArrayList<>();
        for (int i = 0; i < count; i++) rows.add(list.findViewHolderForAdapterPosition(i));
        return rows;
    }

    @Test
    public void picksFiveInterestsAndFourLabels() {
        login();
        PreferencesUtils.putString(SPMobileApplication.getInstance(), "xingqu", "1");
        PreferencesUtils.putString(SPMobileApplication.getInstance(), "xhanzhong", "茶道,垂钓");
        Activity taste = launch(TasteActivity.class);
        List<RecyclerView.ViewHolder> interests = rows(taste.findViewById(R.id.pullLoadMoreRecyclerView), 6);
        for (int i : new int[]{1, 3, 4, 5}) interests.get(i).itemView.findViewById(R.id.m_checked).performClick();
        click(taste, R.id.m_button);
        waitFor(taste::isFinishing);
        assertEquals("501, 503, 502, 504, 505", shadowOf(taste).getResultIntent().getStringExtra("value"));
        assertEquals("501, 503, 502, 504, 505", ShopServer.db.find("user_profile", "user_id", 1).getString("interest_ids"));

        Activity labels = launch(LabelActivity.class, new Intent().putExtra("label", "1,2"));
        List<RecyclerView.ViewHolder> tags = rows(labels.findViewById(R.id.recycler_view), 5);
        for (int i = 2; i < 5; i++) tags.get(i).itemView.findViewById(R.id.m_label).performClick();
        click(labels, R.id.btnRight);
        StringBuilder checked = new StringBuilder();
        for (Object tag : (List<?>) shadowOf(labels).getResultIntent().getSerializableExtra("data")) {
            if (((LabelBean) tag).getChecked()) checked.append(((LabelBean) tag).getName());
        }
        assertEquals("爱喝茶旅行养生摄影", checked.toString());
    }
}
