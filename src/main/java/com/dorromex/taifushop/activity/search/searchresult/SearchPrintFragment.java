/*
 * Shows a paged, two-column staggered list of 晒单 search results for the search key held by the
 * hosting SearchResultActivity. Three loaders fill it through SPShopRequest: refreshData filters
 * by category, printSort sends the collect flag, and typeSort sends type_phoneortitle. Each loader
 * reads token and user_id from PreferencesUtils and shows progressDialog. On success, page 1
 * replaces goods_list and later pages append to it, and the whole list goes to mAdapter.
 * mPageIndex and sortMode are shared state: clicks and pull-down set the page before calling a
 * loader, and each loader records sortMode so that pull-up repeats the same request for the next
 * page.
 */
package com.dorromex.taifushop.activity.search.searchresult;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorromex.taifushop.R;
import com.dorromex.taifushop.activity.ourseting.SunDetailActivity;
import com.dorromex.taifushop.fragment.SPBaseFragment;
import com.dorromex.taifushop.http.base.SPFailuredListener;
import com.dorromex.taifushop.http.base.SPSuccessListener;
import com.dorromex.taifushop.http.shop.SPShopRequest;
import com.dorromex.taifushop.utils.PreferencesUtils;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述:====================固定搜索晒单条件========================
 */

public class SearchPrintFragment extends SPBaseFragment implements SearchPrintAdapter.ItemClickListener {



