/*
 * Collects a new account, made up of its number, the holder's name and one of two types, and
 * submits it with SPPersonRequest.addAccount. Clicks reach onClick, where the two radio-style
 * boxes set type and the finish button runs getData. getData validates the fields and disables the
 * button, then initNetData sends the request, and both callbacks re-enable the button. On success
 * the screen finishes, which brings AccountListActivity back through onRestart and reloads its
 * list. A TimeCountUtil is built on the code button and cancelled in onDestroy.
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
import com.dorromex.taifushop.http.base.SPFailuredListener;
import com.dorromex.taifushop.http.base.SPSuccessListener;
import com.dorromex.taifushop.http.person.SPPersonRequest;
import com.dorromex.taifushop.utils.PreferencesUtils;
import com.dorromex.taifushop.utils.SysApplication;
import com.dorromex.taifushop.utils.TimeCountUtil;

public class AddAccountActivity extends SPBaseActivity {

    @BindView(R.id.btnLeft)
    ImageView btnLeft;
    @BindView(R.id.btnEdit)
    Button btnEdit;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.btnRight)
    Button btnRight;
    @BindView(R.id.m_phone)
    TextView mPhone;
    @BindView(R.id.m_phone_code)
    EditText mPhoneCode;
    @BindView(R.id.m_gain_code)
    Button mGainCode;
    @BindView(R.id.m_alipay_box)
    TextView mAlipayBox;
    @BindView(R.id.m_box_wechat)
    TextView mBoxWechat;
    @BindView(R.id.m_alipay)
    EditText mAlipay;
    @BindView(R.id.m_account_person)
    EditText mAccountPerson;
    @BindView(R.id.m_finish)
    Button mFinish;
    @BindView(R.id.m_zh_name)
    TextView mZhName;
    private TimeCountUtil timeCountUtil;
    /**
     * Either 1 or 2, set by the two boxes; it is 1 if neither is tapped and is sent as a string,
     * for example "2".
     */
    int type = 1;
    /**
     * Trimmed field values saved by getData for initNetData to send.
     */
    String  use_name,people;

    @Override
    public void initSubViews() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_account);
        SysApplication.getInstance().addActivity(this);
        // Binding must come before initDatas, which uses tvTitle and mGainCode.
        ButterKnife.bind(this);
        initDatas();
    }

    protected void initDatas() {
        tvTitle.setText("增加账户");
        // The counter gets 60000 ms in total with 1000 ms steps, plus the code button; onDestroy
        // cancels it.
        timeCountUtil = new TimeCountUtil(this, 60 * 1000, 1000, mGainCode);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initEvent() {

    }

    @OnClick({R.id.btnLeft, R.id.m_gain_code, R.id.m_box_wechat, R.id.m_alipay_box, R.id.m_finish})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnLeft:
                finish();
                break;
            case R.id.m_gain_code:
                break;
            case R.id.m_alipay_box:
                // Tapping a box gives it the selected background, resets the other box, and
                // records its type.
                mAlipayBox.setBackgroundResource(R.drawable.shopping_radiobox_s);
                mBoxWechat.setBackgroundResource(R.drawable.shopping_radiobox_n);
                type = 1;
                break;
            case R.id.m_box_wechat:
                mAlipayBox.setBackgroundResource(R.drawable.shopping_radiobox_n);
                mBoxWechat.setBackgroundResource(R.drawable.shopping_radiobox_s);
                type = 2;
                break;
            case R.id.m_finish:
                getData();
                break;
        }
    }

    /**
     *数据判断
     */
    private void getData() {
        // Values are trimmed, so a field holding only spaces counts as empty and is rejected
        // below.
        use_name = mAlipay.getText().toString().trim();
        people = mAccountPerson.getText().toString().trim();
         if (TextUtils.isEmpty(use_name)) {
            Toast.makeText(this, "账户不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(people)) {
            Toast.makeText(this, "用户名不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        // The button stays disabled while the request is pending, which blocks a second
        // submission; both callbacks turn it back on.
        mFinish.setEnabled(false);
        initNetData();
    }

    /**
     * 联网请求
     */
    private void initNetData() {
        //添加账户
        SPPersonRequest.addAccount(AddAccountActivity.this,use_name,type+"",people, new SPSuccessListener() {
            @Override
            public void onRespone(String content, Object response) {
                mFinish.setEnabled(true);
                // Finishing returns to AccountListActivity, whose onRestart reloads the list.
                finish();
            }
        }, new SPFailuredListener() {
            @Override
            public void onRespone(String errorContent, int errorCode) {

                // Same expired-session rule as the list screen: the token message or code -2
                // blanks the token and opens LoginActivity, and the error is still shown.
                if(errorContent.equals(getString(R.string.token))||errorCode==-2){
                    Intent intent=new Intent(getApplicationContext(), LoginActivity.class);
                    PreferencesUtils.putString(getApplicationContext(), "token", "");
                    startActivity(intent);
                }
                mFinish.setEnabled(true);
                Toast.makeText(AddAccountActivity.this, errorContent, Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops pending ticks from touching mGainCode after the screen is gone; the
        // null check covers a destroy before initDatas ran.
        if (timeCountUtil != null) {
            timeCountUtil.cancel();
        }
        super.onDestroy();
    }
}
