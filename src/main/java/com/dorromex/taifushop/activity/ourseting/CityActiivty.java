/*
 * Lists the cities of one province and passes the chosen one on to the county screen. The province
 * name and id arrive as intent extras. The cached region list is parsed, filtered on a background
 * thread down to entries whose parent id equals the province id, and shown once filtering ends.
 * When a county pick comes back, it is relayed to this screen's caller with result code 3.
 */
package com.dorromex.taifushop.activity.ourseting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.dorromex.taifushop.R;
import com.dorromex.taifushop.activity.common.SPBaseActivity;
import com.dorromex.taifushop.adapter.CityAdapter;
import com.dorromex.taifushop.global.SPMobileApplication;
import com.dorromex.taifushop.model.CityBean;
import com.dorromex.taifushop.utils.ThreadUtils;

import java.util.ArrayList;
import java.util.List;

public class CityActiivty extends SPBaseActivity {
    @BindView(R.id.m_listview)
    ListView mListview;
    @BindView(R.id.btnLeft)
    ImageView btnLeft;
    @BindView(R.id.m_tittle)
    TextView mTittle;

    private String province;
    private int provinceId;
    private List<CityBean> cityBeans = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_province);
        Intent intent1 = getIntent();
        province = intent1.getStringExtra("Province");
        // Defaults to 0 when the extra is absent; only entries whose parent id is 0 then pass the
        // filter.
        provinceId = intent1.getIntExtra("ProvinceId", 0);
        ButterKnife.bind(this);
        mTittle.setText("市");
        initDatas();
        initLinster();
    }

    /**
     * Left empty; setup is done by initDatas and initLinster, which onCreate calls.
     */
    @Override
    public void initSubViews() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initEvent() {

    }

    protected void initDatas() {
        final CityAdapter adapter = new CityAdapter(this);
        // Reads the region data cached under "homemini_data"; parsing happens here on the main
        // thread, and only the filtering runs off it.
        String result = SPMobileApplication.getAcache().getAsString("homemini_data");
        final List<CityBean> cityBean = JSON.parseArray(result, CityBean.class);
        ThreadUtils.runOnSubThread(new Runnable() {
            @Override
            public void run() {
                // Example: with provinceId 5, entries whose parent ids are 5, 7 and 5 leave two
                // cities in cityBeans.
                for (int i = 0; i < cityBean.size(); i++) {
                    if (cityBean.get(i).getParent_id() == provinceId) {
                        cityBeans.add(cityBean.get(i));
                    }
                }
                // The adapter is attached on the main thread only after filtering finishes, so
                // rows, and the click listener's indexes into cityBeans, exist only once the list
                // is complete.
                ThreadUtils.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        adapter.setData(cityBeans);
                        mListview.setAdapter(adapter);
                    }
                });
            }
        });

    }

    protected void initLinster() {
        mListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Row i maps to cityBeans.get(i) because the adapter was given that same list.
                CityBean cityBean = cityBeans.get(i);
                Intent intent = new Intent();
                intent.setClass(CityActiivty.this, CountyActivity.class);
                intent.putExtra("Province", province);
                intent.putExtra("ProvinceId", provinceId);
                intent.putExtra("city", cityBean.getName());
                intent.putExtra("cityid", cityBean.getId());
                startActivityForResult(intent, 2);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result is relayed if the county screen returned code 3 or any data; for example, a
        // return with code 0 but a non-null intent still closes this screen and passes the data
        // upward with code 3.
        if (requestCode == 2 && (resultCode == 3 || data != null)) {
            setResult(3, data);
            finish();
        }
    }

    @OnClick({R.id.btnLeft,})
    public void onViewClicked() {
        finish();
    }
}
