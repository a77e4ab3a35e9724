/*
 * Shows the full category list and opens a category's page when a row is tapped. onCreate sets the
 * layout, then findViews builds the adapter and listeners, then initDatas asks the server for the
 * categories. The list gets its adapter only when a non-empty list comes back, so rows, and the
 * click handler that reads classifyBeen, exist only after that. The tapped row's id and name are
 * passed to ClassifyActivity.
 */
package com.dorromex.taifushop.activity.ourseting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.dorromex.taifushop.BaseActivity;
import com.dorromex.taifushop.R;
import com.dorromex.taifushop.SPMainActivity;
import com.dorromex.taifushop.adapter.AllClassifyAdapter;
import com.dorromex.taifushop.http.base.SPFailuredListener;
import com.dorromex.taifushop.http.base.SPSuccessListener;
import com.dorromex.taifushop.http.home.SPHomeRequest;
import com.dorromex.taifushop.model.home.ClassifyBean;
import com.dorromex.taifushop.utils.SPDialogUtils;

import java.util.ArrayList;
import java.util.List;

/*
* 所有分类
* */
public class AllClassifyActivity extends BaseActivity {

    private ImageView btnLeft;
    private TextView tvTitle;
    private ListView mListview;

    private AllClassifyAdapter adapter;
    /**
     * Holds the last non-empty category list from the server and is null until then. Row positions
     * index into it.
     */
    private List<ClassifyBean> classifyBeen;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_classify);
        findViews();
        initDatas();
        initLinster();

    }

    @Override
    protected void findViews() {
        btnLeft = (ImageView) findViewById(R.id.btnLeft);
        tvTitle = (TextView) findViewById(R.id.tvTitle);
        mListview = (ListView) findViewById(R.id.m_listview);

        adapter = new AllClassifyAdapter(this);
        mListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The adapter is given this same list, so the clicked position is also an index
                // into classifyBeen.
                ClassifyBean classifyBeans = classifyBeen.get(position);
                Intent intent = new Intent();
                intent.setClass(AllClassifyActivity.this, ClassifyActivity.class);
                // The id is sent as a string under the key useid; for example, an id of 12 becomes
                // "12". The title goes under the key spelled tittle, and the receiving screen must
                // read the same keys.
                intent.putExtra("useid", classifyBeans.getId() + "");
                intent.putExtra("tittle",classifyBeans.getMobile_name());
                startActivity(intent);
            }
        });

        tvTitle.setText("全部分类");
        btnLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initDatas() {
        SPHomeRequest.getClassifyData(this, 2, new SPSuccessListener() {
            @Override
            public void onRespone(String msg, Object response) {
                // An empty list, or any other response type, is ignored. The list then has no
                // adapter, so the screen shows no rows and no error.
                if (response != null && response instanceof ArrayList) {
                   if (((ArrayList) response).size() > 0){
                       classifyBeen = (List<ClassifyBean>) response;
                       adapter.setData(classifyBeen);
                       mListview.setAdapter(adapter);
                   }
                }
            }
        }, new SPFailuredListener() {
            @Override
            public void onRespone(String msg, int errorCode) {
                // The toast uses the main activity's instance as its context rather than this
                // screen.
                SPDialogUtils.showToast(SPMainActivity.getmInstance(), msg);
            }
        });
    }

    @Override
    protected void initLinster() {

    }
}
