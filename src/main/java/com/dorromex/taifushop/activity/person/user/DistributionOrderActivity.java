/*
 * Shows a paged list of orders filtered by a status string taken from the launching intent.
 * Pull-to-refresh resets the page number p to 1, and load-more increments it (stepping it back on
 * failure). Both paths call SPPersonRequest.order_list with p and status. The success callback
 * reads a null response with message "-100" as no more data, a null response with "-101" as no
 * orders at all, and a non-null response as a list of DistributionOrder for the adapter. A
 * progress dialog is shown for each request and dismissed in both callbacks.
 */
package com.dorromex.taifushop.activity.person.user;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.chanven.lib.cptr.PtrClassicFrameLayout;
import com.chanven.lib.cptr.PtrDefaultHandler;
import com.chanven.lib.cptr.PtrFrameLayout;
import com.chanven.lib.cptr.loadmore.OnLoadMoreListener;
import com.dorromex.taifushop.R;
import com.dorromex.taifushop.adapter.DistributorOrderAdapter;
import com.dorromex.taifushop.http.base.SPFailuredListener;
import com.dorromex.taifushop.http.base.SPSuccessListener;
import com.dorromex.taifushop.http.person.SPPersonRequest;
import com.dorromex.taifushop.model.person.DistributionOrder;
import com.dorromex.taifushop.utils.LLog;

import java.util.ArrayList;
import java.util.List;

