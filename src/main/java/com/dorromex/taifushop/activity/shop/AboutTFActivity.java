/*
 * Shows a screen with a four-column grid of entries above a WebView that displays the page of the
 * chosen entry. onCreate binds views, then initSubViews configures the WebView and wires the
 * adapter, and then initData requests the entries. dynamicBeanList is the same list the adapter
 * renders, so both read one shared state. When the request returns a non-empty list, the first
 * entry's page is loaded without waiting for a tap. Each later tap reaches onLayoutClick through
 * the adapter's callback interface, which this activity implements.
 */
package com.dorromex.taifushop.activity.shop;

import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorromex.taifushop.R;
import com.dorromex.taifushop.activity.common.SPBaseActivity;
import com.dorromex.taifushop.http.base.SPFailuredListener;
import com.dorromex.taifushop.http.base.SPSuccessListener;
import com.dorromex.taifushop.http.person.GoPersonRequest;
import com.dorromex.taifushop.model.DynamicBean;
import com.dorromex.taifushop.utils.SysApplication;

import java.util.ArrayList;
import java.util.List;

public class AboutTFActivity extends SPBaseActivity implements AboutTFAdapter.onLayoutClickDeleget{
    @BindView(R.id.my_recycler_view)
    RecyclerView my_recycler_view;
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.tv_title)
    TextView tvTitle;


    /**
     * Settings object of the WebView, taken once in initSubViews.
     */
    private WebSettings mWebSettings;
    /**
     * Backing list handed to the adapter by reference, so items added here are what the grid shows
     * after a notify.
     */
    private List<DynamicBean> dynamicBeanList = new ArrayList<>();
    private AboutTFAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because binding looks up the views it
        // inflates.
        setContentView(R.layout.activity_about_tf);
        ButterKnife.bind(this);
        SysApplication.getInstance().addActivity(this);
        // Views and the adapter must exist before initData, since the response callback writes to
        // the adapter and the WebView.
        initSubViews();
        initData();

    }

    @Override
    public void initSubViews() {

        mWebSettings = webView.getSettings();
        //支持javascript
        mWebSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        mWebSettings.setJavaScriptEnabled(true); // 设置支持javascript脚本

        // 设置可以支持缩放
        mWebSettings.setSupportZoom(true);

        // 设置出现缩放工具
        mWebSettings.setBuiltInZoomControls(true);

        //扩大比例的缩放
        mWebSettings.setUseWideViewPort(true);
        //自适应屏幕
        mWebSettings.setLoadWithOverviewMode(true);

        mWebSettings.setAppCacheEnabled(true);

        mWebSettings.setDomStorageEnabled(true);

        mWebSettings.setLoadsImagesAutomatically(true);
        mWebSettings.setMediaPlaybackRequiresUserGesture(false);
        // setMixedContentMode only exists from API 21, so older devices keep their default
        // handling of HTTP content inside HTTPS pages.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mWebSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        //设置WebViewClient类
        webView.setWebViewClient(new MyWebViewClient());

        // The adapter is created with the empty shared list and filled later when the response
        // arrives.
        adapter = new AboutTFAdapter(dynamicBeanList,AboutTFActivity.this);
        adapter.setDeleget(this);
        //布局管理器
        my_recycler_view.setLayoutManager(new GridLayoutManager(AboutTFActivity.this, 4));
        my_recycler_view.setAdapter(adapter);

    }

    @Override
    public void initData() {
        showLoadingSmallToast();
        GoPersonRequest.GetAboutTF(new SPSuccessListener() {
            @Override
            public void onRespone(String msg, Object object) {
                hideLoadingSmallToast();
                // The success payload is cast straight to a list of DynamicBean, so the request
                // must deliver that type.
                ArrayList<DynamicBean> been=(ArrayList<DynamicBean>) object;
                // A null or empty result leaves the grid empty and loads no page, and only the
                // loading toast is hidden.
                if (been != null && been.size()>0){
                    // Items are appended to the existing list, so if this ran twice the same
                    // entries would appear twice.
                    dynamicBeanList.addAll(been);
                    adapter.setNewData(dynamicBeanList);
                    adapter.notifyDataSetChanged();
                    // Auto-selects the first entry, e.g. with three items the page of item 0 is
                    // shown at once.
                    onLayoutClick(dynamicBeanList.get(0));
                }
            }
        }, new SPFailuredListener() {
            @Override
            public void onRespone(String msg, int errorType) {
                hideLoadingSmallToast();
                showToast(msg);
            }
        });

    }


    @Override
    public void initEvent() {

    }

    @OnClick({R.id.img_back})
    public void onViewClick(){
        finish();
    }

    @Override
    public void onLayoutClick(DynamicBean dynamicBean) {
        // The bean's URL is passed unchanged to loadUrl, so it must already be a complete address.
        webView.loadUrl(dynamicBean.getUrl());
    }

    final class MyWebViewClient extends WebViewClient {
        // 覆写shouldOverrideUrlLoading实现内部显示网页
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Loading the link in this same view and returning true keeps navigation inside the
            // screen instead of handing it to another app.
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Defers to the base WebViewClient, whose default behaviour is to cancel the load when
            // there is an SSL error.
            super.onReceivedSslError(view, handler, error);
        }
    }

}
