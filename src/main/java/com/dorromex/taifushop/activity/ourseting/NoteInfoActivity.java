/*
 * Shows the page from the "url" extra in a WebView under the "title" extra; onClick closes the
 * screen.
 */
package com.dorromex.taifushop.activity.ourseting;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorromex.taifushop.R;
import com.dorromex.taifushop.utils.SysApplication;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * A note shown as a web page: the extras "title" and "url".
 */
public class NoteInfoActivity extends Activity {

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
        setContentView(R.layout.activity_note_info);
        // Registers this screen with the SysApplication instance.
        SysApplication.getInstance().addActivity(this);
        ButterKnife.bind(this);
        tvTitle.setText(getIntent().getStringExtra("title"));
        // Without a "url" extra nothing is loaded and the WebView stays blank; the extra is read
        // twice, once to check it and once to load it.
        if (getIntent().getStringExtra("url") != null) mWebview.loadUrl(getIntent().getStringExtra("url"));
    }

    /**
     * It takes no view, so any click routed here just closes the screen.
     */
    public void onClick() {
        finish();
    }
}
