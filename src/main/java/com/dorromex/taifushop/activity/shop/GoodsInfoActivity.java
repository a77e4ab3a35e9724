/*
 * Shows a list of goods filtered by six integer flags passed in the launching Intent. onCreate
 * reads the flags and calls initDatas. initDatas stretches the window to full width with wrapped
 * height, attaches a GoodsInfoAdapter to the list and calls initNetData. initNetData sends the
 * flags plus the stored token to SPShopRequest.getGoodData. On success the returned list goes to
 * the adapter; on failure the message is shown, and for a token failure the stored token is also
 * cleared and the login screen opened. initDatas must run after ButterKnife.bind because it uses
 * the bound list view.
 */
package com.dorromex.taifushop.activity.shop;

import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorromex.taifushop.BaseActivity;
import com.dorromex.taifushop.R;
import com.dorromex.taifushop.activity.login.LoginActivity;
import com.dorromex.taifushop.http.base.SPFailuredListener;
import com.dorromex.taifushop.http.base.SPSuccessListener;
import com.dorromex.taifushop.http.shop.SPShopRequest;
import com.dorromex.taifushop.model.GoodsInfoBean;
import com.dorromex.taifushop.utils.PreferencesUtils;
import com.loopj.android.http.RequestParams;

import java.util.List;

public class GoodsInfoActivity extends BaseActivity {


    @BindView(R.id.m_finish)
    ImageView mFinish;
    @BindView(R.id.m_ll)
    LinearLayout mLl;
    @BindView(R.id.m_listview)
    ListView mListview;
    private int is_free;
    private int if_from_free;

    private int if_7day_return;
    private int if_from_japan;
    private int if_only_quality_return;
    private int if_mine;

    private GoodsInfoAdapter adapter;
    List<GoodsInfoBean> goodsInfoBeen;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_good_info);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        // Each flag defaults to 0 when its extra is absent, so a bare Intent sends every filter as
        // 0.
        is_free = intent.getIntExtra("is_free", 0);
        if_from_free = intent.getIntExtra("if_from_free", 0);
        if_7day_return = intent.getIntExtra("if_7day_return", 0);
        if_only_quality_return = intent.getIntExtra("if_only_quality_return", 0);
        if_from_japan = intent.getIntExtra("if_from_japan", 0);
        if_mine = intent.getIntExtra("if_mine", 0);
        // Called after ButterKnife.bind, since mListview is still null before binding.
        initDatas();

    }


    @Override
    protected void findViews() {

    }

    @Override
    protected void initDatas() {
        Window win = this.getWindow();
        // Clearing the decor padding together with a MATCH_PARENT width lets the window span the
        // whole screen width, while WRAP_CONTENT lets its height follow the content.
        win.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = win.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        win.setAttributes(lp);
        adapter = new GoodsInfoAdapter(this);
        mListview.setAdapter(adapter);
        initNetData();

    }

    /**
     * Intent flags map to request parameter names: if_mine to self_support, if_from_japan to
     * japan, if_only_quality_return to quality, if_7day_return to seven, if_from_free to bonded
     * and is_free to free_post.
     */
    private void initNetData() {
        RequestParams params = new RequestParams();
        params.put("self_support", if_mine);
        params.put("japan", if_from_japan);
        params.put("quality", if_only_quality_return);
        params.put("seven", if_7day_return);
        params.put("bonded", if_from_free);
        params.put("free_post", is_free);
        params.put("token", PreferencesUtils.getString(this, "token"));
        SPShopRequest.getGoodData(params, new SPSuccessListener() {
            @Override
            public void onRespone(String msg, Object response) {
                // Unchecked cast: the request layer must deliver a List of GoodsInfoBean here,
                // otherwise a ClassCastException is thrown.
                goodsInfoBeen = (List<GoodsInfoBean>) response;
                adapter.setData(goodsInfoBeen);
            }
        }, new SPFailuredListener() {
            @Override
            public void onRespone(String msg, int errorCode) {
                // A message equal to the token string resource, or error code -2, counts as a lost
                // login: the stored token is set to empty and the login screen starts. msg must
                // not be null here, since equals is called on it.
                if (msg.equals(getString(R.string.token)) || errorCode == -2) {
                    Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
                    PreferencesUtils.putString(getApplicationContext(), "token", "");
                    startActivity(intent);
                }
                // The toast is shown in every failure case, including after the login screen has
                // been started.
                Toast.makeText(GoodsInfoActivity.this, msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    protected void initLinster() {

    }

    @OnClick(R.id.m_finish)
    public void onClick() {
        finish();
    }
}
