/*
 * Fetches the address list with the stored token and hands it to the adapter. The adapter calls
 * back into onItemSetDefault and onItemEdit. Adding and editing both open AddAdressActivity with
 * request code 1: type "0" for a new address, type "1" plus the address for an edit. When that
 * screen ends with result code 101, the list is fetched again. Every request failure uses the
 * shared Refusal listener, which only shows the server's message.
 */
package com.dorromex.taifushop.activity.person.address;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.dorromex.taifushop.R;
import com.dorromex.taifushop.activity.common.SPBaseActivity;
import com.dorromex.taifushop.activity.ourseting.AddAdressActivity;
import com.dorromex.taifushop.adapter.SPAddressListAdapter;
import com.dorromex.taifushop.http.base.SPFailuredListener;
import com.dorromex.taifushop.http.base.SPSuccessListener;
import com.dorromex.taifushop.http.person.SPPersonRequest;
import com.dorromex.taifushop.model.person.SPConsigneeAddress;
import com.dorromex.taifushop.utils.PreferencesUtils;

import java.util.List;

/**
 * 收货地址: the user's addresses; set one as default, edit one or add one (AddAdressActivity). Started
 * with getAddress "1" (the confirm screen), a tapped address is returned under consignee.
 */
public class SPConsigneeAddressListActivity extends SPBaseActivity implements SPAddressListAdapter.AddressListListener {

    private ListView mListView;
    private SPAddressListAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setCustomerTitle(true, true, "收货地址");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_consignee_address_list);
        init();
    }

    @Override
    public void initSubViews() {
        mListView = (ListView) findViewById(R.id.address_listv);
        mAdapter = new SPAddressListAdapter(this, this);
        mListView.setAdapter(mAdapter);
    }

    @Override
    public void initData() {
        // The response is taken to be a List of SPConsigneeAddress and replaces the adapter's data
        // as a whole. initData is also the reload path after changes.
        SPPersonRequest.getConsigneeAddressList(PreferencesUtils.getString(this, "token"), new SPSuccessListener() {
            @Override
            public void onRespone(String msg, Object response) {
                mAdapter.setData((List<SPConsigneeAddress>) response);
            }
        }, new Refusal());
    }

    @Override
    public void initEvent() {
        findViewById(R.id.address_add_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Adding sends no consignee extra, only type "0".
                startActivityForResult(new Intent(SPConsigneeAddressListActivity.this, AddAdressActivity.class).putExtra("type", "0"), 1);
            }
        });
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tap has no effect unless the intent carries getAddress "1"; with any other
                // value, or none, the screen stays open.
                if (!"1".equals(getIntent().getStringExtra("getAddress"))) return;
                // putExtra with an SPConsigneeAddress compiles only because the class is
                // Serializable or Parcelable. The caller reads it back under "consignee".
                setResult(RESULT_OK, new Intent().putExtra("consignee", (SPConsigneeAddress) mAdapter.getItem(position)));
                finish();
            }
        });
    }

    @Override
    public void onItemSetDefault(SPConsigneeAddress c) {
        // Sends back every field of the address as it stands, with numeric ids turned into strings
        // by + "". The only argument not taken from c is the literal "1". On success the whole
        // list is reloaded so every row shows its new state.
        SPPersonRequest.saveUserAddressWithParameter(PreferencesUtils.getString(this, "token"), c.getConsignee(), c.getAddress(), c.getMobile(),
                c.getProvince() + "", c.getAddress_id() + "", "1", c.getCity() + "", c.getDistrict() + "", c.getLongitude(), c.getLatitude(),
                c.getLocation(), c.getSpecific_address(), new SPSuccessListener() {
                    @Override
                    public void onRespone(String msg, Object response) {
                        initData();
                    }
                }, new Refusal());
    }

    @Override
    public void onItemEdit(SPConsigneeAddress consignee) {
        // Editing passes the whole address object so the form can start filled in; it uses the
        // same request code 1 as adding.
        startActivityForResult(new Intent(this, AddAdressActivity.class).putExtra("type", "1").putExtra("consignee", consignee), 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // requestCode is not checked, and any result other than 101, including RESULT_OK or a
        // cancel, leaves the list as it is.
        if (resultCode == 101) initData();
    }

    /**
     * One failure listener type is used for both the load and the set-default request.
     */
    private class Refusal extends SPFailuredListener {
        Refusal() {
            super(SPConsigneeAddressListActivity.this);
        }

        @Override
        public void onRespone(String msg, int errorCode) {
            showToast(msg);
        }
    }
}
