package com.dorromex.taifushop.me;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;

import com.dorromex.taifushop.AppTest;
import com.dorromex.taifushop.R;
import com.dorromex.taifushop.activity.ourseting.TasteActivity;
import com.dorromex.taifushop.global.SPMobileApplication;
import com.dorromex.taifushop.utils.PreferencesUtils;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import shopserver.ShopServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Job 9: interests (at most 5, sent as ids). */
public class InterestsTest extends AppTest {

    /** The rows the list shows, once it shows count of them. */
    static List<RecyclerView.ViewHolder> rows(RecyclerView list, int count) {
        waitFor(() -> list.findViewHolderForAdapterPosition(count - 1) != null);
        List<RecyclerView.ViewHolder> rows = new ArrayList<>();
        for (int i = 0; i < count; i++) rows.add(list.findViewHolderForAdapterPosition(i));
        return rows;
    }

    @Test
    public void picksAtMostFiveInterests() {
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

    }
}
