/*
 * Shows the shop's information article in a WebView loaded once in onCreate from a fixed path on
 * the request host; the back button closes the screen.
 */
package com.dorromex.taifushop.activity.ourseting;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorromex.taifushop.R;
import com.dorromex.taifushop.activity.common.SPBaseActivity;
import com.dorromex.taifushop.http.base.SPBaseRequest;
import com.dorromex.taifushop.utils.SysApplication;

/**
 * 我们的信息: the shop's own info page, from the server.
 */
public class OurInfoActivity extends SPBaseActivity {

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
        setContentView(R.layout.activity_our_info);
        SysApplication.getInstance().addActivity(this);
        ButterKnife.bind(this);
        tvTitle.setText("我们的信息");
        // JavaScript is switched on before the load, so the article's scripts run from the first
        // load.
        mWebview.getSettings().setJavaScriptEnabled(true);
        // The address is the host from SPBaseRequest plus a fixed article path, so a different
        // host yields a different page.
        mWebview.loadUrl(SPBaseRequest.getHost() + "Api/Article/index/article_id/213");
    }

    /**
     * The base-class hooks are left empty, because all set-up is done in onCreate.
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

    @OnClick(R.id.btnLeft)
    public void onClick() {
        finish();
    }
}
