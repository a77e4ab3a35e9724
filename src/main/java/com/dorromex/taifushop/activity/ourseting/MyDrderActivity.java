/*
 * Shows an order screen with four tab labels (mAll, mUnpay, mReceipt, mShaidan), each paired with
 * an indicator view beneath it, plus a back button that closes the screen. Tapping a label
 * recolours all four labels and shows only that label's indicator, so after any tab click exactly
 * one tab looks selected. onCreate registers the activity with SysApplication, binds the views
 * through ButterKnife, and then runs initDatas and initLinster.
 */
package com.dorromex.taifushop.activity.ourseting;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorromex.taifushop.BaseActivity;
import com.dorromex.taifushop.R;
import com.dorromex.taifushop.utils.SysApplication;

public class MyDrderActivity extends BaseActivity {


    @BindView(R.id.btnLeft)
    ImageView btnLeft;
    @BindView(R.id.btnRight)
    Button btnRight;
    @BindView(R.id.btnEdit)
    Button btnEdit;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    /**
     * Each m* label is paired with one v* indicator (mAll/vAll, mUnpay/vUnpay, mReceipt/vReceipt,
     * mShaidan/vShandan), and onClick keeps each pair in step.
     */
    @BindView(R.id.m_all)
    TextView mAll;
    @BindView(R.id.v_all)
    View vAll;
    @BindView(R.id.m_unpay)
    TextView mUnpay;
    @BindView(R.id.v_unpay)
    View vUnpay;
    @BindView(R.id.m_receipt)
    TextView mReceipt;
    @BindView(R.id.v_receipt)
    View vReceipt;
    @BindView(R.id.m_shaidan)
    TextView mShaidan;
    @BindView(R.id.v_shandan)
    View vShandan;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order);
        SysApplication.getInstance().addActivity(this);
        // Binding must come before initDatas and initLinster, because every @BindView field is
        // still null until this call.
        ButterKnife.bind(this);
        initDatas();
        initLinster();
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

    /**
     * Each tab case sets all four colours and all four visibilities, not only the two that change,
     * so the result never depends on which tab was selected before. For example, tapping m_unpay
     * while m_all is selected turns mUnpay to #ef0049, turns the other three to #333333, shows
     * vUnpay and hides vAll, vReceipt and vShandan.
     */
    @OnClick({R.id.btnLeft, R.id.m_all, R.id.m_unpay, R.id.m_receipt, R.id.m_shaidan})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnLeft:
                finish();
                break;
            case R.id.m_all:
                // #ef0049 marks the chosen label and #333333 marks the rest. INVISIBLE, unlike
                // GONE, keeps each hidden indicator's space in the layout, so the tab row does not
                // shift when the selection moves.
                mAll.setTextColor(Color.parseColor("#ef0049"));
                mReceipt.setTextColor(Color.parseColor("#333333"));
                mUnpay.setTextColor(Color.parseColor("#333333"));
                mShaidan.setTextColor(Color.parseColor("#333333"));
                vAll.setVisibility(View.VISIBLE);
                vReceipt.setVisibility(View.INVISIBLE);
                vShandan.setVisibility(View.INVISIBLE);
                vUnpay.setVisibility(View.INVISIBLE);
                break;
            case R.id.m_unpay:
                mUnpay.setTextColor(Color.parseColor("#ef0049"));
                mReceipt.setTextColor(Color.parseColor("#333333"));
                mAll.setTextColor(Color.parseColor("#333333"));
                mShaidan.setTextColor(Color.parseColor("#333333"));
                vAll.setVisibility(View.INVISIBLE);
                vReceipt.setVisibility(View.INVISIBLE);
                vShandan.setVisibility(View.INVISIBLE);
                vUnpay.setVisibility(View.VISIBLE);
                break;
            case R.id.m_receipt:
                mReceipt.setTextColor(Color.parseColor("#ef0049"));
                mUnpay.setTextColor(Color.parseColor("#333333"));
                mAll.setTextColor(Color.parseColor("#333333"));
                mShaidan.setTextColor(Color.parseColor("#333333"));
                vAll.setVisibility(View.INVISIBLE);
                vReceipt.setVisibility(View.VISIBLE);
                vShandan.setVisibility(View.INVISIBLE);
                vUnpay.setVisibility(View.INVISIBLE);
                break;
            case R.id.m_shaidan:
                mShaidan.setTextColor(Color.parseColor("#ef0049"));
                mUnpay.setTextColor(Color.parseColor("#333333"));
                mAll.setTextColor(Color.parseColor("#333333"));
                mReceipt.setTextColor(Color.parseColor("#333333"));
                vAll.setVisibility(View.INVISIBLE);
                vReceipt.setVisibility(View.INVISIBLE);
                vShandan.setVisibility(View.VISIBLE);
                vUnpay.setVisibility(View.INVISIBLE);
                break;
        }
    }
}
