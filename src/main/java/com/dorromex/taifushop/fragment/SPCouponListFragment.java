/*
 * Shows a pull-to-refresh, load-more list of coupons of one type, chosen with setType and paged by
 * mPageIndex starting at 1. A pull resets the page to 1 and refreshData replaces the list with
 * that page, while a load-more advances the page and loadMoreData appends it to coupons before
 * passing the whole list to the adapter. Because initData is empty, nothing loads until loadData
 * is called or the user pulls.
 */
package com.dorromex.taifushop.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.chanven.lib.cptr.PtrClassicFrameLayout;
import com.chanven.lib.cptr.PtrDefaultHandler;
import com.chanven.lib.cptr.PtrFrameLayout;
import com.chanven.lib.cptr.loadmore.OnLoadMoreListener;
import com.dorromex.taifushop.R;
import com.dorromex.taifushop.activity.person.SPCouponListActivity;
import com.dorromex.taifushop.adapter.SPCouponListAdapter;
import com.dorromex.taifushop.http.base.SPFailuredListener;
import com.dorromex.taifushop.http.base.SPSuccessListener;
import com.dorromex.taifushop.http.person.SPPersonRequest;
import com.dorromex.taifushop.model.shop.SPCoupon;

import java.util.ArrayList;
import java.util.List;

public class SPCouponListFragment extends SPBaseFragment {
    private String TAG = "SPCouponListFragment";

    private Context mContext;
    ListView listView;
    SPCouponListAdapter mAdapter;
    PtrClassicFrameLayout ptrClassicFrameLayout;
    List<SPCoupon> coupons;
    boolean mIsMaxPage;
    int mPageIndex = 1;
    private int mType;

    /**
     * Cleared by setType and onCreateView and set true once refreshData gets a successful
     * response, so it tells whether a refresh for the current type has completed since then.
     */
    boolean hasLoadData = false;

    /**
     * Nothing is fetched here; the next loadData or pull uses the new type.
     */
    public void setType(int type) {
        mType = type;
        hasLoadData = false;
        if (mAdapter != null) {
            mAdapter.setType(mType);
        }
    }


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.mContext = activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        hasLoadData = false;

        View view = inflater.inflate(R.layout.person_coupon_fragment_view, null, false);
        // The adapter takes the current mType, so a setType call made before this point reaches
        // the adapter through the constructor, and later calls reach it through mAdapter.setType.
        mAdapter = new SPCouponListAdapter(getActivity(), mType);
        initSubView(view);

        return view;
    }

    /**
     * Fetches the current mPageIndex without resetting it; only a pull resets the page to 1.
     */
    public void loadData() {
        refreshData();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void initEvent() {

    }


    @Override
    public void initData() {

    }

    @Override
    public void initSubView(View view) {
        ptrClassicFrameLayout = (PtrClassicFrameLayout) view.findViewById(R.id.coupon_list_view_frame);
        listView = (ListView) view.findViewById(R.id.coupon_listv);
        listView.setAdapter(mAdapter);

        ptrClassicFrameLayout.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // A pull discards the accumulated list and restarts paging from page 1 before
                // fetching.
                coupons = new ArrayList<>();
                mPageIndex = 1;
                refreshData();
            }
        });

        ptrClassicFrameLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void loadMore() {
                mPageIndex++;
                loadMoreData();

            }
        });

    }

    /**
     * On success, null data with the message "-100" or "-101" shows one of two notices and leaves
     * the list unchanged, while any non-null data replaces coupons and re-enables load-more. In
     * every success case the loading toast is hidden, hasLoadData becomes true and the pull
     * indicator stops; on failure load-more is disabled and the indicator stops.
     */
    public void refreshData() {
        // The failure listener is built with the host activity, so the fragment must be hosted by
        // SPCouponListActivity, or this cast throws ClassCastException.
        SPCouponListActivity couponListActivity = (SPCouponListActivity) getActivity();
        SPPersonRequest.getCouponListWithType(mType, mPageIndex, new SPSuccessListener() {
            @Override
            public void onRespone(String successMsg, Object data) {
                if (data == null & successMsg.equals("-100")) {
                    showToast("暂无更多");
                } else if (data == null & successMsg.equals("-101")) {
                    showToast("暂无数据");
                } else {
                    if (data != null) {
                        coupons = (List<SPCoupon>) data;
                        mAdapter.setData(coupons);
                        ptrClassicFrameLayout.setLoadMoreEnable(true);
                    }
                }
                hideLoadingToast();
                hasLoadData = true;
                ptrClassicFrameLayout.refreshComplete();
            }
        }, new SPFailuredListener(couponListActivity) {
            @Override
            public void onRespone(String failuredMsg, int errorType) {
                ptrClassicFrameLayout.setLoadMoreEnable(false);
                ptrClassicFrameLayout.refreshComplete();
            }
        });
    }

    public void loadMoreData() {
        SPPersonRequest.getCouponListWithType(mType, mPageIndex, new SPSuccessListener() {
            @Override
            public void onRespone(String successMsg, Object data) {
                if (data == null & successMsg.equals("-100")) {
                    showToast("暂无更多");
                } else if (data == null & successMsg.equals("-101")) {
                    showToast("暂无数据");
                } else {
                    if (data != null) {
                        // This page's response is appended to the list already shown.
                        if (coupons == null) {
                            coupons = new ArrayList<>();
                        }
                        coupons.addAll((List<SPCoupon>) data);
                        mAdapter.setData(coupons);
                        ptrClassicFrameLayout.setLoadMoreEnable(true);

                    }

                }
                // Runs on every success path, including the two notice cases, and the failure
                // callback also calls it, so the footer always leaves its loading state.
                ptrClassicFrameLayout.loadMoreComplete(true);
                hideLoadingToast();
            }
        }, new SPFailuredListener() {
            @Override
            public void onRespone(String failuredMsg, int errorType) {
                showToast(failuredMsg);
                // Undoes the increment from loadMore so the same page is asked for again; for
                // example, a failed page 3 leaves mPageIndex at 2, and the next load-more requests
                // page 3 again.
                mPageIndex--;
                ptrClassicFrameLayout.loadMoreComplete(true);
            }
        });
    }

}
