/*
 * The tab's position in TABS is the coupon type given to the fragment: index 0, 1 or 2. Every tab
 * switch recolours all three tabs, with the chosen one red and the rest dark grey. It then puts a
 * brand-new fragment into coupon_content and asks it to load.
 */
package com.dorromex.taifushop.activity.person;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.dorromex.taifushop.R;
import com.dorromex.taifushop.activity.common.SPBaseActivity;
import com.dorromex.taifushop.fragment.SPCouponListFragment;

/**
 * 我的优惠券: three tabs (usable, used, expired), each shown by its own SPCouponListFragment, which
 * loads the coupons of the tab's type.
 */
public class SPCouponListActivity extends SPBaseActivity implements View.OnClickListener {

    private static final int[] TABS = {R.id.coupon_tab_usable, R.id.coupon_tab_used, R.id.coupon_tab_expired};
    private SPCouponListFragment mFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setCustomerTitle(true, true, "我的优惠券");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coupon_list);
        init();
    }

    @Override
    public void initSubViews() {
    }

    @Override
    public void initData() {
        // The screen opens on the first tab, type 0.
        showType(0);
    }

    @Override
    public void initEvent() {
        // All three tabs share this activity as their listener; onClick maps the view id back to
        // its index.
        for (int tab : TABS) findViewById(tab).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Checks every tab; a click from a view whose id is not in TABS changes nothing.
        for (int type = 0; type < TABS.length; type++) {
            if (TABS[type] == v.getId()) showType(type);
        }
    }

    private void showType(int type) {
        for (int i = 0; i < TABS.length; i++) {
            ((TextView) findViewById(TABS[i])).setTextColor(i == type ? Color.RED : Color.DKGRAY);
        }
        // A new fragment each time, so nothing from the previous tab's list is kept.
        mFragment = new SPCouponListFragment();
        mFragment.setType(type);
        // commitNow runs the replace right away, so the fragment is already added when loadData is
        // called on the next line.
        getSupportFragmentManager().beginTransaction().replace(R.id.coupon_content, mFragment).commitNow();
        mFragment.loadData();
    }
}
