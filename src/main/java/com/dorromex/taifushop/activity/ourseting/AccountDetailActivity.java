/*
 * Shows the user's account detail records in a paged list loaded with Retrofit. onCreate binds the
 * views and calls initDatas, which sets up the list widget and requests the first page. Refresh
 * resets page to 1 and clears the adapter, and load-more increments page; both then go through
 * getData to retrofitDemo. The response callback gives the records to the adapter or toasts the
 * server message, and each path ends the list's loading state.
 */
package com.dorromex.taifushop.activity.ourseting;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorromex.taifushop.R;
import com.dorromex.taifushop.http.base.SPBaseRequest;
import com.dorromex.taifushop.activity.common.SPBaseActivity;
import com.dorromex.taifushop.adapter.AccountDetailAdapter;
import com.dorromex.taifushop.model.person.OutRecord;
import com.dorromex.taifushop.retrofitdemo.AccountResult;
import com.dorromex.taifushop.retrofitdemo.PostRequest_Interface;
import com.dorromex.taifushop.utils.PreferencesUtils;
import com.dorromex.taifushop.utils.RecycleViewDivider;
import com.dorromex.taifushop.utils.SysApplication;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class AccountDetailActivity extends SPBaseActivity implements PullLoadMoreRecyclerView.PullLoadMoreListener {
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
    private android.support.v7.widget.RecyclerView mRecyclerView;
    /**
     * Page sent with each request; it starts at 1, onRefresh resets it and onLoadMore raises it.
     */
    private int page = 1;
    private AccountDetailAdapter adapter;
    private List<OutRecord> lists;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_detail);
        SysApplication.getInstance().addActivity(this);
        ButterKnife.bind(this);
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

    /**
     * Called straight from onCreate, since the base class hooks above are empty here. It sets up
     * the list with a divider of size 4 in #aeaeae, this activity as pull listener and a new
     * adapter, then requests the first page.
     */
    protected void initDatas() {
        tvTitle.setText("明细");
        mRecyclerView = mPullLoadMoreRecyclerView.getRecyclerView();
        mRecyclerView.setVerticalScrollBarEnabled(true);
        mPullLoadMoreRecyclerView.setRefreshing(true);
        mPullLoadMoreRecyclerView.setFooterViewText("加载中");
        mRecyclerView.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.VERTICAL, 4, Color.parseColor("#aeaeae")));
        mPullLoadMoreRecyclerView.setLinearLayout();
        mPullLoadMoreRecyclerView.setOnPullLoadMoreListener(this);
        adapter = new AccountDetailAdapter(this);
        mPullLoadMoreRecyclerView.setAdapter(adapter);
        //请求数据的方法
        getData();
    }

    //利用retrofit网络请求数据
    private void retrofitDemo() {
        // Builds a Retrofit client on the SPBaseRequest host with a Gson converter on every call.
        // It sends the stored token and current page asynchronously, and the loading toast is
        // hidden in both callbacks.
        showLoadingSmallToast();
        String token = PreferencesUtils.getString(this, "token");

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(SPBaseRequest.getHost())
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        /*
         * 创建网络请求接口实例 & 配置网络请求参数
         */
        PostRequest_Interface request_interface = retrofit.create(PostRequest_Interface.class);
        Call<AccountResult> call = request_interface.getDetails(token, page, 1);
        /*
         * 发送网络请求(异步)
         */
        call.enqueue(new Callback<AccountResult>() {
            @Override
            public void onResponse(Call<AccountResult> call, Response<AccountResult> response) {
                hideLoadingSmallToast();
                if (response != null) {
                    AccountResult result = response.body();
                    // Only a positive status counts as success, and its records go to the adapter.
                    // Any other status toasts the server message, and a missing body shows
                    // nothing.
                    if (result != null && result.getStatus() > 0) {
                        lists = result.getResult();
                        adapter.setData(lists);
                    } else if (result != null) {
                        Toast.makeText(AccountDetailActivity.this, result.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                }
                // Runs whether or not data arrived, so the list indicator stops after any
                // response.
                mPullLoadMoreRecyclerView.setPullLoadMoreCompleted();
            }

            @Override
            public void onFailure(Call<AccountResult> call, Throwable t) {
                hideLoadingSmallToast();
                // Network or parsing failures toast the throwable's message and end the loading
                // state.
                Toast.makeText(AccountDetailActivity.this, t.getMessage(), Toast.LENGTH_SHORT).show();
                mPullLoadMoreRecyclerView.setPullLoadMoreCompleted();
            }
        });
    }

    //进行网络请求的方法
    private void getData() {
        retrofitDemo();
    }

    @OnClick(R.id.btnLeft)
    public void onClick() {
        finish();
    }

    /**
     * Empties the adapter and asks it to redraw.
     */
    public void clearData() {
        adapter.clearData();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onRefresh() {
        Log.e("wxl", "onRefresh");
        page = 1;
        adapter.clearData();
        getData();
    }

    @Override
    public void onLoadMore() {
        page++;
        getData();
    }
}
