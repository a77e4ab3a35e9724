/*
 * Builds the home screen fragment: it inflates the layout, binds its views, and sets up a banner,
 * a marquee, a two-column grid and two short vertical article lists. Data is loaded through
 * getNetData on the first load (processLogic), each time the fragment is shown again, and on
 * pull-to-refresh. getNetData asks the presenter for banners and makes two direct SPHomeRequest
 * calls, one for the grid items and one for category article lists. Their callbacks fill list
 * fields that were handed to the adapters at construction, notify the adapters and stop the
 * refresh spinner. Click handlers open detail screens, and the membership entry picks its screen
 * from login state and stored status codes.
 */
package com.dorromex.taifushop.myhome;

import android.content.Intent;
import android.os.Bundle;
import android.support.percent.PercentFrameLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dorromex.taifushop.R;
import com.dorromex.taifushop.activity.login.LoginActivity;
import com.dorromex.taifushop.activity.login.RealNameAuthActivity;
import com.dorromex.taifushop.activity.login.RealNameAuthIngActivity;
import com.dorromex.taifushop.activity.ourseting.ArticleInfoActivity;
import com.dorromex.taifushop.activity.ourseting.CustomWebActivity;
import com.dorromex.taifushop.activity.ourseting.HelpActivity;
import com.dorromex.taifushop.activity.ourseting.HomeGLTDActivity;
import com.dorromex.taifushop.activity.ourseting.HomeJTDTActivity;
import com.dorromex.taifushop.activity.ourseting.HomeZXNSActivity;
import com.dorromex.taifushop.activity.ourseting.JoinMemberActivity;
import com.dorromex.taifushop.activity.ourseting.MemberGradeActivity;
import com.dorromex.taifushop.activity.ourseting.OldPensionListActivity;
import com.dorromex.taifushop.activity.ourseting.TimeLimitActivity2;
import com.dorromex.taifushop.activity.shop.AboutTFActivity;
import com.dorromex.taifushop.activity.shop.OnLineShowActivity;
import com.dorromex.taifushop.activity.shop.SPProductDetailActivity_;
import com.dorromex.taifushop.activity.shop.TFWineActivity;
import com.dorromex.taifushop.global.SPMobileApplication;
import com.dorromex.taifushop.http.base.SPFailuredListener;
import com.dorromex.taifushop.http.base.SPSuccessListener;
import com.dorromex.taifushop.http.home.PmdBean;
import com.dorromex.taifushop.http.home.SPHomeRequest;
import com.dorromex.taifushop.http.home.ServiesBean;
import com.dorromex.taifushop.model.ArticleIndex;
import com.dorromex.taifushop.model.HomeIndex;
import com.dorromex.taifushop.model.home.ClassifyBean;
import com.dorromex.taifushop.model.home.HomeBannerBean;
import com.dorromex.taifushop.model.home.TimeLimitBean;
import com.dorromex.taifushop.model.person.SPUserInfo;
import com.dorromex.taifushop.model.person.SPUserVerifyInfo;
import com.dorromex.taifushop.utils.ButtonUtils;
import com.dorromex.taifushop.utils.GridSpacingItemDecoration;
import com.dorromex.taifushop.utils.LoginUtils;
import com.dorromex.taifushop.utils.PreferencesUtils;
import com.dorromex.taifushop.view.GlideImageLoader;
import com.dorromex.taifushop.view.pmd.MarqueeView;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts both as the presenter's view, receiving banner, Classify and refreshData callbacks, and as
 * the swipe-refresh listener, so either the presenter or a pull gesture can drive updates.
 */
