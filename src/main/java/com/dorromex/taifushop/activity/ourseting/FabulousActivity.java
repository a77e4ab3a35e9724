/*
 * Fetches CommentPoint items from GoPersonRequest.getCommentPoint and shows them in a list that
 * supports pull-to-refresh and load-more. onCreate binds the views and reads the title extra.
 * findViews then sets up the list and adapter and starts the first getData call. onRefresh resets
 * page to 1 and clears the adapter before fetching, while onLoadMore raises page and fetches
 * again. getData's success callback uses the message code to choose between the list and an
 * empty-state layout, and a token failure sends the user to LoginActivity.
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
import com.dorromex.taifushop.adapter.FabulousAdapter;
import com.dorromex.taifushop.http.base.SPFailuredListener;
import com.dorromex.taifushop.http.base.SPSuccessListener;
import com.dorromex.taifushop.http.person.GoPersonRequest;
import com.dorromex.taifushop.model.CommentPoint;
import com.dorromex.taifushop.utils.PreferencesUtils;
import com.dorromex.taifushop.utils.RecycleViewDivider;
import com.dorromex.taifushop.utils.SysApplication;
import com.dorromex.taifushop.utils.ToastUtils;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class FabulousActivity extends BaseActivity implements PullLoadMoreRecyclerView.PullLoadMoreListener {
    @BindView(R.id.btnLeft)
    ImageView btnLeft;
    @BindView(R.id.btnRight)
    Button btnRight;
    @BindView(R.id.btnEdit)
    Button btnEdit;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    /**
     * Title from the "tittle" intent extra. It must be read before findViews, which copies it into
     * tvTitle.
     */
    private String tittle;
    @BindView(R.id.m_pullLoadMoreRecyclerView)
    PullLoadMoreRecyclerView mPullLoadMoreRecyclerView;
    @BindView(R.id.layout_nodatas)
    LinearLayout layoutNodatas;
    private FabulousAdapter adapter;
    private RecyclerView mRecyclerView;
    /**
     * Holds the page most recently received. Each non-null response replaces it, and it is then
     * handed to adapter.setData.
     */
    private List<CommentPoint> dataList;
    /**
     * Page number sent with every request. It starts at 1, onRefresh sets it back to 1, and
     * onLoadMore raises it before calling getData.
     */
    private int page = 1;
    private String useid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fabulous);
        SysApplication.getInstance().addActivity(this);
        ButterKnife.bind(this);
        tittle = getIntent().getStringExtra("tittle");
        findViews();
        initDatas();
    }

    @Override
    protected void findViews() {
        tvTitle.setText(tittle);
        mRecyclerView = mPullLoadMoreRecyclerView.getRecyclerView();
        mRecyclerView.setVerticalScrollBarEnabled(true);
        mPullLoadMoreRecyclerView.setPushRefreshEnable(true);
        // The refresh indicator is shown from the start because findViews starts the first load
        // itself. setPullLoadMoreCompleted in either callback turns it off.
        mPullLoadMoreRecyclerView.setRefreshing(true);
        mPullLoadMoreRecyclerView.setFooterViewText("加载中");
        mRecyclerView.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.VERTICAL, 4, Color.parseColor("#aeaeae")));
        mPullLoadMoreRecyclerView.setLinearLayout();
        // Makes this activity receive onRefresh and onLoadMore from the list.
        mPullLoadMoreRecyclerView.setOnPullLoadMoreListener(this);
        adapter = new FabulousAdapter(this);
        mPullLoadMoreRecyclerView.setAdapter(adapter);
        // The adapter is attached above before this first fetch, because the success callback
        // calls adapter.setData.
        getData();
    }

    @Override
    protected void initDatas() {
        initLinster();
    }

    @Override
    protected void initLinster() {

    }

    private void getData() {
        // progressDialog comes from BaseActivity. Both callbacks dismiss it.
        progressDialog.show();
        // If no token or user id has been saved, an empty string is sent as it is.
        String Token = PreferencesUtils.getString(getApplicationContext(), "token", "");
        String user_id = PreferencesUtils.getString(getApplicationContext(), "user_id", "");
        GoPersonRequest.getCommentPoint(page, Token, user_id, new SPSuccessListener() {
            @Override
            public void onRespone(String msg, Object response) {
                progressDialog.dismiss();
                mPullLoadMoreRecyclerView.setPullLoadMoreCompleted();
                // Message "-100" with no response shows the list and hides the empty-state layout,
                // but leaves the adapter's data unchanged.
                if (response == null & msg.equals("-100")) {
                    layoutNodatas.setVisibility(View.GONE);
                    mPullLoadMoreRecyclerView.setVisibility(View.VISIBLE);
                } else {
                    boolean isNull = response == null ? true : false;
                    if (msg.equals("-101") & isNull) {
                        // 无数据
                        layoutNodatas.setVisibility(View.VISIBLE);
                        mPullLoadMoreRecyclerView.setVisibility(View.GONE);
                    } else {
                        // In any other case that has a response, the response is cast to a List of
                        // CommentPoint and the whole page goes to setData. A null response with
                        // any other message changes nothing on screen.
                        if (response != null) {
                            layoutNodatas.setVisibility(View.GONE);
                            mPullLoadMoreRecyclerView.setVisibility(View.VISIBLE);
                            dataList = (List<CommentPoint>) response;
                            adapter.setData(dataList);
                        }

                    }
                }
            }
        }, new SPFailuredListener() {
            @Override
            public void onRespone(String msg, int errorCode) {
                progressDialog.dismiss();
                // A token-expired message or error code -2 clears the saved token, so later
                // requests send an empty one, and opens LoginActivity. The toast below shows the
                // message in every case.
                if (msg.equals(getString(R.string.token)) || errorCode == -2) {
                    Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
                    PreferencesUtils.putString(getApplicationContext(), "token", "");
                    startActivity(intent);
                }
                ToastUtils.showShort(getApplicationContext(), msg);
                mPullLoadMoreRecyclerView.setPullLoadMoreCompleted();
            }
        });
    }

    /**
     * Empties the adapter and tells the list to redraw.
     */
    public void clearData() {
        adapter.clearData();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onRefresh() {
        Log.e("wxl", "onRefresh");
        // Restarts at page 1 with a fresh dataList and an emptied adapter, then fetches again.
        page = 1;
        dataList = new ArrayList<>();
        adapter.clearData();
        getData();
    }

    @Override
    public void onLoadMore() {
        // Example: after the first load page is 1, so the first load-more asks for page 2.
        page++;
        getData();
    }

    @OnClick(R.id.btnLeft)
    public void onClick() {
        finish();
    }
}
