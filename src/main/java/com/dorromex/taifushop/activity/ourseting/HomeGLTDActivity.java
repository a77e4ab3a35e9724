/*
 * Lists team members page by page in a pull-to-refresh, load-more list. onCreate binds the views,
 * findViews sets up the list and shows the refresh spinner, then getData fetches page 1. The pull
 * listener and getData share page and teamList: refresh resets both and fetches again, load-more
 * advances page, success appends to teamList and failure steps page back. Both callbacks end the
 * spinner or footer with setPullLoadMoreCompleted.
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

/**
 * 管理团队 全部
 */
public class HomeGLTDActivity extends SPBaseActivity {

    @BindView(R.id.btnLeft)
    ImageView btnLeft;

    @BindView(R.id.recyclerView)
    PullLoadMoreRecyclerView pullLoadMoreRecyclerView;

    @BindView(R.id.layout_nodatas)
    LinearLayout layout_nodatas;

    TeamAdapter adapter;

    /**
     * The 1-based number of the last page requested; the pull listener moves it and the failure
     * callback rolls it back.
     */
    private int page = 1;
    /**
     * The adapter holds this same list, so changes made here appear after notifyDataSetChanged.
     */
    private ArrayList<TeamBean> teamList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_gltd_all);
        // Must run before findViews, which configures the bound list view.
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
        adapter = new TeamAdapter(teamList);
        pullLoadMoreRecyclerView.setLinearLayout();
        pullLoadMoreRecyclerView.setPullRefreshEnable(true);
        // Shows the refresh indicator for the first load started in onCreate; the response clears
        // it.
        pullLoadMoreRecyclerView.setRefreshing(true);
        pullLoadMoreRecyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        pullLoadMoreRecyclerView.setFooterViewText("拼命加载中");
        pullLoadMoreRecyclerView.setOnPullLoadMoreListener(new PullLoadMoreListener());
        pullLoadMoreRecyclerView.setAdapter(adapter);
    }

    class PullLoadMoreListener implements PullLoadMoreRecyclerView.PullLoadMoreListener {
        @Override
        public void onRefresh() {
            page = 1;
            // Emptying the list before the fetch stops the new page 1 from being appended after
            // the old rows, and notifying right away removes the stale rows from the screen.
            teamList.clear();
            adapter.notifyDataSetChanged();
            getData();
        }

        @Override
        public void onLoadMore() {
            // Requests the next page; if that request fails, the failure callback steps page back.
            page++;
            getData();
        }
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


        SPHomeRequest.getTeamData(page, new SPSuccessListener() {
            @Override
            public void onRespone(String s, Object o) {

                ArrayList<TeamBean> team = (ArrayList<TeamBean>) o;
                // Results are appended, not replaced, so each load-more grows the list; only
                // onRefresh empties it first.
                teamList.addAll(team);
                adapter.notifyDataSetChanged();
                pullLoadMoreRecyclerView.setPullLoadMoreCompleted();

            }
        }, new SPFailuredListener() {
            @Override
            public void onRespone(String s, int i) {
                ToastUtils.showShort(getApplicationContext(), s);
                // Undoes the increment from onLoadMore so the next load-more retries the same
                // page; for example, a failed page 3 resets page to 2 and the next pull asks for 3
                // again. Page 1 is never lowered.
                if (page > 1) {
                    page--;
                }
                // Also called on failure so the spinner or loading footer does not stay visible.
                pullLoadMoreRecyclerView.setPullLoadMoreCompleted();

            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
