/*
 * Shows the activity_sun_order layout and sets mVideo to gone when the "tag" extra equals "1", or
 * to visible otherwise. onCreate also reads the "list" extra into bean and binds views with
 * ButterKnife before it sets that visibility. In onClick, only m_finish has an action, which
 * closes the screen.
 */
package com.dorromex.taifushop.activity.ourseting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorromex.taifushop.BaseActivity;
import com.dorromex.taifushop.R;
import com.dorromex.taifushop.model.order.GoodsListBean;
import com.dorromex.taifushop.utils.SysApplication;

public class SunOrderActiviy extends BaseActivity {


    @BindView(R.id.m_finish)
    ImageView mFinish;
    @BindView(R.id.m_image_text)
    LinearLayout mImageText;
    @BindView(R.id.m_video)
    LinearLayout mVideo;
    private Intent    intent;
    private String    tag;
    private GoodsListBean bean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sun_order);
        SysApplication.getInstance().addActivity(this);
        Intent intent1 = getIntent();
        tag = intent1.getStringExtra("tag");
        bean = (GoodsListBean) intent1.getSerializableExtra("list");
        // bind must run after setContentView and before mVideo is used; otherwise the field would
        // still be null at the visibility check.
        ButterKnife.bind(this);
        intent = new Intent();
        // If the "tag" extra is absent, tag is null and tag.equals throws. The catch then calls
        // finish, but onCreate still goes on to initDatas.
        try {
            if (tag.equals("1")) {
                mVideo.setVisibility(View.GONE);
            } else {
                mVideo.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            finish();
        }

        initDatas();
    }

    @Override
    protected void findViews() {

    }

    @Override
    protected void initDatas() {

    }

    @Override
    protected void initLinster() {

    }

    @OnClick({R.id.m_finish, R.id.m_image_text, R.id.m_video})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.m_finish:
                finish();
                break;

        }
    }
}
