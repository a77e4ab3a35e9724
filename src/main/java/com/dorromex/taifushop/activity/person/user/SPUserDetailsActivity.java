/*
 * All edits go into the spUser object and appear on screen straight away. Nickname, sex, work,
 * hobby and phone only reach the server when 保存 is pressed. The avatar is different: after the
 * avatar screen returns, the user is fetched again and only head_pic is copied in. Request codes:
 * 1 nickname, 2 work, 3 hobby, 4 avatar, 5 phone. Text results must come back with result code 100
 * and a "value" extra.
 */
package com.dorromex.taifushop.activity.person.user;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.dorromex.taifushop.R;
import com.dorromex.taifushop.activity.common.SPBaseActivity;
import com.dorromex.taifushop.activity.common.SPTextFieldViewActivity_;
import com.dorromex.taifushop.activity.ourseting.BindingPhoneActivity;
import com.dorromex.taifushop.activity.ourseting.SetTittleimageActivity;
import com.dorromex.taifushop.http.base.SPFailuredListener;
import com.dorromex.taifushop.http.person.GoPersonRequest;
import com.dorromex.taifushop.model.person.SPUser;
import com.dorromex.taifushop.model.person.SPUserInfo;
import com.dorromex.taifushop.utils.PreferencesUtils;
import com.dorromex.taifushop.utils.StringUtils;
import com.dorromex.taifushop.view.CircleImageView;

/**
 * The user's details, from the "spuser" extra the Me tab passes: nickname, work and hobby are edited
 * in SPTextFieldViewActivity, sex is picked from user_sex_name (stored 1-based), the avatar in
 * SetTittleimageActivity, the phone in BindingPhoneActivity; "保存" sends nickname, sex, work and
 * hobby to the server.
 */
public class SPUserDetailsActivity extends SPBaseActivity {

    ImageView imgBack;
    TextView phoneNum;
    TextView nickName;
    TextView sexTxt;
    CircleImageView headImage;
    LinearLayout layout_sex;
    LinearLayout layout_nick;
    LinearLayout layout_avatar;
    LinearLayout llWork;
    TextView tvWork;
    LinearLayout llAiHao;
    LinearLayout llPhone;
    TextView tvHobby;
    TextView tv_Yqm;
    TextView tv_parent;

    /**
     * The working copy of the user that the edits change and that 保存 sends in full.
     */
    private SPUser spUser;
    private String[] sexA;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_details);
        ButterKnife.bind(this);
        init();
    }

    @Override
    public void initSubViews() {
        // The extra must be there, because the following lines read from spUser at once.
        spUser = (SPUser) getIntent().getSerializableExtra("spuser");
        sexA = getResources().getStringArray(R.array.user_sex_name);
        phoneNum.setText(spUser.getMobile());
        nickName.setText(spUser.getNickname());
        // Sex is 1-based: 0 shows nothing, and sex 2 shows sexA[1].
        sexTxt.setText(spUser.getSex() > 0 ? sexA[spUser.getSex() - 1] : "");
        tvWork.setText(spUser.getProfession());
        tvHobby.setText(spUser.getHobby());
        tv_Yqm.setText(spUser.getShare_code());
        showHead();
    }

    @Override
    public void initData() {
    }

    @Override
    public void initEvent() {
    }

    private void showHead() {
        // head_pic goes through StringUtils.fullUrl before loading; if loading fails,
        // avatar_yellow is shown.
        Glide.with(this).load(StringUtils.fullUrl(spUser.getHead_pic())).error(R.drawable.avatar_yellow).into(headImage);
    }

    private void edit(String title, int request) {
        // The whole spUser and a title key go to the editor. The request code, not the title, is
        // what tells onActivityResult which field the value belongs to.
        startActivityForResult(new Intent(this, SPTextFieldViewActivity_.class).putExtra("spuser", spUser).putExtra("title", title), request);
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_nick:
                edit("nickname", 1);
                break;
            case R.id.layout_word:
                edit("work", 2);
                break;
            case R.id.layout_aihao:
                edit("aihao", 3);
                break;
            case R.id.layout_sex:
                // which counts from 0, so it is stored plus one: picking the second item stores 2.
                // The change is held only in spUser until 保存.
                new AlertDialog.Builder(this).setItems(sexA, (dialog, which) -> {
                    spUser.setSex(which + 1);
                    sexTxt.setText(sexA[which]);
                }).show();
                break;
            case R.id.layout_avatar:
                startActivityForResult(new Intent(this, SetTittleimageActivity.class), 4);
                break;
            case R.id.ll_phone:
                startActivityForResult(new Intent(this, BindingPhoneActivity.class), 5);
                break;
            case R.id.btn_save:
                String token = PreferencesUtils.getString(this, "token", "");
                // On success the screen closes; on failure it stays open with the edits kept in
                // spUser.
                GoPersonRequest.UpdateUserInfo(spUser, token, (msg, response) -> {
                    showToast(msg);
                    finish();
                }, new SPFailuredListener() {
                    @Override
                    public void onRespone(String msg, int errorCode) {
                        showToast(msg);
                    }
                });
                break;
            case R.id.img_back:
                finish();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Runs whatever resultCode is, including a cancel. Only head_pic is copied from the
        // fetched user, and a failure is silently ignored.
        if (requestCode == 4) {
            GoPersonRequest.GetUser(PreferencesUtils.getString(this, "token", ""), (msg, response) -> {
                spUser.setHead_pic(((SPUserInfo) response).getUser_info().getHead_pic());
                showHead();
            }, new SPFailuredListener() {
                @Override
                public void onRespone(String msg, int errorCode) {
                }
            });
        }
        // The avatar's code 4 also reaches this line but matches none of the branches below.
        if (resultCode != 100 || data == null) return;
        String value = data.getStringExtra("value");
        if (requestCode == 1) {
            spUser.setNickname(value);
            nickName.setText(value);
        } else if (requestCode == 2) {
            spUser.setProfession(value);
            tvWork.setText(value);
        } else if (requestCode == 3) {
            spUser.setHobby(value);
            tvHobby.setText(value);
        } else if (requestCode == 5) {
            spUser.setMobile(value);
            phoneNum.setText(value);
        }
    }
}
