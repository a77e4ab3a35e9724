/*
 * Shows a travel screen made of an auto-playing banner of promotions, a fixed, non-scrolling list
 * of travel goods, and entry tiles that open other screens. The banner and the goods list each
 * come from their own asynchronous request. initData starts both requests, and it runs again each
 * time the fragment is un-hidden. The goods list reaches the screen through one shared list that
 * initEvent hands to the adapter. The success callback refills that list in place. Banner taps are
 * routed by each banner's type. The ButterKnife unbinder taken in onCreateView is released in
 * onDestroyView.
 */
package com.dorromex.taifushop.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dorromex.taifushop.R;
import com.dorromex.taifushop.activity.login.LoginActivity;
import com.dorromex.taifushop.activity.ourseting.CustomWebActivity;
import com.dorromex.taifushop.activity.ourseting.TravelAllActivity;
import com.dorromex.taifushop.activity.shop.SPProductDetailActivity_;
import com.dorromex.taifushop.activity.shop.TravelAdapter;
import com.dorromex.taifushop.http.base.SPFailuredListener;
import com.dorromex.taifushop.http.base.SPSuccessListener;
import com.dorromex.taifushop.http.home.SPHomeRequest;
import com.dorromex.taifushop.http.shop.SPShopRequest;
import com.dorromex.taifushop.model.SearchGoodBean;
import com.dorromex.taifushop.model.home.HomeBannerBean;
import com.dorromex.taifushop.utils.PreferencesUtils;
import com.dorromex.taifushop.view.GlideImageLoader;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

public class TravelFragment extends SPBaseFragment {


    /**
     * Set by the view binding and set back to null on unbind, which is why getBanner checks it
     * before building the carousel.
     */
    @BindView(R.id.mybanner)
    Banner mybanner;
    Unbinder unbinder;
    @BindView(R.id.ll_guding)
    LinearLayout ll_guding;//固定线路
    @BindView(R.id.ll_siren)
    LinearLayout ll_siren;//私人订制
    @BindView(R.id.ll_tuijian)
    LinearLayout ll_tuijian;//推荐路线
    @BindView(R.id.my_recycler_view)
    RecyclerView my_recycler_view;

    /**
     * None of these request parameters are changed anywhere in this class, so every list request
     * asks for the same first page with the same filters.
     */
    private int page = 1;
    private int typeId = 7;
    private String sort = "-1";
    private String spec_name = "-1";
    private String sort_asc = "-1";
    private String brand_id = "-1";

    /**
     * This one list instance is shared with the adapter, so a response must refill it in place
     * rather than replace it.
     */
    private List<SearchGoodBean.GoodsListBean> dataList = new ArrayList<>();

