/*
 * Pays for one order from the account balance after the user enters a payment password. The order
 * serial number ("orderSn") and order id ("order_id") come from the intent. The password entry
 * view is added into relContent, and confirming it calls balancePay. Two counters make sure only
 * one payment request is in flight at a time and the success screen opens at most once. A failure
 * resets the in-flight counter, and a token error also clears the saved token and opens login.
 */
package com.dorromex.taifushop.activity.ourseting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorromex.taifushop.R;
import com.dorromex.taifushop.activity.common.SPBaseActivity;
import com.dorromex.taifushop.activity.common.SPPayListActivity;
import com.dorromex.taifushop.activity.login.LoginActivity;
import com.dorromex.taifushop.http.base.SPFailuredListener;
import com.dorromex.taifushop.http.base.SPSuccessListener;
import com.dorromex.taifushop.http.shop.SPShopRequest;
import com.dorromex.taifushop.utils.PreferencesUtils;
import com.dorromex.taifushop.utils.SysApplication;
import com.dorromex.taifushop.view.paydialog.PayPasswordView;

/**
 * 购买商品订单支付
 */
public class PayCommodity extends SPBaseActivity {
    private String orderId;
    private String orderMyId;
    @BindView(R.id.rel_content)
    RelativeLayout relContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_commodity);
        SysApplication.getInstance().addActivity(this);
        // Binding must come before initSubViews, which adds the password view into the bound
        // relContent.
        ButterKnife.bind(this);
        setDialog();
        // orderId holds the serial number sent to the payment request. orderMyId is only passed on
        // to the success screen.
        orderId=getIntent().getStringExtra("orderSn");
        orderMyId=getIntent().getStringExtra("order_id");
        initSubViews();
        initDatas();
    }

    @Override
    public void initSubViews() {
        relContent.addView(getDecorViewDialog());
    }

    @Override
    public void initData() {

    }

    @Override
    public void initEvent() {

    }
    /**
     * payAttempts is 1 while a request is in flight, and paySucceeded becomes 1 after the first
     * success is handled.
     */
    int payAttempts=0;
    int paySucceeded=0;
    protected void initDatas() {

    }

    protected View getDecorViewDialog() {
        PayPasswordView payPasswordView = PayPasswordView.getInstance("", PayCommodity.this, new PayPasswordView.OnPayListener() {
            @Override
            public void onSurePay(String password) {
                // 验证支付密码
                if (payAttempts==0){
                    payAttempts++;
                    balancePay(password);
                }


            }

            @Override
            public void onCancelPay() {
                finish();
            }
        });
        return payPasswordView.getView();
    }

    private void balancePay(String password) {
        progressDialog.show();
        SPShopRequest.balancePayData(PayCommodity.this, password,orderId,
                new SPSuccessListener() {
                    @Override
                    public void onRespone(String msg, Object response) {
                        progressDialog.dismiss();
                        // Handles success only once, so a repeated success callback cannot open
                        // the success screen twice.
                        if (paySucceeded==0){
                            paySucceeded++;
                            Intent intent = new Intent(PayCommodity.this, SuccessfulPaymentActivity.class);
                           intent.putExtra("order_id",orderMyId);
                            startActivity(intent);
                            finish();
                            // Also closes the pay list screen, so Back does not return to an order
                            // that is already paid.
                            SPPayListActivity.mPayListActivity.finish();//关闭前一个订单支付页面
                        }

                    }
                }, new SPFailuredListener() {
                    @Override
                    public void onRespone(String msg, int errorCode) {
                        progressDialog.dismiss();
                        // Allows a new password attempt after this failure.
                        payAttempts=0;

                        Toast.makeText(PayCommodity.this, msg, Toast.LENGTH_SHORT).show();
                        // Either the token-expired message from resources or error code -2 forces
                        // a new login. The stored token is blanked before the login screen opens.
                        if (msg.equals(getString(R.string.token))||errorCode==-2) {
                            Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
                            PreferencesUtils.putString(getApplicationContext(), "token", "");
                            startActivity(intent);
                        }
                    }
                });
    }
}
