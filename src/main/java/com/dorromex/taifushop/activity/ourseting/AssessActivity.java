/*
 * Lists AssessBean items page by page, with pull-to-refresh and load-more. onCreate reads the
 * title extra, then findViews sets up the pull list, attaches the adapter and starts the first
 * request through refreshData. The page field is shared by every request path: onRefresh resets it
 * to 1, onLoadMore advances it, and refreshData's callbacks step it back when a later page yields
 * nothing or fails. A response of "-1" means no data, and on page 1 it swaps the list for the
 * empty-state layout.
 */
package com.dorromex.taifushop.activity.ourseting;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.dorromex.taifushop.SPMainActivity;
import com.dorromex.taifushop.adapter.AssessAdapter;
import com.dorromex.taifushop.http.base.SPFailuredListener;
import com.dorromex.taifushop.http.base.SPSuccessListener;
import com.dorromex.taifushop.http.sun.SPSunRequest;
import com.dorromex.taifushop.model.AssessBean;
import com.dorromex.taifushop.utils.RecycleViewDivider;
import com.dorromex.taifushop.utils.SPDialogUtils;
import com.dorromex.taifushop.utils.SysApplication;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the pull list's listener, so a swipe down calls onRefresh and reaching the end calls
 * onLoadMore.
 */
public class AssessActivity extends BaseActivity implements PullLoadMoreRecyclerView.PullLoadMoreListener {
	@BindView(R.id.btnLeft)
	ImageView btnLeft;
	@BindView(R.id.btnRight)
	Button btnRight;
	@BindView(R.id.btnEdit)
	Button btnEdit;
	@BindView(R.id.tvTitle)
	TextView tvTitle;
	@BindView(R.id.pullLoadMoreRecyclerView)
	PullLoadMoreRecyclerView mPullLoadMoreRecyclerView;
	@BindView(R.id.layout_nodatas)
	LinearLayout layoutNodatas;


	/**
	 * 1-based page number sent with each request.
	 */
	private int page = 1;
	private List<AssessBean> dataList;
	private AssessAdapter adapter;
	private RecyclerView mRecyclerView;
	private String tittle;
	private String useid;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_assess);
		SysApplication.getInstance().addActivity(this);
		ButterKnife.bind(this);
		// The title extra key is spelled tittle. It must be read before findViews, which puts it
		// in the header.
		tittle = getIntent().getStringExtra("tittle");

		// initDatas only calls the empty initLinster, so the first real load happens at the end of
		// findViews.
		initDatas();
		findViews();
	}

	@Override
	protected void findViews() {
		tvTitle.setText(tittle);
		mRecyclerView = mPullLoadMoreRecyclerView.getRecyclerView();
		mRecyclerView.setVerticalScrollBarEnabled(true);
		// Shows the refresh spinner at once, because the first request starts at the end of this
		// method.
		mPullLoadMoreRecyclerView.setRefreshing(true);
		mPullLoadMoreRecyclerView.setFooterViewText("加载中");
		mPullLoadMoreRecyclerView.setPushRefreshEnable(true);//是否可以上拉刷新
		mRecyclerView.addItemDecoration(new RecycleViewDivider(this,LinearLayoutManager.VERTICAL, 4, Color.parseColor("#aeaeae")));
		mPullLoadMoreRecyclerView.setLinearLayout();
		mPullLoadMoreRecyclerView.setOnPullLoadMoreListener(this);
		adapter = new AssessAdapter(this);
		mPullLoadMoreRecyclerView.setAdapter(adapter);

		refreshData();
	}

	@Override
	protected void initDatas() {
		initLinster();
	}

	@Override
	protected void initLinster() {

	}

	@OnClick(R.id.btnLeft)
	public void onClick() {
		finish();
	}



	public void refreshData() {
		showLoadingSmallToast();
		// The first two arguments are the same on every call; only page changes between requests.
		SPSunRequest.getSunListData2(this, "1", "", page, new SPSuccessListener() {
			@Override
			public void onRespone(String msg, Object response) {
				// The string "-1" is the no-data marker. Any other response is cast to a list of
				// AssessBean for the current page.
				if (!response.equals("-1")) {
					hideLoadingSmallToast();
					dataList = (List<AssessBean>) response;
					layoutNodatas.setVisibility(View.GONE);
					mPullLoadMoreRecyclerView.setVisibility(View.VISIBLE);
					adapter.setData(dataList);
					mPullLoadMoreRecyclerView.setPullLoadMoreCompleted();
				} else {
					hideLoadingSmallToast();
					// Example: if page 3 returns "-1", page goes back to 2, so the next load-more
					// asks for page 3 again. An empty page 1 instead shows the no-data layout in
					// place of the list.
					if (page == 1) {
						layoutNodatas.setVisibility(View.VISIBLE);
						mPullLoadMoreRecyclerView.setVisibility(View.GONE);
					} else {
						page--;
						layoutNodatas.setVisibility(View.GONE);
						mPullLoadMoreRecyclerView.setVisibility(View.VISIBLE);
					}
					// Both branches end with setPullLoadMoreCompleted, so the spinner or footer
					// stops.
					mPullLoadMoreRecyclerView.setPullLoadMoreCompleted();
				}


			}
		}, new SPFailuredListener() {
			@Override
			public void onRespone(String msg, int errorCode) {
				hideLoadingSmallToast();
				mPullLoadMoreRecyclerView.setPullLoadMoreCompleted();
				// Unlike the no-data branch, a failed first page leaves the views as they are and
				// only shows the server message.
				if (page > 1) page--;
				SPDialogUtils.showToast(SPMainActivity.getmInstance(),msg);
			}
		});

	}

	private void getData() {
		mPullLoadMoreRecyclerView.setPullLoadMoreCompleted();
	}

	public void clearData() {
		// Empties the adapter, and the notify call redraws the list at once.
		adapter.clearData();
		adapter.notifyDataSetChanged();
	}

	//-----------------加载
	@Override
	public void onRefresh() {
		// Reset before the request so it asks for the first page again. The adapter is emptied
		// before the new response arrives.
		page = 1;
		dataList = new ArrayList<>();
		adapter.clearData();
		refreshData();
	}
	@Override
	public void onLoadMore() {
		// page advances before the request and steps back if it fails or returns no data.
		page++;
		refreshData();
	}
}
