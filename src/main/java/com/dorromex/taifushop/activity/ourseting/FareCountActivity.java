/*
 * Shows a fare breakdown in a window stretched to full width and sized to its content, then
 * returns the shown fare to the caller. onCreate binds the views and calls initDatas, which
 * adjusts the window. Tapping close puts the trimmed fare text into the "fare" extra, sets
 * RESULT_OK and finishes.
 */
package com.dorromex.taifushop.activity.ourseting;

import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorromex.taifushop.BaseActivity;
import com.dorromex.taifushop.R;
import com.dorromex.taifushop.utils.SysApplication;

//运费计数界面
public class FareCountActivity extends BaseActivity {

    @BindView(R.id.m_frae)
    TextView mFrae;
    @BindView(R.id.ll_introduce)
    LinearLayout llIntroduce;
    @BindView(R.id.m_weight)
    TextView mWeight;
    @BindView(R.id.m_account)
    TextView mAccount;
    @BindView(R.id.m_close)
    Button mClose;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fare);
        SysApplication.getInstance().addActivity(this);
        ButterKnife.bind(this);
        initDatas();
    }

    @Override
    protected void findViews() {

    }

    @Override
    protected void initDatas() {
        Window win = this.getWindow();
        // Removing the decor padding lets MATCH_PARENT below cover the whole screen width. The
        // height is set to fit the content.
        win.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = win.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;//宽高可设置具体大小
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        win.setAttributes(lp);
    }

    @Override
    protected void initLinster() {

    }

    @OnClick(R.id.m_close)
    public void onClick() {
        // The result is RESULT_OK even when the fare text is empty. Callers read the value from
        // the "fare" extra.
        Intent intent = new Intent();
        String fare = mFrae.getText().toString().trim();
        intent.putExtra("fare", fare);
        setResult(RESULT_OK, intent);
        finish();
    }
}
