/*
 * Edit screen for one personal profile value, chosen by which intent extra the caller supplied.
 * initDatas checks the extras in a fixed order, and the first non-null one sets the title and
 * decides whether the text box or a tappable date text is shown. Modify and the ok handler check
 * the extras in the same order, so one field stays selected throughout. On ok, the value is
 * checked and, for the sign, nickname, birth and local fields, a GoPersonRequest call is started
 * with the saved token. The value is then returned to the caller with result code 100 and the
 * activity finishes, without waiting for that request to answer.
 */
package com.dorromex.taifushop.activity.common;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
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

public class GoTextFieldViewActivityTwo extends BaseActivity {

    @BindView(R.id.titlebar_back_btn)
    ImageView titlebarBackBtn;
    @BindView(R.id.titlebar_title_txtv)
    TextView titlebarActionTxtv;
    @BindView(R.id.value_edtv)
    EditText valueEtv;
    @BindView(R.id.validate_txtv)
    TextView validateTxtv;
    @BindView(R.id.value_txt)
    TextView value_txt;
    @BindView(R.id.ok_btn)
    TextView okBtn;
    /**
     * Read again from preferences on each Modify call; it defaults to an empty string when no
     * token is saved.
     */
    String token;
    /**
     * Text submitted on ok: taken from valueEtv, or from value_txt when editing birth. Modify
     * sends this field, so it must be set before Modify runs.
     */
    String value = null;

