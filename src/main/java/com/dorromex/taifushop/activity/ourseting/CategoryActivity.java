/*
 * Shows a two-pane category browser: top-level categories in a list on the left and the selected
 * category's subcategories in a three-column grid on the right. On create, the views and both
 * adapters are built first, then the top-level list is fetched and the first entry's children load
 * without a tap. Each later left-row tap fetches that row's children. Both requests send the saved
 * token, and on a token failure they clear it and open the login screen. Tapping the search bar
 * opens the search screen.
 */
package com.dorromex.taifushop.activity.ourseting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.dorromex.taifushop.BaseActivity;
import com.dorromex.taifushop.R;
import com.dorromex.taifushop.activity.login.LoginActivity;
import com.dorromex.taifushop.activity.search.SearchActivity;
import com.dorromex.taifushop.activity.shop.SPProductListActivity;
import com.dorromex.taifushop.adapter.CategoryLeftAdapter;
import com.dorromex.taifushop.adapter.CategoryRightAdapter;
import com.dorromex.taifushop.http.base.SPFailuredListener;
import com.dorromex.taifushop.http.base.SPSuccessListener;
import com.dorromex.taifushop.http.category.SPCategoryRequest;
import com.dorromex.taifushop.model.Classify;
import com.dorromex.taifushop.model.SPCategory;
import com.dorromex.taifushop.utils.LLog;
import com.dorromex.taifushop.utils.PreferencesUtils;
import com.dorromex.taifushop.utils.SysApplication;

import java.util.ArrayList;
import java.util.List;

public class CategoryActivity extends BaseActivity {


    private String TAG = "CategoryFragment";
    private ListView mLeftLstv;
    CategoryLeftAdapter mLeftAdapter;
    /**
     * Children of the selected top-level category; each getSonCategory response replaces this list
     * and it is handed to the grid adapter.
     */
    List<Classify> son = new ArrayList<>();
    SPCategory mLeftCategory;
    private RecyclerView mRightGdv;
    CategoryRightAdapter mRightAdapter;

    private Context mContext;

    private GridLayoutManager mLayoutManager;
    private LinearLayout top_sear;
    TextView titleTxtv;
    ImageView backBtn;
    /**
     * Top-level categories; the click listener indexes this list by left-row position, so it must
     * stay the same list given to mLeftAdapter.
     */
    List<Classify> cateBeen = new ArrayList<>();

    /**
     * The order matters: the layout must be set before ButterKnife binding and findViewById, and
     * findViews must create both adapters before initDatas starts the request whose callback fills
     * mLeftAdapter.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.category_activity);
        SysApplication.getInstance().addActivity(this);
        ButterKnife.bind(this);
        findViews();
        initDatas();
        initLinster();
    }


    protected void findViews() {


        top_sear = (LinearLayout) findViewById(R.id.top_sear);
        titleTxtv = (TextView) findViewById(R.id.titlebar_title_txtv);
        titleTxtv.setText(getString(R.string.title_category));
        backBtn = (ImageView) findViewById(R.id.titlebar_back_btn);
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mLeftLstv = (ListView) findViewById(R.id.category_left_lstv);
        mRightGdv = (RecyclerView) findViewById(R.id.m_recyclerview);
        mLeftAdapter = new CategoryLeftAdapter(this);
        mLeftLstv.setAdapter(mLeftAdapter);
        mLayoutManager = new GridLayoutManager(this, 3, OrientationHelper.VERTICAL, false);
        Log.e("CategoryActivity", "mLayoutManager:" + mLayoutManager);
        mRightGdv.setLayoutManager(mLayoutManager);
        mRightAdapter = new CategoryRightAdapter(this);
        mRightGdv.setAdapter(mRightAdapter);
    }

    protected void initDatas() {
        initNetData();
        top_sear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CategoryActivity.this, SearchActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * Fetches all top-level categories with the stored token, which is an empty string when none
     * is saved; the call is asynchronous, so both panes stay empty until the success callback
     * runs.
     */
    private void initNetData() {
        String Token = PreferencesUtils.getString(getApplicationContext(), "token", "");
        SPCategoryRequest.getAllCategory(0, Token, new SPSuccessListener() {
            @Override
            public void onRespone(String msg, Object response) {

                // The field is replaced rather than added to, so the list the click listener
                // indexes is exactly the one the left adapter shows.
                cateBeen = (List<Classify>) response;
                mLeftAdapter.setData(cateBeen);
                // select the first category by default
                mLeftAdapter.setSelectIndex(0);
                // Loads the first category's children straight away so the grid is filled without
                // a click; this is skipped when the response holds no entry.
                if (!cateBeen.isEmpty()) {
                    getHttpData(cateBeen.get(0).getId());
                }
            }
        }, new SPFailuredListener() {
            @Override
            public void onRespone(String msg, int errorCode) {
                // Either signal is treated as an expired session: the saved token is blanked so
                // later requests don't resend it, and the login screen opens; the message is
                // toasted whether or not that redirect happens.
                if (msg.equals(getString(R.string.token)) || errorCode == -2) {
                    //这时候我们跳转到登录页面
                    Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
                    PreferencesUtils.putString(getApplicationContext(), "token", "");
                    startActivity(intent);
                }
                Toast.makeText(CategoryActivity.this, msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    protected void initLinster() {
        mLeftLstv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The index is stored and the list redrawn so the highlight moves to the tapped
                // row before its children arrive.
                mLeftAdapter.setSelectIndex(position);
                mLeftAdapter.notifyDataSetChanged();
                // For example, tapping row 2 reads cateBeen.get(2) and requests the children of
                // that category's id.
                Classify cateBean = cateBeen.get(position);
                int mId = cateBean.getId();
                getHttpData(mId);
            }
        });
    }

    /**
     * The progress dialog is shown before the call and dismissed in both the success and the
     * failure callback, so every response closes it.
     */
    private void getHttpData(int mId) {
        progressDialog.show();
        String Token = PreferencesUtils.getString(getApplicationContext(), "token", "");
        SPCategoryRequest.getSonCategory(mId, Token, new SPSuccessListener() {
            @Override
            public void onRespone(String msg, Object response) {
                progressDialog.dismiss();
                // Each response replaces the grid's data outright; nothing from the previously
                // selected category is kept.
                son = (List<Classify>) response;
                LLog.e("son", son.toString());
                mRightAdapter.setData(son);
            }
        }, new SPFailuredListener() {
            @Override
            public void onRespone(String msg, int errorCode) {
                progressDialog.dismiss();
                // Same session-expiry handling as the top-level request, applied after the dialog
                // is closed.
                if (msg.equals(getString(R.string.token)) || errorCode == -2) {
                    //这时候我们跳转到登录页面
                    Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
                    PreferencesUtils.putString(getApplicationContext(), "token", "");
                    startActivity(intent);
                }
                Toast.makeText(CategoryActivity.this, msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    // 跳转到商品列表，并带参数
    public void startupActivity(SPCategory category) {
        // The receiving screen has to read the category back under the key "category".
        Intent intent = new Intent(this, SPProductListActivity.class);
        intent.putExtra("category", category);
        startActivity(intent);
    }

}
