/*
 * A checkout screen that lists the goods passed in the "goods" extra. It opens separate screens to
 * choose the delivery address, view freight, pick a delivery time and pick a payment method.
 * onCreate binds the views, findViews fills the goods list and initDatas sets the title. Each
 * picker is started with its own request code, and onActivityResult writes the returned text into
 * the matching field. The pay button opens the payment success screen.
 */
package com.dorromex.taifushop.activity.ourseting;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorromex.taifushop.BaseActivity;
import com.dorromex.taifushop.R;
import com.dorromex.taifushop.activity.person.address.SPConsigneeAddressListActivity;
import com.dorromex.taifushop.activity.shop.ConfirmOrderAdapter;
import com.dorromex.taifushop.model.SPProduct;
import com.dorromex.taifushop.model.person.SPConsigneeAddress;
import com.dorromex.taifushop.utils.SysApplication;
import com.dorromex.taifushop.view.tagview.FullyLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

//订单结算
public class OrderPayActivity extends BaseActivity {
    //--------------------------组件---------------------------
    @BindView(R.id.btnLeft)
    ImageView btnLeft;
    @BindView(R.id.btnRight)
    Button btnRight;
    @BindView(R.id.btnEdit)
    Button btnEdit;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.order_consignee_txtv)
            TextView orderConsigneeTxtv;
    @BindView(R.id.order_address_txtv)//来哪里
            TextView orderAddressTxtv;
    @BindView(R.id.order_confirm_consignee_layout)//选择配送地址
            FrameLayout orderConfirmConsigneeLayout;
    @BindView(R.id.order_address_arrow_imgv)//右箭头
            ImageView orderAddressArrowImgv;
    @BindView(R.id.cb_video)//检查视频
            CheckBox cbVideo;
    @BindView(R.id.payfee_txtv)//支付钱数
            TextView payfeeTxtv;
    @BindView(R.id.pay_btn)//确定支付
            Button payBtn;
    @BindView(R.id.m_integral)
    TextView mIntegral;//积分
    @BindView(R.id.ll_pay)
    LinearLayout llPay;
    @BindView(R.id.m_pay)
    TextView mPay;
    @BindView(R.id.m_listview)
    ListView mListview;
    @BindView(R.id.ll_time)
    LinearLayout llTime;
    @BindView(R.id.m_time)
    TextView mTime;
    @BindView(R.id.ll_fare)
    LinearLayout llFare;
    @BindView(R.id.m_fare)
    TextView mFare;
    @BindView(R.id.ll_introduce)
    LinearLayout llIntroduce;
    //------------------------成员变量---------------------------
    private Intent intent;

    //商品recyclerview管理者
    private FullyLinearLayoutManager mLikeLayoutManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_pay);
        SysApplication.getInstance().addActivity(this);
        ButterKnife.bind(this);
         // One Intent is reused for every navigation, so extras put for one target, such as
         // "getAddress" or "mfare", are still on it when later screens are started.
         intent=new Intent();
        findViews();
        initDatas();
    }

    @Override
    protected void findViews() {
        List<String> mData=new ArrayList<>();
        mData.add("商品1");
        mData.add("商品2");
        mData.add("商品3");
        mData.add("商品4");
        mData.add("商品5");
        mLikeLayoutManager = new FullyLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        ConfirmOrderAdapter adapter=new ConfirmOrderAdapter(this);
        // The "goods" extra is cast to List<SPProduct>, so the launching screen must put a
        // serializable list of products under that key.
        adapter.setData((List<SPProduct>) getIntent().getSerializableExtra("goods"));
        mListview.setAdapter(adapter);

    }

    @Override
    protected void initDatas() {
        tvTitle.setText("结算");
    }

    @Override
    protected void initLinster() {

    }


    /**
     * Request codes 2, 6, 8 and 9 link the address, freight, time and payment screens to their
     * branches in onActivityResult.
     */
    @OnClick({R.id.btnLeft,R.id.pay_btn,R.id.order_confirm_consignee_layout,R.id.ll_fare,R.id.ll_pay,R.id.ll_time})
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btnLeft://返回上一级
                finish();
                break;
            case R.id.pay_btn://确认支付
                intent.setClass(this,SuccessfulPaymentActivity.class);//跳转支付成功页面
                startActivity(intent);
                break;
            case R.id.order_confirm_consignee_layout://选择配送地址
                intent.setClass(this,SPConsigneeAddressListActivity.class);
                // Sets "getAddress" to "1" for the address list; the chosen address comes back
                // under "consignee" with request code 2.
                intent.putExtra("getAddress","1");
                startActivityForResult(intent,2);
                break;
            case R.id.ll_fare://运费详情
                intent.setClass(this,FareCountActivity.class);
                // The fixed text "50g" is passed to the freight screen under "mfare".
                String mfare="50g";
                intent.putExtra("mfare",mfare);
                startActivityForResult(intent,6);
                break;
            case R.id.ll_time://配送时间
                intent.setClass(this,DeliveryTimeActivity.class);
                startActivityForResult(intent,8);
                break;
            case R.id.ll_pay://支付方式
                intent.setClass(this,PayModeActivity.class);
                startActivityForResult(intent,9);
                break;
        }
    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        //收货地址
        if (requestCode == 2 && data != null) {
            SPConsigneeAddress consignee = (SPConsigneeAddress) data.getSerializableExtra("consignee");
            orderConsigneeTxtv.setText(consignee.getConsignee() + "  " + consignee.getMobile());
            orderAddressTxtv.setText(consignee.getAddress());
        }
        //运费详情
        if (requestCode == 6 && data != null) {
            String fare = data.getStringExtra("fare");
            mFare.setText(fare);
        }
        // The chosen delivery time comes back under "goodsReceipt" and replaces the text in mTime.
        if (requestCode == 8 && data != null) {
            String goodsReceipt = data.getStringExtra("goodsReceipt");
            mTime.setText(goodsReceipt);
        }
        //支付方式
        if (requestCode == 9 && data != null) {
            String paymore = data.getStringExtra("paymore");
            mPay.setText(paymore);
        }
    }


}
