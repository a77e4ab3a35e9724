/*
 * Binds browsing-history entries to browse_item rows: the name, the shop price after a yuan sign,
 * the entry's time in the description view and the goods picture loaded through Glide. setData
 * replaces the list and refreshes it, and a null list counts as empty.
 */
package com.dorromex.taifushop.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dorromex.taifushop.R;
import com.dorromex.taifushop.model.person.BrowsingHistory;
import com.dorromex.taifushop.utils.StringUtils;

import java.util.List;

/**
 * The goods the user viewed: picture, name, price and when, a row.
 */
public class BrowsingHistoryAdapter extends BaseAdapter {

    private final Activity mContext;
    /**
     * Null until setData; getItem and getView index into it without a check.
     */
    private List<BrowsingHistory> mData;

    public BrowsingHistoryAdapter(Activity context) {
        mContext = context;
    }

    public void setData(List<BrowsingHistory> data) {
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
            // Inflates against the parent without attaching to it, because the list view adds the
            // row itself.
            convertView = mContext.getLayoutInflater().inflate(R.layout.browse_item, parent, false);
        }
        BrowsingHistory history = mData.get(position);
        ((TextView) convertView.findViewById(R.id.m_goods_name)).setText(history.getGoods_name());
        ((TextView) convertView.findViewById(R.id.m_price_ry)).setText("¥" + history.getShop_price());
        ((TextView) convertView.findViewById(R.id.m_goods_depict)).setText(history.getTime());
        // fullUrl turns the stored image path into a full address before loading, and
        // icon_product_null shows while the picture loads.
        Glide.with(mContext).load(StringUtils.fullUrl(history.getOriginal_img())).placeholder(R.drawable.icon_product_null)
                .into((ImageView) convertView.findViewById(R.id.m_icon));
        return convertView;
    }
}
