/*
 * Lets a user request a verification code for a phone number, then opens SetForgetPWDActivity with
 * the phone and the typed code. A click on the code button checks only that the phone is
 * non-empty, disables the button and sends the request. The request's callbacks start or cancel
 * the shared countdown and make the button clickable again. A click on the login button checks the
 * phone and code locally and then moves on; the code is not checked with the server here.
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
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorromex.taifushop.R;
import com.dorromex.taifushop.activity.common.SPBaseActivity;
import com.dorromex.taifushop.http.base.SPFailuredListener;
import com.dorromex.taifushop.http.base.SPSuccessListener;
import com.dorromex.taifushop.http.person.SPPersonRequest;
import com.dorromex.taifushop.utils.SysApplication;
import com.dorromex.taifushop.utils.TimeCountUtil;
import com.dorromex.taifushop.utils.ToastUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ForgetActivity extends SPBaseActivity  {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.m_phone)
    EditText mPhone;
    @BindView(R.id.m_code)
    EditText mCode;
    @BindView(R.id.btn_get_code)
    Button btnGetCode;
    @BindView(R.id.btn_login)
    Button btnLogin;
    @BindView(R.id.m_weixin)
    LinearLayout mWeixin;
    @BindView(R.id.m_weibo)
    LinearLayout mWeibo;
    @BindView(R.id.m_register_agreement)
    TextView mRegisterAgreement;
    @BindView(R.id.m_hide_agreement)
    TextView mHideAgreement;
    @BindView(R.id.activity_login)
    LinearLayout activityLogin;

    TimeCountUtil timeCountUtil;


    private String phone;
    private String code;
    private String pwd;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget);
        SysApplication.getInstance().addActivity(this);
        // Called before any click handler can reach progressDialog, which VerificationCode shows
        // and its callbacks dismiss.
        setDialog();
        // Must come after setContentView so the views exist, and before findViews and initDatas,
        // which use bound fields such as btnGetCode and mHideAgreement.
        ButterKnife.bind(this);

        findViews();
        initDatas();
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

    protected void findViews() {
        // One timer, built around btnGetCode, shared by both request callbacks and onDestroy.
        timeCountUtil = new TimeCountUtil(this, 60000, 1000, btnGetCode);

    }

    protected void initDatas() {
        mHideAgreement.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);//给TextView加上下划线，Paint.STRIKE_THRU_TEXT_FLAG是中划线
        mHideAgreement.getPaint().setAntiAlias(true);//去除锯齿

        mRegisterAgreement.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);//给TextView加上下划线，Paint.STRIKE_THRU_TEXT_FLAG是中划线
        mRegisterAgreement.getPaint().setAntiAlias(true);//去除锯齿
    }


    @OnClick({R.id.img_back, R.id.btn_get_code, R.id.btn_login, R.id.m_weixin, R.id.m_weibo})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.btn_get_code:
                VerificationCode();
                break;
            case R.id.btn_login:
                judge();
                break;
            case R.id.m_weixin:


                break;
            case R.id.m_weibo:


                break;
        }
    }

    private void VerificationCode() {
        // This local shadows the phone field; only judge writes the field.
        String phone = mPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {

            ToastUtils.showShort(getApplicationContext(), "手机号不能为空");
            return;
        }

        // Stops repeat taps while the request is pending; both callbacks make the button clickable
        // again.
        btnGetCode.setClickable(false);
        progressDialog.show();

        // Passes type "3" and checks only that the phone is non-empty, not the isMobile format
        // that judge enforces.
        SPPersonRequest.getCodeData2(ForgetActivity.this, phone, "3", new SPSuccessListener() {
            @Override
            public void onRespone(String msg, Object o) {
                // On success the countdown starts and the server's own message is shown.
                timeCountUtil.start();
                btnGetCode.setClickable(true);
                Toast.makeText(ForgetActivity.this, msg, Toast.LENGTH_SHORT).show();
                progressDialog.dismiss();
            }
        }, new SPFailuredListener() {
            @Override
            public void onRespone(String msg, int i) {
                // On failure any countdown is cancelled and the button is restored, so the user
                // can ask again.
                timeCountUtil.cancel();
                btnGetCode.setClickable(true);
                progressDialog.dismiss();
                Toast.makeText(ForgetActivity.this, msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Returns true only for exactly 11 digits starting with 1, because matches() must consume the
     * whole string: "13800000000" passes, while "1380000000" (10 digits) and "+8613800000000"
     * fail.
     */
    public boolean isMobile(String mobiles) {
        Pattern p = Pattern.compile("1[0-9]{10}");
        Matcher m = p.matcher(mobiles);
        return m.matches();
    }

    private void judge() {
        // Checks run in order (empty phone, phone format, empty code); the first failure shows a
        // toast and returns.
        phone = mPhone.getText().toString().trim();
        code = mCode.getText().toString().trim();

        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShort(getApplicationContext(), "手机号不能为空");
            return;
        }
        if (isMobile(phone) == false) {
            Toast.makeText(this, "手机号码格式有误", Toast.LENGTH_SHORT).show();
            return;
        }

        if (TextUtils.isEmpty(code)) {
            ToastUtils.showShort(getApplicationContext(), "验证码不能为空");
            return;
        }
        // Phone and code go out as extras keyed "phone" and "code", and no server has confirmed
        // the code at this point.
        Intent intent = new Intent();
        intent.putExtra("phone", phone);
        intent.putExtra("code", code);
        intent.setClass(ForgetActivity.this, SetForgetPWDActivity.class);
        startActivity(intent);
    }



    @Override
    protected void onDestroy() {
        // The null check covers a timer that was never created.
        if (timeCountUtil != null) {
            timeCountUtil.cancel();
        }
        super.onDestroy();
    }
}
