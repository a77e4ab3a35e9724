/*
 * Shows a paged vertical list of DynamicBean items fetched with
 * SPShopRequest.oldPensionListWithPage, with SmartRefreshLayout handling pull-to-refresh and
 * load-more. The intent supplies the title (extra "tittle") and a tag sent with every request
 * (extra "tag", 0 if absent). The field page is shared state: refresh resets it to 1, load-more
 * increments it, and getData reads it. Responses are added to dynamicBeanList, the list given to
 * the adapter, and then notifyDataSetChanged is called.
 */
package com.dorromex.taifushop.activity.ourseting;

import android.content.Intent;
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

import com.dorromex.taifushop.R;
import com.dorromex.taifushop.activity.common.SPBaseActivity;
import com.dorromex.taifushop.activity.shop.OldPensionAdapter;
import com.dorromex.taifushop.http.base.SPFailuredListener;
import com.dorromex.taifushop.http.base.SPSuccessListener;
import com.dorromex.taifushop.http.shop.SPShopRequest;
import com.dorromex.taifushop.model.DynamicBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

public class OldPensionListActivity extends SPBaseActivity {

    @BindView(R.id.btnLeft)
    ImageView btnLeft;
    @BindView(R.id.btnRight)
    Button btnRight;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.pullLoadMoreRecyclerView)
    RecyclerView mPullLoadMoreRecyclerView;
    @BindView(R.id.ptr)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.layout_nodatas)
    LinearLayout layoutNodatas;
    private OldPensionAdapter adapter;
    /**
     * Holds the last page requested, starting at 1. A failed load-more steps it back, so the next
     * attempt asks for the same page again.
     */
    private int page = 1;
    private List<DynamicBean> dynamicBeanList = new ArrayList<>();
    private String tittle;
    private int tag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_oldpension_list);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        tittle = intent.getStringExtra("tittle");
        tag = intent.getIntExtra("tag", 0);
        setDialog();
        // findViews runs before getData because getData's callbacks use adapter and refreshLayout,
        // which only exist once findViews has set them up.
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

    /**
     * Sets the title, hides btnRight, builds the adapter over dynamicBeanList with a vertical
     * layout, and registers the refresh and load-more handlers.
     */
    protected void findViews() {
        tvTitle.setText(tittle);
        btnRight.setVisibility(View.GONE);
        adapter = new OldPensionAdapter(dynamicBeanList, this);
        mPullLoadMoreRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mPullLoadMoreRecyclerView.setAdapter(adapter);
        refreshLayout.setEnableAutoLoadmore(false);//是否启用列表惯性滑动到底部时自动加载更多
        refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Example: with pages 1 and 2 shown, a load-more raises page to 3 and fetches it,
                // and the new rows are appended below the existing ones.
                page++;
                getData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                // The list is emptied when page 1 arrives, so it replaces the old rows instead of
                // being appended after them.
                getData();
            }
        });
    }

    /**
     * 获取网络数据
     */
    private void getData() {
        SPShopRequest.oldPensionListWithPage(page, tag, new SPSuccessListener() {
            @Override
            public void onRespone(String msg, Object response) {
                // isRefreshing and isLoading tell which gesture led to this response. The first
                // call from onCreate matches neither, so its rows are simply appended to the
                // still-empty list.
                if (refreshLayout.isRefreshing()) {
                    dynamicBeanList.clear();
                    refreshLayout.finishRefresh();
                }
                if (refreshLayout.isLoading()) {
                    refreshLayout.finishLoadmore();
                }
                progressDialog.dismiss();
                List<DynamicBean> beanList = (List<DynamicBean>) response;
                // New rows are always appended. The clear above is the only thing that makes a
                // refresh replace the list instead of extending it.
                dynamicBeanList.addAll(beanList);
                adapter.notifyDataSetChanged();
            }
        }, new SPFailuredListener() {
            @Override
            public void onRespone(String msg, int errorCode) {
                // On failure the rows already shown are kept. A failed refresh leaves page at 1,
                // while a failed load-more undoes its increment; for example, page 3 fails, page
                // goes back to 2, and the next load-more asks for 3 again.
                if (refreshLayout.isRefreshing()) {
                    refreshLayout.finishRefresh();
                }
                if (refreshLayout.isLoading()) {
                    page--;
                    refreshLayout.finishLoadmore();
                }
                progressDialog.dismiss();
                showToast(msg);
            }
        });
    }

    /**
     * Only the back button is bound to this handler, and it closes the screen.
     */
    @OnClick({R.id.btnLeft})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnLeft:
                finish();
                break;
        }
    }
}
