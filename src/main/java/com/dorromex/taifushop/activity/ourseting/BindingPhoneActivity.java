/*
 * Binds a phone number to the logged-in account in two steps. VerificationCode passes the typed
 * number to GoPersonRequest.Code. judge sends the stored token, the code and the number through
 * SPHomeRequest.BdPhoneData. On success the number is saved to preferences together with isBDPhone
 * "1", and it is returned to the caller as the "value" extra with result code 100. A TimeCountUtil
 * tied to the get-code button is created after view binding, started when a code request succeeds,
 * and cancelled on failure and in onDestroy.
 */
package com.dorromex.taifushop.activity.ourseting;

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
import com.dorromex.taifushop.http.home.SPHomeRequest;
import com.dorromex.taifushop.http.person.GoPersonRequest;
import com.dorromex.taifushop.utils.PreferencesUtils;
import com.dorromex.taifushop.utils.SysApplication;
import com.dorromex.taifushop.utils.TimeCountUtil;
import com.dorromex.taifushop.utils.ToastUtils;

public class BindingPhoneActivity extends SPBaseActivity {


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

    /**
     * Created in findViews with 60000, 1000 and btnGetCode, so it stays null until onCreate has
     * bound the views; onDestroy checks for that null.
     */
    TimeCountUtil timeCountUtil;
    /**
     * Set by judge and read again in its success callback to save and return the number.
     */
    private String phone;
    private String code;
    private String pwd;
    private String unique_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_binging_phone);
        SysApplication.getInstance().addActivity(this);
        // setDialog is called before any click can reach VerificationCode, which shows and
        // dismisses progressDialog.
        setDialog();
        ButterKnife.bind(this);
        // findViews needs btnGetCode and initDatas needs the two agreement TextViews, so both must
        // follow ButterKnife.bind.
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
        timeCountUtil = new TimeCountUtil(this, 60000, 1000, btnGetCode);
    }

    protected void initDatas() {
        // setFlags replaces all of the paint's flags with the underline flag alone, which also
        // clears anti-aliasing; the next line turns it back on. The same pair is repeated for the
        // register agreement.
        mHideAgreement.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        mHideAgreement.getPaint().setAntiAlias(true);//抗锯齿

        mRegisterAgreement.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        mRegisterAgreement.getPaint().setAntiAlias(true);//抗锯齿
    }

    /**
     * Back finishes the activity, get code requests a code, and login validates the input and
     * binds the number.
     */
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
        }
    }

    /**
     * 获取验证码
     */
    private void VerificationCode() {
        // Trimmed so that a field holding only spaces counts as empty. This local shadows the
        // phone field, which this method leaves unchanged.
        String phone = mPhone.getText().toString().trim();

        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShort(getApplicationContext(), "手机号不能为空");
        } else {
            // The button is disabled while the request is pending and re-enabled in both
            // callbacks, so a second tap cannot send a duplicate request. Both callbacks also
            // dismiss the progress dialog.
            btnGetCode.setClickable(false);
            progressDialog.show();
            String method = "android";
            // type and method are passed to GoPersonRequest.Code as they are.
            int type = 6;
            GoPersonRequest.Code(
                    phone,
                    method,
                    type,
                    new SPSuccessListener() {
                        @Override
                        public void onRespone(String msg, Object response) {
                            // The timer starts only once the request has succeeded, so a failed
                            // request leaves the button free to retry at once.
                            timeCountUtil.start();
                            btnGetCode.setClickable(true);
                            Toast.makeText(BindingPhoneActivity.this, msg, Toast.LENGTH_SHORT).show();
                            progressDialog.dismiss();
                        }
                    },
                    new SPFailuredListener() {
                        @Override
                        public void onRespone(String msg, int errorCode) {
                            // Cancelling here stops any countdown left running from an earlier
                            // successful request.
                            timeCountUtil.cancel();
                            btnGetCode.setClickable(true);
                            progressDialog.dismiss();
                            Toast.makeText(BindingPhoneActivity.this, msg, Toast.LENGTH_SHORT).show();
                        }
                    });
        }

    }


    /**
     * 校验输入并绑定手机号
     */
    private void judge() {
        phone = mPhone.getText().toString().trim();
        code = mCode.getText().toString().trim();
        // The phone is checked before the code, so when both are empty only the phone message is
        // shown.
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShort(getApplicationContext(), "手机号不能为空");
        } else if (TextUtils.isEmpty(code)) {
            ToastUtils.showShort(getApplicationContext(), "验证码不能为空");
        } else {
            // Arguments go in this order: token from preferences, then code, then phone.
            SPHomeRequest.BdPhoneData(
                    PreferencesUtils.getString(this,"token"),
                    code, phone, new SPSuccessListener() {
                @Override
                public void onRespone(String msg, Object response) {
                    Toast.makeText(BindingPhoneActivity.this, msg, Toast.LENGTH_SHORT).show();
                    // Both keys are written before finishing, so BindingActivity's phone row shows
                    // the new number the next time it is built.
                    PreferencesUtils.putString(BindingPhoneActivity.this.getApplicationContext(), "isBDPhone", "1");
                    PreferencesUtils.putString(BindingPhoneActivity.this.getApplicationContext(), "phone", phone);
                    Intent mIntent = new Intent();
                    mIntent.putExtra("value",phone);
                    // Result code 100 is not Activity.RESULT_OK (-1), so the caller must compare
                    // against 100 before reading the number from "value".
                    setResult(100,mIntent);
                    finish();
                }
            }, new SPFailuredListener() {
                @Override
                public void onRespone(String msg, int errorCode) {
                    Toast.makeText(BindingPhoneActivity.this, msg, Toast.LENGTH_SHORT).show();
                }
            });

        }
    }

    @Override
    protected void onDestroy() {
        // The null check covers destruction before findViews ran; cancelling keeps the timer from
        // running on past the activity.
        if (timeCountUtil != null) {
            timeCountUtil.cancel();
        }
        super.onDestroy();
    }
}
