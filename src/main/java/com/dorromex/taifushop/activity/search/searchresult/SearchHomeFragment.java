/*
 * Shows a pull-to-refresh list of products inside SearchResultActivity and reloads it for keyword
 * searches, id-based searches, price sorting and broadcast filters. Each load goes through one
 * SPShopRequest call, and the success callbacks share the same steps. They stop the progress
 * dialog and the refresh indicator, then react to the "-100" and "-101" codes. Otherwise they
 * merge the returned SearchGoodBean into goods_list and hand it to SearchResultAdapter. The state
 * these methods share is mPageIndex, goods_list, sort_asc and id; refreshData reads id from the
 * activity, and id then chooses between keyword requests ("-1") and id-based requests.
 * onCreateView binds the views, builds the dialog, starts an automatic refresh and registers a
 * LocalReceiver, which onDestroy unregisters.
 */
package com.dorromex.taifushop.activity.search.searchresult;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chanven.lib.cptr.PtrClassicFrameLayout;
import com.chanven.lib.cptr.PtrDefaultHandler;
import com.chanven.lib.cptr.PtrFrameLayout;
import com.chanven.lib.cptr.loadmore.OnLoadMoreListener;
import com.dorromex.taifushop.R;
import com.dorromex.taifushop.activity.search.BroadCastManager;
import com.dorromex.taifushop.activity.shop.SPProductDetailActivity_;
import com.dorromex.taifushop.fragment.SPBaseFragment;
import com.dorromex.taifushop.http.base.SPFailuredListener;
import com.dorromex.taifushop.http.base.SPSuccessListener;
import com.dorromex.taifushop.http.shop.SPShopRequest;
import com.dorromex.taifushop.model.SearchGoodBean;
import com.dorromex.taifushop.utils.PreferencesUtils;
import com.dorromex.taifushop.utils.SPDialogUtils;
import com.dorromex.taifushop.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the adapter's item click listener, so tapping a row opens that product's detail screen
 * through onItemClickListener.
 */
public class SearchHomeFragment extends SPBaseFragment implements SearchResultAdapter.ItemClickListener {

    @BindView(R.id.sort_composite_txt)
    TextView sortCompositeTxt;
    @BindView(R.id.sort_composite_lyout)
    RelativeLayout sortCompositeLyout;
    @BindView(R.id.sort_salenum_txt)
    TextView sortSalenumTxt;
    @BindView(R.id.sort_salenum_lyout)
    RelativeLayout sortSalenumLyout;
    @BindView(R.id.sort_price_txt)
    TextView sortPriceTxt;
    @BindView(R.id.sort_price_draweev)
    ImageView sortPriceDraweev;
    @BindView(R.id.sort_price_layout)
    RelativeLayout sortPriceLayout;
    @BindView(R.id.sort_filter_drawwee)
    ImageView sortFilterDrawwee;
    @BindView(R.id.sort_filter_txt)
    TextView sortFilterTxt;
    @BindView(R.id.sort_filter_layout)
    RelativeLayout sortFilterLayout;
    @BindView(R.id.search_goods_num)
    TextView searchGoodsNum;
    @BindView(R.id.test_list_view_frame)
    PtrClassicFrameLayout testListViewFrame;
    @BindView(R.id.pull_product_listv)
    ListView pullProductListv;
    @BindView(R.id.layout_nodatas)
    LinearLayout layoutNodatas;
    /**
     * Looked up with findViewById from the same ids as testListViewFrame and pullProductListv, so
     * each pair refers to the same view; the rest of the class works through these two.
     */
    PtrClassicFrameLayout ptrClassicFrameLayout;
    ListView mListView;
    /**
     * Page number sent with every request. It starts at 1 and is reset to 1 by pull-to-refresh, by
     * each sort option and by the filter load. Each load-more adds one.
     */
    int mPageIndex = 1;
    SearchResultAdapter mAdapter;
    /**
     * Rows shown by the adapter. A response for page 1 clears it before appending, and a response
     * for a later page appends to it.
     */
    List<SearchGoodBean.GoodsListBean> goods_list = new ArrayList<>();
    @BindView(R.id.lin_search1)
    LinearLayout linSearch1;
    @BindView(R.id.img_select1)
    ImageView imgSelect1;
    @BindView(R.id.lin_search2)
    LinearLayout linSearch2;
    @BindView(R.id.img_select2)
    ImageView imgSelect2;
    @BindView(R.id.lin_search3)
    LinearLayout linSearch3;
    @BindView(R.id.img_select3)
    ImageView imgSelect3;
    @BindView(R.id.search_zh_lin)
    LinearLayout searchZhLin;

