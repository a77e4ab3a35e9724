/*
 * Shows a two-column, pull-to-refresh product grid with a use/brand tab pair and a sort button
 * that opens a bottom popup. Its pages come from SPHomeRequest.getMyFavouritePageData. onCreate
 * sets the layout and binds the views; findViews then builds the grid, attaches the adapter and
 * pull listener, and requests page 1. The field mCount is the page number shared by the pull
 * listener and the request callbacks: refresh resets it to 1, load-more raises it before
 * requesting, and a failed request lowers it again. Clicks reach the two annotated onClick
 * methods.
 */
package com.dorromex.taifushop.activity.ourseting;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorromex.taifushop.BaseActivity;
import com.dorromex.taifushop.R;
import com.dorromex.taifushop.SPMainActivity;
import com.dorromex.taifushop.activity.login.LoginActivity;
import com.dorromex.taifushop.adapter.ProductDisplayAdapter;
import com.dorromex.taifushop.http.base.SPFailuredListener;
import com.dorromex.taifushop.http.base.SPSuccessListener;
import com.dorromex.taifushop.http.home.SPHomeRequest;
import com.dorromex.taifushop.model.home.GoodsListbean;
import com.dorromex.taifushop.utils.PreferencesUtils;
import com.dorromex.taifushop.utils.SPDialogUtils;
import com.dorromex.taifushop.utils.SysApplication;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class ProductDisplayActivity extends BaseActivity   {

    private List<String> mLists = new ArrayList<>();
    /**
     * Page number of the latest request. It starts at 1 and cannot fall below 1, because the
     * failure path only decrements values above 1.
     */
    private int mCount = 1;
    private ProductDisplayAdapter adapter;
    private RecyclerView mRecyclerView;

    @BindView(R.id.btnLeft)
    ImageView btnLeft;
    @BindView(R.id.tvTitle)
    EditText tvTitle;
    @BindView(R.id.m_del)
    ImageView mDel;
    @BindView(R.id.tv_use)
    TextView tvUse;
    @BindView(R.id.v_use)
    View vUse;
    @BindView(R.id.ll_use)
    LinearLayout llUse;
    @BindView(R.id.tv_brand)
    TextView tvBrand;
    @BindView(R.id.v_brand)
    View vBrand;
    @BindView(R.id.ll_brand)
    LinearLayout llBrand;
    @BindView(R.id.m_ware_num)
    TextView mWareNum;
    @BindView(R.id.m_sort)
    TextView mSort;
    @BindView(R.id.m_filter)
    TextView mFilter;
    @BindView(R.id.pullLoadMoreRecyclerView)
    PullLoadMoreRecyclerView mPullLoadMoreRecyclerView;
    @BindView(R.id.m_ll)
    LinearLayout mLl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before ButterKnife.bind, which looks up the annotated
        // fields in it; findViews relies on those fields.
        setContentView(R.layout.activity_product);
        SysApplication.getInstance().addActivity(this);
        ButterKnife.bind(this);

        findViews();
        initDatas();
        initLinster();
    }

    @Override
    protected void findViews() {
        tvTitle.setText("商品");
        // Two columns. The adapter and pull listener are set before getData, so its callbacks have
        // an adapter to fill and a loading state to end.
        mPullLoadMoreRecyclerView.setGridLayout(2);
        adapter = new ProductDisplayAdapter(this);
        mPullLoadMoreRecyclerView.setAdapter(adapter);
        mPullLoadMoreRecyclerView.setOnPullLoadMoreListener(new PullLoadMoreListener());
        getData();

    }

    @Override
    protected void initDatas() {


        initLinster();
    }

    @Override
    protected void initLinster() {

    }

    /**
     * Loads page mCount. An empty or non-list response leaves the adapter unchanged; every answer
     * ends the pull or load-more state.
     */
    private void getData(){
        SPHomeRequest.getMyFavouritePageData(mCount, new SPSuccessListener() {

            private List<GoodsListbean> mMyLike;

            @Override
            public void onRespone(String msg, Object response) {
                mPullLoadMoreRecyclerView.setPullLoadMoreCompleted();
                // Only a non-empty ArrayList reaches the adapter; the unchecked cast assumes its
                // elements are GoodsListbean.
                if (response != null && response instanceof ArrayList){
                    if (((ArrayList) response).size() >0 ) {
                        mMyLike = (List<GoodsListbean>) response;
                        adapter.setData(mMyLike);
                    }
                }

            }
        }, new SPFailuredListener() {
            @Override
            public void onRespone(String msg, int errorCode) {
                // A message equal to the token string resource, or error code -2, is handled as a
                // login problem: the stored token is blanked and LoginActivity is started, while
                // this screen stays on the stack.
                if (msg.equals(getString(R.string.token)) || errorCode == -2) {
                    Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
                    PreferencesUtils.putString(getApplicationContext(), "token", "");
                    startActivity(intent);
                }
                // The toast takes its context from SPMainActivity.getmInstance(), not from this
                // activity.
                SPDialogUtils.showToast(SPMainActivity.getmInstance(), msg);
                // Undoes the increment from onLoadMore so the next load-more asks for the same
                // page again. A failed page 3 sets mCount back to 2; a failed page 1 leaves it at
                // 1.
                if (mCount > 1) {
                    mCount--;
                }
                mPullLoadMoreRecyclerView.setPullLoadMoreCompleted();
            }
        });
    }

    @OnClick({R.id.btnLeft, R.id.m_del, R.id.ll_use, R.id.ll_brand, R.id.m_sort, R.id.m_filter})
    public void onClick(View view) {
        // btnLeft closes the screen. ll_use and ll_brand move the highlight between the two tabs
        // by swapping text colours (#ef0049 for the chosen tab, #333333 for the other) and which
        // indicator view is visible. m_del and m_filter have no case, so their clicks change
        // nothing.
        switch ( view.getId() ) {
            case R.id.btnLeft:
                finish();
                break;
            case R.id.ll_use:
                tvUse.setTextColor(Color.parseColor("#ef0049"));
                vUse.setVisibility(View.VISIBLE);
                vBrand.setVisibility(View.INVISIBLE);
                tvBrand.setTextColor(Color.parseColor("#333333"));
                break;
            case R.id.ll_brand:
                tvBrand.setTextColor(Color.parseColor("#ef0049"));
                vUse.setVisibility(View.INVISIBLE);
                vBrand.setVisibility(View.VISIBLE);
                tvUse.setTextColor(Color.parseColor("#333333"));
                break;
            case R.id.m_sort:
                // The PopupWindows constructor shows the popup itself, anchored at the bottom of
                // mLl, so creating it is enough.
                PopupWindows popupWindows = new PopupWindows(this, mLl);
                break;
        }
    }

    /**
     * Clears the shown items and rewinds to page 1; onRefresh calls this before getData so page 1
     * fills an empty adapter.
     */
    private void setRefresh(){
        adapter.clearData();
        mCount =1;
    }

    /**
     * The binding for btnLeft calls both onClick(View) and this method on each click.
     */
    @OnClick(R.id.btnLeft)
    public void onClick() {
        finish();
    }

    class PullLoadMoreListener implements PullLoadMoreRecyclerView.PullLoadMoreListener {

        @Override
        public void onRefresh() {
            setRefresh();
            getData();
        }
        @Override
        public void onLoadMore() {
            mCount +=1;
            getData();
        }
    }
    /**
     * A full-screen popup that shows itself from its constructor. Because it is neither focusable
     * nor outside-touchable, it closes only through the back view or one of the three buttons, and
     * each of them just dismisses it.
     */
    public class PopupWindows extends PopupWindow {

        public PopupWindows(Context mContext, View parent) {
            View view = View.inflate(mContext, R.layout.items_popupwindow, null);
            // The whole content fades in while the ll_popup panel slides in with push_bottom_in_2.
            view.startAnimation(AnimationUtils.loadAnimation(mContext,
                    R.anim.fade_ins));
            LinearLayout ll_popup = (LinearLayout) view
                    .findViewById(R.id.ll_popup);
            ll_popup.startAnimation(AnimationUtils.loadAnimation(mContext,
                    R.anim.push_bottom_in_2));

            setWidth(LayoutParams.FILL_PARENT);
            setHeight(LayoutParams.FILL_PARENT);
            setFocusable(false);
            setOutsideTouchable(false);
            setContentView(view);
            showAtLocation(parent, Gravity.BOTTOM, 0, 0);
            update();

            Button bt1 = (Button) view.findViewById(R.id.item_popupwindows_camera);
            Button bt2 = (Button) view
                    .findViewById(R.id.item_popupwindows_Photo);
            Button bt3 = (Button) view
                    .findViewById(R.id.item_popupwindows_cancel);
            View backview = view.findViewById(R.id.back_view);
            backview.setOnClickListener(new View.OnClickListener() {

                public void onClick(View v) {
                    dismiss();
                }
            });
            bt1.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    dismiss();
                }
            });
            bt2.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    dismiss();
                }
            });
            bt3.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    dismiss();
                }
            });

        }
    }

}
