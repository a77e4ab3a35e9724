/*
 * Binds Distributor entries to distributor_item rows, filling the id, nickname and mobile text
 * views. setData replaces the list and redraws it, and while no list is set the count is 0.
 */
package com.dorromex.taifushop.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dorromex.taifushop.R;
import com.dorromex.taifushop.model.person.Distributor;

import java.util.List;

/**
 * The user's distributors of one level: id, nickname and mobile a row.
 */
public class DistributorAdapter extends BaseAdapter {

    private final Activity mContext;
    /**
     * Null until setData; getItem and getView expect a list.
     */
    private List<Distributor> mData;

    public DistributorAdapter(Activity context) {
        mContext = context;
    }

    public void setData(List<Distributor> data) {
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
            // A recycled row is reused as is, and all three text views are overwritten below, so
            // no old values stay.
            convertView = mContext.getLayoutInflater().inflate(R.layout.distributor_item, parent, false);
        }
        Distributor entity = mData.get(position);
        ((TextView) convertView.findViewById(R.id.tv_id)).setText("" + entity.getUser_id());
        ((TextView) convertView.findViewById(R.id.tv_nick)).setText(entity.getNickname());
        ((TextView) convertView.findViewById(R.id.tv_phone)).setText(entity.getMobile());
        return convertView;
    }
}
