/*
 * Shows MemberFansBean entries page by page inside a SmartRefreshLayout, fetched with
 * GoPersonRequest.GetMemberFans and the stored token. onCreate binds the views, creates
 * dynamicBeanList, hands that list to the adapter in findViews and requests page 1. Refresh clears
 * the list and restarts at page 1, while load-more advances page. Results are appended to the same
 * list the adapter holds, so notifyDataSetChanged is enough to show them. On success the callback
 * picks between the list and an empty placeholder; on failure it shows msg as a toast.
 */
package com.dorromex.taifushop.activity.ourseting;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorromex.taifushop.R;
import com.dorromex.taifushop.activity.common.SPBaseActivity;
import com.dorromex.taifushop.activity.shop.MemberFansAdapter;
import com.dorromex.taifushop.http.base.SPFailuredListener;
import com.dorromex.taifushop.http.base.SPSuccessListener;
import com.dorromex.taifushop.http.person.GoPersonRequest;
import com.dorromex.taifushop.model.MemberFansBean;
import com.dorromex.taifushop.utils.PreferencesUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 会员粉丝团
 */

public class MemberFansActivity extends SPBaseActivity {


    @BindView(R.id.btnLeft)
    ImageView btnLeft;
    @BindView(R.id.btnRight)
    Button btnRight;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.ptr)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.pullLoadMoreRecyclerView)
    RecyclerView mPullLoadMoreRecyclerView;

    /**
     * One-based. onLoadmore increments it, and a failed load-more decrements it again.
     */
    private int page = 1;
    private List<MemberFansBean> dynamicBeanList;

    @BindView(R.id.layout_nodatas)
    LinearLayout layoutNodatas;
    @BindView(R.id.rel_content)
    RelativeLayout rel_content;


    private MemberFansAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_oldpension_list);
        ButterKnife.bind(this);
        setDialog();
        // Created before findViews because the adapter is built around this exact list object. It
        // must only be cleared and appended to, never replaced.
        dynamicBeanList=new ArrayList<>();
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
        tvTitle.setText("会员粉丝团");
        btnRight.setVisibility(View.GONE);

        mPullLoadMoreRecyclerView.setVerticalScrollBarEnabled(true);
        // canScrollVertically returns false, so the RecyclerView itself never scrolls vertically.
        LinearLayoutManager layoutManager=new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mPullLoadMoreRecyclerView.setLayoutManager(layoutManager);
        adapter = new MemberFansAdapter(dynamicBeanList,this);
        mPullLoadMoreRecyclerView.setAdapter(adapter);

        // Load-more runs only when the user pulls up, not automatically on reaching the end.
        refreshLayout.setEnableAutoLoadmore(false);
        refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                page++;
                getData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                // Clearing and notifying before the request keeps the adapter in step with the
                // emptied list while page 1 loads.
                dynamicBeanList.clear();
                adapter.notifyDataSetChanged();
                getData();
            }
        });

    }

    private void getData() {
        progressDialog.show();

        GoPersonRequest.GetMemberFans(page, PreferencesUtils.getString(this, "token"), new SPSuccessListener() {
            @Override
            public void onRespone(String msg, Object response) {
                // Both checks are needed because one callback serves refresh, load-more and the
                // first load from onCreate.
                if (refreshLayout.isRefreshing()){
                    refreshLayout.finishRefresh();
                }
                if (refreshLayout.isLoading()){
                    refreshLayout.finishLoadmore();
                }
                progressDialog.dismiss();
                List<MemberFansBean> beanList = (List<MemberFansBean>) response;
                // A null response on the first page shows the empty placeholder and hides the
                // refresh layout.
                if (beanList == null && page == 1) {
                    refreshLayout.setVisibility(View.GONE);
                    layoutNodatas.setVisibility(View.VISIBLE);
                } else if (beanList != null) {
                    dynamicBeanList.addAll(beanList);
                    adapter.notifyDataSetChanged();
                    // For example, an empty first page leaves the size at 0, so the placeholder
                    // shows.
                    if (dynamicBeanList.size() <= 0) {
                        refreshLayout.setVisibility(View.GONE);
                        layoutNodatas.setVisibility(View.VISIBLE);
                    } else {
                        refreshLayout.setVisibility(View.VISIBLE);
                        layoutNodatas.setVisibility(View.GONE);
                    }
                }
            }
        }, new SPFailuredListener() {
            @Override
            public void onRespone(String msg, int errorCode) {
                progressDialog.dismiss();
                if (refreshLayout.isRefreshing()){
                    refreshLayout.finishRefresh();
                }
                // Only a failed load-more rolls page back: a failed load of page 3 leaves page at
                // 2, while a failed refresh keeps page at 1.
                if (refreshLayout.isLoading()){
                    page--;
                    refreshLayout.finishLoadmore();
                }
                showToast(msg);
            }
        });
    }

    /**
     * Only btnLeft is bound to this method, so the switch just closes the activity.
     */
    @OnClick(R.id.btnLeft)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnLeft:
                finish();
                break;
        }
    }
}
