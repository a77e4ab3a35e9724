/*
 * Shows a paged, sortable list of goods for the id passed in as useid, with a side drawer of
 * filters built from the latest server result. Pull-to-refresh, the four sort tabs and the
 * drawer's Handler all lead to onRefresh, which resets page to 1 and swaps in a new dataList
 * before calling getData. Load-more raises page and calls getData again. getData sends page,
 * useid, sort, sort_asc, spec_name, brand_id and the stored token. Its callbacks compare the
 * identity of dataList to drop answers to requests that a later refresh has replaced. The string
 * "-1" is used for every sort and filter field that has no value.
 */
package com.dorromex.taifushop.activity.ourseting;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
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
import com.dorromex.taifushop.activity.search.searchresult.SearchResultAdapter;
import com.dorromex.taifushop.activity.search.searchscreen.RightSideslipLay;
import com.dorromex.taifushop.activity.shop.ShopCartActivity;
import com.dorromex.taifushop.activity.shop.TravelAdapter;
import com.dorromex.taifushop.http.base.SPFailuredListener;
import com.dorromex.taifushop.http.base.SPSuccessListener;
import com.dorromex.taifushop.http.shop.SPShopRequest;
import com.dorromex.taifushop.model.SearchGoodBean;
import com.dorromex.taifushop.utils.PreferencesUtils;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class TravelAllActivity extends BaseActivity implements PullLoadMoreRecyclerView.PullLoadMoreListener, SearchResultAdapter.ItemClickListener {
    @BindView(R.id.btnLeft)
    ImageView btnLeft;
    @BindView(R.id.btnRight)
    Button btnRight;
    @BindView(R.id.btnEdit)
    Button btnEdit;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.m_rq)
    TextView mRq;
    @BindView(R.id.m_new)
    TextView mNew;
    @BindView(R.id.m_price)
    TextView mPrice;
    @BindView(R.id.m_xl)
    TextView mXl;
    @BindView(R.id.img_classify_shopcart)
    ImageView imgShopCart;
    @BindView(R.id.pullLoadMoreRecyclerView)
    PullLoadMoreRecyclerView mPullLoadMoreRecyclerView;
    @BindView(R.id.m_icon_xx)
    ImageView mIconXx;
    @BindView(R.id.layout_nodatas)
    LinearLayout layoutNodatas;
    private RecyclerView mRecyclerView;
    private TravelAdapter adapter;
    private List<SearchGoodBean.GoodsListBean> dataList;
    /**
     * The page getData requests next. It is 1 after a refresh, raised by onLoadMore, and lowered
     * again if that load fails.
     */
    private int page = 1;
    /**
     * sort, sort_asc, spec_name and brand_id go into every request. The tabs set the first two and
     * the drawer Handler sets the other two.
     */
    private String sort = "-1";
    private String spec_name = "-1";
    private String sort_asc = "-1";
    private String brand_id = "-1";
    private String tittle;
    private DrawerLayout drawer;
    private RightSideslipLay menuHeaderView;
    private LinearLayout navigationView;
    private SearchGoodBean.BannerListBean homeBannerBean;
    private int width1;
    /**
     * useid and tittle come from the launching Intent; useid goes into every request.
     */
    private String useid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_classify);
        DisplayMetrics metric = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metric);
        width1 = metric.widthPixels;
        // Binding must come after setContentView and before findViews, which uses the bound views.
        // The extras are also read before findViews because it sets the title and starts the first
        // request with useid.
        ButterKnife.bind(this);
        Intent intent=getIntent();
        useid=intent.getStringExtra("useid");
        tittle=intent.getStringExtra("tittle");
        findViews();
        initDatas();
        initLinster();
    }

    @Override
    protected void findViews() {
        tvTitle.setText(tittle);
        btnRight.setVisibility(View.GONE);
        mRecyclerView = mPullLoadMoreRecyclerView.getRecyclerView();
        mRecyclerView.setVerticalScrollBarEnabled(true);
        // The refresh spinner shows for the first load, which getData below starts at page 1 with
        // every sort and filter field at "-1".
        mPullLoadMoreRecyclerView.setRefreshing(true);
        mPullLoadMoreRecyclerView.setFooterViewText("加载中");
        mPullLoadMoreRecyclerView.setLinearLayout();
        mPullLoadMoreRecyclerView.setOnPullLoadMoreListener(this);
        dataList = new ArrayList<>();
        adapter = new TravelAdapter(dataList, this);
        mPullLoadMoreRecyclerView.setAdapter(adapter);
        getData();
        // Opening the drawer resets spec_name but does not refresh the list. openMenu needs
        // drawer, which initRight sets only after a non-empty result has arrived.
        btnRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spec_name = "-1";
                openMenu();
            }
        });

    }

    @Override
    protected void initDatas() {

    }

    @Override
    protected void initLinster() {

    }

    /**
     * Both this method and onViewClicked are bound to btnLeft, so a click runs this and then
     * onViewClicked with the view.
     */
    @OnClick(R.id.btnLeft)
    public void onClick() {
        finish();
    }

    private void getData() {
        // An empty token is sent when none is stored.
        String Token = PreferencesUtils.getString(TravelAllActivity.this, "token", "");
        // The list and page at call time are captured so the callbacks can tell whether a refresh
        // has happened since. onRefresh and clearData replace dataList, so an older response finds
        // a different list and is ignored.
        final List<SearchGoodBean.GoodsListBean> requestList = dataList;
        final int requestPage = page;
        SPShopRequest.searchGoodsListWithPage(page, useid, sort, sort_asc, spec_name, brand_id, Token,
                new SPSuccessListener() {
                    @Override
                    public void onRespone(String msg, Object response) {
                        if (requestList != dataList) {
                            return;
                        }
                        progressDialog.dismiss();
                        mPullLoadMoreRecyclerView.setPullLoadMoreCompleted();
                        // Both loading indicators are already stopped at this point. A null
                        // response with msg "-100" keeps the list showing, while "-101" shows the
                        // no-data layout instead.
                        if (response == null & msg.equals("-100")) {
                            layoutNodatas.setVisibility(View.GONE);
                            mPullLoadMoreRecyclerView.setVisibility(View.VISIBLE);
                            return;
                        } else if (response == null & msg.equals("-101")) {
                            layoutNodatas.setVisibility(View.VISIBLE);
                            mPullLoadMoreRecyclerView.setVisibility(View.GONE);
                            return;
                        }
                        if (response != null) {
                            mPullLoadMoreRecyclerView.setVisibility(View.VISIBLE);
                            SearchGoodBean searchGoodsBean = (SearchGoodBean) response;
                            if (searchGoodsBean.getGoods_list().equals("[]")) {
                                //商品列表为空
                                if (page == 1) {
                                    layoutNodatas.setVisibility(View.VISIBLE);
                                    mPullLoadMoreRecyclerView.setVisibility(View.GONE);
                                } else {
                                    layoutNodatas.setVisibility(View.GONE);
                                    mPullLoadMoreRecyclerView.setVisibility(View.VISIBLE);
                                }
                            } else {
                                // An empty page 1 shows the no-data layout. An empty later page
                                // keeps the list visible with the items it already holds.
                                if (searchGoodsBean.getGoods_list().size() == 0) {
                                    //商品列表为空
                                    if (page == 1) {
                                        layoutNodatas.setVisibility(View.VISIBLE);
                                        mPullLoadMoreRecyclerView.setVisibility(View.GONE);
                                    } else {
                                        layoutNodatas.setVisibility(View.GONE);
                                        mPullLoadMoreRecyclerView.setVisibility(View.VISIBLE);
                                    }
                                } else {
                                    // Results are appended, so after load-more dataList holds
                                    // every page fetched since the last refresh. For example, if
                                    // pages 1 and 2 each return 10 items, the list holds 20
                                    // entries. The filter drawer is then rebuilt from this
                                    // response.
                                    dataList.addAll(searchGoodsBean.getGoods_list());
                                    adapter.setNewData(dataList);
                                    initRight(searchGoodsBean);
                                }
                            }
                        }

                    }
                }, new SPFailuredListener() {
                    @Override
                    public void onRespone(String msg, int errorCode) {
                        // A failed load-more is rolled back so the next pull asks for the same
                        // page again. For example, onLoadMore moves page from 2 to 3, the request
                        // fails, and page returns to 2. The checks skip this when a refresh has
                        // since replaced the list or moved page, and page never drops below 1.
                        if (requestList == dataList && requestPage == page && page > 1) {
                            page--;
                        }
                        mPullLoadMoreRecyclerView.setPullLoadMoreCompleted();
                        progressDialog.dismiss();
                    }
                }
        );

    }

    /**
     * Rebuilds the filter panel from a search result and locks the drawer so only openMenu opens
     * it. Any previous panel is removed first, so nav_view holds exactly one panel. The panel
     * reports filter choices through handler and closes the drawer through the callback.
     */
    public void initRight(SearchGoodBean searchGoodBean_post) {
        drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        navigationView = (LinearLayout) findViewById(R.id.nav_view);
        //锁定右侧侧滑，禁止手势打开
        drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, 0x5);

        if (menuHeaderView != null) {
            navigationView.removeView(menuHeaderView);
        }
        menuHeaderView = new RightSideslipLay(this, searchGoodBean_post);
        navigationView.addView(menuHeaderView);
        menuHeaderView.setCloseMenuCallBack(new RightSideslipLay.CloseMenuCallBack() {
            @Override
            public void setupCloseMean() {
                //关闭侧滑
                closeMenu();
            }
        });
        menuHeaderView.setHandler(handler);
    }

    /**
     * Opens the drawer at its END edge. drawer stays null until initRight has run.
     */
    public void openMenu() {
        drawer.openDrawer(Gravity.END);
    }

    public void closeMenu() {
        drawer.closeDrawer(Gravity.END);
    }

    /**
     * Swapping in a new list also makes any requests already sent ignore their results, because
     * their callbacks compare against the list they captured.
     */
    public void clearData() {
        dataList = new ArrayList<>();
        adapter.notifyDataSetChanged();
    }

    /**
     * Every sort tab and filter change ends here. page goes back to 1 and a new empty list is
     * created before the request, which also discards late answers to earlier requests.
     */
    @Override
    public void onRefresh() {
        page = 1;
        dataList = new ArrayList<>();
        getData();
    }

    /**
     * page is raised before the request so getData sends the next page; a failure lowers it again.
     */
    @Override
    public void onLoadMore() {
        page++;
        getData();
        mPullLoadMoreRecyclerView.setPullLoadMoreCompleted();
    }

    @Override
    public void onItemClickListener(SearchGoodBean.GoodsListBean product) {

    }

    //价格排序方向切换：0 降序，1 升序
    int num = 0;
    /**
     * Selecting a tab colours it "#ffd93b" and resets the other three to "#101010". It then sets
     * sort and sort_asc and refreshes from page 1. The direction icon mIconXx is visible only for
     * the price tab.
     */
    @OnClick({R.id.btnLeft, R.id.m_rq, R.id.m_new, R.id.m_price, R.id.m_xl, R.id.img_classify_shopcart})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnLeft:
                finish();
                break;
            case R.id.m_rq:
                mIconXx.setVisibility(View.INVISIBLE);
                mRq.setTextColor(Color.parseColor("#ffd93b"));
                mNew.setTextColor(Color.parseColor("#101010"));
                mPrice.setTextColor(Color.parseColor("#101010"));
                mXl.setTextColor(Color.parseColor("#101010"));
                sort = "click_count";
                sort_asc = "desc";
                onRefresh();
                break;
            case R.id.m_new:
                mIconXx.setVisibility(View.INVISIBLE);
                mRq.setTextColor(Color.parseColor("#101010"));
                mNew.setTextColor(Color.parseColor("#ffd93b"));
                mPrice.setTextColor(Color.parseColor("#101010"));
                mXl.setTextColor(Color.parseColor("#101010"));
                sort = "is_new";
                sort_asc = "desc";
                onRefresh();
                break;
            case R.id.m_price:
                mIconXx.setVisibility(View.VISIBLE);
                mRq.setTextColor(Color.parseColor("#101010"));
                mNew.setTextColor(Color.parseColor("#101010"));
                mPrice.setTextColor(Color.parseColor("#ffd93b"));
                mXl.setTextColor(Color.parseColor("#101010"));
                // num keeps its value while other tabs are chosen, so the direction alternates
                // across all price clicks. The first click gives desc with the down icon, the next
                // gives asc with the up icon, then desc again.
                if (num == 0) {
                    sort_asc = "desc";
                    mIconXx.setBackgroundResource(R.drawable.down);

                    num = 1;
                } else {
                    sort_asc = "asc";
                    mIconXx.setBackgroundResource(R.drawable.up);

                    num = 0;
                }

                sort = "shop_price";
                onRefresh();
                break;
            case R.id.m_xl:
                mIconXx.setVisibility(View.INVISIBLE);
                mRq.setTextColor(Color.parseColor("#101010"));
                mNew.setTextColor(Color.parseColor("#101010"));
                mPrice.setTextColor(Color.parseColor("#101010"));
                mXl.setTextColor(Color.parseColor("#ffd93b"));
                sort = "sales_sum";
                sort_asc = "desc";
                onRefresh();
                break;
            case R.id.img_classify_shopcart:
                Intent intent = new Intent(this, ShopCartActivity.class);
                startActivity(intent);
                break;
        }
    }

    /**
     * Receives filter choices from the drawer panel, and msg.obj must be a Bundle. It is built
     * with the default Handler constructor, so it runs on the looper of the thread that constructs
     * the activity.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Bundle bundle = (Bundle) msg.obj;

            // The quality value is read under the key "quailty", and a missing key gives "-1".
            String brandId = bundle.getString("brand_id", "-1");
            String quality = bundle.getString("quailty", "-1");
            // An empty quality or a lone "," sets spec_name back to "-1"; any other string is sent
            // unchanged.
            if (TextUtils.isEmpty(quality) || quality.equals(",")) {
                spec_name = "-1";
            } else {
                spec_name = quality;
            }

            // An empty brand id likewise falls back to "-1".
            if (TextUtils.isEmpty(brandId)) {
                brand_id = "-1";
            } else {
                brand_id = brandId;
            }

            // Applying a filter restarts from page 1 with the current sort kept.
            onRefresh();

        }
    };
}
