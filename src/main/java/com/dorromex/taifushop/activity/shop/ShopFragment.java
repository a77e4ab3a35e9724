/*
 * Builds the shop home screen: a pull-to-refresh list of recommended brands whose header holds a
 * banner carousel, a category grid, a horizontal strip of time-limited goods, a promo section of
 * up to two items and two ad images. getNetData fills it on each pull and each time the fragment
 * is shown again. Banner, category and recommended data go through the ShopContract presenter and
 * come back into this class's View callbacks, while the time-limited and promo requests call
 * SPHomeRequest directly and fill their adapters in their own listeners. The header views are
 * found once in getHeadView and held in fields that those callbacks later update. Banner and ad
 * taps go through goActvity, and the toolbar icons lead to search, or to login when logged out.
 */
package com.dorromex.taifushop.activity.shop;

import android.content.Intent;
import android.os.Bundle;
import android.support.percent.PercentFrameLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorromex.taifushop.R;
import com.dorromex.taifushop.activity.login.LoginActivity;
import com.dorromex.taifushop.activity.ourseting.ArticleInfoActivity;
import com.dorromex.taifushop.activity.ourseting.CustomWebActivity;
import com.dorromex.taifushop.activity.ourseting.HelpActivity;
import com.dorromex.taifushop.activity.search.SearchActivity;
import com.dorromex.taifushop.adapter.InterfixAdapter;
import com.dorromex.taifushop.http.base.SPFailuredListener;
import com.dorromex.taifushop.http.base.SPSuccessListener;
import com.dorromex.taifushop.http.home.PmdBean;
import com.dorromex.taifushop.http.home.SPHomeRequest;
import com.dorromex.taifushop.http.home.ServiesBean;
import com.dorromex.taifushop.model.HomeDeatilInterfixBean;
import com.dorromex.taifushop.model.home.ClassifyBean;
import com.dorromex.taifushop.model.home.GroomBrandBean;
import com.dorromex.taifushop.model.home.HomeBannerBean;
import com.dorromex.taifushop.model.home.TimeLimitBean;
import com.dorromex.taifushop.myhome.BaseFragment;
import com.dorromex.taifushop.myhome.HomeMyClassifyAdapter;
import com.dorromex.taifushop.utils.LoginUtils;
import com.dorromex.taifushop.utils.PreferencesUtils;
import com.dorromex.taifushop.utils.WrapContentLinearLayoutManager;
import com.dorromex.taifushop.view.GlideImageLoader;
import com.dorromex.taifushop.view.pmd.MarqueeView;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements ShopContract.View so the presenter can push results into the list and header, and
 * OnRefreshListener so a pull on the SwipeRefreshLayout calls onRefresh.
 */
