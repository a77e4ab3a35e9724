/*
 * Shows the user's point total, passed in by the caller, above a paged, pull-to-refresh list of
 * point records loaded from the server. onCreate binds the views and displays the "num" extra,
 * then findViews configures the list and fires the first request through AccountData. onRefresh
 * resets pageIndex to 1 and clears the adapter, onLoadMore increments pageIndex, and both then
 * call AccountData, which reads the stored token on each call. The failure path sends the user to
 * the login screen when the token is rejected.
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

import com.dorromex.taifushop.R;
import com.dorromex.taifushop.activity.common.SPBaseActivity;
import com.dorromex.taifushop.activity.login.LoginActivity;
import com.dorromex.taifushop.adapter.IntegralAdapter;
import com.dorromex.taifushop.http.base.SPFailuredListener;
import com.dorromex.taifushop.http.base.SPSuccessListener;
import com.dorromex.taifushop.http.person.GoPersonRequest;
import com.dorromex.taifushop.utils.PreferencesUtils;
import com.dorromex.taifushop.utils.RecycleViewDivider;
import com.dorromex.taifushop.utils.SysApplication;
import com.dorromex.taifushop.utils.ToastUtils;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class IntegralActivity extends SPBaseActivity implements PullLoadMoreRecyclerView.PullLoadMoreListener {

    @BindView(R.id.btnLeft)
    ImageView btnLeft;
    @BindView(R.id.btnRight)
    Button btnRight;
    @BindView(R.id.btnEdit)
    Button btnEdit;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.m_pullLoadMoreRecyclerView)
    PullLoadMoreRecyclerView mPullLoadMoreRecyclerView;
    @BindView(R.id.layout_nodatas)
    LinearLayout layoutNodatas;
    @BindView(R.id.m_jf_num)
    TextView mJfNum;
    private int mCount = 1;
    /**
     * Passed along with each page to adapter.setData; findViews sets it to 1 and nothing else here
     * changes it.
     */
    int type = 1;
    /**
     * Page asked for by the next AccountData call; it starts at 1, onRefresh resets it and
     * onLoadMore bumps it.
     */
    int pageIndex = 1;//页数
    private List<MyIntegralBean> dataList;
    private IntegralAdapter adapter;
    private String num;
    private String tittle;
    private String useid;
    private RecyclerView mRecyclerView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_integral);
        SysApplication.getInstance().addActivity(this);
        // Runs before findViews, whose first AccountData call shows progressDialog.
        setDialog();
        // Must come before mJfNum.setText and findViews, since the bound fields stay null until
        // binding.
        ButterKnife.bind(this);
        num = getIntent().getStringExtra("num");
        mJfNum.setText(num);
        findViews();
    }

    @Override
    public void initSubViews() {

    }

    @Override
    public void initData() {

    }


    @Override
    public void initEvent() {

    }


    @OnClick(R.id.btnLeft)
    public void onViewClicked() {
        finish();
    }

    protected void findViews() {
        tvTitle.setText("积分");
        mRecyclerView = mPullLoadMoreRecyclerView.getRecyclerView();
        mRecyclerView.setVerticalScrollBarEnabled(true);
        // Shows the refresh spinner for the first load; the response and failure handlers end it
        // with setPullLoadMoreCompleted.
        mPullLoadMoreRecyclerView.setRefreshing(true);
        mPullLoadMoreRecyclerView.setFooterViewText("加载中");
        mRecyclerView.addItemDecoration(new RecycleViewDivider(IntegralActivity.this, LinearLayoutManager.VERTICAL, 4, Color.parseColor("#aeaeae")));
        mPullLoadMoreRecyclerView.setLinearLayout();

        //设置下拉刷新上拉加载更多的监听
        mPullLoadMoreRecyclerView.setOnPullLoadMoreListener(this);
        adapter = new IntegralAdapter(this);
        mPullLoadMoreRecyclerView.setAdapter(adapter);
        type = 1;
        AccountData();

    }

    /**
     * Requests page pageIndex of the point records with the token saved in preferences, which is
     * sent even when it is the empty default. Results arrive through the success or failure
     * listener.
     */
    private void AccountData() {
        progressDialog.show();

        String Token = PreferencesUtils.getString(
                getApplicationContext(), "token", "");
        GoPersonRequest.GetMyIntegral(
                pageIndex, Token, new SPSuccessListener() {

                    @Override
                    public void onRespone(String msg, Object response) {
                        progressDialog.dismiss();
                        mPullLoadMoreRecyclerView.setPullLoadMoreCompleted();
                        // On the first page, a null response and an empty list both show the empty
                        // layout and hide the list.
                        if (response == null && pageIndex == 1) {
                            layoutNodatas.setVisibility(View.VISIBLE);
                            mPullLoadMoreRecyclerView.setVisibility(View.GONE);
                        } else if (response != null) {
                            List<MyIntegralBean> list = (List<MyIntegralBean>) response;
                            // A non-empty page replaces dataList with just that page before
                            // handing it to the adapter; on page 3, for example, dataList holds
                            // only page 3's items.
                            if (list.size() > 0) {
                                layoutNodatas.setVisibility(View.GONE);
                                mPullLoadMoreRecyclerView.setVisibility(View.VISIBLE);
                                dataList = list;
                                adapter.setData(dataList, type);
                            } else if (pageIndex == 1) {
                                layoutNodatas.setVisibility(View.VISIBLE);
                                mPullLoadMoreRecyclerView.setVisibility(View.GONE);
                            }
                        }

                    }

                }, new SPFailuredListener() {

                    @Override
                    public void onRespone(String msg, int errorCode) {
                        progressDialog.dismiss();
                        // A message equal to the token string resource, or error code -2, clears
                        // the saved token and opens LoginActivity; the toast below shows in every
                        // failure case.
                        if (msg.equals(getString(R.string.token)) || errorCode == -2) {
                            Intent intent = new Intent(getApplicationContext(),
                                    LoginActivity.class);
                            PreferencesUtils.putString(
                                    getApplicationContext(), "token", "");
                            startActivity(intent);
                        }
                        ToastUtils.showShort(getApplicationContext(), msg);
                        mPullLoadMoreRecyclerView.setPullLoadMoreCompleted();
                    }

                });
        mPullLoadMoreRecyclerView.setPullLoadMoreCompleted();
    }

    /**
     * 清空集合
     */

    public void clearData() {
        adapter.clearData();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onRefresh() {
        Log.e("wxl", "onRefresh");
        pageIndex = 1;
        dataList = new ArrayList<>();
        adapter.clearData();
        AccountData();
    }

    @Override
    public void onLoadMore() {
        Log.e("wxl", "onLoadMore");
        pageIndex++;//让页数自增
        AccountData();
    }
}
