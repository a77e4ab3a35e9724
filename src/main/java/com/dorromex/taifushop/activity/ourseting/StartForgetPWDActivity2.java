/*
 * Second step of resetting the start-up code. The user re-enters the code, and only if it equals
 * the "pwd" extra is it sent to the server with SPUserRequest.getSetPwd. On success the MD5 of the
 * code is saved under "Pwd", the value StartActivity checks against, and "set_startup" is set to
 * 1. The "phone" and "code" extras from the first step are read into fields.
 */
package com.dorromex.taifushop.activity.ourseting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorromex.taifushop.BaseActivity;
import com.dorromex.taifushop.R;
import com.dorromex.taifushop.http.base.SPFailuredListener;
import com.dorromex.taifushop.http.base.SPSuccessListener;
import com.dorromex.taifushop.http.person.SPUserRequest;
import com.dorromex.taifushop.utils.MD5;
import com.dorromex.taifushop.utils.PreferencesUtils;
import com.dorromex.taifushop.utils.PasswordView;
import com.dorromex.taifushop.utils.SysApplication;

public class StartForgetPWDActivity2 extends BaseActivity {


    String text = "";

    @BindView(R.id.passwordView)
    PasswordView passwordView;
    @BindView(R.id.img_back)
    ImageView imgBack;

    @BindView(R.id.m_wc)
    Button mWc;
    /**
     * Plain code from the first step; if the extra is missing this is null, and the equals check
     * then fails.
     */
    private String pwd;
    private String login_name;
    private String login_code;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start_pwd2);
        SysApplication.getInstance().addActivity(this);
        ButterKnife.bind(this);
        passwordView.setMode(PasswordView.Mode.RECT);
        Intent intent = getIntent();
        pwd = intent.getStringExtra("pwd");
        login_name = intent.getStringExtra("phone");
        login_code = intent.getStringExtra("code");
        findViews();
        initDatas();
    }

    @Override
    protected void findViews() {
        passwordView.setPasswordListener(new PasswordView.PasswordListener() {
            @Override
            public void passwordChange(String changeText) {
            }

            @Override
            public void passwordComplete() {
                ((InputMethodManager) getSystemService("input_method")).toggleSoftInput(0, 2);
            }

            @Override
            public void keyEnterPress(String password, boolean isComplete) {

            }
        });
    }

    @Override
    protected void initDatas() {

    }

    @Override
    protected void initLinster() {


    }


    @OnClick({R.id.img_back, R.id.m_wc})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.m_wc:
                // Exact string match. "1234" against "1234" sends the request, while "1243" shows
                // the mismatch toast and keeps the user here to retry.
                if (passwordView.getPassword().equals(pwd)) {
                    setNetData(passwordView.getPassword());
                    // finish() runs right after the request is issued, so this screen does not
                    // wait for the server's answer.
                    finish();
                } else {
                    Toast.makeText(this, "密码不一致", Toast.LENGTH_SHORT).show();
                }

                break;
        }
    }

    /**
     * The parameter named passwordView shadows the field; inside this method it is the plain code
     * String.
     */
    private void setNetData(final String passwordView) {

        SPUserRequest.getSetPwd(this, passwordView, new SPSuccessListener() {

            @Override
            public void onRespone(String msg, Object response) {
                try {
                    // Only the hash is stored, never the plain code. If hashing throws, the old
                    // "Pwd" value is kept, but the toast and the "set_startup" write still happen.
                    PreferencesUtils.putString(StartForgetPWDActivity2.this, "Pwd", MD5.md5(passwordView));
                } catch (Exception ignored) {

                }
                Toast.makeText(StartForgetPWDActivity2.this, msg, Toast.LENGTH_SHORT).show();
                // Written only after the server accepts the code; a failed request leaves it
                // untouched.
                PreferencesUtils.putInt(getApplicationContext(), "set_startup", 1);
                finish();

            }
        }, new SPFailuredListener() {
            @Override
            public void onRespone(String msg, int errorCode) {
                // On failure only the server's message is shown, and nothing is stored locally.
                Toast.makeText(StartForgetPWDActivity2.this, msg, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
