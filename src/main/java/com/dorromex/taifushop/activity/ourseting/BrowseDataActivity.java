/*
 * Shows the signed-in user's browsing history as a paged two-column grid with pull-to-refresh and
 * load-more. It also has an empty-state layout and a right-hand button that clears all history
 * after a confirmation dialog. The page and state fields are shared by initDatas, the pull
 * listener and the delete flow: refresh and a successful delete reset page to 1, load-more
 * increments it, and a failed load steps it back. Each initDatas call sends one goodsView request
 * with the stored token and switches between the list and the empty layout based on the reply.
 * Token failures clear the stored token and open the login screen.
 */
package com.dorromex.taifushop.activity.ourseting;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorromex.taifushop.BaseActivity;
import com.dorromex.taifushop.R;
import com.dorromex.taifushop.activity.login.LoginActivity;
import com.dorromex.taifushop.adapter.BrowseDataAdapter;
import com.dorromex.taifushop.http.base.SPFailuredListener;
import com.dorromex.taifushop.http.base.SPSuccessListener;
import com.dorromex.taifushop.http.person.GoPersonRequest;
import com.dorromex.taifushop.http.person.SPPersonRequest;
import com.dorromex.taifushop.model.person.BrowsingHistory;
import com.dorromex.taifushop.utils.PreferencesUtils;
import com.dorromex.taifushop.utils.SysApplication;
import com.dorromex.taifushop.view.CostomHintDialog;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class BrowseDataActivity extends BaseActivity {

    @BindView(R.id.btnLeft)
    ImageView btnLeft;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.btnRight)
    TextView btnRight;
    @BindView(R.id.btnEdit)
    Button btnEdit;
    @BindView(R.id.layout_nodatas)
    LinearLayout layoutNodatas;
    @BindView(R.id.pullLoadMoreRecyclerView)
    PullLoadMoreRecyclerView pullLoadMoreRecyclerView;

    private RecyclerView mRecyclerView;
    private BrowseDataAdapter adapter;
    /**
     * One-based page number sent with each goodsView request; the rollback on failure never takes
     * it below 1.
     */
    private int page = 1;
    /**
     * Replaced by each successful list response and reset to an empty list on refresh.
     */
    private List<BrowsingHistory> dataList;
    int state = 0;// 0 有数据  1 无数据


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_browse);
        SysApplication.getInstance().addActivity(this);
        ButterKnife.bind(this);
        // findViews already calls initLinster, so this second call sets the same click listener
        // again. initDatas runs last so the adapter exists when the first page arrives.
        findViews();
        initLinster();
        initDatas();
    }

    /*
    加载控件
     */
    @Override
    protected void findViews() {
        tvTitle.setText("浏览记录");

        pullLoadMoreRecyclerView.setGridLayout(2);   //表格布局设置几列
        pullLoadMoreRecyclerView.setPullRefreshEnable(true);//设置是否可以下拉刷新
        // Starts in the refreshing state; setPullLoadMoreCompleted in either initDatas callback
        // ends it.
        pullLoadMoreRecyclerView.setRefreshing(true);
        pullLoadMoreRecyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        pullLoadMoreRecyclerView.setFooterViewText("拼命加载中");
        pullLoadMoreRecyclerView.setOnPullLoadMoreListener(new PullLoadMoreListener());
        adapter = new BrowseDataAdapter(this);

        pullLoadMoreRecyclerView.setAdapter(adapter);
        initLinster();
    }

    /*
    获取数据请求
     */
    @Override
    protected void initDatas() {
        // The inherited progressDialog is dismissed in both callbacks.
        progressDialog.show();
        String token = PreferencesUtils.getString(getApplicationContext(), "token", "");
        // Only the current page and token are sent; the response alone decides which views are
        // shown.
        GoPersonRequest.goodsView(page, token, new SPSuccessListener() {
            @Override
            public void onRespone(String msg, Object response) {
                progressDialog.dismiss();
                // Both message codes arrive with a null response. "-100" shows the list and clear
                // button and leaves the adapter's data as it was; "-101" switches to the empty
                // layout.
                if (response == null & msg.equals("-100")) {
                    state = 0;
                    btnRight.setVisibility(View.VISIBLE);
                    layoutNodatas.setVisibility(View.GONE);
                    pullLoadMoreRecyclerView.setVisibility(View.VISIBLE);
                } else if (response == null & msg.equals("-101")) {
                    state = 1;
                    layoutNodatas.setVisibility(View.VISIBLE);
                    btnRight.setVisibility(View.GONE);//无浏览记录 右侧清除 隐藏
                    pullLoadMoreRecyclerView.setVisibility(View.GONE);
                } else if (response != null) {
                    state = 0;
                    btnRight.setVisibility(View.VISIBLE);//有浏览记录  右侧清除 显示
                    layoutNodatas.setVisibility(View.GONE);
                    pullLoadMoreRecyclerView.setVisibility(View.VISIBLE);
                    // Unchecked cast. The adapter receives the rows of all pages up to this one.
                    dataList = (List<BrowsingHistory>) response;
                    adapter.setData(dataList);//添加数据
                }

                // Runs on every success path, including a null response with any other message,
                // which otherwise changes nothing.
                pullLoadMoreRecyclerView.setPullLoadMoreCompleted();
            }
        }, new SPFailuredListener() {
            @Override
            public void onRespone(String msg, int errorCode) {
                // A failure resets state to 0, so the clear button stays usable. Example:
                // load-more moves page from 2 to 3, the request fails, and page returns to 2.
                state = 0;
                if (page > 1) {
                    page = page - 1;
                }
                progressDialog.dismiss();
                if (msg.equals(getString(R.string.token)) || errorCode == -2) {
                    Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
                    PreferencesUtils.putString(getApplicationContext(), "token", "");
                    startActivity(intent);
                }
                showErr();
                pullLoadMoreRecyclerView.setPullLoadMoreCompleted();
            }
        });
    }

    @Override
    protected void initLinster() {
        btnRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing is offered only when the last load didn't end in the "-101" case.
                if (state != 1) {
                    myDialog();
                }
            }
        });
    }

    /*
     浏览记录删除 客户定制dialog
     */
    private void myDialog() {
        // Builds the confirmation dialog: the positive button dismisses it and calls delData, and
        // the negative button only dismisses it.
        CostomHintDialog.Builder builder = new CostomHintDialog.Builder(this);
        builder.setMessage("确定要清除全部浏览记录吗");
        builder.setPositiveButton("清除", new android.content.DialogInterface.OnClickListener() {
            @Override
            public void onClick(android.content.DialogInterface dialog, int which) {
                dialog.dismiss();
                delData();
            }
        });

        builder.setNegativeButton("取消",
                new android.content.DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });

        builder.create().show();
    }


    /*
      删除浏览记录请求
     */
    private void delData() {
        // On success, the activity goes back to page 1 and reloads through initDatas, so the
        // screen reflects the history after deletion. On failure, it shows a fixed message instead
        // of the server's, after the same token check as initDatas.
        SPPersonRequest.DelLLData(this, new SPSuccessListener() {
            @Override
            public void onRespone(String msg, Object response) {
                Toast.makeText(BrowseDataActivity.this, "删除浏览记录成功", Toast.LENGTH_SHORT).show();
                page = 1;
                initDatas();
            }
        }, new SPFailuredListener() {
            @Override
            public void onRespone(String msg, int errorCode) {
                if (msg.equals(getString(R.string.token)) || errorCode == -2) {
                    Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
                    PreferencesUtils.putString(getApplicationContext(), "token", "");
                    startActivity(intent);
                }
                Toast.makeText(BrowseDataActivity.this, "删除浏览记录失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    class PullLoadMoreListener implements PullLoadMoreRecyclerView.PullLoadMoreListener {

        @Override
        public void onRefresh() {
            // Refresh restarts from page 1 and drops the locally held list before reloading.
            page = 1;
            dataList = new ArrayList<>();
            initDatas();
        }

        @Override
        public void onLoadMore() {
            // The page advances before the request and is rolled back on failure, so the next
            // load-more asks for the same page again.
            page = page + 1;
            initDatas();
        }
    }

    /**
     * Bound to btnLeft by BrowseDataActivity_ViewBinding; closes the screen.
     */
    @OnClick(R.id.btnLeft)
    public void onClick() {
        finish();
    }
}
