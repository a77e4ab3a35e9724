/*
 * Shows a paged list of MyTHBean items fetched by GoPersonRequest.GetTHList with the stored token.
 * onCreate binds the views, sets up the list and adapter in findViews, then calls initDatas for
 * page 1. Pull-to-refresh, load-more and returning to the screen through onRestart each reset or
 * advance page before calling initDatas again. The success callback switches between the list and
 * an empty placeholder and fills the adapter. The failure callback rolls page back and may send
 * the user to LoginActivity. Both callbacks hide the progress dialog and end the pull or load
 * indicator.
 */
package com.dorromex.taifushop.activity.ourseting;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.RecyclerView;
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
import com.dorromex.taifushop.adapter.MeOutGoodsAdapter;
import com.dorromex.taifushop.http.base.SPFailuredListener;
import com.dorromex.taifushop.http.base.SPSuccessListener;
import com.dorromex.taifushop.http.person.GoPersonRequest;
import com.dorromex.taifushop.model.MyTHBean;
import com.dorromex.taifushop.utils.PreferencesUtils;
import com.dorromex.taifushop.utils.SysApplication;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class MeOutGoodsActivity extends SPBaseActivity {


    @BindView(R.id.btnLeft)
    ImageView btnLeft;
    @BindView(R.id.btnEdit)
    Button btnEdit;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.pullLoadMoreRecyclerView)
    PullLoadMoreRecyclerView pullLoadMoreRecyclerView;

    private RecyclerView mRecyclerView;
    private MeOutGoodsAdapter adapter;
    private List<MyTHBean> dataList;
    /**
     * One-based page for the next request. Load-more increments it, and a failed request steps it
     * back, but never below 1.
     */
    private int page = 1;
    @BindView(R.id.layout_nodatas)
    LinearLayout layoutNodatas;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_me_dts);
        setDialog();
        SysApplication.getInstance().addActivity(this);
        // Must come before findViews and initDatas, because both use the bound views.
        ButterKnife.bind(this);
        findViews();
        initDatas();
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


    protected void findViews() {
        tvTitle.setText("退货列表");
        pullLoadMoreRecyclerView.setLinearLayout();
        pullLoadMoreRecyclerView.setPullRefreshEnable(true);//设置可以下拉刷新
        // Shows the refresh indicator straight away for the first load started from onCreate.
        pullLoadMoreRecyclerView.setRefreshing(true);
        pullLoadMoreRecyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        pullLoadMoreRecyclerView.setFooterViewText("拼命加载中");//上拉加载的文字
        pullLoadMoreRecyclerView.setOnPullLoadMoreListener(new PullLoadMoreListener());//实现下拉刷新或者上滑加载的方法
        adapter = new MeOutGoodsAdapter(this);
        pullLoadMoreRecyclerView.setAdapter(adapter);

    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Coming back to this screen reloads from page 1.
        page = 1;
        dataList = new ArrayList<>();
        initDatas();
    }

    protected void initDatas() {

        progressDialog.show();
        String token = PreferencesUtils.getString(getApplicationContext(), "token", "");
        PreferencesUtils.getString(getApplicationContext(), "user_id", "");
        GoPersonRequest.GetTHList(page, token, new SPSuccessListener() {
            @Override
            public void onRespone(String msg, Object response) {

                progressDialog.dismiss();
                // There are three cases. A null response with msg "-100" keeps the list visible
                // and unchanged. A null response with "-101" shows the empty placeholder instead.
                // Any non-null response replaces the adapter's data with that response.
                if (response == null & msg.equals("-100")) {

                    layoutNodatas.setVisibility(View.GONE);
                    pullLoadMoreRecyclerView.setVisibility(View.VISIBLE);

                } else if (msg.equals("-101") & response == null) {

                    layoutNodatas.setVisibility(View.VISIBLE);
                    pullLoadMoreRecyclerView.setVisibility(View.GONE);

                } else if (response != null) {
                    layoutNodatas.setVisibility(View.GONE);
                    pullLoadMoreRecyclerView.setVisibility(View.VISIBLE);
                    // A response that is not a List throws ClassCastException here.
                    dataList = (List<MyTHBean>) response;
                    adapter.setData(dataList);
                }
                pullLoadMoreRecyclerView.setPullLoadMoreCompleted();
            }
        }, new SPFailuredListener() {
            @Override
            public void onRespone(String msg, int errorCode) {
                progressDialog.dismiss();
                // Undoes the increment from a failed load-more, so the same page is requested next
                // time; page 1 stays as it is.
                if (page > 1) {
                    page = page - 1;
                }
                // A msg equal to the R.string.token text, or errorCode -2, blanks the stored token
                // and opens LoginActivity. This activity is not finished, so it stays below the
                // login screen.
                if (msg.equals(getString(R.string.token)) | errorCode == -2) {
                    Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
                    PreferencesUtils.putString(getApplicationContext(), "token", "");
                    startActivity(intent);
                }
                pullLoadMoreRecyclerView.setPullLoadMoreCompleted();
            }
        });
        // Runs as soon as GetTHList returns, so the indicator can end before the answer arrives;
        // the callbacks call it again when it does.
        pullLoadMoreRecyclerView.setPullLoadMoreCompleted();

    }

    @OnClick(R.id.btnLeft)
    public void onClick() {

        finish();
    }


    /**
     * An inner class, so it changes the activity's page and dataList directly.
     */
    class PullLoadMoreListener implements PullLoadMoreRecyclerView.PullLoadMoreListener {

        @Override
        public void onRefresh() {

            page = 1;
            dataList = new ArrayList<>();

            initDatas();

        }

        @Override
        public void onLoadMore() {
            // Asks for the next page; the failure callback rolls this back.
            page = page + 1;

            initDatas();

        }
    }

}
