/*
 * Start-up lock screen. The user types a 4-digit code into a PasswordView2, the code is
 * MD5-hashed, and the hash is compared with the one stored under the "Pwd" preference. A match
 * opens SPMainActivity and closes this screen. The forgot-password text opens ForgetQDActivity
 * instead, and a single Intent object is reused for both launches, with setClass choosing the
 * target.
 */
package com.dorromex.taifushop.activity.ourseting;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorromex.taifushop.BaseActivity;
import com.dorromex.taifushop.R;
import com.dorromex.taifushop.SPMainActivity;
import com.dorromex.taifushop.activity.login.ForgetQDActivity;
import com.dorromex.taifushop.utils.MD5;
import com.dorromex.taifushop.utils.PasswordView2;
import com.dorromex.taifushop.utils.PreferencesUtils;
import com.dorromex.taifushop.utils.SysApplication;

public class StartActivity extends BaseActivity {
    @BindView(R.id.m_wj_pwd)
    TextView mWjPwd;
    @BindView(R.id.passwordView)
    PasswordView2 passwordView;
    /**
     * Stored hash read in onCreate; the check in the listener reads the preference again each
     * time.
     */
    String Pwd;
    private Intent intent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
        SysApplication.getInstance().addActivity(this);
        ButterKnife.bind(this);
        intent = new Intent();
        Pwd = PreferencesUtils.getString(StartActivity.this, "Pwd");
        findViews();
        initDatas();
    }

    @Override
    protected void findViews() {
        // The listener is registered here, and onCreate calls findViews right after binding so the
        // listener is in place before any input.
        passwordView.setPasswordListener(new PasswordView2.PasswordListener() {
            @Override
            public void passwordChange(String changeText) {
                // check the start-up password once all 4 digits are entered
                if (passwordView.getPassword().length() == 4) {
                    String s = passwordView.getPassword();
                    // If MD5.md5 throws, pwd stays "-1" and that literal is compared with the
                    // stored value.
                    String pwd = "-1";
                    try {
                        pwd = MD5.md5(s);
                    } catch (Exception ignored) {

                    }
                    // Example: typing 1234 passes only if the hash of "1234" was saved under "Pwd"
                    // by a set-code screen; otherwise the error toast appears and the user stays
                    // here.
                    if (pwd.equals(PreferencesUtils.getString(StartActivity.this, "Pwd"))) {
                        intent.setClass(StartActivity.this, SPMainActivity.class);
                        startActivity(intent);
                        ((InputMethodManager) getSystemService("input_method")).toggleSoftInput(0, 2);
                        finish();
                    } else {
                        Toast.makeText(StartActivity.this, "密码错误", Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void passwordComplete() {
                ((InputMethodManager) getSystemService("input_method")).toggleSoftInput(0, 2);
            }

            @Override
            public void keyEnterPress(String password, boolean isComplete) {
                // Enter only writes a log line; the check happens in passwordChange.
                Log.e("StartActivity", "====");
            }
        });
    }

    @Override
    protected void initDatas() {

    }

    @Override
    protected void initLinster() {

    }

    @OnClick(R.id.m_wj_pwd)
    public void onViewClicked() {
        // Reuses the shared intent, so its class is simply overwritten here.
        intent.setClass(this, ForgetQDActivity.class);
        startActivity(intent);
    }
}