    /**
     * Check marks for the three sort rows; each row click checks its own mark and clears the other
     * two.
     */
    @BindView(R.id.img_select1)
    ImageView imgSelect1;
    @BindView(R.id.lin_search1)
    LinearLayout linSearch1;
    @BindView(R.id.img_select2)
    ImageView imgSelect2;
    @BindView(R.id.lin_search2)
    LinearLayout linSearch2;
    @BindView(R.id.img_select3)
    ImageView imgSelect3;
    @BindView(R.id.lin_search3)
    LinearLayout linSearch3;
    /**
     * Sort drop-down, opened and closed from the sort header through search_lin and closed by any
     * sort-row choice or by opening the filter panel.
     */
    @BindView(R.id.search_zh_lin)
    LinearLayout searchZhLin;
    /**
     * Check marks for the two filter rows; selectType1 stands for type_phoneortitle 2 and
     * selectType2 for 1.
     */
    @BindView(R.id.select_type1)
    ImageView selectType1;
    @BindView(R.id.lin_searchtype1)
    LinearLayout linSearchtype1;
    @BindView(R.id.select_type2)
    ImageView selectType2;
    @BindView(R.id.lin_searchtype2)
    LinearLayout linSearchtype2;
    /**
     * Filter drop-down, toggled through type_search and closed by any filter-row choice or by
     * opening the sort panel.
     */
    @BindView(R.id.search_type_lin)
    LinearLayout searchTypeLin;
    /**
     * Shows the comment_count reported by the response followed by 次晒单, not the size of the loaded
     * list.
     */
    @BindView(R.id.search_goods_num)
    TextView searchGoodsNum;
    @BindView(R.id.sort_composite_lyout)
    RelativeLayout sortCompositeLyout;
    @BindView(R.id.sort_composite_txt)
    TextView sortCompositeTxt;
    @BindView(R.id.sort_price_draweev)
    ImageView sortPriceDraweev;
    @BindView(R.id.sort_price_layout)
    RelativeLayout sortPriceLayout;
    @BindView(R.id.sort_price_txt)
    TextView sortPriceTxt;
    @BindView(R.id.sort_salenum_lyout)
    RelativeLayout sortSalenumLyout;
    @BindView(R.id.sort_salenum_txt)
    TextView sortSalenumTxt;
    @BindView(R.id.sort_filter_drawwee)
    ImageView sortFilterDrawwee;
    @BindView(R.id.sort_filter_txt)
    TextView sortFilterTxt;
    @BindView(R.id.sort_filter_layout)
    RelativeLayout sortFilterLayout;
    /**
     * Made visible when a loader gets a null response and hidden on any non-null one.
     */
    @BindView(R.id.layout_nodatas)
    LinearLayout layoutNodatas;
    /**
     * Loading text stored by setDialog and shown inside progressDialog.
     */
    public String title;
    /**
     * True means the next tap on the sort header opens searchZhLin; every header tap flips it.
     */
    private Boolean search_lin = true;
    /**
     * Sent to typeSort; lin_searchtype1 sets 2 and lin_searchtype2 sets 1, and the filter header
     * uses it to choose which check mark to show.
     */
    private int type_phoneortitle = 2;
    /**
     * True means the next tap on the filter header opens searchTypeLin; every header tap flips it.
     */
    private Boolean type_search = true;
    /**
     * Sent to printSort; lin_search2 sets 0 and lin_search3 sets 1, and it starts at 0.
     */
    private int collect;
    /**
     * Request that last loaded the list: 0 category, 1 printSort, 2 typeSort. onLoadMore uses it.
     */
    private int sortMode;
    /**
     * Looked up with findViewById in onCreateView rather than bound by ButterKnife.
     */
    private PullLoadMoreRecyclerView mRecycleView;
    /**
     * Built in setDialog during onCreateView; every loader calls show() on it, so no load may
     * start before onCreateView has run.
     */
    public Dialog progressDialog;
    /**
     * One-based page sent with every request: set to 1 before a fresh load, raised by onLoadMore,
     * lowered again when a later page fails.
     */
    int mPageIndex = 1;
    SearchPrintAdapter mAdapter;
    /**
     * A page-1 response replaces this reference with the response's own list, so later pages are
     * appended to that list.
     */
    List<SearchPrintBean.CommentDataBean> goods_list = new ArrayList<>();
    /**
     * Host activity, set in initdata; every loader takes the search key from it.
     */
    SearchResultActivity searchResultActivity;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent; the fragment machinery attaches the returned view.
        View view = inflater.inflate(R.layout.search_print_frag, null, false);
        ButterKnife.bind(this, view);
        mRecycleView = (PullLoadMoreRecyclerView) view.findViewById(R.id.my_recycler_view);
        // Two columns in a staggered grid.
        mRecycleView.setStaggeredGridLayout(2);
        mRecycleView.setOnPullLoadMoreListener(new SearchPrintFragment.PullLoadMoreListener());
        // Creates progressDialog before anything can trigger a load.
        setDialog("加载中...");
        // Only sets up the adapter; the first load comes later from onHiddenChanged, a pull or a
        // click.
        initdata();
        return view;
    }

    private void initdata() {
        // Hides the first sort row, so the sort panel offers only the lin_search2 and lin_search3
        // choices.
        linSearch1.setVisibility(View.GONE);
        // Cast fails with ClassCastException unless the host is a SearchResultActivity.
        searchResultActivity = (SearchResultActivity) getActivity();
        mPageIndex = 1;
        mAdapter = new SearchPrintAdapter(getActivity(), this);
        mRecycleView.setAdapter(mAdapter);
    }

    /**
     * 获取晒单列表(搜索结果页面)
     */
    private void printSort() {
        // Recorded before the request, so onLoadMore repeats printSort even if this call fails.
        sortMode = 1;

        // Any exception thrown while the request is being set up is printed and swallowed.
        try {
            progressDialog.show();


            // Token and user_id fall back to an empty string when they are not stored.
            String Token = PreferencesUtils.getString(getContext(), "token", "");
            String mSearchkey = searchResultActivity.searchkey();
            String user_id = PreferencesUtils.getString(getContext(), "user_id", "");
            // Request carries the page, search key, token, user_id and collect flag.
            SPShopRequest.printSort(this.mPageIndex, mSearchkey, Token, user_id, collect, new SPSuccessListener() {
                @Override
                public void onRespone(String msg, Object response) {
                    progressDialog.dismiss();

                    mRecycleView.setPullLoadMoreCompleted();
                    // Null response shows the no-data layout and leaves the adapter's current list
                    // in place.
                    if (response == null) {
                        layoutNodatas.setVisibility(View.VISIBLE);
                        mRecycleView.setPullLoadMoreCompleted();
                    } else if (response != null) {
                        layoutNodatas.setVisibility(View.GONE);
                        mRecycleView.setPullLoadMoreCompleted();
                        if (goods_list != null) {
                            // Count shown comes from the response, independent of how many items
                            // have been loaded.
                            int searchNum = ((SearchPrintBean) response).getComment_count();//晒单数量
                            searchGoodsNum.setText(searchNum + "次晒单");
                            // Page 1 replaces the list; later pages append, so 10 items on page 1
                            // plus 10 on page 2 leave 20 in the adapter.
                            if (mPageIndex == 1) {
                                goods_list = ((SearchPrintBean) response).getComment_data();
                            } else {
                                goods_list.addAll(((SearchPrintBean) response).getComment_data());
                            }
                            // Adapter is given the full accumulated list on each response, not
                            // just the new page.
                            mAdapter.setData(goods_list);
                            mRecycleView.setPullLoadMoreCompleted();
                        }

                    }

                }
            }, new SPFailuredListener() {
                @Override
                public void onRespone(String msg, int errorCode) {
                    // A failure only closes the dialog and the pull indicator. The list stays as
                    // it was, and a failed load-more steps mPageIndex back.
                    progressDialog.dismiss();
                    mRecycleView.setPullLoadMoreCompleted();
                    if (mPageIndex > 1) {
                        mPageIndex--;
                    }
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取晒单列表(搜索结果页面--按照标题或者发表者搜索)！
     */
    private void typeSort() {
        // Recorded before the request, so onLoadMore repeats typeSort for later pages.
        sortMode = 2;

        try {
            progressDialog.show();
            String Token = PreferencesUtils.getString(getContext(), "token", "");
            String mSearchkey = searchResultActivity.searchkey();
            String user_id = PreferencesUtils.getString(getContext(), "user_id", "");
            // Same request shape as printSort, with type_phoneortitle in place of collect.
            SPShopRequest.typeSort(this.mPageIndex, mSearchkey, Token, user_id, type_phoneortitle, new SPSuccessListener() {
                @Override
                public void onRespone(String msg, Object response) {
                    progressDialog.dismiss();
                    if (response == null) {
                        layoutNodatas.setVisibility(View.VISIBLE);
                        mRecycleView.setPullLoadMoreCompleted();
                    } else if (response != null) {
                        layoutNodatas.setVisibility(View.GONE);
                        mRecycleView.setPullLoadMoreCompleted();
                        if (goods_list != null) {
                            int searchNum = ((SearchPrintBean) response).getComment_count();
                            searchGoodsNum.setText(searchNum + "次晒单");
                            // Same replace-or-append rule as printSort: page 1 replaces the list
                            // and later pages append.
                            if (mPageIndex == 1) {
                                goods_list = ((SearchPrintBean) response).getComment_data();
                            } else {
                                goods_list.addAll(((SearchPrintBean) response).getComment_data());
                            }
                            mAdapter.setData(goods_list);
                            mRecycleView.setPullLoadMoreCompleted();
                        }

                    }

                }
            }, new SPFailuredListener() {
                @Override
                public void onRespone(String msg, int errorCode) {
                    // As with printSort, a failure leaves the list untouched and a failed
                    // load-more steps mPageIndex back.
                    progressDialog.dismiss();
                    mRecycleView.setPullLoadMoreCompleted();
                    if (mPageIndex > 1) {
                        mPageIndex--;
                    }
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initSubView(View view) {

    }

    @Override
    public void initEvent() {

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reloads each time the fragment becomes visible, starting again from page 1.
        if (!hidden) {
            mPageIndex = 1;
            refreshData();
        }
    }

    @Override
    public void initData() {
    }

    /**
     * Category-filtered load; unlike the other two loaders it has no try block, so exceptions
     * reach the caller.
     */
    public void refreshData() {
        sortMode = 0;
        progressDialog.show();
        SearchResultActivity resultActivity = (SearchResultActivity) getActivity();

        String Token = PreferencesUtils.getString(getContext(), "token", "");
        String user_id = PreferencesUtils.getString(getContext(), "user_id", "");
        final String mSearchkey = searchResultActivity.searchkey();
        // getSund and getId must not return null, because the code below calls equals on both.
        final String id = resultActivity.getId();
        String comment_category_id = resultActivity.getSund();
        // Uses getSund unless it is "-1", then falls back to getId unless that is also "-1".
        // Example: sund "3", id "7" gives "3"; sund "-1", id "7" gives "7"; both "-1" sends "-1".
        if (comment_category_id.equals("-1")) {
            if (!id.equals("-1")) {
                comment_category_id = id;
            }
        }
        // Logs the raw getSund value, before the fallback to getId.
        Log.e("SearchPrintFragment", "classifyBean.getId()---:" + resultActivity.getSund());

        // Request carries the page, search key, token, user_id and chosen category id.
        SPShopRequest.searchResultPrintListWithPage(this.mPageIndex, mSearchkey, Token, user_id, comment_category_id, new SPSuccessListener() {
            @Override
            public void onRespone(String msg, Object response) {
                progressDialog.dismiss();
                if (response == null) {
                    layoutNodatas.setVisibility(View.VISIBLE);
                    mRecycleView.setPullLoadMoreCompleted();
                } else if (response != null) {
                    layoutNodatas.setVisibility(View.GONE);
                    mRecycleView.setPullLoadMoreCompleted();
                    if (goods_list != null) {
                        int searchNum = ((SearchPrintBean) response).getComment_count();//晒单数量
                        searchGoodsNum.setText(searchNum + "次晒单");
                        // Same replace-or-append rule: page 1 replaces goods_list and later pages
                        // add to it.
                        if (mPageIndex == 1) {
                            goods_list = ((SearchPrintBean) response).getComment_data();
                        } else {
                            goods_list.addAll(((SearchPrintBean) response).getComment_data());
                        }
                        mAdapter.setData(goods_list);
                        mRecycleView.setPullLoadMoreCompleted();
                    }

                }

            }
        }, new SPFailuredListener() {
            @Override
            public void onRespone(String msg, int errorCode) {
                // Same failure handling as the other two loaders: the list stays and a failed
                // later page steps mPageIndex back.
                progressDialog.dismiss();
                mRecycleView.setPullLoadMoreCompleted();
                if (mPageIndex > 1) {
                    mPageIndex--;
                }
            }
        });
    }


    @OnClick({R.id.sort_composite_lyout, R.id.sort_filter_layout, R.id.lin_search1, R.id.sort_composite_txt, R.id.lin_search2, R.id.lin_search3, R.id.lin_searchtype1, R.id.lin_searchtype2, R.id.sort_filter_txt, R.id.search_goods_num})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Sort header closes the filter panel and toggles the sort panel.
            case R.id.sort_composite_lyout:
                searchTypeLin.setVisibility(View.GONE);
                if (search_lin) {
                    searchZhLin.setVisibility(View.VISIBLE);
                    search_lin = false;
                } else {
                    searchZhLin.setVisibility(View.GONE);
                    search_lin = true;
                }
                break;
            // Filter header closes the sort panel, toggles the filter panel, and redraws the
            // filter check marks from type_phoneortitle.
            case R.id.sort_filter_layout:
                searchZhLin.setVisibility(View.GONE);
                if (type_search) {
                    searchTypeLin.setVisibility(View.VISIBLE);
                    type_search = false;
                } else {
                    searchTypeLin.setVisibility(View.GONE);
                    type_search = true;
                }
                if (type_phoneortitle == 2) {
                    selectType1.setImageResource(R.drawable.icon_checked);
                    selectType2.setImageResource(R.drawable.icon_checkno);
                } else if (type_phoneortitle == 1) {
                    selectType1.setImageResource(R.drawable.icon_checkno);
                    selectType2.setImageResource(R.drawable.icon_checked);
                }

                break;
            // Sort label toggles the same panel as the header, then sets the sort check marks by
            // matching the label text against three strings; if none match, the marks stay as they
            // are.
            case R.id.sort_composite_txt:

                searchTypeLin.setVisibility(View.GONE);
                if (search_lin) {
                    searchZhLin.setVisibility(View.VISIBLE);
                    search_lin = false;
                } else {
                    searchZhLin.setVisibility(View.GONE);
                    search_lin = true;
                }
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
            // Filter label toggles the filter panel like the header but does not redraw the filter
            // check marks.
            case R.id.sort_filter_txt:
                searchZhLin.setVisibility(View.GONE);
                if (type_search) {
                    searchTypeLin.setVisibility(View.VISIBLE);
                    type_search = false;
                } else {
                    searchTypeLin.setVisibility(View.GONE);
                    type_search = true;
                }

                break;
            case R.id.lin_search1:
                // Reloads through refreshData with the current mPageIndex, then marks row 1 and
                // sets the label.
                refreshData();
                imgSelect1.setImageResource(R.drawable.icon_checked);
                imgSelect2.setImageResource(R.drawable.icon_checkno);
                imgSelect3.setImageResource(R.drawable.icon_checkno);
                sortCompositeTxt.setText("综合排序");
                searchZhLin.setVisibility(View.GONE);
                break;
            // Time sort: collect 0, restart at page 1, then load through printSort.
            case R.id.lin_search2:
                imgSelect1.setImageResource(R.drawable.icon_checkno);
                imgSelect2.setImageResource(R.drawable.icon_checked);
                imgSelect3.setImageResource(R.drawable.icon_checkno);
                sortCompositeTxt.setText("时间排序");
                searchZhLin.setVisibility(View.GONE);
                collect = 0;
                mPageIndex = 1;
                printSort();
                break;
            // Same as row 2 with collect 1.
            case R.id.lin_search3:
                imgSelect1.setImageResource(R.drawable.icon_checkno);
                imgSelect2.setImageResource(R.drawable.icon_checkno);
                imgSelect3.setImageResource(R.drawable.icon_checked);
                sortCompositeTxt.setText("热度排序");
                searchZhLin.setVisibility(View.GONE);
                collect = 1;
                mPageIndex = 1;
                printSort();
                break;
            // Filter rows set type_phoneortitle to 2 here or 1 below, restart at page 1 and load
            // through typeSort.
            case R.id.lin_searchtype1:
                selectType1.setImageResource(R.drawable.icon_checked);
                selectType2.setImageResource(R.drawable.icon_checkno);
                searchTypeLin.setVisibility(View.GONE);
                type_phoneortitle = 2;
                mPageIndex = 1;
                typeSort();
                break;
            case R.id.lin_searchtype2:
                selectType1.setImageResource(R.drawable.icon_checkno);
                selectType2.setImageResource(R.drawable.icon_checked);
                searchTypeLin.setVisibility(View.GONE);
                type_phoneortitle = 1;
                mPageIndex = 1;
                typeSort();
                break;
        }
    }


    /**
     * Builds the loading dialog once per view creation and stores title in the field.
     */
    private void setDialog(String title) {
        this.title = title;
        progressDialog = new Dialog(getContext(), R.style.progress_dialog);
        progressDialog.setContentView(R.layout.dialog_commom);
        // Back key or an outside tap can close the dialog while a request is still running.
        progressDialog.setCancelable(true);
        // Transparent window background, so only the dialog_commom layout is visible.
        progressDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        TextView msg = (TextView) progressDialog.findViewById(R.id.id_tv_loadingmsg);
        msg.setText(title);
    }

    /**
     * Pull-down resets to page 1 through refreshData, and pull-up requests the next page through
     * the request that loaded the list.
     */
    class PullLoadMoreListener implements PullLoadMoreRecyclerView.PullLoadMoreListener {
        @Override
        public void onRefresh() {
            // Pull-down always goes back to the category load, whichever loader filled the list
            // before.
            mPageIndex = 1;
            refreshData();
        }

        @Override
        public void onLoadMore() {
            // Moves to the next page (1 → 2 → 3) through the request that loaded the list.
            mPageIndex++;
            // sortMode 0, or any value other than 1 or 2, falls through to refreshData.
            if (sortMode == 1) {
                printSort();
            } else if (sortMode == 2) {
                typeSort();
            } else {
                refreshData();
            }
        }
    }

    /**
     * Opens SunDetailActivity for the tapped item, passing its comment id under the "comment"
     * extra.
     */
    @Override
    public void onItemClickListener(SearchPrintBean.CommentDataBean product) {
        Intent intent = new Intent(getActivity(), SunDetailActivity.class);
        intent.putExtra("comment", product.getComment_id());
        startActivity(intent);
    }


}