    SearchResultActivity searchResultActivity;
    /**
     * Last response stored by refreshData, getData, getData2 and getMyData, which also pass it to
     * the activity's initRight; the price sorts and the filter load leave it unchanged.
     */
    public SearchGoodBean searchGoodBean_post;
    /**
     * True means the sort panel is hidden, so the next tap on the sort header shows it. It starts
     * false, so the first tap hides the panel even though the panel may already be showing.
     */
    private Boolean search_lin = false;
    /**
     * Copied from the activity's getId in refreshData; "-1" selects the keyword requests and any
     * other value the id-based ones. It is only assigned there, so the price options and the
     * sorted pull refresh read the value left by the last refreshData.
     */
    private String id;
    private LocalReceiver mReceiver;
    /**
     * Holds "asc" or "desc", or null for the composite order. The two price options set it just
     * before they send a price request.
     */
    String sort_asc;

    /**
     * 创建一个内部广播对象
     */
    class LocalReceiver extends BroadcastReceiver {
        private Context context;
        public Dialog progressDialog;
        int mPageIndex = 1;

        /**
         * Reruns the list as a filter query with the "brand_id" and "quailty" extras.
         * getStringExtra gives null for either one the sender did not put in the intent.
         */
        @Override
        public void onReceive(Context context, Intent intent) {
            String brand_id = intent.getStringExtra("brand_id");
            String quailty = intent.getStringExtra("quailty");
            loadData(brand_id, quailty);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with a null parent, so ButterKnife then binds the annotated fields against this
        // detached view tree.
        View view = inflater.inflate(R.layout.search_home_frag, null, false);

        ButterKnife.bind(this, view);
        ptrClassicFrameLayout = (PtrClassicFrameLayout) view.findViewById(R.id.test_list_view_frame);
        mListView = (ListView) view.findViewById(R.id.pull_product_listv);
        // Must run before initdata, because the automatic refresh started there leads to requests
        // whose callbacks call progressDialog.dismiss.
        setDialog("加载中...");
        initdata();

        //注册动态广播
        try {
            // The receiver listens only for the "fragment_home_left_first" action. If anything
            // here throws, the trace is printed and the view is still returned, without a
            // receiver.
            final IntentFilter filter = new IntentFilter();
            filter.addAction("fragment_home_left_first");
            mReceiver = new LocalReceiver();
            BroadCastManager.getInstance().registerReceiver(getActivity(), mReceiver, filter);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreateView, using the same manager and host activity.
        BroadCastManager.getInstance().unregisterReceiver(getActivity(), mReceiver);
    }

    @Override
    public void initSubView(View view) {

    }

    private void initdata() {
        // The cast ties this fragment to SearchResultActivity; any other host throws
        // ClassCastException here.
        searchResultActivity = (SearchResultActivity) getActivity();
        mPageIndex = 1;
        mAdapter = new SearchResultAdapter(getActivity(), this);
        mListView.setAdapter(mAdapter);
        // The 150 ms delay lets the list lay out before autoRefresh fires onRefreshBegin below. On
        // that first run sort_asc is still null, so it goes to refreshData, which sets id.
        ptrClassicFrameLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                ptrClassicFrameLayout.autoRefresh(true);
            }
        }, 150);

