/*
 * Shows a membership application form and either submits a new application or displays an existing
 * one read-only, depending on the isCanEdit extra. In edit mode, the four RadioGroup listeners
 * store the checked button's tag in fields. The sex and region rows open picker activities whose
 * results come back through onActivityResult. The submit button validates phone, tags, region and
 * agreement in that order, then calls GoPersonRequest.JoinMember, which on success opens
 * JoinMemberPayActivity with the returned apply id. In read-only mode with ispay false, the button
 * skips validation and goes straight to payment for the stored application.
 */
package com.dorromex.taifushop.activity.ourseting;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorromex.taifushop.R;
import com.dorromex.taifushop.activity.common.SPBaseActivity;
import com.dorromex.taifushop.activity.common.SPPopuListViewActivity;
import com.dorromex.taifushop.http.base.SPBaseRequest;
import com.dorromex.taifushop.http.base.SPFailuredListener;
import com.dorromex.taifushop.http.base.SPSuccessListener;
import com.dorromex.taifushop.http.person.GoPersonRequest;
import com.dorromex.taifushop.model.person.JoinMemeberResult;
import com.dorromex.taifushop.model.person.SPUserApplyInfo;
import com.dorromex.taifushop.utils.PreferencesUtils;
import com.dorromex.taifushop.utils.SPUtils;
import com.dorromex.taifushop.utils.SysApplication;
import com.dorromex.taifushop.utils.ToastUtils;

