/*
 * Checks the phone number and asks the server for a type-1 SMS code, then starts a 60-second
 * countdown on the code button. The next step passes phone, code and share code to
 * PerfectInfoActivity without checking the code itself. Clicks come in through ButterKnife's
 * @OnClick, so init() is not called and its hooks stay empty.
 */
package com.dorromex.taifushop.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorromex.taifushop.R;
import com.dorromex.taifushop.activity.common.SPBaseActivity;
import com.dorromex.taifushop.activity.login.agreement.HideAgreementActivity;
import com.dorromex.taifushop.activity.login.agreement.RegisterAgreeMentActivity;
import com.dorromex.taifushop.http.base.SPFailuredListener;
import com.dorromex.taifushop.http.base.SPSuccessListener;
import com.dorromex.taifushop.http.person.GoPersonRequest;
import com.dorromex.taifushop.utils.SPUtils;
import com.dorromex.taifushop.utils.SysApplication;
import com.dorromex.taifushop.utils.TimeCountUtil;
import com.dorromex.taifushop.utils.ToastUtils;

/**
 * 注册: phone, SMS code (type 1) and an optional share code, handed on to PerfectInfoActivity.
 */
public class RegisterActivity extends SPBaseActivity {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.m_phone)
    EditText mPhone;
    @BindView(R.id.m_code)
    EditText mCode;
    @BindView(R.id.m_share_code)
    EditText mShareCode;
    @BindView(R.id.btn_get_code)
    Button btnGetCode;
    @BindView(R.id.btn_login)
    Button btnLogin;
    @BindView(R.id.m_wx)
    LinearLayout mWx;
    @BindView(R.id.m_qq)
    LinearLayout mQq;
    @BindView(R.id.m_xl)
    LinearLayout mXl;
    @BindView(R.id.m_register_agreement)
    TextView mRegisterAgreement;
    @BindView(R.id.m_hide_agreement)
    TextView mHideAgreement;
    @BindView(R.id.activity_login)
    LinearLayout activityLogin;

    /**
     * Counts 60000 ms down in 1000 ms ticks on the code button.
     */
    TimeCountUtil timeCountUtil;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // SPBaseActivity.onCreate creates progressDialog, which the code request shows.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        SysApplication.getInstance().addActivity(this);
        ButterKnife.bind(this);
        // Made after binding because it needs the bound button.
        timeCountUtil = new TimeCountUtil(this, 60000, 1000, btnGetCode);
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

    @OnClick({R.id.img_back, R.id.btn_get_code, R.id.btn_login, R.id.m_register_agreement, R.id.m_hide_agreement, R.id.m_login_now})
    public void onClick(View view) {
        // Only the two agreement cases use this intent.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.img_back:
            // The login-now link also just closes this screen.
            case R.id.m_login_now:
                finish();
                break;
            case R.id.btn_get_code:
                VerificationCode();
                break;
            case R.id.btn_login:
                judge();
                break;
            case R.id.m_register_agreement:
                intent.setClass(this, RegisterAgreeMentActivity.class);
                startActivity(intent);
                break;
            case R.id.m_hide_agreement:
                intent.setClass(this, HideAgreementActivity.class);
                startActivity(intent);
                break;
        }
    }

    private void VerificationCode() {
        String phone = mPhone.getText().toString().trim();
        // An invalid number stops here, before any request or countdown.
        if (!SPUtils.validatePhoneNumber(phone)) {
            Toast.makeText(this, "请输入正确的手机号", Toast.LENGTH_SHORT).show();
            return;
        }
        // Disabled while the request is out, so a second tap cannot send another one.
        btnGetCode.setClickable(false);
        progressDialog.show();
        GoPersonRequest.Code(phone, "android", 1, new SPSuccessListener() {
            @Override
            public void onRespone(String msg, Object o) {
                progressDialog.dismiss();
                Toast.makeText(RegisterActivity.this, msg, Toast.LENGTH_SHORT).show();
                // The countdown starts only after a successful answer. A failure re-enables the
                // button at once so the user can retry.
                timeCountUtil.start();
                btnGetCode.setClickable(true);
            }
        }, new SPFailuredListener() {
            @Override
            public void onRespone(String msg, int errorCode) {
                progressDialog.dismiss();
                btnGetCode.setClickable(true);
                ToastUtils.showShort(getApplicationContext(), msg);
            }
        });
    }

    private void judge() {
        String phone = mPhone.getText().toString().trim();
        String code = mCode.getText().toString().trim();
        // Checks the phone first, then only that the code is not empty; the server is not asked
        // here.
        if (!SPUtils.validatePhoneNumber(phone)) {
            Toast.makeText(this, "请输入正确的手机号", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(code)) {
            ToastUtils.showShort(getApplicationContext(), "请输入验证码");
        } else {
            Intent intent = new Intent(this, PerfectInfoActivity.class);
            intent.putExtra("phone", phone);
            intent.putExtra("code", code);
            // The share code is optional and may be passed on as an empty string.
            intent.putExtra("share_code", mShareCode.getText().toString().trim());
            startActivity(intent);
            // This screen closes, so Back from PerfectInfoActivity does not return here.
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown so it does not keep running after the screen is gone. The field is
        // null only if onCreate did not get that far.
        if (timeCountUtil != null) {
            timeCountUtil.cancel();
        }
        super.onDestroy();
    }
}
