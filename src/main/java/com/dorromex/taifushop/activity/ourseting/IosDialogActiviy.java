/*
 * Presents three text options: m_xq opens DraftsActiviy, m_qx closes this screen, and m_fb has no
 * action. One Intent is created in onCreate and reused for each m_xq click, with setClass pointing
 * it at DraftsActiviy every time.
 */
package com.dorromex.taifushop.activity.ourseting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorromex.taifushop.BaseActivity;
import com.dorromex.taifushop.R;

public class IosDialogActiviy extends BaseActivity {

    @BindView(R.id.m_xq)
    TextView mXq;
    @BindView(R.id.m_qx)
    TextView mQx;
    @BindView(R.id.m_fb)
    TextView mFb;

    private Intent intent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dialog);
        ButterKnife.bind(this);
        // Created before any click can arrive, since onViewClicked dereferences it.
        intent = new Intent();
        initDatas();
    }

    @Override
    protected void findViews() {

    }

    @Override
    protected void initDatas() {

    }

    @Override
    protected void initLinster() {

    }

    @OnClick({R.id.m_xq, R.id.m_qx, R.id.m_fb})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.m_xq:
                // Re-targets the shared Intent each time; it carries no extras.
                intent.setClass(this, DraftsActiviy.class);
                startActivity(intent);
                break;
            case R.id.m_qx:
                finish();
                break;
            case R.id.m_fb:
                break;
        }
    }
}
