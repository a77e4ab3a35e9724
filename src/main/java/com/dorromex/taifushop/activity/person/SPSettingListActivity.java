/*
 * Settings screen with four list rows, an About row, a Feedback row and a logout button. initData
 * fills the list with fixed labels and styles the logout button by login state. initEvent maps
 * each row position to a target activity. Every navigation reuses the one Intent created in
 * onCreate, only changing its target class. Logout asks for confirmation, clears the stored token
 * and login state, then replaces this screen with LoginActivity.
 */
package com.dorromex.taifushop.activity.person;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ListView;

import com.dorromex.taifushop.R;
import com.dorromex.taifushop.activity.common.SPBaseActivity;
import com.dorromex.taifushop.activity.login.LoginActivity;
import com.dorromex.taifushop.activity.ourseting.AboutOurActivity;
import com.dorromex.taifushop.activity.ourseting.BindingActivity;
import com.dorromex.taifushop.activity.ourseting.FabulousActivity;
import com.dorromex.taifushop.activity.ourseting.ModifyPWDActivity;
import com.dorromex.taifushop.activity.ourseting.OpinionActivity;
import com.dorromex.taifushop.adapter.SPSettingListAdapter;
import com.dorromex.taifushop.global.SPMobileApplication;
import com.dorromex.taifushop.utils.PreferencesUtils;
import com.dorromex.taifushop.utils.SPServerUtils;
import com.dorromex.taifushop.utils.SysApplication;
import com.dorromex.taifushop.view.CostomHintDialog;
import com.dorromex.taifushop.view.SPArrowRowView;

import java.util.ArrayList;
import java.util.List;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.person_setting_list)
public class SPSettingListActivity extends SPBaseActivity {
    private String TAG = "SPSettingListActivity";

    @ViewById(R.id.setting_listv)
    ListView settingListv;
    SPSettingListAdapter mAdapter;

    @ViewById(R.id.exit_btn)
    Button exitBtn;
    @ViewById(R.id.cb_voice)
    CheckBox mVoice;
    @ViewById(R.id.cb_video)
    CheckBox mVideo;
    @ViewById(R.id.person_setting_opinion)
    SPArrowRowView mOpinion;
    @ViewById(R.id.person_setting_our)
    SPArrowRowView mOur;

    /**
     * Shared by every launch from this screen. setClass replaces only the target, so the "tittle"
     * extra added for row 0 stays on the intent for any later launch.
     */
    private Intent intent;
    /**
     * Label order must match the position checks in initEvent: 0 liked items, 1 messages, 2
     * account binding, 3 change password.
     */
    List<String> mTexts;
    String mAfterSalePhone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.setCustomerTitle(true, true, getString(R.string.settingss));
        super.onCreate(savedInstanceState);
        SysApplication.getInstance().addActivity(this);
        // Created here, before any listener can fire, because every click handler dereferences
        // this field.
        intent = new Intent();

    }

    @Override
    @AfterViews
    public void init() {
        super.init();

    }

    @Override
    public void initSubViews() {

    }

    @Override
    public void initData() {
        mAdapter = new SPSettingListAdapter(this);
        settingListv.setAdapter(mAdapter);
        mAfterSalePhone = SPServerUtils.getServicePhone();
        mTexts = new ArrayList<>();
        mTexts.add("我赞过的");
        mTexts.add("我的消息");
        mTexts.add("账户绑定");
        mTexts.add("修改密码");
        mAdapter.setData(mTexts);
        mOur.setText("关于我们");
        mOpinion.setText("意见反馈");

        // Login state only picks the background: the normal selector when logged in, the gray one
        // otherwise; the button stays enabled in both cases, so tapping it still opens the dialog.
        if (SPMobileApplication.getInstance().isLogined) {
            exitBtn.setEnabled(true);
            exitBtn.setBackgroundResource(R.drawable.button_selector);
        } else {
            exitBtn.setEnabled(true);
            exitBtn.setBackgroundResource(R.drawable.button_gray_selector);
        }
    }

    @Override
    public void initEvent() {
        settingListv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Row 0 opens FabulousActivity with a title extra, row 2 BindingActivity and row 3
                // ModifyPWDActivity; row 1 starts nothing.
                if (position == 0) {
                    intent.setClass(SPSettingListActivity.this, FabulousActivity.class);
                    intent.putExtra("tittle", "我赞过的");
                    startActivity(intent);
                } else if (position == 1) {

                } else if (position == 2) {
                    intent.setClass(SPSettingListActivity.this, BindingActivity.class);
                    startActivity(intent);
                } else if (position == 3) {
                    intent.setClass(SPSettingListActivity.this, ModifyPWDActivity.class);
                    startActivity(intent);
                }
            }
        });
        // About and Feedback reuse the shared intent the same way, so any extra already on it is
        // delivered to these activities too.
        mOur.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick( View v ) {
                intent.setClass(SPSettingListActivity.this,AboutOurActivity.class);
                startActivity(intent);
            }
        });
        mOpinion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick( View v ) {
                intent.setClass(SPSettingListActivity.this,OpinionActivity.class);
                startActivity(intent);
            }
        });
    }

    public void startQQListActivity() {
        // Targets the generated SPQQListActivity_ subclass that AndroidAnnotations builds from
        // @EActivity, which is where the @ViewById fields and the @AfterViews call get wired; the
        // plain class would skip that.
        Intent shippingIntent = new Intent(this, SPQQListActivity_.class);
        startActivity(shippingIntent);
    }

    @Click({R.id.exit_btn})
    public void onViewClick(View v) {
        switch (v.getId()) {

            // The @Click binding lists only exit_btn, so this is the single case the switch needs.
            case R.id.exit_btn:
                CostomHintDialog.Builder builder = new CostomHintDialog.Builder(this);
                builder.setMessage("确定要退出登录吗");
                builder.setPositiveButton("确定",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                // The dialog is dismissed first, then the login state is cleared,
                                // LoginActivity is opened and this screen finished so back does
                                // not return to it.
                                dialog.dismiss();
                                // The saved token is overwritten with an empty string rather than
                                // removed, and exitLogin is then called on the application object.
                                PreferencesUtils.putString(getApplicationContext(), "token", "");
                                SPMobileApplication.getInstance().exitLogin();
                                intent.setClass(SPSettingListActivity.this, LoginActivity.class);
                                startActivity(intent);
                                finish();
                            }

                        });

                // Cancel only closes the dialog; token and login state are left untouched.
                builder.setNegativeButton("取消",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();

                            }
                        });
                builder.create().show();
                break;
        }
    }

}
