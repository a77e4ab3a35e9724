/*
 * Shows one help article in a web view, loading a server page built from an article id passed in
 * the launching Intent. onCreate registers the activity with SysApplication, binds the views,
 * reads the id and calls initDatas. initDatas sets the title, configures the WebView and starts
 * the load. The back button finishes the activity.
 */
package com.dorromex.taifushop.activity.ourseting;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorromex.taifushop.BaseActivity;
import com.dorromex.taifushop.R;
import com.dorromex.taifushop.http.base.SPBaseRequest;
import com.dorromex.taifushop.utils.ProgressWebView;
import com.dorromex.taifushop.utils.SysApplication;

public class HelpDetailrActivity extends BaseActivity {


    @BindView(R.id.btnLeft)
    ImageView btnLeft;
    @BindView(R.id.btnRight)
    Button btnRight;
    @BindView(R.id.btnEdit)
    Button btnEdit;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.webview_agreement)
    ProgressWebView webviewAgreement;

    /**
     * Taken from the "ids" extra and appended to the page path unchanged.
     */
    private String id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_our);
        // Registers with the application-wide SysApplication instance before the views are bound.
        SysApplication.getInstance().addActivity(this);
        ButterKnife.bind(this);

        Intent intent = getIntent();
        id = intent.getStringExtra("ids");
        initDatas();
    }

    @Override
    protected void findViews() {

    }

    @Override
    protected void initDatas() {

        tvTitle.setText("帮助中心");

        WebSettings webSettings = webviewAgreement.getSettings();
        // JavaScript and DOM storage are enabled so the article page's scripts and HTML5 storage
        // run inside the view.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(true);
        // Hides the on-screen zoom controls.
        webSettings.setBuiltInZoomControls(false);
        //设置图片从服务器获取，而不是从本地
        webSettings.setBlockNetworkImage(false);
        // Together with the previous setting, lets the page fetch images and other resources over
        // the network.
        webSettings.setBlockNetworkLoads(false);
        //支持本地存储（HTML5）
        webSettings.setDomStorageEnabled(true);

        // Installing a WebViewClient keeps links tapped on the page inside this WebView instead of
        // handing them to an external browser.
        webviewAgreement.setWebViewClient(new MyWebViewClient());
        // For an id of "12", the request goes to the host followed by
        // "Api/Article/index/article_id/12".
        webviewAgreement.loadUrl(SPBaseRequest.getHost() + "Api/Article/index/article_id/" + id);

        initLinster();
    }

    private void getData() {


    }

    @Override
    protected void initLinster() {

    }

    @OnClick(R.id.btnLeft)
    public void onClick(View view) {
        // Only btnLeft is wired to this handler, so the switch always reaches the finish case.
        switch (view.getId()) {

            case R.id.btnLeft:
                finish();
                break;

        }
    }


    /**
     * Each override only calls through to WebViewClient, so installing this client gives the
     * default in-view navigation.
     */
    final class MyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);

        }

    }
}
