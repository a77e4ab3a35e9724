/*
 * Verifies the user's saved phone number with a code before opening ModifyPWDTwoActivity. onCreate
 * binds the views, then findViews builds timeCountUtil around btnGetCode, then initDatas fills in
 * the title and the number from the "phone" preference. btn_get_code runs VerificationCode to
 * request a code. btn_login runs judge, which checks both fields before calling CheckPhone. Every
 * request shows progressDialog, and both callbacks dismiss it.
 */
package com.dorromex.taifushop.activity.ourseting;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorromex.taifushop.R;
import com.dorromex.taifushop.activity.common.SPBaseActivity;
import com.dorromex.taifushop.http.base.SPFailuredListener;
import com.dorromex.taifushop.http.base.SPSuccessListener;
import com.dorromex.taifushop.http.person.GoPersonRequest;
import com.dorromex.taifushop.utils.ParamsUtils;
import com.dorromex.taifushop.utils.PreferencesUtils;
import com.dorromex.taifushop.utils.SysApplication;
import com.dorromex.taifushop.utils.TimeCountUtil;
import com.dorromex.taifushop.utils.ToastUtils;

public class SettingPayPWDActivity extends SPBaseActivity {


    @BindView(R.id.btnLeft)
    ImageView btnLeft;
    @BindView(R.id.btnRight)
    Button btnRight;
    @BindView(R.id.btnEdit)
    Button btnEdit;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.edt_phone)
    TextView edtPhone;
    @BindView(R.id.edt_code)
    EditText edtCode;
    @BindView(R.id.btn_get_code)
    Button btnGetCode;
    @BindView(R.id.btn_login)
    Button btnLogin;

    private ParamsUtils paramsUtils;
    private String phone, code;

    private String phone1;
    TimeCountUtil timeCountUtil;


    public int T = 60;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_pwd);
        SysApplication.getInstance().addActivity(this);
        setDialog();
        // Binding must come before findViews and initDatas, because they hand btnGetCode to
        // TimeCountUtil and write into tvTitle and edtPhone.
        ButterKnife.bind(this);

        phone1 = PreferencesUtils.getString(this, "phone");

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

    @Override
    protected void onDestroy() {
        // Cancels timeCountUtil, if it was created, before the base class is torn down.
        if (timeCountUtil != null) {
            timeCountUtil.cancel();
        }
        super.onDestroy();
    }

    protected void findViews() {
        // timeCountUtil is given 60000, 1000 and btnGetCode. It is started only after a code
        // request succeeds.
        timeCountUtil = new TimeCountUtil(this, 60000, 1000, btnGetCode);

    }

    protected void initDatas() {
        tvTitle.setText("验证手机号");
        edtPhone.setText(phone1);
    }

    protected void initLinster() {

    }

    private void judge(){
        // Both values are trimmed, so whitespace-only input counts as empty. The phone is checked
        // first, so only one toast appears even when both fields are blank.
        phone = edtPhone.getText().toString().trim();
        code = edtCode.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            Toast.makeText(SettingPayPWDActivity.this, "手机号不能为空", Toast.LENGTH_SHORT).show();
            return;
        }else if (TextUtils.isEmpty(code)) {
            Toast.makeText(SettingPayPWDActivity.this, "请输入验证码", Toast.LENGTH_SHORT).show();
            return;
        }else {
            // CheckPhone and its success callback read the phone and code fields set just above.
            CheckPhone();
        }

    }

    @OnClick({R.id.btn_get_code, R.id.btn_login, R.id.btnLeft})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_get_code:
                VerificationCode();
                break;
            case R.id.btn_login:
                judge();
                break;
            case R.id.btnLeft:
                finish();
                break;
        }
    }


    private void VerificationCode() {
        String phone = edtPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShort(getApplicationContext(), "手机号不能为空");
            return;
        }
        // The button is disabled while the request is in flight to stop repeat sends. Both
        // callbacks enable it again.
        btnGetCode.setClickable(false);
        progressDialog.show();
        // Requests a code for this phone, passing "android" and type 5.
        GoPersonRequest.Code(phone, "android", 5, new SPSuccessListener() {
            @Override
            public void onRespone(String msg, Object response) {
                // The countdown starts only when the server accepts the request.
                timeCountUtil.start();
                btnGetCode.setClickable(true);
                Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
                progressDialog.dismiss();
            }
        }, new SPFailuredListener() {
            @Override
            public void onRespone(String msg, int errorCode) {
                // A failed request cancels any running countdown, so the button can be used again
                // at once.
                timeCountUtil.cancel();
                btnGetCode.setClickable(true);
                progressDialog.dismiss();
                Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void CheckPhone() {
        progressDialog.show();
        // Sends the stored token, the phone, the entered code and type 2 for checking.
        GoPersonRequest.CheckPhone(PreferencesUtils.getString(this, "token"), phone, code,2, new SPSuccessListener() {
            @Override
            public void onRespone(String msg, Object response) {
                progressDialog.dismiss();
                ToastUtils.showShort(getApplicationContext(), msg);
                Intent intent = new Intent();
                // Passes the verified phone and type "2" on, then finishes, so going back skips
                // this screen.
                intent.putExtra("phone", phone);
                intent.putExtra("type","2");
                intent.setClass(getApplicationContext(), ModifyPWDTwoActivity.class);
                startActivity(intent);
                finish();
            }
        }, new SPFailuredListener() {
            @Override
            public void onRespone(String msg, int errorCode) {
                // On failure the screen stays open, with the server message shown, so the code can
                // be re-entered.
                progressDialog.dismiss();
                ToastUtils.showShort(getApplicationContext(), msg);
            }
        });
    }

}
