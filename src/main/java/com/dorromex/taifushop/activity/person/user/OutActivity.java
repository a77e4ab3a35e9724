/*
 * Withdrawal form: the user enters an amount, picks a payout account from AccountListActivity, and
 * submits it through SPUserRequest.withdrawals. The balance arrives as the "yue" string extra and
 * is compared with the amount only when the next button is pressed. A TextWatcher normalises the
 * amount while typing, onActivityResult stores the chosen RechargeBean in value and shows it, and
 * getData turns value and price into the request fields. Submitting depends on a prior account
 * pick; without one getData stops with a toast.
 */
package com.dorromex.taifushop.activity.person.user;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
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
import com.dorromex.taifushop.activity.ourseting.AccountListActivity;
import com.dorromex.taifushop.http.base.SPFailuredListener;
import com.dorromex.taifushop.http.base.SPSuccessListener;
import com.dorromex.taifushop.http.person.SPUserRequest;
import com.dorromex.taifushop.model.RechargeBean;
import com.dorromex.taifushop.utils.PreferencesUtils;

public class OutActivity extends SPBaseActivity {


    @BindView(R.id.btnLeft)
    ImageView btnLeft;
    @BindView(R.id.btnRight)
    Button btnRight;
    @BindView(R.id.btnEdit)
    Button btnEdit;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.m_price)
    EditText mPrice;
    @BindView(R.id.m_account)
    TextView mAccount;
    @BindView(R.id.m_modify)
    ImageView mModify;
    @BindView(R.id.m_next)
    Button mNext;

    private String account;
    private RechargeBean value;
    private String price;
    @BindView(R.id.m_text)
    TextView mText;
    @BindView(R.id.m_icon)
    ImageView mIcon;
    @BindView(R.id.m_name)
    TextView mName;
    @BindView(R.id.m_ll)
    LinearLayout mLl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_out);
        // Read before binding; kept as text and parsed with Float.parseFloat on each submit.
        account = getIntent().getStringExtra("yue");
        // Must follow setContentView, since binding looks the annotated views up in the content
        // view.
        ButterKnife.bind(this);
        findViews();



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

    private void findViews() {
        // Overwrites the bound btnRight with a lookup of the same id.
        btnRight = (Button) findViewById(R.id.btnRight);
        tvTitle.setText("提现");
        mPrice.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Limit the amount to two decimal places
                if (s.toString().contains(".")) {

                    // Digits after the dot are length - 1 - dot index; for "12.345" that is 6 - 1
                    // - 2 = 3, so the text is cut to "12.34".
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {

                        s = s.toString().subSequence(0,
                                s.toString().indexOf(".") + 3);

                        // setText fires this watcher again, but the shortened text no longer has
                        // more than two decimals, so the nested call changes nothing.
                        mPrice.setText(s);

                        mPrice.setSelection(s.length());
                    }
                }
                // substring(0) is the whole trimmed string, so this matches only when the field
                // holds exactly "."; it becomes "0." with the cursor after the dot.
                if (s.toString().trim().substring(0).equals(".")) {
                    s = "0" + s;

                    mPrice.setText(s);

                    mPrice.setSelection(2);
                }

                // A leading zero may only be followed by a dot: "07" is cut back to "0", while
                // "0.5" is left alone.
                if (s.toString().startsWith("0") && s.toString().trim().length() > 1) {
                    if (!s.toString().substring(1, 2).equals(".")) {
                        mPrice.setText(s.subSequence(0, 1));

                        mPrice.setSelection(1);
                    }
                }

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });


    }

    @OnClick({R.id.btnLeft, R.id.m_modify, R.id.m_next})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnLeft:
                finish();
                break;
            case R.id.m_modify:

                Intent intent = new Intent(this, AccountListActivity.class);
                // Request code 6 is not checked in onActivityResult; any RESULT_OK with data is
                // taken as an account pick.
                startActivityForResult(intent, 6);


                break;
            case R.id.m_next:
                price = mPrice.getText().toString().trim();
                {
                    // Checks run in order: empty amount, then an amount at or below zero, then an
                    // amount above the balance; only a value passing all three reaches getData.
                    if (TextUtils.isEmpty(price)) {
                        Toast.makeText(this, "提现金额不能为空", Toast.LENGTH_SHORT).show();

                    } else {
                        Float money = Float.parseFloat(price);
                        // For balance "50" and amount "60.5", money > yue holds and the balance
                        // toast is shown.
                        Float yue = Float.parseFloat(account);
                        if (money <= 0) {
                            Toast.makeText(this, "提现金额最小1元", Toast.LENGTH_SHORT).show();
                        } else if (money > yue) {
                            Toast.makeText(this, "余额不足", Toast.LENGTH_SHORT).show();
                        } else {

                            getData();
                        }
                    }
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (data != null) {
                // The chosen account replaces any earlier one; the placeholder text is hidden and
                // the icon, holder name and account name are shown.
                value = (RechargeBean) data.getSerializableExtra("value");
                mText.setVisibility(View.GONE);
                mIcon.setVisibility(View.VISIBLE);
                // Type 1 selects one icon; every other type falls through to the second.
                if (value.getType() == 1) {
                    mIcon.setBackgroundResource(R.drawable.account_icon_alipay);
                } else {
                    mIcon.setBackgroundResource(R.drawable.pay_icon_wechat);
                }
                mName.setText(value.getPeople_name());
                mLl.setVisibility(View.VISIBLE);
                mAccount.setText("账号:" + value.getUser_name());

            }
        }
    }

    /**
     * Builds the withdrawal fields from value and price, then posts them with the stored token, or
     * "-1" if none is saved.
     */
    private void getData() {
        String bank_name;
        String bank_no;
        String bank_person;
        // When no account has been picked, value is null and the first call throws; the catch
        // turns that into a toast and returns before any request.
        try {
            // Type 1 maps to the first fixed label and any other type to the second, so bank_name
            // always holds one of these two.
            if (("" + value.getType()).equals("1")) {
                bank_name = "支付宝";
            } else {
                bank_name = "微信";
            }
            bank_no = value.getUser_name();
            bank_person = value.getPeople_name();

        } catch (Exception e) {
            Toast.makeText(this, "请选择账号", Toast.LENGTH_SHORT).show();
            return;
        }
        // The remaining checks run in order and the first empty field wins; the request is sent
        // only when all four are filled.
        if (TextUtils.isEmpty(price)) {
            Toast.makeText(this, "请输入提现金额", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(bank_name)) {
            Toast.makeText(this, "请输入银行名称", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(bank_no)) {
            Toast.makeText(this, "请输入账号名称", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(bank_person)) {
            Toast.makeText(this, "请输入开户名", Toast.LENGTH_SHORT).show();
        } else {
            SPUserRequest.withdrawals(PreferencesUtils.getString(this, "token", "-1")
                    , price
                    , bank_name
                    , bank_no
                    , bank_person
                    , new SPSuccessListener() {
                        @Override
                        public void onRespone(String success, Object response) {

                            // The server message is shown and the screen closes; on failure the
                            // form stays open with its values.
                            Toast.makeText(OutActivity.this, success, Toast.LENGTH_SHORT).show();
                            finish();
                        }
                    }, new SPFailuredListener() {
                        @Override
                        public void onRespone(String error, int errorNo) {
                            Toast.makeText(OutActivity.this, error, Toast.LENGTH_SHORT).show();

                        }
                    });
        }
    }
}
