/*
 * Builds a page with an image carousel on top and two vertical lists below it, filled by two
 * requests that are started together but do not wait on each other. onCreateView inflates and
 * binds the view, initEvent connects each list to its adapter and backing list, and initData sends
 * both requests; initData runs again whenever the fragment becomes visible after being hidden. A
 * single list response is split into its pension and club parts, one per list. Banner clicks are
 * routed by each banner's type to a web page or a product detail screen, and the two header rows
 * open their own list screens.
 */
package com.dorromex.taifushop.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dorromex.taifushop.R;
import com.dorromex.taifushop.activity.ourseting.CustomWebActivity;
import com.dorromex.taifushop.activity.ourseting.HomeMedicalActivity;
import com.dorromex.taifushop.activity.ourseting.OldPensionListActivity;
import com.dorromex.taifushop.activity.shop.OldPensionAdapter;
import com.dorromex.taifushop.activity.shop.SPProductDetailActivity_;
import com.dorromex.taifushop.http.base.SPFailuredListener;
import com.dorromex.taifushop.http.base.SPSuccessListener;
import com.dorromex.taifushop.http.home.SPHomeRequest;
import com.dorromex.taifushop.http.shop.SPShopRequest;
import com.dorromex.taifushop.model.DynamicBean;
import com.dorromex.taifushop.model.OldPensionBean;
import com.dorromex.taifushop.model.home.HomeBannerBean;
import com.dorromex.taifushop.view.GlideImageLoader;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

