/*
 * Drives several Me-section screens under Robolectric against the in-memory ShopServer database,
 * launching each one directly with the extras it reads instead of reaching it through the app.
 * Every test starts logged in through the @Before hook. The static helpers list, row and started
 * are also used by MeTabTest. The assertions compare what a screen shows against counts computed
 * from, or rows written to, ShopServer.db, so each test depends on the seeded data and on the
 * server answering the screen's requests.
 */
package com.dorromex.taifushop.me;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.dorromex.taifushop.AppTest;
import com.dorromex.taifushop.R;
import com.dorromex.taifushop.activity.ourseting.*;
import com.dorromex.taifushop.activity.login.LoginActivity;
import com.dorromex.taifushop.activity.person.BrowsingHistoryActivity;
import com.dorromex.taifushop.activity.person.user.*;
import com.dorromex.taifushop.activity.shop.SPProductDetailActivity_;
import com.dorromex.taifushop.global.SPMobileApplication;
import com.dorromex.taifushop.utils.PreferencesUtils;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import org.junit.Before;
import org.junit.Test;

import shopserver.ShopServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 8 and 9 on screens nothing in the app starts (started with the extras their code reads); the rules the me jobs rest on. */
public class MeScreensTest extends AppTest {

    /**
     * Runs before every test, so each screen here starts with a session; the expired-token test
     * then overwrites the stored token.
     */
    @Before
    public void logIn() {
        login();
    }

    /**
     * The id must point at a PullLoadMoreRecyclerView wrapper, or the cast throws
     * ClassCastException; the inner RecyclerView is what holds the adapter.
     */
    static RecyclerView list(Activity screen, int id) {
        return ((PullLoadMoreRecyclerView) screen.findViewById(id)).getRecyclerView();
    }

