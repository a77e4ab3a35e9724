/*
 * Shows a list from ClassifyScreenAdapter in a window that spans the full screen width and is only
 * as tall as its content. Both bottom buttons simply close the screen. onCreate registers the
 * activity with SysApplication, binds the views with ButterKnife, and only then calls initDatas,
 * because initDatas needs the bound RecyclerView lv.
 */
package com.dorromex.taifushop.activity.ourseting;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorromex.taifushop.BaseActivity;
import com.dorromex.taifushop.R;
import com.dorromex.taifushop.adapter.ClassifyScreenAdapter;
import com.dorromex.taifushop.utils.SysApplication;
import com.dorromex.taifushop.view.tagview.FullyLinearLayoutManager;

public class ClassifyScreenActivity extends BaseActivity {
    @BindView(R.id.lv)
    RecyclerView lv;

    @BindView(R.id.m_cz)
    Button mCz;
    @BindView(R.id.m_qd)
    Button mQd;
    @BindView(R.id.m_ll_bj)
    RelativeLayout mLlBj;
    private FullyLinearLayoutManager mFilterLayoutManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_classify_screen);
        SysApplication.getInstance().addActivity(this);
        // Binding has to happen before initDatas; until it runs, lv is null and setLayoutManager
        // would throw.
        ButterKnife.bind(this);
        initDatas();
        initLinster();
    }

    @Override
    protected void findViews() {

    }

    @Override
    protected void initDatas() {

        // Setting the decor view padding to zero and the width to MATCH_PARENT lets the window
        // reach both screen edges.
        Window win = getWindow();
        win.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = win.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT; // 宽度充满屏幕
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT; // 高度随内容自适应
        // getAttributes returns parameters that only take effect once they are passed back through
        // setAttributes.
        win.setAttributes(lp);

        // Builds a vertical layout manager that is not reversed (the last argument is false), so
        // items run from top to bottom.
        mFilterLayoutManager = new FullyLinearLayoutManager(this, FullyLinearLayoutManager.VERTICAL, false);
        lv.setLayoutManager(mFilterLayoutManager);
        ClassifyScreenAdapter adapter = new ClassifyScreenAdapter(this);
        lv.setAdapter(adapter);


    }

    @Override
    protected void initLinster() {

    }

    /**
     * The m_cz and m_qd buttons both call finish and set no result, so neither one sends anything
     * back to the caller.
     */
    @OnClick({R.id.m_cz, R.id.m_qd})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.m_cz:
                finish();
                break;
            case R.id.m_qd:
                finish();
                break;
        }
    }
}
