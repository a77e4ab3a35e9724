package com.dorromex.taifushop.me;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.dorromex.taifushop.AppTest;
import com.dorromex.taifushop.R;
import com.dorromex.taifushop.activity.ourseting.*;

import org.junit.Test;

import java.util.List;

import shopserver.ShopServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Job 9, personal data (nothing starts it): labels picked (at most 4), the signature typed in place and saved. */
public class MeDataTest extends AppTest {

    @Test
    public void picksLabelsAndSavesTheSignature() {
        login();
        Activity data = launch(MeDataActivity.class);
        TextView nickname = data.findViewById(R.id.me_nickname);
        waitFor(() -> "泰福会员".equals(nickname.getText().toString()));
        click(data, R.id.ll_label);
        Intent asked = shadowOf(data).getNextStartedActivity();
        Activity labels = launch(LabelActivity.class, asked);
        List<RecyclerView.ViewHolder> tags = InterestsTest.rows(labels.findViewById(R.id.recycler_view), 5);
        for (int i = 0; i < 5; i++) tags.get(i).itemView.findViewById(R.id.m_label).performClick();
        click(labels, R.id.btnRight);
        shadowOf(data).receiveResult(asked, shadowOf(labels).getResultCode(), shadowOf(labels).getResultIntent());
        assertEquals("爱喝茶摄影", ((TextView) data.findViewById(R.id.m_label1)).getText() + "" + ((TextView) data.findViewById(R.id.m_label4)).getText());

        type(data, R.id.me_sign, "喝茶养生");
        click(data, R.id.btnRight);
        waitFor(data::isFinishing);
        JSONObject user = ShopServer.db.find("users", "user_id", 1);
        assertEquals("泰福会员 喝茶养生", user.get("nickname") + " " + user.get("my_sign"));
    }
}
