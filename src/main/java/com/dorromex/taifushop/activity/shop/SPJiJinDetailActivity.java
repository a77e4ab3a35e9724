/*
 * Shows one product's details. onCreate binds the views and calls init, which reads the "goodsID"
 * extra and calls initMyData to request the details through SPHomeRequest. On success, the gallery
 * images fill the banner, or the original image does if there are none. dealModel then copies the
 * image URLs for the full-screen viewer and groups the specs, and setDetialData fills the web view
 * and the name. onRestart repeats the request. The bound buttons close the page, share, open the
 * cart or open the package screen; the last two open only when a login token is stored.
 */
package com.dorromex.taifushop.activity.shop;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorromex.taifushop.R;
import com.dorromex.taifushop.activity.common.LookBigImgActivity;
import com.dorromex.taifushop.activity.common.SPBaseActivity;
import com.dorromex.taifushop.activity.login.LoginActivity;
import com.dorromex.taifushop.activity.ourseting.PackageCommodity;
import com.dorromex.taifushop.adapter.GroomAdapter;
import com.dorromex.taifushop.adapter.SPProductAttrListAdapter;
import com.dorromex.taifushop.adapter.SunGoodsAdapter;
import com.dorromex.taifushop.http.base.SPFailuredListener;
import com.dorromex.taifushop.http.base.SPSuccessListener;
import com.dorromex.taifushop.http.home.SPHomeRequest;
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
import com.dorromex.taifushop.utils.StringUtils;
import com.dorromex.taifushop.utils.SysApplication;
import com.dorromex.taifushop.view.GlideImageLoader2;
import com.dorromex.taifushop.view.tagview.FullyLinearLayoutManager;
import com.dorromex.taifushop.view.tagview.MyScrollview;
import com.soubao.tpshop.utils.SPStringUtils;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * description:商品详情
 */
