/*
 * Shows one product's details and sends the user on to cart, purchase, coupon, brand, notes and
 * chat screens. init reads the goodsID and fromTag extras and picks a layout mode: fixed travel,
 * custom travel, points redemption, or normal shopping. It then starts three loads: the cart
 * count, the user's collected goods and the goods detail. The detail's success callback fills the
 * banner, the promotion countdown, the comment list and the text fields, and dealModel keeps the
 * raw gallery URLs for banner clicks. Spec and purchase buttons open PackageCommodity with request
 * code 14, and onActivityResult shows the returned spec and quantity. Collect taps keep
 * goodsDetailsBeen's Mine_collect flag in step with the like button.
 */
package com.dorromex.taifushop.activity.shop;

import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.DrawableRes;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.dorromex.taifushop.R;
import com.dorromex.taifushop.activity.common.LookBigImgActivity;
import com.dorromex.taifushop.activity.common.SPBaseActivity;
import com.dorromex.taifushop.activity.login.LoginActivity;
import com.dorromex.taifushop.activity.ourseting.BrandListCommodity;
import com.dorromex.taifushop.activity.ourseting.MoreListNoteActivity;
import com.dorromex.taifushop.activity.ourseting.PackageCommodity;
import com.dorromex.taifushop.activity.ourseting.PackageCommodityPoint;
import com.dorromex.taifushop.adapter.GroomAdapter;
import com.dorromex.taifushop.adapter.SunGoodsAdapter;
import com.dorromex.taifushop.global.SPMobileApplication;
import com.dorromex.taifushop.http.base.SPFailuredListener;
import com.dorromex.taifushop.http.base.SPSuccessListener;
import com.dorromex.taifushop.http.home.SPHomeRequest;
import com.dorromex.taifushop.http.person.SPPersonRequest;
import com.dorromex.taifushop.http.shop.SPShopRequest;
import com.dorromex.taifushop.http.sun.SPSunRequest;
import com.dorromex.taifushop.model.CommentMyBean;
import com.dorromex.taifushop.model.GoodsDetailsBean;
import com.dorromex.taifushop.model.HomeDeatilOtherBean;
import com.dorromex.taifushop.model.SPProduct;
import com.dorromex.taifushop.model.shop.SPGoodsComment;
import com.dorromex.taifushop.model.shop.SPProductAttribute;
import com.dorromex.taifushop.model.shop.SPProductSpec;
import com.dorromex.taifushop.utils.PreferencesUtils;
import com.dorromex.taifushop.utils.SPShopUtils;
import com.dorromex.taifushop.utils.ShareUtils;
import com.dorromex.taifushop.utils.SharedPreferencesUtils;
import com.dorromex.taifushop.utils.StringUtils;
import com.dorromex.taifushop.utils.SysApplication;
import com.dorromex.taifushop.utils.TimeUtils;
import com.dorromex.taifushop.view.GlideImageLoader2;
import com.dorromex.taifushop.view.SPArrowRowView;
import com.dorromex.taifushop.view.tagview.FullyLinearLayoutManager;
import com.dorromex.taifushop.view.tagview.MyScrollview;
import com.meiqia.meiqiasdk.util.MQIntentBuilder;
import com.soubao.tpshop.utils.SPStringUtils;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 商品Activity
 */
@EActivity(R.layout.product_details)
public class SPProductDetailActivity extends SPBaseActivity implements MyScrollview.OnScrollChangedListener {

    private String TAG = SPProductDetailActivity.class.getSimpleName();
    /**
     * Cleared in onDestroy only while it still points at this activity, so destroying an older
     * instance never wipes a newer one.
     */
    private static SPProductDetailActivity instance;

    /**
     * Set in onCreate to the most recently created instance; onDestroy leaves it as it is.
     */
    public static SPProductDetailActivity spProductDetailActivity;

    /**
     * Mode from the launching intent. Only "travel_guding", "travel_sirendingzhi" and "pointList"
     * change the layout; null, empty or any other value keeps the normal shopping layout.
     */
    private String fromTag;

    private String url;//商品详情banner图片
    private String info;//规格
    /**
     * Quantity string returned by PackageCommodity in the "num" extra, shown after the spec text.
     */
    private String num1;//购买数量
    private String spec1;
    /**
     * Category id copied from the goods detail response on each successful load.
     */
    private int cat_id;//分类id
    private String name1;
    private String name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The title and handler2 are set up before super.onCreate; handler2 is made on the main
        // thread, so countdown ticks posted to it update views on that thread.
        setCustomerTitle(false, false, "商品详情");

        handler2 = new Handler();
        super.onCreate(savedInstanceState);

        spProductDetailActivity = this;

        // Adds this activity to the app-wide list kept by SysApplication.
        SysApplication.getInstance().addActivity(this);

        // The action string must match the one sent when the cart changes; ShopCartChangeReceiver
        // checks the same string and reloads the badge count.
        IntentFilter mIntentFilter = new IntentFilter("com.soubao.tpshop.shoprcart_change");

        mShopCartChangeReceiver = new ShopCartChangeReceiver();
        // Registered here and unregistered in onDestroy; the two calls must stay paired, or
        // unregistering throws or the receiver leaks.
        this.registerReceiver(mShopCartChangeReceiver, mIntentFilter);
        instance = this;

