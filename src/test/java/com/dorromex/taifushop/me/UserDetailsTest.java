package com.dorromex.taifushop.me;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.dorromex.taifushop.AppTest;
import com.dorromex.taifushop.R;
import com.dorromex.taifushop.activity.common.SPTextFieldViewActivity_;
import com.dorromex.taifushop.activity.person.user.SPUserDetailsActivity;
import com.dorromex.taifushop.model.person.SPUser;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import shopserver.ShopServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Job 1, the user details (started with the "spuser" the Me tab passes): a new nickname and sex, saved. */
public class UserDetailsTest extends AppTest {

    @Test
    public void editsNicknameAndSexAndSaves() {
        login();
        JSONObject user = ShopServer.db.find("users", "user_id", 1);
        Activity details = launch(SPUserDetailsActivity.class, new Intent().putExtra("spuser", user.toJavaObject(SPUser.class)));
        assertEquals("泰福会员 男", ((TextView) details.findViewById(R.id.nickname_txtv)).getText() + " " + ((TextView) details.findViewById(R.id.sex_txtv)).getText());
        click(details, R.id.layout_nick);
        Intent asked = shadowOf(details).getNextStartedActivity();
        Activity field = launch(SPTextFieldViewActivity_.class, asked);
        type(field, R.id.value_edtv, "茶人老王");
        click(field, R.id.ok_btn);
        shadowOf(details).receiveResult(asked, shadowOf(field).getResultCode(), shadowOf(field).getResultIntent());
        click(details, R.id.layout_sex);
        AlertDialog sex = ShadowAlertDialog.getLatestAlertDialog();
        sex.getListView().performItemClick(null, 1, 1);
        click(details, R.id.btn_save);
        waitFor(details::isFinishing);
        assertEquals("茶人老王 2", user.get("nickname") + " " + user.get("sex"));
    }
}