public class JoinMemberActivity extends SPBaseActivity {
    public static JoinMemberActivity joinMemberActivity;
    @BindView(R.id.tv_realname)
    TextView tv_RealName;
    @BindView(R.id.l_realname)
    LinearLayout l_RealName;
    @BindView(R.id.tv_idcard)
    TextView tv_IdCard;
    @BindView(R.id.l_idcard)
    LinearLayout l_IdCard;
    @BindView(R.id.tv_sex)
    TextView tv_Sex;
    @BindView(R.id.l_sex)
    LinearLayout l_Sex;
    @BindView(R.id.ll0)
    LinearLayout ll_Root;
    @BindView(R.id.l_work)
    LinearLayout l_Work;
    @BindView(R.id.ed_work)
    EditText ed_Work;
    @BindView(R.id.l_phone)
    LinearLayout l_Phone;
    @BindView(R.id.ed_phone)
    EditText ed_Phone;
    @BindView(R.id.l_hobby)
    LinearLayout l_Hobby;
    @BindView(R.id.ed_hobby)
    EditText ed_Hobby;
    @BindView(R.id.group_years)
    RadioGroup group_Years;
    @BindView(R.id.group_jiu)
    RadioGroup group_Jiu;
    @BindView(R.id.group_go_maotai)
    RadioGroup group_Go_MaoTai;
    @BindView(R.id.group_buy)
    RadioGroup group_Buy;
    @BindView(R.id.l_jigou)
    LinearLayout l_JiGou;
    @BindView(R.id.tv_jigou)
    TextView tv_JiGou;
    @BindView(R.id.l_yaoqingma)
    LinearLayout l_YaoQingMa;
    @BindView(R.id.ed_yaoqingma)
    EditText ed_YaoQingMa;
    @BindView(R.id.check_xieyi)
    CheckBox ck_XieYi;
    @BindView(R.id.btn_submit)
    Button btn_Submit;
    /**
     * Name and ID number come from intent extras, or from userApplyInfo in read-only mode, and are
     * displayed but never edited here.
     */
    private String realName;
    private String idCardNum;
    private String location;// 所在地区
    private String[] sexA = null;
    /**
     * Each tag field holds the tag string of the checked button in its RadioGroup, set only by the
     * listeners in setGroupListener; null means nothing was picked and blocks submission.
     */
    private String years_Tag;
    private String jiu_Tag;
    private String go_maotai_TAG;
    private String buy_Tag;
    private SPUserApplyInfo userApplyInfo;
    /**
     * Defaults to true, so a plain launch shows an editable form; only an explicit false switches
     * to read-only display of applyinfo.
     */
    private boolean isCanEdit = true;
    /**
     * Stored 1-based once the user picks a value (index 0 gives 1), while 0 means not chosen; the
     * sexA lookup in onCreate and submit both depend on this.
     */
    private int sex;
    /**
     * Can only become false inside the read-only branch, so the pay path in onViewClick can rely
     * on userApplyInfo being set.
     */
    private boolean ispay = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_member);

        setDialog();
        ButterKnife.bind(this);
        sexA = getResources().getStringArray(R.array.user_sex_name);
        realName = getIntent().getStringExtra("realname");
        idCardNum = getIntent().getStringExtra("idcardnum");
        isCanEdit = getIntent().getBooleanExtra("isCanEdit", true);
        sex = getIntent().getIntExtra("sex", 0);

        // Read-only mode fills every field from the serialized SPUserApplyInfo and disables input,
        // replacing the intent-supplied name, ID and sex.
        if (!isCanEdit) {
            userApplyInfo = (SPUserApplyInfo) getIntent().getSerializableExtra("applyinfo");
            ispay = getIntent().getBooleanExtra("ispay", true);
            realName = userApplyInfo.getReal_name();
            idCardNum = userApplyInfo.getIdcard_num();

            // A missing sex is treated as "0" (not chosen) so parseInt gets a value.
            if (userApplyInfo.getSex() == null)
                userApplyInfo.setSex("0");
            sex = Integer.parseInt(userApplyInfo.getSex());
            String work = userApplyInfo.getOccupation();
            if (!TextUtils.isEmpty(work)) {
                ed_Work.setText(work);
            } else {
                // Clearing the hint keeps empty read-only fields blank instead of showing an input
                // prompt.
                ed_Work.setHint("");
            }
            ed_Phone.setText(userApplyInfo.getMobile());

            String hobby = userApplyInfo.getHobby();
            if (!TextUtils.isEmpty(hobby)) {
                ed_Hobby.setText(hobby);
            } else {
                ed_Hobby.setHint("");
            }

            // Radio buttons are matched by their view tag, the same string the listeners store on
            // submit; an unmatched value leaves the group unchecked.
            RadioButton radioButton = group_Years.findViewWithTag(userApplyInfo.getYears());
            if (radioButton != null)
            radioButton.setChecked(true);
            // RadioGroup.setEnabled does not reach its child buttons, so each group's children are
            // disabled here as well.
            disableRadioGroup(group_Years);

            RadioButton radioButtonthink = group_Jiu.findViewWithTag(userApplyInfo.getThink());
            if (radioButtonthink != null) {
                radioButtonthink.setChecked(true);
            }
            disableRadioGroup(group_Jiu);

            RadioButton radioButtonbeen = group_Go_MaoTai.findViewWithTag(userApplyInfo.getIs_been());
            if (radioButtonbeen != null) {
                radioButtonbeen.setChecked(true);
            }
            disableRadioGroup(group_Go_MaoTai);

            RadioButton radioButtonbuy = group_Buy.findViewWithTag(userApplyInfo.getIs_bought());
            if (radioButtonbuy != null) {
                radioButtonbuy.setChecked(true);
            }
            disableRadioGroup(group_Buy);

            String workplace = userApplyInfo.getWork_place();
            if (!TextUtils.isEmpty(workplace)) {
                tv_JiGou.setText(workplace);
            }

            if (!TextUtils.isEmpty(userApplyInfo.getMember_account())) {
                ed_YaoQingMa.setText(userApplyInfo.getMember_account());
            } else {
                ed_YaoQingMa.setHint("");
            }
            l_Sex.setEnabled(false);
            l_Work.setEnabled(false);
            l_Hobby.setEnabled(false);
            l_Phone.setEnabled(false);
            l_JiGou.setEnabled(false);
            l_YaoQingMa.setEnabled(false);
            group_Years.setEnabled(false);
            group_Jiu.setEnabled(false);
            group_Go_MaoTai.setEnabled(false);
            group_Buy.setEnabled(false);

            ed_Work.setEnabled(false);
            ed_Work.clearFocus();
            ed_Hobby.setEnabled(false);
            ed_Hobby.clearFocus();
            ed_Phone.setEnabled(false);
            ed_Phone.clearFocus();
            ed_YaoQingMa.setEnabled(false);
            ed_YaoQingMa.clearFocus();
            // An unpaid application keeps the agreement ticked and relabels the button to go to
            // payment; a paid one hides the button and locks the checkbox.
            if (!ispay) {
                ck_XieYi.setChecked(true);

                btn_Submit.setVisibility(View.VISIBLE);
                btn_Submit.setText("立即支付");
            } else {
                ck_XieYi.setChecked(true);
                ck_XieYi.setEnabled(false);
                btn_Submit.setVisibility(View.GONE);
            }

        }

        SysApplication.getInstance().addActivity(this);
        // Listeners are attached after the read-only preselection above, so those programmatic
        // checks do not fill the tag fields; that is fine because read-only mode never reaches tag
        // validation.
        setGroupListener();
        tv_RealName.setText(realName);
        tv_IdCard.setText(idCardNum);

        // Converts the 1-based sex to an array index, e.g. sex 2 shows sexA[1]; sex 0 falls back
        // to sexA[0].
        if (sex > 0) {
            tv_Sex.setText(sexA[sex - 1]);
        } else {
            tv_Sex.setText(sexA[sex]);
        }

        ed_Hobby.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int i1, int i2) {
                // start is the offset where the edit begins, so typing the 11th character (start
                // 10) shows the toast; the text itself is left unchanged.
                if (start >= 10) {
                    ToastUtils.showShort(JoinMemberActivity.this, "最大输入10个字");
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        ed_Work.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int i1, int i2) {
                if (start >= 10) {
                    ToastUtils.showShort(JoinMemberActivity.this, "最大输入10个字");
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        ed_YaoQingMa.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int i1, int i2) {
                // Same check as above with a limit of 6; e.g. typing at offset 6 shows the toast.
                if (start >= 6) {
                    ToastUtils.showShort(JoinMemberActivity.this, "最大输入6个字");

                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

    }

    /**
     * Disables each direct child of the group so its buttons stop responding to taps.
     */
    public void disableRadioGroup(RadioGroup testRadioGroup) {
        for (int i = 0; i < testRadioGroup.getChildCount(); i++) {
            testRadioGroup.getChildAt(i).setEnabled(false);
        }
    }

    @OnClick({R.id.img_back, R.id.l_sex, R.id.l_jigou, R.id.tv_see_xieyi, R.id.btn_submit, R.id.l_work
            , R.id.l_hobby, R.id.l_phone, R.id.l_yaoqingma})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.l_sex:
                // The result comes back under request code 101 and is read in onActivityResult as
                // an index into sexA.
                Intent intent = new Intent(JoinMemberActivity.this, SPPopuListViewActivity.class);
                startActivityForResult(intent, 101);
                break;
            // Work, phone, hobby and invitation-code rows take input through their EditTexts, so a
            // tap on the row itself does nothing.
            case R.id.l_work:
                break;
            case R.id.l_phone:
                break;
            case R.id.l_hobby:
                break;
            case R.id.l_yaoqingma:

                break;
            case R.id.l_jigou:
                // The region picker answers under request code 10; only result code 3 carries a
                // complete province, city and county.
                Intent intent1 = new Intent(JoinMemberActivity.this, ProvinceActivity.class);

                startActivityForResult(intent1, 10);
                break;
            case R.id.tv_see_xieyi:
                // Opening the agreement page also ticks the checkbox, so viewing it counts as
                // accepting.
                ck_XieYi.setChecked(true);
                    Intent intent2 = new Intent();
                    String url = SPBaseRequest.getHost() + "Api/Article/index/article_id/29";
                    intent2.setClass(getApplicationContext(), CustomWebActivity.class);
                    intent2.putExtra("url", url);
                intent2.putExtra("title", "申请协议");
                    startActivity(intent2);
                break;
            case R.id.btn_submit:
                // In the pay-only state, the form is not validated again; only the agreement box
                // is checked before payment.
                if (!ispay) {
                    if (ck_XieYi.isChecked()) {
                        Intent intentToPay = new Intent(getApplicationContext(), JoinMemberPayActivity.class);
                        // Passes the stored apply id as the order number, the same extra that
                        // submit sends after a new application.
                        intentToPay.putExtra("orderSn", userApplyInfo.getApply_id());
                        intentToPay.putExtra("payTag", "memeberPay");
                        startActivity(intentToPay);
                        // Finishing removes the form from the back stack, so back from payment
                        // does not return here.
                        finish();
                    } else {
                        ToastUtils.showShort(getApplicationContext(), "请先阅读并同意申请协议");
                    }
                    return;
                }
                // Validation stops at the first failure, in this order: phone empty, phone
                // invalid, any of the four tags missing, region empty, agreement unticked.
                String phone = ed_Phone.getText().toString().trim();
                if (!TextUtils.isEmpty(phone)) {
                    if (!SPUtils.validatePhoneNumber(phone)) {
                        ToastUtils.showShort(getApplicationContext(), "请填写有效手机号码");
                    } else {

                        if (!TextUtils.isEmpty(years_Tag) && !TextUtils.isEmpty(jiu_Tag) && !TextUtils.isEmpty(go_maotai_TAG) && !TextUtils.isEmpty(buy_Tag)) {
                            // The region text is only filled by a successful pick from
                            // ProvinceActivity or by read-only data, so empty means no region was
                            // chosen.
                            if (TextUtils.isEmpty(tv_JiGou.getText().toString())) {
                                ToastUtils.showShort(getApplicationContext(), "请选择会员地址");
                                return;
                            }
                            if (ck_XieYi.isChecked()) {
                                submit();
                            } else {
                                ToastUtils.showShort(getApplicationContext(), "请先阅读并同意申请协议");
                            }

                        } else {
                            ToastUtils.showShort(getApplicationContext(), "请完善会员信息");
                        }

                    }

                } else {
                    ToastUtils.showShort(getApplicationContext(), "请填写手机号码");

                }
                break;
        }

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

    private void setGroupListener() {
        group_Years.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int i) {
                // The checked id is looked up in the whole activity and its tag is cast to String,
                // so every button in these groups must carry a String tag.
                int radioButtonId = radioGroup.getCheckedRadioButtonId();

                RadioButton rb = (RadioButton) JoinMemberActivity.this.findViewById(radioButtonId);
                years_Tag = (String) rb.getTag();
            }
        });

        group_Jiu.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int i) {
                int radioButtonId = radioGroup.getCheckedRadioButtonId();

                RadioButton rb = (RadioButton) JoinMemberActivity.this.findViewById(radioButtonId);
                jiu_Tag  = (String) rb.getTag();
            }
        });
        group_Go_MaoTai.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int i) {
                int radioButtonId = radioGroup.getCheckedRadioButtonId();

                RadioButton rb = (RadioButton) JoinMemberActivity.this.findViewById(radioButtonId);
                go_maotai_TAG = (String) rb.getTag();

            }
        });
        group_Buy.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int i) {
                int radioButtonId = radioGroup.getCheckedRadioButtonId();

                RadioButton rb = (RadioButton) JoinMemberActivity.this.findViewById(radioButtonId);
                buy_Tag = (String) rb.getTag();
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // data is null when the picker closes without setting a result, e.g. on back, and then
        // neither field changes.
        if (data != null) {
            if (requestCode == 101) {
                int index = data.getIntExtra("index", 0);
                tv_Sex.setText(sexA[index]);
                // Stores the 1-based value, e.g. index 1 becomes sex 2, matching the decoding in
                // onCreate.
                sex = index + 1;
            }
            if (requestCode == 10) {
                if (resultCode == 3) {//选择区县后返回的值
                    String province = data.getStringExtra("Province");
                    String city = data.getStringExtra("city");
                    String county = data.getStringExtra("county");
                    // The three parts are joined with no separator before being shown and later
                    // sent as the region string.
                    tv_JiGou.setText(province + city + county);
                }
            }
        }
    }

    //提交申请
    private void submit() {
        // The dialog stays up until one of the two callbacks below dismisses it.
        progressDialog.show();
        // Sends the saved token and the current form values, with sex as its decimal string and
        // the four tags as stored by the radio listeners.
        GoPersonRequest.JoinMember(PreferencesUtils.getString(getApplicationContext(), "token"), realName, sex + "", ed_Work.getText().toString(),
                tv_IdCard.getText().toString(), ed_Phone.getText().toString(), ed_Hobby.getText().toString(), years_Tag, jiu_Tag, go_maotai_TAG, buy_Tag,
                tv_JiGou.getText().toString(), ed_YaoQingMa.getText().toString(), new SPSuccessListener() {
                    @Override
                    public void onRespone(String msg, Object response) {
                        progressDialog.dismiss();
                        // The success response is cast to JoinMemeberResult, whose apply id
                        // becomes the payment order number.
                        JoinMemeberResult result = (JoinMemeberResult) response;
                        Intent intentPay = new Intent(getApplicationContext(), JoinMemberPayActivity.class);
                        intentPay.putExtra("orderSn", String.valueOf(result.getApply_id()));
                        intentPay.putExtra("payTag", "memeberPay");
                        startActivity(intentPay);
                        finish();
                    }
                }, new SPFailuredListener() {
                    @Override
                    public void onRespone(String msg, int errorCode) {
                        // On failure, the form stays open so the user can correct it and submit
                        // again.
                        progressDialog.dismiss();
                        showToast(msg);
                    }
                });
    }
}
