/*
 * Same screen as ForgetActivity, except that the server checks the code before the next screen
 * opens. The code button sends type "0". On success it starts the shared countdown and shows a
 * fixed confirmation; on failure it cancels the countdown and shows the server's message. The
 * login button runs judge, which hands off to checkCode. StartForgetPWDActivity opens with the
 * phone and code as extras only when the server accepts the code.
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

import com.dorromex.taifushop.BaseActivity;
import com.dorromex.taifushop.R;
import com.dorromex.taifushop.activity.ourseting.StartForgetPWDActivity;
import com.dorromex.taifushop.http.base.SPFailuredListener;
import com.dorromex.taifushop.http.base.SPSuccessListener;
import com.dorromex.taifushop.http.home.SPHomeRequest;
import com.dorromex.taifushop.http.person.SPPersonRequest;
import com.dorromex.taifushop.utils.SysApplication;
import com.dorromex.taifushop.utils.TimeCountUtil;
import com.dorromex.taifushop.utils.ToastUtils;

public class ForgetQDActivity extends BaseActivity {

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
    private String unique_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget);
        SysApplication.getInstance().addActivity(this);
        // Must run after setContentView and before findViews, which hands btnGetCode to the timer,
        // and before initDatas, which styles the agreement views.
        ButterKnife.bind(this);

        findViews();
        initDatas();
    }

    @Override
    protected void findViews() {
        // Created once; the send callbacks start or cancel it, and onDestroy cancels it.
        timeCountUtil = new TimeCountUtil(this, 60000, 1000, btnGetCode);

    }

    @Override
    protected void initDatas() {
        mHideAgreement.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);//给TextView加上下划线，Paint.STRIKE_THRU_TEXT_FLAG是中划线
        mHideAgreement.getPaint().setAntiAlias(true);//去除锯齿

        mRegisterAgreement.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);//给TextView加上下划线，Paint.STRIKE_THRU_TEXT_FLAG是中划线
        mRegisterAgreement.getPaint().setAntiAlias(true);//去除锯齿
    }

    @Override
    protected void initLinster() {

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
        // This local shadows the phone field, which only judge fills.
        String phone = mPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {

            ToastUtils.showShort(getApplicationContext(), "手机号不能为空");
            return;
        }

        // Both callbacks set the button clickable again, so while a request is pending this button
        // cannot fire another.
        btnGetCode.setClickable(false);

        // progressDialog is inherited from BaseActivity; this class never creates it.
        progressDialog.show();

        // Type "0" here, where ForgetActivity sends "3" for the same call.
        SPPersonRequest.getCodeData2(ForgetQDActivity.this, phone, "0", new SPSuccessListener() {
            @Override
            public void onRespone(String msg, Object o) {
                // Unlike ForgetActivity, the toast text is fixed and the server's msg is ignored.
                timeCountUtil.start();
                btnGetCode.setClickable(true);
                Toast.makeText(ForgetQDActivity.this, "验证码已发送,请注意查收", Toast.LENGTH_SHORT).show();
                progressDialog.dismiss();
            }
        }, new SPFailuredListener() {
            @Override
            public void onRespone(String msg, int i) {
                // Stops any countdown and restores the button so the user can ask for another
                // code.
                timeCountUtil.cancel();
                btnGetCode.setClickable(true);
                progressDialog.dismiss();
                Toast.makeText(ForgetQDActivity.this, msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Only checks that phone and code are non-empty; checkCode then has the server check the
     * code.
     */
    private void judge() {
        // The trimmed values are stored in the fields and passed to checkCode. No isMobile-style
        // format check exists in this class.
        phone = mPhone.getText().toString().trim();
        code = mCode.getText().toString().trim();


        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShort(getApplicationContext(), "手机号不能为空");
            return;
        }
        if (TextUtils.isEmpty(code)) {
            ToastUtils.showShort(getApplicationContext(), "验证码不能为空");
            return;
        }
        checkCode(phone, code);
    }

    //核查验证码
    private void checkCode(final String phone, final String code) {
        // Only the code is sent to the server, not the phone. StartForgetPWDActivity opens only when
        // the code is accepted; any failure shows a fixed hint rather than the server message.
        SPHomeRequest.checkCodeData(this, code, new SPSuccessListener() {
            @Override
            public void onRespone(String msg, Object o) {
                // Extras use the keys "phone" and "code", the same keys ForgetActivity uses for
                // its next screen.
                Intent intent = new Intent();
                intent.putExtra("phone", phone);
                intent.putExtra("code", code);
                intent.setClass(ForgetQDActivity.this, StartForgetPWDActivity.class);
                startActivity(intent);
            }
        }, new SPFailuredListener() {
            @Override
            public void onRespone(String msg, int i) {
                Toast.makeText(ForgetQDActivity.this, "请输入正确验证码", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // The null check covers an activity destroyed before findViews created the timer.
        if (timeCountUtil != null) {
            timeCountUtil.cancel();
        }
        super.onDestroy();
    }
}