    /** The row at position, once the list shows it. */
    static View row(RecyclerView list, int position) {
        // A view holder exists only after the adapter has data and the list has laid out, so the
        // lookup is retried until it is non-null; the second call then reads that same holder.
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Takes the next started intent off the shadow's queue, so a second call returns the one after
     * it; if nothing was started, getComponent is called on null and throws.
     */
    static String started(Activity screen) {
        return shadowOf(screen).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void couponsByStateAndHistory() {
        Activity coupons = launch(AccountDataActivity.class);
        RecyclerView list = list(coupons, R.id.pullLoadMoreRecyclerView);
        // The expected unused count adds 1 for each of user 1's coupon rows whose type is 0; for
        // example, types 0, 1, 0 give 2.
        int unused = ShopServer.db.where("coupon_list", "user_id", 1).stream().mapToInt(c -> ((JSONObject) c).getIntValue("type") == 0 ? 1 : 0).sum();
        // The unused tab's label carries the count in parentheses, so a match shows the screen
        // counted the same rows.
        waitFor(() -> ("未使用(" + unused + ")").equals(((TextView) coupons.findViewById(R.id.m_unused)).getText().toString()));
        click(coupons, R.id.m_unused);
        waitFor(() -> list.getAdapter().getItemCount() == unused);

        // Puts a visit by user 2 first in the table before the history screen loads; the list is
        // still expected to hold 2 rows.
        ShopServer.db.table("goods_visit").add(0, new JSONObject().fluentPut("visit_id", 500).fluentPut("user_id", 2).fluentPut("goods_id", 501));
        Activity history = launch(BrowsingHistoryActivity.class);
        ListView visits = history.findViewById(R.id.walletlog_listv);
        waitFor(() -> visits.getAdapter() != null && visits.getAdapter().getCount() == 2);
        // A tap on row 0 starts the product detail screen.
        visits.performItemClick(null, 0, 0);
        assertEquals(SPProductDetailActivity_.class.getName(), started(history));
        // A long press on position 1 asks to delete that visit; confirm accepts the dialog, and
        // the list drops to one row.
        visits.getOnItemLongClickListener().onItemLongClick(visits, null, 1, 1);
        MeTabTest.confirm();
        waitFor(() -> visits.getAdapter().getCount() == 1);
        // The grid screen shows the one remaining visit; btnRight plus confirm clears all of them,
        // and this is checked in the database rather than in the view.
        Activity grid = launch(BrowseDataActivity.class);
        waitFor(() -> list(grid, R.id.pullLoadMoreRecyclerView).getAdapter().getItemCount() == 1);
        click(grid, R.id.btnRight);
        MeTabTest.confirm();
        waitFor(() -> ShopServer.db.where("goods_visit", "user_id", 1).isEmpty());
    }

    @Test
    public void interestsLabelsAndSignature() {
        // Stores "1" under the xingqu preference, then goes through the Me tab before the taste
        // screen opens.
        PreferencesUtils.putString(SPMobileApplication.getInstance(), "xingqu", "1");
        new MeTabTest().meTab();
        Activity taste = launch(TasteActivity.class);
        // Ticks rows 1, 3, 4 and 5; row waits for each holder to exist, and rows 0 and 2 are left
        // as they were.
        for (int i : new int[]{1, 3, 4, 5}) row(taste.findViewById(R.id.pullLoadMoreRecyclerView), i).findViewById(R.id.m_checked).performClick();
        click(taste, R.id.m_button);
        waitFor(taste::isFinishing);
        // The stored string holds five ids in this exact order, separated by a comma and a space,
        // so any change in how the screen joins or orders ids breaks this check.
        assertEquals("501, 503, 502, 504, 505", ShopServer.db.find("user_profile", "user_id", 1).getString("interest_ids"));

        Activity data = launch(MeDataActivity.class);
        waitFor(() -> "泰福会员".equals(((TextView) data.findViewById(R.id.me_nickname)).getText().toString()));
        click(data, R.id.ll_label);
        Activity labels = next(data);
        // Taps the first five labels in the label picker.
        for (int i = 0; i < 5; i++) row(labels.findViewById(R.id.recycler_view), i).findViewById(R.id.m_label).performClick();
        click(labels, R.id.btnRight);
        // The label screen's result must be handed back by hand before the details screen can fill
        // its label views.
        MeTabTest.back(data, labels);
        // Label views 1 and 4 are concatenated, so the single expected string covers both.
        assertEquals("爱喝茶摄影", ((TextView) data.findViewById(R.id.m_label1)).getText() + "" + ((TextView) data.findViewById(R.id.m_label4)).getText());
        type(data, R.id.me_sign, "喝茶养生");
        click(data, R.id.btnRight);
        waitFor(data::isFinishing);
        assertEquals("喝茶养生", ShopServer.db.find("users", "user_id", 1).get("my_sign"));
    }

    @Test
    public void distributionOrdersAndDistributors() {
        // The status extra is a String here, and the screen is expected to list one order for it.
        ListView orders = launch(DistributionOrderActivity.class, new Intent().putExtra("status", "1")).findViewById(R.id.order_listv);
        waitFor(() -> orders.getAdapter().getCount() == 1);
        // Here number is an int extra, unlike the String extras passed to the other screens.
        Activity team = launch(MyDistributorActivity.class, new Intent().putExtra("number", 1));
        ListView people = team.findViewById(R.id.person_listv);
        waitFor(() -> people.getAdapter().getCount() == 2);
        type(team, R.id.edtContent, "小红");
        click(team, R.id.tv_search);
        waitFor(() -> people.getAdapter().getCount() == 1);
    }

    @Test
    public void pointsPastTheLastPageKeepTheHistoryShown() {
        // The num extra is a String holding the points total.
        IntegralActivity points = launch(IntegralActivity.class, new Intent().putExtra("num", "120"));
        RecyclerView list = list(points, R.id.m_pullLoadMoreRecyclerView);
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        // The item count after the first page is kept to compare with the count after a further
        // load.
        int shown = list.getAdapter().getItemCount();
        // onLoadMore is called directly, asking for a page past the last one; the progress dialog
        // is then read straight from the activity's field.
        points.onLoadMore();
        waitFor(() -> !points.progressDialog.isShowing());
        // After the empty further page, the list stays visible and keeps every item it had already
        // shown.
        assertEquals(View.VISIBLE, points.findViewById(R.id.m_pullLoadMoreRecyclerView).getVisibility());
        assertEquals(shown, list.getAdapter().getItemCount());
    }

    @Test
    public void expiredTokenClearsItAndOpensLogin() {
        // The stored token replaces the one from login; the screen's request should come back as
        // expired, after which the token preference is emptied and LoginActivity is started.
        PreferencesUtils.putString(SPMobileApplication.getInstance(), "token", "stale");
        Activity points = launch(IntegralActivity.class, new Intent().putExtra("num", "0"));
        waitFor(() -> "".equals(PreferencesUtils.getString(points, "token")));
        assertEquals(LoginActivity.class.getName(), started(points));
    }
}
