/*
 * Shows the user's coupon page in a WebView. findViews sets the title and a plain WebViewClient.
 * initDatas then builds the address from the request host, a fixed path and the saved login token.
 */
package com.dorromex.taifushop.activity.ourseting;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorromex.taifushop.BaseActivity;
import com.dorromex.taifushop.R;
import com.dorromex.taifushop.http.base.SPBaseRequest;
import com.dorromex.taifushop.utils.PreferencesUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * 优惠券: the server's page of the user's coupons, in a WebView.
 */
public class DiscountCouponActivity extends BaseActivity {
    @BindView(R.id.btnLeft)
    ImageView btnLeft;
    @BindView(R.id.btnRight)
    Button btnRight;
    @BindView(R.id.btnEdit)
    Button btnEdit;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.m_webview)
    WebView mWebview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_discount_coupon);
        ButterKnife.bind(this);
        findViews();
        initDatas();
    }

    @Override
    protected void findViews() {
        tvTitle.setText("优惠券");
        // Without a WebViewClient, tapping a link would hand the address to another app. With this
        // one, pages keep loading inside mWebview.
        mWebview.setWebViewClient(new WebViewClient());
    }

    @Override
    protected void initDatas() {
        // The token is the last path segment, for example host + "Api/Coupon/page/token/" + the
        // saved token, so the page depends on a saved login.
        mWebview.loadUrl(SPBaseRequest.getHost() + "Api/Coupon/page/token/" + PreferencesUtils.getString(this, "token"));
    }

    @Override
    protected void initLinster() {
    }

    public void onClick() {
    }

    public void onViewClicked() {
        finish();
    }
}
