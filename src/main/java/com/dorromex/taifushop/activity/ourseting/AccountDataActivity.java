/*
 * Shows the user's coupons in a paged list with four status tabs. onCreate binds views, and
 * findViews configures the list and fires the first request. Each tab click, refresh or load-more
 * adjusts the shared page and type fields and then calls AccountData. Its callbacks switch between
 * the list and the no-data panel, fill the adapter and rewrite the four tab counts. AccountData
 * reads page and type when it is called, so they must be set first. A failure tied to the login
 * token clears the token and opens the login screen.
 */
package com.dorromex.taifushop.activity.ourseting;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorromex.taifushop.BaseActivity;
import com.dorromex.taifushop.R;
import com.dorromex.taifushop.activity.login.LoginActivity;
import com.dorromex.taifushop.adapter.AccountDataAdapter;
import com.dorromex.taifushop.http.base.SPFailuredListener;
import com.dorromex.taifushop.http.base.SPSuccessListener;
import com.dorromex.taifushop.http.person.GoPersonRequest;
import com.dorromex.taifushop.model.person.CouponsBean;
import com.dorromex.taifushop.utils.PreferencesUtils;
import com.dorromex.taifushop.utils.RecycleViewDivider;
import com.dorromex.taifushop.utils.SysApplication;
import com.dorromex.taifushop.utils.ToastUtils;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Registers itself as the list widget's pull listener, so the widget's refresh and load-more
 * events arrive in onRefresh and onLoadMore.
 */
