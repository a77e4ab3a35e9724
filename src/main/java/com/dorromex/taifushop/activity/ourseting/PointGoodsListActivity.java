/*
 * Shows a paged list of point-exchange orders with pull-to-refresh and load-more. onCreate binds
 * the views, sets up the title and adapter, fetches the first page through AccountData, then
 * installs the refresh and load-more handlers. Every fetch goes through AccountData, which
 * requests the page in pageIndex and merges the result into orders. The handlers only adjust
 * pageIndex and orders before calling it, and its callbacks settle the frame's refresh and
 * load-more state.
 */
package com.dorromex.taifushop.activity.ourseting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chanven.lib.cptr.PtrClassicFrameLayout;
import com.chanven.lib.cptr.PtrDefaultHandler;
import com.chanven.lib.cptr.PtrFrameLayout;
import com.chanven.lib.cptr.loadmore.OnLoadMoreListener;
import com.dorromex.taifushop.R;
import com.dorromex.taifushop.activity.common.SPBaseActivity;
import com.dorromex.taifushop.adapter.PointGoodsOrderListAdapter;
import com.dorromex.taifushop.http.base.SPFailuredListener;
import com.dorromex.taifushop.http.base.SPSuccessListener;
import com.dorromex.taifushop.http.person.SPPersonRequest;
import com.dorromex.taifushop.model.order.SPOrder;
import com.dorromex.taifushop.utils.PreferencesUtils;
import com.dorromex.taifushop.utils.SysApplication;
import com.dorromex.taifushop.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class PointGoodsListActivity extends SPBaseActivity {


    @BindView(R.id.btnRight)
    Button btnRight;
    @BindView(R.id.btnEdit)
    Button btnEdit;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.layout_nodatas)
    LinearLayout layoutNodatas;
    @BindView(R.id.btnLeft)
    ImageView btnLeft;
    @BindView(R.id.order_listv)
    ListView orderListv;
    @BindView(R.id.test_list_view_frame)
    PtrClassicFrameLayout ptrClassicFrameLayout;

    private PointGoodsOrderListAdapter adapter;
    /**
     * This is the 1-based page number for the next request: refresh resets it to 1, load-more
     * raises it, and a failed load-more lowers it back.
     */
    int pageIndex = 1;
    private List<SPOrder> orders = new ArrayList<SPOrder>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pointgoods_list);
        SysApplication.getInstance().addActivity(this);
        setDialog();
        // bind must run before findViews, which writes to bound views, and findViews must run
        // before AccountData, whose callback uses the adapter.
        ButterKnife.bind(this);
        findViews();
        AccountData();
        initEvent();
    }

    @Override
    public void initSubViews() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initEvent() {
        ptrClassicFrameLayout.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // A refresh starts over at page 1 with an empty list; the success callback also
                // clears orders while refreshing, so no rows from the old list remain.
                pageIndex = 1;
                orders = new ArrayList<>();
                AccountData();
            }
        });

        ptrClassicFrameLayout.setOnLoadMoreListener(new OnLoadMoreListener() {

            @Override
            public void loadMore() {
                // This asks for the next page; for example, after page 1 it requests page 2, and
                // AccountData appends the result to orders.
                pageIndex++;
                AccountData();
            }
        });

    }

    protected void findViews() {

        tvTitle.setText("兑换列表");
        btnRight.setText("我的积分");
        btnRight.setVisibility(View.VISIBLE);
        adapter = new PointGoodsOrderListAdapter(this);
        orderListv.setAdapter(adapter);
    }


    //购买列表查询
    private void AccountData() {
        progressDialog.show();
        String Token = PreferencesUtils.getString(getApplicationContext(), "token", "");
        SPPersonRequest.getPointOrderList(Token, pageIndex, new SPSuccessListener() {
            @Override
            public void onRespone(String msg, Object response) {
                progressDialog.dismiss();
                // The response is assumed to be a List<SPOrder>; a null list is tolerated below
                // and adds nothing.
                List<SPOrder> order = (List<SPOrder>) response;
                if (ptrClassicFrameLayout.isRefreshing()) {
                    orders.clear();
                    ptrClassicFrameLayout.refreshComplete();
                }
                // During load-more, a null or empty page completes with false, telling the frame
                // there is nothing more to load, while a non-empty page keeps load-more going.
                if (ptrClassicFrameLayout.isLoading()) {
                    if (order != null && order.size() > 0) {
                        ptrClassicFrameLayout.loadMoreComplete(true);
                    } else {
                        ptrClassicFrameLayout.loadMoreComplete(false);
                    }
                }
                if (order != null) {
                    orders.addAll(order);
                }

                // With no orders at all, the no-data layout replaces the list and load-more is
                // switched off; for example, a first page of zero items shows layoutNodatas.
                if (orders.size()<=0){
                    layoutNodatas.setVisibility(View.VISIBLE);
                    ptrClassicFrameLayout.setVisibility(View.GONE);
                    ptrClassicFrameLayout.setLoadMoreEnable(false);

                }else{
                    ptrClassicFrameLayout.setVisibility(View.VISIBLE);
                    layoutNodatas.setVisibility(View.GONE);
                }

                adapter.setData(orders);
            }

        }, new SPFailuredListener() {
            @Override
            public void onRespone(String msg, int errorCode) {
                progressDialog.dismiss();
                ToastUtils.showShort(getApplicationContext(), msg);
                if (ptrClassicFrameLayout.isRefreshing()) {
                    ptrClassicFrameLayout.refreshComplete();
                }
                // This rolls back the page that failed. For example, a failed page 3 sets
                // pageIndex to 2, so the next load-more asks for page 3 again; page 1 is never
                // lowered.
                if (ptrClassicFrameLayout.isLoading() && pageIndex > 1) {
                    pageIndex--;
                }
                // After any failure, load-more is re-enabled and completed with true, so the user
                // can retry by scrolling even if an earlier empty response had disabled it.
                ptrClassicFrameLayout.setLoadMoreEnable(true);
                ptrClassicFrameLayout.loadMoreComplete(true);
            }
        });
    }

    @OnClick({R.id.btnLeft, R.id.btnRight})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.btnLeft:
                finish();
                break;
            case R.id.btnRight:
                Intent intent = new Intent(getApplicationContext(), IntegralActivity.class);
                startActivity(intent);
                break;
            default:
                break;
        }
    }
}
