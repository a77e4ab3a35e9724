/*
 * Shows goods in a two-column pull-to-refresh grid. onCreate binds the views, configures the grid
 * in initSubViews and fetches page 1. onRefresh resets page to 1 and onLoadMore advances it; both
 * then fetch again through getInterfixData. Every reply, success or failure, hides the loading
 * toast and ends the pull indicator, so the grid can accept another pull.
 */
package com.dorromex.taifushop.activity.shop;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorromex.taifushop.R;
import com.dorromex.taifushop.activity.common.SPBaseActivity;
import com.dorromex.taifushop.adapter.InterfixAdapter;
import com.dorromex.taifushop.http.base.SPFailuredListener;
import com.dorromex.taifushop.http.base.SPSuccessListener;
import com.dorromex.taifushop.http.home.SPHomeRequest;
import com.dorromex.taifushop.model.HomeDeatilInterfixBean;
import com.dorromex.taifushop.utils.GridSpacingItemDecoration;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import java.util.List;

public class OnLineShowActivity extends SPBaseActivity implements PullLoadMoreRecyclerView.PullLoadMoreListener {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recy_online)
    PullLoadMoreRecyclerView recyclerView;

    private RecyclerView mRecyclerView;
    private List<HomeDeatilInterfixBean> interfixBeen;
    private InterfixAdapter interfixAdapter;
    /**
     * Page number sent with each request; starts at 1 and is changed only by onRefresh and
     * onLoadMore.
     */
    private int page = 1;
    @Override
    protected void onCreate(Bundle arg0) {
        super.onCreate(arg0);
        setContentView(R.layout.activity_shop_online_show);
        ButterKnife.bind(this);
        tvTitle.setText("在线展示");
        initSubViews();
        getInterfixData();
    }

    @OnClick({R.id.img_back})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
        }
    }

    private void getInterfixData() {
        showLoadingSmallToast();
        // Each non-empty response builds a new adapter holding only the returned list and sets it
        // on the view; the server answers all goods up to the asked page, which replace the items shown.
        SPHomeRequest.getHomeInterfixGoodsData(page, this,"0",new SPSuccessListener() {
            @Override
            public void onRespone(String msg, Object response) {
                hideLoadingSmallToast();
                recyclerView.setPullLoadMoreCompleted();
                // Unchecked cast. A null or empty list leaves the current adapter and its items
                // untouched.
                List<HomeDeatilInterfixBean> beanList = (List<HomeDeatilInterfixBean>) response;
                if (beanList != null && beanList.size() > 0) {
                    interfixBeen = beanList;
                    interfixAdapter = new InterfixAdapter(OnLineShowActivity.this);
                    interfixAdapter.setData(interfixBeen);
                    recyclerView.setAdapter(interfixAdapter);
                }
            }
        }, new SPFailuredListener() {
            @Override
            public void onRespone(String msg, int errorCode) {
                hideLoadingSmallToast();
                recyclerView.setPullLoadMoreCompleted();
                Toast.makeText(OnLineShowActivity.this, msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void initSubViews() {
        mRecyclerView = recyclerView.getRecyclerView();

        mRecyclerView.setVerticalScrollBarEnabled(true);

        // The refresh spinner is shown from the start, and the first reply to the fetch in
        // onCreate ends it through setPullLoadMoreCompleted.
        recyclerView.setRefreshing(true);
        recyclerView.setFooterViewText("加载中");

        // The column count of 2 given to the decoration matches setGridLayout(2) below, so the two
        // values must change together.
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(2, 10, true));

        recyclerView.setGridLayout(2);
        recyclerView.setOnPullLoadMoreListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initEvent() {

    }

    @Override
    public void onRefresh() {
        page = 1;
        // nothing has been loaded yet if the first request failed or came back empty
        if (interfixBeen != null) {
            interfixBeen.clear();
        }
        getInterfixData();
    }

    @Override
    public void onLoadMore() {
        // page is advanced before the request, and a failed request does not step it back.
        page++;
        getInterfixData();
    }


}
