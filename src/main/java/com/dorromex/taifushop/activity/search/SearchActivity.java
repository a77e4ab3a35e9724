/*
 * Search screen that shows hot search terms from a presenter in a four-column grid. Tapping a
 * term, or submitting typed text, opens SearchInfoActivity with that keyword. The m_good and m_say
 * tabs set type2 and num. type2 picks which list the presenter loads, and num is passed to the
 * results screen as the "num" extra. onCreate binds views, then creates and attaches the
 * presenter, then builds the list, and only after that loads data and sets listeners.
 */
package com.dorromex.taifushop.activity.search;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorromex.taifushop.BaseActivity;
import com.dorromex.taifushop.R;
import com.dorromex.taifushop.activity.ourseting.SearchInfoActivity;
import com.dorromex.taifushop.activity.search.searchhot.SearchAdapter;
import com.dorromex.taifushop.activity.search.searchhot.SearchBean;
import com.dorromex.taifushop.utils.SysApplication;
import com.dorromex.taifushop.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class SearchActivity extends BaseActivity implements SearchContract.View {
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_edit)
    EditText tvEdit;
    @BindView(R.id.recycle_search)
    RecyclerView recycleSearch;
    SearchContract.Presenter presenter;
    /**
     * Backing list of the grid. Item clicks read titles from it by position, so it must stay the
     * list the adapter shows.
     */
    private List<SearchBean> searchBeen;
    SearchAdapter adapter;
    @BindView(R.id.m_good_text)
    TextView mGoodText;
    @BindView(R.id.m_good_icon)
    ImageView mGoodIcon;
    @BindView(R.id.m_say_text)
    TextView mSayText;
    @BindView(R.id.m_say_icon)
    ImageView mSayIcon;
    @BindView(R.id.m_say)
    LinearLayout mSay;
    @BindView(R.id.m_user)
    TextView mUser;
    @BindView(R.id.m_user_icon)
    ImageView mUserIcon;
    @BindView(R.id.m_user_ll)
    LinearLayout mUserLl;
    @BindView(R.id.m_good)
    LinearLayout mGood;
    /**
     * Set to 0 by the m_good tab and to 1 by the m_say tab.
     */
    int type = 1;

    /**
     * Category passed to getHistory: 1 for m_good (the default) and 2 for m_say.
     */
    int type2 = 1;

    /**
     * Sent as the "num" extra: 0 for m_good and 1 for m_say.
     */
    int num = 0;
    @BindView(R.id.textView6)
    TextView textView6;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        SysApplication.getInstance().addActivity(this);
        // This must run before any bound field is used; recycleSearch is set up just below.
        ButterKnife.bind(this);
        presenter = new SearchPresenter(this);
        // The view is attached before initDatas so the asynchronous result has somewhere to go.
        presenter.attachView(this);
        searchBeen = new ArrayList<>();
        // The adapter starts over the empty list, and setHistory supplies the data later.
        adapter = new SearchAdapter(searchBeen);
        recycleSearch.setLayoutManager(new GridLayoutManager(this, 4));
        recycleSearch.setAdapter(adapter);
        initDatas();
        initLinster();
    }

    @Override
    protected void findViews() {

    }

    @Override
    protected void initDatas() {
        // The request is asynchronous. Results return through setHistory, and failures through
        // onNetError.
        presenter.getHistory(type2);
    }

    @Override
    protected void initLinster() {
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getApplicationContext(), SearchInfoActivity.class);
                // position indexes searchBeen, which setHistory points at the same list handed to
                // the adapter.
                intent.putExtra("searchKey",searchBeen.get(position).getTitle());
                intent.putExtra("num",num);
                startActivity(intent);
            }
        });
        tvEdit.setOnEditorActionListener(new EditText.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled; other editor actions fall through.
                if (actionId==EditorInfo.IME_ACTION_SEARCH) {
                    // Text that is empty or only whitespace shows a short toast asking for a
                    // keyword. Otherwise the untrimmed text is sent, so " shoes " keeps its
                    // spaces.
                    if(TextUtils.isEmpty(v.getText().toString().trim()))
                    ToastUtils.showShort(getApplicationContext(),"请输入搜索关键字");
                    else{
                        Intent intent = new Intent(getApplicationContext(), SearchInfoActivity.class);
                        intent.putExtra("searchKey",v.getText().toString());
                        intent.putExtra("num",num);

                        startActivity(intent);
                    }
                }
                // Returning false leaves the event unconsumed, so the editor's default handling
                // still runs.
                return false;
            }
        });
    }

    @Override
    public void setHistory(List<SearchBean> searchBeans) {
        // The old list is emptied first, then the field is pointed at the new list, and setNewData
        // shows it. Later item clicks index the new list.
        searchBeen.clear();
        searchBeen=searchBeans;
        adapter.setNewData(searchBeen);
    }

    @Override
    public void onEmpty() {

    }

    @Override
    public void onNetError() {

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Wired by SearchActivity_ViewBinding for these three ids only; m_user_ll has no click
     * handler.
     */
    @OnClick({R.id.iv_left, R.id.m_say, R.id.m_good})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.m_good:
                // The goods tab sets type2 to 1 and num to 0. It darkens its own text to
                // "#101010", shows its icon, greys the other two tabs and reloads.
                type2=1;
                num=0;
                mSayText.setTextColor(Color.parseColor("#999999"));
                mSayIcon.setVisibility(View.INVISIBLE);
                type=0;
                mGoodText.setTextColor(Color.parseColor("#101010"));
                mGoodIcon.setVisibility(View.VISIBLE);
                mUser.setTextColor(Color.parseColor("#999999"));
                mUserIcon.setVisibility(View.INVISIBLE);
                initDatas();

                break;
            case R.id.m_say:
                // The m_say tab sets num to 1 and type2 to 2 and highlights itself the same way.
                // mUser is greyed on both tabs.
                num=1;
                type2=2;
                mSayText.setTextColor(Color.parseColor("#101010"));
                mSayIcon.setVisibility(View.VISIBLE);
                type=1;
                mGoodText.setTextColor(Color.parseColor("#999999"));
                mGoodIcon.setVisibility(View.INVISIBLE);
                mUser.setTextColor(Color.parseColor("#999999"));
                mUserIcon.setVisibility(View.INVISIBLE);
                initDatas();
                break;

        }
    }
}
