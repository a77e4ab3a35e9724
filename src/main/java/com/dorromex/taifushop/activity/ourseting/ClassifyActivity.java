/*
 * Shows a two-column, pull-to-refresh grid of goods for the category id passed in the "useid"
 * extra. The screen also has an optional banner image in a list header, sort tabs, a right-side
 * filter drawer and a cart button. Sort taps, filter messages from the drawer and pull-down all go
 * through onRefresh, which resets page to 1 and swaps in a fresh dataList before calling getData;
 * onLoadMore only bumps page. getData sends the page with the shared sort, sort_asc, spec_name and
 * brand_id fields, and its success callback drops any reply whose captured list is no longer
 * dataList. A non-empty reply appends goods, redraws the adapter and rebuilds the filter drawer
 * from that reply.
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
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.dorromex.taifushop.BaseActivity;
import com.dorromex.taifushop.R;
import com.dorromex.taifushop.activity.login.LoginActivity;
import com.dorromex.taifushop.activity.search.searchresult.SearchResultAdapter;
import com.dorromex.taifushop.activity.search.searchscreen.RightSideslipLay;
import com.dorromex.taifushop.activity.shop.SPProductDetailActivity_;
import com.dorromex.taifushop.activity.shop.ShopCartActivity;
import com.dorromex.taifushop.http.base.SPFailuredListener;
import com.dorromex.taifushop.http.base.SPSuccessListener;
import com.dorromex.taifushop.http.shop.SPShopRequest;
import com.dorromex.taifushop.model.SearchGoodBean;
import com.dorromex.taifushop.myhome.ClassifyNewAdapter;
import com.dorromex.taifushop.utils.GridSpacingItemDecoration;
import com.dorromex.taifushop.utils.PreferencesUtils;
import com.dorromex.taifushop.utils.StringUtils;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class ClassifyActivity extends BaseActivity implements PullLoadMoreRecyclerView.PullLoadMoreListener, SearchResultAdapter.ItemClickListener {

    /**
     * Per-tab direction flags for the price (num), popularity (num1), new (num2) and sales (num4)
     * tabs: 0 means the next tap sorts descending and sets the flag to 1, and 1 means it sorts
     * ascending and sets it back to 0.
     */
    int num = 0;
    int num1 = 0;
    int num2 = 0;
    int num4 = 0;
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
    /**
     * Read from the "useid" extra in onCreate and sent unchanged with every search request; a type
     * 4 banner opens another instance with the banner's outside id here.
     */
    private String useid;
    private String tittle;
    /**
     * 1-based page of the next request: onRefresh sets it to 1, onLoadMore adds 1, and the failure
     * callback takes that 1 back again.
     */
    private int page = 1;
    /**
     * Query fields sent with every request; "-1" is the value used when no sort or filter applies,
     * and the handler writes "-1" back whenever the drawer sends an empty value.
     */
    private String sort = "-1";
    private String spec_name = "-1";
    private String sort_asc = "-1";
    private String brand_id = "-1";
    private ClassifyNewAdapter adapter;
    // 右侧侧滑菜单
    private DrawerLayout drawer;
    private LinearLayout navigationView;
    private RightSideslipLay menuHeaderView;
    private RecyclerView mRecyclerView;
    @BindView(R.id.pullLoadMoreRecyclerView)
    PullLoadMoreRecyclerView mPullLoadMoreRecyclerView;
    @BindView(R.id.m_icon_xx)
    ImageView mIconXx;
    @BindView(R.id.m_icon_arrow1)
    ImageView mArraw1;
    @BindView(R.id.m_icon_arrow2)
    ImageView mArraw2;
    @BindView(R.id.m_icon_arrow4)
    ImageView mArraw4;
    /**
     * Goods loaded so far across pages. onRefresh replaces this object instead of clearing it, and
     * getData's callbacks compare identities against it to tell an old query's reply from the
     * current one.
     */
    private List<SearchGoodBean.GoodsListBean> dataList;
    @BindView(R.id.layout_nodatas)
    LinearLayout layoutNodatas;
    /**
     * Banner image inside the list header; assigned by getHeadView in findViews, which must run
     * before initDatas sets its click listener.
     */
    ImageView ivGg;
    //获取手机屏幕的分辨率。获取屏幕，填充图片的宽高
    private int width1;
    /**
     * First banner of the latest reply that had any; read by the banner click listener.
     */
    private SearchGoodBean.BannerListBean homeBannerBean;

    /**
     * Receives filter choices from RightSideslipLay as a Bundle with keys "brand_id" and
     * "quailty"; the no-argument Handler binds to the looper of the thread constructing the
     * activity, so this runs on the main thread.
     */
    Handler handler = new Handler() {

        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // msg.obj must be a Bundle; any other payload fails this cast.
            Bundle bundle = (Bundle) msg.obj;
            String brand_id_msg = bundle.getString("brand_id", "-1");
            String quailty = bundle.getString("quailty", "-1");
            // A lone "," is treated the same as an empty value and falls back to "-1".
            if (TextUtils.isEmpty(quailty) || quailty.equals(",")) {
                spec_name = "-1";
            } else {
                spec_name = quailty;
            }
            // A missing key already yields "-1" through the getString default; this also maps an
            // empty string to "-1".
            if (TextUtils.isEmpty(brand_id_msg)) {
                brand_id = "-1";
            } else {
                brand_id = brand_id_msg;
            }
            // Reloads from page 1 with the new filters while sort and sort_asc stay as they were.
            onRefresh();
            Log.e("ClassifyActivity", quailty);

        }

        ;
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters: width1 is measured before the banner code needs it, ButterKnife.bind
        // fills the @BindView fields that findViews reads, and the extras are read before
        // findViews sets the title and getData sends useid.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_classify);

        DisplayMetrics metric = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metric);
        width1 = metric.widthPixels;

        ButterKnife.bind(this);

        Intent intent = getIntent();
        useid = intent.getStringExtra("useid");
        tittle = intent.getStringExtra("tittle");
        findViews();
        initDatas();
        initLinster();
    }


    @Override
    protected void findViews() {

        tvTitle.setText(tittle);
        btnRight.setTextColor(Color.parseColor("#101010"));
        btnRight.setText("筛选");
        btnRight.setVisibility(View.VISIBLE);

        mRecyclerView = mPullLoadMoreRecyclerView.getRecyclerView();
        mRecyclerView.setVerticalScrollBarEnabled(true);
        // 设置上拉刷新是否可用
        mPullLoadMoreRecyclerView.setPushRefreshEnable(true);
        // 设置为刷新状态并显示提示文字
        mPullLoadMoreRecyclerView.setRefreshing(true);
        mPullLoadMoreRecyclerView.setFooterViewText("加载中");
        // 添加分隔线
        mPullLoadMoreRecyclerView.addItemDecoration(new GridSpacingItemDecoration(2, 10, true));
        // Two columns, matching the span count given to the spacing decoration above.
        mPullLoadMoreRecyclerView.setGridLayout(2);

        // 设置刷新监听
        mPullLoadMoreRecyclerView.setOnPullLoadMoreListener(this);

        // new一个适配器
        dataList = new ArrayList<>();
        // The adapter starts with the current dataList; the header is added before setAdapter, and
        // getHeadView assigns ivGg on the way.
        adapter = new ClassifyNewAdapter(dataList, this);
        adapter.addHeaderView(getHeadView());
        // 设置适配器
        mPullLoadMoreRecyclerView.setAdapter(adapter);

        // First request with page 1 and the "-1" defaults.
        getData();
        //右侧滑动筛选
        btnRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opening the filter resets spec_name without reloading, so the next request sends
                // no spec unless the drawer reports one through handler.
                spec_name = "-1";
                // drawer is assigned only in initRight, so before a non-empty response there is
                // no filter to open.
                if (drawer != null) {
                    openMenu();
                }
            }
        });
    }

    /**
     * Inflates the banner header without a parent view and keeps a reference to iv_gg for getData
     * and initDatas.
     */
    private View getHeadView() {
        View head = LayoutInflater.from(this).inflate(R.layout.classify_head_view, null);
        ivGg = (ImageView) head.findViewById(R.id.iv_gg);
        return head;
    }


    @Override
    protected void initDatas() {
        ivGg.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                goActvity(homeBannerBean, homeBannerBean.getType());
            }
        });
    }

    /**
     * Maps a banner type to a screen, and a type outside 1 to 5 does nothing. Example: type 4 with
     * outside id "12" opens another ClassifyActivity with useid "12" and the banner title as
     * heading, stacked on this one.
     */
    private void goActvity(SearchGoodBean.BannerListBean homeBannerBean, int type) {
        Intent i = new Intent();
//        type=1   资讯：通过outside_id跳到该资讯详情
//        type=2   视频：跳到视频播放界面
//        type=3   单品：跳到该单品信息，outside_id为该产品的id
//        type=4   分类：跳到该分类对应的商品列表界面，outside_id=分类id
//        type=5   需要登录 就去登录
        if (type == 1) {
            i.setClass(ClassifyActivity.this, ArticleInfoActivity.class);
            i.putExtra("id", homeBannerBean.getLink_outside_id());
            i.putExtra("title", "");
            startActivity(i);
        } else if (type == 2) {
            i.setClass(ClassifyActivity.this, PlayVideoActivity.class);
            // The banner's photo path is what the video screen receives as its url.
            i.putExtra("url", homeBannerBean.getPhoto_path());
            startActivity(i);
        } else if (type == 3) {

            String goodsID = homeBannerBean.getLink_outside_id();
            i.setClass(ClassifyActivity.this, SPProductDetailActivity_.class);
            i.putExtra("goodsID", goodsID);
            startActivity(i);

        } else if (type == 4) {
            Intent intent = new Intent();
            intent.setClass(ClassifyActivity.this, ClassifyActivity.class);
            intent.putExtra("useid", homeBannerBean.getLink_outside_id() + "");
            intent.putExtra("tittle", homeBannerBean.getTitle());
            startActivity(intent);
        } else if (type == 5) {
            // Login starts only when no token is stored. A logged-in user gets no navigation.
            String token = PreferencesUtils.getString(ClassifyActivity.this, "token", "");
            if (TextUtils.isEmpty(token)) {
                Intent intent = new Intent(ClassifyActivity.this, LoginActivity.class);
                startActivity(intent);
            }
        }

    }

    @Override
    protected void initLinster() {

    }

    /**
     * Sends one page request with the current query fields and the stored token, which is an empty
     * string when none is stored.
     */
    private void getData() {
        String Token = PreferencesUtils.getString(ClassifyActivity.this, "token", "");
        // Snapshot taken at send time. Because onRefresh swaps dataList, a later mismatch means
        // this reply belongs to a superseded query.
        final List<SearchGoodBean.GoodsListBean> requestList = dataList;
        // Used only by the failure callback to match the reply to the page that was asked for.
        final int requestPage = page;

        SPShopRequest.searchGoodsListWithPage(page, useid, sort, sort_asc,
                spec_name, brand_id, Token, new SPSuccessListener() {
                    @Override
                    public void onRespone(String flag, Object response) {
                        // A stale reply is dropped without touching the dialog or the list,
                        // leaving them to the newer request.
                        if (requestList != dataList) {
                            return;
                        }
                        progressDialog.dismiss();
                        // Ends the pull-down or load-more spinner for any current reply, data or
                        // not.
                        mPullLoadMoreRecyclerView.setPullLoadMoreCompleted();
                        // A null response with flag "-100" leaves the list visible as it is; with
                        // "-101" it shows the empty view and hides the banner.
                        if (response == null & flag.equals("-100")) {
                            layoutNodatas.setVisibility(View.GONE);
                            mPullLoadMoreRecyclerView.setVisibility(View.VISIBLE);
                        } else if (response == null & flag.equals("-101")) {
                            layoutNodatas.setVisibility(View.VISIBLE);
                            ivGg.setVisibility(View.GONE);
                            mPullLoadMoreRecyclerView.setVisibility(View.GONE);
                        } else if (response != null) {
                            mPullLoadMoreRecyclerView.setVisibility(View.VISIBLE);
                            layoutNodatas.setVisibility(View.GONE);
                            SearchGoodBean searchGoodsBean = (SearchGoodBean) response;
                            // Any exception in the banner block, such as a missing banner list,
                            // only hides the banner, so the goods below still load.
                            try {
                                if (searchGoodsBean.getBanner_list().size() > 0) {
                                    homeBannerBean = searchGoodsBean.getBanner_list().get(0);
                                    ivGg.setVisibility(View.VISIBLE);
                                    int height;
                                    int width;
                                    // Width and height arrive as strings; if either is missing or
                                    // not a number, both become the screen width, giving a square
                                    // banner.
                                    try {
                                        height = Integer.parseInt(searchGoodsBean.getBanner_list().get(0).getHeight());
                                        width = Integer.parseInt(searchGoodsBean.getBanner_list().get(0).getWidth());
                                    } catch (Exception e) {
                                        height = width1;
                                        width = width1;
                                    }
                                    //xx /x2 =yy/y2
                                    float radio = width * 1.00f / (width1 * 1.00f);
                                    height = (int) (height * 1.0f / radio);

                                    // A non-positive result, such as a banner height of 0, falls
                                    // back to a square of the screen width.
                                    if (height <= 0) {
                                        height = width1;
                                    }

                                    // Loads the full photo url at the computed size, skipping the
                                    // memory cache and caching the source on disk, with
                                    // default_pic as both placeholder and error image.
                                    Glide
                                            .with(ClassifyActivity.this).load(StringUtils.fullUrl(searchGoodsBean.getBanner_list().get(0).getPhoto_path()))
                                            .asBitmap()
                                            .skipMemoryCache(true)
                                            .placeholder(R.drawable.default_pic)
                                            .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                                            .error(R.drawable.default_pic)
                                            .centerCrop()
                                            .override(width1, height)
                                            .into(ivGg);
                                } else {
                                    ivGg.setVisibility(View.GONE);

                                }
                            } catch (Exception e) {
                                ivGg.setVisibility(View.GONE);

                            }


                            // An empty goods list on page 1 shows the empty view; on a later page
                            // the items already loaded stay visible.
                            if (searchGoodsBean.getGoods_list().equals("[]") || searchGoodsBean.getGoods_list().size() == 0) {
                                if (page == 1) {
                                    layoutNodatas.setVisibility(View.VISIBLE);
                                    mPullLoadMoreRecyclerView.setVisibility(View.GONE);
                                } else {
                                    layoutNodatas.setVisibility(View.GONE);
                                    mPullLoadMoreRecyclerView.setVisibility(View.VISIBLE);
                                }
                            } else {
                                List<SearchGoodBean.GoodsListBean> msgList = searchGoodsBean.getGoods_list();
                                // Appends to dataList and hands the whole list to the adapter, so
                                // after onRefresh the adapter moves to the new list object.
                                dataList.addAll(msgList);
                                adapter.setNewData(dataList);
                                // Runs on every non-empty page. Each run builds a new
                                // RightSideslipLay from this response in place of the last one.
                                initRight(searchGoodsBean);
                            }
                        }
                    }

                }, new SPFailuredListener() {
                    @Override
                    public void onRespone(String flag, int msg) {
                        // Takes back the page increment of a failed load-more so the next
                        // onLoadMore asks for the same page again, but only for the current list
                        // and page and never below 1. Example: page 3 fails, page drops to 2, and
                        // the next scroll requests 3 again.
                        if (requestList == dataList && requestPage == page && page > 1) {
                            page--;
                        }
                        mPullLoadMoreRecyclerView.setPullLoadMoreCompleted();
                        // A failure always hides the banner, even when earlier pages had one.
                        ivGg.setVisibility(View.GONE);
                        progressDialog.dismiss();
                    }
                });

    }

    @Override
    public void onItemClickListener(SearchGoodBean.GoodsListBean product) {

    }

    /*
   右侧侧滑菜单
    */
    public void initRight(SearchGoodBean searchGoodBean_post) {
        // nav_view is looked up again on each call, and the end drawer is locked closed so a swipe
        // cannot open it, though openMenu still opens it in code.
        drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        navigationView = (LinearLayout) findViewById(R.id.nav_view);

        drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, Gravity.END);
        // Removes the previous filter panel first, so nav_view never holds more than one.
        if (menuHeaderView != null) {
            navigationView.removeView(menuHeaderView);
        }
        menuHeaderView = new RightSideslipLay(this, searchGoodBean_post);
        navigationView.addView(menuHeaderView);
        // The panel asks to close through this callback, and its filter choices come back through
        // handler, which reloads the list.
        menuHeaderView.setCloseMenuCallBack(new RightSideslipLay.CloseMenuCallBack() {
            @Override
            public void setupCloseMean() {
                closeMenu();
            }
        });
        menuHeaderView.setHandler(handler);
    }

    ;

    /**
     * Opens the end-side filter drawer; the lock from initRight blocks only the swipe gesture.
     */
    public void openMenu() {
        drawer.openDrawer(Gravity.END); //open Right drawer
    }

    ;

    /**
     * Called from the filter panel's close callback.
     */
    public void closeMenu() {
        drawer.closeDrawer(Gravity.END); //close Right drawer
    }

    ;


    /**
     * Replaces dataList with an empty list and asks the adapter to redraw; page is left as is and
     * no request is sent.
     */
    public void clearData() {
        dataList = new ArrayList<>();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onRefresh() {
        page = 1;
        dataList = new ArrayList<SearchGoodBean.GoodsListBean>();
        getData();
    }

    @Override
    public void onLoadMore() {
        page = page + 1;
        getData();
    }

    @OnClick({R.id.btnLeft, R.id.m_rq, R.id.m_new, R.id.m_price, R.id.m_xl, R.id.img_classify_shopcart})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnLeft:
                finish();
                break;
            case R.id.m_rq:
                mArraw1.setVisibility(View.VISIBLE);
                mArraw2.setVisibility(View.INVISIBLE);
                mArraw4.setVisibility(View.INVISIBLE);
                mIconXx.setVisibility(View.INVISIBLE);

                mRq.setTextColor(getResources().getColor(R.color.color_E0463A));
                mNew.setTextColor(getResources().getColor(R.color.black));
                mPrice.setTextColor(getResources().getColor(R.color.black));
                mXl.setTextColor(getResources().getColor(R.color.black));
                sort = "click_count";
                if (num1 == 0) {
                    sort_asc = "desc";
                    mArraw1.setBackgroundResource(R.drawable.down);
                    num1 = 1;
                } else {
                    sort_asc = "asc";
                    mArraw1.setBackgroundResource(R.drawable.up);
                    num1 = 0;
                }
                onRefresh();

                break;
            case R.id.m_new:
                mArraw1.setVisibility(View.INVISIBLE);
                mArraw2.setVisibility(View.VISIBLE);
                mArraw4.setVisibility(View.INVISIBLE);
                mIconXx.setVisibility(View.INVISIBLE);


                mRq.setTextColor(getResources().getColor(R.color.black));
                mNew.setTextColor(getResources().getColor(R.color.color_E0463A));
                mPrice.setTextColor(getResources().getColor(R.color.black));
                mXl.setTextColor(getResources().getColor(R.color.black));
                sort = "is_new";
                if (num2 == 0) {
                    sort_asc = "desc";
                    mArraw2.setBackgroundResource(R.drawable.down);
                    num2 = 1;

                } else {
                    sort_asc = "asc";
                    mArraw2.setBackgroundResource(R.drawable.up);
                    num2 = 0;

                }
                onRefresh();
                break;
            case R.id.m_price:
                mArraw1.setVisibility(View.INVISIBLE);
                mArraw2.setVisibility(View.INVISIBLE);
                mArraw4.setVisibility(View.INVISIBLE);
                mIconXx.setVisibility(View.VISIBLE);

                mRq.setTextColor(getResources().getColor(R.color.black));
                mNew.setTextColor(getResources().getColor(R.color.black));
                mPrice.setTextColor(getResources().getColor(R.color.color_E0463A));
                mXl.setTextColor(getResources().getColor(R.color.black));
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
                mArraw1.setVisibility(View.INVISIBLE);
                mArraw2.setVisibility(View.INVISIBLE);
                mArraw4.setVisibility(View.VISIBLE);
                mIconXx.setVisibility(View.INVISIBLE);

                mRq.setTextColor(getResources().getColor(R.color.black));
                mNew.setTextColor(getResources().getColor(R.color.black));
                mPrice.setTextColor(getResources().getColor(R.color.black));
                mXl.setTextColor(getResources().getColor(R.color.color_E0463A));


                sort = "sales_sum";
                if (num4 == 0) {
                    sort_asc = "desc";
                    mArraw4.setBackgroundResource(R.drawable.down);
                    num4 = 1;
                } else {
                    sort_asc = "asc";
                    mArraw4.setBackgroundResource(R.drawable.up);
                    num4 = 0;
                }
                onRefresh();
                break;
            case R.id.img_classify_shopcart:

                // The cart needs a stored token; without one the login screen opens instead.
                String token = PreferencesUtils.getString(ClassifyActivity.this, "token", "");
                if (TextUtils.isEmpty(token)) {
                    Intent intent = new Intent(ClassifyActivity.this, LoginActivity.class);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(ClassifyActivity.this, ShopCartActivity.class);
                    startActivity(intent);
                }
                break;
        }
    }
}
