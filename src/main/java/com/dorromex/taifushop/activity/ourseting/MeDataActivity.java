/*
 * Loads the user's profile from the server into editable views, lets the user change it on screen,
 * and sends the whole SPUser back on save. initData fills spUser, which both the save button and
 * the sex picker depend on, so neither does anything until a load has succeeded. The nickname and
 * signature are copied from their text fields at save time, and the sex is written by the picker.
 * The birthday and the labels come back from other screens through onActivityResult. The token for
 * both requests is read from preferences on each call.
 */
package com.dorromex.taifushop.activity.ourseting;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.dorromex.taifushop.R;
import com.dorromex.taifushop.activity.common.GoTextFieldViewActivity;
import com.dorromex.taifushop.activity.common.SPBaseActivity;
import com.dorromex.taifushop.http.base.SPFailuredListener;
import com.dorromex.taifushop.http.person.GoPersonRequest;
import com.dorromex.taifushop.model.LabelBean;
import com.dorromex.taifushop.model.person.SPUser;
import com.dorromex.taifushop.model.person.SPUserInfo;
import com.dorromex.taifushop.utils.PreferencesUtils;
import com.dorromex.taifushop.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Personal data: the user from the server, nickname and signature typed in place and saved with
 * "保存", sex picked from user_sex_name, birthday in GoTextFieldViewActivity, the avatar in
 * SetTittleimageActivity, up to four labels picked in LabelActivity; the interests are the saved
 * "xhanzhong" names.
 */
public class MeDataActivity extends SPBaseActivity {

    ImageView btnLeft;
    Button btnRight;
    Button btnEdit;
    TextView tvTitle;
    ImageView headMimgv;
    LinearLayout llHeadMimgv;
    EditText meNickname;
    LinearLayout llNickname;
    TextView meSex;
    LinearLayout llSex;
    TextView meBirth;
    LinearLayout llBirthday;
    TextView meInterest;
    LinearLayout llTaste;
    TextView meLocal;
    LinearLayout llAddres;
    TextView meAddress;
    LinearLayout llAddress;
    EditText meSign;
    LinearLayout llUnderwrite;
    LinearLayout llLabel;
    TextView mLabel1;
    TextView mLabel2;
    TextView mLabel3;
    TextView mLabel4;

