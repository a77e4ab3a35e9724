/*
 * Lists the counties whose parent_id matches the city chosen on an earlier screen, and returns the
 * user's pick with result code 3. onCreate reads the province and city extras, then initDatas
 * parses the cached region list. The filtering runs on a background thread, and the adapter is
 * attached on the main thread. The item click listener reads from the same cityBeans list the
 * adapter shows, so a list position maps straight to a county.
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
import com.dorromex.taifushop.adapter.CountyAdapter;
import com.dorromex.taifushop.global.SPMobileApplication;
import com.dorromex.taifushop.model.CityBean;
import com.dorromex.taifushop.utils.ThreadUtils;

import java.util.ArrayList;
import java.util.List;

public class CountyActivity extends SPBaseActivity {
    @BindView(R.id.m_listview)
    ListView mListview;
    @BindView(R.id.btnLeft)
    ImageView btnLeft;
    @BindView(R.id.m_tittle)
    TextView mTittle;
    /**
     * Filled only by initDatas, which runs once from onCreate; it is also the list the adapter
     * displays.
     */
    private List<CityBean> cityBeans = new ArrayList<>();
    private String province;
    private int provinceId;
    private String city;
    private int cityid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_province);
        Intent intent1 = getIntent();
        province = intent1.getStringExtra("Province");
        // Missing id extras default to 0, so only entries with parent_id 0 would match.
        provinceId = intent1.getIntExtra("ProvinceId", 0);
        city = intent1.getStringExtra("city");
        cityid = intent1.getIntExtra("cityid", 0);
        ButterKnife.bind(this);
        mTittle.setText("地区");
        initDatas();
        initLinster();
    }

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

        final CountyAdapter adapter = new CountyAdapter(this);
        // Reads the full region list from the app cache under the key "homemini_data" and parses
        // it as a JSON array of CityBean.
        String result = SPMobileApplication.getAcache().getAsString("homemini_data");
        final List<CityBean> cityBean = JSON.parseArray(result, CityBean.class);
        ThreadUtils.runOnSubThread(new Runnable() {
            @Override
            public void run() {
                // Filtering example: with cityid 12, only entries whose getParent_id() is 12 are
                // added to cityBeans.
                for (int i = 0; i < cityBean.size(); i++) {
                    if (cityBean.get(i).getParent_id() == cityid) {
                        cityBeans.add(cityBean.get(i));
                    }
                }
                // The adapter and ListView are touched only on the main thread, because Android
                // views may only be changed from the UI thread.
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
                // Position i indexes cityBeans directly, which works because the adapter was given
                // this same list.
                CityBean cityBean = cityBeans.get(i);
                Intent intent = new Intent();
                intent.putExtra("Province", province);
                intent.putExtra("ProvinceId", provinceId);
                intent.putExtra("city", city);
                intent.putExtra("cityid", cityid);
                intent.putExtra("county", cityBean.getName());
                intent.putExtra("countyId", cityBean.getId());
                // The province and city extras are passed back unchanged along with the county, so
                // the caller gets the full province, city and county chain.
                setResult(3, intent);
                finish();
            }
        });
    }

    @OnClick(R.id.btnLeft)
    public void onViewClicked() {
        finish();
    }
}
