/*
 * Shows one goods item passed in the "package" intent extra, with its spec groups, prices, image
 * and a quantity stepper, and lets the user exchange it for points. onCreate reads the extras,
 * binds the views and calls initDatas, which fills the views once. After that, onClick drives
 * everything. The plus and minus buttons edit the quantity text. The close icon returns the
 * current quantity, info and spec to the caller. The confirm button calls initNet to send the
 * points order. The maps and the spec and info fields are state that other code reaches through
 * the public getters and setters; nothing in this class calls those setters.
 */
package com.dorromex.taifushop.activity.ourseting;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.dorromex.taifushop.R;
import com.dorromex.taifushop.activity.common.SPBaseActivity;
import com.dorromex.taifushop.activity.shop.SPProductDetailActivity;
import com.dorromex.taifushop.adapter.PackageCommodityPointAdapter;
import com.dorromex.taifushop.http.base.SPFailuredListener;
import com.dorromex.taifushop.http.base.SPSuccessListener;
import com.dorromex.taifushop.http.shop.SPShopRequest;
import com.dorromex.taifushop.model.GoodsDetailsBean;
import com.dorromex.taifushop.utils.PreferencesUtils;
import com.dorromex.taifushop.utils.StringUtils;
import com.dorromex.taifushop.utils.SysApplication;
import com.dorromex.taifushop.view.GlideRoundTransform;
import com.dorromex.taifushop.view.tagview.FullyLinearLayoutManager;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PackageCommodityPoint extends SPBaseActivity implements SpecPicker {

    @BindView(R.id.m_image)
    RoundedImageView mImage;
    @BindView(R.id.m_ware_info)
    TextView mWareInfo;
    @BindView(R.id.m_close_icon)
    ImageView mCloseIcon;
    @BindView(R.id.m_jp_price)
    TextView mJpPrice;
    @BindView(R.id.m_price)
    TextView mPrice;
    @BindView(R.id.lv)
    RecyclerView lv;
    @BindView(R.id.cart_minus_btn)
    Button cartMinusBtn;
    @BindView(R.id.cart_count_dtxtv)
    EditText cartCountDtxtv;
    @BindView(R.id.cart_plus_btn)
    Button cartPlusBtn;
    @BindView(R.id.m_postage)
    TextView mPostage;
    @BindView(R.id.m_close)
    Button mClose;
    //商品属性
    private List<GoodsDetailsBean.GoodsBean.GoodsSpecListBean> goodsSpecListBeen;
    /**
     * Price entries for each spec combination; they are only handed to the adapter.
     */
    private List<GoodsDetailsBean.SpecGoodsPriceBean> specGoodsPriceBeen;
    private GoodsDetailsBean goodsDetailsBeen;
    private PackageCommodityPointAdapter adapter;
    //属性
    private Map<String, String> groupMap = new HashMap<>();
    private Map<String, String> specMap = new HashMap<>();
    List<String> list = new ArrayList<>();
    private FullyLinearLayoutManager mSpecLayoutManager;
    /**
     * "-1" is the default handed back by the close icon when setSpec is never called.
     */
    private String spec = "-1";
    private String info;
    /**
     * Points price from the "pay_score" extra, 0 when absent. A value above 0 switches the price
     * display to points, and the value is sent unchanged with the exchange request.
     */
    private int Pay_score;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_package_commodity_point);
        setDialog();
        SysApplication.getInstance().addActivity(this);
        Intent intent = getIntent();
        goodsDetailsBeen = (GoodsDetailsBean) intent.getSerializableExtra("package");
        Pay_score=intent.getIntExtra("pay_score",0);
        // A missing extra or missing goods throws here, and both lists fall back to empty. A
        // getter that returns null throws nothing, so goodsSpecListBeen can still be null;
        // initDatas checks for that.
        try {
            goodsSpecListBeen = goodsDetailsBeen.getGoods().getGoods_spec_list();
            specGoodsPriceBeen = goodsDetailsBeen.getSpec_goods_price();
        } catch (Exception e) {
            goodsSpecListBeen = new ArrayList<>();
            specGoodsPriceBeen = new ArrayList<>();
        }
        // Must run before initDatas, which writes to the bound views.
        ButterKnife.bind(this);
        initDatas();
    }

    @Override
    public void initSubViews() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initEvent() {

    }


    protected void initDatas() {
        mClose.setText("确定");
        adapter = new PackageCommodityPointAdapter(this);
        if (goodsSpecListBeen != null) {
            // Builds the group headings by adding a spec name only when it differs from the entry
            // just before it. So ["color","color","size"] gives ["color","size"]. Only adjacent
            // repeats are merged, so ["a","b","a"] keeps all three.
            for (int i = 0; i < goodsSpecListBeen.size(); i++) {
                if (i == 0) {
                    String name = goodsSpecListBeen.get(i).getSpec_name();
                    list.add(name);
                } else {
                    String name = goodsSpecListBeen.get(i - 1).getSpec_name();
                    String name2 = goodsSpecListBeen.get(i).getSpec_name();
                    if (!name.equals(name2)) {
                        list.add(name2);
                    }
                }
            }
        }
        mSpecLayoutManager = new FullyLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        lv.setLayoutManager(mSpecLayoutManager);
        // With no spec groups the list is hidden instead of showing an empty area.
        if (list.size() > 0) {
            lv.setVisibility(View.VISIBLE);
        } else {
            lv.setVisibility(View.GONE);

        }
        // The adapter receives the raw spec list, which may be null, along with the derived
        // headings and the prices.
        adapter.setData(goodsSpecListBeen, list, specGoodsPriceBeen);
        lv.setAdapter(adapter);
        if (goodsDetailsBeen != null && goodsDetailsBeen.getGoods()!=null){
            mWareInfo.setText(goodsDetailsBeen.getGoods().getGoods_name());

            // Shop price goes into mJpPrice and market price into mPrice, each formatted by
            // StringUtils.doubleToString.
            mJpPrice.setText("￥" + StringUtils.doubleToString(goodsDetailsBeen.getGoods().getShop_price()));
            mPrice.setText("¥" + StringUtils.doubleToString(goodsDetailsBeen.getGoods().getMarket_price()));
        } else {
            // With no goods there is nothing to exchange.
            mClose.setEnabled(false);
        }
        // Runs after the price fill, so with a points price mPrice is overwritten. For example,
        // Pay_score 500 hides the shop price and shows "积分:500".
        if (Pay_score>0){
            mJpPrice.setVisibility(View.GONE);
            mPrice.setText("积分:"+Pay_score);

        }
        if (goodsDetailsBeen != null && goodsDetailsBeen.getGoods() != null) {
            // Same null guard as above, because the image URL also comes from getGoods. Corners
            // are rounded with radius 8 here, while setData uses 20.
            Glide.with(this).load(StringUtils.fullUrl(goodsDetailsBeen.getGoods().getOriginal_img())).placeholder(R.drawable.default_pic)
                    .transform(new GlideRoundTransform(this, 8)).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(mImage);
        }
    }

    /**
     * Replaces both price texts with the given strings as they are, without applying the points
     * display from initDatas. The image is reloaded only when img is non-empty, so an empty img
     * keeps the current picture.
     */
    public void setData(String img, String jp, String rmb) {
        mJpPrice.setText("￥" + jp);
        mPrice.setText("¥" + rmb);
        if (!TextUtils.isEmpty(img)) {
            Glide.with(this).load(StringUtils.fullUrl(img)).placeholder(R.drawable.default_pic)
                    .transform(new GlideRoundTransform(this, 20)).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(mImage);
        }
    }

    /**
     * Returns the live map, so callers share and change this activity's state directly.
     */
    public Map<String, String> getGroupMap() {
        return groupMap;
    }

    public Map<String, String> getSpecMap() {
        return specMap;
    }

    /**
     * spec stays "-1" until it is set, and that value is what the close icon hands back.
     */
    public void setSpec(String spec) {
        this.spec = spec;
    }
    /**
     * Stores the text the close icon returns under "info".
     */
    public void setSpecinfo(String info) {
        this.info = info;
    }

    /**
     * All four bound views route here through the debounced listeners set up in
     * PackageCommodityPoint_ViewBinding.
     */
    @OnClick({R.id.m_close, R.id.m_close_icon, R.id.cart_minus_btn, R.id.cart_plus_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            // Returns the raw quantity text, info and spec to the caller as RESULT_OK. info is
            // null if setSpecinfo was never called.
            case R.id.m_close_icon:
                // The quantity is returned as raw trimmed text and is not parsed or checked here.
                String goodsnum=cartCountDtxtv.getText().toString().trim();
                Intent intent=new Intent();
                intent.putExtra("num",goodsnum);
                intent.putExtra("info",info);
                intent.putExtra("spec",spec);
                setResult(RESULT_OK,intent);
                finish();
                break;
            case R.id.cart_minus_btn:
                //减法
                String num = cartCountDtxtv.getText().toString().trim();
                // Quantities of 1 or less are blocked; an empty or non-numeric field counts as 0.
                if (StringUtils.parseCount(num) <= 1){
                    Toast.makeText(this, "不能少于一件", Toast.LENGTH_SHORT).show();
                }else {
                    // For example, "3" becomes "2". A field showing "1" never gets here because
                    // the toast branch catches it.
                    int nums = StringUtils.parseCount(num);
                    nums--;
                    cartCountDtxtv.setText(String.valueOf(nums));
                }

                break;
            case R.id.cart_plus_btn:
                //加法
                String num2 = cartCountDtxtv.getText().toString().trim();
                // Adds one to whatever parseCount returns, with no upper bound. For example, "2"
                // becomes "3".
                int nums = StringUtils.parseCount(num2);
                nums++;
                cartCountDtxtv.setText(String.valueOf(nums));

                break;
            case R.id.m_close:
                // Disabled before the request so repeated taps cannot send duplicate orders. Every
                // path out of initNet turns it back on, except success, which finishes the screen.
                mClose.setEnabled(false);
                initNet();
                break;
            default:
                break;
        }
    }

    /**
     * Sends the points exchange order. The goods id comes from the intent data and the token from
     * preferences. Pay_score and the quantity are sent as strings.
     */
    private void initNet() {
        showLoadingSmallToast();
        String goodsId = goodsDetailsBeen.getGoods().getGoods_id() + "";
        String num2 = cartCountDtxtv.getText().toString().trim();
        int nums;
        try {
            // Parsing here is strict, unlike parseCount in onClick. Empty or non-numeric text such
            // as "abc" throws, and the catch undoes the loading state and the disabled button
            // before returning without a request.
            nums = Integer.parseInt(num2);
        } catch (NumberFormatException e) {
            hideLoadingSmallToast();
            mClose.setEnabled(true);
            Toast.makeText(this, "不能少于一件", Toast.LENGTH_SHORT).show();
            return;
        }
        String count = nums + "";
        SPShopRequest.pointGoods(PreferencesUtils.getString(PackageCommodityPoint.this, "token"),goodsId, String.valueOf(Pay_score), count , new SPSuccessListener() {
                    @Override
                    public void onRespone(String msg, Object response) {
                        hideLoadingSmallToast();
                        mClose.setEnabled(true);
                        Toast.makeText(PackageCommodityPoint.this, msg, Toast.LENGTH_SHORT).show();
                        // On success the points goods list opens, and both the product detail
                        // screen (through its static reference) and this screen close, so Back
                        // does not return to the finished exchange.
                        Intent intent=new Intent(PackageCommodityPoint.this,PointGoodsListActivity.class);
                        startActivity(intent);
                        SPProductDetailActivity.spProductDetailActivity.finish();
                        finish();



                    }
                }, new SPFailuredListener() {
                    @Override
                    public void onRespone(String msg, int errorCode) {
                        // On failure the screen stays open with the server message shown and the
                        // button re-enabled, so the user can retry.
                        hideLoadingSmallToast();
                        mClose.setEnabled(true);
                        Toast.makeText(PackageCommodityPoint.this, msg, Toast.LENGTH_SHORT).show();

                    }
                }
        );



    }
}
