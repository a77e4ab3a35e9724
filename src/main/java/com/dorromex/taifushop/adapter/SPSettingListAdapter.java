/*
 * Turns a list of setting labels into person_settings_list_item rows and sets each label on the
 * SPArrowRowView inside. setData replaces the labels and redraws the list, and the count is 0
 * until then.
 */
package com.dorromex.taifushop.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.dorromex.taifushop.R;
import com.dorromex.taifushop.view.SPArrowRowView;

import java.util.List;

/**
 * Shows each settings entry as an arrow row labelled with its text.
 */
public class SPSettingListAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * Null until setData; getItem and getView need it set.
     */
    private List<String> mTexts;

    public SPSettingListAdapter(Context context) {
        mContext = context;
    }

    public void setData(List<String> texts) {
        mTexts = texts;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mTexts == null ? 0 : mTexts.size();
    }

    @Override
    public Object getItem(int position) {
        return mTexts.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.person_settings_list_item, parent, false);
        }
        ((SPArrowRowView) convertView.findViewById(R.id.person_setting_item)).setText(mTexts.get(position));
        return convertView;
    }
}
