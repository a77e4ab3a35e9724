/*
 * Search results screen that reads a search key and a start page from the launching Intent and
 * shows one tab in a NoScrollViewPager driven by a TabPageIndicator. The key reaches
 * SeachGoodFragment first through the arguments set in getItem. Later it arrives through UpDate
 * when the user presses the keyboard's search action. Meanwhile a Baidu LocationClient asks for a
 * fix; the listener writes longitude, latitude and address into fields and preferences, then stops
 * the client. onDestroy unregisters the listener and stops the client as well.
 */
package com.dorromex.taifushop.activity.ourseting;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.dorromex.taifushop.BaseActivity;
import com.dorromex.taifushop.R;
import com.dorromex.taifushop.fragment.SeachGoodFragment;
import com.dorromex.taifushop.utils.PreferencesUtils;
import com.dorromex.taifushop.utils.ToastUtils;
import com.dorromex.taifushop.view.NoScrollViewPager;
import com.viewpagerindicator.TabPageIndicator;

public class SearchInfoActivity extends BaseActivity {
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_edit)
    EditText tvEdit;
    private LocationClient mLocClient;
    private MyLocationListenner myListener;
    private SeachGoodFragment fragment0;
    private FragmentPagerAdapter adapter;
    /**
     * getCount and getPageTitle both derive from this array, so the pager has exactly one page,
     * titled with its sole entry.
     */
    private static final String[] TITLE = {"商品"};
    private String searchKey;
    private int num;
    @BindView(R.id.indicator)
    TabPageIndicator indicator;
    @BindView(R.id.pager)
    NoScrollViewPager pager;
    /**
     * Index of the selected page, set by the page change listener. The search action refreshes
     * fragment0 only while this is 0.
     */
    int type = 0;
    /**
     * Defaults that stay in place until the location listener receives a fix and overwrites them.
     */
    String longitude = "0.0";
    String latitude = "0.0";
    String address = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before content is set, so this precedes
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_info_qx);
        // Created before findViews so that the adapter's getItem can return it for position 0.
        fragment0 = new SeachGoodFragment();
        Intent intent = getIntent();
        searchKey = intent.getStringExtra("searchKey");
        num = intent.getIntExtra("num", 0);
        // Binding must come before setText, because tvEdit is null until ButterKnife assigns it.
        ButterKnife.bind(this);
        tvEdit.setText(searchKey);
        myListener = new MyLocationListenner();
        findViews();
        initLinster();
        // Called last, once myListener exists, because getLocation registers it with the client.
        getLocation();
    }

    //获取经纬度的方法
    private void getLocation() {
        // The client and its options are built only on the first call. Later calls reuse the
        // client and just start it and request again.
        if (mLocClient == null) {
            //声明LocationClient类
            mLocClient = new LocationClient(this);
            mLocClient.registerLocationListener(myListener);

            LocationClientOption option = new LocationClientOption();
            option.setIsNeedAddress(true);//设置需要地址信息
            option.setOpenGps(true);// 打开gps
            option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);//设置定位模式为高精度
            option.setCoorType("gcj02"); //返回的定位结果坐标系为gcj02

            mLocClient.setLocOption(option);
        }
        mLocClient.start();
        // Asks for a fix now; the result arrives later in MyLocationListenner.onReceiveLocation.
        mLocClient.requestLocation();
    }

    protected void findViews() {
        adapter = new TabPageIndicatorAdapter(getSupportFragmentManager());
        pager.setAdapter(adapter);
        indicator.setViewPager(pager);
        // num comes from the Intent extra and defaults to 0, the adapter's only page.
        pager.setCurrentItem(num);
        indicator.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                type = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected void initDatas() {
    }

    @Override
    protected void initLinster() {
        tvEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled. An empty or whitespace-only entry
                // shows a toast instead of searching.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (TextUtils.isEmpty(v.getText().toString().trim())) {
                        ToastUtils.showShort(getApplicationContext(), "请输入搜索关键字");
                    } else {
                        // The trimmed text replaces searchKey, so any later getItem call puts the
                        // newest key into the fragment arguments.
                        searchKey = tvEdit.getText().toString().trim();
                        if (type == 0) {
                            fragment0.UpDate(searchKey);
                        }
                    }
                }
                // Returning false leaves the event unconsumed, so the editor's default handling
                // still runs.
                return false;
            }
        });
    }

    @OnClick(R.id.iv_left)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onDestroy() {
        if (mLocClient != null) {
            // Needed here because the listener writes into this activity's fields and preferences
            // and would otherwise stay registered with the client.
            mLocClient.unRegisterLocationListener(myListener);
            mLocClient.stop();
        }
        super.onDestroy();
    }

    class TabPageIndicatorAdapter extends FragmentPagerAdapter {
        public TabPageIndicatorAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // FragmentPagerAdapter calls getItem only when it has no fragment for that position
            // yet. The arguments therefore carry the searchKey current at that moment, under the
            // key "arg".
            Fragment fragment = null;

            if (position == 0) {
                fragment = fragment0;
            }
            Bundle args = new Bundle();
            args.putString("arg", searchKey);
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // The modulo keeps the index inside TITLE; with one title, every position maps to
            // index 0.
            return TITLE[position % TITLE.length];
        }

        @Override
        public int getCount() {
            return TITLE.length;
        }
    }


    //声明定位回调监听器
    public class MyLocationListenner implements BDLocationListener {

        @Override
        public void onReceiveLocation(BDLocation location) {
            //Receive Location
            if (location == null)
                return;
            if (location != null) {
                // Doubles become strings through concatenation with an empty string; for example a
                // longitude of 116.4 becomes "116.4".
                longitude = location.getLongitude() + "";
                latitude = location.getLatitude() + "";
                address = location.getAddrStr();
                Log.e("MyLocationListenner", "location.getAddress():" + location.getAddress().toString());
                Log.e("MyLocationListenner", "location.getAddress():" + location.getBuildingName());
                Log.e("MyLocationListenner", "location.getAddress():" + location.getCity());
                Log.e("MyLocationListenner", "location.getAddress():" + location.getCountry());
                Log.e("MyLocationListenner", "location.getAddress():" + location.getOperators());
                // Saved so other screens can read the last fix: longitude under weidu, latitude
                // under jingdu, address under adress. The client is then stopped, so each
                // getLocation call yields one stored fix.
                PreferencesUtils.putString(SearchInfoActivity.this, "weidu", longitude);
                PreferencesUtils.putString(SearchInfoActivity.this, "jingdu", latitude);
                PreferencesUtils.putString(SearchInfoActivity.this, "adress", address);

                //停止定位
                mLocClient.stop();


            }

        }


    }


}
