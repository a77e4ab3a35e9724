/*
 * Screen with title and experience text fields, an address text, a save text and a release area.
 * ButterKnife.bind in onCreate fills the fields through ReleaseImageActivity_ViewBinding. Clicks
 * on all four clickable views are routed into onClick. The layout must be set before binding,
 * because binding looks up each view by id and fails if any is missing.
 */
package com.dorromex.taifushop.activity.ourseting;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorromex.taifushop.BaseActivity;
import com.dorromex.taifushop.R;
import com.dorromex.taifushop.utils.SysApplication;

//发布帖子页
public class ReleaseImageActivity extends BaseActivity {

    @BindView(R.id.btnLeft)
    ImageView btnLeft;
    @BindView(R.id.btnRight)
    Button btnRight;
    @BindView(R.id.btnEdit)
    Button btnEdit;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.m_title)
    EditText mTitle;
    @BindView(R.id.m_experience)
    EditText mExperience;
    @BindView(R.id.m_add_addres)
    TextView mAddAddres;
    @BindView(R.id.m_preservation)
    TextView mPreservation;
    @BindView(R.id.m_release)
    RelativeLayout mRelease;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_release);
        SysApplication.getInstance().addActivity(this);
        // Must come after setContentView: binding searches the inflated layout, and every bound
        // field here is required.
        ButterKnife.bind(this);
        // Runs last so that all fields are already bound when it runs.
        initDatas();
    }

    @Override
    protected void initLinster() {

    }

    @OnClick({R.id.btnLeft, R.id.m_preservation, R.id.m_add_addres, R.id.m_release})
    public void onClick(View view) {
        // Dispatches on the id of the clicked view. Only the btnLeft case acts, finishing this
        // screen so the user returns to the previous one.
        switch (view.getId()) {
            case R.id.btnLeft:
                finish();
                break;
            case R.id.m_add_addres:
                break;
            case R.id.m_preservation:
                break;
            case R.id.m_release:
                break;
        }
    }

    @Override
    protected void findViews() {

    }

    @Override
    protected void initDatas() {

    }
}
