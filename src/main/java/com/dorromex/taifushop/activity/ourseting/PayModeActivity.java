/*
 * Lets the user pick one of three payment options with check boxes and hands the choice back to
 * the calling screen. onCreate binds the views with ButterKnife, then initDatas resizes the
 * window. The bound onClick keeps the boxes exclusive and writes the chosen option's label into
 * mPayMode. Pressing mClose reads that label back as the result, so mPayMode's text is the only
 * state that carries the selection.
 */
package com.dorromex.taifushop.activity.ourseting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorromex.taifushop.BaseActivity;
import com.dorromex.taifushop.R;
import com.dorromex.taifushop.utils.SysApplication;

public class PayModeActivity extends BaseActivity {

    @BindView(R.id.m_check_balance)
    CheckBox mCheckBalance;
    @BindView(R.id.m_check_alipay)
    CheckBox mCheckAlipay;
    @BindView(R.id.m_check_wechat)
    CheckBox mCheckWechat;
    @BindView(R.id.m_close)
    Button mClose;
    @BindView(R.id.m_pay_mode)
    TextView mPayMode;
    @BindView(R.id.ll_introduce)
    LinearLayout llIntroduce;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_mode);
        SysApplication.getInstance().addActivity(this);
        // Binding must come after setContentView, because the views are looked up in the inflated
        // layout, and before any code touches the @BindView fields.
        ButterKnife.bind(this);
        initDatas();
        initLinster();


    }


    @Override
    protected void findViews() {

    }


    @Override
    protected void initDatas() {
        // Clearing the decor padding and setting width to MATCH_PARENT and height to WRAP_CONTENT
        // makes the window span the full screen width while being only as tall as its content.
        Window win = getWindow();
        win.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = win.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        win.setAttributes(lp);
    }

    @Override
    protected void initLinster() {

    }

    /**
     * One handler serves all four views: a box click sets the label and unchecks the other two
     * boxes, so at most one box stays checked.
     */
    @OnClick({R.id.m_close, R.id.m_check_balance, R.id.m_check_alipay, R.id.m_check_wechat})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.m_check_balance:
                mPayMode.setText("余额支付");
                mCheckAlipay.setChecked(false);
                mCheckWechat.setChecked(false);
                break;
            case R.id.m_check_alipay:
                mPayMode.setText("支付宝支付");
                mCheckBalance.setChecked(false);
                mCheckWechat.setChecked(false);
                break;
            case R.id.m_check_wechat:
                mPayMode.setText("微信支付");
                mCheckBalance.setChecked(false);
                mCheckAlipay.setChecked(false);

                break;
            case R.id.m_close:
                Intent intent = new Intent();
                // The result is the trimmed label text; if no box was clicked, it is whatever
                // mPayMode held from the layout. The caller reads it from the paymore extra after
                // RESULT_OK.
                String paymore = mPayMode.getText().toString().trim();
                intent.putExtra("paymore",paymore);
                setResult(RESULT_OK,intent);
                finish();
                break;
        }
    }
}
