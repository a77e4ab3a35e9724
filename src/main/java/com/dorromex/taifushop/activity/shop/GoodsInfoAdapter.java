/*
 * Feeds a list view with goods, one row per item in the platform's two-line layout: the name on
 * top and the shop price, after a yuan sign, below. setData swaps the list and redraws it, and
 * until then the list shows nothing.
 */
package com.dorromex.taifushop.activity.shop;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dorromex.taifushop.model.GoodsInfoBean;

import java.util.List;

/**
 * The goods of GoodsInfoActivity: name and price a row.
 */
public class GoodsInfoAdapter extends BaseAdapter {

    private final Context context;
    /**
     * Null until setData. getCount treats null as empty, but getItem and getView index into it
     * directly.
     */
    private List<GoodsInfoBean> data;

    public GoodsInfoAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<GoodsInfoBean> data) {
        this.data = data;
        // Tells the attached list to read the count and rows again; without it the old rows would
        // stay on screen.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses the recycled row when the list passes one, otherwise inflates simple_list_item_2,
        // whose text1 and text2 views are filled below.
        View view = convertView != null ? convertView : LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_2, parent, false);
        ((TextView) view.findViewById(android.R.id.text1)).setText(data.get(position).getGoods_name());
        ((TextView) view.findViewById(android.R.id.text2)).setText("¥" + data.get(position).getShop_price());
        return view;
    }
}