public class ShopFragment extends BaseFragment implements ShopContract.View, SwipeRefreshLayout.OnRefreshListener {


    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.ptr)
    SwipeRefreshLayout ptr;
    /**
     * Unbinder from the bind in getLayout; this is the one released in onDestroyView.
     */
    Unbinder unbinder;
    Unbinder unbinder1;
    @BindView(R.id.m_mesage1)
    ImageView mMesage1;
    @BindView(R.id.m_search1)
    ImageView mSearch1;
    @BindView(R.id.m_mesage)
    ImageView mMesage;
    @BindView(R.id.m_search)
    ImageView mSearch;
    @BindView(R.id.toprela)
    RelativeLayout toprela;
    /**
     * Running sum of vertical scroll in pixels since processLogic reset it; divided by maxDistance
     * to get the top bar's alpha.
     */
    private int mDistance;
    private int maxDistance;
    ServiesBean name;
    ShopAdapter adapter;
    ShopContract.Presenter presenter;
    private HomeBannerBean homeGGBean1;
    private HomeBannerBean homeGGBean2;
    int currentPage;
    public static final int CATEGORY_FRAGMENT = 1;
    public static final int SHOPCART_FRAGMENT = 2;
    private List<GroomBrandBean> lists;

    @BindView(R.id.m_name)
    TextView mName;
    private ImageView gg;
    private Banner banner;
    private ImageView gg2;
    private LinearLayout ll_onlineshow;
    private RecyclerView recy_online;
    private LinearLayout ll_online_more;
    private List<HomeDeatilInterfixBean> interfixBeen;
    private InterfixAdapter interfixAdapter;
    private LinearLayout quality_title_txtv;
    private RecyclerView mrv;
    private List<ClassifyBean> list1;
    private HomeMyClassifyAdapter classifyAdapter;
    /**
     * Starts as an empty list so adapter3 can be created in getHeadView before the first
     * time-limit response replaces it.
     */
    private List<TimeLimitBean> timeLimitBeen = new ArrayList<>();
    private PercentFrameLayout pf;
    ShopHorAdapter adapter3;
    private RecyclerView m_plane_recyclerView;
    private TextView tv_name;
    private LinearLayout ll_pmd;
    private MarqueeView marqueeView;
    private TextView tv_more;
    private PmdBean pmdBean;
    private List<PmdBean.ArticleListBean> articleListBeans;

    @Override
    public View getLayout(LayoutInflater inflater) {
        // The layout is inflated before binding because ButterKnife resolves the @BindView fields,
        // such as rv and ptr, from this root; touching them before the bind would find them null.
        View rootView = inflater.inflate(R.layout.fragment_shop, null);
        // attachView gives the presenter this fragment as its view; the requests that report back
        // to it are made later, from getNetData.
        presenter = new ShopPresenter(context);
        presenter.attachView(this);
        unbinder = ButterKnife.bind(this, rootView);
        lists = new ArrayList<>();
        rv.setLayoutManager(new WrapContentLinearLayoutManager(getActivity()));
        ptr.setOnRefreshListener(this);
        adapter = new ShopAdapter(lists);
        // bindToRecyclerView sets the adapter on rv and keeps that RecyclerView, which the header
        // and load-more calls below act on.
        adapter.bindToRecyclerView(rv);
        // The whole header block sits above the recommended rows as a single header view, so a
        // data index and its adapter position differ by one.
        adapter.addHeaderView(getHeadView());
        // setAutoLoadMoreSize(1) asks for more when one item is left below the visible area, and
        // disableLoadMoreIfNotFullPage turns load-more off when the rows do not fill rv.
        adapter.setAutoLoadMoreSize(1);
        adapter.disableLoadMoreIfNotFullPage(rv);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
        return rootView;
    }


    private View getHeadView() {
        View head = LayoutInflater.from(context).inflate(R.layout.shop_head_view, null);
        banner = (Banner) head.findViewById(R.id.banner);
        ll_onlineshow = (LinearLayout) head.findViewById(R.id.ll_onlineshow);
        ll_online_more = (LinearLayout) head.findViewById(R.id.ll_online_more);

        recy_online = (RecyclerView) head.findViewById(R.id.recy_online);
        recy_online.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        quality_title_txtv = (LinearLayout) head.findViewById(R.id.quality_title_txtv);
        quality_title_txtv.setVisibility(View.GONE);
        //拿控件
        ll_pmd = (LinearLayout) head.findViewById(R.id.ll_pmd);
        tv_name = (TextView) head.findViewById(R.id.tv_name);
        gg = (ImageView) head.findViewById(R.id.iv_gg);
        gg2 = (ImageView) head.findViewById(R.id.iv_gg2);
        tv_more = (TextView) head.findViewById(R.id.tv_more);
        marqueeView = (MarqueeView) head.findViewById(R.id.marqueeView);
        // This R.id.rv lookup is scoped to the header, so it finds the category grid, not the
        // fragment's main list bound to the field rv.
        mrv = (RecyclerView) head.findViewById(R.id.rv);
        pf = (PercentFrameLayout) head.findViewById(R.id.pf);
        m_plane_recyclerView = (RecyclerView) head.findViewById(R.id.m_plane_recyclerView);
        //设置GridLayoutManager,同时布局方向
        mrv.setLayoutManager(new GridLayoutManager(this.context, 4));
        m_plane_recyclerView.setLayoutManager(new LinearLayoutManager(this.context, LinearLayoutManager.HORIZONTAL, false));
        list1 = new ArrayList<>();
        classifyAdapter = new HomeMyClassifyAdapter(list1);
        mrv.setAdapter(classifyAdapter);
        // The strip adapter starts on timeLimitBeen; initNetData later swaps in the response list
        // with setNewData.
        adapter3 = new ShopHorAdapter(timeLimitBeen);
        m_plane_recyclerView.setAdapter(adapter3);


        marqueeView.setOnItemClickListener(new MarqueeView.OnItemClickListener() {
            @Override
            public void onItemClick(int position, TextView textView) {
                PmdBean.ArticleListBean articleListBean = articleListBeans.get(position);
                Intent i = new Intent(getActivity(), ArticleInfoActivity.class);
                i.putExtra("id", articleListBean.getArticle_id() + "");
                startActivity(i);
            }
        });

        ll_online_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), OnLineShowActivity.class);
                startActivity(intent);
            }
        });

        gg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap does nothing until homeGGBean1 is assigned. The same applies to homeGGBean2
                // below.
                if (homeGGBean1 != null) {
                    goActvity(homeGGBean1, homeGGBean1.getType());
                }
            }
        });
        gg2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (homeGGBean2 != null) {
                    goActvity(homeGGBean2, homeGGBean2.getType());
                }
            }
        });

        tv_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (pmdBean == null) {
                    return;
                }
                Intent intent1 = new Intent();
                String name = tv_name.getText().toString().trim();
                intent1.setClass(getActivity(), HelpActivity.class);
                // The title passed on is the trimmed text currently shown in tv_name.
                intent1.putExtra("cat_id", pmdBean.getCat_info().getCat_id());
                intent1.putExtra("name", name);
                startActivity(intent1);
            }
        });

        return head;
    }

    @Override
    protected void processLogic() {
        // Reset here so the alpha is measured from this point; with maxDistance 510 the bar is
        // fully opaque after 510 pixels of net downward scroll.
        mDistance = 0;
        maxDistance = 510;
        rv.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // dy is negative when scrolling up, so mDistance tracks the net offset; for
                // example 255 pixels down gives percent 0.5 and a half-opaque bar.
                mDistance += dy;
                float percent = mDistance * 1f / maxDistance;
                toprela.setAlpha(percent);
            }
        });
    }

    /**
     * 商城秒杀及优惠区请求
     */
    private void getInterfixData() {
        SPHomeRequest.getHomeInterfixGoodsData(1, getContext(), "0",new SPSuccessListener() {
            @Override
            public void onRespone(String msg, Object response) {
                List<HomeDeatilInterfixBean> beanList = (List<HomeDeatilInterfixBean>) response;
                // A null or empty list hides the whole promo section instead of showing an empty
                // grid.
                if (beanList != null && beanList.size() > 0) {
                    // Only the first two items are shown: a response of five yields subList(0, 2),
                    // a view onto items 0 and 1 of beanList, while one or two items are used
                    // whole.
                    if (beanList.size() > 2) {
                        interfixBeen = beanList.subList(0, 2);
                    } else {
                        interfixBeen = beanList;
                    }
                    ll_onlineshow.setVisibility(View.VISIBLE);
                    interfixAdapter = new InterfixAdapter(getActivity());
                    interfixAdapter.setData(interfixBeen);

                    recy_online.setAdapter(interfixAdapter);
                } else {
                    ll_onlineshow.setVisibility(View.GONE);
                }
            }
        }, new SPFailuredListener() {
            @Override
            public void onRespone(String msg, int errorCode) {
                Toast.makeText(getActivity(),msg,Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reloads every section each time the fragment goes from hidden to shown; becoming hidden
        // triggers nothing.
        if (!hidden) {
            getNetData();
        }
    }


    /**
     * Starts five independent requests, none waiting on another, so their results can arrive and
     * update the screen in any order.
     */
    private void getNetData() {
        presenter.banner();//轮播图
        presenter.ClassifyData();//分类
        initNetData(); //秒杀
        presenter.lists(currentPage);//推荐
        getInterfixData();//秒杀及优惠商城
    }

    @Override
    public void onEmpty() {
    }

    @Override
    public void onNetError() {
    }

    @Override
    public void refresh(int pos) {
        if (lists != null && adapter != null) {
            // pos is an index into the adapter's data, not an adapter position, so the header row
            // must not be counted in it.
            adapter.getData().remove(pos);//推荐
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void Classify(List<ClassifyBean> classifyBeans) {
        // setNewData replaces the grid's list with the presenter's list rather than appending to
        // it.
        classifyAdapter.setNewData(classifyBeans);
        classifyAdapter.notifyDataSetChanged();
        
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the root returned by the base class, keeping this Unbinder separately in
        // unbinder1.
        unbinder1 = ButterKnife.bind(this, rootView);
        return rootView;
    }

    //刷新推荐列表数据
    @Override
    public void refreshData(List<GroomBrandBean> list) {
        // setListNun receives the row count before the data, and setNewData replaces the
        // recommended rows rather than adding to them.
        try {
            adapter.setListNun(list.size());
            adapter.setNewData(list);
        } catch (Exception e) {
        }
        // Kept in its own try so the pull indicator is cleared even if the list update threw.
        try {
            ptr.setRefreshing(false);
        } catch (Exception e) {
        }
    }


    @Override
    public void banner(final List<HomeBannerBean> banenerBeans) {
        // An empty list hides both the banner and its PercentFrameLayout container so no blank
        // area is left.
        if (banenerBeans.size() > 0) {
            pf.setVisibility(View.VISIBLE);
            banner.setVisibility(View.VISIBLE);
            List<String> images = new ArrayList<>();
            List<String> titles = new ArrayList<>();
            for (int i = 0; i < banenerBeans.size(); i++) {
                HomeBannerBean bannerBean = banenerBeans.get(i);
                String path = bannerBean.getPhoto_path();
                // Paths containing "http" are used as they are; any other path is treated as
                // relative and gets the shop host prepended, so "img/a.jpg" becomes the host
                // followed by "img/a.jpg".
                if (path.contains("http")) {
                    images.add(path);
                } else {
                    images.add("http://shop.example/" + path);
                }
                // titles is filled in the same loop, so title i always belongs to image i.
                titles.add(bannerBean.getTitle());
            }

            banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
            banner.setImageLoader(new GlideImageLoader());
            banner.setImages(images);
            banner.setBannerAnimation(Transformer.DepthPage);
            banner.setBannerTitles(titles);
            banner.isAutoPlay(true);
            // setDelayTime takes milliseconds, so auto-play turns the page every eight seconds.
            banner.setDelayTime(8000);
            banner.setIndicatorGravity(BannerConfig.CENTER);
            banner.start();
            // The click handler reads from the same banenerBeans, so a click position indexes the
            // bean whose image was shown at that position.
            goNextActivity(banenerBeans);
        } else {
            pf.setVisibility(View.GONE);
            banner.setVisibility(View.GONE);
        }

    }

    /**
     * Captures the list passed in, so the listener keeps using that list until a later banner()
     * call replaces the listener.
     */
    private void goNextActivity(final List<HomeBannerBean> banenerBeans) {
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                HomeBannerBean bannerBean = banenerBeans.get(position);
                goActvity(bannerBean, bannerBean.getType());

            }
        });
    }


    /**
     * Picks the screen from type: 1 or 4 open the bean's url in CustomWebActivity with
     * link_outside_id as goods_id, 3 opens the product detail for link_outside_id, and any other
     * type, for example 2, starts nothing.
     */
    private void goActvity(HomeBannerBean bannerBean, int type) {
        Intent i = new Intent();
        if (type == 1 || type == 4) {//内部链接
            i.setClass(getActivity(), CustomWebActivity.class);
            i.putExtra("title", "详情");
            i.putExtra("url", bannerBean.getUrl());
            i.putExtra("goods_id", bannerBean.getLink_outside_id());
            startActivity(i);
        } else if (type == 3) {//商品
            String goodsID = bannerBean.getLink_outside_id();
            i.setClass(getActivity(), SPProductDetailActivity_.class);
            i.putExtra("goodsID", goodsID);
            startActivity(i);
        }

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the views bound in getLayout so the fragment holds no references into the
        // destroyed layout.
        unbinder.unbind();
    }

    /**
     * 首页秒杀
     */
    private void initNetData() {
        SPHomeRequest.getTimeLimitData(1, 2, new SPSuccessListener() {
            @Override
            public void onRespone(String msg, Object response) {
                // A response equal to the empty string is skipped; anything else is cast to a list
                // of TimeLimitBean and replaces both timeLimitBeen and the strip's data.
                if (!response.equals("")) {
                    timeLimitBeen = (List<TimeLimitBean>) response;
                    adapter3.setNewData(timeLimitBeen);
                    adapter3.notifyDataSetChanged();
                }
            }

        }, new SPFailuredListener() {
            @Override
            public void onRespone(String msg, int errorCode) {
                Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
                // When the message matches the token string resource or errorCode is -2, the
                // stored token is overwritten with an empty string and the login screen is opened.
                if (msg.equals(getString(R.string.token)) || errorCode == -2) {
                    Intent intent = new Intent(getContext(), LoginActivity.class);
                    PreferencesUtils.putString(ShopFragment.this.getContext(), "token", "");
                    startActivity(intent);
                }
            }
        });
    }

    public void onRestart() {
    }




    @Override
    public void onRefresh() {
        getNetData();
    }

    @OnClick({R.id.m_mesage1, R.id.m_search1, R.id.m_mesage, R.id.m_search})
    public void onViewClicked(View view) {
        // There are two sets of icons, the ones suffixed 1 and the plain ones; both message icons
        // share goNext and both search icons share goSearch.
        switch (view.getId()) {
            case R.id.m_mesage1:
                goNext();
                break;
            case R.id.m_search1:
                goSearch();
                break;
            case R.id.m_mesage:
                goNext();
                break;
            case R.id.m_search:
                goSearch();
                break;
        }
    }

    private void goSearch() {
        Intent intent = new Intent(getActivity(), SearchActivity.class);
        getActivity().startActivity(intent);
    }

    private void goNext() {
        // When logged in, a tap on a message icon hides both service-message badges that state()
        // made visible; when logged out it opens the login screen instead.
        if (!LoginUtils.isLoggedOut()) {
            mServiceMesage.setVisibility(View.GONE);
            mServiceMesage1.setVisibility(View.GONE);
        } else {
            Intent intent = new Intent(getActivity(), LoginActivity.class);
            getActivity().startActivity(intent);
        }
    }


    /**
     * Stores the service bean in name and shows both badges; goNext hides them again.
     */
    public void state(ServiesBean serviesBean) {
        this.name = serviesBean;
        mServiceMesage.setVisibility(View.VISIBLE);
        mServiceMesage1.setVisibility(View.VISIBLE);

    }

    @BindView(R.id.m_service_mesage1)
    ImageView mServiceMesage1;
    @BindView(R.id.m_service_mesage)
    ImageView mServiceMesage;
}