public class HomeMyFragment extends BaseFragment implements HomeMyContract.View, SwipeRefreshLayout.OnRefreshListener {
    public static final int CATEGORY_FRAGMENT = 1;
    public static final int SHOPCART_FRAGMENT = 2;
    @BindView(R.id.ptr)
    SwipeRefreshLayout ptr;
    /**
     * Holds the binding made in getLayout, which is the one released in onDestroyView; unbinder1
     * holds the second binding made in onCreateView.
     */
    Unbinder unbinder;
    Unbinder unbinder1;
    @BindView(R.id.img_jtgk)
    ImageView img_JTGK;
    @BindView(R.id.ll_jtdt)
    LinearLayout ll_JTDT;
    @BindView(R.id.img_zxns)
    ImageView img_ZXNS;
    @BindView(R.id.ll_gltd)
    LinearLayout ll_GLTD;
    @BindView(R.id.tv_jtdt)
    TextView tv_JTDT;
    @BindView(R.id.tv_gltd)
    TextView tv_GLTD;
    @BindView(R.id.m_recyclerview)
    RecyclerView m_recyclerview;
    @BindView(R.id.m_recyclerview2)
    RecyclerView m_recyclerview2;
    @BindView(R.id.ll_huisuo)
    LinearLayout ll_huisuo;
    @BindView(R.id.ll_yiliao)
    LinearLayout ll_yiliao;
    @BindView(R.id.ll_jijin)
    LinearLayout ll_jijin;
    @BindView(R.id.ll_huiyuan)
    LinearLayout ll_huiyuan;
    private Banner banner;
    private ImageView gg;
    private ImageView gg2;
    private LinearLayout quality_title_txtv;
    private RecyclerView m_plane_recyclerView;
    private HomeMyClassifyAdapter classifyAdapter;
    HomeMyContract.Presenter presenter;
    HomeMyAdapter adapter;
    HomeMyAdapterBottom adapterBottom;
    HomeMyAdapter3 adapter3;
    private List<ClassifyBean> list1;
    private int mDistance;
    private int maxDistance;
    private LinearLayout ll_pmd;
    private ArrayList<HomeIndex> homeList;
    private HomeBannerBean homeGGBean1;
    private HomeBannerBean homeGGBean2;
    private MarqueeView marqueeView;
    private List<PmdBean.ArticleListBean> articleListBeans;
    private PmdBean pmdBean;
    private TextView tv_name;
    ServiesBean name;
    int p;
    private PercentFrameLayout pf;
    private TextView tv_more;
    /**
     * Grid items, capped at four; on each successful grid response this field is cleared and then
     * reassigned to the shortened response list.
     */
    private List<TimeLimitBean> timeLimitBeen=new ArrayList<>();
    /**
     * The _ALL lists collect every article of their category, while the matching display lists
     * hold at most two articles each.
     */
    private ArrayList<ArticleIndex> indexList_JTGK=new ArrayList<>();
    private ArrayList<ArticleIndex> indexList_GLTD=new ArrayList<>();
    private ArrayList<ArticleIndex> indexList_GLTD_ALL=new ArrayList<>();
    private ArrayList<ArticleIndex> indexList_ZXNS=new ArrayList<>();
    private ArrayList<ArticleIndex> indexList_JTDT=new ArrayList<>();
    private ArrayList<ArticleIndex> indexList_JTDT_ALL=new ArrayList<>();

