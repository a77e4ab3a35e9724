/*
 * Drives the login screen. The user enters a phone number and then either a password or an SMS
 * code, depending on the loginType mode flipped by the title link. On the button, judge()
 * validates the input and Login() sends it. A success carrying the string "is_register" sends the
 * user to the profile-completion screen with phone and code. Any other non-null result is cast to
 * a user and saved to the application singleton and preferences, after which a location fix is
 * requested, a login-change broadcast goes out and the main screen replaces the task. The "type"
 * extra decides whether leaving just closes or restarts the main screen.
 */
package com.dorromex.taifushop.activity.login;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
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

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.dorromex.taifushop.R;
import com.dorromex.taifushop.SPMainActivity;
import com.dorromex.taifushop.activity.common.SPBaseActivity;
import com.dorromex.taifushop.activity.login.agreement.HideAgreementActivity;
import com.dorromex.taifushop.activity.login.agreement.RegisterAgreeMentActivity;
import com.dorromex.taifushop.global.SPMobileApplication;
import com.dorromex.taifushop.http.base.SPFailuredListener;
import com.dorromex.taifushop.http.base.SPSuccessListener;
import com.dorromex.taifushop.http.home.SPHomeRequest;
import com.dorromex.taifushop.http.person.GoPersonRequest;
import com.dorromex.taifushop.model.person.SPUser;
import com.dorromex.taifushop.utils.LLog;
import com.dorromex.taifushop.utils.PreferencesUtils;
import com.dorromex.taifushop.utils.SPUtils;
import com.dorromex.taifushop.utils.SysApplication;
import com.dorromex.taifushop.utils.TimeCountUtil;
import com.dorromex.taifushop.utils.ToastUtils;

/**
 * 登录
 */
public class LoginActivity extends SPBaseActivity {

    private static final String TAG = "LoginActivity";

    /**
     * Static handle to the latest instance, set in onCreate and cleared in onDestroy only if it
     * still points to this object, so destroying an older screen cannot wipe a newer one's handle.
     */
    public static LoginActivity instance;

