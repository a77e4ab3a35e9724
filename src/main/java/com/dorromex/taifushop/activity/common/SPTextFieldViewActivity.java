/*
 * Edits one text value, such as a nickname, job or hobby, and hands it back to the calling screen.
 * initData uses the "title" extra to choose the heading and fill the field from the SPUser passed
 * as "spuser". On confirm, empty input only shows a toast; otherwise the text is returned in the
 * "value" extra with result code 100 and the page closes.
 */
package com.dorromex.taifushop.activity.common;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorromex.taifushop.R;
import com.dorromex.taifushop.model.person.SPUser;
import com.dorromex.taifushop.utils.SysApplication;
import com.soubao.tpshop.utils.SPStringUtils;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

/**
 * 修改文本信息activity
 */
@EActivity(R.layout.text_field)
public class SPTextFieldViewActivity extends SPBaseActivity {
    // back键
    @ViewById(R.id.titlebar_back_btn)
    ImageView imgBack;
    // value 值
    @ViewById(R.id.value_edtv)
    EditText valueEtv;
    // 确认
    @ViewById(R.id.validate_txtv)
    TextView validateTxtv;
    // 头 title
    @ViewById(R.id.titlebar_title_txtv)
    TextView tvTtitle;
    // 定义全局spuser
    private SPUser spUser;
    // 头标题
    private String title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SysApplication.getInstance().addActivity(this);
    }

    @AfterViews
    @Override
    public void init() {
        super.init();
    }

    // 初始化控件
    @Override
    public void initSubViews() {
        imgBack.setVisibility(View.VISIBLE);
    }

    // 初始化 值信息
    @Override
    public void initData() {
        // For the three known titles, spUser must be present, since its getters are called without
        // a null check.
        spUser = (SPUser) getIntent().getSerializableExtra("spuser");
        title = getIntent().getStringExtra("title");
        // A missing or unknown title shows the plain heading and leaves the field empty.
        if (title == null)
            tvTtitle.setText("修改");
        else if (title.equals("nickname")) {// 修改昵称
            tvTtitle.setText("修改昵称");
            valueEtv.setText(spUser.getNickname());
        } else if (title.equals("work")) {// 修改职业
            tvTtitle.setText("修改职业");
            valueEtv.setText(spUser.getProfession());
        } else if (title.equals("aihao")) {// 修改爱好
            tvTtitle.setText("修改爱好");
            valueEtv.setText(spUser.getHobby());
        } else {
            tvTtitle.setText("修改");
        }
    }

    // 事件监听
    @Override
    public void initEvent() {
    }

    @Click({R.id.ok_btn, R.id.titlebar_back_btn})
    public void onButtonClick(View v) {
        if (v.getId() == R.id.ok_btn) {// 确定
            String value = valueEtv.getText().toString();
            // Blocks an empty value and keeps the page open for another try.
            if (SPStringUtils.isEmpty(value)) {
                showToast("不能为空");
            } else {
                result();
            }
        } else if (v.getId() == R.id.titlebar_back_btn)
            finish();
    }

    // 返回 值
    private void result() {
        Intent intent = new Intent();
        intent.putExtra("value", valueEtv.getText().toString());
        // Callers must check for code 100; closing with Back returns no data.
        setResult(100, intent);
        finish();
    }
}