public class SPJiJinDetailActivity extends SPBaseActivity implements MyScrollview.OnScrollChangedListener {
    /**
     * Carousel of gallery images; tapping a page opens LookBigImgActivity at that page index,
     * using the gallerys list.
     */
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.detail_scrollv)
    MyScrollview detail_scrollv;
    @BindView(R.id.toprela)
    RelativeLayout toprela;
    /**
     * Renders the goods_content HTML from the response.
     */
    @BindView(R.id.m_web)
    WebView m_web;
    private String TAG = "SPProductDetailActivity";

    private TimerTask task;
    /**
     * Cancelled in onDestroy; a cancelled Timer cannot schedule again, which is acceptable because
     * each activity creates its own.
     */
    private final Timer timer = new Timer();

    private SPProduct mProduct;

    private JSONObject specJson;
    private String currShopPrice;

    private int is_on_sale = 1;
    String num = "";
    private String spec = "";
    int i = 0;

    private Map<String, String> selectSpecMap ;
    List<SPProductAttribute> mAttrLst ;

    SPProductAttrListAdapter mAttrListAdapter ;
    List<String> mData;

    private FullyLinearLayoutManager mLayoutManager;
    private FullyLinearLayoutManager mLikeLayoutManager;

    /**
     * Static handle to the live activity, set in onCreate and cleared in onDestroy only if it
     * still points here, so destroying an older instance never clears a newer one's reference.
     */
    private static SPJiJinDetailActivity instance;

    @BindView( R.id.details_name_txtv )
    TextView nameTxtv;
    @BindView(R.id.m_goods_desc)
    TextView m_goods_desc;
    private String url;
    private String info;
    private String price = "";
    private String goodsId;
    private int cat_id;
    private String attrListBeen;

    /**
     * Null until the first successful response, which is why the share branch checks it before
     * use.
     */
    private GoodsDetailsBean goodsDetailsBeen;
    private List<CommentMyBean> commentBeen;
    private List<GoodsDetailsBean.GalleryBean> galleryBeen;
    private List<GoodsDetailsBean.GoodsBean.GoodsSpecListBean> goodsSpecListBeen;
    private List<SPGoodsComment> mComments;
    /**
     * Image URLs exactly as the server sent them (not passed through StringUtils.fullUrl like the
     * banner's images), rebuilt by dealModel on every response.
     */
    private List<String> gallerys;
    private JSONObject priceJson;
    private SunGoodsAdapter sunGoodsAdapter;
    private List<HomeDeatilOtherBean> otherBeen;
    private GroomAdapter groomAdapter;
    String photo;
    String nickName;
    private String name1;
    private String  spec1;
    private String  num1;
    private JSONArray mGalleryArray;
    private JSONArray formDataArray;
    private String name;
    Long time5;
    private long time6;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setCustomerTitle(false, false, "商品详情");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.product_jijin_details);
        handler2 = new Handler();
        ButterKnife.bind(this);
        SysApplication.getInstance().addActivity(this);
        // Published only after binding and setup, so holders of instance see bound views.
        instance=this;
        init();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops any scheduled TimerTask so it cannot run against a destroyed activity.
        timer.cancel();
        if (instance == this) {
            instance = null;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }



    @Override
    public void init() {
        super.init();
        mAttrLst = new ArrayList<SPProductAttribute>();
        selectSpecMap = new HashMap<String, String>();

        detail_scrollv.setMyScrollChangedListener(this);

        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                Intent intent = new Intent(SPJiJinDetailActivity.this, LookBigImgActivity.class);
                // The cast holds because dealModel always assigns an ArrayList, and banner pages
                // exist only after dealModel has run in the same callback.
                intent.putStringArrayListExtra("imgBeen", (ArrayList<String>) gallerys);
                intent.putExtra("position", position);
                startActivity(intent);

            }
        });

        // A missing "goodsID" extra makes getStringExtra return null, so goodsId can be null; only
        // a null intent gives the empty string.
        Intent intent=getIntent();
        if (intent!=null){
            goodsId=intent.getStringExtra("goodsID");
        }else {
            goodsId="";
        }


        initMyData();

    }
    private List<String> images;

    /**
     * Turns each gallery entry into a full URL for the banner and numbers the titles by index; for
     * example, two entries give titles "0" and "1".
     */
    private void initBanner(List<GoodsDetailsBean.GalleryBean> gallerys) {

        images = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < gallerys.size(); i++) {
            String url = gallerys.get(i).getImage_url();
            images.add(StringUtils.fullUrl(url));
            titles.add(i+"");
        }

        //设置banner风格
        banner.setBannerStyle(BannerConfig.NUM_INDICATOR);
        //设置图片加载器
        banner.setImageLoader(new GlideImageLoader2());
        //设置图片集合
        banner.setImages(images);
        banner.setBannerAnimation(Transformer.DepthPage);
        //设置标题集合（当banner样式有显示title时）
        banner.setBannerTitles(titles);
        // Autoplay is off, so pages change only by swiping and the delay set next has no visible
        // effect.
        banner.isAutoPlay(false);
        //设置轮播时间
        banner.setDelayTime(8000);
        //设置指示器位置（当banner模式中有指示器时）
        banner.setIndicatorGravity(7);
        //banner设置方法全部调用完毕时最后调用
        banner.start();
    }




    private int mDistance, maxDistance = 510;

    @Override
    public void onMyScrollChanged(int l, int t, int oldl, int oldt) {

    }

  String shareImgPath = "";
    String shareUrl = "http://shop.example//index.php/Home/Goods/goodsInfo/id/";


    private Handler handler2;
    String goodsName = "";


    /**
     * 获取商品详情数据
     */
    private void initMyData() {
        // Both the success and the failure callback hide this loader, so it never stays on screen
        // after a reply.
        showLoadingSmallToast();
        SPHomeRequest.getGoodsDetailData(this, goodsId, new SPSuccessListener() {
            @Override
            public void onRespone(String msg, Object response) {
                hideLoadingSmallToast();
                goodsDetailsBeen = (GoodsDetailsBean) response;

                // Any exception while reading the gallery is handled like an empty gallery: an
                // empty list and url "-1".
                try {
                    if (goodsDetailsBeen.getGallery().size() > 0 && goodsDetailsBeen.getGallery()!=null){
                        galleryBeen = goodsDetailsBeen.getGallery();
                        url = galleryBeen.get(0).getImage_url();
                    }else{
                        galleryBeen = new ArrayList<>();
                        url = "-1";
                    }

                }catch (Exception e){
                    url = "-1";
                    galleryBeen = new ArrayList<>();
                }

                // A gallery that failed to parse also ends up in the else branch through its empty
                // list, so the banner always gets at least one page.
                if (galleryBeen!=null&&galleryBeen.size()>=1){
                    initBanner(galleryBeen);
                }else {
                    // no gallery images: fall back to the goods' original image
                    GoodsDetailsBean.GalleryBean galleryBean=new GoodsDetailsBean.GalleryBean();
                    galleryBean.setImage_url(goodsDetailsBeen.getGoods().getOriginal_img());
                    galleryBeen.add(galleryBean);
                    initBanner(galleryBeen);
                }
                // isone is true only until the first successful response.
                if(isone) {
                    isone = false;

                }



                goodsDetailsBeen.getProm_info();
                // Must run after galleryBeen is settled, because dealModel copies the viewer URLs
                // from it.
                dealModel();


                setDetialData(goodsDetailsBeen);
            }
        }, new SPFailuredListener() {
            @Override
            public void onRespone(String msg, int errorCode) {
                // On failure the views keep whatever an earlier response put there, and the server
                // message is shown.
                hideLoadingSmallToast();
                Toast.makeText(SPJiJinDetailActivity.this,msg,Toast.LENGTH_SHORT).show();
            }
        });


        PreferencesUtils.getString(getApplicationContext(),"token","");


    }

    /**
     * 设置商品详情数据
     */
    private void setDetialData(GoodsDetailsBean goodsDetailsBeen) {


        // A null base URL makes relative links in the HTML resolve against about:blank.
        m_web.loadDataWithBaseURL(null, goodsDetailsBeen.getGoods().getGoods_content(), "text/html", "utf-8", null);




        name1 = goodsDetailsBeen.getGoods().getGoods_name();
        nameTxtv.setText(goodsDetailsBeen.getGoods().getGoods_name());

        List<String> lists=new ArrayList<>();
        // Splits goods_maintain at commas, e.g. "a,b" gives ["a","b"]; null or empty text leaves
        // the list empty.
        String str=goodsDetailsBeen.getGoods().getGoods_maintain();
        if(!TextUtils.isEmpty(str)) {
            String[] arr = str.split(",");
            for (int i = 0; i < arr.length; i++) {
                lists.add(arr[i]);
            }
        }

    }

    Boolean isone=true;

    private void setSpecData() {

    }


    @Override
    public void initSubViews() {

    }

    @Override
    public void initData() {

    }

    @Override
    protected void onResume() {
        super.onResume();


    }

    @Override
    public void initEvent() {

    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Reloads the details whenever the activity comes back from being stopped, for example
        // after the login screen closes.
        initMyData();
    }

    @OnClick({R.id.product_cart_rlayout, R.id.product_cart_btn, R.id.m_mesage, R.id.m_search})
    public void onButtonClick(View v) {
        switch (v.getId()) {

            case R.id.m_mesage:
                // m_mesage acts as the back button and just closes this screen.
                finish();
                break;
            case R.id.m_search:
                // Sharing is skipped until the details have loaded.
                if (goodsDetailsBeen != null) {
                    ShareUtils.showShare(this,goodsDetailsBeen.getGoods().getGoods_name(),goodsDetailsBeen.getGoods().getOriginal_img());
                }

                break;

            case R.id.product_cart_rlayout:
                // goLogin opens the login screen and returns true when no token is stored, so the
                // cart opens only for a logged-in user.
                if(!goLogin()){
                    Intent intent = new Intent(this,ShopCartActivity.class);
                    startActivity(intent);
                }
                break;

            case R.id.product_cart_btn:
                if(!goLogin()){
                    Intent mIntent = new Intent();
                    mIntent.putExtra("type","0");
                    // Hands the whole details object to PackageCommodity with type "0"; the result
                    // for request code 14 reaches onActivityResult, which only calls super.
                    mIntent.putExtra("package",goodsDetailsBeen);
                    mIntent.setClass(SPJiJinDetailActivity.this,PackageCommodity.class);
                    startActivityForResult(mIntent,14);
                }
                break;

            default:
                break;
        }
    }


    /**
     * Returns true and opens the login screen when no token is stored.
     */
    private boolean goLogin(){
        boolean result = false;
        if(TextUtils.isEmpty(PreferencesUtils.getString(SPJiJinDetailActivity.this,"token",""))){//未登录
            Intent intent = new Intent(SPJiJinDetailActivity.this, LoginActivity.class);
            startActivity(intent);
            result = true;
        }

        return result;
    }


    public void startupDetailActivity(int position){
    }

    @Override
    public void dealModel() {
        super.dealModel();

        // A fresh list on each call keeps repeated reloads from stacking duplicate URLs.
        gallerys = new ArrayList<>();
        if (galleryBeen != null) {
            try {
                for (int i = 0; i < galleryBeen.size(); i++) {
                    String url = galleryBeen.get(i).getImage_url();
                    gallerys.add(url);
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }

        dealProductSpec();
    }


    public void dealProductSpec() {
        // Groups specs by spec_name into lists stored as plain objects in the JSONObject; for
        // example, color:red, color:blue and size:M give {"color":[red,blue],"size":[M]}.
        // Duplicates are skipped through contains. When mProduct is null the map stays empty, so
        // no spec is preselected.
        specJson = new JSONObject();
        try {
            if (mProduct != null && mProduct.getGoods_spec_list() != null && mProduct.getSpec_list().size() > 0) {
                List<SPProductSpec> specList;
                for (SPProductSpec productSpec : mProduct.getSpec_list()){
                    if (specJson.has(productSpec.getSpec_name())){
                        specList = (List<SPProductSpec>) specJson.get(productSpec.getSpec_name());
                        if (!specList.contains(productSpec)){
                            specList.add(productSpec);
                        }
                    }else{
                        specList = new ArrayList<SPProductSpec>();
                        specList.add(productSpec);
                    }
                    specJson.put(productSpec.getSpec_name(),specList);
                }
            }

            // preselect the first item of every spec group
            selectSpecMap.clear();
            // Each group's first entry is chosen and stored as its item_id string, keyed by spec
            // name.
            Iterator<String> iterator = specJson.keys();
            while (iterator.hasNext()){
                String key = iterator.next();
                List<SPProductSpec> specs = (List<SPProductSpec>) specJson.get(key);
                if (specs != null && specs.size() > 0){
                    SPProductSpec productSpec = specs.get(0);
                    selectSpecMap.put(key,String.valueOf(productSpec.getItem_id()));
                }
            }
            refreshPriceView();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void refreshPriceView(){
        if (selectSpecMap != null || selectSpecMap.size() > 0){
            // Looks up the price for the selected item ids. An empty result falls back to
            // mProduct's shop price, and an exception there, such as a null mProduct, gives
            // "0.00".
            currShopPrice = SPShopUtils.getShopprice(priceJson,selectSpecMap.values());
            if (SPStringUtils.isEmpty(currShopPrice)){
                try{
                    currShopPrice = mProduct.getShop_price();
                }catch (Exception ex){
                    ex.printStackTrace();
                    currShopPrice="0.00";
                }
            }
        }
    }

}
