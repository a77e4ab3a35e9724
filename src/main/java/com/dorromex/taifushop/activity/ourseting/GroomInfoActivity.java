package com.dorromex.taifushop.activity.ourseting;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorromex.taifushop.BaseActivity;
import com.dorromex.taifushop.R;
import com.dorromex.taifushop.activity.login.LoginActivity;
import com.dorromex.taifushop.http.base.SPFailuredListener;
import com.dorromex.taifushop.http.base.SPSuccessListener;
import com.dorromex.taifushop.http.sun.SPSunRequest;
import com.dorromex.taifushop.model.GroomInfobean;
import com.dorromex.taifushop.utils.PreferencesUtils;
import com.dorromex.taifushop.utils.SysApplication;

public class GroomInfoActivity extends BaseActivity {

    @BindView(R.id.btnLeft)
    ImageView btnLeft;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.m_title)
    TextView mTitle;
    @BindView(R.id.m_webview)
    WebView mWebview;
    private String id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_grood);
        SysApplication.getInstance().addActivity(this);
        ButterKnife.bind(this);
        // Read before initDatas, which sends it with the request.
        id = getIntent().getStringExtra("id");
        initDatas();
    }

    @Override
    protected void findViews() {

    }

    @Override
    protected void initDatas() {
        SPSunRequest.getGroomsData(this, id, new SPSuccessListener() {
            @Override
            public void onRespone(String msg, Object response) {
                GroomInfobean groomInfobean= (GroomInfobean) response;
                // Keeps link taps inside this WebView. Returning true tells the WebView that the
                // load is handled here.
                mWebview.setWebViewClient(new WebViewClient() {
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        view.loadUrl(url);//显示链接
                        return true;
                    }
                });
                String url=groomInfobean.getContent();
                if(groomInfobean.getContent().indexOf("http")==-1){
                    url="http://"+groomInfobean.getContent();
                }
                mWebview.loadUrl(url);//webView 加载该链接
                tvTitle.setText(groomInfobean.getMaster_title());
                mTitle.setText(groomInfobean.getSlave_title());
            }
        }, new SPFailuredListener() {
            @Override
            public void onRespone(String msg, int errorCode) {
                // A token-expired message or error code -2 clears the saved token and opens
                // LoginActivity. The toast below runs in either case.
                if (msg.equals(getString(R.string.token)) || errorCode == -2) {
                    Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
                    PreferencesUtils.putString(getApplicationContext(), "token", "");
                    startActivity(intent);
                }
                Toast.makeText(GroomInfoActivity.this,msg,Toast.LENGTH_SHORT).show();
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
