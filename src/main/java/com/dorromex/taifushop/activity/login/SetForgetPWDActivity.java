/*
 * Submits a new password for the phone number and code handed to this screen in its Intent, after
 * checking the two entered passwords. onCreate runs in a fixed order: layout, registration with
 * SysApplication, dialog setup, view binding, then reading the extras and styling the agreement
 * links. The data passes from the Intent extras and the two text fields into
 * SPHomeRequest.ForgetPwdData. A progress dialog covers the request, and on success the task is
 * cleared and LoginActivity is started.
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
import com.dorromex.taifushop.http.home.SPHomeRequest;
import com.dorromex.taifushop.utils.SysApplication;
import com.dorromex.taifushop.utils.TimeCountUtil;
import com.dorromex.taifushop.utils.ToastUtils;

public class SetForgetPWDActivity extends SPBaseActivity {
  @BindView(R.id.img_back)
  ImageView imgBack;

  TimeCountUtil timeCountUtil;
  @BindView(R.id.m_phone)
  EditText mPhone;
  @BindView(R.id.m_password)
  EditText mPassword;
  @BindView(R.id.btn_login)
  Button btnLogin;
  @BindView(R.id.activity_login)
  LinearLayout activityLogin;
  @BindView(R.id.m_register_agreement)
  TextView mRegisterAgreement;
  @BindView(R.id.m_hide_agreement)
  TextView mHideAgreement;

  /**
   * Read from the "phone" extra; it stays null if the extra is absent and is passed to the request
   * unchanged.
   */
  private String login_name;
  /**
   * The two trimmed entries that judge captures and RegisterQuest sends.
   */
  private String pwd,pwd2;
  private String login_code;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_forget_pwd);
    SysApplication.getInstance().addActivity(this);
    setDialog();
    // Binding must come before initDatas, which dereferences the bound agreement TextViews.
    ButterKnife.bind(this);
    findViews();
    initDatas();
  }

  /**
   * Left empty; this screen's setup happens in findViews and initDatas, called from onCreate.
   */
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
    Intent intent = getIntent();
    if (intent != null) {
      // getStringExtra returns null for a missing key, so a missing phone or code reaches the
      // request as null.
      login_name = intent.getStringExtra("phone");
      login_code = intent.getStringExtra("code");
    }
  }

  protected void initDatas() {
    // setFlags replaces all paint flags with underline only, so anti-aliasing is switched back on
    // right after.
    mHideAgreement.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG );
    mHideAgreement.getPaint().setAntiAlias(true);
    mRegisterAgreement.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG );
    mRegisterAgreement.getPaint().setAntiAlias(true);
  }

  //判断两次输入的密码是否有效
  private void judge() {

    pwd = mPhone.getText().toString().trim();
    pwd2 = mPassword.getText().toString().trim();

    // Checks stop at the first failure. For example, a second entry of "abc" shows the length
    // toast and nothing is sent; "abc123" with "abc124" stops at the mismatch toast.
    if (TextUtils.isEmpty(pwd)) {
      ToastUtils.showShort(getApplicationContext(),
          "密码不能为空");
      return;
    }else if (pwd2.length() < 6) {
      ToastUtils.showShort(getApplicationContext(), "密码不能小于6位");

    } else if (TextUtils.isEmpty(pwd2)) {
      ToastUtils.showShort(getApplicationContext(),
          "确认密码不能为空");
      return;
    } else if (!pwd.equals(pwd2)) {
      ToastUtils.showShort(getApplicationContext(),
          "两次密码输入不一致");
      return;
    }else {
      // Reached only when the first entry is non-empty, the second has at least 6 characters, and
      // the two match exactly after trimming.
      RegisterQuest();
    }
  }



  private void RegisterQuest() {
    // The dialog opened here is closed by whichever listener the request calls.
    progressDialog.show();
    SPHomeRequest.ForgetPwdData(
        login_name, pwd, pwd2,login_code, new SPSuccessListener() {
      @Override
      public void onRespone(String msg, Object response) {
        progressDialog.dismiss();
        Toast.makeText(SetForgetPWDActivity.this, msg, Toast.LENGTH_SHORT).show();
        Intent intent = new Intent();
        intent.setClass(SetForgetPWDActivity.this, LoginActivity.class);
        // NEW_TASK with CLEAR_TASK empties the current task, so LoginActivity becomes its only
        // activity and back cannot return here.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
      }
    }, new SPFailuredListener() {
      @Override
      public void onRespone(String msg, int errorCode) {
        progressDialog.dismiss();
        // On failure the screen stays open with its entries so the user can retry; the server's
        // message is shown as is.
        Toast.makeText(SetForgetPWDActivity.this, msg, Toast.LENGTH_SHORT).show();
      }
    });

  }


  @OnClick({ R.id.img_back, R.id.btn_login })
  public void onClick(View view) {
    // Dispatches on view id; any id other than these two does nothing.
    switch (view.getId()) {
      case R.id.img_back:
        finish();
        break;

      case R.id.btn_login:
        judge();
        break;
    }
  }
}
