/*
 * Shows a fixed payment-success message and loads goods from the server into a vertical list. The
 * request runs once, from onCreate: on success the list is handed to the adapter, and on failure
 * the server message is shown. onViewClicked(View) opens the main screen for m_qd or otherwise
 * just closes.
 */
package com.dorromex.taifushop.activity.ourseting;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorromex.taifushop.BaseActivity;
import com.dorromex.taifushop.R;
import com.dorromex.taifushop.SPMainActivity;
import com.dorromex.taifushop.adapter.SuccessfuiPaymentAdapter;
import com.dorromex.taifushop.http.base.SPFailuredListener;
import com.dorromex.taifushop.http.base.SPSuccessListener;
import com.dorromex.taifushop.http.home.SPHomeRequest;
import com.dorromex.taifushop.model.HomeDeatilInterfixBean;
import com.dorromex.taifushop.utils.ToastUtils;

import java.util.List;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * 支付成功: the paid order's success text, "back to the shop", and a grid of goods to buy next
 * (m_pay_recyclerview over SuccessfuiPaymentAdapter, from the home part's
 * SPHomeRequest.getHomeInterfixGoodsData).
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
        // findViews and initDatas are called here directly; initLinster is empty and is not
        // called.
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
        // The list is looked up by id rather than bound with the other views.
        RecyclerView list = (RecyclerView) findViewById(R.id.m_pay_recyclerview);
        // A LinearLayoutManager with its default orientation lays the goods out vertically.
        list.setLayoutManager(new LinearLayoutManager(this));
        final SuccessfuiPaymentAdapter adapter = new SuccessfuiPaymentAdapter(this);
        list.setAdapter(adapter);
        // Requests page 1; the first and third arguments are passed as they stand.
        SPHomeRequest.getHomeInterfixGoodsData(1, this, "0", new SPSuccessListener() {
            @Override
            public void onRespone(String msg, Object response) {
                // The response is cast to a list of HomeDeatilInterfixBean and handed to the
                // adapter as it is.
                adapter.setData((List<HomeDeatilInterfixBean>) response);
            }
        }, new SPFailuredListener(this) {
            @Override
            public void onRespone(String msg, int errorCode) {
                ToastUtils.showShort(SuccessfulPaymentActivity.this, msg);
            }
        });
    }

    @Override
    protected void initLinster() {
    }

    /** The screen's width in pixels, of which a grid tile takes half. */
    public int getWidth() {
        return getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * Takes no view and does nothing.
     */
    public void onViewClicked() {
    }

    public void onViewClicked(View view) {
        // m_qd opens SPMainActivity; any other view only closes the screen.
        if (view.getId() == R.id.m_qd) {
            startActivity(new Intent(this, SPMainActivity.class));
        }
        // Runs in both cases, so this screen always leaves the back stack.
        finish();
    }
}