    /**
     * The presenter is attached before the ButterKnife bind, and the bind must come before
     * ptr.setOnRefreshListener, because ptr is a bound field that stays null until bind runs.
     */
    @Override
    public View getLayout(LayoutInflater inflater) {
        View rootView = inflater.inflate(R.layout.fragment_home, null);
        presenter = new HomeMyPresenter(context);
        presenter.attachView(this);
        unbinder = ButterKnife.bind(this, rootView);
        ptr.setOnRefreshListener(this);
        getHeadView(rootView);


         adapter = new HomeMyAdapter(indexList_JTDT);

        // Returning false from canScrollVertically stops this list from scrolling by itself, so it
        // lays out all of its rows and vertical drags go to its parent.
        m_recyclerview.setLayoutManager(new LinearLayoutManager(context,LinearLayoutManager.VERTICAL, false){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        m_recyclerview.setAdapter(adapter);
         adapterBottom = new HomeMyAdapterBottom(indexList_GLTD);
        m_recyclerview2.setLayoutManager(new LinearLayoutManager(context,LinearLayoutManager.VERTICAL, false){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });


        m_recyclerview2.setAdapter(adapterBottom);
        // Turning off nested scrolling and focus keeps the two lists from taking part in their
        // parent's scroll handling or claiming focus.
        m_recyclerview.setNestedScrollingEnabled(false);
        m_recyclerview2.setNestedScrollingEnabled(false);
        m_recyclerview.setHasFixedSize(true);
        m_recyclerview2.setHasFixedSize(true);
        m_recyclerview.setFocusable(false);
        m_recyclerview2.setFocusable(false);

        return rootView;
    }

    /**
     * Looks up the header views with findViewById instead of ButterKnife, then configures the
     * grid, the marquee and the "more" link.
     */
    private void getHeadView(View view) {
        banner = (Banner) view.findViewById(R.id.banner);
        quality_title_txtv = (LinearLayout) view.findViewById(R.id.quality_title_txtv);
        ll_pmd = (LinearLayout) view.findViewById(R.id.ll_pmd);
        tv_name = (TextView) view.findViewById(R.id.tv_name);
        gg = (ImageView) view.findViewById(R.id.iv_gg);
        gg2 = (ImageView) view.findViewById(R.id.iv_gg2);
        tv_more = (TextView) view.findViewById(R.id.tv_more);
        marqueeView = (MarqueeView) view.findViewById(R.id.marqueeView);
        pf = (PercentFrameLayout) view.findViewById(R.id.pf);
        m_plane_recyclerView = (RecyclerView) view.findViewById(R.id.m_plane_recyclerView);
        // The grid uses two columns with its own scrolling turned off, matching the span count of
        // 2 given to the spacing decoration below.
        m_plane_recyclerView.setLayoutManager(new GridLayoutManager(context, 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        list1 = new ArrayList<>();
        classifyAdapter = new HomeMyClassifyAdapter(list1);
        adapter3=new HomeMyAdapter3(timeLimitBeen);
        m_plane_recyclerView.setAdapter(adapter3);
        m_plane_recyclerView.addItemDecoration(new GridSpacingItemDecoration(2, 10, true));
        quality_title_txtv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), TimeLimitActivity2.class);
                getActivity().startActivity(intent);
            }
        });

