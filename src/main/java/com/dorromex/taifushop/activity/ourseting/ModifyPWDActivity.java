/*
 * Verifies the saved phone number with an SMS code before opening ModifyPWDTwoActivity. The number
 * is read from preferences under "phone" and shown in edtPhone. The get-code button requests a
 * code for that number with type 4 and starts the countdown on that button if the request
 * succeeds. The confirm button first checks that both fields are non-empty, then sends token,
 * phone, code and 1 to CheckPhone. On success it opens ModifyPWDTwoActivity with the phone and
 * type "1" and closes itself, and on failure it only shows the message.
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

public class ModifyPWDActivity extends SPBaseActivity {
    @BindView(R.id.btnLeft)
    ImageView btnLeft;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.btnRight)
    Button btnRight;
    @BindView(R.id.btnEdit)
    Button btnEdit;
    @BindView(R.id.btn_get_code)
    Button btnGetCode;
    @BindView(R.id.edt_phone)
    TextView edtPhone;
    @BindView(R.id.edt_code)
    EditText edtCode;
    @BindView(R.id.btn_login)
    Button btnLogin;
    /**
     * Created in findViews during onCreate, before any click can reach VerificationCode.
     */
    TimeCountUtil timeCountUtil;
    private ParamsUtils paramsUtils;
    public int T=60;
    /**
     * judge sets phone and code so the CheckPhone callback forwards the same values. phone1 is the
     * number saved in preferences.
     */
    private String phone,code,phone1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_pwd);
        SysApplication.getInstance().addActivity(this);
        setDialog();
        // Binding must follow setContentView and come before findViews, because findViews passes
        // btnGetCode to the countdown.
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


    protected void findViews() {
        // Built with 60000 ms and 1000 ms and the get-code button, which it is started and
        // cancelled on.
        timeCountUtil = new TimeCountUtil(this, 60000L, 1000L, btnGetCode);
    }

    protected void initDatas() {
        tvTitle.setText("验证手机号");
        edtPhone.setText(phone1);

    }


   @OnClick({R.id.btn_get_code,R.id.btn_login,R.id.btnLeft})
   public void onClick(View view) {
       switch (view.getId()) {

           case R.id.btnLeft:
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
     * btn登录
     */
    private void judge() {
        // Trimmed, so input made only of spaces counts as empty and is rejected below.
        phone = edtPhone.getText().toString().trim();
        code= edtCode.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            Toast.makeText(this, "手机号不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(code)) {
            Toast.makeText(this, "验证码不能为空", Toast.LENGTH_SHORT).show();
            return;
        }

        CheckPhone();
    }

    private void CheckPhone() {
        progressDialog.show();
        // Sends the token saved in preferences, and the type argument is 1 for this check.
        GoPersonRequest.CheckPhone(PreferencesUtils.getString(this, "token"), phone,code, 1, new SPSuccessListener() {
            @Override
            public void onRespone(String msg, Object response) {
                progressDialog.dismiss();
                ToastUtils.showShort(getApplicationContext(), msg);
                Intent intent = new Intent();
                intent.putExtra("phone", phone);
                intent.putExtra("type","1");
                intent.setClass(ModifyPWDActivity.this, ModifyPWDTwoActivity.class);
                startActivity(intent);
                // Finishing after starting the next screen means Back does not return to this
                // verification step.
                finish();
            }
        }, new SPFailuredListener() {
            @Override
            public void onRespone(String msg, int errorCode) {
                progressDialog.dismiss();
                ToastUtils.showShort(getApplicationContext(), msg);
            }
        });

    }


    private void VerificationCode() {
        // This local phone shadows the field, so requesting a code does not change the value that
        // CheckPhone sends.
        String phone = edtPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShort(getApplicationContext(), "手机号不能为空");
        } else {
            // Disabling the button blocks a second request while this one is pending, and both
            // callbacks re-enable it.
            btnGetCode.setClickable(false);
            progressDialog.show();
            GoPersonRequest.Code(phone, "android", 4, new SPSuccessListener() {
                @Override
                public void onRespone(String msg, Object response) {

                    timeCountUtil.start();
                    btnGetCode.setClickable(true);
                    Toast.makeText(ModifyPWDActivity.this, msg, Toast.LENGTH_SHORT).show();
                    progressDialog.dismiss();
                }
            }, new SPFailuredListener() {
                @Override
                public void onRespone(String msg, int errorCode) {

                    // Stops any countdown still running from an earlier successful request.
                    timeCountUtil.cancel();
                    btnGetCode.setClickable(true);
                    progressDialog.dismiss();
                    Toast.makeText(ModifyPWDActivity.this, msg, Toast.LENGTH_SHORT).show();
                }
            });

        }
    }




    @Override
    protected void onDestroy() {
        // Cancels a countdown started by a successful code request, so it does not keep running
        // once the activity is destroyed.
        if (timeCountUtil != null) {
            timeCountUtil.cancel();
        }
        super.onDestroy();
    }
}
