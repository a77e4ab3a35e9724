/*
 * Lets the user pick interests from a three-column grid and saves the picks to the server.
 * onCreate reads the stored xingqu flag and calls findViews, which sets up the grid and adapter
 * and loads the interest list with the stored token. The confirm button joins the adapter's
 * checked ids into one comma-separated string and sends it. On success a first-time user, whose
 * xingqu is "-1", is marked and sent to the main screen; otherwise the ids go back to the caller
 * with result code 100. A failure matching the token message or code -2 clears the stored token
 * and opens login.
 */
package com.dorromex.taifushop.activity.ourseting;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorromex.taifushop.BaseActivity;
import com.dorromex.taifushop.R;
import com.dorromex.taifushop.SPMainActivity;
import com.dorromex.taifushop.activity.login.LoginActivity;
import com.dorromex.taifushop.adapter.TasteAdapter;
import com.dorromex.taifushop.http.base.SPFailuredListener;
import com.dorromex.taifushop.http.base.SPSuccessListener;
import com.dorromex.taifushop.http.person.GoPersonRequest;
import com.dorromex.taifushop.model.person.GoInterest;
import com.dorromex.taifushop.utils.PreferencesUtils;
import com.dorromex.taifushop.utils.SysApplication;
import com.dorromex.taifushop.utils.ToastUtils;

import java.util.List;

/**
 * 我的-兴趣编辑
 */
public class TasteActivity extends BaseActivity {

    @BindView(R.id.btnLeft)
    ImageView btnLeft;
    @BindView(R.id.btnRight)
    Button btnRight;
    @BindView(R.id.btnEdit)
    Button btnEdit;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.pullLoadMoreRecyclerView)
    RecyclerView mPullLoadMoreRecyclerView;
    @BindView(R.id.m_button)
    Button mButton;
    /**
     * Value of xingqu when the screen opened; "-1" means not yet set and decides where a
     * successful save leads.
     */
    private String xq;
    String Token;
    /**
     * Comma-separated selected ids built by myCommit, sent by modifyInterest and returned as the
     * value extra on success.
     */
    String Interest_id = "";
    String Interest_name = "";

    private List<GoInterest> dataList;
    private TasteAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_taste);
        SysApplication.getInstance().addActivity(this);
        ButterKnife.bind(this);
        xq = PreferencesUtils.getString(this, "xingqu", "-1");
        findViews();
    }

    @Override
    protected void findViews() {
        tvTitle.setText("兴趣编辑");
        // Three columns per row.
        mPullLoadMoreRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        adapter = new TasteAdapter(this);
        mPullLoadMoreRecyclerView.setAdapter(adapter);
        getInterest();

    }


    @Override
    protected void initDatas() {
        initLinster();
    }

    @Override
    protected void initLinster() {

    }

    /**
     * 获取兴趣
     */
    private void getInterest() {
        // progressDialog is inherited from BaseActivity; both callbacks dismiss it.
        progressDialog.show();
        Token = PreferencesUtils.getString(getApplicationContext(), "token", "");

        GoPersonRequest.GetInterest(Token, new SPSuccessListener() {
            @Override
            public void onRespone(String msg, Object response) {
                progressDialog.dismiss();
                // The response is cast unchecked to a list of GoInterest, kept in the field and
                // then handed to the adapter.
                List<GoInterest> dataList = (List<GoInterest>) response;
                TasteActivity.this.dataList = dataList;
                adapter.setData(TasteActivity.this.dataList);
            }
        }, new SPFailuredListener() {
            @Override
            public void onRespone(String msg, int errorCode) {
                progressDialog.dismiss();
                ToastUtils.showShort(getApplicationContext(), msg);
            }
        });
    }

    @OnClick({R.id.btnLeft, R.id.m_button})

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnLeft:
                finish();
                break;
            case R.id.m_button:
                myCommit();
                break;
        }
    }


    /**
     * 修改兴趣
     */
    private void modifyInterest() {
        Token = PreferencesUtils.getString(getApplicationContext(), "token", "");
        GoPersonRequest.ModifyInterest(Interest_id, Token, new SPSuccessListener() {

            @Override
            public void onRespone(String msg, Object response) {
                // xq is read once in onCreate, so a first save goes to SPMainActivity and stores
                // "1", while a later edit returns the ids to the caller instead.
                if (xq.equals("-1")) {
                    PreferencesUtils.putString(TasteActivity.this, "xingqu", "1");
                    Intent intent = new Intent();
                    intent.setClass(TasteActivity.this, SPMainActivity.class);
                    startActivity(intent);
                    finish();
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("value", Interest_id);
                    setResult(100, intent);
                    finish();
                }

            }
        }, new SPFailuredListener() {
            @Override
            public void onRespone(String msg, int errorCode) {
                // Either the token message or code -2 clears the stored token and opens login; the
                // message is shown in every failure case.
                if (msg.equals(getString(R.string.token)) || errorCode == -2) {
                    Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
                    PreferencesUtils.putString(getApplicationContext(), "token", "");
                    startActivity(intent);
                }
                ToastUtils.showShort(getApplicationContext(), msg);
            }
        });
    }

    private void myCommit() {
        List<String> integer;// 参数
        integer = adapter.getCheckInfo();

        // Only a null list counts as no selection. Example: a list of "3" and "7" prints as "[3,
        // 7]", and dropping the first and last characters gives "3, 7"; an empty list gives "[]",
        // which becomes an empty string.
        if (integer != null) {
            String idString = integer.toString();
            Interest_id = idString.substring(1, idString.length() - 1);
            modifyInterest();
            Log.e("TasteActivity", Interest_id);
        } else {
            ToastUtils.show(this, "至少选择一个", Toast.LENGTH_SHORT);
        }
    }
}