        marqueeView.setOnItemClickListener(new MarqueeView.OnItemClickListener() {
            @Override
            public void onItemClick(int position, TextView textView) {
                // The marquee position is used directly as an index into articleListBeans, so that
                // list must hold the same items in the same order as the marquee.
                PmdBean.ArticleListBean articleListBean = articleListBeans.get(position);
                Intent intent = new Intent(getActivity(), ArticleInfoActivity.class);
                // Appending "" turns the article id into a String before it is put in the extra.
                intent.putExtra("id", articleListBean.getArticle_id() + "");
                startActivity(intent);
            }
        });
        tv_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                String name = tv_name.getText().toString().trim();
                intent.setClass(getActivity(), HelpActivity.class);
                // Nothing to open until pmdBean is loaded.
                if (pmdBean == null) return;
                // The category id comes from the loaded pmdBean, and the header label text is
                // passed along as the screen name.
                intent.putExtra("cat_id", pmdBean.getCat_info().getCat_id());
                intent.putExtra("name", name);
                startActivity(intent);
            }
        });
    }

    /**
     * Base-class hook that runs the first data load.
     */
    @Override
    protected void processLogic() {
        getNetData();
    }

    /**
     * Reloads only when the fragment becomes visible again after being hidden; hiding it does
     * nothing.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            getNetData();
        }
    }

    /**
     * Starts three independent requests. Every callback calls setRefreshing(false), so the spinner
     * stops when the first one finishes, not the last.
     */
    private void getNetData() {
        presenter.banner();
        initNetData();
        getHomeData();
    }

    @Override
    public void onEmpty() {
    }

    @Override
    public void onNetError() {
    }

    @Override
    public void refresh(int pos) {
    }

    /**
     * Pushes the new category list into classifyAdapter and redraws it.
     */
    @Override
    public void Classify(List<ClassifyBean> classifyBeans) {
        classifyAdapter.setNewData(classifyBeans);
        classifyAdapter.notifyDataSetChanged();
    }

    /**
     * Binds the fields a second time, onto the view returned by the base class.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        unbinder1 = ButterKnife.bind(this, rootView);
        return rootView;
    }

    /**
     * Any exception from stopping the spinner is swallowed, for example when ptr is already null
     * after unbinding.
     */
    @Override
    public void refreshData() {
        try {
            ptr.setRefreshing(false);
        } catch (Exception e) {

        }
    }

    @Override
    public void banner(List<HomeBannerBean> banenerBeans) {
        // ButterKnife's unbind sets the bound fields to null in onDestroyView, so a null ptr means
        // the view is gone and the late result is dropped.
        if (ptr == null) return;

        // When the list is empty, the banner and its container are hidden instead of being
        // started.
        if (banenerBeans.size() > 0) {
            pf.setVisibility(View.VISIBLE);
            banner.setVisibility(View.VISIBLE);
            List<String> images = new ArrayList<>();
            List<String> titles = new ArrayList<>();
            for (int i = 0; i < banenerBeans.size(); i++) {
                HomeBannerBean bannerBean = banenerBeans.get(i);
                String path = bannerBean.getPhoto_path();
                // A path containing "http" is used as it is. Any other path gets the fixed media
                // base prepended, so "a/b.jpg" becomes that base followed by "a/b.jpg".
                if (path.contains("http")) {
                    images.add(path);
                } else {
                    images.add("http://media.shop.example/" + path);
                }

                titles.add(bannerBean.getTitle());
            }
            banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);//设置banner样式
            banner.setImageLoader(new GlideImageLoader());  //设置图片加载器
            banner.setImages(images);  //设置图片集合
            banner.setBannerAnimation(Transformer.DepthPage);  //设置banner动画效果
            banner.setBannerTitles(titles); //设置标题集合
            banner.isAutoPlay(true);  //设置自动轮播
            banner.setDelayTime(8000);  //设置轮播时间
            banner.setIndicatorGravity(6);  //设置指示器位置
            banner.start();  //banner设置方法全部调用完毕时最后调用
            // The click listener is registered again on each load, so click positions map onto the
            // newest banner list.
            goNextActivity(banenerBeans);
        } else {
            pf.setVisibility(View.GONE);
            banner.setVisibility(View.GONE);
        }
        ptr.setRefreshing(false);


    }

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
     * Types 1 and 4 open the web screen with the banner's url and outside id, and type 3 opens
     * product detail with the outside id as goodsID. For any other type the Intent is built but
     * never started.
     */
    private void goActvity(HomeBannerBean bannerBean, int type) {
        Intent i = new Intent();
        if (type == 1 || type == 4) {
            i.setClass(getActivity(), CustomWebActivity.class);
            i.putExtra("title", "详情");
            i.putExtra("url", bannerBean.getUrl());
            i.putExtra("goods_id", bannerBean.getLink_outside_id());
            startActivity(i);
            return;
        }
        if (type == 3) {
            String goodsID=bannerBean.getLink_outside_id();
            i.setClass(getActivity(), SPProductDetailActivity_.class);
            i.putExtra("goodsID", goodsID);
            startActivity(i);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * The grid request's results are trimmed to four items. The first two arguments, both 1, are
     * passed through unchanged.
     */
    private void initNetData() {
        SPHomeRequest.getTimeLimitData(1, 1, new SPSuccessListener() {
            @Override
            public void onRespone(String msg, Object response) {
                // Returns early if the view was destroyed before the response arrived, because the
                // bound views are null by then.
                if (ptr == null) return;
                ptr.setRefreshing(false);
                // An empty-string response means there is no grid data, so the grid title section
                // is hidden and the adapter is left unchanged.
                if (response.equals("")) {
                    quality_title_txtv.setVisibility(View.GONE);
                } else {
                    quality_title_txtv.setVisibility(View.VISIBLE);
                    List<TimeLimitBean> limitBeen = (List<TimeLimitBean>) response;
                    timeLimitBeen.clear();
                    // subList is a view backed by the response list. For example, 7 items keep
                    // positions 0–3 and 3 items are kept whole.
                    if (limitBeen.size()>4){
                        timeLimitBeen  = limitBeen.subList(0,4);
                    }else {
                        timeLimitBeen=limitBeen;
                    }
                    adapter3.setNewData(timeLimitBeen);
                    adapter3.notifyDataSetChanged();
                }
            }
        }, new SPFailuredListener() {
            @Override
            public void onRespone(String msg, int errorCode) {
                if (ptr == null) return;
                ptr.setRefreshing(false);
                quality_title_txtv.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(msg)) {
                    Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
                    // Either a message equal to R.string.token or error code -2 clears the stored
                    // token and opens the login screen. Other failures only show the toast.
                    if (msg.equals(getString(R.string.token)) || errorCode == -2) {
                        Intent intent = new Intent(getContext(), LoginActivity.class);
                        PreferencesUtils.putString(getContext(), "token", "");
                        startActivity(intent);
                    }
                }
            }
        });
    }

    /**
     * Loads the article lists for all categories, then hands them to setHomeData on the callback.
     */
    private void getHomeData() {
        SPHomeRequest.getArticleIndexData(new SPSuccessListener() {
            @Override
            public void onRespone(String msg, Object response) {
                if (ptr == null) return;
                ptr.setRefreshing(false);
                // Unchecked cast: the success response is assumed to be an ArrayList of HomeIndex.
                homeList = (ArrayList<HomeIndex>)response;
        setHomeData();
            }
        }, new SPFailuredListener() {
            @Override
            public void onRespone(String msg, int errorCode) {
                if (ptr == null) return;
                ptr.setRefreshing(false);
                quality_title_txtv.setVisibility(View.GONE);
                Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
                if (msg.equals(getString(R.string.token)) || errorCode == -2) {
                    Intent intent = new Intent(getContext(), LoginActivity.class);
                    PreferencesUtils.putString(getContext(), "token", "");
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * Sorts each category by its cat_id. Ids 6 and 10 are appended to their lists, and ids 8 and
     * 11 fill a titled section that shows only the first two articles. Other ids are ignored.
     */
    private void setHomeData() {
        for (HomeIndex values : homeList) {
            if (values.getCat_id() == 6) {
                indexList_JTGK.addAll(values.getArticle_list());
            } else if (values.getCat_id() == 8) {
                // For a category of 5 articles, the _ALL list gains all 5, the display list is
                // cleared and then gets articles 0–1, and the section is shown. A category with 0
                // articles hides its header and list.
                if (values.getArticle_list().size()>0) {
                    indexList_GLTD.clear();
                    tv_GLTD.setText(values.getCat_name());
                    indexList_GLTD_ALL.addAll(values.getArticle_list());
                    if (values.getArticle_list().size()>2){
                        indexList_GLTD.addAll(values.getArticle_list().subList(0,2));
                    }else {
                        indexList_GLTD.addAll(values.getArticle_list());
                    }
                    ll_GLTD.setVisibility(View.VISIBLE);
                    m_recyclerview2.setVisibility(View.VISIBLE);
                }else {
                    ll_GLTD.setVisibility(View.GONE);
                    m_recyclerview2.setVisibility(View.GONE);
                }
                // Redraws the lower list after its backing list has been refilled, whether the
                // section was shown or hidden.
                adapterBottom.notifyDataSetChanged();

            } else if (values.getCat_id() == 10) {
                indexList_ZXNS.addAll(values.getArticle_list());
            } else if (values.getCat_id() == 11) {
                if (values.getArticle_list().size()>0) {
                    indexList_JTDT.clear();
                    tv_JTDT.setText(values.getCat_name());
                    indexList_JTDT_ALL.addAll(values.getArticle_list());
                    if (values.getArticle_list().size()>2){
                        indexList_JTDT.addAll(values.getArticle_list().subList(0,2));
                    }else {
                        indexList_JTDT.addAll(values.getArticle_list());
                    }
                    ll_JTDT.setVisibility(View.VISIBLE); m_recyclerview.setVisibility(View.VISIBLE);
                }else {
                    ll_JTDT.setVisibility(View.GONE);
                    m_recyclerview.setVisibility(View.GONE);
                }
                // Redraws the upper list in the same way once its category has been processed.
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Re-enables these two entries every time the fragment resumes.
     */
    @Override
    public void onResume() {
        super.onResume();
        ll_yiliao.setEnabled(true);
        ll_huisuo.setEnabled(true);
    }

    @Override
    public void onRefresh() {
        getNetData();
    }

    @OnClick({R.id.img_jtgk, R.id.ll_jtdt, R.id.img_zxns, R.id.ll_gltd, R.id.ll_huisuo,
             R.id.ll_huiyuan, R.id.ll_jijin,R.id.ll_yiliao})
    public void onViewClicked(View view) {
        // Ignores taps that ButtonUtils.isFastDoubleClick reports as too quick. Each case below
        // then fills in the same Intent's target and extras and starts it.
        if (ButtonUtils.isFastDoubleClick()){return;}
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.img_jtgk:
                intent.setClass(getActivity(), AboutTFActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_jtdt:
                intent.setClass(getActivity(), HomeJTDTActivity.class);
                startActivity(intent);
                break;
            case R.id.img_zxns:
                intent.setClass(getActivity(), HomeZXNSActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_gltd:
                intent.setClass(getActivity(), HomeGLTDActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_huisuo:
                intent.setClass(getActivity(), OldPensionListActivity.class);
                // The huisuo list screen gets a title extra and tag 1.
                intent.putExtra("tittle","旅居会所");
                intent.putExtra("tag",1);
                startActivity(intent);
                break;
            case R.id.ll_jijin:
                // When LoginUtils.isLoggedOut() returns true the login screen opens; otherwise
                // OnLineShowActivity opens.
                if (LoginUtils.isLoggedOut()) {
                    intent.setClass(getActivity(), LoginActivity.class);
                    startActivity(intent);
                } else {
                    intent.setClass(getActivity(), OnLineShowActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.ll_huiyuan:
                // Requires login first. Once logged in, the screen is chosen from the
                // verify_status value stored in preferences.
                if (LoginUtils.isLoggedOut()) {
                    intent.setClass(getActivity(), LoginActivity.class);
                    startActivity(intent);
                } else {
                    // 0 opens real-name entry, 1 and -1 open the status screen with "ing" or
                    // "fail", and 2 goes on to the member_status checks. Any other value opens
                    // nothing.
                    int vf = PreferencesUtils.getInt(getContext(), "verify_status");

                    if (vf == 0) {

                        intent.setClass(getActivity(), RealNameAuthActivity.class);
                        intent.putExtra("from", "homemyfragment");
                        startActivity(intent);
                    } else if (vf == 1) {
                        //正在审核
                        intent.setClass(getActivity(), RealNameAuthIngActivity.class);
                        intent.putExtra("result", "ing");
                        startActivity(intent);
                    } else if (vf == -1) {
                        //审核失败
                        intent.setClass(getActivity(), RealNameAuthIngActivity.class);
                        intent.putExtra("result", "fail");
                        startActivity(intent);
                    } else if (vf == 2) {
                        // The user info comes from the application cache under "spuserinfo".
                        // Member status 0 opens the join screen with name, ID number and sex, 2
                        // opens the status screen, 1 opens the grade screen with the apply info,
                        // and -1 opens the failure status. Any other value opens nothing.
                        int ismember = PreferencesUtils.getInt(getContext(), "member_status");
                        SPUserInfo spUserInfo = (SPUserInfo) SPMobileApplication.getAcache().getAsObject("spuserinfo");
                        if (ismember == 0) {
                            SPUserVerifyInfo info = spUserInfo.getVerifyinfo();
                            //显示输入数量会员页面
                            intent.setClass(getActivity(), JoinMemberActivity.class);
                            intent.putExtra("realname", info.getReal_name());
                            intent.putExtra("idcardnum", info.getIdcard_num());
                            intent.putExtra("sex", spUserInfo.getUser_info().getSex());
                            startActivity(intent);
                        } else if (ismember == 2) {
                            intent.setClass(getActivity(), RealNameAuthIngActivity.class);
                            intent.putExtra("result", "memeber_ing");
                            startActivity(intent);

                        } else if (ismember == 1) {
                            intent.setClass(getActivity(), MemberGradeActivity.class);
                            intent.putExtra("memberinfo", spUserInfo.getApplyinfo());
                            startActivity(intent);

                        } else if (ismember == -1) {
                            SPUserVerifyInfo info = spUserInfo.getVerifyinfo();
                            intent.setClass(getActivity(), RealNameAuthIngActivity.class);
                            intent.putExtra("result", "member_fail");
                            intent.putExtra("realname", info.getReal_name());
                            intent.putExtra("realidcardnumname", info.getIdcard_num());
                            startActivity(intent);
                        }

                    }
                }
                break;

            case R.id.ll_yiliao:
                intent.setClass(getActivity(), TFWineActivity.class);
                startActivity(intent);
                break;
        }
    }
}