        ptrClassicFrameLayout.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Each pull starts again from page 1 and repeats the chosen order. A null sort_asc
                // means composite order; otherwise price order runs through priceSort for keyword
                // searches or through getData2 for id searches.
                mPageIndex = 1;
                if (sort_asc == null) {
                    refreshData();
                } else if (id.equals("-1")) {
                    priceSort();
                } else {
                    getData2(sort_asc);
                }
            }
        });

        ptrClassicFrameLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void loadMore() {
                // Asks for the next page through refreshData, whichever sort is chosen, then turns
                // load-more off. A "-100" reply or a failure callback turns it back on.
                mPageIndex++;
                refreshData();
                ptrClassicFrameLayout.setLoadMoreEnable(false);
                ptrClassicFrameLayout.loadMoreComplete(true);
            }
        });

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void initEvent() {

    }
    /**
     * Requests one page of the keyword search, sorted on "shop_price" in the sort_asc direction. A
     * body with a nonzero count clears the rows on page 1, appends the page and shows the count;
     * for example, a count of 12 gives "12个商品". A body with count 0 falls back to refreshData, the
     * unsorted request.
     */
    private void priceSort() {

        try {
            progressDialog.show();
            String Token = PreferencesUtils.getString(getContext(), "token", "");
            String mSearchkey = searchResultActivity.searchkey();
            String sort = "shop_price";
            SPShopRequest.priceSort(mPageIndex,mSearchkey,Token,sort,sort_asc,
                    new SPSuccessListener() {
                        @Override
                        public void onRespone(String msg, Object response) {
                            progressDialog.dismiss();
                            ptrClassicFrameLayout.refreshComplete();
                            // The "-100" and "-101" codes come with a null response. "-100" keeps
                            // the rows and enables load-more. "-101" shows the empty view and
                            // disables load-more.
                            if (response == null & msg.equals("-100")) {
                                layoutNodatas.setVisibility(View.GONE);
                                ptrClassicFrameLayout.setLoadMoreEnable(true);
                                ptrClassicFrameLayout.loadMoreComplete(true);
                            } else if (response == null & msg.equals("-101")) {
                                layoutNodatas.setVisibility(View.VISIBLE);
                                ptrClassicFrameLayout.setLoadMoreEnable(false);
                                ptrClassicFrameLayout.loadMoreComplete(true);
                            } else if (response != null) {
                                if (goods_list != null) {
                                    if (mPageIndex == 1)
                                        goods_list.clear();
                                    SearchGoodBean searchGoodBean = (SearchGoodBean) response;
                                    int counts = searchGoodBean.getCount();
                                    if (counts != 0) {
                                        goods_list.addAll(((SearchGoodBean) response).getGoods_list());
                                        int searchNum = ((SearchGoodBean) response).getCount();
                                        searchGoodsNum.setText(searchNum + "个商品");
                                        mAdapter.setData(goods_list);
                                    }else {
                                        refreshData();
                                    }
                                    layoutNodatas.setVisibility(View.GONE);
                                    // A successful page turns load-more off, as in the other
                                    // request methods, so only a "-100" reply or a failure enables
                                    // it again.
                                    ptrClassicFrameLayout.setLoadMoreEnable(false);
                                    ptrClassicFrameLayout.loadMoreComplete(true);
                                }
                            }
                        }
                    }, new SPFailuredListener() {
                @Override
                public void onRespone(String msg, int errorCode) {
                    progressDialog.dismiss();
                    // On failure the server message is shown as a toast, and load-more is enabled
                    // so the user can try again by scrolling.
                    SPDialogUtils.showToast(getContext(), msg);
                    ptrClassicFrameLayout.refreshComplete();
                    ptrClassicFrameLayout.setLoadMoreEnable(true);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same reply handling as priceSort, including the fallback to refreshData when the count is 0.
     * The request is keyed by id instead of the search keyword.
     */
    private void priceSort2() {

        try {
            progressDialog.show();
            String Token = PreferencesUtils.getString(getContext(), "token", "");
            String sort = "shop_price";
            SPShopRequest.priceSort2(mPageIndex, id, Token, sort, sort_asc,
                    new SPSuccessListener() {
                        @Override
                        public void onRespone(String msg, Object response) {
                            progressDialog.dismiss();
                            ptrClassicFrameLayout.refreshComplete();
                            if (response == null & msg.equals("-100")) {
                                layoutNodatas.setVisibility(View.GONE);
                                ptrClassicFrameLayout.setLoadMoreEnable(true);
                                ptrClassicFrameLayout.loadMoreComplete(true);
                            } else if (response == null & msg.equals("-101")) {
                                layoutNodatas.setVisibility(View.VISIBLE);
                                ptrClassicFrameLayout.setLoadMoreEnable(false);
                                ptrClassicFrameLayout.loadMoreComplete(true);
                            } else if (response != null) {
                                if (goods_list != null) {
                                    if (mPageIndex == 1)
                                        goods_list.clear();
                                    SearchGoodBean searchGoodBean = (SearchGoodBean) response;
                                    int counts = searchGoodBean.getCount();
                                    if (counts != 0) {
                                        goods_list.addAll(((SearchGoodBean) response).getGoods_list());
                                        int searchNum = ((SearchGoodBean) response).getCount();
                                        searchGoodsNum.setText(searchNum + "个商品");
                                        mAdapter.setData(goods_list);
                                    }else {
                                        refreshData();
                                    }
                                    layoutNodatas.setVisibility(View.GONE);
                                    ptrClassicFrameLayout.setLoadMoreEnable(false);
                                    ptrClassicFrameLayout.loadMoreComplete(true);
                                }
                            }
                        }
                    }, new SPFailuredListener() {
                @Override
                public void onRespone(String msg, int errorCode) {
                    progressDialog.dismiss();
                    SPDialogUtils.showToast(getContext(), msg);
                    ptrClassicFrameLayout.refreshComplete();
                    ptrClassicFrameLayout.setLoadMoreEnable(true);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    @Override
    public void initData() {
    }


    /**
     * Reloads the keyword search at the current mPageIndex. goods_list is emptied before sending,
     * so after a reply it holds only the returned page, even when mPageIndex is above 1. Its
     * callbacks dismiss progressDialog, but it does not show it.
     */
    public void getMyData() {
        goods_list.clear();
        String Token = PreferencesUtils.getString(getContext(), "token", "");
        String mSearchkey = searchResultActivity.searchkey();
        SPShopRequest.searchResultProductListWithPage(mPageIndex, mSearchkey, Token, new SPSuccessListener() {
            @Override
            public void onRespone(String msg, Object response) {
                progressDialog.dismiss();
                ptrClassicFrameLayout.refreshComplete();
                if (response == null & msg.equals("-100")) {
                    layoutNodatas.setVisibility(View.GONE);
                    ptrClassicFrameLayout.setLoadMoreEnable(true);
                    ptrClassicFrameLayout.loadMoreComplete(true);
                } else if (response == null & msg.equals("-101")) {
                    layoutNodatas.setVisibility(View.VISIBLE);
                    ptrClassicFrameLayout.setLoadMoreEnable(false);
                    ptrClassicFrameLayout.loadMoreComplete(true);
                } else if (response != null) {
                    if (goods_list != null) {
                        if (mPageIndex == 1)
                            goods_list.clear();
                        goods_list.addAll(((SearchGoodBean) response).getGoods_list());
                        int searchNum = ((SearchGoodBean) response).getCount();
                        searchGoodsNum.setText(searchNum + "个商品");
                        mAdapter.setData(goods_list);
                        searchGoodBean_post = ((SearchGoodBean) response);
                        searchResultActivity.initRight(searchGoodBean_post);
                        layoutNodatas.setVisibility(View.GONE);
                        ptrClassicFrameLayout.setLoadMoreEnable(false);
                        ptrClassicFrameLayout.loadMoreComplete(true);
                    }
                }
            }
        }, new SPFailuredListener() {
            @Override
            public void onRespone(String msg, int errorCode) {
                progressDialog.dismiss();
                ptrClassicFrameLayout.refreshComplete();
                ptrClassicFrameLayout.setLoadMoreEnable(true);
            }
        });
    }

    /**
     * Main load path for the composite order. It reads id from the activity on each call, then
     * either sends a keyword search for "-1" or hands off to getData. It shows progressDialog here
     * for both branches, and getData's callbacks only dismiss it.
     */
    public void refreshData() {
        progressDialog.show();
        // This local shadows the field of the same name and holds the current host activity.
        final SearchResultActivity searchResultActivity = (SearchResultActivity) getActivity();
        id = searchResultActivity.getId();
        if (id.equals("-1")) {
            String Token = PreferencesUtils.getString(getContext(), "token", "");
            String mSearchkey = searchResultActivity.searchkey();
            SPShopRequest.searchResultProductListWithPage(mPageIndex, mSearchkey, Token, new SPSuccessListener() {
                @Override
                public void onRespone(String msg, Object response) {
                    progressDialog.dismiss();
                    ptrClassicFrameLayout.refreshComplete();
                    if (response == null & msg.equals("-100")) {
                        layoutNodatas.setVisibility(View.GONE);
                        ptrClassicFrameLayout.setLoadMoreEnable(true);
                        ptrClassicFrameLayout.loadMoreComplete(true);
                    } else if (response == null & msg.equals("-101")) {
                        layoutNodatas.setVisibility(View.VISIBLE);
                        ptrClassicFrameLayout.setLoadMoreEnable(false);
                        ptrClassicFrameLayout.loadMoreComplete(true);
                    } else if (response != null) {
                        // With mPageIndex 2, the earlier rows stay and the new page is appended
                        // after them; with 1, they are replaced.
                        if (goods_list != null) {
                            if (mPageIndex == 1)
                                goods_list.clear();
                            goods_list.addAll(((SearchGoodBean) response).getGoods_list());
                            int searchNum = ((SearchGoodBean) response).getCount();
                            searchGoodsNum.setText(searchNum + "个商品");
                            mAdapter.setData(goods_list);
                            searchGoodBean_post = ((SearchGoodBean) response);
                            // Passes the whole response to the activity, which receives it through
                            // initRight.
                            searchResultActivity.initRight(searchGoodBean_post);
                            layoutNodatas.setVisibility(View.GONE);
                            ptrClassicFrameLayout.setLoadMoreEnable(false);
                            ptrClassicFrameLayout.loadMoreComplete(true);
                        }
                    }
                }
            }, new SPFailuredListener() {
                @Override
                public void onRespone(String msg, int errorCode) {
                    progressDialog.dismiss();
                    ptrClassicFrameLayout.refreshComplete();
                    ptrClassicFrameLayout.setLoadMoreEnable(true);
                }
            });
        }
        else {
            getData();
        }

    }

    /**
     * Id-based request with the same reply handling as the keyword branch of refreshData. The
     * token is read with the two-argument getString, while the other requests pass "" as a
     * default.
     */
    private void getData() {
        final String token = PreferencesUtils.getString(getActivity(), "token");
        SPShopRequest.searchDoodsListWithPage(mPageIndex, id, token,
                new SPSuccessListener() {
                    @Override
                    public void onRespone(String msg, Object response) {
                        progressDialog.dismiss();
                        ptrClassicFrameLayout.refreshComplete();
                        if (response == null & msg.equals("-100")) {
                            layoutNodatas.setVisibility(View.GONE);
                            ptrClassicFrameLayout.setLoadMoreEnable(true);
                            ptrClassicFrameLayout.loadMoreComplete(true);
                        } else if (response == null & msg.equals("-101")) {
                            layoutNodatas.setVisibility(View.VISIBLE);
                            ptrClassicFrameLayout.setLoadMoreEnable(false);
                            ptrClassicFrameLayout.loadMoreComplete(true);
                        } else if (response != null) {
                            if (goods_list != null) {
                                if (mPageIndex == 1)
                                    goods_list.clear();
                                goods_list.addAll(((SearchGoodBean) response).getGoods_list());
                                int searchNum = ((SearchGoodBean) response).getCount();
                                searchGoodsNum.setText(searchNum + "个商品");
                                mAdapter.setData(goods_list);
                                searchGoodBean_post = ((SearchGoodBean) response);
                                searchResultActivity.initRight(searchGoodBean_post);
                                layoutNodatas.setVisibility(View.GONE);
                                ptrClassicFrameLayout.setLoadMoreEnable(false);
                                ptrClassicFrameLayout.loadMoreComplete(true);
                            }
                        }
                    }
                }, new SPFailuredListener() {
            @Override
            public void onRespone(String msg, int errorCode) {
                progressDialog.dismiss();
                ptrClassicFrameLayout.refreshComplete();
                ptrClassicFrameLayout.setLoadMoreEnable(true);
            }
        });
    }
    /**
     * Id-based request ordered by the given direction. It hides the empty view and turns off
     * load-more before updating the rows, while the unsorted requests do that after the update.
     */
    private void getData2(String sort){
        final String token = PreferencesUtils.getString(getActivity(), "token");
        SPShopRequest.searchDoodsListWithPage2(mPageIndex, id, token,sort,
                new SPSuccessListener() {
                    @Override
                    public void onRespone(String msg, Object response) {
                        progressDialog.dismiss();
                        ptrClassicFrameLayout.refreshComplete();
                        if (response == null & msg.equals("-100")) {
                            layoutNodatas.setVisibility(View.GONE);
                            ptrClassicFrameLayout.setLoadMoreEnable(true);
                            ptrClassicFrameLayout.loadMoreComplete(true);
                        } else if (response == null & msg.equals("-101")) {
                            layoutNodatas.setVisibility(View.VISIBLE);
                            ptrClassicFrameLayout.setLoadMoreEnable(false);
                            ptrClassicFrameLayout.loadMoreComplete(true);
                        } else if (response != null) {
                            layoutNodatas.setVisibility(View.GONE);
                            ptrClassicFrameLayout.setLoadMoreEnable(false);
                            ptrClassicFrameLayout.loadMoreComplete(true);
                            if (goods_list != null) {
                                if (mPageIndex == 1)
                                    goods_list.clear();
                                goods_list.addAll(((SearchGoodBean) response).getGoods_list());
                                int searchNum = ((SearchGoodBean) response).getCount();
                                searchGoodsNum.setText(searchNum + "个商品");
                                mAdapter.setData(goods_list);
                                searchGoodBean_post = ((SearchGoodBean) response);
                                searchResultActivity.initRight(searchGoodBean_post);
                            }
                        }
                    }
                }, new SPFailuredListener() {
            @Override
            public void onRespone(String msg, int errorCode) {
                progressDialog.dismiss();
                ptrClassicFrameLayout.refreshComplete();
                ptrClassicFrameLayout.setLoadMoreEnable(true);
            }
        });
    }

    /**
     * Sort bar handler. The composite header and label toggle the option panel, the filter layout
     * and label open the activity's side menu, and the three options choose composite, ascending
     * or descending price and reload from page 1.
     */
    @OnClick({R.id.sort_composite_lyout, R.id.sort_filter_layout, R.id.sort_composite_txt,
            R.id.lin_search1, R.id.lin_search2, R.id.lin_search3, R.id.sort_filter_txt, R.id.sort_filter_drawwee})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.sort_composite_lyout:
                // Trace from the start: search_lin is false, so the first tap sets the panel GONE
                // and the flag true, and the second tap sets it VISIBLE and the flag false.
                if (search_lin) { //展开
                    searchZhLin.setVisibility(View.VISIBLE);
                    search_lin = false;
                } else { //合上
                    searchZhLin.setVisibility(View.GONE);
                    search_lin = true;
                }
                break;
            case R.id.sort_filter_layout:
                searchResultActivity.openMenu();
                break;
            case R.id.sort_filter_txt:
                searchResultActivity.openMenu();
                break;
            case R.id.sort_composite_txt:
                if (search_lin) { //展开
                    searchZhLin.setVisibility(View.VISIBLE);
                    search_lin = false;
                } else { //合上
                    searchZhLin.setVisibility(View.GONE);
                    search_lin = true;

                }
                // Sets the check marks from the header label, which the three options write, so
                // the marks match the last chosen order when the panel opens.
                if (sortCompositeTxt.getText().toString().equals("综合排序")) {
                    imgSelect1.setImageResource(R.drawable.icon_checked);
                    imgSelect2.setImageResource(R.drawable.icon_checkno);
                    imgSelect3.setImageResource(R.drawable.icon_checkno);
                } else if (sortCompositeTxt.getText().toString().equals("价格从低到高")) {
                    imgSelect1.setImageResource(R.drawable.icon_checkno);
                    imgSelect2.setImageResource(R.drawable.icon_checked);
                    imgSelect3.setImageResource(R.drawable.icon_checkno);
                } else if (sortCompositeTxt.getText().toString().equals("价格从高到低")) {
                    imgSelect1.setImageResource(R.drawable.icon_checkno);
                    imgSelect2.setImageResource(R.drawable.icon_checkno);
                    imgSelect3.setImageResource(R.drawable.icon_checked);
                }
                break;
            case R.id.lin_search1:
                // Reloads the unsorted list from the first page, then updates the marks and
                // label.
                sort_asc = null;
                mPageIndex = 1;
                // Besides loading, refreshData re-reads id, which the two price options below
                // test.
                refreshData();
                imgSelect1.setImageResource(R.drawable.icon_checked);
                imgSelect2.setImageResource(R.drawable.icon_checkno);
                imgSelect3.setImageResource(R.drawable.icon_checkno);
                sortCompositeTxt.setText("综合排序");
                searchZhLin.setVisibility(View.GONE);
                break;
            case R.id.lin_search2:
                imgSelect1.setImageResource(R.drawable.icon_checkno);
                imgSelect2.setImageResource(R.drawable.icon_checked);
                imgSelect3.setImageResource(R.drawable.icon_checkno);
                sortCompositeTxt.setText("价格从低到高");
                searchZhLin.setVisibility(View.GONE);
                mPageIndex = 1;
                // Stored before the request so that later pull refreshes in onRefreshBegin keep
                // the ascending price order.
                sort_asc = "asc";
                // Keyword searches ("-1") go through priceSort, which shows the dialog itself. Id
                // searches go through getData2, which does not show it.
                if (id.equals("-1")) {
                    priceSort();
                }else {
                    getData2(sort_asc);
                }
                break;
            case R.id.lin_search3:
                imgSelect1.setImageResource(R.drawable.icon_checkno);
                imgSelect2.setImageResource(R.drawable.icon_checkno);
                imgSelect3.setImageResource(R.drawable.icon_checked);
                sortCompositeTxt.setText("价格从高到低");
                searchZhLin.setVisibility(View.GONE);
                mPageIndex = 1;
                // Same steps as the ascending option, with "desc" as the direction kept for later
                // pull refreshes.
                sort_asc = "desc";
                if (id.equals("-1")) {
                    priceSort();
                }else {
                    getData2(sort_asc);
                }
                break;
            default:
                break;
        }
    }


    @Override
    public void onItemClickListener(SearchGoodBean.GoodsListBean product) {
        Intent intent = new Intent(getActivity(), SPProductDetailActivity_.class);
        intent.putExtra("goodsID", product.getGoods_id());
        intent.putExtra("name", product.getGoods_name());
        startActivity(intent);
    }


    //    筛选

    private void loadData(String brand_id, String quailty) {
        // Filter query triggered by the broadcast. It sends brand and quality from the first
        // page, but no search keyword.
        try {
            // Page 1 means a new filter always replaces the current rows instead of appending.
            mPageIndex = 1;
            progressDialog.show();
            String Token = PreferencesUtils.getString(getContext(), "token", "");
            SPShopRequest.searchResultGoodsPage
                    (mPageIndex, Token, brand_id, quailty, new SPSuccessListener() {
                        @Override
                        public void onRespone(String msg, Object response) {
                            progressDialog.dismiss();
                            ptrClassicFrameLayout.refreshComplete();
                            if (response == null & msg.equals("-100")) {
                                layoutNodatas.setVisibility(View.GONE);
                                ptrClassicFrameLayout.setLoadMoreEnable(true);
                                ptrClassicFrameLayout.loadMoreComplete(true);
                            } else if (response == null & msg.equals("-101")) {
                                layoutNodatas.setVisibility(View.VISIBLE);
                                ptrClassicFrameLayout.setLoadMoreEnable(false);
                                ptrClassicFrameLayout.loadMoreComplete(true);
                            } else if (response != null) {
                                // The empty view is hidden and load-more turned off first; the
                                // branch below shows the empty view again when the body carries no
                                // list.
                                layoutNodatas.setVisibility(View.GONE);
                                ptrClassicFrameLayout.setLoadMoreEnable(false);
                                ptrClassicFrameLayout.loadMoreComplete(true);
                                if (goods_list != null) {
                                    if (mPageIndex == 1)
                                        goods_list.clear();
                                    // A body whose goods list is null counts as no result: a short
                                    // toast, "0个商品", an emptied adapter and the empty view.
                                    if (((SearchGoodBean) response).getGoods_list() != null) {
                                        goods_list.addAll(((SearchGoodBean) response).getGoods_list());
                                        int searchNum = ((SearchGoodBean) response).getCount();
                                        searchGoodsNum.setText(searchNum + "个商品");
                                        mAdapter.setData(goods_list);
                                    } else {
                                        ToastUtils.showShort(getContext(), "无搜索结果");
                                        searchGoodsNum.setText("0个商品");
                                        goods_list.clear();
                                        mAdapter.setData(goods_list);
                                        layoutNodatas.setVisibility(View.VISIBLE);
                                        ptrClassicFrameLayout.setLoadMoreEnable(false);
                                        ptrClassicFrameLayout.loadMoreComplete(true);
                                    }
                                }
                            }
                        }
                    }, new SPFailuredListener() {
                        @Override
                        public void onRespone(String msg, int errorCode) {
                            progressDialog.dismiss();
                            // On failure the server message is shown as a toast, and load-more is
                            // enabled again.
                            SPDialogUtils.showToast(getContext(), msg);
                            ptrClassicFrameLayout.refreshComplete();
                            ptrClassicFrameLayout.setLoadMoreEnable(true);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loading text shown in the dialog; setDialog writes it.
     */
    public String title;
    /**
     * Created by setDialog in onCreateView and shared by every request. priceSort, priceSort2,
     * refreshData and loadData show it, and every success and failure callback in this class
     * dismisses it.
     */
    public Dialog progressDialog;

    /**
     * Builds a cancelable dialog from the dialog_commom layout in the progress_dialog style, with
     * a transparent window background. It writes title into the id_tv_loadingmsg text view.
     * getContext must be non-null, so it runs from onCreateView while the fragment is attached.
     */
    private void setDialog(String title) {
        this.title = title;
        progressDialog = new Dialog(getContext(), R.style.progress_dialog);
        progressDialog.setContentView(R.layout.dialog_commom);
        progressDialog.setCancelable(true);
        progressDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        TextView msg = (TextView) progressDialog.findViewById(R.id.id_tv_loadingmsg);
        msg.setText(title);
    }

}
