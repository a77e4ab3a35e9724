/*
 * Paged list of product reviews for the item whose "id" extra is passed in, shown in a
 * pull-to-refresh and load-more recycler. findViews configures the list and fetches page 1.
 * onRefresh clears the adapter and resets the page to 1, onLoadMore bumps the page, and both then
 * call getData. getData asks SPSunRequest for page mCount and either hands the list to the adapter
 * or, on a "-1" response, shows the empty layout for the first page. Every callback path ends the
 * pull or load animation.
 */
package com.dorromex.taifushop.activity.ourseting;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorromex.taifushop.R;
import com.dorromex.taifushop.activity.common.SPBaseActivity;
import com.dorromex.taifushop.activity.login.LoginActivity;
import com.dorromex.taifushop.adapter.MoreListAdapter;
import com.dorromex.taifushop.adapter.PlBean;
import com.dorromex.taifushop.http.base.SPFailuredListener;
import com.dorromex.taifushop.http.base.SPSuccessListener;
import com.dorromex.taifushop.http.sun.SPSunRequest;
import com.dorromex.taifushop.utils.PreferencesUtils;
import com.dorromex.taifushop.utils.SysApplication;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import java.util.List;

/**
 * 商品评价
 */
public class MoreListNoteActivity extends SPBaseActivity implements PullLoadMoreRecyclerView.PullLoadMoreListener {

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
     * Current page number, starting at 1; onLoadMore increments it before fetching, and a failed
     * fetch rolls it back.
     */
    private int mCount = 1;
    private MoreListAdapter adapter;
    private String id;
    private String title;
    private int width;
    private List<PlBean> mProduct;

    public int getWidth() {
        return width;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_list);
        SysApplication.getInstance().addActivity(this);
        ButterKnife.bind(this);
        DisplayMetrics metric = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metric);
        // Screen width in pixels is captured once here and exposed through getWidth.
        width = metric.widthPixels; // 屏幕宽度（像素）
        Intent intent = getIntent();
        id = intent.getStringExtra("id");
        title = intent.getStringExtra("title");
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
        tvTitle.setText("商品评价");
        //启用或者禁用下拉刷新功能
        mPullLoadMoreRecyclerView.setPullRefreshEnable(true);
        //启用或者禁用上拉加载更多功能
        mPullLoadMoreRecyclerView.setPushRefreshEnable(true);
        //使用线性布局
        mPullLoadMoreRecyclerView.setLinearLayout();
        //设置刷新、加载时候的监听器
        mPullLoadMoreRecyclerView.setOnPullLoadMoreListener(this);
        mPullLoadMoreRecyclerView.setOnPullLoadMoreListener(this);
        //设置适配器
        adapter = new MoreListAdapter(this);
        mPullLoadMoreRecyclerView.setAdapter(adapter);
        // The first page is requested right after the adapter is attached, so the success callback
        // always has an adapter to fill.
        getData();
    }

    protected void initDatas() {

    }

    private void getData() {
        showLoadingSmallToast();
        SPSunRequest.getSunList(this, id, mCount, new SPSuccessListener() {
            @Override
            public void onRespone(String msg, Object response) {
                hideLoadingSmallToast();
                // A "-1" response is treated as no rows: on page 1 the list is hidden and the
                // no-data layout is shown with the server message, while on later pages the
                // existing rows stay visible.
                if (response.equals("-1")){
                    if (mCount > 1) {
                        mPullLoadMoreRecyclerView.setVisibility(View.VISIBLE);
                        layoutNodatas.setVisibility(View.GONE);
                    } else {
                        Toast.makeText(MoreListNoteActivity.this, msg, Toast.LENGTH_SHORT).show();
                        mPullLoadMoreRecyclerView.setVisibility(View.GONE);
                        layoutNodatas.setVisibility(View.VISIBLE);
                    }
                }else {
                    mPullLoadMoreRecyclerView.setVisibility(View.VISIBLE);
                    layoutNodatas.setVisibility(View.GONE);
                    // The cast assumes any response other than "-1" is a List of PlBean; each
                    // page's list goes to adapter.setData, and whether it appends or replaces is
                    // up to MoreListAdapter.
                    mProduct = (List<PlBean>) response;
                    adapter.setData(mProduct);
                }
                mPullLoadMoreRecyclerView.setPullLoadMoreCompleted();
            }
        }, new SPFailuredListener() {
            @Override
            public void onRespone(String msg, int errorCode) {
                hideLoadingSmallToast();
                // A message equal to the token string resource, or error code -2, clears the
                // stored token and opens LoginActivity; the message toast still follows.
                if (msg.equals(getString(R.string.token))||errorCode==-2){
                    Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
                    PreferencesUtils.putString(getApplicationContext(), "token", "");
                    startActivity(intent);
                }
                Toast.makeText(MoreListNoteActivity.this, msg, Toast.LENGTH_SHORT).show();
                // Undoing the increment keeps the page number on the last page loaded: a failed
                // load of page 3 returns mCount to 2, so the next load-more asks for page 3 again.
                if (mCount > 1) {
                    mCount--;
                }
                mPullLoadMoreRecyclerView.setPullLoadMoreCompleted();
            }
        });
    }

    //--------刷新从顶部清空数据------------
    public void clearData() {
        // Clears the adapter and redraws it immediately; onRefresh instead uses setRefresh, which
        // calls clearData but not notifyDataSetChanged.
        adapter.clearData();
        adapter.notifyDataSetChanged();
    }

    //----刷新-----
    @Override
    public void onRefresh() {
        Log.e("wxl", "onRefresh");
        setRefresh();
        getData();
    }

    //----加载更多-----
    @Override
    public void onLoadMore() {
        Log.e("wxl", "onLoadMore");
        mCount++;
        getData();
    }

    private void setRefresh() {
        adapter.clearData();
        // Refresh restarts paging from page 1 before getData runs.
        mCount = 1;
    }


    @OnClick(R.id.btnLeft)
    public void onClick() {
        finish();
    }
}
