/*
 * Collects feedback text and sends it. A TextWatcher updates the count label after each edit. On
 * submit, the text is trimmed, empty input is refused with a toast, and GoPersonRequest.Feedback
 * is called with the saved token, the text and optionname. The progress dialog from SPBaseActivity
 * is shown before the request and dismissed in both callbacks. Success closes the screen; failure
 * keeps it open.
 */
package com.dorromex.taifushop.activity.ourseting;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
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
import com.dorromex.taifushop.utils.PreferencesUtils;
import com.dorromex.taifushop.utils.SysApplication;

/**
 * 意见反馈: the feedback text, counted as it is typed, sent with the category picked in
 * OpinionActivity (extra optionname; none from the settings screen).
 */
public class FeedBackActivity extends SPBaseActivity {

    @BindView(R.id.btnLeft)
    ImageView btnLeft;
    @BindView(R.id.btnRight)
    Button btnRight;
    @BindView(R.id.btnEdit)
    Button btnEdit;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.edit_content)
    EditText editContent;
    @BindView(R.id.submit_option_txt)
    TextView submitOptionTxt;
    @BindView(R.id.m_num)
    TextView mNum;

    /**
     * Category from the launch intent. It is null when the extra is missing and is passed to the
     * request unchanged.
     */
    private String optionname;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feed_back);
        SysApplication.getInstance().addActivity(this);
        ButterKnife.bind(this);
        optionname = getIntent().getStringExtra("optionname");
        tvTitle.setText("意见反馈");
        // Starting count before any typing; the watcher below replaces it.
        mNum.setText("0/200");
        editContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Counts the untrimmed characters, so "ab " shows 3/200.
                mNum.setText(s.length() + "/200");
            }
        });
    }

    /**
     * Left empty because onCreate does all the setup itself.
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

    @OnClick({R.id.btnLeft, R.id.submit_option_txt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnLeft:
                finish();
                break;
            case R.id.submit_option_txt:
                // Trimmed, so text made only of spaces counts as empty and is never sent.
                String content = editContent.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    Toast.makeText(this, "请输入反馈内容", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Shown before sending; each callback below dismisses it.
                progressDialog.show();
                GoPersonRequest.Feedback(PreferencesUtils.getString(this, "token"), content, optionname, new SPSuccessListener() {
                    @Override
                    public void onRespone(String msg, Object response) {
                        progressDialog.dismiss();
                        // The server's message is shown, then the screen closes.
                        Toast.makeText(FeedBackActivity.this, msg, Toast.LENGTH_SHORT).show();
                        finish();
                    }
                }, new SPFailuredListener() {
                    @Override
                    public void onRespone(String msg, int errorCode) {
                        progressDialog.dismiss();
                        // The screen stays open with the text kept, so the user can tap submit
                        // again.
                        Toast.makeText(FeedBackActivity.this, msg, Toast.LENGTH_SHORT).show();
                    }
                });
                break;
        }
    }
}
