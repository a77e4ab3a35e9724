/*
 * Shows the user's saved accounts in a list where one can be picked or a new one added. onCreate
 * binds the views and calls initDatas, which sets up the adapter and the pull-to-refresh hook.
 * getData fetches the list through SPPersonRequest and pushes it into the adapter. It runs again
 * on each pull, on onRestart and after the adapter deletes an entry. Choosing a row is handled in
 * the adapter, which returns the chosen bean with RESULT_OK and finishes this screen.
 */
package com.dorromex.taifushop.activity.ourseting;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorromex.taifushop.R;
import com.dorromex.taifushop.activity.common.SPBaseActivity;
import com.dorromex.taifushop.activity.login.LoginActivity;
import com.dorromex.taifushop.http.base.SPFailuredListener;
import com.dorromex.taifushop.http.base.SPSuccessListener;
import com.dorromex.taifushop.http.person.SPPersonRequest;
import com.dorromex.taifushop.model.RechargeBean;
import com.dorromex.taifushop.utils.PreferencesUtils;
import com.dorromex.taifushop.utils.SysApplication;

import java.util.ArrayList;
import java.util.List;

public class AccountListActivity extends SPBaseActivity {


    @BindView(R.id.btnLeft)
    ImageView btnLeft;
    @BindView(R.id.btnEdit)
    Button btnEdit;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.m_listview)
    ListView mListview;
    @BindView(R.id.btnRight)
    Button btnRight;
    private AccountListAdapter adapter;
    @BindView(R.id.redresh)
    SwipeRefreshLayout redresh;
    /**
     * Last list handed to the adapter; setData keeps this same reference rather than a copy.
     */
    private List<RechargeBean> rechargeBeen;

    @Override
    public void initSubViews() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_list);
        SysApplication.getInstance().addActivity(this);
        // Binding must happen before initDatas, which reads tvTitle, btnRight, mListview and
        // redresh.
        ButterKnife.bind(this);
        initDatas();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initEvent() {

    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Reloads when the screen comes back from the stopped state, such as after
        // AddAccountActivity finishes, so a newly added account shows up.
        getData();
    }

    protected void initDatas() {
        tvTitle.setText("选择账户");
        btnRight.setVisibility(View.VISIBLE);
        btnRight.setText("增加账户");
        // The adapter must exist before getData runs, because its success callback calls
        // adapter.setData.
        adapter = new AccountListAdapter(this);
        mListview.setAdapter(adapter);
        getData();
        // A pull reuses getData; both of its callbacks turn the spinner off again.
        redresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getData();
            }
        });

    }

    public void getData() {
        //账户列表
        SPPersonRequest.getAccountList(AccountListActivity.this, new SPSuccessListener() {
            @Override
            public void onRespone(String content, Object response) {
                // The spinner is stopped whatever the response, or a pull would leave it spinning.
                redresh.setRefreshing(false);
                // A "-1" response is treated as no accounts: the adapter gets a new empty list, so
                // stale rows are cleared.
                if (response.equals("-1")) {
                    rechargeBeen = new ArrayList<>();
                    adapter.setData(rechargeBeen);
                } else {
                    // Any other response is expected to be the parsed list of RechargeBean.
                    rechargeBeen = (List<RechargeBean>) response;
                   adapter.setData(rechargeBeen);
                }

            }
        }, new SPFailuredListener() {
            @Override
            public void onRespone(String errorContent, int errorCode) {
                redresh.setRefreshing(false);
                // Either the token message text or errorCode -2 counts as an expired session: the
                // stored token is blanked and LoginActivity is opened, and the toast below still
                // shows the error.
                if (errorContent.equals(getString(R.string.token)) || errorCode == -2) {
                    Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
                    PreferencesUtils.putString(getApplicationContext(), "token", "");
                    startActivity(intent);
                }
                Toast.makeText(AccountListActivity.this, errorContent, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * btnLeft closes the screen; btnRight opens AddAccountActivity, and returning from it runs
     * onRestart and a reload.
     */
    @OnClick({R.id.btnLeft, R.id.btnRight})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnLeft:
                finish();
                break;
            case R.id.btnRight:
                Intent intent = new Intent(this, AddAccountActivity.class);
                startActivity(intent);
                break;
        }
    }
}
