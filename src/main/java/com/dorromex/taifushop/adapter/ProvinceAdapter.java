/*
 * Lists the CityBean regions of one picker level, each row a single-line platform text showing the
 * region name. CityAdapter and CountyAdapter reuse it unchanged. setData swaps the list and
 * redraws it.
 */
package com.dorromex.taifushop.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dorromex.taifushop.model.CityBean;

import java.util.List;

/**
 * The regions of one level for the region picker, one name a row.
 */
public class ProvinceAdapter extends BaseAdapter {

    private final Activity mContext;
    /**
     * Null until setData. getCount reports 0 then, but getItem and getView expect a list.
     */
    private List<CityBean> mData;

    public ProvinceAdapter(Activity context) {
        mContext = context;
    }

    public void setData(List<CityBean> data) {
        mData = data;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mData == null ? 0 : mData.size();
    }

    @Override
    public Object getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // The root of simple_list_item_1 is itself a TextView, so the row is cast directly
            // below instead of searched.
            convertView = mContext.getLayoutInflater().inflate(android.R.layout.simple_list_item_1, parent, false);
        }
        ((TextView) convertView).setText(mData.get(position).getName());
        return convertView;
    }
}
