/*
 * First step of setting a start-up code. A 4-digit code typed into a PasswordView is passed as the
 * "pwd" extra to StartPWDActivity2, which asks for it again and saves it. Unlike the
 * forgot-password flow, no phone or code extras are carried along.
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
import com.dorromex.taifushop.utils.PasswordView;
import com.dorromex.taifushop.utils.SysApplication;

public class StartPWDActivity extends BaseActivity {


    String text = "";

    @BindView(R.id.passwordView)
    PasswordView passwordView;
    @BindView(R.id.img_back)
    ImageView imgBack;

    @BindView(R.id.m_next)
    Button mNext;
    String pwd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start_pwd);
        SysApplication.getInstance().addActivity(this);
        ButterKnife.bind(this);
        // The mode is set before the listener is registered in findViews.
        passwordView.setMode(PasswordView.Mode.RECT);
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
    

    @OnClick({R.id.img_back, R.id.m_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.m_next:
                // Codes shorter than 4 characters stay here with a toast; a code of 4 characters
                // or more moves on. For example, "123" is refused.
                if (passwordView.getPassword().length() < 4) {
                    Toast.makeText(this, "请设置4位密码", Toast.LENGTH_SHORT).show();
                } else {
                    Intent intent = new Intent();
                    intent.setClass(this, StartPWDActivity2.class);
                    // Passed as plain text, because the next screen compares the second entry with
                    // it directly.
                    intent.putExtra("pwd", passwordView.getPassword());
                    startActivity(intent);
                    // Finishing means Back on the confirmation screen skips this one.
                    finish();
                }
                break;

        }
    }

}
