/*
 * Binds the shared article layout, sets its title and loads one server article into the progress
 * web view; the left button closes the screen.
 */
package com.dorromex.taifushop.activity.login.agreement;

import android.os.Bundle;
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
 * 隐私协议: the shop's privacy policy, a page of the server.
 */
public class HideAgreementActivity extends SPBaseActivity {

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
        // activity_our is the layout this screen shares with the other article pages, so views
        // such as btnRight and btnEdit are bound here too.
        setContentView(R.layout.activity_our);
        SysApplication.getInstance().addActivity(this);
        ButterKnife.bind(this);
        tvTitle.setText("隐私协议");
        // JavaScript is turned on before the load so the page's scripts run.
        webviewAgreement.getSettings().setJavaScriptEnabled(true);
        // The page address is the server host followed by the article path, with 211 as the
        // article id this screen asks for.
        webviewAgreement.loadUrl(SPBaseRequest.getHost() + "Api/Article/index/article_id/211");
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

    @OnClick(R.id.btnLeft)
    public void onViewClicked() {
        finish();
    }
}