        // Read once at creation from preferences and kept as fields.
        nickName = PreferencesUtils.getString(this, "nickname");
        photo = PreferencesUtils.getString(this, "photo_my");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // removeCallbacksAndMessages with a null token drops every pending post, so the countdown
        // runnable can't repost itself or touch views after destruction.
        timer.cancel();
        handler2.removeCallbacksAndMessages(null);
        this.unregisterReceiver(mShopCartChangeReceiver);
        if (instance == this) {
            instance = null;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 14 is shared by every PackageCommodity launch, whichever of types "0", "1"
        // or "2" was sent. Only an OK result with a non-null info updates the screen; a cancel
        // leaves the previous spec text in place.
        if (resultCode == RESULT_OK && requestCode == 14) {
            num1 = data.getStringExtra("num");//获取购买数量
            info = data.getStringExtra("info");//已选则商品属性名称
            spec = data.getStringExtra("spec");//已选择商品属性id
            if (info != null) {
                // The combo group is hidden in all three special modes and shown otherwise. With
                // an empty fromTag the m_group visibility is left untouched.
                if (!TextUtils.isEmpty(fromTag)) {
                    if (fromTag.equals("travel_guding")) {
                        m_group.setVisibility(View.GONE);
                    } else if (fromTag.equals("travel_sirendingzhi")) {//私人定制

                        m_group.setVisibility(View.GONE);

                    } else if (fromTag.equals("pointList")) {

                        m_group.setVisibility(View.GONE);
                    } else {
                        m_group.setVisibility(View.VISIBLE);
                    }
                }

                // info is a String, so adding the char 'x' joins text. For example, info "Red
                // 500g" and num1 "2" give "Red 500gx2".
                specAview.setText(info + 'x' + num1);

            }
        }
    }

    @ViewById(R.id.toprela)
    RelativeLayout toprela;

    @ViewById(R.id.detail_scrollv)
    MyScrollview detail_scrollv;

    @ViewById(R.id.banner)
    Banner banner;

    @ViewById(R.id.product_spec_aview)
    SPArrowRowView specAview;//已选规格参数显示

    @ViewById(R.id.product_comment_aview)
    SPArrowRowView commentARView;//评价信息显示

    @ViewById(R.id.product_attr_aview)
    SPArrowRowView attrARView;//参数显示

    @ViewById(R.id.product_detail_aview)
    SPArrowRowView detailARView;//商品详情显示

    /**
     * Spec name mapped to the list of SPProductSpec items with that name; dealProductSpec rebuilds
     * it each time.
     */
    private JSONObject specJson;
    /**
     * Price table handed to SPShopUtils.getShopprice together with the selected spec item ids.
     */
    private JSONObject priceJson;

    /**
     * Spec name mapped to the item id (as a string) of the first item in that spec's group, which
     * serves as the default selection.
     */
    private Map<String, String> selectSpecMap;//存储选择商品属性的map集合

    /**
     * Price worked out by refreshPriceView; if the table lookup is empty it falls back to
     * mProduct's shop price, or to "0.00" if that throws.
     */
    private String currShopPrice;

    List<String> mData;
    List<SPProductAttribute> mAttrLst;

    @ViewById(R.id.product_cart_btn)
    TextView cartBtn;

    @ViewById(R.id.productcart_count)
    TextView cartCountTxtv;

    @ViewById(R.id.product_like_imgv)
    ImageView likeImgv;

    @ViewById(R.id.product_like_txtv)
    TextView likeTxtv;

