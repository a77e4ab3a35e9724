/*
 * A screen for choosing a password for the phone number and code passed in its Intent, with links
 * to two agreement screens. onCreate sets the layout, registers with SysApplication, binds the
 * views and creates the reusable intent for the agreement links. It then reads the extras and
 * underlines the links. Pressing the button runs judge to validate the two entries before
 * RegisterQuest is called, and the back image finishes the activity.
 */
package com.dorromex.taifushop.activity.login;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorromex.taifushop.BaseActivity;
import com.dorromex.taifushop.R;
import com.dorromex.taifushop.activity.login.agreement.HideAgreementActivity;
import com.dorromex.taifushop.activity.login.agreement.RegisterAgreeMentActivity;
import com.dorromex.taifushop.utils.PreferencesUtils;
import com.dorromex.taifushop.utils.SysApplication;
import com.dorromex.taifushop.utils.TimeCountUtil;
import com.dorromex.taifushop.utils.ToastUtils;

public class SetPWDActivity extends BaseActivity {
    @BindView(R.id.img_back)
    ImageView imgBack;

    TimeCountUtil timeCountUtil;
    @BindView(R.id.m_phone)
    EditText mPhone;
    @BindView(R.id.m_password)
    EditText mPassword;
    @BindView(R.id.btn_login)
    Button btnLogin;
    @BindView(R.id.activity_login)
    LinearLayout activityLogin;
    @BindView(R.id.m_register_agreement)
    TextView mRegisterAgreement;
    @BindView(R.id.m_hide_agreement)
    TextView mHideAgreement;

    /**
     * Taken from the "phone" and "code" extras; each is null when its extra is missing.
     */
    private String login_name;
    private String login_code;
    private String pwd,pwd2;
    /**
     * One Intent is reused for both agreement links; each click only retargets its class before
     * starting it.
     */
    private Intent intent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_pwd);
        SysApplication.getInstance().addActivity(this);
        ButterKnife.bind(this);
        // Created before any click can arrive, because onClick reuses it instead of building a new
        // Intent.
        intent = new Intent();
        findViews();
        initDatas();
    }

    @Override
    protected void findViews() {
        // This local Intent is the one that started the activity, not the intent field used for
        // the links.
        Intent intent = getIntent();
        if (intent != null) {
            login_name = intent.getStringExtra("phone");
            login_code = intent.getStringExtra("code");
        }
    }

    @Override
    protected void initDatas() {
        // setFlags replaces every paint flag with underline alone, so anti-aliasing has to be
        // turned back on afterwards.
        mHideAgreement.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG );
        mHideAgreement.getPaint().setAntiAlias(true);
        mRegisterAgreement.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG );
        mRegisterAgreement.getPaint().setAntiAlias(true);
    }

    //判断两次输入的密码是否有效
    private void judge() {

        pwd = mPhone.getText().toString().trim();
        pwd2 = mPassword.getText().toString().trim();

        // Here the second entry is checked for emptiness before its length. For example, "abc" and
        // "abc" stop at the length toast, while "abcdef" and "abcdeg" stop at the mismatch toast.
        if (TextUtils.isEmpty(pwd)) {
            ToastUtils.showShort(getApplicationContext(),
                    "请输入密码");
            return;
        }else if (TextUtils.isEmpty(pwd2)) {
            ToastUtils.showShort(getApplicationContext(),
                    "确认密码不能为空");
            return;
        } else if (pwd2.length() < 6) {
            ToastUtils.showShort(getApplicationContext(), "密码不能小于6位");

        } else if (!pwd.equals(pwd2)) {
            ToastUtils.showShort(getApplicationContext(),
                    "两次密码输入不一致");
            return;
        }else {
            progressDialog.show();
            RegisterQuest();
        }
    }

    @Override
    protected void initLinster() {

    }

    private void RegisterQuest() {
        progressDialog.show();
        PreferencesUtils.getString(SetPWDActivity.this,"unique_id");



    }

    private void judge2() {
        progressDialog.show();

    }


    @OnClick({R.id.img_back, R.id.btn_login,R.id.m_register_agreement,R.id.m_hide_agreement})
    public void onClick(View view) {
        // The four ids match the @OnClick list; any other id falls through without action.
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.btn_login:
                judge();
                break;
            case R.id.m_register_agreement:
                // setClass overwrites the class set by an earlier click, so the shared intent
                // always opens the link just tapped.
                intent.setClass(SetPWDActivity.this, RegisterAgreeMentActivity.class);
                startActivity(intent);
                break;
            case R.id.m_hide_agreement:
                intent.setClass(SetPWDActivity.this, HideAgreementActivity.class);
                startActivity(intent);
                break;
        }
    }
}
