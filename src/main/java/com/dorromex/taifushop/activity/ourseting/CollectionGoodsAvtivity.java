/*
 * Shows the user's saved goods in a two-column list that supports pull-to-refresh and paging.
 * Every load goes through initDatas, which requests the current page from
 * SPSunRequest.getCollectList. On a "-1" reply or a failure, the page counter is stepped back so
 * that a later load asks for the same page again. setNewData, which runs on pull-to-refresh,
 * onRestart and deletion, resets paging to page 1. The right button asks for confirmation and then
 * deletes the collection through SPPersonRequest.
 */
package com.dorromex.taifushop.activity.ourseting;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.RecyclerView;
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
import com.dorromex.taifushop.adapter.CollectionBean;
import com.dorromex.taifushop.adapter.CollectionGoodsAdapter;
import com.dorromex.taifushop.http.base.SPFailuredListener;
import com.dorromex.taifushop.http.base.SPSuccessListener;
import com.dorromex.taifushop.http.person.SPPersonRequest;
import com.dorromex.taifushop.http.sun.SPSunRequest;
import com.dorromex.taifushop.utils.PreferencesUtils;
import com.dorromex.taifushop.utils.SysApplication;
import com.dorromex.taifushop.view.CostomHintDialog;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的收藏列表
 */

public class CollectionGoodsAvtivity extends SPBaseActivity {
    @BindView(R.id.btnLeft)
    ImageView btnLeft;
    @BindView(R.id.btnRight)
    ImageView btnRight;
    @BindView(R.id.btnEdit)
    Button btnEdit;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.pullLoadMoreRecyclerView)
    PullLoadMoreRecyclerView pullLoadMoreRecyclerView;

    @BindView(R.id.layout_nodatas)
    LinearLayout layoutNodatas;

    private CollectionGoodsAdapter adapter;
    /**
     * Holds only the list from the latest successful response, not all pages so far; the delete
     * button checks it to see whether anything is shown.
     */
    private List<CollectionBean> dataLists;


    /**
     * The 1-based page number sent with the next request. onLoadMore raises it before loading, and
     * the callbacks lower it again when that load fails.
     */
    private int page = 1;
    private RecyclerView mRecyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_colletion_goods);
        SysApplication.getInstance().addActivity(this);
        ButterKnife.bind(this);
        // setDialog runs before initDatas, since both response callbacks dismiss progressDialog.
        setDialog();
        findViews();
        initLinster();
        initDatas();
    }

    @Override
    public void initSubViews() {
    }
    protected void findViews() {
        tvTitle.setText("我的收藏");
        // Two columns; setRefreshing(true) shows the spinner straight away for the first load,
        // which onCreate starts.
        pullLoadMoreRecyclerView.setGridLayout(2);
        pullLoadMoreRecyclerView.setPullRefreshEnable(true);
        pullLoadMoreRecyclerView.setRefreshing(true);
        pullLoadMoreRecyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        pullLoadMoreRecyclerView.setFooterViewText("拼命加载中");
        pullLoadMoreRecyclerView.setOnPullLoadMoreListener(new PullLoadMoreListener());
        adapter = new CollectionGoodsAdapter(this);
        pullLoadMoreRecyclerView.setAdapter(adapter);
    }

    class PullLoadMoreListener implements PullLoadMoreRecyclerView.PullLoadMoreListener {
        @Override
        public void onRefresh() {
            setNewData();
        }

        @Override
        public void onLoadMore() {
            // The page is increased before the request. For example, page 2 becomes 3, and if the
            // reply for 3 is "-1", the success callback sets it back to 2.
            page++;
            initDatas();
        }
    }


    @Override
    public void initData() {}

    protected void initDatas() {
        SPSunRequest.getCollectList(this, "", "", page, new SPSuccessListener() {
            @Override
            public void onRespone(String msg, Object response) {
                progressDialog.dismiss();
                // The request layer reports "no data" as the string "-1" rather than an empty
                // list.
                if (response.equals("-1")) {
                    // An empty first page swaps the list for the no-data layout. An empty later
                    // page only undoes the increment, so the items already shown stay on screen.
                    if (page == 1) {
                        layoutNodatas.setVisibility(View.VISIBLE);
                        pullLoadMoreRecyclerView.setVisibility(View.GONE);
                    } else {
                        page--;
                    }
                } else {
                    layoutNodatas.setVisibility(View.GONE);
                    pullLoadMoreRecyclerView.setVisibility(View.VISIBLE);
                    // The response is cast unchecked to List<CollectionBean>; each page is passed
                    // to adapter.setData.
                    dataLists = (List<CollectionBean>) response;
                    adapter.setData(dataLists);
                }
                // Runs after both the empty and the filled branch, so the refresh or load-more
                // indicator always stops.
                pullLoadMoreRecyclerView.setPullLoadMoreCompleted();
            }
        }, new SPFailuredListener() {
            @Override
            public void onRespone(String msg, int errorCode) {
                progressDialog.dismiss();
                // Only pages above 1 are rolled back, so page never falls below 1.
                if (page > 1) {
                    page--;
                }
                // A message equal to the token string resource, or error code -2, clears the saved
                // token and opens LoginActivity; the toast is shown in every case.
                if (msg.equals(getString(R.string.token)) || errorCode == -2) {
                    Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
                    PreferencesUtils.putString(getApplicationContext(), "token", "");
                    startActivity(intent);
                }
                Toast.makeText(CollectionGoodsAvtivity.this, msg, Toast.LENGTH_SHORT).show();
                pullLoadMoreRecyclerView.setPullLoadMoreCompleted();
            }
        });
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Reloads from page 1 every time the user returns to this screen, so the list reflects
        // changes made elsewhere.
        setNewData();
    }

    protected void initLinster() {
        btnRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Blocks the delete dialog while nothing is loaded; right after setNewData,
                // dataLists is an empty list until a response arrives.
                if (dataLists == null || dataLists.size() == 0) {
                    return;
                }
                myDialog();
            }
        });
    }

    private void myDialog() {
        CostomHintDialog.Builder builder = new CostomHintDialog.Builder(this);
        builder.setMessage("确定要删除收藏记录吗");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The dialog is closed before delData starts the request.
                dialog.dismiss();
                delData();
            }
        });

        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    private void delData() {
        // On success the list reloads from page 1 without clearing the adapter first. The failure
        // callback shows the message and handles an expired token.
        SPPersonRequest.DelCollectData(this, new SPSuccessListener() {
            @Override
            public void onRespone(String msg, Object response) {
                page = 1;
                initDatas();
            }
        }, new SPFailuredListener() {
            @Override
            public void onRespone(String msg, int errorCode) {
                if (msg.equals(getString(R.string.token)) || errorCode == -2) {
                    Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
                    PreferencesUtils.putString(getApplicationContext(), "token", "");
                    startActivity(intent);
                }
                Toast.makeText(CollectionGoodsAvtivity.this, msg, Toast.LENGTH_SHORT).show();
            }
        });

    }

    public void setNewData() {
        // The order matters: page is reset and the adapter cleared before initDatas, so the first
        // page does not land on top of old rows.
        page = 1;
        dataLists = new ArrayList<>();
        adapter.clearData();
        initDatas();
    }

    @OnClick(R.id.btnLeft)
    public void onClick() {
        finish();
    }

    @Override
    public void initEvent() {

    }
}
