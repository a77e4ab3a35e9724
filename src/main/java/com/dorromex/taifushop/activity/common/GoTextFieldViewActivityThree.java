/*
 * Same single-field editor, using the layout text_fieldthree and a plain TextView for the value,
 * and without prefilling the current value. The title depends on the extra present, and birth mode
 * shows the date picker label. On confirm, the value is validated as in the simpler editor, and
 * Modify sends it to the server before the activity returns it with result code 100 and finishes.
 */
package com.dorromex.taifushop.activity.common;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.dorromex.taifushop.BaseActivity;
import com.dorromex.taifushop.R;
import com.dorromex.taifushop.http.base.SPFailuredListener;
import com.dorromex.taifushop.http.base.SPSuccessListener;
import com.dorromex.taifushop.http.person.GoPersonRequest;
import com.dorromex.taifushop.utils.PreferencesUtils;
import com.dorromex.taifushop.utils.SysApplication;
import com.dorromex.taifushop.utils.ToastUtils;
import com.soubao.tpshop.utils.SPStringUtils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class GoTextFieldViewActivityThree extends BaseActivity {
    /**
     * Token for the update request, fetched from preferences each time Modify runs.
     */
    String token;

    /**
     * The confirmed text, shared by onViewClicked and Modify; it must be set before Modify is
     * called.
     */
    String value = null;
    /**
     * Mode flags taken from the intent extras; the first non-null one in declaration order (sex
     * excluded) decides the title and which request Modify makes.
     */
    String txt_meSign = null;
    String txt_meNickname = null;
    String txt_meSex = null;
    String txt_meBirth = null;
    String txt_meLocal = null;
    String txt_meAddress = null;
    String txt_meInterest = null;

    @BindView(R.id.titlebar_back_btn)
    ImageView titlebarBackBtn;
    @BindView(R.id.titlebar_title_txtv)
    TextView titlebarActionTxtv;
    @BindView(R.id.value_edtv)
    TextView valueEtv;
    @BindView(R.id.validate_txtv)
    TextView validateTxtv;
    @BindView(R.id.value_txt)
    TextView value_txt;
    @BindView(R.id.ok_btn)
    TextView okBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must precede ButterKnife.bind so that R.id lookups succeed.
        setContentView(R.layout.text_fieldthree);
        SysApplication.getInstance().addActivity(this);
        ButterKnife.bind(this);
        // Default title, kept in sign mode; initDatas overrides it for the nickname, birth and
        // local modes.
        titlebarActionTxtv.setText("填写签名");
        initDatas();
    }

    @Override
    protected void findViews() {

    }

    /**
     * Only adjusts the title and the date label's visibility; unlike the EditText variant, no
     * existing value is copied into the views.
     */
    @Override
    protected void initDatas() {
        txt_meSign = getIntent().getStringExtra("meSign");
        txt_meNickname = getIntent().getStringExtra("meNickname");
        txt_meBirth = getIntent().getStringExtra("meBirth");
        // The key differs in style from the others ("txt_meLocal"); a caller using "meLocal" would
        // not reach local mode.
        txt_meLocal = getIntent().getStringExtra("txt_meLocal");
        txt_meInterest = getIntent().getStringExtra("meInterest");
        if (txt_meSign != null) {

        } else if (txt_meNickname != null) {
            titlebarActionTxtv.setText("昵称编辑");

        } else if (txt_meBirth != null) {
            titlebarActionTxtv.setText("选择生日");
            // The label starts empty here, so in birth mode confirm fails the empty check until a
            // date is picked.
            value_txt.setVisibility(View.VISIBLE);

        } else if (txt_meLocal != null) {
            titlebarActionTxtv.setText("常住地编辑");
        } else if (txt_meInterest != null) {

        } else if (txt_meAddress != null) {

        }

    }

    @Override
    protected void initLinster() {

    }


    /**
     * Fires one asynchronous request chosen by mode and reports the outcome with toasts. The
     * toasts use the application context, so they can still show after finish() has closed this
     * screen.
     */
    private void Modify() {
        token = PreferencesUtils.getString(getApplicationContext(), "token", "");

        if (txt_meSign != null) {
            GoPersonRequest.ModifySign(value,token,new SPSuccessListener() {
                @Override
                public void onRespone(String msg, Object response) {
                    ToastUtils.showShort(getApplicationContext(), "修改成功");

                }
            }, new SPFailuredListener() {
                @Override
                public void onRespone(String msg, int errorCode) {
                    ToastUtils.showShort(getApplicationContext(),msg);
                }
            });

        } else if (txt_meNickname != null) {
            GoPersonRequest.ModifyNickName(value, token,new SPSuccessListener() {
                @Override
                public void onRespone(String msg, Object response) {
                    ToastUtils.showShort(getApplicationContext(), "修改成功");
                }
            }, new SPFailuredListener() {
                @Override
                public void onRespone(String msg, int errorCode) {
                    ToastUtils.showShort(getApplicationContext(),msg);
                }
            });

        } else if (txt_meBirth != null) {
            GoPersonRequest.ModifyBirth(value, token, new SPSuccessListener() {
                @Override
                public void onRespone(String msg, Object response) {
                    ToastUtils.showShort(getApplicationContext(), "修改成功");
                }
            }, new SPFailuredListener() {
                @Override
                public void onRespone(String msg, int errorCode) {
                    ToastUtils.showShort(getApplicationContext(),msg);
                }
            });
        } else if (txt_meLocal != null) {
            GoPersonRequest.ModifyNormal_addr(value,token,new SPSuccessListener() {
                @Override
                public void onRespone(String msg, Object response) {
                    ToastUtils.showShort(getApplicationContext(), "修改成功");
                }
            }, new SPFailuredListener() {
                @Override
                public void onRespone(String msg, int errorCode) {
                    ToastUtils.showShort(getApplicationContext(),msg);
                }
            });
        } else if (txt_meInterest != null) {
            valueEtv.setText(txt_meInterest);

        } else if (txt_meAddress != null) {
            valueEtv.setText(txt_meAddress);

        }
    }

    /**
     * Produces a year-month-day string, e.g. 31 December 1999 becomes "1999-12-31", which is the
     * format the confirm branch parses back.
     */
    public static String ConverToString(Date date) {
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        return df.format(date);
    }


    @OnClick({R.id.ok_btn, R.id.titlebar_back_btn, R.id.value_txt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ok_btn:
                // In birth mode this is overwritten by the date label's text.
                value = valueEtv.getText().toString();
                if(txt_meBirth!=null){
                    value = value_txt.getText().toString();
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                    try {
                        long sysTime = System.currentTimeMillis();
                        // Compares local midnight of the chosen day with the current time in
                        // milliseconds, so only dates after today fail; a ParseException skips
                        // this check.
                        long selectTime = simpleDateFormat.parse(value).getTime();
                        if (selectTime > sysTime) {
                            ToastUtils.show(this,"时间选择不对",Toast.LENGTH_SHORT);
                            return;
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
                if (SPStringUtils.isEmpty(value)) {
                    showToast("不能为空");
                    return;
                }
                // Runs only after validation passes; the result is returned right away without
                // waiting for the server reply.
                Modify();
                Intent intent = new Intent();
                intent.putExtra("value", value);
                // Result code 100 plus the "value" extra is what the caller reads.
                setResult(100, intent);
                finish();
                break;
            case R.id.titlebar_back_btn:
                // Leaves without a result and without sending anything.
                finish();
                break;
            case R.id.value_txt:
                Calendar selectedDate = Calendar.getInstance();// 系统当前时间
                Calendar startDate = Calendar.getInstance();
                Calendar endDate = Calendar.getInstance();
                startDate.set(1990, 0, 1);
                endDate.set(2030, 11, 31);
                // Wheels limited to year, month and day; the callback writes the chosen date into
                // value_txt for confirm to read.
                TimePickerView pvTime = new TimePickerView.Builder(GoTextFieldViewActivityThree.this, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        value_txt.setText(ConverToString(date));
                    }
                }).setType(new boolean[]{true, true, true, false, false, false})
                        .setContentSize(13)
                        .setSubCalSize(14)
                        .setSubmitColor(Color.RED)                //确定按钮文字颜色
                        .setCancelColor(Color.RED)
                        .build();
                // Each opening starts at the current time rather than at the last chosen date.
                pvTime.setDate(Calendar.getInstance());//注：如果不设置时间，则默认选择当前时间
                pvTime.show();

                break;
        }
    }
}
