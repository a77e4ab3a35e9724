/*
 * Builds the tab screen once in onCreate: first the views, then every tab fragment added hidden to
 * one container, then the start tab shown, and only then the tab listener. From then on each tab
 * change goes through setSelectIndex, which shows the fragment at the checked button's position
 * and hides the rest in one transaction. Other screens can reach the running instance through
 * getmInstance. The order of buttons in the tab group must match the order of fragments in the
 * array.
 */
package com.dorromex.taifushop;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.dorromex.taifushop.activity.shop.ShopFragment;
import com.dorromex.taifushop.fragment.MeFragment;
import com.dorromex.taifushop.fragment.PensionFragment;
import com.dorromex.taifushop.fragment.TravelFragment;
import com.dorromex.taifushop.myhome.HomeMyFragment;
import com.dorromex.taifushop.utils.SysApplication;

/**
 * The main screen: five tabs (home, shop, pension, travel, me), all added at start and switched by
 * showing one and hiding the others. The int extra selectIndex picks the first tab shown.
 */
public class SPMainActivity extends BaseActivity {

    public static final String SELECT_INDEX = "selectIndex";
    public static final int INDEX_HOME = 0;

    /**
     * Set to the newest instance in onCreate and never cleared in this class.
     */
    private static SPMainActivity mInstance;

    private RadioGroup tabs;
    private Fragment[] fragments;
    private int selectIndex = INDEX_HOME;

    public static SPMainActivity getmInstance() {
        return mInstance;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mInstance = this;
        setContentView(R.layout.activity_main);
        SysApplication.getInstance().addActivity(this);
        findViews();
        initDatas();
        initLinster();
    }

    @Override
    protected void findViews() {
        tabs = (RadioGroup) findViewById(R.id.main_tabs);
    }

    @Override
    protected void initDatas() {
        fragments = new Fragment[]{new HomeMyFragment(), new ShopFragment(), new PensionFragment(), new TravelFragment(), new MeFragment()};
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            // After a recreation the fragment manager has already restored the fragments under
            // these tags. Reusing them stops a second copy from being added and lets show and hide
            // act on the ones on screen.
            Fragment restored = getSupportFragmentManager().findFragmentByTag("tab" + i);
            if (restored != null) {
                fragments[i] = restored;
            } else {
                transaction.add(R.id.main_content, fragments[i], "tab" + i);
            }
            transaction.hide(fragments[i]);
        }
        transaction.commitAllowingStateLoss();
        // The listener is not attached yet, so checking the start button here does not run
        // setSelectIndex a second time.
        setSelectIndex(getIntent().getIntExtra(SELECT_INDEX, INDEX_HOME));
    }

    @Override
    protected void initLinster() {
        tabs.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // A tab's index is its child position in the group. For example, the third radio
                // button gives 2 and shows the pension fragment.
                setSelectIndex(group.indexOfChild(group.findViewById(checkedId)));
            }
        });
    }

    /**
     * index must be a child position of the tab group, or getChildAt returns null and setChecked
     * throws. Once the listener is attached, checking a different button calls this method again
     * with the same index; checking an already-checked button fires nothing.
     */
    public void setSelectIndex(int index) {
        selectIndex = index;
        ((RadioButton) tabs.getChildAt(index)).setChecked(true);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            if (i == index) {
                transaction.show(fragments[i]);
            } else {
                transaction.hide(fragments[i]);
            }
        }
        transaction.commitAllowingStateLoss();
    }
}
