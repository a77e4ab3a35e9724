/*
 * Fills a ListView with logistics tracking entries, one row per DataBean showing its text and its
 * time. The first row gets the yuan and yuan2 backgrounds to set it apart; every other row gets
 * yuan4 and yuan3. setData swaps in a new list and tells the view to refresh.
 */
package com.dorromex.taifushop.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorromex.taifushop.R;
import com.dorromex.taifushop.model.person.Logistics;

import java.util.List;

public class LogisticsAdapter extends BaseAdapter {
    private Activity mContext;
    private List<Logistics.DataBean> mData;

    public LogisticsAdapter(Activity context) {
        mContext = context;
    }

    public void setData(List<Logistics.DataBean> data) {
        mData = data;
        notifyDataSetChanged();
    }
    @Override
    public int getCount() {
        return mData == null ? 0 : mData.size();
    }

    @Override
    public Object getItem(int i) {
        // Returns null for an empty or unset list; for a non-empty list, i must be a valid index.
        return mData != null && mData.size() > 0 ? mData.get(i) : null;
    }

    @Override
    public long getItemId(int i) {
        // The row position is used as the item id.
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // Each call inflates a new adapter_logistics row with a null parent and stores a new
        // holder as its tag.
        if (true) {
            holder = new ViewHolder();
            convertView = ((LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                    .inflate(R.layout.adapter_logistics, null);
            holder.tv_content = (TextView) convertView.findViewById(R.id.tv_content);
            holder.tv_time = (TextView) convertView.findViewById(R.id.tv_time);
            holder.m_icon = (TextView) convertView.findViewById(R.id.m_icon);
            holder.m_icon_ll = (LinearLayout) convertView.findViewById(R.id.m_icon_ll);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The list order decides which entry gets the first-row backgrounds, since only position 0
        // is styled that way.
        Logistics.DataBean entity = mData.get(position);
        //第一条与其余条目使用不同的背景
        if (position == 0) {
            holder.m_icon.setBackgroundResource(R.drawable.yuan);
            holder.m_icon_ll.setBackgroundResource(R.drawable.yuan2);
        }else{
            holder.m_icon.setBackgroundResource(R.drawable.yuan4);
            holder.m_icon_ll.setBackgroundResource(R.drawable.yuan3);
        }
        // A null entry keeps the layout's default text but still gets its backgrounds set above.
        if (entity != null) {
            holder.tv_content.setText(entity.getContext());
            holder.tv_time.setText(entity.getTime());
        }
        return convertView;
    }

    private static class ViewHolder {
        TextView tv_content;
        TextView tv_time;
        TextView m_icon;
        LinearLayout m_icon_ll;
    }


}
