/*
 * Shows a paged list of evaluations for the item whose id comes in the launching Intent, using a
 * pull-to-refresh, load-more recycler view. mCount is the page number that every request sends.
 * Refresh clears the adapter and resets mCount to 1, load-more increments it, and a failed request
 * steps it back. Each successful response is passed to adapter.setData. Calling setData on the
 * activity sets a flag that makes each later onResume reload from page 1.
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
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorromex.taifushop.BaseActivity;
import com.dorromex.taifushop.R;
import com.dorromex.taifushop.activity.login.LoginActivity;
import com.dorromex.taifushop.adapter.EvaluateAdapter;
import com.dorromex.taifushop.http.base.SPFailuredListener;
import com.dorromex.taifushop.http.base.SPSuccessListener;
import com.dorromex.taifushop.http.sun.SPSunRequest;
import com.dorromex.taifushop.model.SunDetialTwoBean;
import com.dorromex.taifushop.utils.PreferencesUtils;
import com.dorromex.taifushop.utils.RecycleViewDivider;
import com.dorromex.taifushop.utils.SysApplication;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import java.util.List;

public class EvaluateActivity extends BaseActivity implements PullLoadMoreRecyclerView.PullLoadMoreListener {

    private EvaluateAdapter adapter;
    /**
     * Page number for the next request. It starts at 1 and the failure path never takes it below
     * 1.
     */
    private int mCount = 1;
    private List<SunDetialTwoBean> twoBean;
    private String id;
    private RecyclerView mRecyclerView;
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

    /**
     * 1 means onResume should reload the list. Nothing in this class sets it back to 0, so once
     * setData is called every later resume refreshes.
     */
    private int needRefresh=0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_evaluate);
        SysApplication.getInstance().addActivity(this);
        // Read before initDatas, which sends it with the first request; it is null if the extra is
        // absent.
        id = getIntent().getStringExtra("id");
        ButterKnife.bind(this);
        // findViews must run before initDatas because the request callbacks use adapter and
        // mPullLoadMoreRecyclerView, which findViews sets up.
        findViews();
        initDatas();

    }
    public   void setData(){
        needRefresh=1;
    }
    @Override
    protected void findViews() {
        tvTitle.setText("评价");
        mRecyclerView=mPullLoadMoreRecyclerView.getRecyclerView();
        mRecyclerView.setVerticalScrollBarEnabled(true);
        // Shows the refresh indicator for the initial load started in initDatas. Both request
        // callbacks end it with setPullLoadMoreCompleted.
        mPullLoadMoreRecyclerView.setRefreshing(true);
        mPullLoadMoreRecyclerView.setFooterViewText("加载中");
        mRecyclerView.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.VERTICAL, 4, Color.parseColor("#aeaeae")));
        mPullLoadMoreRecyclerView.setLinearLayout();
        mPullLoadMoreRecyclerView.setOnPullLoadMoreListener(this);
        // The adapter is created empty; rows appear only when a request succeeds.
        adapter = new EvaluateAdapter(this);
        mPullLoadMoreRecyclerView.setAdapter(adapter);
    }

    @Override
    protected void initDatas() {
        initNetData();
        initLinster();
    }
    @Override
    protected void onResume() {
        super.onResume();
        if (needRefresh==1){
            onRefresh();
        }
    }
    private void initNetData() {

        // The page sent is the value of mCount at call time. Success and failure both call
        // setPullLoadMoreCompleted, so the spinner or footer stops either way.
        SPSunRequest.getSunDetailTwoData(EvaluateActivity.this, id, mCount, new SPSuccessListener() {
            @Override
            public void onRespone(String msg, Object response) {
                // Unchecked cast: the success path assumes the response is a List of
                // SunDetialTwoBean.
                twoBean = (List<SunDetialTwoBean>) response;
                adapter.setData(twoBean);
                mPullLoadMoreRecyclerView.setPullLoadMoreCompleted();
                if (response.equals("")) {
                    Toast.makeText(EvaluateActivity.this, "没有更多数据了", Toast.LENGTH_SHORT).show();
                }
            }
        }, new SPFailuredListener() {
            @Override
            public void onRespone(String msg, int errorCode) {
                // A session failure is recognised either by the message matching the token string
                // resource or by error code -2.
                if (msg.equals(EvaluateActivity.this.getString(R.string.token)) || errorCode == -2) {
                    Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
                    // Clears the stored token before opening the login screen. The toast below is
                    // shown for every failure, including this one.
                    PreferencesUtils.putString(getApplicationContext(), "token", "");
                    startActivity(intent);
                }
                Toast.makeText(EvaluateActivity.this, msg, Toast.LENGTH_SHORT).show();
                mPullLoadMoreRecyclerView.setPullLoadMoreCompleted();
                // Example: load-more moves mCount from 2 to 3; if that request fails, it returns
                // to 2, so the next load-more asks for page 3 again. A failure on page 1 leaves it
                // at 1.
                if (mCount > 1) {
                    mCount--;
                }
            }
        });
    }


    @Override
    protected void initLinster() {

    }
    /**
     * Both onClick methods are bound to btnLeft; the binding calls this one first, and it finishes
     * the activity.
     */
    @OnClick(R.id.btnLeft)
    public void onClick() {
        finish();
    }
    @OnClick({R.id.btnLeft, R.id.m_pullLoadMoreRecyclerView})
    public void onClick(View view) {
        switch (view.getId()) {
            default:
                break;
        }
    }
    /**
     * Empties the adapter and redraws the list without sending a request or resetting mCount.
     */
    public void clearData(){
        adapter.clearData();
        adapter.notifyDataSetChanged();
    }
    @Override
    public void onRefresh() {
        Log.e("wxl", "onRefresh");
        // setRefresh runs first so the request asks for page 1 and its result goes into an emptied
        // adapter.
        setRefresh();
        initNetData();
    }

    @Override
    public void onLoadMore() {
        Log.e("wxl", "onLoadMore");
        // The page is advanced before the request, and a failed request steps mCount back so the
        // same page is requested again.
        mCount++;
        initNetData();
    }

    private void setRefresh(){
        adapter.clearData();
        // Reset here rather than in the callback, so a refresh always restarts from the first page
        // no matter how far load-more had gone.
        mCount=1;

    }
}
