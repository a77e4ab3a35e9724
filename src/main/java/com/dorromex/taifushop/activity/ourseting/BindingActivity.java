/*
 * Shows the account-binding screen. onCreate inflates the layout, registers the activity with
 * SysApplication, binds the views through ButterKnife and then fills in the title and the stored
 * phone number. Clicks on the back image and the four rows all reach onClick, where only the back
 * image has a case: it finishes the activity.
 */
package com.dorromex.taifushop.activity.ourseting;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorromex.taifushop.BaseActivity;
import com.dorromex.taifushop.R;
import com.dorromex.taifushop.utils.PreferencesUtils;
import com.dorromex.taifushop.utils.SysApplication;

public class BindingActivity extends BaseActivity{
    @BindView(R.id.btnLeft)
    ImageView btnLeft;
    @BindView(R.id.btnRight)
    Button btnRight;
    @BindView(R.id.btnEdit)
    Button btnEdit;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.m_phone)
    TextView mPhone;
    @BindView(R.id.m_mailbox)
    TextView mMailbox;
    @BindView(R.id.m_wechat)
    TextView mWechat;
    @BindView(R.id.m_arrow)
    TextView mArrow;
    @BindView(R.id.ll_phone)
    LinearLayout llPhone;
    @BindView(R.id.ll_email)
    LinearLayout llEmail;
    @BindView(R.id.ll_wechat)
    LinearLayout llWechat;
    @BindView(R.id.ll_weibo)
    LinearLayout llWeibo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bingding);
        SysApplication.getInstance().addActivity(this);
        // Binding must follow setContentView so the views exist, and must come before initDatas,
        // which writes to tvTitle and mPhone.
        ButterKnife.bind(this);
        initDatas();
    }

    @Override
    protected void findViews() {

    }

    @Override
    protected void initDatas() {
        tvTitle.setText("账号绑定");
        // The saved "phone" preference is shown after a fixed "+86-" prefix. BindingPhoneActivity
        // writes this key after a successful bind.
        mPhone.setText("+86-"+PreferencesUtils.getString(this,"phone"));

    }

    @Override
    protected void initLinster() {

    }

    /**
     * All five views arrive here through the binding class's click listeners, and view.getId()
     * tells them apart.
     */
    @OnClick({R.id.btnLeft, R.id.ll_phone, R.id.ll_email, R.id.ll_wechat, R.id.ll_weibo})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnLeft:
                finish();
                break;

        }
    }


}
