/*
 * Loads the coupons for one product and shows them in a list. The product id comes from the
 * launching intent's goodId extra, and the saved token goes along with it to the shop coupon
 * request. A successful reply fills the adapter, which is attached to the list only at that point.
 * A failure shows its message, and a token problem also sends the user to log in again.
 */
package com.dorromex.taifushop.activity.shop;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorromex.taifushop.BaseActivity;
import com.dorromex.taifushop.R;
import com.dorromex.taifushop.activity.login.LoginActivity;
import com.dorromex.taifushop.adapter.GoodsCouponAdapter;
import com.dorromex.taifushop.http.base.SPFailuredListener;
import com.dorromex.taifushop.http.base.SPSuccessListener;
import com.dorromex.taifushop.http.shop.SPShopRequest;
import com.dorromex.taifushop.model.ShopCouponBean;
import com.dorromex.taifushop.utils.PreferencesUtils;
import com.dorromex.taifushop.utils.SysApplication;
import com.dorromex.taifushop.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class GoodsCouponActivity extends BaseActivity {
    @BindView(R.id.btnLeft)
    ImageView btnLeft;
    @BindView(R.id.btnRight)
    Button btnRight;
    @BindView(R.id.btnEdit)
    Button btnEdit;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.m_listview)
    ListView mListview;
    private GoodsCouponAdapter adapter;
    /**
     * Holds the goodId extra and is sent as the second argument of the coupon request.
     */
    private String type;
    //商品优惠券
    private List<ShopCouponBean> shopCouponBeen;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coupon);
        SysApplication.getInstance().addActivity(this);
        ButterKnife.bind(this);
        // If the extra is missing, type stays null and is passed on as it is.
        type = getIntent().getStringExtra("goodId");
        // initDatas is called here explicitly after binding, because it uses tvTitle and
        // mListview.
        initDatas();
    }

    @Override
    protected void findViews() {

    }

    @Override
    protected void initDatas() {
        tvTitle.setText("领取优惠劵");
        progressDialog.show();
        adapter = new GoodsCouponAdapter(GoodsCouponActivity.this);
        new ArrayList<>();
        // An empty token is sent when none has been saved.
        String Token = PreferencesUtils.getString(getApplicationContext(), "token", "");
        SPShopRequest.shopGoodsCoupon(Token, type, new SPSuccessListener() {
            @Override
            public void onRespone(String msg, Object response) {
                progressDialog.dismiss();
                // A reply equal to the string "-1" is skipped, which leaves the list without an
                // adapter. Any other reply is cast to a list of ShopCouponBean.
                if (!response.equals("-1")) {
                    shopCouponBeen = (List<ShopCouponBean>) response;
                    adapter.setData(shopCouponBeen);
                    mListview.setAdapter(adapter);
                }
            }
        }, new SPFailuredListener() {
            @Override
            public void onRespone(String msg, int errorType) {
                progressDialog.dismiss();
                // Either the token message from resources or error type -2 clears the saved token
                // and opens the login screen.
                if (msg.equals(getString(R.string.token)) || errorType == -2) {
                    Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
                    PreferencesUtils.putString(getApplicationContext(), "token", "");
                    startActivity(intent);
                }
                // The message is shown in every failure case, including the login redirect.
                ToastUtils.showShort(getApplicationContext(), msg);
            }
        });
    }

    @Override
    protected void initLinster() {

    }

    @OnClick(R.id.btnLeft)
    public void onClick() {
        finish();
    }
}
