/*
 * Shows a product's image, prices and spec choices, lets the user set a quantity, and then either
 * sends the choice to the shop server or returns it to the caller. onCreate reads the product and
 * a type string from the launching intent, binds the views and runs initDatas. initDatas fills the
 * header and passes the spec list, the distinct spec names and the price list to a
 * PackageCommodityAdapter created with this activity. The chosen spec ids and their text arrive
 * later through setSpec and setSpecinfo, and setData updates the prices and image. The confirm
 * button posts the quantity with or without a spec, while the close icon returns quantity, spec
 * and text as the activity result.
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
import com.dorromex.taifushop.activity.login.LoginActivity;
import com.dorromex.taifushop.activity.shop.ShopCartActivity;
import com.dorromex.taifushop.adapter.PackageCommodityAdapter;
import com.dorromex.taifushop.http.base.SPFailuredListener;
import com.dorromex.taifushop.http.base.SPSuccessListener;
import com.dorromex.taifushop.http.shop.SPShopRequest;
import com.dorromex.taifushop.model.GoodsDetailsBean;
import com.dorromex.taifushop.utils.PreferencesUtils;
import com.dorromex.taifushop.utils.StringUtils;
import com.dorromex.taifushop.utils.SysApplication;
import com.dorromex.taifushop.view.GlideRoundTransform;
import com.dorromex.taifushop.view.tagview.FullyLinearLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Name:PackageCommodity
 * Description：详情选择规格的界面
 */
public class PackageCommodity extends SPBaseActivity implements SpecPicker {

    @BindView(R.id.lv)
    RecyclerView lv;
    @BindView(R.id.cart_minus_btn)
    Button cartMinusBtn;
    @BindView(R.id.cart_count_dtxtv)
    EditText cartCountDtxtv;
    @BindView(R.id.cart_plus_btn)
    Button cartPlusBtn;
    private PackageCommodityAdapter adapter;
    /**
     * Both maps are returned as is by their getters; this class never reads or writes them itself,
     * so any content comes from callers.
     */
    private Map<String, String> groupMap = new HashMap<>();
    private Map<String, String> specMap = new HashMap<>();
    /**
     * Spec names with adjacent repeats removed, built once by initDatas and handed to the adapter.
     */
    List<String> list = new ArrayList<>();
    @BindView(R.id.m_image)
    ImageView mImage;
    @BindView(R.id.m_ware_info)
    TextView mWareInfo;
    @BindView(R.id.m_jp_price)
    TextView mJpPrice;
    @BindView(R.id.m_postage)
    TextView mPostage;
    @BindView(R.id.m_close_icon)
    ImageView mCloseIcon;
    @BindView(R.id.m_close)
    Button mClose;

    /**
     * Comma-separated spec ids; "-1" until setSpec is called, and the confirm button treats that
     * initial value and an empty string as no spec.
     */
    private String spec = "-1";
    private GoodsDetailsBean goodsDetailsBeen;
    private FullyLinearLayoutManager mSpecLayoutManager;
    @BindView(R.id.m_price)
    TextView mPrice;
    /**
     * Both become empty lists, not null, when the intent carried no product or no goods.
     */
    private List<GoodsDetailsBean.GoodsBean.GoodsSpecListBean> goodsSpecListBeen;
    private List<GoodsDetailsBean.SpecGoodsPriceBean> specGoodsPriceBeen;
    /**
     * Text returned to the caller with the result; null until setSpecinfo is called.
     */
    private String info;
    /**
     * From the intent: "0" labels the button add to cart and only closes the screen after success;
     * "1" labels it buy now, and any other value labels it confirm; after success, both of these
     * also open ShopCartActivity.
     */
    private String type;

