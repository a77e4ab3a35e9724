/*
 * Shows the goods detail layout with no data loading. onCreate sets the layout, registers the
 * activity with SysApplication, binds the views and calls initDatas, which is empty; the other
 * hooks do nothing.
 */
package com.dorromex.taifushop.activity.ourseting;

import android.os.Bundle;

import butterknife.ButterKnife;

import com.dorromex.taifushop.BaseActivity;
import com.dorromex.taifushop.R;
import com.dorromex.taifushop.utils.SysApplication;

//商品详情
public class GoodsDetailsActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_good_detail);
        SysApplication.getInstance().addActivity(this);
        ButterKnife.bind(this);
        initDatas();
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


}
