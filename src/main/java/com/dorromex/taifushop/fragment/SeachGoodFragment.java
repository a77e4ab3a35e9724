/*
 * Shows search results for a keyword in a two-column list with pull-to-refresh and paging. The
 * keyword comes from the "arg" argument at creation or from UpDate later, and both paths end in
 * refreshData, which sends page mCount with the stored token and the keyword. A pull resets to
 * page 1 and clears the adapter, while a load-more advances mCount. On page 1 an empty or failed
 * result replaces the list with the no-data layout; on later pages an empty result changes nothing
 * on screen.
 */
package com.dorromex.taifushop.fragment;

import com.dorromex.taifushop.R;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorromex.taifushop.adapter.SeachGoodAdapter;
import com.dorromex.taifushop.http.base.SPFailuredListener;
import com.dorromex.taifushop.http.base.SPSuccessListener;
import com.dorromex.taifushop.http.person.GoPersonRequest;
import com.dorromex.taifushop.model.SearchInfoBean;
import com.dorromex.taifushop.utils.PreferencesUtils;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品搜索
 */
public class SeachGoodFragment extends Fragment implements PullLoadMoreRecyclerView.PullLoadMoreListener {
    private PullLoadMoreRecyclerView mPullLoadMoreRecyclerView;
    private RecyclerView mRecyclerView;
    private SeachGoodAdapter adapter;
    /**
     * Page number starting at 1; the callbacks use it to decide whether a response is handled as
     * the first page.
     */
    private int mCount = 1;
    private TextView tittle;
    private LinearLayout layout_nodatas;
    private String title;
    private List<SearchInfoBean> searchBean;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_seach_good, container, false);
        mPullLoadMoreRecyclerView = (PullLoadMoreRecyclerView) view.findViewById(R.id.pullLoadMoreRecyclerView);
        layout_nodatas = (LinearLayout) view.findViewById(R.id.layout_nodatas);
        // The fragment must be created with arguments, and their "arg" string becomes the search
        // keyword.
        title = getArguments().getString("arg");
        initdata();
        return view;
    }

    private void initdata() {
        mRecyclerView = mPullLoadMoreRecyclerView.getRecyclerView();
        mRecyclerView.setVerticalScrollBarEnabled(true);
        mPullLoadMoreRecyclerView.setPullRefreshEnable(true);
        mPullLoadMoreRecyclerView.setPushRefreshEnable(true);
        // Starts in the refreshing state because the first request is sent right away at the end
        // of initdata.
        mPullLoadMoreRecyclerView.setRefreshing(true);
        mPullLoadMoreRecyclerView.setFooterViewText("加载中");
        mPullLoadMoreRecyclerView.setGridLayout(2);
        mPullLoadMoreRecyclerView.setOnPullLoadMoreListener(this);
        adapter = new SeachGoodAdapter(getActivity());
        mPullLoadMoreRecyclerView.setAdapter(adapter);
        refreshData();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onRefresh() {
        Log.e("wxl", "onRefresh");
        setRefresh();
    }

    @Override
    public void onLoadMore() {
        Log.e("SeachGoodFragment", "加载更多");
        // Advanced before fetching; rolled back if the request fails.
        mCount++;
        refreshData();
    }

    //获取信息
    private void refreshData() {
        // The token is read on every request, so a token stored after the fragment was created is
        // still picked up.
        String Token = PreferencesUtils.getString(getActivity(), "token", "");
        GoPersonRequest.getSearchInfo(mCount, Token, title, new SPSuccessListener() {
            @Override
            public void onRespone(String successMsg, Object data) {
                // Ends the pull or load-more indicator before the result is checked, so it stops
                // even when the result is empty.
                mPullLoadMoreRecyclerView.setPullLoadMoreCompleted();
                searchBean = (List<SearchInfoBean>) data;
                // On page 1 the result decides visibility: rows show the list, and no rows show
                // the no-data layout. On later pages only a non-empty result goes to the adapter,
                // and an empty page leaves both the screen and mCount as they are.
                if (mCount == 1) {
                    if (searchBean.size() > 0) {
                        mPullLoadMoreRecyclerView.setVisibility(View.VISIBLE);
                        layout_nodatas.setVisibility(View.GONE);
                        adapter.setData(searchBean);
                    } else {
                        mPullLoadMoreRecyclerView.setVisibility(View.GONE);
                        layout_nodatas.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (searchBean.size() > 0) {
                        mPullLoadMoreRecyclerView.setVisibility(View.VISIBLE);
                        layout_nodatas.setVisibility(View.GONE);
                        adapter.setData(searchBean);
                    }
                }
            }
        }, new SPFailuredListener() {
            @Override
            public void onRespone(String failuredMsg, int errorType) {
                mPullLoadMoreRecyclerView.setPullLoadMoreCompleted();
                // A failed later page undoes the increment from onLoadMore, so failing on page 3
                // returns mCount to 2. A failed first page shows the no-data layout instead.
                if (mCount > 1) {
                    mCount--;
                } else {
                    layout_nodatas.setVisibility(View.VISIBLE);
                    mPullLoadMoreRecyclerView.setVisibility(View.GONE);
                }
            }
        });
        // The loading indicator ends in the callbacks, once a response arrives.
    }

    /**
     * Clears the adapter and restarts at page 1 before fetching, so the first-page branch in the
     * callback decides what is shown.
     */
    private void setRefresh() {
        adapter.clearData();
        mCount = 1;
        searchBean = new ArrayList<>();
        refreshData();
        Log.e("SeachGoodFragment", "下拉刷新");
    }

    /**
     * Empties the adapter and redraws it without fetching; mCount and the keyword stay as they
     * are.
     */
    public void clearData() {
        adapter.clearData();
        adapter.notifyDataSetChanged();
    }

    /**
     * Replaces the keyword and reloads from page 1. Because it uses the adapter and the list view,
     * it can only run after onCreateView.
     */
    public void UpDate(String searchKey) {
        title = searchKey;
        setRefresh();
    }
}