    private TravelAdapter adapter;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_travel, null, false);
        // Binding happens before super.init(view), so the annotated fields are already set by the
        // time that call returns.
        unbinder = ButterKnife.bind(this, view);
        super.init(view);
        return view;
    }

    @Override
    public void initSubView(View view) {
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Each time the fragment becomes visible again, both requests run anew, so the list is
        // replaced and the banner is rebuilt.
        if (hidden == false) {
            initData();
        }
    }

    @Override
    public void initEvent() {
        // The adapter wraps dataList itself, so getTravelList's clear/addAll shows up after
        // notifyDataSetChanged.
        adapter = new TravelAdapter(dataList, getContext());
        my_recycler_view.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                //禁止滚动
                return false;
            }
        });
        my_recycler_view.setAdapter(adapter);
    }


    @Override
    public void initData() {
        getTravelList();
        getBanner();
    }

    private void getTravelList() {
        // The success and failure callbacks both hide this toast again.
        showLoadingSmallToast();
        SPShopRequest.travelListWithPage(page, String.valueOf(typeId), sort, sort_asc, spec_name, brand_id, "1", new SPSuccessListener() {
            @Override
            public void onRespone(String msg, Object response) {
                hideLoadingSmallToast();
                SearchGoodBean searchGoodsBean = (SearchGoodBean) response;
                // Only a non-empty result replaces the list. A null body or an empty goods list
                // leaves the previously shown items in place.
                if (searchGoodsBean != null && searchGoodsBean.getGoods_list() != null && searchGoodsBean.getGoods_list().size() > 0) {
                    dataList.clear();
                    dataList.addAll(searchGoodsBean.getGoods_list());
                    adapter.setNewData(dataList);
                    adapter.notifyDataSetChanged();
                }
            }
        }, new SPFailuredListener() {
            @Override
            public void onRespone(String msg, int errorCode) {
                hideLoadingSmallToast();
                // The token check sits inside the non-empty-message branch, so errorCode -2 with
                // an empty message shows nothing and does not go to login.
                if (!TextUtils.isEmpty(msg)) {
                    showToast(msg);
                    // token invalid: clear it and go to login
                    if (msg.equals(getString(R.string.token)) || errorCode == -2) {
                        Intent intent = new Intent(getContext(), LoginActivity.class);
                        // The stored token is blanked before the login screen opens, so later
                        // requests no longer send the rejected value.
                        PreferencesUtils.putString(getContext(), "token", "");
                        startActivity(intent);
                    }
                }
            }
        });
    }

    private void getBanner() {
        SPHomeRequest.getBannerData(String.valueOf(3), new SPSuccessListener() {
            @Override
            public void onRespone(String msg, Object response) {
                final List<HomeBannerBean> bn = (List<HomeBannerBean>) response;
                // Skips an empty banner list, and also skips a response that arrives after the
                // views were unbound and mybanner became null.
                if (bn.size() > 0 && mybanner != null) {
                    banner(bn);
                }
            }
        }, new SPFailuredListener() {
            @Override
            public void onRespone(String msg, int errorCode) {
                showToast(msg);

            }
        });

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * ll_guding opens the travel list with id "7" and the "is_travel" tag. ll_siren opens product
     * detail for goods ID "7" with its own fromTag.
     */
    @OnClick({R.id.ll_guding, R.id.ll_siren, R.id.ll_tuijian})
    public void onViewClick(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.ll_guding:
                intent.setClass(getContext(), TravelAllActivity.class);
                intent.putExtra("useid", "7");
                intent.putExtra("tittle", "固定路线");
                intent.putExtra("fromtag", "is_travel");
                startActivity(intent);
                break;
            case R.id.ll_siren:
                intent.setClass(getContext(), SPProductDetailActivity_.class);
                intent.putExtra("goodsID", "7");
                intent.putExtra("fromTag", "travel_sirendingzhi");
                startActivity(intent);
                break;

        }
    }


    /**
     * Builds an image list and a title list whose indexes match banenerBeans, so a click position
     * can be mapped straight back to its bean.
     */
    public void banner(final List<HomeBannerBean> banenerBeans) {
        List<String> images = new ArrayList<>();
        List<String> titles = new ArrayList<>();

        for (int i = 0; i < banenerBeans.size(); i++) {
            HomeBannerBean bannerBean = banenerBeans.get(i);
            String path = bannerBean.getPhoto_path();
            // Full URLs are used as-is. A relative path such as "img/a.jpg" gets the shop's base
            // address put in front of it.
            if (path.contains("http")) {
                images.add(path);
            } else {
                images.add("http://shop.example/" + path);
            }
            titles.add(bannerBean.getTitle());
        }
        mybanner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        mybanner.setImageLoader(new GlideImageLoader());
        mybanner.setImages(images);
        mybanner.setBannerAnimation(Transformer.DepthPage);
        mybanner.setBannerTitles(titles);
        mybanner.isAutoPlay(true);
        // Each slide stays for 8000 ms, which is 8 seconds, before auto-play moves on.
        mybanner.setDelayTime(8000);
        mybanner.setIndicatorGravity(6);
        mybanner.start();
        mybanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // The position indexes the same list the images were built from, one image per
                // bean in order.
                HomeBannerBean bannerBean = banenerBeans.get(position);
                goActvity(bannerBean, bannerBean.getType());

            }
        });
    }

    /**
     * Types 1 and 4 open the web page at the bean's url and pass its outside id as goods_id. Type
     * 3 opens product detail using that outside id as the goods ID. Any other type starts nothing.
     */
    private void goActvity(HomeBannerBean bannerBean, int type) {
        Intent i = new Intent();
        if (type == 1 || type == 4) {
            i.setClass(getActivity(), CustomWebActivity.class);
            i.putExtra("title", "详情");
            i.putExtra("url", bannerBean.getUrl());
            i.putExtra("goods_id", bannerBean.getLink_outside_id());
            startActivity(i);
        } else if (type == 3) {
            String goodsID = bannerBean.getLink_outside_id();
            i.setClass(getActivity(), SPProductDetailActivity_.class);
            i.putExtra("goodsID", goodsID);
            startActivity(i);
        }
    }
}