public class PensionFragment extends SPBaseFragment {
    /**
     * Returned by ButterKnife.bind and released in onDestroyView, after which the bound view
     * fields are null.
     */
    Unbinder unbinder;
    @BindView(R.id.mybanner)
    Banner mybanner;
    @BindView(R.id.ll_yanglaoyaun)
    LinearLayout ll_yanglaoyaun;
    @BindView(R.id.my_recycler_view)
    RecyclerView my_recycler_view;
    @BindView(R.id.ll_huisuo)
    LinearLayout ll_huisuo;
    @BindView(R.id.my_recycler_view_huisuo)
    RecyclerView my_recycler_view_huisuo;
    private OldPensionAdapter oldPensionAdapter;
    private OldPensionAdapter huisuoAdapter;
    /**
     * Backing lists for the two adapters; they are never reassigned, only cleared and refilled, so
     * the instances handed to the adapters in initEvent stay the ones that get updated.
     */
    private ArrayList<DynamicBean> pensonList = new ArrayList<>();
    private ArrayList<DynamicBean> huisuoList = new ArrayList<>();


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_oldpension,null,false);
        // Binding happens first so the annotated view fields are already set when super.init
        // receives the view.
        unbinder = ButterKnife.bind(this, view);
        super.init(view);
        return view;
    }

    @Override
    public void initSubView(View _view) {

    }

    @Override
    public void initEvent() {
        oldPensionAdapter = new OldPensionAdapter(pensonList, getContext());
        huisuoAdapter = new OldPensionAdapter(huisuoList, getContext());
        // Vertical scrolling is switched off in both layout managers, so neither list scrolls on
        // its own and scrolling is left to the views that contain them.
        my_recycler_view.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }

        });
        my_recycler_view.setAdapter(oldPensionAdapter);
        my_recycler_view_huisuo.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }

        });
        my_recycler_view_huisuo.setAdapter(huisuoAdapter);
    }

    @Override
    public void initData() {
        getData();
        getBanner();
    }

    /**
     * Shows the small loading indicator and hides it in whichever callback runs; the adapters from
     * initEvent must already exist, because the success callback notifies them. On failure the
     * lists keep their previous rows and only the message is shown.
     */
    private void getData() {
        showLoadingSmallToast();
        SPShopRequest.oldPensionList(new SPSuccessListener() {
            @Override
            public void onRespone(String msg, Object data) {
                hideLoadingSmallToast();
                OldPensionBean bean = (OldPensionBean) data;
                // Cleared before adding, so a reload from onHiddenChanged replaces the rows
                // instead of appending a second copy.
                pensonList.clear();
                huisuoList.clear();
                pensonList.addAll(bean.getPension());
                huisuoList.addAll(bean.getClub());
                oldPensionAdapter.notifyDataSetChanged();
                huisuoAdapter.notifyDataSetChanged();
            }
        }, new SPFailuredListener() {
            @Override
            public void onRespone(String msg, int errorType) {
                hideLoadingSmallToast();
                showToast(msg);
            }
        });
    }

    /**
     * 获取banner
     */
    private void getBanner() {
        SPHomeRequest.getBannerData(String.valueOf(4), new SPSuccessListener() {
            @Override
            public void onRespone(String s, Object o) {
                List<HomeBannerBean> bn = (List<HomeBannerBean>) o;
                // An empty result leaves the carousel as it was, and a null mybanner means
                // onDestroyView has already unbound the view, so a late response is dropped rather
                // than touching a destroyed view.
                if (bn.size() > 0 && mybanner != null) {
                    banner(bn);
                }
            }
        }, new SPFailuredListener() {
            @Override
            public void onRespone(String s, int i) {
                showToast(s);
            }
        });
    }

    /**
     * Both targets receive the same two extra keys, with tag 0 for the ll_yanglaoyaun row and tag
     * 1 for the ll_huisuo row.
     */
    @OnClick({R.id.ll_yanglaoyaun, R.id.ll_huisuo})
    public void onViewClick(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.ll_yanglaoyaun:
                intent.setClass(getContext(), OldPensionListActivity.class);
                intent.putExtra("tittle", "养老院");
                intent.putExtra("tag", 0);
                startActivity(intent);
                break;
            case R.id.ll_huisuo:
                intent.setClass(getContext(), HomeMedicalActivity.class);
                intent.putExtra("tittle", "医疗健康");
                intent.putExtra("tag", 1);
                startActivity(intent);
                break;

        }
    }

    /**
     * Runs when the fragment is shown or hidden through a fragment transaction; each time it
     * becomes visible again, both requests are sent afresh.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            initData();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound fields and detaches the click listeners; calling unbind a second time
        // on the same binding throws IllegalStateException.
        unbinder.unbind();
    }

    /**
     * Turns the entries into parallel URL and title lists, one pair per entry and in the same
     * order. It then configures and starts the carousel and installs a click listener that maps a
     * clicked position back to its entry.
     */
    public void banner(final List<HomeBannerBean> banenerBeans) {
        List<String> imageUrlList = new ArrayList<>();
        List<String> listtitle = new ArrayList<>();
        for (int i = 0; i < banenerBeans.size(); i++) {
            HomeBannerBean bannerBean = banenerBeans.get(i);
            String image_url = bannerBean.getPhoto_path();

            // A path that contains "http" is used as given, and any other path is appended to a
            // fixed site prefix; for example, "img/a.jpg" becomes that prefix followed by
            // "img/a.jpg".
            if (image_url.contains("http")) {
                imageUrlList.add(image_url);
            } else {
                imageUrlList.add("http://shop.example/" + image_url);
            }
            listtitle.add(bannerBean.getTitle());
        }

        mybanner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        mybanner.setImageLoader(new GlideImageLoader());
        //设置图片集合
        mybanner.setImages(imageUrlList);
        mybanner.setBannerAnimation(Transformer.DepthPage);
        //设置标题集合（当banner样式有显示title时）
        mybanner.setBannerTitles(listtitle);
        //设置自动轮播，默认为true
        mybanner.isAutoPlay(true);
        //设置轮播时间
        mybanner.setDelayTime(8000);
        mybanner.setIndicatorGravity(BannerConfig.CENTER);
        mybanner.start();

        mybanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // Positions match indices in banenerBeans because exactly one image was added per
                // entry, in order.
                HomeBannerBean banenerBean = banenerBeans.get(position);
                int type = banenerBean.getType();
                goActvity(banenerBean, type);
            }
        });
    }

    /**
     * Types 1 and 4 open a web page with the banner's url and outside id, and type 3 opens the
     * product detail screen for that id. Any other type does nothing, because the switch has no
     * default.
     */
    private void goActvity(HomeBannerBean banenerBean, int type) {
        Intent i = new Intent();
        switch (type) {
            case 1:
            case 4:
                i.setClass(getActivity(), CustomWebActivity.class);
                String memeber_title = "详情";
                i.putExtra("title", memeber_title);
                i.putExtra("url", banenerBean.getUrl());
                i.putExtra("goods_id", banenerBean.getLink_outside_id());
                startActivity(i);
                break;
            case 3:
                String goodsID = banenerBean.getLink_outside_id();
                i.setClass(getActivity(), SPProductDetailActivity_.class);
                i.putExtra("goodsID", goodsID);
                startActivity(i);
                break;
        }
    }
}