    /**
     * Copied from the intent in initDatas; the first non-null one, in the order sign, nickname,
     * birth, local, interest, address, selects the mode.
     */
    String txt_meSign = null, txt_meNickname = null, txt_meSex = null, txt_meBirth = null, txt_meLocal = null, txt_meAddress = null, txt_meInterest = null;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.text_fieldtwo);
        SysApplication.getInstance().addActivity(this);
        // Must follow setContentView so the bound views exist, and precede initDatas, which writes
        // to them.
        ButterKnife.bind(this);

        // Default title. The nickname, birth, local and address branches replace it; the sign and
        // interest branches keep it.
        titlebarActionTxtv.setText("填写签名");
        // Called only after binding, because it fills the bound title and value views.
        this.initDatas();
    }

    @Override
    protected void findViews() {
    }

    @Override
    protected void initDatas() {


        txt_meSign = getIntent().getStringExtra("meSign");
        txt_meNickname = getIntent().getStringExtra("meNickname");
        txt_meBirth = getIntent().getStringExtra("meBirth");
        // The local value uses the key txt_meLocal, unlike the other extras, so a caller must send
        // that exact key.
        txt_meLocal = getIntent().getStringExtra("txt_meLocal");
        txt_meInterest = getIntent().getStringExtra("meInterest");
        txt_meAddress = getIntent().getStringExtra("meAddress");

        // Only the first non-null extra in this chain is shown; if a caller sends several, the
        // later ones are ignored here and in Modify.
        if (txt_meSign != null) {
            valueEtv.setText(txt_meSign);
        } else if (txt_meNickname != null) {
            titlebarActionTxtv.setText("昵称编辑");
            valueEtv.setText(txt_meNickname);
        } else if (txt_meBirth != null) {
            titlebarActionTxtv.setText("生日编辑");
            // Birth mode hides the text box and shows value_txt instead; tapping it opens the date
            // picker, and it holds the chosen date.
            value_txt.setVisibility(View.VISIBLE);
            value_txt.setText(txt_meBirth);
            valueEtv.setVisibility(View.GONE);
        } else if (txt_meLocal != null) {
            titlebarActionTxtv.setText("常住地编辑");
            valueEtv.setText(txt_meLocal);
        } else if (txt_meInterest != null) {
            valueEtv.setText(txt_meInterest);
        } else if (txt_meAddress != null) {
            titlebarActionTxtv.setText("地址编辑");
            valueEtv.setText(txt_meAddress);
        }

    }

    @Override
    protected void initLinster() {
    }


    /**
     * Starts the save request that matches the field chosen in initDatas. Each callback only shows
     * a toast: a fixed success text, or the msg from the failure listener.
     */
    private void Modify() {
        token = PreferencesUtils.getString(
                getApplicationContext(), "token", "");
        if (txt_meSign != null) {
            GoPersonRequest.ModifySign(value, token,
                    new SPSuccessListener() {
                        @Override
                        public void onRespone(String msg, Object response) {
                            ToastUtils.showShort(getApplicationContext(),
                                    "修改成功");
                        }
                    }, new SPFailuredListener() {
                        @Override
                        public void onRespone(String msg, int errorCode) {
                            ToastUtils.showShort(getApplicationContext(),
                                    msg);
                        }
                    });
        } else if (txt_meNickname != null) {
            GoPersonRequest.ModifyNickName(value, token,
                    new SPSuccessListener() {
                        @Override
                        public void onRespone(String msg, Object response) {
                            ToastUtils.showShort(getApplicationContext(),
                                    "修改成功");
                        }
                    }, new SPFailuredListener() {
                        @Override
                        public void onRespone(String msg, int errorCode) {
                            ToastUtils.showShort(getApplicationContext(),
                                    msg);
                        }
                    });
        } else if (txt_meBirth != null) {
            GoPersonRequest.ModifyBirth(value, token,
                    new SPSuccessListener() {
                        @Override
                        public void onRespone(String msg, Object response) {
                            ToastUtils.showShort(getApplicationContext(),
                                    "修改成功");
                        }
                    }, new SPFailuredListener() {
                        @Override
                        public void onRespone(String msg, int errorCode) {
                            ToastUtils.showShort(getApplicationContext(),
                                    msg);
                        }
                    });
        } else if (txt_meLocal != null) {
            /*api/user保存常用地址interface*/
            GoPersonRequest.ModifyNormal_addr(value, token,
                    new SPSuccessListener() {
                        @Override
                        public void onRespone(String msg, Object response) {
                            ToastUtils.showShort(getApplicationContext(),
                                    "修改成功");
                        }
                    }, new SPFailuredListener() {
                        @Override
                        public void onRespone(String msg, int errorCode) {
                            ToastUtils.showShort(getApplicationContext(),
                                    msg);
                        }
                    });
        } else if (txt_meInterest != null) {
            valueEtv.setText(txt_meInterest);
        } else if (txt_meAddress != null) {
            valueEtv.setText(txt_meAddress);
        }

    }


    /**
     * Formats a date as year-month-day with a new formatter on each call; for example, the fifth
     * day of the third month of year 2001 gives 2001-03-05.
     */
    public static String ConverToString(Date date) {
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        return df.format(date);
    }

    @OnClick({R.id.ok_btn, R.id.titlebar_back_btn, R.id.value_txt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ok_btn:
                // Read first for every field; the birth branch below replaces it with the picker
                // text.
                value = valueEtv.getText().toString();

                if (txt_meBirth != null) {

                    value = value_txt.getText().toString();
                    SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
                    long cc = System.currentTimeMillis();
                    try {
                        // A date that parses to a time after now is refused with a toast and
                        // nothing is saved. Today's date parses to local midnight, which is not
                        // after now, so it passes.
                        if (df.parse(value).getTime() > cc) {
                            ToastUtils.show(this, "时间选择不对", Toast.LENGTH_SHORT);
                            return;
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }

                // A rejected value stops here with a toast, before any request starts.
                if (SPStringUtils.isEmpty(value)) {
                    showToast("不能为空");
                    return;
                }
                // Modify only starts the request, and the result is set right after. Its toasts
                // use the application context, so they can still show after this screen closes.
                Modify();
                Intent mIntent = new Intent();
                mIntent.putExtra("value", value);
                // The caller reads back result code 100 and the value extra.
                setResult(100, mIntent);
                finish();
                break;

            case R.id.titlebar_back_btn:
                // Back finishes without calling setResult, so the caller gets the default canceled
                // result.
                finish();
                break;
            case R.id.value_txt:
                Calendar calendar = Calendar.getInstance();
                Calendar startDate = Calendar.getInstance();
                Calendar endDate = Calendar.getInstance();

                startDate.set(1990, 0, 1);
                endDate.set(2030, 11, 31);


                // The picker writes the chosen date into value_txt as yyyy-MM-dd; the ok branch
                // later reads it back from there.
                TimePickerView pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        value_txt.setText(ConverToString(date));
                    }
                })
                        /*年月日时分秒 的显示与否，不设置则默认全部显示*/
                        .setType(new boolean[]{true, true, true, false, false, false})
                        .setContentSize(13)
                        .setSubCalSize(14)
                        .setSubmitColor(Color.RED)//确定按钮文字颜色
                        .setCancelColor(Color.RED)//取消按钮文字颜色
                        .build();
                // The picker opens on the current date, not on the date already shown in
                // value_txt.
                pvTime.setDate(Calendar.getInstance());
                pvTime.show();
                break;
        }
    }
}
