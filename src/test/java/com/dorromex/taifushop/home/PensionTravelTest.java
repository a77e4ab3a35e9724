package com.dorromex.taifushop.home;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorromex.taifushop.AppTest;
import com.dorromex.taifushop.R;
import com.dorromex.taifushop.SPMainActivity;
import com.dorromex.taifushop.activity.ourseting.HomeMedicalActivity;
import com.dorromex.taifushop.activity.ourseting.OldPensionListActivity;
import com.dorromex.taifushop.activity.shop.SPProductDetailActivity_;
import com.dorromex.taifushop.fragment.PensionFragment;
import com.dorromex.taifushop.fragment.TravelFragment;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 5 and 6: the pension and travel tabs, and the lists they open. */
public class PensionTravelTest extends AppTest {

    static View tab(SPMainActivity main, int tabId, Class<? extends Fragment> type) {
        click(main, tabId);
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return f.getView();
        }
        throw new AssertionError("no " + type);
    }

    /** Taps the view and lets the main looper run (Butter Knife's taps re-arm there). */
    static void tap(View root, int id) {
        root.findViewById(id).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    static RecyclerView list(View root, int id) {
        return (RecyclerView) root.findViewById(id);
    }

    static String name(RecyclerView rows) {
        return rows.getChildCount() == 0 ? "" : ((TextView) rows.getChildAt(0).findViewById(R.id.m_ware_name)).getText().toString();
    }

    static int slides(View root) {
        return ((ViewPager) ((ViewGroup) root.findViewById(R.id.mybanner)).getChildAt(0)).getAdapter().getCount();
    }

    @Test
    public void pensionTabListsHomesAndClubsAndOpensTheirLists() {
        SPMainActivity main = HomeTest.home();
        View pension = tab(main, R.id.tab_pension, PensionFragment.class);
        waitFor(() -> list(pension, R.id.my_recycler_view).getAdapter().getItemCount() == 3
                && list(pension, R.id.my_recycler_view_huisuo).getAdapter().getItemCount() == 3 && slides(pension) == 2);
        tap(pension, R.id.ll_yanglaoyaun);
        Activity homes = next(main);
        assertEquals(OldPensionListActivity.class, homes.getClass());
        assertEquals("养老院", ((TextView) homes.findViewById(R.id.tvTitle)).getText().toString());
        Intent page = CompanyPagesTest.tapFirst(homes, R.id.pullLoadMoreRecyclerView, 3, R.id.m_ll);
        assertEquals("泰福颐养中心", page.getStringExtra("title"));
        tap(pension, R.id.ll_huisuo);
        Activity medical = next(main);
        assertEquals(HomeMedicalActivity.class, medical.getClass());
        assertEquals("医疗详情", CompanyPagesTest.tapFirst(medical, R.id.pullLoadMoreRecyclerView, 3, R.id.ll_root).getStringExtra("title"));
        Activity clubList = CompanyPagesTest.open(main, R.id.ll_huisuo);
        assertEquals("旅居会所", ((TextView) clubList.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals("茅台镇旅居会所", CompanyPagesTest.tapFirst(clubList, R.id.pullLoadMoreRecyclerView, 3, R.id.m_ll).getStringExtra("title"));
    }

    @Test
    public void travelTabSortsFixedRoutesAndOpensAPrivateCustomProduct() {
        SPMainActivity main = HomeTest.home();
        View travel = tab(main, R.id.tab_travel, TravelFragment.class);
        waitFor(() -> list(travel, R.id.my_recycler_view).getAdapter().getItemCount() == 5 && slides(travel) == 1);
        tap(travel, R.id.ll_guding);
        Activity routes = next(main);
        RecyclerView rows = CompanyPagesTest.list(routes, R.id.pullLoadMoreRecyclerView);
        waitFor(() -> rows.getAdapter().getItemCount() == 5);
        click(routes, R.id.m_price);
        waitFor(() -> rows.getAdapter().getItemCount() == 5 && name(rows).equals("黄果树瀑布一日游"));
        click(routes, R.id.m_price);
        waitFor(() -> rows.getAdapter().getItemCount() == 5 && name(rows).equals("贵州茅台镇三日游"));
        rows.getChildAt(0).findViewById(R.id.m_ll).performClick();
        assertEquals("travel_guding", shadowOf(routes).getNextStartedActivity().getStringExtra("fromTag"));
        tap(travel, R.id.ll_siren);
        Intent custom = shadowOf(main).getNextStartedActivity();
        assertEquals(SPProductDetailActivity_.class.getName(), custom.getComponent().getClassName());
        assertEquals("7", custom.getStringExtra("goodsID"));
        assertEquals("travel_sirendingzhi", custom.getStringExtra("fromTag"));
    }
}