public class AccountDataActivity extends BaseActivity implements PullLoadMoreRecyclerView.PullLoadMoreListener {
    private Intent intent;
    private int mCount = 1;
    private AccountDataAdapter adapter;
    /**
     * Page number sent to the server, starting at 1. Tab clicks and refresh reset it to 1,
     * load-more raises it, and a failed later page lowers it back.
     */
    private int page = 1;
    private android.support.v7.widget.RecyclerView mRecyclerView;
    /**
     * Holds the last non-empty page of coupons passed to the adapter; tab clicks replace it with
     * an empty list.
     */
    private List<CouponsBean.ListBean> dataList;
    @BindView(R.id.btnLeft)
    ImageView btnLeft;
    @BindView(R.id.btnRight)
    Button btnRight;
    @BindView(R.id.btnEdit)
    Button btnEdit;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.pullLoadMoreRecyclerView)
    PullLoadMoreRecyclerView mPullLoadMoreRecyclerView;
    @BindView(R.id.layout_nodatas)
    LinearLayout layoutNodatas;
    @BindView(R.id.m_whole)
    TextView mWhole;
    @BindView(R.id.m_unused)
    TextView mUnused;
    @BindView(R.id.m_expire)
    TextView mExpire;
    @BindView(R.id.m_used)
    TextView mUsed;
    /**
     * Status code sent with each coupon request, set in onClick: "3" for the all tab, "0" unused,
     * "2" expired, "1" used. findViews starts on "3".
     */
    private String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_data);
        SysApplication.getInstance().addActivity(this);
        ButterKnife.bind(this);
        intent = new Intent();

        findViews();
        initDatas();

    }

    private void GetUser() {
        progressDialog.show();
        PreferencesUtils.getString(getApplicationContext(), "token", "");
        PreferencesUtils.getString(getApplicationContext(), "user_id", "");
    }

    /**
     * Configures the list before the first request: a vertical scrollbar, a divider of size 20 in
     * #f6f6f6, a linear layout, both refresh gestures turned off, this activity as listener and a
     * new adapter. It then fetches page 1 of the all tab.
     */
    @Override
    protected void findViews() {
        tvTitle.setText("优惠券");
        type = "3";
        mRecyclerView = mPullLoadMoreRecyclerView.getRecyclerView();
        mRecyclerView.setVerticalScrollBarEnabled(true);
        mPullLoadMoreRecyclerView.setPullRefreshEnable(false);
        mPullLoadMoreRecyclerView.setPushRefreshEnable(false);
        mPullLoadMoreRecyclerView.setRefreshing(true);
        mPullLoadMoreRecyclerView.setFooterViewText("加载中");
        mRecyclerView.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.VERTICAL, 20, Color.parseColor("#f6f6f6")));
        mPullLoadMoreRecyclerView.setLinearLayout();
        mPullLoadMoreRecyclerView.setOnPullLoadMoreListener(this);
        adapter = new AccountDataAdapter(this);
        mPullLoadMoreRecyclerView.setAdapter(adapter);
        AccountData();
        // Ends the refreshing state set above right away; the request callbacks end it again when
        // the reply arrives.
        mPullLoadMoreRecyclerView.setPullLoadMoreCompleted();
    }


    @Override
    protected void initDatas() {
    }

    @Override
    protected void initLinster() {
    }

    /**
     * Each status tab sets its type code, goes back to page 1 and requests again. It colours
     * itself #101010 and greys the other three to #6e6e6e. The request is sent before the colours
     * change, but its result arrives later through the callback. The back image closes the screen.
     */
    @OnClick({R.id.m_whole, R.id.m_unused, R.id.m_expire, R.id.m_used, R.id.btnLeft})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.m_whole:
                type = "3";
                page = 1;
                dataList = new ArrayList<CouponsBean.ListBean>();
                dataList.clear();
                AccountData();
                mWhole.setTextColor(Color.parseColor("#101010"));
                mExpire.setTextColor(Color.parseColor("#6e6e6e"));
                mUnused.setTextColor(Color.parseColor("#6e6e6e"));
                mUsed.setTextColor(Color.parseColor("#6e6e6e"));
                break;
            case R.id.m_unused:
                type = "0";
                page = 1;
                dataList = new ArrayList<CouponsBean.ListBean>();
                dataList.clear();
                AccountData();
                mWhole.setTextColor(Color.parseColor("#6e6e6e"));
                mExpire.setTextColor(Color.parseColor("#6e6e6e"));
                mUnused.setTextColor(Color.parseColor("#101010"));
                mUsed.setTextColor(Color.parseColor("#6e6e6e"));
                break;
            case R.id.m_expire:
                type = "2";
                page = 1;
                dataList = new ArrayList<CouponsBean.ListBean>();
                dataList.clear();
                AccountData();
                mWhole.setTextColor(Color.parseColor("#6e6e6e"));
                mExpire.setTextColor(Color.parseColor("#101010"));
                mUnused.setTextColor(Color.parseColor("#6e6e6e"));
                mUsed.setTextColor(Color.parseColor("#6e6e6e"));
                break;
            case R.id.m_used:
                type = "1";
                page = 1;
                dataList = new ArrayList<CouponsBean.ListBean>();
                dataList.clear();
                AccountData();
                mWhole.setTextColor(Color.parseColor("#6e6e6e"));
                mExpire.setTextColor(Color.parseColor("#6e6e6e"));
                mUnused.setTextColor(Color.parseColor("#6e6e6e"));
                mUsed.setTextColor(Color.parseColor("#101010"));
                break;
            case R.id.btnLeft:
                finish();
                break;
        }
    }

    /**
     * Empties the adapter and tells it to redraw.
     */
    public void clearData() {
        adapter.clearData();
        adapter.notifyDataSetChanged();
    }


    //获取优惠券的列表
    private void AccountData() {
        // Fetches one page of coupons for the current page and type with the stored token. The
        // progress dialog stays up until either callback dismisses it.
        progressDialog.show();
        String Token = PreferencesUtils.getString(getApplicationContext(), "token", "");
        GoPersonRequest.getCouponList(page, Token, type, new SPSuccessListener() {
            @Override
            public void onRespone(String msg, Object response) {
                progressDialog.dismiss();
                // A null response is handled by its msg code: "-100" keeps the list visible and
                // "-101" shows the no-data panel. A null response with any other code changes
                // neither.
                if ((response == null) & msg.equals("-100")) {
                    layoutNodatas.setVisibility(View.GONE);
                    mPullLoadMoreRecyclerView.setVisibility(View.VISIBLE);
                } else if ((response == null) & msg.equals("-101")) {
                    layoutNodatas.setVisibility(View.VISIBLE);
                    mPullLoadMoreRecyclerView.setVisibility(View.GONE);
                } else if (response != null) {
                    layoutNodatas.setVisibility(View.GONE);
                    mPullLoadMoreRecyclerView.setVisibility(View.VISIBLE);
                    CouponsBean couponsBean = (CouponsBean) response;
                    // An empty list on page 1 means this tab has no coupons, so the no-data panel
                    // shows. On a later page it only means no more items, and the loaded list
                    // stays. Example: page 3 of a tab with two pages comes back empty, and the
                    // list remains visible.
                    if (couponsBean.getList().equals("[]") || couponsBean.getList().size() == 0) {
                        if (page == 1) {
                            layoutNodatas.setVisibility(View.VISIBLE);
                            mPullLoadMoreRecyclerView.setVisibility(View.GONE);
                        } else {
                            layoutNodatas.setVisibility(View.GONE);
                            mPullLoadMoreRecyclerView.setVisibility(View.VISIBLE);
                        }
                    } else {
                        // Non-empty results go to the adapter together with the current type code.
                        dataList = couponsBean.getList();
                        adapter.setData(dataList, type);
                    }
                    // Tab labels are rewritten from the server counts on each non-null response,
                    // even an empty one; an all-count of 5 gives "全部(5)".
                    mWhole.setText("全部(" + couponsBean.getCount().getCoupon_all_count() + ")");
                    mUnused.setText("未使用(" + couponsBean.getCount().getCoupon_can_use_count() + ")");
                    mUsed.setText("已使用(" + couponsBean.getCount().getCoupon_used_count() + ")");
                    mExpire.setText("已过期(" + couponsBean.getCount().getCoupon_over_count() + ")");
                }
                // Stops the list's loading indicator whichever branch ran.
                mPullLoadMoreRecyclerView.setPullLoadMoreCompleted();

            }
        }, new SPFailuredListener() {
            @Override
            public void onRespone(String msg, int errorCode) {
                progressDialog.dismiss();
                // A message equal to the token string resource, or error code -2, clears the
                // stored token and opens LoginActivity. The toast below shows in either case.
                if (msg.equals(getString(R.string.token)) || (errorCode == -2)) {
                    Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
                    PreferencesUtils.putString(getApplicationContext(), "token", "");
                    startActivity(intent);
                }
                ToastUtils.showShort(getApplicationContext(), msg);
                // Undoes the increment from onLoadMore, so the next load-more asks for the same
                // page again: page 3 fails, page drops to 2, and the next onLoadMore requests 3.
                // On page 1 nothing changes.
                if (page > 1) {
                    page--;
                }
                mPullLoadMoreRecyclerView.setPullLoadMoreCompleted();
            }
        });
    }

    @Override
    public void onRefresh() {
        Log.e("wxl", "onRefresh");
        setRefresh();
        AccountData();
    }

    private void setRefresh() {
        adapter.clearData();
        page = 1;
    }

    @Override
    public void onLoadMore() {
        Log.e("wxl", "onLoadMore");
        page++;
        AccountData();
    }


}
