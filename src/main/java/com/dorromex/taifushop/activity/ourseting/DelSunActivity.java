/*
 * Shows the activity_del_sun layout; its findViews, initDatas and initLinster hooks are empty, so
 * the screen loads no data and sets no listeners of its own.
 */
package com.dorromex.taifushop.activity.ourseting;

import android.os.Bundle;

import com.dorromex.taifushop.BaseActivity;
import com.dorromex.taifushop.R;

public class DelSunActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_del_sun);
        getIntent();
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