    /**
     * Runs once the views are injected. goodsId and fromTag must be read before the loads at the
     * end, because initMyData and sunList both use goodsId.
     */
    @Override
    @AfterViews
    public void init() {
        super.init();

        specAview.setText("选择规格参数");//追加商品规格默认提示

        mAttrLst = new ArrayList<SPProductAttribute>();//属性集合初始化

        selectSpecMap = new HashMap<String, String>();//规格参数集合初始化

        // The listener is registered, but onMyScrollChanged has an empty body, so scrolling has no
        // effect here.
        detail_scrollv.setMyScrollChangedListener(this);

        /*轮播图点击事件*/
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {

                Intent intent = new Intent(SPProductDetailActivity.this, LookBigImgActivity.class);
                // gallerys and the banner images are both built from galleryBeen in the same
                // order, so the clicked position indexes gallerys directly. gallerys holds the raw
                // URLs, not the StringUtils.fullUrl form the banner loads.
                intent.putStringArrayListExtra("imgBeen", (ArrayList<String>) gallerys);
                intent.putExtra("position", position);
                startActivity(intent);

            }
        });

        Intent intent = getIntent();

        if (intent != null) {
            goodsId = intent.getStringExtra("goodsID");
            fromTag = intent.getStringExtra("fromTag");

            // Fixed travel hides the info block and spec row. Custom travel also swaps the cart
            // bottom bar for the travel one. Points mode hides the price and comment sections and
            // shows the redeem bar.
            if (!TextUtils.isEmpty(fromTag)) {
                if (fromTag.equals("travel_guding")) {

                    m_ll_info.setVisibility(View.GONE);
                    specAview.setVisibility(View.GONE);
                } else if (fromTag.equals("travel_sirendingzhi")) {//私人定制

                    m_ll_info.setVisibility(View.GONE);
                    specAview.setVisibility(View.GONE);
                    ll_travel_bottom.setVisibility(View.VISIBLE);
                    ll_shopcart_bottom.setVisibility(View.GONE);
                } else if (fromTag.equals("pointList")) {

                    m_ll_info.setVisibility(View.GONE);
                    specAview.setVisibility(View.GONE);

                    ll_prices.setVisibility(View.GONE);

                    ll_comment.setVisibility(View.GONE);
                    ll_point_bottom.setVisibility(View.VISIBLE);

                    // In points mode the caller must pass pointStatus, because equals is called on
                    // it directly. "0" greys out and disables the redeem button, "1" enables it,
                    // and any other value leaves the layout default. pay_score falls back to 0
                    // when it is absent.
                    String pointStatus = intent.getStringExtra("pointStatus");
                    Pay_score = intent.getIntExtra("pay_score", 0);

                    if (pointStatus.equals("0")) {
                        tv_point_ok.setBackgroundColor(getResources().getColor(R.color.button_bg_gray));
                        tv_point_ok.setTextColor(getResources().getColor(R.color.black_alph55));
                        tv_point_ok.setText("积分不足");
                        tv_point_ok.setEnabled(false);
                    } else if (pointStatus.equals("1")) {
                        tv_point_ok.setBackgroundColor(getResources().getColor(R.color.color_E0463A));
                        tv_point_ok.setTextColor(getResources().getColor(R.color.white));
                        tv_point_ok.setText("立即兑换");
                        tv_point_ok.setEnabled(true);
                    }
                }
            }
        } else {

            goodsId = "";
        }

        loadCartCount();//加载购物车数量信息；
        refreshCollectDatta();
        initMyData();
    }

    private String getResourcesUri(@DrawableRes int id) {
        Resources resources = this.getResources();
        String uriPath = ContentResolver.SCHEME_ANDROID_RESOURCE + "://" +
                resources.getResourcePackageName(id) + "/" +
                resources.getResourceTypeName(id) + "/" +
                resources.getResourceEntryName(id);

        Toast.makeText(SPProductDetailActivity.this, "Uri:" + uriPath, Toast.LENGTH_SHORT).show();
        return uriPath;
    }

    /**
     * Full URLs (via StringUtils.fullUrl) that the banner loads; they are rebuilt on every
     * initBanner call.
     */
    private List<String> images;

    /*网络获取到数据后  得到轮播Url展示图片*/
    private void initBanner(List<GoodsDetailsBean.GalleryBean> galleryBeen) {
        images = new ArrayList<>();
        List<String> title = new ArrayList<>();
        for (int i = 0; i < galleryBeen.size(); i++) {
            String image_url = galleryBeen.get(i).getImage_url();

            images.add(StringUtils.fullUrl(image_url));

            title.add(i + "");
        }

        banner.setBannerStyle(BannerConfig.NUM_INDICATOR);
        banner.setImageLoader(new GlideImageLoader2());
        banner.setImages(images);
        banner.setBannerAnimation(Transformer.DepthPage);
        banner.setBannerTitles(title);
        banner.isAutoPlay(false);
        banner.setDelayTime(8000);//修改页面持续时间
        banner.setIndicatorGravity(7);
        banner.start();
    }

    @Override
    public void onMyScrollChanged(int l, int t, int oldl, int oldt) {

    }

    @ViewById(R.id.ll_travel_bottom)
    LinearLayout ll_travel_bottom;

    @ViewById(R.id.ll_shopcart_bottom)//购物车模式
    LinearLayout ll_shopcart_bottom;

    @ViewById(R.id.ll_point_bottom)//积分兑换模式
    LinearLayout ll_point_bottom;

    @ViewById(R.id.m_yhj)
    LinearLayout m_yhj;

    @ViewById(R.id.m_ll_info)
    LinearLayout m_ll_info;

    @ViewById(R.id.m_ll_time)
    LinearLayout m_ll_time;

    @ViewById(R.id.m_day)
    TextView mDay;

    @ViewById(R.id.m_hour)
    TextView mHour;

    @ViewById(R.id.m_minute)
    TextView mMinute;

    @ViewById(R.id.m_second)
    TextView mSecond;

    @ViewById(R.id.m_web)
    WebView m_web;

    @ViewById(R.id.m_point_ok)
    TextView tv_point_ok;

    @ViewById(R.id.m_ll_band)
    LinearLayout m_ll_band;

    @ViewById(R.id.m_ll_baoyou)
    LinearLayout m_ll_baoyou;

    @ViewById(R.id.m_ll_baojia)
    LinearLayout m_ll_baojia;

    @ViewById(R.id.details_line_price)
    LinearLayout ll_prices;

    @ViewById(R.id.details_comment)
    LinearLayout ll_comment;

    @ViewById(R.id.m_ll_baoshui)
    LinearLayout m_ll_baoshui;

    @ViewById(R.id.layout_qq)
    LinearLayout layout_qq;

    @ViewById(R.id.m_mesage)
    ImageView m_mesage;

    @ViewById(R.id.m_mesage1)
    ImageView m_mesage1;

    @ViewById(R.id.m_search1)
    ImageView m_search1;

    @ViewById(R.id.m_commodity_choice)
    ImageView m_commodity_choice;

    @ViewById(R.id.m_group)
    LinearLayout m_group;//商品的组合显示界面

    @ViewById(R.id.m_purchase)
    TextView m_purchase;//商品的购买显示界面

    @ViewById(R.id.m_yuanjia)
    TextView m_yuanjia;

    @ViewById(R.id.m_num_pl)
    TextView m_num_pl;

    @ViewById(R.id.m_free_of_duty)
    TextView m_free_of_duty;

    @ViewById(R.id.m_more_note)
    TextView m_more_note;

    @ViewById(R.id.m_goods_desc)
    TextView m_goods_desc;

    @ViewById(R.id.details_name_txtv)
    TextView nameTxtv;

    @ViewById(R.id.details_keywords_txtv)
    TextView keywordsTxtv;

    @ViewById(R.id.details_orignal_price_txtv)
    TextView orignalPriceTxtv;

    @ViewById(R.id.m_brand_list)
    ImageView m_brand_list;//品牌列表

    @ViewById(R.id.m_spec)
    TextView m_spec;

    @ViewById(R.id.m_coupon)
    TextView m_coupon;//优惠券列表

    @ViewById(R.id.m_text_yhj)
    TextView m_text_yhj;

    private List<CommentMyBean> commentBeen;

    private List<HomeDeatilOtherBean> otherBeen;

    private GoodsDetailsBean goodsDetailsBeen;

    @ViewById(R.id.m_recyclerView)
    RecyclerView m_recyclerView;

    private List<GoodsDetailsBean.GalleryBean> galleryBeen;

    private List<String> gallerys;

    private int gallerySize;

    private String attrListBeen;

    @ViewById(R.id.m_sun_recyclerview)
    RecyclerView m_sun_recyclerview;//评论列表

    private SunGoodsAdapter sunGoodsAdapter;//评论数据适配器

    private FullyLinearLayoutManager mReviewLayoutManager;

    private List<GoodsDetailsBean.GoodsBean.GoodsSpecListBean> goodsSpecListBeen;

    private String goodsId;

    /**
     * Cart count as sent by the server; set to "" when reading "num" fails.
     */
    String num = "";

    private String spec = "";

    int i = 0;

    /**
     * Created once with the activity and cancelled in onDestroy.
     */
    private final Timer timer = new Timer();

    private TimerTask task;

    private int mCommentCount;

    private List<SPGoodsComment> mComments;

    private FullyLinearLayoutManager mLayoutManager;

    private SPProduct mProduct;

    private int galleryIndex;

    private JSONArray mGalleryArray;

    private String mGoodsID;

    ShopCartChangeReceiver mShopCartChangeReceiver;

    @ViewById(R.id.m_sunll)
    LinearLayout m_sunll;

    private int is_on_sale = 1;

    private JSONArray formDataArray;

    /**
     * Main-thread handler that carries the countdown's one-second reposts.
     */
    private Handler handler2;

    /**
     * Milliseconds left in the promotion; each tick sets it to endTime minus now, floored at 0.
     */
    Long timeLeft;

    /**
     * Promotion boundary in epoch milliseconds, parsed in the device's default time zone; 0 when
     * the text is empty or can't be parsed.
     */
    private long endTime;

    /**
     * True until the first successful detail response, which sets it to false.
     */
    Boolean isone = true;

    private int mDistance;

    private int maxDistance = 510;

    String shareImgPath = "";

    String shareUrl = "http://shop.example//index.php/Home/Goods/goodsInfo/id/";

    String goodsName = "";

    private String price = "";

    /*获取倒计时*/
    private void initTimeData2(String end_time) {

        Long time = System.currentTimeMillis();

        String date = end_time;

        if (TextUtils.isEmpty(date)) {
            endTime = 0;
        } else {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date d1 = null;
            try {
                d1 = format.parse(date);
                endTime = d1.getTime();

            } catch (Exception e) {
                endTime = 0;
                e.printStackTrace();
            }

        }

        // An empty or unparsable time leaves endTime at 0, and a time already past also returns
        // here. In both cases the countdown labels keep whatever they showed before.
        if (time > endTime) {
            return;
        }

        timeLeft = endTime - time;

        Runnable updateThread = new Runnable() {
            public void run() {

                // The remaining time is recomputed from the clock on each tick rather than
                // decremented, so late ticks don't drift. For example, end 10:00:00 and now
                // 09:58:30 give timeLeft = 90000 ms.
                Long current = System.currentTimeMillis();

                timeLeft = Math.max(0L, endTime - current);

                String timeText = TimeUtils.formatDuring2(timeLeft);
                // The code reads indexes 0 to 3, so formatDuring2 must return at least four
                // colon-separated fields in the order day, hour, minute, second.
                String[] arr = timeText.split(":");

                //设置文本框的文字为当前时间
                mDay.setText(arr[0]);
                mHour.setText(arr[1]);
                mMinute.setText(arr[2]);
                mSecond.setText(arr[3]);

                // Reposts itself every second on handler2, which was created in onCreate and so
                // runs each tick on the main thread, until the end time.
                if (timeLeft > 0) {
                    handler2.postDelayed(this, 1000);
                }
            }
        };

        // The first tick runs right away on the calling thread, so the labels fill in before the
        // first one-second delay.
        updateThread.run();

    }

    /*于服务器交互*/
    private void initMyData() {

        showLoadingSmallToast();

        SPHomeRequest.getGoodsDetailData(SPProductDetailActivity.this, goodsId, new SPSuccessListener() {
            @Override
            public void onRespone(String msg, Object response) {

                goodsDetailsBeen = (GoodsDetailsBean) response;

                try {
                    // size() is called before the null check, so a null gallery throws; the catch
                    // then turns it into an empty list with url "-1", the same as an empty
                    // gallery.
                    if (goodsDetailsBeen.getGallery().size() > 0 && goodsDetailsBeen.getGallery() != null) {
                        galleryBeen = goodsDetailsBeen.getGallery();
                        url = galleryBeen.get(0).getImage_url();
                    } else {
                        galleryBeen = new ArrayList<>();
                        url = "-1";
                    }
                } catch (Exception e) {
                    url = "-1";
                    galleryBeen = new ArrayList<>();
                }
                // The banner is started only when there is at least one gallery image; otherwise
                // it keeps whatever it showed before.
                if (galleryBeen != null && galleryBeen.size() >= 1) {
                    initBanner(galleryBeen);
                }

                /*判断来自于积分兑换模块*/
                if (!TextUtils.isEmpty(fromTag) && fromTag.equals("pointList")) {


                    //只需要网络请求单独一个商品的图片作为banner展示
                    GoodsDetailsBean.GalleryBean galleryBean = new GoodsDetailsBean.GalleryBean();
                    //设置当前的地址
                    galleryBean.setImage_url(goodsDetailsBeen.getGoods().getOriginal_img());

                    // Points mode adds the goods' original image after the gallery and rebuilds
                    // the banner. For example, a two-image gallery becomes three banner pages;
                    // with an empty gallery the original image is the only page.
                    galleryBeen.add(galleryBean);

                    initBanner(galleryBeen);

                }

                if (isone == true) {

                    isone = false;

                }
                String prom_info = goodsDetailsBeen.getProm_info();
                /*prom_info为空时不是限时抢购*/
                if (prom_info.length() > 3) {
                    GoodsDetailsBean.PromInfoBean promInfoBean = JSON.parseObject(prom_info, GoodsDetailsBean.PromInfoBean.class);
                    try {
                        /*代表限时购结束*/
                        if (promInfoBean.getIs_close() == 1) {

                            m_ll_time.setVisibility(View.GONE);
                        } else {
                            m_ll_time.setVisibility(View.VISIBLE);

                            /*0/1  进行判断加载那一套*/
                            if (goodsDetailsBeen.getGoods().getProm_type() != 1) {
                                initTimeData2(promInfoBean.getStart_time());
                            } else {
                                initTimeData2(promInfoBean.getEnd_time());
                            }

                        }
                    } catch (Exception ex) {
                        m_ll_time.setVisibility(View.GONE);

                    }
                } else {
                    m_ll_time.setVisibility(View.GONE);
                }
                //产品属性列表
                attrListBeen = goodsDetailsBeen.getGoods().getGoods_attr_list();
                //分类id
                cat_id = goodsDetailsBeen.getGoods().getCat_id();
                //规格参数的表单
                try {
                    // A null goods or null spec list leaves goodsSpecListBeen as an empty list,
                    // and setSpecData is not called.
                    if (goodsDetailsBeen.getGoods() != null && goodsDetailsBeen.getGoods().getGoods_spec_list() != null) {
                        goodsSpecListBeen = goodsDetailsBeen.getGoods().getGoods_spec_list();

                        setSpecData();//规格参数的添加填充数据

                    } else {
                        goodsSpecListBeen = new ArrayList<>();
                    }
                } catch (Exception ex) {
                    goodsSpecListBeen = new ArrayList<>();
                }

                //解析评论数据并按照条数处理
                try {
                    String comment = goodsDetailsBeen.getComment();
                    // Uses the same length rule as prom_info. A JSON array of five comments shows
                    // "(5)", while short, empty or unparsable text shows "(0)". The "more notes"
                    // link is visible in every branch.
                    if (comment.length() > 3) {
                        commentBeen = JSON.parseArray(comment, CommentMyBean.class);

                        m_num_pl.setText("(" + commentBeen.size() + ")");
                        m_more_note.setVisibility(View.VISIBLE);
                    } else {
                        commentBeen = new ArrayList<>();
                        m_num_pl.setText("(" + "0" + ")");
                        m_more_note.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                    commentBeen = new ArrayList<>();

                    m_num_pl.setText("(" + "0" + ")");
                    m_more_note.setVisibility(View.VISIBLE);
                }

                // The data is set on the adapter before it is attached, so the list first appears
                // with this response's comments.
                sunGoodsAdapter.setData(commentBeen);
                m_sun_recyclerview.setAdapter(sunGoodsAdapter);

                hideLoadingSmallToast();

                // dealModel must run after galleryBeen is set, because it copies the gallery URLs
                // that banner clicks pass to LookBigImgActivity.
                dealModel();

                setDetialData(goodsDetailsBeen);
            }
        }, new SPFailuredListener() {
            @Override
            public void onRespone(String msg, int errorCode) {

                // Failure whose message equals R.string.token, or error code -2, clears the stored
                // token and opens login. A toast with the message follows in every case.
                if (msg.equals(getString(R.string.token)) || errorCode == -2) {
                    Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
                    PreferencesUtils.putString(getApplicationContext(), "token", "");
                    startActivity(intent);
                }
                hideLoadingSmallToast();
                Toast.makeText(SPProductDetailActivity.this, msg, Toast.LENGTH_SHORT).show();

            }
        });

        PreferencesUtils.getString(getApplicationContext(), "token", "");

        sunList();
    }

    /*设置textView  数据*/
    private void setDetialData(GoodsDetailsBean goodsDetailsBeen) {

        /*后台富文本数据*/
        m_web.loadDataWithBaseURL(null, goodsDetailsBeen.getGoods().getGoods_content(), "text/html", "utf-8", null);

        name1 = goodsDetailsBeen.getGoods().getGoods_name();
        nameTxtv.setText(goodsDetailsBeen.getGoods().getGoods_name());
        orignalPriceTxtv.setText("会员价:¥ " + StringUtils.doubleToString(goodsDetailsBeen.getGoods().getShop_price()));

        // The member price line is shown only when the goods id equals 4 and is hidden for every
        // other id.
        if (goodsDetailsBeen.getGoods().getGoods_id() == 4) {

            orignalPriceTxtv.setVisibility(View.VISIBLE);

        } else {
            orignalPriceTxtv.setVisibility(View.GONE);
        }

        // Both branches make m_yuanjia visible, so the promotion type does not change its
        // visibility.
        if (goodsDetailsBeen.getGoods().getProm_type() == 0) {
            m_yuanjia.setVisibility(View.VISIBLE);
        } else {
            m_yuanjia.setVisibility(View.VISIBLE);
        }

        // Points mode shows the pay_score from the intent. Otherwise the market price is shown as
        // HTML with a red yen sign.
        if (!TextUtils.isEmpty(fromTag) && fromTag.equals("pointList")) {

            m_yuanjia.setText("积分:" + Pay_score);

        } else {
            m_yuanjia.setText(Html.fromHtml("<b><small><font color=" + "#ff0000" + ">" + "¥ </b><small/>" + "<font/>" + "<big>" + StringUtils.doubleToString(goodsDetailsBeen.getGoods().getMarket_price()) + "</big>"));

        }

        m_free_of_duty.setText("已售" + goodsDetailsBeen.getGoods().getSales_sum() + "件");

        /*根据商品是否被收藏来确定收藏按钮的样式*/
        if (goodsDetailsBeen.getGoods().isMine_collect()) {
            likeImgv.setBackgroundResource(R.drawable.shopping_gooddetail_like_s);
            likeTxtv.setText("已收藏");
        } else {
            likeImgv.setBackgroundResource(R.drawable.shopping_gooddetail_like_n);
            likeTxtv.setText("收藏");
        }

        List<String> lists = new ArrayList<>();
        // Comma-separated service tags fill a three-column grid. For example, "A,B,C,D" gives four
        // cells in two rows, and an empty value gives an empty grid.
        String str = goodsDetailsBeen.getGoods().getGoods_maintain();
        if (!TextUtils.isEmpty(str)) {
            String[] arr = str.split(",");

            for (int i = 0; i < arr.length; i++) {
                lists.add(arr[i]);
            }
        }

        m_recyclerView.setLayoutManager(new GridLayoutManager(this, 3));

        GoodsAdapter goodsAdapter = new GoodsAdapter(lists);

        goodsAdapter.bindToRecyclerView(m_recyclerView);

        /*加载品牌*/
        if (goodsDetailsBeen.getGoods().getBrand_id() == 0) {
            m_brand_list.setVisibility(View.GONE);
        } else {
            m_brand_list.setVisibility(View.VISIBLE);

            Glide.with(this).load(StringUtils.fullUrl(goodsDetailsBeen.getGoods().getBrand_logo())).placeholder(R.drawable.default_pic).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(m_brand_list);
        }
    }

    /*规格参数的填充数据*/
    private void setSpecData() {
    }

    private GroomAdapter groomAdapter;

    String nickName;
    String photo;

    //评论列表初始化
    private void sunList() {


        mReviewLayoutManager = new FullyLinearLayoutManager(this, OrientationHelper.VERTICAL, false);
        m_sun_recyclerview.setLayoutManager(mReviewLayoutManager);
        sunGoodsAdapter = new SunGoodsAdapter(this, goodsId);
    }

    @Override
    public void initSubViews() {


    }

    @Override
    public void initData() {

        // The button is disabled until a collect or uncollect callback re-enables it, so repeated
        // taps can't send overlapping requests. Which call is made depends on the last known
        // Mine_collect flag.
        likeImgv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (!goLogin()) {

                    likeImgv.setEnabled(false);

                    if (goodsDetailsBeen.getGoods().isMine_collect() == true) {
                        noCollect();
                    } else if (goodsDetailsBeen.getGoods().isMine_collect() == false) {
                        collect();
                    }


                }
            }

        });

        // Opens PackageCommodity with type "1" and request code 14, the same extras that the
        // buy-now button sends.
        m_purchase.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (!goLogin()) {
                    Intent mIntent = new Intent();
                    mIntent.putExtra("package", goodsDetailsBeen);
                    mIntent.putExtra("type", "1");
                    mIntent.setClass(SPProductDetailActivity.this, PackageCommodity.class);
                    startActivityForResult(mIntent, 14);
                }
            }

        });
    }

    /*取消收藏*/
    private void noCollect() {

        // A missing token sends the user to login. Otherwise collectGoods is called with "1" to
        // remove the goods from the collection, while collect() passes "0" to add it.
        if (TextUtils.isEmpty(PreferencesUtils.getString(this, "token", ""))) {
            Intent intent = new Intent(this, LoginActivity.class);
            startActivity(intent);
        } else

            SPSunRequest.collectGoods(this, "" + goodsId, "1", new SPSuccessListener() {
                @Override
                public void onRespone(String msg, Object response) {
                    likeImgv.setEnabled(true);

                    likeTxtv.setText("收藏");
                    likeImgv.setBackgroundResource(R.drawable.shopping_gooddetail_like_n);
                    goodsDetailsBeen.getGoods().setMine_collect(false);

                    Toast.makeText(SPProductDetailActivity.this, msg, Toast.LENGTH_SHORT).show();
                }
            }, new SPFailuredListener() {
                // Failure restores the collected look and sets the flag back to true. A token
                // failure also clears the token and opens login.
                @Override
                public void onRespone(String msg, int errorCode) {
                    likeImgv.setEnabled(true);

                    if (msg.equals(getString(R.string.token)) || errorCode == -2) {
                        Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
                        PreferencesUtils.putString(getApplicationContext(), "token", "");
                        startActivity(intent);
                    }
                    likeImgv.setBackgroundResource(R.drawable.shopping_gooddetail_like_s);
                    likeTxtv.setText("已收藏");

                    goodsDetailsBeen.getGoods().setMine_collect(true);

                    Toast.makeText(SPProductDetailActivity.this, msg, Toast.LENGTH_SHORT).show();
                }
            });


    }

    /*添加收藏*/
    private void collect() {

        if (TextUtils.isEmpty(PreferencesUtils.getString(this, "token", ""))) {
            Intent intent = new Intent(this, LoginActivity.class);
            startActivity(intent);
        } else {

            SPSunRequest.collectGoods(this, "" + goodsId, "0", new SPSuccessListener() {
                @Override
                public void onRespone(String msg, Object response) {
                    likeImgv.setEnabled(true);

                    likeTxtv.setText("已收藏");
                    likeImgv.setBackgroundResource(R.drawable.shopping_gooddetail_like_s);
                    goodsDetailsBeen.getGoods().setMine_collect(true);
                    Toast.makeText(SPProductDetailActivity.this, msg, Toast.LENGTH_SHORT).show();
                }
            }, new SPFailuredListener() {
                @Override
                public void onRespone(String msg, int errorCode) {
                    likeImgv.setEnabled(true);

                    if (!goLogin()) {

                        likeImgv.setBackgroundResource(R.drawable.shopping_gooddetail_like_n);

                        goodsDetailsBeen.getGoods().setMine_collect(false);

                        likeTxtv.setText("收藏");
                        Toast.makeText(SPProductDetailActivity.this, msg, Toast.LENGTH_SHORT).show();

                    }
                }
            });
        }

    }

    /**
     * Refreshes the like button from the shared collection list each time the activity comes to
     * the foreground.
     */
    @Override
    protected void onResume() {
        super.onResume();
        refreshCollectButton();
    }

    @Override
    public void initEvent() {
    }

    /**
     * Every return from the stopped state repeats the detail request and the comment list setup,
     * so the data from earlier launched screens is refreshed.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        initMyData();
    }

    /*所有按钮点击事件*/
    @Click({2131690869, 2131690871, 2131690858, 2131690862, 2131690863, 2131690856, 2131690860, 2131690854, 2131691048,
            2131690631, 2131690278, 2131690874, 2131690875, 2131690865, 2131690877, 2131690276})
    public void onButtonClick(View v) {
        switch (v.getId()) {

            /*分享*/
            case R.id.m_search1:

                // Sharing is skipped until the detail has loaded, because the name and image come
                // from the response.
                if (goodsDetailsBeen != null) {
                    ShareUtils.showShare(this.getApplicationContext(), goodsDetailsBeen.getGoods().getGoods_name(), goodsDetailsBeen.getGoods().getOriginal_img());
                }

                break;

            case R.id.m_mesage:

                finish();

                break;
            /*优惠券选择*/
            case R.id.m_coupon:

                Intent mIntentCoupon = new Intent();
                mIntentCoupon.putExtra("goodId", "" + goodsId);
                mIntentCoupon.setClass(this, GoodsCouponActivity.class);
                startActivity(mIntentCoupon);
                break;

            // Combo group: PackageCommodity with type "0", like the cart button, with no login
            // check.
            case R.id.m_group:
                Intent mIntents = new Intent();
                mIntents.putExtra("package", goodsDetailsBeen);
                mIntents.putExtra("type", "0");
                mIntents.setClass(this, PackageCommodity.class);
                startActivityForResult(mIntents, 14);
                break;

            // Spec row: PackageCommodity with type "2" after the login check; the result comes
            // back through onActivityResult.
            case R.id.product_spec_aview://选择规格参数

                if (!goLogin()) {
                    Intent mIntentss = new Intent();
                    mIntentss.putExtra("type", "2");
                    mIntentss.putExtra("package", goodsDetailsBeen);
                    mIntentss.setClass(SPProductDetailActivity.this, PackageCommodity.class);
                    startActivityForResult(mIntentss, 14);
                }
                break;

            case R.id.m_brand_list:
                Intent mIntentBrand = new Intent();
                mIntentBrand.setClass(this, BrandListCommodity.class);
                // The brand id is sent as a string extra and read from the loaded detail.
                mIntentBrand.putExtra("brandId", "" + goodsDetailsBeen.getGoods().getBrand_id());
                startActivity(mIntentBrand);

                break;

            case R.id.product_detail_aview:
                startupDetailActivity(0);
                break;

            case R.id.product_comment_aview:
                startupDetailActivity(1);

                break;
            // Online service opens the chat screen built by MQIntentBuilder without a login check,
            // unlike product_phone below.
            case R.id.layout_qq://在线客服

                Intent mqintent2 = new MQIntentBuilder(this).build();
                startActivity(mqintent2);

                break;
            case R.id.product_cart_rlayout://进入购物车
                if (!goLogin()) {
                    Intent intent = new Intent(this, ShopCartActivity.class);
                    startActivity(intent);
                }
                break;

            case R.id.product_cart_btn:

                if (!goLogin()) {
                    Intent mIntent = new Intent();
                    mIntent.putExtra("type", "0");
                    mIntent.putExtra("package", goodsDetailsBeen);
                    mIntent.setClass(this, PackageCommodity.class);
                    startActivityForResult(mIntent, 14);
                }
                break;

            case R.id.product_phone:
                if (!goLogin()) {
                    Intent mqintent = new MQIntentBuilder(this).build();
                    startActivity(mqintent);
                }
                break;

            case R.id.m_buynow:

                if (!goLogin()) {
                    Intent mIntentbuynow = new Intent();
                    mIntentbuynow.putExtra("package", goodsDetailsBeen);
                    mIntentbuynow.putExtra("type", "1");
                    mIntentbuynow.setClass(SPProductDetailActivity.this, PackageCommodity.class);
                    startActivityForResult(mIntentbuynow, 14);

                }

                break;

            /*积分商品兑换*/
            case R.id.m_point_ok:

                if (!goLogin()) {
                    Intent mInt = new Intent();
                    mInt.putExtra("package", goodsDetailsBeen);
                    mInt.putExtra("pay_score", Pay_score);
                    mInt.setClass(SPProductDetailActivity.this, PackageCommodityPoint.class);
                    startActivity(mInt);
                }

                break;

            /*更多笔记*/
            case R.id.m_more_note:

                if (!goLogin()) {
                    Intent mIntentMore = new Intent();
                    mIntentMore.putExtra("id", "" + goodsId);
                    mIntentMore.putExtra("title", "相关笔记");
                    mIntentMore.setClass(this, MoreListNoteActivity.class);
                    startActivity(mIntentMore);
                }
                break;
        }
    }

    /**
     * Points cost from the "pay_score" extra (0 if absent), shown in points mode and passed on to
     * redemption.
     */
    private int Pay_score;

    /**
     * Returns true when no token is stored, after it has already started LoginActivity. Callers go
     * on only when it returns false.
     */
    private boolean goLogin() {

        String token = PreferencesUtils.getString(this, "token", "");
        if (TextUtils.isEmpty(token)) {
            Intent intent = new Intent(this, LoginActivity.class);
            startActivity(intent);
            return true;
        } else
            return false;
    }

    /**
     * Called for the detail and comment rows; its body is empty, so those taps have no effect.
     */
    public void startupDetailActivity(int index) {
    }

    /**
     * Copies the raw gallery URLs into gallerys in the same order as the banner images. If reading
     * an entry throws, the URLs copied so far are kept and the spec defaults are still built.
     */
    @Override
    public void dealModel() {
        super.dealModel();

        gallerys = new ArrayList<String>();

        if (galleryBeen != null) {
            try {
                for (int i = 0; i < galleryBeen.size(); i++) {

                    String url = galleryBeen.get(i).getImage_url();
                    gallerys.add(url);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        dealProductSpec();
    }

    public void refreshCollectButton() {
        // Reads from SPShopUtils' collection check for goodsId, which uses the global list that
        // refreshCollectDatta fills.
        if (SPShopUtils.isGoodsCollected(goodsId)) {
            likeImgv.setBackgroundResource(R.drawable.shopping_gooddetail_like_s);
            likeTxtv.setText(getString(R.string.product_details_like));
        } else {
            likeImgv.setBackgroundResource(R.drawable.shopping_gooddetail_like_n);
            likeTxtv.setText(getString(R.string.product_details_unlike));
        }
    }

    /**
     * When logged in, the collection list replaces the app-wide goodsCollects and the button is
     * refreshed. When logged out the list is set to null.
     */
    public void refreshCollectDatta() {
        if (SPMobileApplication.getInstance().isLogined) {
            SPPersonRequest.getGoodsCollectWithSuccess(new SPSuccessListener() {
                @Override
                public void onRespone(String msg, Object response) {
                    SPMobileApplication.getInstance().goodsCollects = (List) response;
                    refreshCollectButton();
                }
            }, new SPFailuredListener() {
                @Override
                public void onRespone(String msg, int errorCode) {

                    if (msg.equals(getString(R.string.token)) || errorCode == -2) {
                        Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
                        PreferencesUtils.putString(getApplicationContext(), "token", "");
                        startActivity(intent);
                    }
                }
            });
        } else {
            SPMobileApplication.getInstance().goodsCollects = null;
        }
    }

    /**
     * Shows the cart badge. A count of 3 shows "3"; a count of 0 or less hides the badge. A
     * response without "num" leaves the badge unchanged, and a failure is ignored.
     */
    public void loadCartCount() {

        // 拿到购物车里面的加入的商品数量

        String Token = (String) SharedPreferencesUtils.getParam(SPProductDetailActivity.this, "token", "");

        SPShopRequest.getShopCartList(Token, formDataArray, new SPSuccessListener() {
            @Override
            public void onRespone(String msg, Object response) {
                mDataJson = (JSONObject) response;
                if (mDataJson.has("num")) {
                    try {
                        num = mDataJson.getString("num");

                        int shopCount = Integer.parseInt(num);
                        if (shopCount <= 0) {
                            cartCountTxtv.setVisibility(View.GONE);
                        } else {
                            cartCountTxtv.setVisibility(View.VISIBLE);
                            cartCountTxtv.setText(String.valueOf(shopCount));
                        }

                    } catch (JSONException e) {
                        num = "";
                        e.printStackTrace();
                        cartCountTxtv.setVisibility(View.GONE);
                    }
                }
            }
        }, new SPFailuredListener() {
            @Override
            public void onRespone(String msg, int errorCode) {
            }
        });
    }

    /**
     * Groups the product's specs by name and picks each group's first item as the default
     * selection, then updates the price. For example, Color red id 11, Color blue id 12 and Size L
     * id 21 give {Color:[red, blue], Size:[L]} and a selection of {Color:"11", Size:"21"}.
     */
    public void dealProductSpec() {

        specJson = new JSONObject();

        try {
            //规格参数填充数据

            if (mProduct != null && mProduct.getGoods_spec_list() != null) {
                if (mProduct.getSpec_list().size() > 0) {
                    for (SPProductSpec spec : mProduct.getSpec_list()) {
                        List<SPProductSpec> item = null;

                        // Items stay in list order and duplicates are skipped with contains, which
                        // depends on SPProductSpec's equals. org.json keeps the List object
                        // itself, so the cast on get works.
                        if (specJson.has(spec.getSpec_name())) {
                            item = (List<SPProductSpec>) specJson.get(spec.getSpec_name());
                            if (!item.contains(spec))
                                item.add(spec);
                        } else {
                            item = new ArrayList<SPProductSpec>();
                            item.add(spec);
                        }

                        specJson.put(spec.getSpec_name(), item);
                    }
                }
            }

            //选择规格数据
            selectSpecMap.clear();
            Iterator<String> iter = specJson.keys();

            while (iter.hasNext()) {
                String key = iter.next();
                List<SPProductSpec> spec = (List<SPProductSpec>) specJson.get(key);

                if (spec != null && spec.size() > 0) {
                    SPProductSpec ss = spec.get(0);
                    selectSpecMap.put(key, String.valueOf(ss.getItem_id()));
                }
            }

            refreshPriceView();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Looks up the price for the selected item ids in priceJson. An empty result falls back to the
     * product's shop price, and "0.00" is used if reading that throws.
     */
    public void refreshPriceView() {
        if (selectSpecMap != null || selectSpecMap.size() > 0) {
            currShopPrice = SPShopUtils.getShopprice(priceJson, selectSpecMap.values());

            if (SPStringUtils.isEmpty(currShopPrice)) {
                try {
                    currShopPrice = mProduct.getShop_price();
                } catch (Exception ex) {
                    ex.printStackTrace();
                    currShopPrice = "0.00";
                }
            }
        }
    }

    /**
     * An inner class, so onReceive can call the activity's loadCartCount directly; other actions
     * are ignored.
     */
    class ShopCartChangeReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals("com.soubao.tpshop.shoprcart_change")) {
                loadCartCount();
            }
        }
    }
}
