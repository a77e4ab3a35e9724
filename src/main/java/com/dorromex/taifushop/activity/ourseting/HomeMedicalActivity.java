/*
 * Shows a paged list of medical and health items under a fixed title. onCreate binds views, then
 * findViews builds MedicalAdapter over dynamicList and attaches the refresh/load-more listener
 * before the first getData call. Refresh resets page to 1 and clears dynamicList; load-more raises
 * page and appends the next page's items. Each request callback first stops any running refresh or
 * load-more animation, then appends items or shows the failure message.
 */
package com.dorromex.taifushop.activity.ourseting;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorromex.taifushop.R;
import com.dorromex.taifushop.activity.common.SPBaseActivity;
import com.dorromex.taifushop.http.base.SPFailuredListener;
import com.dorromex.taifushop.http.base.SPSuccessListener;
import com.dorromex.taifushop.http.home.SPHomeRequest;
import com.dorromex.taifushop.model.DynamicBean;
import com.dorromex.taifushop.utils.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;

public class HomeMedicalActivity extends SPBaseActivity {

    @BindView(R.id.btnLeft)
    ImageView btnLeft;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.pullLoadMoreRecyclerView)
    RecyclerView pullLoadMoreRecyclerView;
    @BindView(R.id.layout_nodatas)
    LinearLayout layout_nodatas;
    @BindView(R.id.ptr)
    SmartRefreshLayout refreshLayout;

    private ArrayList<DynamicBean> dynamicList = new ArrayList<DynamicBean>();
    /**
     * One-based page number of the last request; lowered again if a load-more request fails.
     */
    private int page = 1;
    MedicalAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_oldpension_list);
        ButterKnife.bind(this);
        findViews();
        getData();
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
        tvTitle.setText("医疗健康");
        // The adapter holds dynamicList itself, so the callbacks update the screen by mutating
        // that list and notifying the adapter.
        adapter = new MedicalAdapter(dynamicList);
        // Returning false stops the RecyclerView from scrolling its rows vertically on its own.
        pullLoadMoreRecyclerView.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        pullLoadMoreRecyclerView.setAdapter(adapter);
        refreshLayout.setEnableAutoLoadmore(false);
        refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Advances to the next page before requesting it, e.g. from 1 to 2.
                page++;
                getData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                // Clearing first means the refreshed response replaces, rather than duplicates,
                // the rows already shown.
                dynamicList.clear();
                adapter.notifyDataSetChanged();
                getData();
            }
        });
    }

    @OnClick({R.id.btnLeft})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnLeft:
                finish();
                break;
        }
    }

    private void getData() {
        SPHomeRequest.getMedicalData(page, new SPSuccessListener() {
            @Override
            public void onRespone(String msg, Object response) {
                if (refreshLayout.isRefreshing()){
                    refreshLayout.finishRefresh();
                }
                if (refreshLayout.isLoading()){
                    refreshLayout.finishLoadmore();
                }
                // Unchecked cast: any other response type throws ClassCastException.
                ArrayList<DynamicBean> list = (ArrayList<DynamicBean>) response;
                dynamicList.addAll(list);
                adapter.notifyDataSetChanged();
            }
        }, new SPFailuredListener() {
            @Override
            public void onRespone(String msg, int errorCode) {
                if (refreshLayout.isRefreshing()){
                    refreshLayout.finishRefresh();
                }
                if (refreshLayout.isLoading()){
                    refreshLayout.finishLoadmore();
                    // Rolling back after a failed load-more lets the next pull-up request the same
                    // page again, e.g. a failed page 3 returns page to 2.
                    page--;
                }
                ToastUtils.showShort(getApplicationContext(),msg);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
