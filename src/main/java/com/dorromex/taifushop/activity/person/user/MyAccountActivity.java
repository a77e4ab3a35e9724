/*
 * Shows account balances passed in by the launching screen as string extras "usermoney",
 * "totalmoney" and "frozenmoney", and puts them into text views without formatting. The title-bar
 * button opens the bill list, one button opens the withdrawal screen with totalmoney under the key
 * "yue", and another opens the recharge screen. The base-class init hooks are empty; all view
 * setup happens in findViews, called from onCreate.
 */
package com.dorromex.taifushop.activity.person.user;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorromex.taifushop.R;
import com.dorromex.taifushop.activity.common.SPBaseActivity;
import com.dorromex.taifushop.activity.ourseting.AccountDetailActivity;
import com.dorromex.taifushop.activity.ourseting.RechargeMyActivity;
import com.dorromex.taifushop.utils.PreferencesUtils;

public class MyAccountActivity extends SPBaseActivity {

    TextView tvTitle;
    ImageView btnLeft;
    TextView tv_cash;
    TextView tvUserMoney;
    Button btn_out;
    Button btn_recharge;

    Button btnRight;
    private String usermoney;
    private String totalmoney;
    private String frozenmoney;
    TextView tvFrozenMoney;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_account);
        // The extras are read before findViews because findViews writes them straight into the
        // text views. They are never read again, so the figures stay as they were at launch, even
        // after onRestart.
        Intent intent=getIntent();
        usermoney=intent.getStringExtra("usermoney");
        totalmoney=intent.getStringExtra("totalmoney");
        frozenmoney=intent.getStringExtra("frozenmoney");
        getMyInfo();
        findViews();
    }

    /**
     * Left empty; views and listeners are set up in findViews from onCreate instead.
     */
    @Override
    public void initSubViews() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initEvent() {

    }


    private void getMyInfo() {
        String token = PreferencesUtils.getString(this, "token", "-1");
        PreferencesUtils.getString(this, "user_id", "");
        if (token.equals("-1")) {
        }
    }
    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onRestart() {
        super.onRestart();
        getMyInfo();
    }

    private void findViews(){
        tvTitle=(TextView)findViewById(R.id.tvTitle);
        btnLeft=(ImageView)findViewById(R.id.btnLeft);
        btnRight=(Button)findViewById(R.id.btnRight);
        btnRight.setVisibility(View.VISIBLE);
        btnRight.setText("账单");
        tvTitle.setText("余额");
        tv_cash=(TextView)findViewById(R.id.tv_cash);
        // The total is shown as received, with no currency prefix or suffix.
        tv_cash.setText(totalmoney);
        tvUserMoney=(TextView)findViewById(R.id.tv_usermoney);
        // Example: a usermoney of "12.50" is shown as 可用余额：12.50元.
        tvUserMoney.setText("可用余额："+usermoney+"元");
        tvFrozenMoney=(TextView)findViewById(R.id.tv_frozenmoney);
        tvFrozenMoney.setText("茅粉会费："+frozenmoney+"元");
        btnRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(getApplicationContext(), AccountDetailActivity.class);
                startActivity(intent);
            }
        });
        btn_recharge=(Button)findViewById(R.id.btn_recharge);
        btn_out=(Button)findViewById(R.id.btn_out);
        btnLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        btn_out.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(getApplicationContext(),OutActivity.class);
                // The withdrawal screen receives the total balance, not the available balance,
                // under the key "yue".
                intent.putExtra("yue",totalmoney);
                startActivity(intent);
            }
        });


        btn_recharge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No extras are passed; the recharge screen starts with no data from this one.
                Intent intent=new Intent(getApplicationContext(),RechargeMyActivity.class);
                startActivity(intent);
            }
        });
    }
}
