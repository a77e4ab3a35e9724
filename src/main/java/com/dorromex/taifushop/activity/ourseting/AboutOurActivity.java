/*
 * Shows the shared article layout titled for this page, binds it with ButterKnife and loads one
 * server article into the progress web view; the left button finishes.
 */
package com.dorromex.taifushop.activity.ourseting;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorromex.taifushop.R;
import com.dorromex.taifushop.activity.common.SPBaseActivity;
import com.dorromex.taifushop.http.base.SPBaseRequest;
import com.dorromex.taifushop.utils.ProgressWebView;
import com.dorromex.taifushop.utils.SysApplication;

/**
 * 关于我们: the shop's about page, from the server.
 */
public class AboutOurActivity extends SPBaseActivity {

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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses activity_our like the agreement screens, which is why the unused title-bar buttons
        // are bound too.
        setContentView(R.layout.activity_our);
        SysApplication.getInstance().addActivity(this);
        ButterKnife.bind(this);
        tvTitle.setText("关于我们");
        // JavaScript is switched on first so the article page's scripts work once loaded.
        webviewAgreement.getSettings().setJavaScriptEnabled(true);
        // The host is followed by the article path; 212 is the id this screen loads.
        webviewAgreement.loadUrl(SPBaseRequest.getHost() + "Api/Article/index/article_id/212");
    }

    @Override
    public void initSubViews() {
    }

    @Override
    public void initData() {
    }

    @Override
    public void initEvent() {
    }

    /**
     * Bound only to btnLeft, so the view argument is never checked.
     */
    @OnClick(R.id.btnLeft)
    public void onClick(View view) {
        finish();
    }
}