    /**
     * Message code posted by setAlias and matched by the switch in mHandler.
     */
    private static final int MSG_SET_ALIAS = 1001;

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.m_phone)
    EditText mPhone;//电话号码
    @BindView(R.id.m_password)
    EditText mPassword;//输入密码
    @BindView(R.id.m_register)
    TextView mRegister;
    @BindView(R.id.m_forget_pwd)
    TextView mForgetPwd;
    @BindView(R.id.btn_login)
    Button btnLogin;
    @BindView(R.id.m_wx)
    LinearLayout mWx;
    @BindView(R.id.m_qq)
    LinearLayout mQq;
    @BindView(R.id.m_xl)
    LinearLayout mXl;
    @BindView(R.id.m_register_agreement)
    TextView mRegisterAgreement;
    @BindView(R.id.m_hide_agreement)
    TextView mHideAgreement;
    @BindView(R.id.activity_login)
    LinearLayout activityLogin;

    /**
     * Filled by judge() from the inputs and read by Login() and its success callback; judge()
     * reads only the field of the current mode, so the other one keeps null or an earlier value.
     */
    private String phone;
    private String pwd;
    /**
     * One Intent reused by the navigation cases in onClick, each of which only resets the target
     * class before starting it.
     */
    private Intent intent;
    private String code;

    @BindView(R.id.ll_code)
    LinearLayout llCode;
    @BindView(R.id.ll_password)
    LinearLayout llPassword;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_phone_login)
    TextView tvPhonelogin;
    @BindView(R.id.m_code)
    EditText edCode;
    @BindView(R.id.btn_get_code)
    Button btnGetCode;

    Boolean isVideoCalling;

    /**
     * From the "type" extra, default 0; value 1 makes both the back arrow and the back key start
     * the main screen in a cleared task before closing.
     */
    private int type; //判断来源

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        instance = this;

        SysApplication.getInstance().addActivity(this);
        // Binding has to come before findViews and initDatas, because both use bound views
        // (btnGetCode and the two agreement links).
        ButterKnife.bind(this);

        setDialog();
        type = getIntent().getIntExtra("type", 0);

        intent=new Intent();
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
        // Countdown of 60000 ms ticking every 1000 ms, so 60 ticks, tied to the code button; it is
        // started only by the code request's success callback and cancelled in onDestroy.
        timeCountUtil = new TimeCountUtil(this, 60000, 1000, btnGetCode);

    }
    /**
     * Created lazily on the first getLocation call and reused afterwards.
     */
    public LocationClient mLocClient;
    public MyLocationListenner myListener = new MyLocationListenner();
    /**
     * These three are set by the location listener and sent by initNetData; they stay null until a
     * location arrives.
     */
    private String longitude;
    private String latitude;
    private String address;

    /**
     * Uploads longitude, latitude and the city name held in the fields; both callbacks are empty,
     * so the outcome has no effect on this screen.
     */
    private void initNetData() {


        SPHomeRequest.updataAddress(LoginActivity.this,longitude, latitude,
                address, new SPSuccessListener() {
                    @Override
                    public void onRespone(String s, Object o) {

                    }
                }, new SPFailuredListener() {
                    @Override
                    public void onRespone(String s, int errorNo) {

                    }
                });

    }

    //开始定位，每2秒刷新一次
    private void getLocation() {
        // The options are set only when the client is first built; later calls just start it again
        // and request a new fix.
        if (mLocClient == null) {
            mLocClient = new LocationClient(this);
            mLocClient.registerLocationListener(myListener);
            LocationClientOption option = new LocationClientOption();
            option.setAddrType("all");
            option.setOpenGps(true);
            option.setCoorType("bd09ll");
            // A 2000 ms scan span would deliver repeated updates, but the listener stops the
            // client after the first non-null location, so only one fix is handled per start.
            option.setScanSpan(2000);
            mLocClient.setLocOption(option);
        }
        mLocClient.start();
        mLocClient.requestLocation();
    }

    //定位相关
    public class MyLocationListenner implements BDLocationListener {

        @Override
        public void onReceiveLocation(BDLocation location) {

            if (location == null) {
                LLog.e("dingwei", "失败");
            } else {
                if (location != null) {

                    // Concatenating with "" turns the double into its string form, for example
                    // 116.4 becomes "116.4".
                    longitude = "" + location.getLongitude();
                    latitude = "" + location.getLatitude();

                    PreferencesUtils.putString(LoginActivity.this,
                            "longitude1", longitude);
                    PreferencesUtils.putString(LoginActivity.this,
                            "latitude1", latitude);
                    if (!TextUtils.isEmpty(location.getProvince()) && !TextUtils
                            .isEmpty(location.getCity()) && !TextUtils.isEmpty
                            (location.getDistrict())) {
                        address = location.getCity();
                        PreferencesUtils.putString(LoginActivity.this,
                                "weizhi", location.getProvince() + location
                                        .getCity() + location
                                        .getDistrict());
                        initNetData();
                    } else {
                        LLog.e("dingwei", "失败");
                        // No upload on this path; the address is reset to empty.
                        address = "";
                    }
                    // Stopping here ends the periodic updates after the first delivered location,
                    // whether or not the region was complete.
                    mLocClient.stop();
                }
            }
        }

    }

    protected void initDatas() {


        // setFlags replaces all paint flags with the underline flag alone, so anti-aliasing has to
        // be switched back on after each call.
        mHideAgreement.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        mHideAgreement.getPaint().setAntiAlias(true);
        mRegisterAgreement.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        mRegisterAgreement.getPaint().setAntiAlias(true);
    }


    /**
     * One handler for every clickable view wired by the binding class; the views are told apart by
     * id.
     */
    @OnClick({R.id.img_back, R.id.btn_get_code, R.id.btn_login,  R.id
            .m_register_agreement, R.id.m_hide_agreement, R.id
            .m_register, R.id.m_forget_pwd, R.id.m_wx, R.id.m_qq, R.id
            .m_xl, R.id.tv_phone_login})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                // With type 1, the task is cleared and the main screen started before this screen
                // closes; otherwise the screen just closes back to its caller.
                if (type == 1) {
                    Intent intent = new Intent();
                    intent.setClass(this, SPMainActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                    finish();
                } else {
                    finish();
                }


                break;
            case R.id.btn_get_code:

                VerificationCode();

                break;
            case R.id.btn_login:
                judge();
                break;
            case R.id.m_register_agreement://注册协议
                intent.setClass(this, RegisterAgreeMentActivity.class);
                startActivity(intent);
                break;
            case R.id.m_hide_agreement://隐私协议
                intent.setClass(this, HideAgreementActivity.class);
                startActivity(intent);
                break;
            case R.id.m_register://注册
                intent.setClass(this, RegisterActivity.class);
                startActivity(intent);
                break;
            case R.id.m_forget_pwd://找回密码
                intent.setClass(this, ForgetActivity.class);
                startActivity(intent);
                break;
            case R.id.m_wx://微信登录
                break;
            case R.id.m_qq://qq登录
                break;
            case R.id.m_xl://微博登录
                break;
            case R.id.tv_phone_login:
                // Flips between password mode (0) and code mode (1). The link shows the other
                // mode's name while the title shows the current one, and only the matching input
                // row is visible. For example, from 0 one tap sets 1, shows the code row and hides
                // the password row.
                if (loginType == 1) {
                    tvPhonelogin.setText("手机快速登录");
                    loginType = 0;
                    tvTitle.setText("账号登录");
                    llCode.setVisibility(View.GONE);
                    llPassword.setVisibility(View.VISIBLE);
                } else if (loginType == 0) {
                    tvPhonelogin.setText("账号登录");
                    loginType = 1;
                    tvTitle.setText("手机快速登录");
                    llCode.setVisibility(View.VISIBLE);
                    llPassword.setVisibility(View.GONE);

                }
                break;

        }
    }

    /*
     * @param mAlias
     *            别名
     */
    private void setAlias(String mAlias) {
        // The alias is posted only while the "alias" preference is absent or still holds the
        // default "0".
        String ss = PreferencesUtils.getString(this, "alias", "0");
        if (ss.equals("0")) {
            mHandler.sendMessage(mHandler.obtainMessage(MSG_SET_ALIAS,
                    mAlias));
        }
    }

    private final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {
                case MSG_SET_ALIAS:
                    break;

            }
        }
    };


    /**
     * Checks run in order: empty phone, phone format, then the current mode's own field. Each
     * failure shows a toast and returns before any request. Both phone checks show the same
     * message.
     */
    private void judge() {
        phone = mPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShort(getApplicationContext(), "请输入正确的手机号");
            return;
        } else if (!SPUtils.validatePhoneNumber(phone)) {
            Toast.makeText(this, "请输入正确的手机号", Toast.LENGTH_SHORT).show();
            return;
        }
        if (loginType == 0) {
            pwd = mPassword.getText().toString().trim();
            if (TextUtils.isEmpty(pwd)) {
                ToastUtils.showShort(getApplicationContext(), "请输入密码");
                return;
            }

        } else if (loginType == 1) {
            code = edCode.getText().toString().trim();
            if (TextUtils.isEmpty(code)) {
                ToastUtils.showShort(getApplicationContext(), "请输入验证码");
                return;
            }

        }
        Login();

    }

    /**
     * Sends the mode together with phone, pwd and code. Each callback dismisses the dialog first,
     * and the server message is shown on success as well as on failure.
     */
    private void Login() {
        progressDialog.show();
        GoPersonRequest.Login(loginType, phone, pwd, code,
                new SPSuccessListener() {
                    @Override
                    public void onRespone(String s, Object o) {
                        progressDialog.dismiss();


                        Toast.makeText(LoginActivity.this, s, Toast.LENGTH_SHORT).show();
                        // A null result only shows the message and leaves the user on this screen.
                        if(o != null){
                            // The "is_register" marker forwards phone, code and is_register=1 to
                            // the profile-completion screen and closes this one, without saving a
                            // session.
                            if(o.equals("is_register")){
                                //新用户，跳转到完善资料
                                Intent intent = new Intent();
                                intent.putExtra("phone", phone);
                                intent.putExtra("code", code);
                                intent.putExtra("is_register", 1);
                                intent.setClass(LoginActivity.this, PerfectInfoActivity.class);
                                startActivity(intent);
                                finish();
                            }else {
                                // Any other non-null result is cast to SPUser; a result of a
                                // different type would throw ClassCastException here.
                                SPUser spUser = (SPUser) o;
                                savePreferences(spUser);
                            }
                        }

                    }
                }, new SPFailuredListener() {
                    @Override
                    public void onRespone(String s, int errorNo) {
                        progressDialog.dismiss();
                        // A failed login resets the global logged-in flag.
                        SPMobileApplication.getInstance().isLogined = false;
                        ToastUtils.showShort(getApplicationContext(), s);
                    }
                });
    }

    /**
     * Puts the user into the application singleton and writes the token, id and profile fields to
     * preferences before navigating, so the main screen started below finds them in place.
     */
    private void savePreferences(SPUser spUser) {

        //全局变量保存用户登录信息
        SPMobileApplication.getInstance().setLoginUser(spUser);
        SPMobileApplication.getInstance().isLogined = true;
        PreferencesUtils.putString(getApplicationContext(), "phone", spUser.getMobile());
        PreferencesUtils.putString(getApplicationContext(), "token", spUser.getToken());
        PreferencesUtils.putString(getApplicationContext(), "user_id", "" + spUser.getUser_id());
        PreferencesUtils.putBoolean(getApplicationContext(), "login_sucess", true);
        String path = "";
        // A head picture value containing "http" is stored as given; any other value is prefixed
        // with the fixed base address, so a bare file name becomes an address under that base.
        if (spUser.getHead_pic().contains("http")) {
            path = spUser.getHead_pic();
        } else {
            path = "http://shop.example/" + spUser.getHead_pic();
        }
        // The same path goes under two keys, "photo_path" and "photo_my".
        PreferencesUtils.putString(getApplicationContext(), "photo_path", path);
        PreferencesUtils.putString(getApplicationContext(), "photo_my", path);
        PreferencesUtils.putString(getApplicationContext(), "nickname", spUser.getNickname());
        PreferencesUtils.putString(getApplicationContext(), "my_sign", spUser.getMy_sign());
        PreferencesUtils.putString(getApplicationContext(), "sex", "" + spUser.getSex());
        PreferencesUtils.putBoolean(getApplicationContext(), "iszf", spUser.isPay_set());
        PreferencesUtils.putString(getApplicationContext(), "isBDPhone", "" + spUser.getMobile_validated());
        PreferencesUtils.putInt(getApplicationContext(), "set_startup", spUser.getSet_startup());

        PreferencesUtils.putString(getApplicationContext(), "work", spUser.getProfession());
        PreferencesUtils.putString(getApplicationContext(), "hobby", spUser.getHobby());
        // An empty or null startup value is stored as "-1" under "Pwd", so readers can tell that
        // none was set.
        if (TextUtils.isEmpty(spUser.getStartup())) {
            PreferencesUtils.putString(getApplicationContext(), "Pwd", "-1");
        } else {
            PreferencesUtils.putString(getApplicationContext(), "Pwd", spUser.getStartup());
        }

        //获取并上传地址
        getLocation();

        SPMobileApplication.getInstance().setLoginUser(spUser);
        //发广播通知登录状态变化
        sendBroadcast(new Intent("com.soubao.tpshop.login_change"));

        // NEW_TASK together with CLEAR_TASK removes every activity in the task, so the main screen
        // is left as the only one; finish() below also closes this screen.
        Intent mainIntent = new Intent();
        mainIntent.setClass(LoginActivity.this, SPMainActivity.class);
        mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(mainIntent);
        //销毁activity，相当于是按了自己的返回键
        finish();
    }


    /**
     * Writes a fixed phone, token and user id, sets the login flag and goes to the main screen
     * without any request.
     */
    private void testLogin() {

        SPMobileApplication.getInstance().isLogined = true;
        PreferencesUtils.putString(getApplicationContext(), "phone", "13800000000");
        PreferencesUtils.putString(getApplicationContext(), "token", "TEST_TOKEN_PLACEHOLDER");
        PreferencesUtils.putString(getApplicationContext(), "user_id", "9");
        PreferencesUtils.putBoolean(getApplicationContext(), "login_sucess", true);

        sendBroadcast(new Intent("com.soubao.tpshop.login_change"));
        Intent mainIntent = new Intent();
        mainIntent.setClass(LoginActivity.this, SPMainActivity.class);
        mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(mainIntent);
        //销毁activity，相当于是按了自己的返回键
        finish();

    }

    @Override
    protected void onDestroy() {
        // Cancelling the countdown stops its ticks from updating btnGetCode after the screen is
        // gone.
        if (timeCountUtil != null) {
            timeCountUtil.cancel();
        }
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // With type 1, the main screen is started in a cleared task before the default back
        // handling runs.
        if (type == 1) {
            Intent intent = new Intent();
            intent.setClass(this, SPMainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        }
        super.onBackPressed();
    }

    TimeCountUtil timeCountUtil;

    /**
     * Checks the phone the same way as judge(), but with its own empty-field message, then
     * requests a code with "android" and 2 as arguments. The button is disabled during the request
     * and enabled again in both callbacks; the countdown starts only on success.
     */
    private void VerificationCode() {
        // This local variable shadows the field, so requesting a code does not change the phone
        // that Login() later sends.
        String phone = mPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShort(getApplicationContext(), "请输入手机号");
            return;
        }
        if (!SPUtils.validatePhoneNumber(phone)) {
            Toast.makeText(this, "请输入正确的手机号", Toast.LENGTH_SHORT).show();
            return;
        }
        btnGetCode.setClickable(false);
        progressDialog.show();
        GoPersonRequest.Code(phone, "android", 2, new SPSuccessListener() {
                    @Override
                    public void onRespone(String s, Object o) {
                        Toast.makeText(LoginActivity.this, s, Toast.LENGTH_SHORT).show();
                        progressDialog.dismiss();
                        timeCountUtil.start();
                        btnGetCode.setClickable(true);
                    }
                },
                new SPFailuredListener() {
                    @Override
                    public void onRespone(String s, int errorNo) {
                        progressDialog.dismiss();
                        btnGetCode.setClickable(true);
                        ToastUtils.showShort(getApplicationContext(), s);
                    }
                }
        );
    }

    /**
     * 0 is password mode and 1 is code mode. It starts at 0, is flipped only by the tv_phone_login
     * case in onClick, and is read by judge() and passed to the login request.
     */
    private int loginType = 0;

}
