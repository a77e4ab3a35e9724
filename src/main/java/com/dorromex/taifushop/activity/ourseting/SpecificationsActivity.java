/*
 * Shows a read-only list of goods attributes that arrives as a JSON array string in the "list"
 * intent extra. onCreate first picks either the list or the empty-state layout and parses the JSON
 * into GoodsAttrBean objects. initDatas then sets up the pull-to-load view and hands the parsed
 * list to a SpecificationsAdapter. The back arrow closes the screen.
 */
package com.dorromex.taifushop.activity.ourseting;

import android.content.Intent;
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

import com.alibaba.fastjson.JSON;
import com.dorromex.taifushop.BaseActivity;
import com.dorromex.taifushop.R;
import com.dorromex.taifushop.adapter.SpecificationsAdapter;
import com.dorromex.taifushop.model.GoodsAttrBean;
import com.dorromex.taifushop.utils.RecycleViewDivider;
import com.dorromex.taifushop.utils.SysApplication;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class SpecificationsActivity extends BaseActivity {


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
    RecyclerView mRecyclerView;
    /**
     * Parsed attributes handed to the adapter. They come from the JSON in onCreate, become an
     * empty list when there is no intent, and stay unset in the "-1" case.
     */
    List<GoodsAttrBean> goodsAttrBeen;
    /**
     * Raw JSON text from the "list" extra, held only long enough to be checked and parsed.
     */
    private String attrListBeen;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_specifications);
        SysApplication.getInstance().addActivity(this);
        ButterKnife.bind(this);
        Intent mIntent = getIntent();
        if (null != mIntent){
            attrListBeen = mIntent.getStringExtra("list");
            // "-1" means the goods have no attributes
            if (attrListBeen.equals("-1")){
                mPullLoadMoreRecyclerView.setVisibility(View.GONE);
                layoutNodatas.setVisibility(View.VISIBLE);
            }else {
                mPullLoadMoreRecyclerView.setVisibility(View.VISIBLE);
                layoutNodatas.setVisibility(View.GONE);
                // JSON.parseArray turns a JSON array such as [{...},{...}] into a list with one
                // GoodsAttrBean per element.
                goodsAttrBeen = JSON.parseArray(attrListBeen,GoodsAttrBean.class);
            }
        }else {
            goodsAttrBeen = new ArrayList<>();
        }
        // Runs after the visibility choice, so the adapter receives whatever goodsAttrBeen holds
        // at this point.
        initDatas();
    }

    @Override
    protected void findViews() {

    }

    @Override
    protected void initDatas() {
        tvTitle.setText("商品属性");


        mRecyclerView = mPullLoadMoreRecyclerView.getRecyclerView();
        mRecyclerView.setVerticalScrollBarEnabled(true);
        // Pull-down refresh and push-up loading are both off because all the rows arrive in the
        // intent; the view acts only as a scrolling list.
        mPullLoadMoreRecyclerView.setPullRefreshEnable(false);
        mPullLoadMoreRecyclerView.setPushRefreshEnable(false);
        mPullLoadMoreRecyclerView.setRefreshing(true);
        mPullLoadMoreRecyclerView.setFooterViewText("加载中");

        // Draws a vertical divider 8 units thick, in grey #aeaeae, between rows.
        mRecyclerView.addItemDecoration(new RecycleViewDivider(
                SpecificationsActivity.this, LinearLayoutManager.VERTICAL,8, Color.parseColor("#aeaeae")));
        // Gives the list a linear layout before the adapter is attached.
        mPullLoadMoreRecyclerView.setLinearLayout();
        SpecificationsAdapter adapter = new SpecificationsAdapter(this);
        adapter.setData(goodsAttrBeen);
        mPullLoadMoreRecyclerView.setAdapter(adapter);
    }

    @Override
    protected void initLinster() {

    }

    /**
     * The back arrow only closes this screen; nothing is returned to the caller.
     */
    @OnClick(R.id.btnLeft)
    public void onViewClicked() {
        finish();
    }
}
