/*
 * Shows a product's specification picker and turns the shopper's choices into cart requests.
 * onCreate takes the product and spec list from the launching intent, and the price JSON, spec
 * JSON and selected-spec map from the application object. initSubViews binds them to
 * SPProductSpecListAdapter, whose tag clicks and quantity changes come back through onTagClick,
 * onAddChoose and onRemoveChoose. Those callbacks keep selectSpecMap (category to chosen item id)
 * and selectDemoMap (combination key to SPGoodChoose) current and call refreshPrice, which
 * recomputes the totals and rebuilds the chosen-items list. onButtonClick then sends a batch
 * request built from selectDemoMap, or a single-quantity request when no spec quantity is
 * recorded.
 */
package com.dorromex.taifushop.activity.shop;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.dorromex.taifushop.R;
import com.dorromex.taifushop.SPMainActivity;
import com.dorromex.taifushop.activity.common.SPBaseActivity;
import com.dorromex.taifushop.adapter.SPProductLastSpecListAdapter;
import com.dorromex.taifushop.adapter.SPProductSpecListAdapter;
import com.dorromex.taifushop.global.SPMobileApplication;
import com.dorromex.taifushop.global.SPShopCartManager;
import com.dorromex.taifushop.http.base.SPFailuredListener;
import com.dorromex.taifushop.http.base.SPSuccessListener;
import com.dorromex.taifushop.model.SPProduct;
import com.dorromex.taifushop.model.shop.SPGoodChoose;
import com.dorromex.taifushop.model.shop.SPProductSpec;
import com.dorromex.taifushop.model.shop.ShopPrice;
import com.dorromex.taifushop.utils.LLog;
import com.dorromex.taifushop.utils.SPShopUtils;
import com.dorromex.taifushop.utils.StringUtils;
import com.dorromex.taifushop.utils.SysApplication;
import com.dorromex.taifushop.view.MyListView;
import com.dorromex.taifushop.view.tagview.Tag;
import com.dorromex.taifushop.view.tagview.TagListView;
import com.dorromex.taifushop.view.tagview.TagView;
import com.soubao.tpshop.utils.SPCommonUtils;
import com.soubao.tpshop.utils.SPStringUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;
import org.json.JSONObject;

/**
 * Implements both listener interfaces so that tag clicks and per-item quantity changes update this
 * activity's selection maps directly.
 */
