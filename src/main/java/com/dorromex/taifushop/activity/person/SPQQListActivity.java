/*
 * Shows customer-service contacts whose name contains "qq" and opens the tapped one through
 * connectCustomer. initData first filters the configs cached on SPMobileApplication. If that cache
 * is null or empty, it requests the list with SPUserRequest.getQQList and filters the response in
 * the success callback. Either way the matches go into qqEntityList, and the same list backs both
 * the adapter and the item-click handler.
 */
package com.dorromex.taifushop.activity.person;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;

import com.dorromex.taifushop.R;
import com.dorromex.taifushop.activity.common.SPBaseActivity;
import com.dorromex.taifushop.adapter.SPQQListAdapter;
import com.dorromex.taifushop.global.SPMobileApplication;
import com.dorromex.taifushop.http.base.SPFailuredListener;
import com.dorromex.taifushop.http.base.SPSuccessListener;
import com.dorromex.taifushop.http.person.SPUserRequest;
import com.dorromex.taifushop.model.SPServiceConfig;
import com.dorromex.taifushop.utils.SysApplication;

import java.util.ArrayList;
import java.util.List;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.person_setting_list)
public class SPQQListActivity extends SPBaseActivity {
    private String TAG = "SPSettingListActivity";

    @ViewById(R.id.setting_listv)
    ListView settingListv;
    SPQQListAdapter mAdapter;

    @ViewById(R.id.exit_btn)
    Button exitBtn;
    /**
     * Holds only the matching configs, in the order received; ListView positions are indices into
     * this list, which the click handler relies on.
     */
    List<SPServiceConfig> qqEntityList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setCustomerTitle(true, true, getString(R.string.qqlist));
        super.onCreate(savedInstanceState);
        SysApplication.getInstance().addActivity(this);
    }

    @Override
    @AfterViews
    public void init() {
        super.init();
    }

    @Override
    public void initSubViews() {
        exitBtn.setVisibility(View.GONE);
    }


    @Override
    public void initData() {
        // A new list is made on every initData call, so earlier matches are not kept; the async
        // callback appends into this same instance.
        qqEntityList = new ArrayList<>();
        mAdapter = new SPQQListAdapter(this);
        List<SPServiceConfig> entities = SPMobileApplication.getInstance().getServiceConfigs();
        // The cache wins when it has entries. For example, cached names "qq_service" and "phone"
        // keep only "qq_service". The match is case-sensitive, so "QQ" would not pass, and
        // getName() must not be null.
        if (entities != null && !entities.isEmpty()) {
            for (SPServiceConfig serviceConfig : entities) {
                if (serviceConfig.getName().contains("qq")) {
                    qqEntityList.add(serviceConfig);
                }
            }
            mAdapter.setData(qqEntityList);
            settingListv.setAdapter(mAdapter);
        } else {
            SPUserRequest.getQQList(new SPSuccessListener() {
                @Override
                public void onRespone(String msg, Object response) {
                    if (response != null) {
                        // Unchecked cast: the request is expected to hand back a List of
                        // SPServiceConfig, and the adapter is set only when a non-null response
                        // arrives.
                        List<SPServiceConfig> entities = (List<SPServiceConfig>) response;
                        if (entities != null) {
                            for (SPServiceConfig serviceConfig : entities) {
                                if (serviceConfig.getName().contains("qq")) {
                                    qqEntityList.add(serviceConfig);
                                }
                            }
                            mAdapter.setData(qqEntityList);
                            settingListv.setAdapter(mAdapter);

                        }
                    }

                }

            }, new SPFailuredListener() {
                @Override
                public void onRespone(String msg, int errorCode) {

                }
            });
        }
    }

    @Override
    public void initEvent() {
        settingListv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // The row position selects the filtered entry, whose value (not its name) is
                // passed to connectCustomer.
                connectCustomer(qqEntityList.get(position).getValue());
            }
        });
    }

}
