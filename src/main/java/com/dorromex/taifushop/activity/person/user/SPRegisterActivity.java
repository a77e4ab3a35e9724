/*
 * Collects a new password twice, checks it on the device, and then either registers an account or
 * resets a forgotten password through SPUserRequest. Both requests use the phone number and
 * verification code passed in the launching Intent; registration also sends an id. initData reads
 * those extras and sets the title and button text for the chosen mode, and the click handler
 * relies on those fields. On success both paths open LoginActivity and close this screen, and
 * registration also saves the phone number under "login_phone". On failure the server's message is
 * shown and the form stays open.
 */
package com.dorromex.taifushop.activity.person.user;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.dorromex.taifushop.R;
import com.dorromex.taifushop.activity.common.SPBaseActivity;
import com.dorromex.taifushop.http.base.SPFailuredListener;
import com.dorromex.taifushop.http.base.SPSuccessListener;
import com.dorromex.taifushop.http.person.SPUserRequest;
import com.dorromex.taifushop.model.person.SPUser;
import com.dorromex.taifushop.utils.LLog;
import com.dorromex.taifushop.utils.SharedPreferencesUtils;
import com.soubao.tpshop.utils.SPStringUtils;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

/**
 * 注册 / 找回密码
 */
@EActivity(R.layout.activity_spregister)

public class SPRegisterActivity extends SPBaseActivity {

    @ViewById(R.id.password_edtv)
    EditText passwordEdtv;
    @ViewById(R.id.repassword_edtv)
    EditText repasswordEdtv;
    @ViewById(R.id.ok_btn)
    Button ok_btn;
    /**
     * The value 1 selects registration and any other value selects password reset. It is read once
     * in initData and branched on again in onViewClick.
     */
    int mActionType; //操作类型： 1 注册 , 其他 找回密码
    String mCheckCode;
    String mPhoneNumber;
    private int id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.setCustomerTitle(true, true, "");
        super.onCreate(savedInstanceState);
    }

    @AfterViews
    @Override
    public void init() {
        super.init();
    }

    @Override
    public void initSubViews() {

    }

    @Override
    public void initData() {
        if (getIntent() != null) {
            // A missing "action_type" extra defaults to 1, so registration is the default mode. A
            // missing "id" defaults to 0.
            mActionType = getIntent().getIntExtra("action_type", 1);
            id = getIntent().getIntExtra("id", 0);
            LLog.e("id",id+"");
            if (mActionType == 1) {
                setTitle("注册");
                ok_btn.setText("注册");

            } else {
                setTitle("找回密码");
                ok_btn.setText("找回密码");
            }

            // If these extras are absent, the fields stay null and are passed to the request
            // unchanged.
            mCheckCode = getIntent().getStringExtra("check_code");
            mPhoneNumber = getIntent().getStringExtra("phone_number");
        }
    }

    @Override
    public void initEvent() {
    }

    /**
     * 确定 按钮
     */
    @Click({R.id.ok_btn})
    public void onViewClick(View view) {
        String pwd = passwordEdtv.getText().toString();
        String repwd = repasswordEdtv.getText().toString();

        // The checks run in order and only the first failure is reported, so a user fixes one
        // error per tap.
        if (SPStringUtils.isEmpty(pwd)) {
            passwordEdtv.setError(Html.fromHtml("<font color='red'>" + getString(R.string.register_password_null) + "</font>"));
        } else if (SPStringUtils.isEmpty(repwd)) {
            repasswordEdtv.setError(Html.fromHtml("<font color='red'>" + getString(R.string.register_confirm_password_null) + "</font>"));
        } else if (!pwd.equals(repwd)) {
            repasswordEdtv.setError(Html.fromHtml("<font color='red'>" + getString(R.string.register_error_info_re) + "</font>"));
        } else if ((pwd.length() < 6) || (pwd.length() > 20)) {
            repasswordEdtv.setError(Html.fromHtml("<font color='red'>" + getString(R.string.register_error_info) + "</font>"));
        } else {

            if (mActionType == 1) {
                // 注册
                showLoadingSmallToast();
                // The id from the Intent is forwarded with the phone, password and code.
                SPUserRequest.doRegister(mPhoneNumber,pwd, mCheckCode,id, new SPSuccessListener() {
                    @Override
                    public void onRespone(String successMsg, Object object) {

                        hideLoadingSmallToast();
                        // When the response carries no object, the loader is hidden but no toast
                        // appears and the user stays on this screen.
                        if (object != null) {
                            SPUser spUser = (SPUser) object;
                            showToast("注册成功!");

                            // Saving the phone number lets the login screen read it back under the
                            // same key.
                            SharedPreferencesUtils.setParam(SPRegisterActivity.this, "login_phone", mPhoneNumber); // 记录 手机号
                            startActivity(new Intent(SPRegisterActivity.this, com.dorromex.taifushop.activity.login.LoginActivity.class));
                            finish();

                        }
                    }
                }, new SPFailuredListener() {
                    @Override
                    public void onRespone(String error_msg, int errorCode) {
                        // Hiding the loader first means a failed request never leaves the spinner
                        // showing.
                        hideLoadingSmallToast();
                        showToast(error_msg);
                    }
                });

            } else {
                // 找回密码
                showLoadingSmallToast();
                SPUserRequest.forgetPassword(mPhoneNumber, pwd, mCheckCode, new SPSuccessListener() {

                    @Override
                    public void onRespone(String successMsg, Object object) {

                        hideLoadingSmallToast();
                        // Reset success ignores the response object and shows no toast before
                        // opening login.
                        Intent intent = new Intent(getApplicationContext(), com.dorromex.taifushop.activity.login.LoginActivity.class);
                        startActivity(intent);
                        finish();
                    }
                }, new SPFailuredListener() {
                    @Override
                    public void onRespone(String error_msg, int errorCode) {
                        hideLoadingSmallToast();
                        showToast(error_msg);
                    }
                });

            }
        }
    }

}
