/*
 * Lists a distributor's orders in a ListView, with one adapter_porder_distributor row per
 * DistributionOrder. Each row shows the buyer's id, nickname and mobile, the order number, the
 * goods price and the money earned. The owning activity hands over the whole list through setData,
 * which also triggers a redraw. Until then the adapter reports no rows.
 */
package com.dorromex.taifushop.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dorromex.taifushop.R;
import com.dorromex.taifushop.model.person.DistributionOrder;

import java.util.List;

public class DistributorOrderAdapter extends BaseAdapter {

    private Activity mContext;
    /**
     * Null until setData is called. The list is kept as given rather than copied, so later changes
     * by the caller appear on the next redraw.
     */
    private List<DistributionOrder> mData;

    public DistributorOrderAdapter(Activity context){
        this.mContext = context;
    }

    public void setData(List<DistributionOrder> data){
        this.mData = data;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mData == null ? 0 : mData.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns null instead of failing while no list is set or the list is empty. An
        // out-of-range position on a non-empty list still throws.
        return mData != null && mData.size() > 0 ? mData.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids do not stay with an order when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (holder == null) {
            holder = new ViewHolder();
            convertView = ((LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.adapter_porder_distributor, null);
            holder.tv_nick = (TextView) convertView.findViewById(R.id.tv_nick);
            holder.tv_phone = (TextView) convertView.findViewById(R.id.tv_phone);
            holder.tv_win_price = (TextView) convertView.findViewById(R.id.tv_win_price);
            holder.tv_id = (TextView) convertView.findViewById(R.id.tv_id);
            holder.tv_order_id = (TextView) convertView.findViewById(R.id.tv_order_id);
            holder.tv_price = (TextView) convertView.findViewById(R.id.tv_price);
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder) convertView.getTag();
        }
        DistributionOrder entity = mData.get(position);
        if (entity != null){
            // Joining the buyer id and the order number with an empty string turns them into text.
            // If either is an int, it is shown as digits rather than taken as a string resource
            // id.
            holder.tv_id.setText("" + entity.getBuy_user_id());
            holder.tv_nick.setText(entity.getNickname());
            holder.tv_phone.setText(entity.getMobile());
            holder.tv_order_id.setText("" + entity.getOrder_sn());
            holder.tv_price.setText(entity.getGoods_price());
            holder.tv_win_price.setText(entity.getMoney());
        }
        return convertView;
    }

    private static class ViewHolder{
            TextView tv_nick;
            TextView tv_phone;
            TextView tv_win_price;
            TextView tv_id;
            TextView tv_order_id;
            TextView tv_price;
        }

}
