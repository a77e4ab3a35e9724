package com.dorromex.taifushop.activity.ourseting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorromex.taifushop.BaseActivity;
import com.dorromex.taifushop.R;
import com.dorromex.taifushop.SPMainActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * 支付成功: the paid order's success text and "back to the shop". The grid of goods to buy next
 * (m_pay_recyclerview over SuccessfuiPaymentAdapter, filled from the home part's
 * SPHomeRequest.getHomeInterfixGoodsData) joins once PaySuccessAdapter's product screen
 * (the shop part's SPProductDetailActivity_) is in the build.
 */
public class SuccessfulPaymentActivity extends BaseActivity {
    @BindView(R.id.btnLeft)
    ImageView btnLeft;
    @BindView(R.id.btnRight)
    Button btnRight;
    @BindView(R.id.btnEdit)
    Button btnEdit;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.m_qd)
    TextView mQd;
    @BindView(R.id.tv_pay_content)
    TextView tv_Content;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_successful_payment);
        ButterKnife.bind(this);
        findViews();
        initDatas();
    }

    @Override
    protected void findViews() {
        tvTitle.setText("支付成功");
        tv_Content.setText("订单支付成功");
    }

    @Override
    protected void initDatas() {
    }

    @Override
    protected void initLinster() {
    }

    /** The screen's width in pixels, of which a grid tile takes half. */
    public int getWidth() {
        return getResources().getDisplayMetrics().widthPixels;
    }

    public void onViewClicked() {
    }

    public void onViewClicked(View view) {
        if (view.getId() == R.id.m_qd) {
            startActivity(new Intent(this, SPMainActivity.class));
        }
        finish();
    }
}
