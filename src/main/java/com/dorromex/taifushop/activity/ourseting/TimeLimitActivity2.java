/*
 * Lists type 1 time-limited goods in a pull-to-refresh list, gathering pages into one list shown
 * by HomeTJAdapter. initNetData requests the current page, appends what arrives and switches
 * between the content and no-data layouts. The pull listener resets or advances page before each
 * request, and the failure path steps page back. The cart button opens the cart when a token is
 * stored and opens the login screen otherwise.
 */
package com.dorromex.taifushop.activity.ourseting;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorromex.taifushop.R;
import com.dorromex.taifushop.activity.common.SPBaseActivity;
import com.dorromex.taifushop.activity.login.LoginActivity;
import com.dorromex.taifushop.activity.shop.ShopCartActivity;
import com.dorromex.taifushop.http.base.SPFailuredListener;
import com.dorromex.taifushop.http.base.SPSuccessListener;
import com.dorromex.taifushop.http.home.SPHomeRequest;
import com.dorromex.taifushop.model.home.TimeLimitBean;
import com.dorromex.taifushop.myhome.HomeTJAdapter;
import com.dorromex.taifushop.utils.PreferencesUtils;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class TimeLimitActivity2 extends SPBaseActivity {


    @BindView(R.id.btnLeft)
    ImageView btnLeft;
    @BindView(R.id.recyclerView)
    PullLoadMoreRecyclerView recyclerView;
    @BindView(R.id.layout_nodatas)
    LinearLayout layout_nodatas;
    @BindView(R.id.img_shopcart)
    ImageView img_shopcart;
    @BindView(R.id.rel_content)
    RelativeLayout rel_content;
    HomeTJAdapter adapter3;

    /**
     * The 1-based page for the next request; it is lowered again if a load-more fails.
     */
    private int page = 1;


    /**
     * Passed to adapter3 when it is built, and again through setNewData after each append.
     */
    private List<TimeLimitBean> timeLimitBeen = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_goods_all);
        ButterKnife.bind(this);
        // Views are bound and the adapter is set up before the first request, whose callback uses
        // them.
        findViews();
        initNetData();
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
        adapter3 = new HomeTJAdapter(timeLimitBeen);
        recyclerView.setPullRefreshEnable(true);
        recyclerView.setRefreshing(true);
        recyclerView.setLinearLayout();
        recyclerView.setFooterViewText("拼命加载中");
        recyclerView.setOnPullLoadMoreListener(new PullLoadMoreListener());
        recyclerView.setAdapter(adapter3);
    }

    @OnClick({R.id.btnLeft,R.id.img_shopcart})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnLeft:
                finish();
                break;
            case R.id.img_shopcart:
                // A missing token reads as the empty default, which sends the user to login
                // instead of the cart.
                String token1= PreferencesUtils.getString(TimeLimitActivity2.this,"token","");
                if(TextUtils.isEmpty(token1)) {
                    Intent intent = new Intent(TimeLimitActivity2.this, LoginActivity.class);
                    startActivity(intent);
                }else {
                    Intent intent = new Intent(getApplicationContext(), ShopCartActivity.class);
                    startActivity(intent);
                }
                break;
        }
    }

    private void initNetData() {
        // The type argument is always 1 here; this screen has no tab switch.
        SPHomeRequest.getTimeLimitData(page, 1, new SPSuccessListener() {
            @Override
            public void onRespone(String msg, Object response) {
                recyclerView.setPullLoadMoreCompleted();
                // An empty-string response shows the no-data view only when nothing is loaded.
                if (response.equals("")) {
                    rel_content.setVisibility(timeLimitBeen.isEmpty() ? View.GONE : View.VISIBLE);
                    layout_nodatas.setVisibility(timeLimitBeen.isEmpty() ? View.VISIBLE : View.GONE);
                } else {
                    List<TimeLimitBean> limitBeen= (List<TimeLimitBean>) response;
                    // Pages accumulate: for example, 10 items on page 1 and 5 on page 2 leave 15
                    // in the list.
                    timeLimitBeen.addAll(limitBeen);
                    if (timeLimitBeen.size() > 0) {
                        adapter3.setNewData(timeLimitBeen);
                        adapter3.notifyDataSetChanged();
                        rel_content.setVisibility(View.VISIBLE);
                        layout_nodatas.setVisibility(View.GONE);
                    }else {
                        rel_content.setVisibility(View.GONE);
                        layout_nodatas.setVisibility(View.VISIBLE);
                    }
                }
            }

        }, new SPFailuredListener() {
            @Override
            public void onRespone(String msg, int errorCode) {
                // A failure stops the spinner, steps back a load-more page and leaves the list as it is.
                recyclerView.setPullLoadMoreCompleted();
                // Example: if a load-more raised page from 2 to 3 and then failed, page goes back
                // to 2, so the next pull-up asks for page 3 again. Page 1 is never lowered.
                if (page > 1) {
                    page = page - 1;
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }


    class PullLoadMoreListener implements PullLoadMoreRecyclerView.PullLoadMoreListener {

        @Override
        public void onRefresh() {
            page = 1;
            // The list is emptied and the adapter notified before the request, so old rows
            // disappear even if the reload fails.
            timeLimitBeen.clear();
            adapter3.notifyDataSetChanged();
            initNetData();
        }

        @Override
        public void onLoadMore() {
            page = page + 1;
            initNetData();
        }
    }
}
