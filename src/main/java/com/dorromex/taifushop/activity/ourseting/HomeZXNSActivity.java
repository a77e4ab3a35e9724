/*
 * Shows a paged list of recruitment entries (TeamBean) in a PullLoadMoreRecyclerView, which
 * handles the pull-down and pull-up gestures itself. findViews configures that view and registers
 * the inner PullLoadMoreListener, whose refresh resets page to 1 and clears teamList and whose
 * load-more raises page. getData appends each page's entries to teamList, the list shared with
 * RecruitAdapter. Both callbacks end with setPullLoadMoreCompleted to stop the loading indicator.
 */
package com.dorromex.taifushop.activity.ourseting;

import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorromex.taifushop.R;
import com.dorromex.taifushop.activity.common.SPBaseActivity;
import com.dorromex.taifushop.http.base.SPFailuredListener;
import com.dorromex.taifushop.http.base.SPSuccessListener;
import com.dorromex.taifushop.http.home.SPHomeRequest;
import com.dorromex.taifushop.myhome.TeamBean;
import com.dorromex.taifushop.utils.ToastUtils;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import java.util.ArrayList;

/*
 * 招聘信息
 */
public class HomeZXNSActivity extends SPBaseActivity {

    @BindView(R.id.btnLeft)
    ImageView btnLeft;
    @BindView(R.id.recyclerView)
    PullLoadMoreRecyclerView pullLoadMoreRecyclerView;
    @BindView(R.id.layout_nodatas)
    LinearLayout layout_nodatas;

    RecruitAdapter adapter;
    private ArrayList<TeamBean> teamList = new ArrayList<TeamBean>();
    /**
     * One-based page number; the failure path never lets it drop below 1.
     */
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_zxns);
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

    protected void findViews(){
        adapter = new RecruitAdapter(teamList);
        // Lays the rows out as a vertical list before the adapter is attached.
        pullLoadMoreRecyclerView.setLinearLayout();
        pullLoadMoreRecyclerView.setPullRefreshEnable(true);
        // Shows the refresh indicator right away for the first getData call made in onCreate;
        // either callback clears it through setPullLoadMoreCompleted.
        pullLoadMoreRecyclerView.setRefreshing(true);
        pullLoadMoreRecyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        pullLoadMoreRecyclerView.setFooterViewText("拼命加载中");
        pullLoadMoreRecyclerView.setOnPullLoadMoreListener(new PullLoadMoreListener());
        pullLoadMoreRecyclerView.setAdapter(adapter);
    }


    @OnClick(R.id.btnLeft)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnLeft:
                finish();
                break;
        }
    }

    private void getData() {
        SPHomeRequest.getRecruitData(page, new SPSuccessListener() {
            @Override
            public void onRespone(String msg, Object response) {
                ArrayList<TeamBean> team = (ArrayList<TeamBean>) response;
                // Appends rather than replaces, so entries build up across pages until onRefresh
                // clears the list.
                teamList.addAll(team);
                adapter.notifyDataSetChanged();
                pullLoadMoreRecyclerView.setPullLoadMoreCompleted();
            }
        }, new SPFailuredListener() {
            @Override
            public void onRespone(String msg, int errorCode) {
                ToastUtils.showShort(getApplicationContext(),msg);
                // Guarded so page never drops below 1: a failed refresh leaves page at 1, and a
                // failed load of page 3 returns it to 2.
                if (page > 1) {
                    page--;
                }
                pullLoadMoreRecyclerView.setPullLoadMoreCompleted();
            }
        });
    }

    /**
     * Registered in findViews; these callbacks are what change page and teamList when the user
     * pulls.
     */
    class PullLoadMoreListener implements PullLoadMoreRecyclerView.PullLoadMoreListener {

        @Override
        public void onRefresh() {
            page = 1;
            // Clearing and notifying before the request keeps old entries from staying visible,
            // and the response then fills the empty list.
            teamList.clear();
            adapter.notifyDataSetChanged();
            getData();
        }

        @Override
        public void onLoadMore() {
            page++;
            getData();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
