/*
 * Adapter for the drafts screen's list whose count, item and id methods return the fixed values 0,
 * null and 0. Its getView inflates an info_item row and caches the content, time, title and icon
 * views in a tagged holder without setting their text or image. setData only stores the given
 * string.
 */
package com.dorromex.taifushop.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorromex.taifushop.R;
import com.dorromex.taifushop.activity.ourseting.DraftsActiviy;

public class DraftsAdapter extends BaseAdapter{
	Context mContext;
	public DraftsAdapter(DraftsActiviy draftsActiviy) {
		this.mContext = draftsActiviy;
	}
	@Override
	public int getCount() {
		// With a count of 0, a ListView using this adapter shows no rows and never asks getView
		// for one.
		return 0;
	}
	@Override
	public Object getItem(int position) {
		return null;
	}
	@Override
	public long getItemId(int position) {
		return 0;
	}
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
        if (holder == null) {
            holder = new ViewHolder();
            convertView = ((LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.info_item, null);
            holder.m_content = (TextView) convertView.findViewById(R.id.m_content);
            holder.m_time = (TextView) convertView.findViewById(R.id.m_time);
            holder.m_tittle = (TextView) convertView.findViewById(R.id.m_tittle);
            holder.m_icon = (ImageView) convertView.findViewById(R.id.m_icon);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
		return convertView;
	}

	private static class ViewHolder {
        TextView m_content;
        TextView m_time;
        TextView m_tittle;
        ImageView m_icon;
    }

	private String data;

	public void setData(String data) {
		this.data = data;
	}

}
