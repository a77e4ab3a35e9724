/*
 * Keeps a one-entry list of places fed by Baidu's LocationClient. Each location callback replaces
 * places with the new result and redraws the list. A row tap stores that place in picked, and
 * onViewClicked returns it only when confirm was tapped and a place was picked. initData must run
 * before reLocation or onDestroy, since both use client.
 */
package com.dorromex.taifushop.activity.ourseting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.MapView;
import com.dorromex.taifushop.R;
import com.dorromex.taifushop.activity.common.SPBaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks a place on the map: the device's latest location is listed (places near it would need the
 * map's place search, which is not here), a tap picks it and "确定" returns it as "Address",
 * "DetailedAddress", "Ing" (longitude) and "Iat" (latitude), the keys AddAdressActivity reads for
 * request 9.
 */
public class LocationActivity extends SPBaseActivity {

    MapView mMapView;
    EditText searchEt;
    ImageView locationIv;
    ListView nearAddressList;
    LinearLayout nearListEmptyLl;
    LinearLayout nearAddressLl;
    View dividerLine;
    ListView searchAddressListView;
    TextView searchEmptyTv;
    LinearLayout searchLl;
    ImageView ivLeft;
    ImageView ivRight;
    TextView tvRight;
    TextView tvTitle;
    LinearLayout llTopbar;

    private LocationClient client;
    /**
     * Backs the list rows one to one, so a row's position indexes the same place.
     */
    private final List<BDLocation> places = new ArrayList<>();
    /**
     * Null until a row is tapped; until then, confirm returns nothing.
     */
    private BDLocation picked;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_location);
        ButterKnife.bind(this);
        init();
    }

    @Override
    public void initSubViews() {
        tvTitle.setText("选择位置");
        tvRight.setText("确定");
        showPlaces();
    }

    @Override
    public void initData() {
        client = new LocationClient(this);
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);
        // bd09ll asks for Baidu's own latitude and longitude system, so the returned Ing and Iat
        // values use that system.
        option.setCoorType("bd09ll");
        // Asks for address details so getAddrStr has text to show in the rows.
        option.setIsNeedAddress(true);
        client.setLocOption(option);
        client.registerLocationListener(location -> {
            // Each result replaces the list instead of adding to it, so it holds at most one
            // place. picked may still refer to an earlier one.
            places.clear();
            places.add(location);
            showPlaces();
        });
        client.start();
    }

    @Override
    public void initEvent() {
        // position comes from the adapter built from places, so it is valid while the list mirrors
        // places.
        nearAddressList.setOnItemClickListener((parent, view, position, id) -> picked = places.get(position));
    }

    private void showPlaces() {
        List<String> rows = new ArrayList<>();
        for (BDLocation place : places) rows.add(place.getAddrStr());
        // A new adapter is built from places each time. The empty view shows until the first
        // location arrives.
        nearAddressList.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
        nearListEmptyLl.setVisibility(places.isEmpty() ? View.VISIBLE : View.GONE);
    }

    public void reLocation(View view) {
        // Asks the running client for a new location; the result arrives through the listener
        // registered in initData.
        client.requestLocation();
    }

    public void onViewClicked(View view) {
        // Confirm with nothing picked still finishes with no result set, so the caller gets the
        // default cancelled result.
        if (view.getId() == R.id.tv_right && picked != null) {
            // Coordinates are sent as strings; a longitude of 113.5, for example, becomes "113.5".
            setResult(RESULT_OK, new Intent().putExtra("Address", picked.getAddrStr()).putExtra("DetailedAddress", picked.getBuildingName())
                    .putExtra("Ing", "" + picked.getLongitude()).putExtra("Iat", "" + picked.getLatitude()));
        }
        finish();
    }

    @Override
    protected void onDestroy() {
        // Stopped before super so location callbacks stop reaching this closing screen.
        client.stop();
        super.onDestroy();
    }
}
