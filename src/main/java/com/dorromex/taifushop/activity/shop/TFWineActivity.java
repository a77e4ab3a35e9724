/*
 * Shows a paged list of DynamicBean items, fetched with GoPersonRequest.GetTFWine, in a
 * RecyclerView inside a SmartRefreshLayout. onCreate binds the views, registers the activity with
 * SysApplication, sets up the list and adapter, then loads page 1. Pull-to-refresh resets to page
 * 1 and empties the list, and load-more moves to the next page and appends to it. The adapter and
 * the request callbacks share dynamicBeanList and page, and a failed load-more moves page back so
 * the same page is asked for again.
 */
package com.dorromex.taifushop.activity.shop;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorromex.taifushop.R;
import com.dorromex.taifushop.activity.common.SPBaseActivity;
import com.dorromex.taifushop.http.base.SPFailuredListener;
import com.dorromex.taifushop.http.base.SPSuccessListener;
import com.dorromex.taifushop.http.person.GoPersonRequest;
import com.dorromex.taifushop.model.DynamicBean;
import com.dorromex.taifushop.utils.SysApplication;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

public class TFWineActivity extends SPBaseActivity{
    @BindView(R.id.my_recycler_view)
    RecyclerView my_recycler_view;
    @BindView(R.id.ptr)
    SmartRefreshLayout refreshLayout;//下拉加载
    private OldPensionAdapter adapter;
    /**
     * The same list instance is given to the adapter and changed in place, so notifyDataSetChanged
     * is enough to show new rows.
     */
    private List<DynamicBean> dynamicBeanList = new ArrayList<>();
    /**
     * 1-based page number sent with every request.
     */
    private int page = 1;

    @Override
    protected void onCreate(Bundle arg0) {
        super.onCreate(arg0);
        setContentView(R.layout.activity_tf_wine);
        // Must run before initSubViews, which uses refreshLayout and my_recycler_view.
        ButterKnife.bind(this);
        SysApplication.getInstance().addActivity(this);
        initSubViews();
        initData();
    }
    @Override
    public void initSubViews() {
        // With auto load-more off, the next page loads only when the user pulls up.
        refreshLayout.setEnableAutoLoadmore(false);
        refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // For example, page 2 becomes 3 and getData appends page 3's items to the list.
                page++;
                getData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                // The list is cleared before the request so that page 1 replaces the old rows
                // instead of being appended to them, and notifying at once keeps the RecyclerView
                // from showing rows that are gone.
                dynamicBeanList.clear();
                adapter.notifyDataSetChanged();
                getData();
            }
        });
        adapter = new OldPensionAdapter(dynamicBeanList, this);
        my_recycler_view.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        my_recycler_view.setAdapter(adapter);
    }

    @Override
    public void initData() {
        getData();
    }

    private void getData() {
        showLoadingSmallToast();
        GoPersonRequest.GetTFWine(page, new SPSuccessListener() {
            @Override
            public void onRespone(String msg, Object response) {
                hideLoadingSmallToast();
                // Whichever indicator started this request is stopped, so the spinner ends on
                // success as well as on failure.
                if (refreshLayout.isRefreshing()) {
                    refreshLayout.finishRefresh();
                }
                if (refreshLayout.isLoading()) {
                    refreshLayout.finishLoadmore();
                }
                // Results are always appended; a null response leaves the list unchanged.
                ArrayList<DynamicBean> been = (ArrayList<DynamicBean>) response;
                if (been != null) {
                    dynamicBeanList.addAll(been);
                    adapter.notifyDataSetChanged();
                }
            }
        }, new SPFailuredListener() {
            @Override
            public void onRespone(String msg, int errorCode) {
                if (refreshLayout.isRefreshing()) {
                    refreshLayout.finishRefresh();
                }
                if (refreshLayout.isLoading()) {
                    refreshLayout.finishLoadmore();
                    // page is rolled back only after a failed load-more: if a request for page 3
                    // fails, page goes back to 2, and the next pull asks for page 3 again. A
                    // failed refresh leaves page at 1.
                    page--;
                }
                hideLoadingSmallToast();
                showToast(msg);
            }
        });
    }

    @Override
    public void initEvent() {

    }

    @OnClick(R.id.img_back)
    public void onViewClick() {
        finish();
    }
}
