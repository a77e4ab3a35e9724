/*
 * Reads the result extra once and picks the title from it before SPBaseActivity builds the title
 * bar. init() then sets the message and wires the retry button, which only a refused application
 * makes visible.
 */
package com.dorromex.taifushop.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.dorromex.taifushop.R;
import com.dorromex.taifushop.activity.common.SPBaseActivity;
import com.dorromex.taifushop.activity.ourseting.JoinMemberActivity;

/**
 * Where a real-name verification or a membership application stands, by the "result" extra:
 * "ing" / "fail" (verification pending / refused), "memeber_ing" / "member_fail" (application
 * pending / refused; a refused one can be sent again with the "realname" and
 * "realidcardnumname" extras).
 */
public class RealNameAuthIngActivity extends SPBaseActivity {

    private String result;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        result = getIntent().getStringExtra("result");
        // Any value starting with "mem" gets the membership title, which covers both the
        // "memeber_ing" and "member_fail" spellings. Null or any other value gets the verification
        // title.
        setCustomerTitle(true, true, result != null && result.startsWith("mem") ? "会员申请" : "实名认证");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_real_name_auth_ing);
        init();
    }

    @Override
    public void initSubViews() {
        TextView tvResult = (TextView) findViewById(R.id.tv_result);
        // A null or unknown result leaves the layout's own text.
        if ("ing".equals(result)) {
            tvResult.setText("实名认证审核中，请耐心等待");
        } else if ("fail".equals(result)) {
            tvResult.setText("实名认证未通过，请重新认证");
        } else if ("memeber_ing".equals(result)) {
            tvResult.setText("会员申请审核中，请耐心等待");
        } else if ("member_fail".equals(result)) {
            tvResult.setText("会员申请未通过，请重新申请");
            findViewById(R.id.btn_again).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initData() {
    }

    @Override
    public void initEvent() {
        // Wired in every case; only the "member_fail" branch above makes the button visible.
        findViewById(R.id.btn_again).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(RealNameAuthIngActivity.this, JoinMemberActivity.class);
                intent.putExtra("realname", getIntent().getStringExtra("realname"));
                // The id number arrives under "realidcardnumname" and goes on under "idcardnum".
                // finish() keeps this status page from showing again on Back.
                intent.putExtra("idcardnum", getIntent().getStringExtra("realidcardnumname"));
                startActivity(intent);
                finish();
            }
        });
    }
}