//分销订单
public class DistributionOrderActivity extends Activity {
    ImageView btnLeft;
    TextView tvTitle;
    ListView orderListv;
    DistributorOrderAdapter adapter;
    /**
     * Holds the page most recently received. Each successful response replaces it rather than
     * adding to it.
     */
    List<DistributionOrder> lists;
    /**
     * Read from the "status" extra and passed unchanged to every order_list call. It stays null
     * when the extra is absent.
     */
    String status;
    PtrClassicFrameLayout ptrClassicFrameLayout;
    /**
     * 1-based page number shared by refresh and load-more. Example: after pages 1 and 2 are shown
     * p is 2; load-more raises it to 3; if that request fails p drops back to 2, so the next
     * load-more asks for page 3 again.
     */
    int p = 1;
    LinearLayout layout_no_data;
    TextView tv_no_data;
    private Dialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_distribution_order);
        findView();
    }

    private void setDialog() {
        progressDialog = new Dialog(this, R.style.progress_dialog);
        progressDialog.setContentView(R.layout.dialog_commom);
        progressDialog.setCancelable(true);
        progressDialog.getWindow().setBackgroundDrawableResource(
                android.R.color.transparent);
        TextView msg = (TextView) progressDialog.findViewById(R.id.id_tv_loadingmsg);
        msg.setText("获取中...");
    }

    /**
     * The order matters here. status is read before refreshData, and setDialog runs before
     * refreshData, because refreshData starts by showing progressDialog.
     */
    private void findView() {
        Intent intent = getIntent();
        if (intent != null) {
            status = intent.getStringExtra("status");
            LLog.d("status", status);
        }
        tv_no_data = (TextView) findViewById(R.id.tv_no_data);
        layout_no_data = (LinearLayout) findViewById(R.id.layout_no_data);
        btnLeft = (ImageView) findViewById(R.id.btnLeft);
        tvTitle = (TextView) findViewById(R.id.tvTitle);
        tvTitle.setText("订单详情");
        orderListv = (ListView) findViewById(R.id.order_listv);
        ptrClassicFrameLayout = (PtrClassicFrameLayout) findViewById(R.id.test_list_view_frame);
        btnLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        lists = new ArrayList<DistributionOrder>();
        adapter = new DistributorOrderAdapter(this);
        orderListv.setAdapter(adapter);
        initLinster();
        setDialog();
        refreshData();
    }

    /**
     * The refresh handler puts paging back to page 1. The load-more handler moves to the next page
     * before fetching.
     */
    private void initLinster() {
        ptrClassicFrameLayout.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                p = 1;
                lists = new ArrayList<DistributionOrder>();
                refreshData();
            }
        });
        ptrClassicFrameLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void loadMore() {
                p++;
                loadMoreData();
            }
        });
    }


    /**
     * Fetches page p and handles three kinds of success. A null response whose message matches
     * neither code changes no views, but the refresh still completes and the dialog is dismissed.
     * Failure leaves p unchanged, because refresh always starts from 1.
     */
    public void refreshData() {
        progressDialog.show();
        SPPersonRequest.order_list(p, status, new SPSuccessListener() {
            @Override
            public void onRespone(String msg, Object response) {
                // On refresh, "-100" keeps the list visible and only toasts; it does not switch to
                // the empty state.
                if ((response == null) & msg.equals("-100")) {
                    layout_no_data.setVisibility(View.GONE);
                    orderListv.setVisibility(View.VISIBLE);
                    Toast.makeText(DistributionOrderActivity.this, "暂无更多", Toast.LENGTH_SHORT).show();

                } else if ((response == null) & msg.equals("-101")) {
                    layout_no_data.setVisibility(View.VISIBLE);
                    orderListv.setVisibility(View.GONE);
                    tv_no_data.setText("暂无订单信息");
                } else if (response != null) {
                    layout_no_data.setVisibility(View.GONE);
                    orderListv.setVisibility(View.VISIBLE);
                    // The response must be a List<DistributionOrder>; the cast is unchecked and
                    // fails only when elements are read as orders.
                    lists = (List<DistributionOrder>) response;
                    adapter.setData(lists);
                    ptrClassicFrameLayout.setLoadMoreEnable(true);
                    // Passing true to loadMoreComplete tells the pull layout that further pages
                    // may still be loaded.
                    ptrClassicFrameLayout.loadMoreComplete(true);
                }
                ptrClassicFrameLayout.refreshComplete();
                progressDialog.dismiss();
            }
        }, new SPFailuredListener() {
            @Override
            public void onRespone(String msg, int errorCode) {
                progressDialog.dismiss();
                ptrClassicFrameLayout.refreshComplete();
                Toast.makeText(DistributionOrderActivity.this, msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Uses the same branches as refreshData with two differences. On "-100" it calls
     * loadMoreComplete(false) so the layout stops offering load-more. On failure it rolls p back.
     * The adapter receives only the page just fetched; how it combines that with earlier pages is
     * decided in the adapter.
     */
    public void loadMoreData() {
        progressDialog.show();
        SPPersonRequest.order_list(p, status, new SPSuccessListener() {
            @Override
            public void onRespone(String msg, Object response) {
                if ((response == null) & msg.equals("-100")) {
                    layout_no_data.setVisibility(View.GONE);
                    orderListv.setVisibility(View.VISIBLE);
                    Toast.makeText(DistributionOrderActivity.this, "暂无更多", Toast.LENGTH_SHORT).show();
                    ptrClassicFrameLayout.loadMoreComplete(false);

                } else if ((response == null) & msg.equals("-101")) {
                    layout_no_data.setVisibility(View.VISIBLE);
                    orderListv.setVisibility(View.GONE);
                    tv_no_data.setText("暂无订单信息");
                } else if (response != null) {
                    layout_no_data.setVisibility(View.GONE);
                    orderListv.setVisibility(View.VISIBLE);
                    lists = (List<DistributionOrder>) response;
                    adapter.setData(lists);
                    ptrClassicFrameLayout.setLoadMoreEnable(true);
                    ptrClassicFrameLayout.loadMoreComplete(true);
                }
                ptrClassicFrameLayout.refreshComplete();
                progressDialog.dismiss();
            }
        }, new SPFailuredListener() {
            @Override
            public void onRespone(String msg, int errorCode) {
                progressDialog.dismiss();
                Toast.makeText(DistributionOrderActivity.this, msg, Toast.LENGTH_SHORT).show();
                // Undoes the increment made in the load-more listener, so a retry requests the
                // same page.
                p--;
                ptrClassicFrameLayout.loadMoreComplete(true);
            }
        });
    }
}
