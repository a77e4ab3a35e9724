/*
 * Shows a two-column, paged grid of goods that can be redeemed with points, with a header button
 * that opens PointGoodsListActivity. onCreate reads the token once. findViews then installs the
 * adapter and issues the first page request, and only after that does initSubViews set the grid
 * layout, spacing and pull listener. onRefresh and onLoadMore change pageIndex and call
 * AccountData, whose success handler appends each page to both dataList and the adapter. Tapping
 * an item calls onIntegral, which opens product details with the item's goods id, point cost and a
 * "0" or "1" point status.
 */
package com.dorromex.taifushop.activity.ourseting;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorromex.taifushop.R;
import com.dorromex.taifushop.activity.common.SPBaseActivity;
import com.dorromex.taifushop.activity.shop.SPProductDetailActivity_;
import com.dorromex.taifushop.adapter.IntegralGoodsAdapter;
import com.dorromex.taifushop.http.base.SPFailuredListener;
import com.dorromex.taifushop.http.base.SPSuccessListener;
import com.dorromex.taifushop.http.person.GoPersonRequest;
import com.dorromex.taifushop.utils.GridSpacingItemDecoration;
import com.dorromex.taifushop.utils.PreferencesUtils;
import com.dorromex.taifushop.utils.SysApplication;
import com.dorromex.taifushop.utils.ToastUtils;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class IntegralGoodsActivity extends SPBaseActivity implements PullLoadMoreRecyclerView.PullLoadMoreListener, IntegralGoodsAdapter.onIntegralDeleget {

    @BindView(R.id.btnLeft)
    ImageView btnLeft;
    @BindView(R.id.btnRight)
    Button btnRight;
    @BindView(R.id.btnEdit)
    Button btnEdit;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.layout_nodatas)
    LinearLayout layoutNodatas;
    private int mCount = 1;
    int type = 1;
    int pageIndex = 1;//页数
    /**
     * Mirror of the adapter's contents that onIntegral indexes into; it must be reset whenever the
     * adapter is cleared so the positions stay aligned.
     */
    private List<IntegralBean> dataList = new ArrayList<>();
    private IntegralGoodsAdapter adapter;
    private String num;
    private String tittle;
    private String useid;
    private RecyclerView mRecyclerView;
    /**
     * Read once in onCreate and reused for every page request, so a token saved later is not seen
     * by this screen.
     */
    private String Token;

    @BindView(R.id.m_pullLoadMoreRecyclerView)
    PullLoadMoreRecyclerView m_pullLoadMoreRecyclerView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_integral_goods);
        SysApplication.getInstance().addActivity(this);
        ButterKnife.bind(this);
        Token = PreferencesUtils.getString(
                getApplicationContext(), "token", "");
        // Must run before findViews, whose AccountData call shows progressDialog.
        setDialog();

        //初始化，绑定控件
        findViews();
        //初始化列表控件
        initSubViews();
    }

    @Override
    public void initSubViews() {
        mRecyclerView = m_pullLoadMoreRecyclerView.getRecyclerView();
        m_pullLoadMoreRecyclerView.setRefreshing(true);
        m_pullLoadMoreRecyclerView.setFooterViewText("加载中");

        // Two columns; the spacing decoration below is given the same span count of 2.
        m_pullLoadMoreRecyclerView.setGridLayout(2);
        m_pullLoadMoreRecyclerView.addItemDecoration(new GridSpacingItemDecoration(2, 10, true));
        //设置下拉刷新上拉加载更多的监听
        m_pullLoadMoreRecyclerView.setOnPullLoadMoreListener(this);

    }

    @Override
    public void initData() {

    }


    @Override
    public void initEvent() {

    }


    protected void findViews() {
        tvTitle.setText("积分兑换");
        btnRight.setText("兑换列表");
        btnRight.setVisibility(View.VISIBLE);
        adapter = new IntegralGoodsAdapter(this);
        adapter.setOnIntegralDeleget(this);
        m_pullLoadMoreRecyclerView.setAdapter(adapter);
        //进来就加载
        type = 1;
        AccountData();
    }

    /**
     * 请求网络
     */
    private void AccountData() {
        progressDialog.show();

        GoPersonRequest.GetIntegral(
                pageIndex, Token, new SPSuccessListener() {

                    @Override
                    public void onRespone(String msg, Object response) {

                        m_pullLoadMoreRecyclerView.setPullLoadMoreCompleted();
                        progressDialog.dismiss();
                        // With no data, the server messages "-100" and "-101" choose between the
                        // list and the empty layout. "-101" hides only the inner RecyclerView and
                        // leaves the pull wrapper visible.
                        if (response == null & msg.equals("-100")) {
                            layoutNodatas.setVisibility(View.GONE);
                            m_pullLoadMoreRecyclerView.setVisibility(View.VISIBLE);
                            mRecyclerView.setVisibility(View.VISIBLE);
                        } else if (response == null & msg.equals("-101")) {
                            layoutNodatas.setVisibility(View.VISIBLE);
                            mRecyclerView.setVisibility(View.GONE);
                        } else if (response != null) {
                            layoutNodatas.setVisibility(View.GONE);
                            m_pullLoadMoreRecyclerView.setVisibility(View.VISIBLE);
                            mRecyclerView.setVisibility(View.VISIBLE);
                            List<IntegralBean> list = (List<IntegralBean>) response;

                            // Each page is appended to dataList as to the adapter, so onIntegral
                            // looks up items in it by position.
                            dataList.addAll(list);
                            // Only the new page is passed to the adapter, while dataList keeps
                            // every page. For example, after two pages of 10 items, dataList has
                            // 20 entries and position 15 is the sixth item of page 2.
                            adapter.setData(list, type);
                        }

                    }

                }, new SPFailuredListener() {

                    @Override
                    public void onRespone(String msg, int errorCode) {
                        m_pullLoadMoreRecyclerView.setPullLoadMoreCompleted();
                        progressDialog.dismiss();
                        ToastUtils.showShort(getApplicationContext(), msg);


                    }

                });

    }

    /**
     * 清空集合
     */

    public void clearData() {
        adapter.clearData();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onRefresh() {
        pageIndex = 1;
        dataList = new ArrayList<>();
        adapter.clearData();
        AccountData();
    }

    @Override
    public void onLoadMore() {
        pageIndex++;//让页数自增
        AccountData();
    }


    @OnClick({R.id.btnLeft, R.id.btnRight})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnLeft:
                finish();
                break;
            case R.id.btnRight:
                Intent intent = new Intent(getApplicationContext(), PointGoodsListActivity.class);
                startActivity(intent);
                break;
        }
    }

    //积分
    @Override
    public void onIntegral(int position) {
        Intent intent = new Intent(this, SPProductDetailActivity_.class);
        intent.putExtra("goodsID", dataList.get(position).getGoods_id());
        intent.putExtra("fromTag", "pointList");

        // Only a point_status of exactly "积分不足" yields pointStatus "0"; a null, empty or any other
        // status yields "1".
        if (!TextUtils.isEmpty(dataList.get(position).getPoint_status()) && dataList.get(position).getPoint_status().equals("积分不足")) {
            intent.putExtra("pointStatus", "0");
        } else {
            intent.putExtra("pointStatus", "1");
        }
        intent.putExtra("pay_score", dataList.get(position).getExchange_integral());
        startActivity(intent);
    }
}
