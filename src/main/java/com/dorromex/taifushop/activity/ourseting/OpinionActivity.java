/*
 * Loads the feedback options for the stored token with GoPersonRequest.getOptionBack and lists
 * them in a RecyclerView. Tapping an option opens FeedBackActivity with that option's name in the
 * "optionname" extra. onCreate binds the views and calls initDatas, which sets the title, attaches
 * an OptionListAdapter over optionListBeen and starts the request while a progress dialog is
 * shown. Two lists are kept: optionListBeen feeds the adapter, and list holds the last successful
 * response, which the click handler reads.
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorromex.taifushop.BaseActivity;
import com.dorromex.taifushop.R;
import com.dorromex.taifushop.http.base.SPFailuredListener;
import com.dorromex.taifushop.http.base.SPSuccessListener;
import com.dorromex.taifushop.http.person.GoPersonRequest;
import com.dorromex.taifushop.model.OptionListBean;
import com.dorromex.taifushop.utils.PreferencesUtils;
import com.dorromex.taifushop.utils.SysApplication;
import com.dorromex.taifushop.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class OpinionActivity extends BaseActivity {
    @BindView(R.id.btnLeft)
    ImageView btnLeft;
    @BindView(R.id.btnRight)
    Button btnRight;
    @BindView(R.id.btnEdit)
    Button btnEdit;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.recycle_option)
    RecyclerView recycleOption;
    /**
     * optionListBeen is cleared and refilled on each success. list stays null until the first
     * success and is left unchanged by a failure.
     */
    private List<OptionListBean> optionListBeen;
    private OptionListAdapter adapter;
    List<OptionListBean> list;
    String Token;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_opinion);
        SysApplication.getInstance().addActivity(this);
        ButterKnife.bind(this);
        initDatas();
    }

    @Override
    protected void findViews() {

    }

    @Override

    protected void initDatas() {
        tvTitle.setText("意见反馈");
        optionListBeen = new ArrayList<>();

        adapter = new OptionListAdapter(optionListBeen);
        recycleOption.setLayoutManager(new LinearLayoutManager(this));
        recycleOption.setAdapter(adapter);
        // The request starts before the click listener is set, but its response arrives later
        // through a callback.
        getOptionData();
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(OpinionActivity.this, FeedBackActivity.class);
                // Reads list rather than optionListBeen; after a response both hold the same items
                // in the same order, so position picks the same option. The adapter starts with no
                // rows, so a tap can only happen after a success has filled list.
                intent.putExtra("optionname", list.get(position).getName());
                startActivity(intent);
            }
        });


    }

    private void getOptionData() {
        progressDialog.show();
        // The token is read again from preferences under "token" each time getOptionData runs.
        Token = PreferencesUtils.getString(getApplicationContext(), "token", "");
        GoPersonRequest.getOptionBack(Token, new SPSuccessListener() {
            @Override
            public void onRespone(String msg, Object response) {
                progressDialog.dismiss();
                list = (List<OptionListBean>) response;
                // Clearing before addAll makes each response replace the earlier rows. setNewData
                // then hands optionListBeen to the adapter.
                optionListBeen.clear();
                optionListBeen.addAll(list);
                adapter.setNewData(optionListBeen);

            }
        }, new SPFailuredListener() {
            @Override
            public void onRespone(String msg, int errorCode) {
                // On failure the dialog closes and the server message is shown, and any rows
                // already listed stay as they were.
                progressDialog.dismiss();
                ToastUtils.showShort(getApplicationContext(), msg);

            }
        });
    }

    @Override
    protected void initLinster() {

    }

    /**
     * Only the back button is bound here, and it closes the screen.
     */
    @OnClick(R.id.btnLeft)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnLeft:
                finish();
                break;
        }
    }
}
