/*
 * Shows a settings screen whose entries lead to password, phone-binding, about and feedback
 * screens, plus a startup-password toggle, cache clearing and logout. onCreate reads the bound
 * phone and the set_startup flag from preferences, and initDatas, which onRestart runs again,
 * reads the stored startup password and cache size into the labels. A single onClick dispatches on
 * the view id, and the phone and startup-password values read earlier decide whether an action
 * goes ahead. The toggle writes set_startup through setQD and a server call. Cache clearing asks
 * for permissions, confirms in a dialog and clears on a worker thread. Logout resets stored login
 * values before opening the login screen.
 */
package com.dorromex.taifushop.activity.ourseting;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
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
import com.dorromex.taifushop.http.person.SPUserRequest;
import com.dorromex.taifushop.utils.DataCleanManager;
import com.dorromex.taifushop.utils.PreferencesUtils;
import com.dorromex.taifushop.utils.SysApplication;
import com.dorromex.taifushop.utils.ThreadUtils;
import com.dorromex.taifushop.view.CostomHintDialog;
import com.dorromex.taifushop.view.CostomHintDialog2;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.HashSet;
import java.util.Set;

/**
 * 系统设置页面
 */
public class SystemSettingActivity extends SPBaseActivity {
    @BindView(R.id.btnLeft)
    ImageView btnLeft;
    @BindView(R.id.btnRight)
    Button btnRight;
    @BindView(R.id.btnEdit)
    Button btnEdit;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.m_login_pwd)
    TextView mLoginPwd;
    @BindView(R.id.m_pay_pwd)
    TextView mPayPwd;
    @BindView(R.id.m_qd_pwd)
    TextView mQdPwd;
    @BindView(R.id.cb_integral)
    CheckBox cbIntegral;
    @BindView(R.id.m_del_cache)
    TextView mDelCache;
    @BindView(R.id.m_cache_size)
    TextView mCacheSize;
    @BindView(R.id.m_about)
    TextView mAbout;
    @BindView(R.id.person_setting_opinion)
    TextView personSettingOpinion;
    @BindView(R.id.exit_btn)
    Button exitBtn;
    /**
     * Bound phone number from preferences, "-1" when none is stored; the login and pay password
     * entries need it to be neither "-1" nor empty, and onActivityResult replaces it after
     * binding.
     */
    private String phone1;
    private String ph;
    /**
     * Stored startup password, refreshed by initDatas; a value of at least three characters counts
     * as set.
     */
    private String ped;
    private String sfzf = "0";
    /**
     * One Intent reused for every navigation; each use sets its target class again, and logout
     * also adds a type extra to it.
     */
    private Intent intent;
    private RxPermissions rxPermissions;
    /**
     * Startup flag as read in onCreate, where 1 means on; it only seeds the checkbox and later
     * toggles do not update this field.
     */
    private int set_startup;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sys_setting);
        SysApplication.getInstance().addActivity(this);
        ButterKnife.bind(this);
        intent = new Intent();
        phone1 = PreferencesUtils.getString(this, "phone", "-1");
        set_startup = PreferencesUtils.getInt(this, "set_startup", 0);
        // Touching the box itself does not toggle it, so its state changes only through the
        // m_ll_qd branch of onClick and the setQD callbacks.
        cbIntegral.setClickable(false);
        // Any stored value other than 1, including the default 0, leaves the box unchecked.
        if (set_startup == 1) {
            cbIntegral.setChecked(true);
        } else {
            cbIntegral.setChecked(false);
        }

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

    /**
     * 界面数据初始化
     */
    protected void initDatas() {
        // With nothing stored the default "-1" has length 2, below 3, so the label asks to set a
        // password rather than change it.
        ped = PreferencesUtils.getString(this, "Pwd", "-1");
        if (!TextUtils.isEmpty(ped) && ped.length() >= 3) {
            mQdPwd.setText("修改启动密码");
        } else {
            mQdPwd.setText("设置启动密码");
        }
        tvTitle.setText("系统设置");

        // Shows "0.0" if DataCleanManager throws while measuring.
        mCacheSize.setText(getCacheSize());
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // The field and the mQdPwd label are recomputed on restart through initDatas.
        initDatas();
    }

    @OnClick({R.id.btnLeft, 2131690148, 2131690149, 2131690150, 2131690155, 2131690156, 2131690157, 2131690153,
            2131690151, 2131689708})
    public void onClick(View view) {
        switch (view.getId()) {
            //绑定手机
            case R.id.ll_phone:
                Intent exit = new Intent(this, BindingPhoneActivity.class);
                startActivityForResult(exit, 8);
                break;
            case R.id.btnLeft:
                finish();
                break;
            case R.id.m_login_pwd:
                // Both checks are needed: "-1" is the default when no phone is stored, and the
                // empty check covers a stored empty value.
                if ((!phone1.equals("-1")) && (!TextUtils.isEmpty(phone1))) {
                    intent.setClass(this, ModifyPWDActivity.class);
                    startActivity(intent);
                } else {
                    Toast.makeText(this, "亲，请在-我的-设置里绑定手机号后继续操作。", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.m_pay_pwd:
                if ((!phone1.equals("-1")) && (!TextUtils.isEmpty(phone1))) {
                    intent.setClass(this, SettingPayPWDActivity.class);
                    startActivity(intent);
                } else {
                    Toast.makeText(this, "亲，请在-我的-设置里绑定手机号后继续操作。", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.m_ll_qd:
                // The option can be toggled only when a startup password exists, as in initDatas.
                if (TextUtils.isEmpty(ped) || ped.length() < 3) {
                    Toast.makeText(this, "请设置启动密码", Toast.LENGTH_SHORT).show();
                } else {
                    // Unchecking writes 0 at once before the server call, while checking writes 1
                    // only after setQD succeeds; if the request fails, setQD corrects both the
                    // flag and the box.
                    if (cbIntegral.isChecked()) {
                        PreferencesUtils.putInt(getApplicationContext(), "set_startup", 0);
                        cbIntegral.setChecked(false);

                        setQD("2");
                    } else {
                        cbIntegral.setChecked(true);

                        setQD("1");
                    }
                }

                break;
            // Opens without the phone check; when this screen comes back after being stopped,
            // onRestart relabels this row from the newly stored password.
            case R.id.m_qd_pwd:
                intent.setClass(this, StartPWDActivity.class);
                startActivity(intent);
                break;
            case R.id.m_del_cache:

                setCache();
                break;
            case R.id.m_about:
                intent.setClass(this, AboutOurActivity.class);
                startActivity(intent);
                break;
            case R.id.person_setting_opinion:
                intent.setClass(this, FeedBackActivity.class);
                startActivity(intent);
                break;
            case R.id.exit_btn:
                myDialog();
                break;
        }
    }

    /**
     * 设置启动
     *
     * @param type
     */
    private void setQD(final String type) {
        // The stored set_startup follows the server result. For "2", success stores 0 and failure
        // stores 1. For any other type, success stores 1 and failure stores 0. On failure the
        // checkbox is reset to match the stored value.
        SPUserRequest.getSetQD(this, type, new SPSuccessListener() {
            @Override
            public void onRespone(String msg, Object response) {
                Toast.makeText(SystemSettingActivity.this, msg, Toast.LENGTH_SHORT).show();
                if (type.equals("2")) {
                    PreferencesUtils.putInt(getApplicationContext(), "set_startup", 0);
                } else {
                    PreferencesUtils.putInt(getApplicationContext(), "set_startup", 1);
                }
            }
        }, new SPFailuredListener() {
            @Override
            public void onRespone(String msg, int errorCode) {
                Toast.makeText(SystemSettingActivity.this, msg, Toast.LENGTH_SHORT).show();
                if (type.equals("2")) {
                    PreferencesUtils.putInt(getApplicationContext(), "set_startup", 1);
                    cbIntegral.setChecked(true);
                } else {
                    PreferencesUtils.putInt(getApplicationContext(), "set_startup", 0);
                    cbIntegral.setChecked(false);
                }
            }
        });
    }

    private void setCache() {
        // A new RxPermissions is built per request; its request emits one result, true only when
        // every listed permission is granted, and only then does the confirm dialog open.
        rxPermissions = new RxPermissions(this);
        rxPermissions.request(PERMISSIONS).subscribe(granted -> {
            if (granted) {
                myDelDialog("");
            } else {
                mDelCache.setClickable(true);
                Toast.makeText(SystemSettingActivity.this, "没有权限,请到设置打开权限", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Permissions requested before the cache is cleared; both must be granted.
     */
    static final String[] PERMISSIONS = new String[]{
            Manifest.permission.GET_PACKAGE_SIZE,
            Manifest.permission.READ_PHONE_STATE
    };

    /**
     * Returns the text DataCleanManager reports, or "0.0" when it throws; the exception is only
     * printed.
     */
    private String getCacheSize() {
        String totalCacheSize = "0.0";
        try {
            totalCacheSize = DataCleanManager.getTotalCacheSize(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return totalCacheSize;
    }

    private void cancleTagAndAlias() {
        Set<String> set = new HashSet<>();
    }

    /**
     * Asks for confirmation; only the positive button changes state, while cancel just closes the
     * dialog.
     */
    private void myDialog() {

        CostomHintDialog.Builder builder = new CostomHintDialog.Builder(this);
        builder.setMessage("确定要退出当前账号吗？");
        // 确定按钮退出
        builder.setPositiveButton("退出", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                PreferencesUtils.putString(SystemSettingActivity.this, "alias", "0");
                PreferencesUtils.putBoolean(getApplicationContext(), "login_sucess", false);// 设置-未登录

                PreferencesUtils.putBoolean(getApplicationContext(), "cxdl", true);// 设置-未登录
                PreferencesUtils.putString(getApplicationContext(), "photo_path", "");// 设置路径-未登录
                PreferencesUtils.putString(getApplicationContext(), "token", "");// 设置-未登录
                PreferencesUtils.putString(getApplicationContext(), "nickname", "-1");// 设置-未登录

                // Order after the preference writes: retarget the shared intent at the login
                // screen with type 1, start it, run the application-wide exitLogin, then finish
                // this screen.
                intent.setClass(SystemSettingActivity.this, LoginActivity.class);
                intent.putExtra("type", 1);
                cancleTagAndAlias();
                startActivity(intent);
                SPMobileApplication.getInstance().exitLogin();// 退出登录的操作，清空数据

                finish();
            }
        });

        // 取消按钮
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();

            }
        });
        builder.create().show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 100 with data updates the phone; the request code (8 for phone binding)
        // is not checked, so any result 100 carrying a value replaces phone1.
        if (resultCode == 100 && data != null) phone1 = data.getStringExtra("value");
    }

    /**
     * The mes argument becomes the dialog title; setCache passes an empty string.
     */
    private void myDelDialog(String mes) {


        CostomHintDialog2.Builder builder = new CostomHintDialog2.Builder(this);
        builder.setTitle(mes);
        builder.setMessage("确定清理缓存");

        // 确定按钮清理缓存
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // The loading indicator is shown on the main thread and clearing runs on a worker
                // thread; the hide, size refresh and toast are posted back to the main thread
                // because they touch views.
                showLoadingSmallToast();
                ThreadUtils.runOnSubThread(new Runnable() {
                    @Override
                    public void run() {
                        DataCleanManager.clearAllCache(SystemSettingActivity.this);
                        ThreadUtils.runOnMainThread(new Runnable() {
                            @Override
                            public void run() {
                                hideLoadingSmallToast();
                                mCacheSize.setText(getCacheSize());
                                Toast.makeText(SystemSettingActivity.this, "清理完成", Toast.LENGTH_SHORT).show();
                            }
                        });
                    }
                });
                // Runs right after the worker is started, not after clearing ends.
                mDelCache.setClickable(true);
            }
        });

        // 取消按钮
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                mDelCache.setClickable(true);
            }
        });
        builder.create().show();
    }
}
