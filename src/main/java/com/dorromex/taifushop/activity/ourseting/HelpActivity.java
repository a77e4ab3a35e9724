/*
 * Shows the help articles of one category as a list and opens an article when a row is tapped.
 * onCreate binds the views, reads the category id and title from the launching Intent, then calls
 * initDatas. initDatas sets the title, attaches the adapter and requests the list with the stored
 * token. The success callback replaces both the adapter's data and the helpBeans field, so the
 * click handler indexes the same list that is on screen.
 */
package com.dorromex.taifushop.activity.ourseting;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorromex.taifushop.BaseActivity;
import com.dorromex.taifushop.R;
import com.dorromex.taifushop.adapter.HelpAdapter;
import com.dorromex.taifushop.http.base.SPFailuredListener;
import com.dorromex.taifushop.http.base.SPSuccessListener;
import com.dorromex.taifushop.http.person.GoPersonRequest;
import com.dorromex.taifushop.utils.PreferencesUtils;

import java.util.ArrayList;
import java.util.List;

public class HelpActivity extends BaseActivity {

    @BindView(R.id.btnLeft)
    ImageView btnLeft;
    @BindView(R.id.btnRight)
    Button btnRight;
    @BindView(R.id.btnEdit)
    Button btnEdit;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.m_recyclerView)
    RecyclerView mRecyclerView;
    private int cat_id;
    private String name;
    private HelpAdapter adapter;
    /**
     * Starts empty so the adapter can be built before any response arrives; the whole list is
     * later replaced by the one from the server.
     */
    List<HelpBean> helpBeans = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help);
        // Binding has to come before initDatas, which writes to tvTitle and mRecyclerView.
        ButterKnife.bind(this);
        Intent intent = getIntent();
        // Falls back to category 1 when the caller passed no cat_id.
        cat_id = intent.getIntExtra("cat_id", 1);
        name = intent.getStringExtra("name");
        initDatas();
    }

    @Override
    protected void findViews() {

    }

    @Override
    protected void initDatas() {
        // Covers both a missing extra (null) and an empty string; in either case the fixed default
        // title is shown.
        if (TextUtils.isEmpty(name)) {
            tvTitle.setText("帮助中心");
        } else {
            tvTitle.setText(name);
        }
        adapter = new HelpAdapter(helpBeans);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is attached before the request starts, so the success callback always has an
        // adapter to fill.
        mRecyclerView.setAdapter(adapter);
        String token = PreferencesUtils.getString(this, "token");
        GoPersonRequest.getHelp(token, cat_id, new SPSuccessListener() {
            @Override
            public void onRespone(String s, Object o) {
                // The field is reassigned as well as the adapter, so helpBeans.get(position) in
                // the click listener lines up with the displayed rows.
                helpBeans = (List<HelpBean>) o;
                adapter.setNewData(helpBeans);
                adapter.notifyDataSetChanged();
            }
        }, new SPFailuredListener() {
            @Override
            public void onRespone(String s, int i) {
                // On failure the list keeps its current contents, which are empty on first load,
                // and only the server message is shown.
                Toast.makeText(HelpActivity.this, s, Toast.LENGTH_SHORT).show();
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(HelpActivity.this, ArticleInfoActivity.class);
                // The article id is sent as a String under the key "id"; for example, 42 becomes
                // "42".
                intent.putExtra("id", helpBeans.get(position).getArticle_id() + "");
                startActivity(intent);
            }
        });
    }

    @Override
    protected void initLinster() {

    }


    @OnClick(R.id.btnLeft)
    public void onViewClicked() {
        finish();
    }
}
