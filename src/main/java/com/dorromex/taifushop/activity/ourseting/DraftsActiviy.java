/*
 * A plain Activity, not the shared base class. onCreate registers it with SysApplication, binds
 * the views, sets the title and gives the list a DraftsAdapter built with this context.
 * onViewClicked just finishes the screen.
 */
package com.dorromex.taifushop.activity.ourseting;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.dorromex.taifushop.R;
import com.dorromex.taifushop.adapter.DraftsAdapter;
import com.dorromex.taifushop.utils.SysApplication;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * The drafts (草稿箱) of show-off posts, listed by DraftsAdapter.
 */
public class DraftsActiviy extends Activity {

    @BindView(R.id.btnLeft)
    ImageView btnLeft;
    @BindView(R.id.btnRight)
    Button btnRight;
    @BindView(R.id.btnEdit)
    Button btnEdit;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.m_listview)
    ListView mListview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_drafts);
        // Registered with the app-wide holder before binding, as the other screens here are.
        SysApplication.getInstance().addActivity(this);
        ButterKnife.bind(this);
        tvTitle.setText("草稿箱");
        // Only the context is passed, so the rows come from the adapter itself.
        mListview.setAdapter(new DraftsAdapter(this));
    }

    public void onViewClicked() {
        finish();
    }
}
