/*
 * Screen that takes a new password twice and, depending on the "type" extra, either changes the
 * login password or sets the payment password. onCreate reads the extras and sets the title. The
 * login button runs judge, which validates both fields and dispatches to initNetData for type "1"
 * or setPayPsw for type "2". Each request shows the progress dialog and dismisses it in both the
 * success and the failure callbacks. A successful login-password change wipes stored session
 * preferences and opens LoginActivity, while setting the payment password only records a flag and
 * closes the screen.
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
import com.dorromex.taifushop.activity.login.LoginActivity;
import com.dorromex.taifushop.global.SPMobileApplication;
import com.dorromex.taifushop.http.base.SPFailuredListener;
import com.dorromex.taifushop.http.base.SPSuccessListener;
import com.dorromex.taifushop.http.person.SPPersonRequest;
import com.dorromex.taifushop.utils.ParamsUtils;
import com.dorromex.taifushop.utils.PreferencesUtils;
import com.dorromex.taifushop.utils.SysApplication;
import com.dorromex.taifushop.utils.TimeCountUtil;

/**
 * 修改密码 / 设置支付密码
 *
 */
public class ModifyPWDTwoActivity extends SPBaseActivity {

    @BindView(R.id.btnLeft)
    ImageView btnLeft;
    @BindView(R.id.btnRight)
    Button btnRight;
    @BindView(R.id.btnEdit)
    Button btnEdit;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.edt_phone)
    EditText edtPhone;
    @BindView(R.id.edt_code)
    EditText edtCode;
    @BindView(R.id.btn_login)
    Button btnLogin;
    private ParamsUtils paramsUtils;
    TimeCountUtil timeCountUtil;
    /**
     * pwd and pwd2 are filled by judge just before either request sends them.
     */
    private String pwd, pwd2, type, phone;
    public int T = 60;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_pwd2);
        SysApplication.getInstance().addActivity(this);
        setDialog();
        // Binding must follow setContentView so the ids resolve, and must precede initDatas, which
        // writes to tvTitle.
        ButterKnife.bind(this);
        Intent intent=getIntent();
        phone=intent.getStringExtra("phone");

        type = intent.getStringExtra("type");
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

    protected void initDatas() {
        // Only type "2" gets the payment-password title; any other value, including "1", shows the
        // change-password title.
        if(type.equals("2")){
            tvTitle.setText("设置支付密码");
        }else{
            tvTitle.setText("修改密码");
        }

    }

    @OnClick({R.id.btnLeft, R.id.btn_login})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnLeft:
                finish();
                break;
            case R.id.btn_login:
                judge();
                break;

        }
    }

    private void judge() {
        // Both entries are trimmed, so surrounding spaces are ignored; the first field holds the
        // new password and the second holds its confirmation.
        pwd = edtPhone.getText().toString().trim();
        pwd2 = edtCode.getText().toString().trim();
        if (TextUtils.isEmpty(pwd)) {
            Toast.makeText(this, "密码不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        // Only the minimum length of 6 is enforced here, and only on the first entry; the match
        // test below covers the second.
        if (pwd.length()<6) {
            Toast.makeText(this, "请输入6-12位密码", Toast.LENGTH_SHORT).show();
            return;
        }

        if (TextUtils.isEmpty(pwd2)) {
            Toast.makeText(this, "密码不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        // Comparison is exact after trimming, so "abc123" and "abc123 " match but "Abc123" does
        // not; with a matching pair and a type other than "1" or "2", nothing happens.
        if (pwd.equals(pwd2)) {
            if (type.equals("1")) {
                //修改密码
                initNetData();
            } else if (type.equals("2")) {
                //设置支付密码
                setPayPsw();
            }
        } else {
            Toast.makeText(this, "密码不一致", Toast.LENGTH_SHORT).show();
        }
    }

    private void initNetData() {
        progressDialog.show();
        SPPersonRequest.revisePWDData(this, pwd, pwd2, new SPSuccessListener() {
            @Override
            public void onRespone(String msg, Object response) {
                progressDialog.dismiss();
                Toast.makeText(ModifyPWDTwoActivity.this, "修改成功", Toast.LENGTH_SHORT).show();
                Intent intent = new Intent();
                // On success the stored session is reset: the login flag is turned off, the token
                // and photo path are emptied, and the nickname and avatar are set to "-1" before
                // LoginActivity starts with type 1.
                PreferencesUtils.putString(ModifyPWDTwoActivity.this, "alias", "0");
                PreferencesUtils.putBoolean(getApplicationContext(), "login_sucess", false);
                PreferencesUtils.putBoolean(getApplicationContext(), "cxdl", true);
                PreferencesUtils.putString(getApplicationContext(), "photo_path","");
                //清除token值
                PreferencesUtils.putString(getApplicationContext(),"token","");
                PreferencesUtils.putString(getApplicationContext(),"nickname","-1");
                PreferencesUtils.putString(getApplicationContext(),"photo_my","-1");
                intent.setClass(ModifyPWDTwoActivity.this, LoginActivity.class);
                intent.putExtra("type",1);
                startActivity(intent);
                // The login screen is requested before exitLogin and finish run, so it is already
                // on its way when this screen closes.
                SPMobileApplication.getInstance().exitLogin();
                finish();
            }
        }, new SPFailuredListener() {
            @Override
            public void onRespone(String msg, int errorCode) {
                // The server message is shown as is, and the user stays on the screen to retry.
                progressDialog.dismiss();
                Toast.makeText(ModifyPWDTwoActivity.this, msg, Toast.LENGTH_SHORT).show();
            }
        });

    }

    private void setPayPsw() {
        progressDialog.show();
        SPPersonRequest.setPayPwd(this, pwd, pwd2, new SPSuccessListener() {
            @Override
            public void onRespone(String msg, Object response) {
                progressDialog.dismiss();
                Toast.makeText(ModifyPWDTwoActivity.this, "修改成功", Toast.LENGTH_SHORT).show();
                // The "iszf" flag is stored as true after the server accepts the payment password;
                // the session is left untouched.
                PreferencesUtils.putBoolean(ModifyPWDTwoActivity.this, "iszf", true);
                finish();
            }
        }, new SPFailuredListener() {
            @Override
            public void onRespone(String msg, int errorCode) {
                progressDialog.dismiss();
                Toast.makeText(ModifyPWDTwoActivity.this, msg, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