@EActivity(R.layout.product_details_spec)
public class SPProductDetaiSpeclActivity extends SPBaseActivity implements TagListView.OnTagClickListener,
        SPProductLastSpecListAdapter.OnMulChooseListener {

    private String TAG = SPProductDetaiSpeclActivity.class.getSimpleName();
    @ViewById(R.id.product_pic_imgv)
    ImageView picImgv;
    @ViewById(R.id.product_name_txtv)
    TextView nameTxtv;
    @ViewById(R.id.cart_count_dtxtv)
    EditText cartCountEtxtv;
    @ViewById(R.id.product_choose_lv)
    MyListView product_choose_lv;
    @ViewById(R.id.product_spec_lstv)
    MyListView specListv;
    @ViewById(R.id.cart_plus_btn)
    Button plusBtn;
    @ViewById(R.id.product_price_txtv)
    TextView priceTxtv;
    @ViewById(R.id.cart_minus_btn)
    Button minusBtn;
    @ViewById(R.id.product_spec_store_count_txtv)
    TextView storeCountTxtv;
    @ViewById(R.id.product_total_price)
    TextView product_total_price;
    @ViewById(R.id.product_spec_cart_layout)
    View cartView;


    /**
     * Created in initSubViews; it receives the shared selectSpecMap and reports quantity changes
     * back through onAddChoose and onRemoveChoose.
     */
    SPProductSpecListAdapter specAdapter;

    List<SPProductSpec> specList;


    /**
     * Price data taken from the application object in onCreate; it is passed to the adapter and
     * used by SPShopUtils.getShopPrice to find the ShopPrice of the current spec combination.
     */
    JSONObject priceJson;
    /**
     * Spec data from the application object; when it is null, refreshPrice and initSubViews treat
     * the product as having no specs, and getChooseNameById reads its values as lists of
     * SPProductSpec.
     */
    JSONObject specJson;

    SPProduct mProduct;
    /**
     * Quantity from the count field, re-read on every button click and used by
     * refreshNotSpecStoreCount for the remaining stock and the total price.
     */
    int mCartCount;
    private Map<String, String> selectSpecMap; //key 规格大类; value规格小类;
    /**
     * Keyed by the combination key built in onAddChoose/onRemoveChoose. Each SPGoodChoose holds,
     * in its current spec map, one ShopPrice per item name whose storeCount field carries the
     * chosen quantity, not stock. Stays null until the first onAddChoose or onRemoveChoose.
     */
    private Map<String, SPGoodChoose> selectDemoMap;
    private String currShopPrice;
    /**
     * Reads the intent extras and the application-wide spec state; every later callback relies on
     * mProduct, specList and these maps being set here.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        setCustomerTitle(true, true, getString(R.string.title_product_spec));

        super.onCreate(savedInstanceState);
        SysApplication.getInstance().addActivity(this);
        // Without an intent the screen closes right away; the else branch is the only place
        // mProduct and specList are assigned.
        if (getIntent() == null) {
            showToast(getString(R.string.data_error));
            finish();
        } else {
            picImgv = (ImageView) findViewById(R.id.product_pic_imgv);

            Bundle bundle = getIntent().getExtras();
            mProduct = (SPProduct) bundle.getSerializable("product");
            currShopPrice = bundle.getString("currShopPrice");
            specList = (List<SPProductSpec>) bundle.getSerializable("speclist");
            // These come from application-wide fields rather than the extras. selectSpecMap holds
            // the same map object as the application's selectSpecMap, so the puts in onTagClick,
            // onAddChoose and onRemoveChoose also change the shared map.
            priceJson = SPMobileApplication.getInstance().specPriceJson;
            specJson = SPMobileApplication.getInstance().specJson;
            selectSpecMap = SPMobileApplication.getInstance().selectSpecMap;
        }
    }

    /**
     * Runs after the annotated views are injected and only delegates to the base class's init.
     */
    @Override
    @AfterViews
    public void init() {
        super.init();
    }

    /**
     * Handles the minus, plus, add-to-cart and buy buttons. The first two adjust the typed
     * quantity; the last two send cart requests whose success paths differ only in whether the
     * cart screen opens before the activity finishes.
     */
    @Click({R.id.cart_minus_btn, R.id.cart_plus_btn, R.id.add_cart_btn, R.id.buy_btn})
    public void onButtonClick(View v) {
        // An empty count field counts as 0; otherwise it must hold a decimal integer, since it is
        // parsed before any branch.
        String countText = cartCountEtxtv.getText().toString().trim();
        mCartCount = TextUtils.isEmpty(countText) ? 0 : Integer.valueOf(countText);

        // 点击减法按钮和加法按钮
        if ((v.getId() == R.id.cart_minus_btn) || (v.getId() == R.id.cart_plus_btn)) {
            if (v.getId() == R.id.cart_minus_btn) {
                // The quantity cannot go below 1: a field holding "2" becomes 1, while "1" shows a
                // toast and leaves the field unchanged.
                if (mCartCount <= 1) {
                    showToast(getString(R.string.toast_count_not_small_zero));
                    return;
                } else {
                    mCartCount = mCartCount - 1;
                }
            } else {
                // The upper bound is the product's total store count, not per-spec stock. With
                // store_count 5, a field holding "5" is rejected, while "3" becomes 4.
                int storeCount = mProduct.getStore_count();
                if (mCartCount >= storeCount) {
                    showToast(getString(R.string.toast_low_stocks));
                    return;
                } else {
                    mCartCount = mCartCount + 1;
                }
            }
            // The new quantity is written back before refreshPrice, so the field and mCartCount
            // agree when the no-spec totals are recomputed.
            cartCountEtxtv.setText(String.valueOf(mCartCount));
            refreshPrice();
        }
        // 点击添加购物车或者立即购买
        else if ((v.getId() == R.id.add_cart_btn) || (v.getId() == R.id.buy_btn)) {
            String shopingCartNum = "" ;
           // The batch path is taken only after a spec quantity has been recorded and at least one
           // category is selected; otherwise the typed quantity is sent as a single operation.
           if ((selectDemoMap != null) && (selectSpecMap !=null && selectSpecMap.size() >0 )){

                // Flattens every ShopPrice of every SPGoodChoose into one list. Choices whose
                // current spec map is null contribute nothing, and items lowered to 0 in
                // onRemoveChoose have already been removed from their maps.
                List<ShopPrice> totalShopGoods = new ArrayList<ShopPrice>();
                Iterator<Map.Entry<String,SPGoodChoose>> iterator = selectDemoMap.entrySet().iterator() ;
                while (iterator.hasNext()){
                   SPGoodChoose goodChoose = iterator.next().getValue() ;
                   Map<String,ShopPrice> shopPrice = goodChoose.getCurrentSpecMap();
                    if (shopPrice != null){
                        Iterator<Map.Entry<String,ShopPrice>> sPriceIt = shopPrice.entrySet().iterator();
                        StringBuffer numString = new StringBuffer();
                        while (sPriceIt.hasNext()){
                            totalShopGoods.add(sPriceIt.next().getValue());
                        }
                    }
                }

                // The two arrays are parallel: index i holds the item id and the chosen quantity
                // of the same ShopPrice.
                String[] speceArray  = new String[totalShopGoods.size()];
                String[] countArray  = new String[totalShopGoods.size()];

                for (int i = 0 ;i < totalShopGoods.size() ;i++){
                        ShopPrice shopPrice = totalShopGoods.get(i);
                        // Multi-category item ids joined by underscores are sent comma-separated,
                        // so "12_34" becomes "12,34"; single ids pass unchanged.
                        if (shopPrice.getItemId().contains("_")){
                            speceArray[i] = shopPrice.getItemId().replace("_",",");
                        }else{
                            speceArray[i] = shopPrice.getItemId();
                        }

                        // storeCount here is the quantity chosen in onAddChoose/onRemoveChoose,
                        // not stock.
                        countArray[i] = shopPrice.getStoreCount();
                    }
                  // Sends the goods id with the parallel arrays. On success, a buy click also
                  // opens the cart screen and the activity finishes either way; a failure only
                  // shows the failure message and keeps the screen open.
                  SPShopCartManager.getInstance(this).shopCartGoodsBatchOperation(String.valueOf(mProduct.getGoods_id()),speceArray,countArray, new SPSuccessListener() {
                        @Override
                        public void onRespone(String successMsg, Object obj) {
                            showToast(getString(R.string.toast_shopcart_action_success));
                            // 如果是点击了立即购买按钮
                            if (v.getId() == R.id.buy_btn) {
                                // 1,跳转到购物车Activity
                                gotoShopcart();
                            }
                            // 2, 关闭当前Activity
                            finish();
                        }
                    }, new SPFailuredListener(this) {
                        @Override
                        public void onRespone(String failureMsg, int errorType) {
                            showToast(failureMsg);
                        }
                    });

            }else{
                // 1,将商品加入购物车
                shopingCartNum = cartCountEtxtv.getText().toString().trim() ;
                // The field is read again here; an empty field counts as 0 and is rejected below.
                Integer count = TextUtils.isEmpty(shopingCartNum) ? 0 : Integer.valueOf(shopingCartNum);
                // Quantities below 1, including an empty field, get a toast and no request.
                if (count < 1){
                    showToast(getString(R.string.toast_not_datal));
                }else {
                    // Same success and failure handling as the batch request, but with one
                    // quantity for the whole goods id.
                    SPShopCartManager.getInstance(this).shopCartGoodsOperation(String.valueOf(mProduct.getGoods_id()), count, new SPSuccessListener() {

                        @Override
                        public void onRespone(String successMsg, Object obj) {
                            showToast(getString(R.string.toast_shopcart_action_success));
                            // 如果是点击了立即购买按钮
                            if (v.getId() == R.id.buy_btn) {
                                // 1,跳转到购物车Activity
                                gotoShopcart();
                            }
                            // 2, 关闭当前Activity
                            finish();
                        }
                    }, new SPFailuredListener(this) {
                        @Override
                        public void onRespone(String failureMsg, int errorType) {
                            showToast(failureMsg);
                        }
                    });
                }
            }

        }
    }

    /**
     * 跳转到购物车页面
     */
    public void gotoShopcart() {
        // Opens SPMainActivity with selectIndex 3 as its only extra.
        Intent shopcartIntetn = new Intent(this, SPMainActivity.class);
        shopcartIntetn.putExtra("selectIndex", 3);
        startActivity(shopcartIntetn);
    }

    @Override
    public void initSubViews() {
        // The adapter is handed the same selectSpecMap object that the callbacks below write into.
        specAdapter = new SPProductSpecListAdapter(this, this, selectSpecMap);
        specListv.setAdapter(specAdapter);
        specAdapter.setPriceJson(priceJson);
        specAdapter.setOnMulChooseListener(this);

        // Uses the first spec's image. When specList is null or empty, the exception path instead
        // loads a thumbnail URL built from the goods id.
        try {
            String pic = specList.get(0).getSrc();
            if (!TextUtils.isEmpty(pic)) {
                Glide.with(this).load(StringUtils.fullUrl(pic)).placeholder(R.drawable.icon_product_null).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(picImgv);
            }
        } catch (Exception e) {
            if (!SPStringUtils.isEmpty(String.valueOf(mProduct.getGoods_id()))) {
                String imgurl2 = SPCommonUtils.getThumbnail("http://api.example//index.php?m=Api&c=Goods&a=goodsThumImages&width=%d&height=%d&goods_id=%s", String.valueOf(mProduct.getGoods_id()));
                LLog.e("imgurl2", imgurl2);
                Glide.with(this).load(StringUtils.fullUrl(imgurl2)).placeholder(R.drawable.icon_product_null).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(picImgv);
            }
        }

        if (!SPStringUtils.isEmpty(mProduct.getGoods_name())) {
            nameTxtv.setText(mProduct.getGoods_name());
        }

        // Data is bound after the listener and price JSON are set, then notifyDataSetChanged
        // redraws the list.
        specAdapter.setData(specList, specJson);
        specAdapter.notifyDataSetChanged();

        //判断是否有规格
        if (selectSpecMap == null || specJson == null || selectSpecMap.size() == 0) {
            // The shared quantity row is shown only when no spec state exists (no spec JSON, or
            // nothing selected); otherwise it is hidden and quantities arrive through
            // onAddChoose/onRemoveChoose.
            cartView.setVisibility(View.VISIBLE);
        } else {
            cartView.setVisibility(View.GONE);
        }

    }

    @Override
    public void initData() {
        // Starts from zero and fills both placeholders of the total text with 0 before
        // refreshPrice may replace it.
        mCartCount = 0;
        product_total_price.setText(String.format(getString(R.string.goods_choose_price_tip), String.valueOf(mCartCount), String.valueOf(mCartCount)));
        refreshPrice();
    }

    @Override
    public void initEvent() {

    }

    /**
     * Records a tag choice as category key to value and swaps the product image to the tag's image
     * when it has one. It then rebinds the adapter so the list redraws with the new selection.
     */
    @Override
    public void onTagClick(TagView tagView, Tag tag) {
        // Normally already set from the application object in onCreate; a map created here is no
        // longer the application's map.
        if (selectSpecMap == null) {
            selectSpecMap = new HashMap<String, String>();
        }

        if (!TextUtils.isEmpty(tag.getSrc())) {
            Glide.with(this).load(StringUtils.fullUrl(tag.getSrc())).placeholder(R.drawable.icon_product_null).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(picImgv);

        }

        selectSpecMap.put(tag.getKey(), tag.getValue());

        LLog.e("tag", tag.getKey() + "---" + tag.getValue());

        // Data and selection map are pushed again before notifyDataSetChanged, so the adapter
        // redraws from the current selection.
        specAdapter.setData(specList, specJson);

        specAdapter.setSelectMap(selectSpecMap);

        specAdapter.notifyDataSetChanged();
    }

    /**
     * 刷新价格
     */

    private void refreshPrice() {
        //判断是否有规格
        if (specJson == null || selectSpecMap == null || selectSpecMap.size() == 0) {
            // With no spec state, the totals come from the product's own price and mCartCount.
            refreshNotSpecStoreCount();
        } else {

            // With specs selected but no quantity recorded yet (selectDemoMap null), nothing is
            // updated.
            if ((selectDemoMap != null) && (selectSpecMap != null && selectSpecMap.size() > 0)) {
                int countInt = 0;
                double priceInt = 0;
                if (selectDemoMap != null) {

                    Iterator<Map.Entry<String, SPGoodChoose>> iterator = selectDemoMap.entrySet().iterator();
                    while (iterator.hasNext()) {
                        SPGoodChoose goodChoose = iterator.next().getValue();
                        Map<String, ShopPrice> shopPrice = goodChoose.getCurrentSpecMap();

                        if (shopPrice != null) {
                            Iterator<Map.Entry<String, ShopPrice>> sPriceIt = shopPrice.entrySet().iterator();
                            while (sPriceIt.hasNext()) {
                                ShopPrice spModel = sPriceIt.next().getValue();
                                // Counts and prices are parsed from strings. Entries (price
                                // "10.5", count "2") and (price "3", count "1") give count 3 and
                                // price 24.0, shown as "24".
                                countInt = countInt + Integer.parseInt(spModel.getStoreCount());
                                priceInt = priceInt + Double.parseDouble(spModel.getShopPrice()) * (Integer.parseInt(spModel.getStoreCount()));
                            }
                        } else {
                            // A choice without a current spec map stops the whole refresh, leaving
                            // the previous totals and list on screen.
                            return;
                        }
                    }

                    // The chosen-items list is rebuilt only when every choice had a spec map.
                    refreshChooseLV();
                }
                // The total text receives the summed quantity and the formatted price.
                product_total_price.setText(String.format(getString(R.string.goods_choose_price_tip), String.valueOf(countInt), parsePrice(priceInt)));
            }
        }
    }

    /**
     * Colors the text light red from index 2 to its end and shrinks that part to 0.8 times the
     * size; the first two characters keep the default style. residue must have at least 2
     * characters, or setSpan throws.
     */
    public SpannableString getResidueSpanString(String residue) {
        int startIndex = 2;
        int endIndex = residue.length();
        SpannableString residueSpanStr = new SpannableString(residue);
        residueSpanStr.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.light_red)), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        residueSpanStr.setSpan(new RelativeSizeSpan(0.8f), startIndex, endIndex,
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE); // 设置字号为默认字号的0.8倍
        return residueSpanStr;
    }

    //mProduct.getStore_count()商品总数

    public void refreshNotSpecStoreCount() {
        // Remaining stock is the product's store count minus the typed quantity: 10 in store with
        // 3 chosen shows 7.
        int storeCount = mProduct.getStore_count();
        String residue = String.format(getString(R.string.goods_left_num_tip), String.valueOf(storeCount - mCartCount));
        SpannableString residueSpanStr = getResidueSpanString(residue);
        storeCountTxtv.setText(residueSpanStr);

        String price = mProduct.getShop_price();
        // An empty or missing shop_price is priced as 0; otherwise it must be a numeric string.
        double unitPrice = SPStringUtils.isEmpty(price) ? 0 : Double.parseDouble(price);
        // The total is unit price times quantity. For example, "19.9" with quantity 3 gives
        // 59.699999999999996, which parsePrice shows as "59.7".
        product_total_price.setText(String.format(getString(R.string.goods_choose_price_tip), String.valueOf(mCartCount), parsePrice(unitPrice * mCartCount)));
        LLog.e("price", parsePrice(unitPrice * mCartCount));
        LLog.e("price2", "" + unitPrice * mCartCount);

        // The unit-price label is left unchanged when the product has no price.
        if (!SPStringUtils.isEmpty(price)) {
            priceTxtv.setText("¥" + price);
        }
    }


    /**
     * Formats with at most two decimals and no trailing zeros: 24.0 gives "24" and 10.456 gives
     * "10.46".
     */
    public String parsePrice(Double price) {
        DecimalFormat df = new DecimalFormat("#.##");
        return df.format(price);
    }

    /**
     * Builds one line per choice: its sign string (names of the other selected items) followed by
     * "name  (quantity)   " for each item. Sign "Red  " with item S at quantity 2 gives "Red  S
     * (2)   ". Line order follows HashMap iteration, not selection order.
     */
    public void refreshChooseLV() {
        List<String> strList = new ArrayList<>();
        Iterator<Map.Entry<String, SPGoodChoose>> iterator = selectDemoMap.entrySet().iterator();
        while (iterator.hasNext()) {
            SPGoodChoose goodChoose = iterator.next().getValue();

            Map<String, ShopPrice> shopPrice = goodChoose.getCurrentSpecMap();
            if (shopPrice != null) {
                Iterator<Map.Entry<String, ShopPrice>> sPriceIt = shopPrice.entrySet().iterator();
                StringBuffer numString = new StringBuffer();
                while (sPriceIt.hasNext()) {
                    ShopPrice spModel = sPriceIt.next().getValue();
                    numString.append(spModel.getGoodsName() + "  (" + spModel.getStoreCount() + ")   ");
                }
                strList.add(goodChoose.getSignString() + numString.toString());
            }
        }
        // A new adapter is created on each refresh, so the list is rebuilt entirely.
        ChooseDivTipAdapter adapter = new ChooseDivTipAdapter();
        adapter.setmData(strList);
        product_choose_lv.setAdapter(adapter);
    }

    /**
     * Stores count as the chosen quantity of spProductSpec within the current spec combination. It
     * creates the combination's SPGoodChoose on first use, then refreshes the totals.
     */
    @Override
    public void onAddChoose(int count, SPProductSpec spProductSpec) {

        if (selectSpecMap == null) {
            selectSpecMap = new HashMap<String, String>();
        }
        // The item's category now points at this item id, so the combination key and the price
        // lookup below include it.
        selectSpecMap.put(spProductSpec.getSpec_name(), String.valueOf(spProductSpec.getItem_id()));


        if (selectDemoMap == null) {
            selectDemoMap = new HashMap<String, SPGoodChoose>();
        }
        SPGoodChoose goodChoose = null;
        // Looks up the ShopPrice for the full set of selected item ids. It may be null, which
        // blocks creating a new combination below.
        ShopPrice price = SPShopUtils.getShopPrice(priceJson, selectSpecMap.values());
        String demoKey ;
        // With one category, the item id alone is the key; with more, SPShopUtils.getChoosekey
        // derives the key from all selected ids and this item.
        if (selectSpecMap.size() == 1) {
            demoKey = String.valueOf(spProductSpec.getItem_id());
        } else {
            demoKey = SPShopUtils.getChoosekey(selectSpecMap.values(), spProductSpec);
        }
        //是否包含对应的keys
        if (selectDemoMap.containsKey(demoKey)) {
            // For an existing combination, this item's ShopPrice is updated in place, or a new one
            // is made when the item name is not in the map yet.
            goodChoose = selectDemoMap.get(demoKey);
            goodChoose.setChooseCount(String.valueOf(count));

            Map<String, ShopPrice> currentSpecMap = goodChoose.getCurrentSpecMap();
            if (currentSpecMap != null) {
                ShopPrice sprice = currentSpecMap.get(spProductSpec.getItem());
                if (sprice != null) {
                    sprice.setGoodsName(spProductSpec.getItem());
                    sprice.setStoreCount(String.valueOf(count));
                } else {
                    sprice = new ShopPrice();
                    sprice.setShopPrice(spProductSpec.getSpecPrice());
                    sprice.setStoreCount(String.valueOf(count));
                    sprice.setGoodsName(spProductSpec.getItem());

                    // Single-category entries use the item id. Multi-category entries use the
                    // combination's price key and get no id here when no price was found.
                    if (selectSpecMap.size() == 1) {
                        sprice.setItemId(String.valueOf(spProductSpec.getItem_id()));
                    } else if (price != null) {
                        sprice.setItemId(price.getKey());
                    }
                }

                // Only a ShopPrice with an item id is stored, since onButtonClick reads
                // getItemId() of every stored entry.
                if (sprice.getItemId() != null) {
                    currentSpecMap.put(spProductSpec.getItem(), sprice);
                }
                goodChoose.setCurrentSpecMap(currentSpecMap);
            }
        } else {
            // A new combination is created only when a price exists for the selected ids;
            // otherwise nothing is stored and refreshPrice runs on the old state.
            if (price != null) {
                goodChoose = new SPGoodChoose();
                goodChoose.setKey(demoKey);
                goodChoose.setShopPrice(price.getShopPrice());
                goodChoose.setChooseCount(String.valueOf(count));

                if (selectSpecMap.size() > 0) {
                    Iterator<Map.Entry<String, String>> iterator = selectSpecMap.entrySet().iterator();
                    StringBuffer sbString = new StringBuffer();
                    while (iterator.hasNext()) {
                        Map.Entry<String, String> entry = iterator.next();
                        // The sign string lists the names of the other selected items, skipping
                        // the entry whose id equals this item's id, each followed by two spaces.
                        if (!entry.getValue().equals(String.valueOf(spProductSpec.getItem_id()))) {
                            String nameString = getChooseNameById(entry.getKey(), entry.getValue());
                            sbString.append(nameString + "  ");
                        }
                    }
                    goodChoose.setSignString(sbString.toString());
                } else {
                    goodChoose.setSignString("");
                }
                Map<String, ShopPrice> currentSpecMap = new HashMap<>();
                ShopPrice sPrice = new ShopPrice();
                sPrice.setShopPrice(spProductSpec.getSpecPrice());
                sPrice.setStoreCount(String.valueOf(count));
                sPrice.setGoodsName(spProductSpec.getItem());
                // price is non-null in this branch, so price.getKey() is available as the
                // multi-category id.
                if (selectSpecMap.size() == 1) {
                    sPrice.setItemId(String.valueOf(spProductSpec.getItem_id()));
                } else {
                    sPrice.setItemId(price.getKey());
                }
                currentSpecMap.put(spProductSpec.getItem(), sPrice);
                goodChoose.setCurrentSpecMap(currentSpecMap);
            }
        }
        //更新选项
        if (goodChoose != null) {
            // An existing choice is put back under the same key; a new choice is added here.
            selectDemoMap.put(demoKey, goodChoose);
        }
        refreshPrice();
    }

    /**
     * Mirrors onAddChoose for a lowered quantity, but updates only a combination and item already
     * recorded and creates nothing new. The item entry is removed once count reaches 0.
     */
    @Override
    public void onRemoveChoose(int count, SPProductSpec spProductSpec) {

        // Unlike onAddChoose, this method does not create selectSpecMap, so the map must already
        // exist.
        selectSpecMap.put(spProductSpec.getSpec_name(), String.valueOf(spProductSpec.getItem_id()));


        if (selectDemoMap == null) {
            selectDemoMap = new HashMap<String, SPGoodChoose>();
        }
        SPGoodChoose goodChoose = null;
        String demoKey;
        if (selectSpecMap.size() == 1) {
            demoKey = String.valueOf(spProductSpec.getItem_id());
        } else {
            demoKey = SPShopUtils.getChoosekey(selectSpecMap.values(), spProductSpec);
        }
        //是否包含对应的keys
        if (selectDemoMap.containsKey(demoKey)) {
            goodChoose = selectDemoMap.get(demoKey);
            goodChoose.setChooseCount(String.valueOf(count));
            Map<String, ShopPrice> currentSpecMap = goodChoose.getCurrentSpecMap();
            if (currentSpecMap != null) {
                ShopPrice sprice = currentSpecMap.get(spProductSpec.getItem());
                if (sprice != null) {
                    sprice.setStoreCount(String.valueOf(count));
                    // At 0, the item leaves the map so onButtonClick and refreshPrice no longer
                    // see it. The SPGoodChoose itself stays in selectDemoMap, possibly with an
                    // empty map.
                    if (count == 0) {
                        currentSpecMap.remove(spProductSpec.getItem());
                    } else {
                        currentSpecMap.put(spProductSpec.getItem(), sprice);
                    }
                    goodChoose.setCurrentSpecMap(currentSpecMap);
                }
            }
        }
        //更新选项
        if (goodChoose != null) {
            selectDemoMap.put(demoKey, goodChoose);
        }

        refreshPrice();
    }


    /**
     * Returns the item name of the spec in category key whose item id equals id. It returns an
     * empty string when specJson is null, the key is missing, the value is not a list of
     * SPProductSpec, or no id matches.
     */
    public String getChooseNameById(String key, String id) {
        String nameString = "";
        if (specJson != null) {

            List<String> keys = new ArrayList<>();
            Iterator<String> keyIterator = specJson.keys();
            while (keyIterator.hasNext()) {

                keys.add(keyIterator.next());
            }

            try {
                // JSONObject.get throws when the key is absent; that and a failed cast are caught
                // below.
                List<SPProductSpec> specs = (List<SPProductSpec>) specJson.get(key);
                for (SPProductSpec spProductSpec : specs) {
                    if (String.valueOf(spProductSpec.getItem_id()).equals(id)) {
                        nameString = spProductSpec.getItem();
                        break;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return nameString;
    }

    /**
     * Shows the lines built by refreshChooseLV. setmData must be called before the adapter is
     * attached, since getCount reads mData directly.
     */
    public class ChooseDivTipAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return mData.size();
        }

        @Override
        public Object getItem(int i) {
            return null;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            // Inflated rows keep their TextView in a ViewHolder tag, so recycled rows skip
            // findViewById.
            ViewHolder viewHolder = null;
            if (view == null) {
                view = LayoutInflater.from(SPProductDetaiSpeclActivity.this).inflate(R.layout.product_adapter_choost_div_tip, viewGroup, false);
                viewHolder = new ViewHolder();
                viewHolder.product_spec_choost_txtv = (TextView) view.findViewById(R.id.product_spec_choost_txtv);
                view.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) view.getTag();
            }
            viewHolder.product_spec_choost_txtv.setText(mData.get(i));

            return view;
        }

        public void setmData(List<String> mData) {
            this.mData = mData;
        }

        List<String> mData;

        public class ViewHolder {
            TextView product_spec_choost_txtv;
        }
    }
}