    /**
     * The base class hooks stay empty; this screen sets itself up from onCreate through initDatas
     * instead.
     */
    @Override
    public void initSubViews() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initEvent() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_package_commodity);
        SysApplication.getInstance().addActivity(this);
        Intent intent = getIntent();
        goodsDetailsBeen = (GoodsDetailsBean) intent.getSerializableExtra("package");
        type = intent.getStringExtra("type");
        // A missing product or goods throws a NullPointerException here, which is caught so both
        // lists end up empty rather than null.
        try {
            goodsSpecListBeen = goodsDetailsBeen.getGoods().getGoods_spec_list();
            specGoodsPriceBeen = goodsDetailsBeen.getSpec_goods_price();
        } catch (Exception e) {
            goodsSpecListBeen = new ArrayList<>();
            specGoodsPriceBeen = new ArrayList<>();
        }
        // Binding has to come after setContentView and before initDatas, which writes to the bound
        // views.
        ButterKnife.bind(this);
        initDatas();
    }


    /**
     * Fills the screen from the intent data; type must not be null here, or the equals calls
     * throw.
     */
    protected void initDatas() {

        if (type.equals("0")) {
            mClose.setText("加入购物车");
        } else if (type.equals("1")) {
            mClose.setText("立即购买");
        } else {
            mClose.setText("确定");
        }

        adapter = new PackageCommodityAdapter(this);
        if (goodsSpecListBeen != null) {
            // A name is added only when it differs from the one just before it, so only adjacent
            // repeats collapse: names A, A, B, B, A give the list A, B, A.
            for (int i = 0; i < goodsSpecListBeen.size(); i++) {
                if (i == 0) {
                    String name = goodsSpecListBeen.get(i).getSpec_name();
                    list.add(name);
                } else {
                    String name = goodsSpecListBeen.get(i - 1).getSpec_name();
                    String name1 = goodsSpecListBeen.get(i).getSpec_name();
                    boolean b = name.equals(name1);
                    if (!b) {
                        list.add(name1);
                    }
                }

            }
        }
        mSpecLayoutManager = new FullyLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        lv.setLayoutManager(mSpecLayoutManager);
        adapter.setData(goodsSpecListBeen, list, specGoodsPriceBeen);
        lv.setAdapter(adapter);

        // The spec area is hidden when there are no spec names to show.
        if (list.size() > 0) {
            lv.setVisibility(View.VISIBLE);
        } else {
            lv.setVisibility(View.GONE);
        }

        // With no bean or no goods the screen stays empty and there is nothing to add or buy.
        if (goodsDetailsBeen == null || goodsDetailsBeen.getGoods() == null) {
            mClose.setEnabled(false);
            return;
        }
        mWareInfo.setText(goodsDetailsBeen.getGoods().getGoods_name());
        mJpPrice.setText("￥" + StringUtils.doubleToString(goodsDetailsBeen.getGoods().getMarket_price()));
        mPrice.setText("会员价 ¥" + StringUtils.doubleToString(goodsDetailsBeen.getGoods().getShop_price()));
        // The member price is shown only for goods id 4; setData repeats the same check.
        if (goodsDetailsBeen.getGoods().getGoods_id() == 4) {
            mPrice.setVisibility(View.VISIBLE);
        } else {
            mPrice.setVisibility(View.GONE);
        }
        // Loads the main picture with a corner radius of 8 and keeps the source image in the disk
        // cache.
        Glide.with(this).load(StringUtils.fullUrl(goodsDetailsBeen.getGoods().getOriginal_img()))
                .placeholder(R.drawable.default_pic)
                .transform(new GlideRoundTransform(this, 8))
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .into(mImage);

    }

    /**
     * Shows jp and rmb as given, without formatting, and swaps the picture only for a non-empty
     * img, so an empty img keeps the current one. It needs a product with goods, because it reads
     * the goods id again. The corner radius here is 20 rather than 8.
     */
    public void setData(String img, String jp, String rmb) {
        mJpPrice.setText("￥" + jp);
        mPrice.setText("会员价 ¥" + rmb);
        if (goodsDetailsBeen.getGoods().getGoods_id() == 4) {
            mPrice.setVisibility(View.VISIBLE);
        } else {
            mPrice.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(img)) {
            Glide.with(this).load(StringUtils.fullUrl(img))
                    .placeholder(R.drawable.default_pic)
                    .transform(new GlideRoundTransform(this, 20))
                    .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                    .into(mImage);
        }
    }


    /**
     * Returns the map itself, so changes a caller makes are seen through this activity.
     */
    public Map<String, String> getGroupMap() {
        return groupMap;
    }


    public Map<String, String> getSpecMap() {
        return specMap;
    }


    /**
     * Stores the ids exactly as given; sorting happens only when the confirm button sends them.
     */
    public void setSpec(String spec) {
        this.spec = spec;

    }

    public void setSpecinfo(String info) {
        this.info = info;
    }

    @OnClick({R.id.m_close, R.id.m_close_icon, R.id.cart_minus_btn, R.id.cart_plus_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.m_close:
                // A count below 1, which includes an empty or non-numeric field, blocks the
                // request.
                if (StringUtils.parseCount(cartCountDtxtv.getText().toString().trim()) < 1) {
                    Toast.makeText(this, "不能少于一件", Toast.LENGTH_SHORT).show();
                    break;
                }
                // Disabled so repeated taps send no second request; each listener in initNet and
                // initNetData enables the button again.
                mClose.setEnabled(false);
                // The initial "-1" and an empty spec go to initNet, which sends no spec; any other
                // spec goes to initNetData.
                if (!spec.equals("") && spec != "-1") {
                    initNetData();
                } else {
                    initNet();
                }
                break;
            case R.id.m_close_icon:
                // Closing this way sends nothing to the server and returns the count text, info
                // and spec to the caller; spec is in sorted order only if initNetData has already
                // run.
                String goodsnum = cartCountDtxtv.getText().toString().trim();
                Intent intent = new Intent();
                intent.putExtra("num", goodsnum);
                intent.putExtra("info", info);
                intent.putExtra("spec", spec);
                this.setResult(RESULT_OK, intent);
                finish();
                break;
            case R.id.cart_minus_btn:
                String num = cartCountDtxtv.getText().toString().trim();
                // The count never drops below 1; an empty or non-numeric field counts as 0.
                if (StringUtils.parseCount(num) <= 1) {
                    Toast.makeText(this, "不能少于一件", Toast.LENGTH_SHORT).show();
                } else {
                    int nums = StringUtils.parseCount(num);
                    nums--;
                    cartCountDtxtv.setText(String.valueOf(nums));
                }
                break;
            case R.id.cart_plus_btn:
                String num2 = cartCountDtxtv.getText().toString().trim();
                // There is no upper limit. An empty or non-numeric field counts as 0.
                int nums = StringUtils.parseCount(num2);
                nums++;
                cartCountDtxtv.setText(String.valueOf(nums));
                break;
        }
    }

    /**
     * Posts the goods id and count without a spec; Integer.parseInt reads the count text again, so
     * "3" is sent as "3".
     */
    private void initNet() {
        String goodsId = goodsDetailsBeen.getGoods().getGoods_id() + "";
        String num = cartCountDtxtv.getText().toString().trim();
        int nums = Integer.parseInt(num);
        String count = nums + "";
        SPShopRequest.shopGoodsOperations(this, goodsId, count,
                new SPSuccessListener() {
                    @Override
                    public void onRespone(String msg, Object response) {
                        mClose.setEnabled(true);
                        Toast.makeText(PackageCommodity.this, msg, Toast.LENGTH_SHORT).show();
                        // For type "0" the screen just closes; for any other type it closes and
                        // opens ShopCartActivity.
                        if (type.equals("0")) {
                            finish();
                        } else {
                            finish();
                            Intent intent = new Intent();
                            intent.setClass(PackageCommodity.this, ShopCartActivity.class);
                            startActivity(intent);
                        }
                    }
                }, new SPFailuredListener() {
                    @Override
                    public void onRespone(String msg, int errorCode) {
                        mClose.setEnabled(true);
                        // A message equal to the token string resource, or error code -2, clears
                        // the stored token and opens LoginActivity; the message is shown in either
                        // case.
                        if (msg.equals(getString(R.string.token)) || errorCode == -2) {
                            Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
                            PreferencesUtils.putString(getApplicationContext(), "token", "");
                            startActivity(intent);
                        }
                        Toast.makeText(PackageCommodity.this, msg, Toast.LENGTH_SHORT).show();
                    }
                });

    }

    /**
     * Like initNet, but it also sends the spec, and its failure path only shows the message,
     * without sending the user back to login.
     */
    private void initNetData() {
        String goodsId = goodsDetailsBeen.getGoods().getGoods_id() + "";
        String num = cartCountDtxtv.getText().toString().trim();
        // All spec ids are ordered ascending, so "12,5" is sent as "5,12" and "7,3,9" as "3,7,9".
        // With a non-numeric part, spec is restored unchanged.
        String specs = spec;
        try {
            // The spec field itself is overwritten with the sorted form, so a later close-icon
            // result carries that form.
            spec = StringUtils.sortIds(spec.replace(",", "_")).replace("_", ",");
        } catch (Exception e) {
            spec = specs;
            e.printStackTrace();
        }
        int nums = Integer.parseInt(num);
        String count = nums + "";
        SPShopRequest.shopGoodsOperation(this, spec, goodsId, count,
                new SPSuccessListener() {
                    @Override
                    public void onRespone(String msg, Object response) {
                        mClose.setEnabled(true);
                        Toast.makeText(PackageCommodity.this, msg, Toast.LENGTH_SHORT).show();
                        if (type.equals("0")) {
                            finish();
                        } else {
                            // Here ShopCartActivity starts before finish, the reverse of the order
                            // in initNet; in both paths the cart ends up open for any type other
                            // than "0".
                            Intent intent = new Intent();
                            intent.setClass(PackageCommodity.this, ShopCartActivity.class);
                            startActivity(intent);

                            finish();
                        }
                    }
                }, new SPFailuredListener() {
                    @Override
                    public void onRespone(String msg, int errorCode) {
                        mClose.setEnabled(true);
                        Toast.makeText(PackageCommodity.this, msg, Toast.LENGTH_LONG).show();
                    }
                });
    }

}
