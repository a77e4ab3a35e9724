/*
 * Builds the screen from launch extras. initDatas sets the title, decides whether the buy icon
 * shows, then loads url into the ProgressWebView. onViewClicked either closes the screen or opens
 * the product screen with goodsId. ButterKnife.bind must come before findViews and initDatas,
 * since both touch bound views.
 */
package com.dorromex.taifushop.activity.ourseting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorromex.taifushop.BaseActivity;
import com.dorromex.taifushop.R;
import com.dorromex.taifushop.activity.shop.SPProductDetailActivity_;
import com.dorromex.taifushop.utils.StringUtils;
import com.dorromex.taifushop.utils.SysApplication;
import com.dorromex.taifushop.utils.ProgressWebView;

/**
 * A web page with a title: extras title and url (an address, a path on the shop's host, or the
 * page's HTML itself). With the goods_id extra, the buy button opens that product.
 */
public class CustomWebActivity extends BaseActivity {
    @BindView(R.id.webview_agreement)
    ProgressWebView webviewAgreement;
    @BindView(R.id.btnLeft)
    ImageView btnLeft;
    @BindView(R.id.img_buynow)
    ImageView btnRight;
    @BindView(R.id.btnEdit)
    Button btnEdit;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    /**
     * The goods_id extra as text, or null when it is absent. The buy click reads it again later.
     */
    private String goodsId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_custom_web);
        SysApplication.getInstance().addActivity(this);
        ButterKnife.bind(this);
        findViews();
        initDatas();
    }

    @Override
    protected void findViews() {
        // The shared title bar's edit button has no use on this screen.
        btnEdit.setVisibility(View.GONE);
    }

    @Override
    protected void initLinster() {
    }

    @Override
    protected void initDatas() {
        Intent intent = getIntent();
        tvTitle.setText(intent.getStringExtra("title"));
        // get() is used instead of a typed getter, so the extra may be a number or a string. For
        // example, an int 25 becomes "25" in the next step.
        Object id = intent.getExtras() == null ? null : intent.getExtras().get("goods_id");
        goodsId = id == null ? null : String.valueOf(id);
        // The buy icon shows only for a real id. Null, empty or "0" hide it, so an extra of 0 acts
        // like no product.
        btnRight.setVisibility(goodsId == null || goodsId.isEmpty() || goodsId.equals("0") ? View.GONE : View.VISIBLE);
        String url = intent.getStringExtra("url");
        // With no url the page stays blank, but the title and the buy icon are already set.
        if (url == null) {
            return;
        }
        webviewAgreement.getSettings().setJavaScriptEnabled(true);
        // Any '<' makes the text count as HTML markup. It is rendered directly, with fullUrl("")
        // as its base, so relative links inside it resolve against that base. Otherwise url goes
        // through fullUrl and is loaded.
        if (url.contains("<")) {
            webviewAgreement.loadDataWithBaseURL(StringUtils.fullUrl(""), url, "text/html", "utf-8", null);
        } else {
            webviewAgreement.loadUrl(StringUtils.fullUrl(url));
        }
    }

    @OnClick({R.id.btnLeft, R.id.img_buynow})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnLeft:
                finish();
                break;
            case R.id.img_buynow:
                Intent intent = new Intent(this, SPProductDetailActivity_.class);
                // The key here is goodsID, not the goods_id key this screen reads.
                intent.putExtra("goodsID", goodsId);
                startActivity(intent);
                break;
        }
    }
}