    /**
     * The user last fetched by initData, and the object the save button sends back; null until the
     * first successful load.
     */
    private SPUser spUser;
    /**
     * Sex names from user_sex_name: index i stands for sex code i + 1, and code 0 has no entry.
     */
    private String[] sexA;
    /**
     * Comma-joined ids of the checked labels, passed to LabelActivity; "-1" means none, both at
     * start and after a result with no label checked.
     */
    private String labelIds = "-1";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_me_data);
        ButterKnife.bind(this);
        init();
    }

    @Override
    public void initSubViews() {
        tvTitle.setText("个人资料");
        btnRight.setText("保存");
        sexA = getResources().getStringArray(R.array.user_sex_name);
        // Interests do not come from SPUser but from the "xhanzhong" preference, which is empty if
        // it was never saved.
        meInterest.setText(PreferencesUtils.getString(this, "xhanzhong", ""));
    }

    @Override
    public void initData() {
        // Fetches the user with the stored token; on success the response is an SPUserInfo whose
        // user_info becomes spUser, and the views are filled from it.
        GoPersonRequest.GetUser(token(), (msg, response) -> {
            spUser = ((SPUserInfo) response).getUser_info();
            // Glide loads the avatar from the full URL built by StringUtils.fullUrl and shows
            // avatar_yellow if the load fails.
            Glide.with(this).load(StringUtils.fullUrl(spUser.getHead_pic())).error(R.drawable.avatar_yellow).into(headMimgv);
            meNickname.setText(spUser.getNickname());
            // Sex is stored 1-based: code 2 shows sexA[1], and 0 or less leaves the field empty.
            meSex.setText(spUser.getSex() > 0 ? sexA[spUser.getSex() - 1] : "");
            meSign.setText(spUser.getMy_sign());
        }, new SPFailuredListener() {
            @Override
            public void onRespone(String msg, int errorCode) {
                // On failure only the server message is shown, and spUser stays as it was (null on
                // the first load).
                showToast(msg);
            }
        });
    }

    @Override
    public void initEvent() {
        btnRight.setOnClickListener(view -> {
            // There is nothing to save until initData has loaded the user.
            if (spUser == null) return;
            // Edits live only in the text fields until this point; trimmed text overwrites the
            // loaded values, so spaces typed around a nickname are dropped.
            spUser.setNickname(meNickname.getText().toString().trim());
            spUser.setMy_sign(meSign.getText().toString().trim());
            GoPersonRequest.UpdateUserInfo(spUser, token(), (msg, response) -> {
                showToast(msg);
                // The screen closes only after the server accepts the update; on failure it stays
                // open with the edits kept.
                finish();
            }, new SPFailuredListener() {
                @Override
                public void onRespone(String msg, int errorCode) {
                    showToast(msg);
                }
            });
        });
    }

    private String token() {
        return PreferencesUtils.getString(this, "token", "");
    }

    /**
     * Routes clicks by view id; request codes 1, 2 and 3 here must match the branches in
     * onActivityResult.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnLeft:
                finish();
                break;
            case R.id.head_mimgv:
            case R.id.ll_head_mimgv:
                // Request code 1: the avatar is set on another screen, and on return the whole
                // user is fetched again.
                startActivityForResult(new Intent(this, SetTittleimageActivity.class), 1);
                break;
            case R.id.me_sex:
                // The picker writes into spUser, so it is offered only after the load.
                if (spUser == null) return;
                new AlertDialog.Builder(this).setItems(sexA, (dialog, which) -> {
                    // which is the 0-based row, and +1 turns it into the stored code; for example,
                    // the second row becomes 2.
                    spUser.setSex(which + 1);
                    meSex.setText(sexA[which]);
                }).show();
                break;
            case R.id.ll_birthday:
                // The current birthday text goes along as "meBirth" so the editor can start from
                // it.
                startActivityForResult(new Intent(this, GoTextFieldViewActivity.class).putExtra("meBirth", meBirth.getText().toString()), 2);
                break;
            case R.id.ll_label:
                // Passing labelIds lets LabelActivity see which labels are already chosen.
                startActivityForResult(new Intent(this, LabelActivity.class).putExtra("label", labelIds), 3);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // This runs before the data check, so the user is fetched again even when the avatar
        // screen returns no intent.
        if (requestCode == 1) initData();
        if (data == null) return;
        // The birthday editor answers with result code 100 and the new text under "value".
        if (requestCode == 2 && resultCode == 100) meBirth.setText(data.getStringExtra("value"));
        if (requestCode == 3 && resultCode == RESULT_OK && data.getSerializableExtra("data") != null) {
            List<String> ids = new ArrayList<>();
            TextView[] shown = {mLabel1, mLabel2, mLabel3, mLabel4};
            // All four slots are cleared first, so a label unchecked since the last pick
            // disappears.
            for (TextView label : shown) label.setText("");
            for (Object o : (List<?>) data.getSerializableExtra("data")) {
                LabelBean label = (LabelBean) o;
                if (!label.getChecked()) continue;
                // The nth checked label fills the nth slot, because ids.size() counts the labels
                // already placed; for example, checked ids 5 and 12 fill mLabel1 and mLabel2.
                shown[ids.size()].setText(label.getName());
                ids.add(label.getId());
            }
            // For that example labelIds becomes "5,12"; with no label checked it goes back to
            // "-1".
            labelIds = ids.isEmpty() ? "-1" : TextUtils.join(",", ids);
        }
    }
}
