/*
 * Sets the title before SPBaseActivity.onCreate, fills the two text views from the extras and
 * loads the avatar into a round image view.
 */
package com.dorromex.taifushop.activity.login;

import android.os.Bundle;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dorromex.taifushop.R;
import com.dorromex.taifushop.activity.common.SPBaseActivity;
import com.dorromex.taifushop.utils.StringUtils;
import com.dorromex.taifushop.view.CircleImageView;

/**
 * Shows the user's verified identity: the "realname", "idcardnum" and "imgavatar" extras.
 */
public class RealNameAuthSuccessActivity extends SPBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setCustomerTitle(true, true, "实名认证");
        super.onCreate(savedInstanceState);
        // The content goes inside the title bar because setCustomerTitle ran first.
        setContentView(R.layout.activity_real_name_auth_success);
        init();
    }

    @Override
    public void initSubViews() {
        ((TextView) findViewById(R.id.tv_realname)).setText(getIntent().getStringExtra("realname"));
        ((TextView) findViewById(R.id.tv_idcardnum)).setText(getIntent().getStringExtra("idcardnum"));
        // The full address comes from StringUtils.fullUrl. The yellow default avatar shows only
        // when loading fails, with no placeholder meanwhile.
        Glide.with(this).load(StringUtils.fullUrl(getIntent().getStringExtra("imgavatar"))).error(R.drawable.avatar_yellow)
                .into((CircleImageView) findViewById(R.id.img_avatar));
    }

    @Override
    public void initData() {
    }

    @Override
    public void initEvent() {
    }
}
