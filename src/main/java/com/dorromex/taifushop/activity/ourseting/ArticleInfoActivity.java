/*
 * Shows one article in a WebView, chosen by the id passed in the starting intent. onCreate binds
 * the views before calling initDatas, which uses them. initDatas fetches the article record only
 * to set the header title, then configures the WebView and loads the article page from the server
 * host. The two loads run independently, so the page may appear before or after the title. Back
 * presses step through the WebView's history before closing the screen.
 */
package com.dorromex.taifushop.activity.ourseting;

import android.os.Bundle;
import android.view.KeyEvent;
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
import com.dorromex.taifushop.http.base.SPFailuredListener;
import com.dorromex.taifushop.http.base.SPSuccessListener;
import com.dorromex.taifushop.http.sun.ArticleBean;
import com.dorromex.taifushop.http.sun.SPSunRequest;
import com.dorromex.taifushop.utils.SysApplication;

/**
 * 文章详情
 */
public class ArticleInfoActivity extends BaseActivity {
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

    /**
     * Article id from the intent extra "id". It is null if the extra is missing, and then no page
     * is loaded.
     */
    private String id;
    private String title;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_note_info);
        // Registers this screen in the app-wide activity list held by SysApplication.
        SysApplication.getInstance().addActivity(this);
        ButterKnife.bind(this);

        // Read after binding and before initDatas, which needs it for both the title request and
        // the page URL.
        id = getIntent().getStringExtra("id");
        initDatas();

    }

    @Override
    protected void findViews() {


    }

    @Override
    protected void initDatas() {
        SPSunRequest.getWZData(this, id, new SPSuccessListener() {
            @Override
            public void onRespone(String msg, Object response) {
                // The success response is cast straight to ArticleBean, and only its title is
                // used; the article itself is shown through the web page loaded below.
                ArticleBean bannerBeen= (ArticleBean) response;
                tvTitle.setText(bannerBeen.getTitle());
            }
        }, new SPFailuredListener() {
            @Override
            public void onRespone(String msg, int errorCode) {
                // On failure the header falls back to a generic "article" title, and the web page
                // load still goes ahead.
                tvTitle.setText("文章");
            }
        });


        WebSettings webSettings = mWebview.getSettings();
        webSettings.setJavaScriptEnabled(true);  //支持js
        webSettings.setUseWideViewPort(true);  //将图片调整到适合webview的大小
        webSettings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        webSettings.setSupportZoom(true);  //支持缩放，默认为true。是下面那个的前提。
        webSettings.setBuiltInZoomControls(true);  //设置内置的缩放控件。若为false，则该WebView不可缩放
        webSettings.setDisplayZoomControls(false); //隐藏原生的缩放控件
        webSettings.setTextSize(WebSettings.TextSize.NORMAL);//设置默认字体大小
        // Cached content is used when present, even if stale, and the network is used only when
        // nothing is cached.
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webSettings.setAllowFileAccess(false); //不允许访问本地文件
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true); //支持通过JS打开新窗口
        webSettings.setLoadsImagesAutomatically(true); //支持自动加载图片
        webSettings.setDefaultTextEncodingName("utf-8");//设置编码格式
        // Every link followed inside the page loads in this same WebView. Returning true marks the
        // navigation as handled here, so links never open in an outside browser.
        mWebview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true ;
            }
        });
        if (id!=null){
            // For id 42 the URL is the host followed by Api/Article/index/article_id/42.
            mWebview.loadUrl(SPBaseRequest.getHost() + "Api/Article/index/article_id/" + id);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first walks the page history; only when there is none does the default handling
        // close the screen.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && mWebview.canGoBack()) {
            mWebview.goBack();
            return true;
        } else
            return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void initLinster() {
    }


    @OnClick(R.id.btnLeft)
    public void onClick() {
        finish();
    }
}
