/*
 * Shows the user's labels in a four-column grid and pre-checks those whose ids appear in the
 * comma-separated "label" extra. It then hands the list back to the caller as the result. onCreate
 * binds views, creates the adapter and calls initDatas. initDatas sets up the grid and fetches
 * labels through GoPersonRequest; the success callback marks the matching labels and gives the
 * list to the adapter. Tapping the right button returns the same data list under the "data" extra,
 * with whatever checked flags the adapter has left on it.
 */
package com.dorromex.taifushop.activity.ourseting;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorromex.taifushop.BaseActivity;
import com.dorromex.taifushop.R;
import com.dorromex.taifushop.adapter.LabelAdapter;
import com.dorromex.taifushop.http.base.SPFailuredListener;
import com.dorromex.taifushop.http.base.SPSuccessListener;
import com.dorromex.taifushop.http.person.GoPersonRequest;
import com.dorromex.taifushop.model.LabelBean;

import java.io.Serializable;
import java.util.List;

public class LabelActivity extends BaseActivity {


    @BindView(R.id.btnLeft)
    ImageView btnLeft;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.btnRight)
    Button btnRight;
    @BindView(R.id.btnEdit)
    Button btnEdit;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    /**
     * Grid adapter; it must exist before initDatas runs, because initDatas attaches it to the
     * RecyclerView.
     */
    private LabelAdapter adapter;
    /**
     * Comma-separated ids of the labels to pre-check, or "-1" when none are selected.
     */
    private String label;

    /**
     * Label list from the last successful request; it stays null until the response arrives and is
     * the object sent back in the result.
     */
    private List<LabelBean> data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_label);
        label = getIntent().getStringExtra("label");
        // Binding must follow setContentView so the views exist, and must precede initDatas, which
        // uses them.
        ButterKnife.bind(this);
        adapter = new LabelAdapter(this);
        initDatas();
    }

    @Override
    protected void findViews() {


    }

    @Override
    protected void initDatas() {
        tvTitle.setText("我的标签");
        btnRight.setVisibility(View.VISIBLE);
        btnRight.setText("完成");
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        recyclerView.setAdapter(adapter);
        GoPersonRequest.getLabel(new SPSuccessListener() {
            @Override
            public void onRespone(String msg, Object response) {
                data = (List<LabelBean>) response;

                // "-1" skips preselection. Example: label "2,5" splits into ["2","5"], so beans
                // with id "2" or "5" get checked and the rest keep their existing flag.
                if (data != null && !label.equals("-1")) {
                    String a[] = label.split(",");
                    for (int i = 0; i < data.size(); i++) {
                        LabelBean labelBean = data.get(i);

                        // The nested scan compares every bean against every id, so a duplicate id
                        // in the string only sets the same flag again.
                        for (int j = 0; j < a.length; j++) {
                            if (labelBean.getId().equals(a[j])) {
                                labelBean.setChecked(true);
                            }

                        }
                    }
                }
                if (response != null) {
                    adapter.setData(data);
                }
            }
        }, new SPFailuredListener() {
            @Override
            public void onRespone(String msg, int errorCode) {
                Toast.makeText(LabelActivity.this, msg, Toast.LENGTH_SHORT).show();
            }
        });


    }

    @Override
    protected void initLinster() {

    }

    @OnClick({R.id.btnLeft, R.id.btnRight})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnLeft:
                finish();
                break;
            case R.id.btnRight:
                Intent intent = new Intent();
                // The list is cast to Serializable for the extra; if the request has not returned
                // yet, the extra holds null. The result is always sent with RESULT_OK.
                intent.putExtra("data", (Serializable) data);
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }
}
