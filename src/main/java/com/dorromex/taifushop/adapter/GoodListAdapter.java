/*
 * Supplies a RecyclerView with rows inflated from the search goods item layout, each holder
 * caching name, description, price, discounted price, container and icon views. The row count is
 * fixed at six and does not follow mData, and binding writes nothing into the views, so every row
 * shows the layout as inflated.
 */
package com.dorromex.taifushop.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorromex.taifushop.R;
import com.dorromex.taifushop.model.home.GroomBrandBean;

import java.util.ArrayList;
import java.util.List;

public class GoodListAdapter extends RecyclerView.Adapter<GoodListAdapter.ViewHolder> {
    List<GroomBrandBean> mData = new ArrayList<>();
    private Context mContext;

    public GoodListAdapter(Context context) {
        mContext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent without attaching lets the RecyclerView apply its own
        // layout params and add the view itself.
        View v = LayoutInflater.from(mContext).inflate(R.layout.searchgood_item, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

    }

    public void clearData() {
        mData.clear();
    }

    @Override
    public int getItemCount() {
        return  6;
    }

    /**
     * Appends the page to mData and notifies; clearData empties the list without notifying.
     */
    public void setData(List<GroomBrandBean> data) {
        mData.addAll(data);
        notifyDataSetChanged();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView m_ware_depict, m_ware_name, m_price, m_preferential_price;
        LinearLayout m_item;
        ImageView m_icon;

        public ViewHolder(View itemView) {
            super(itemView);
            m_ware_depict = (TextView) itemView.findViewById(R.id.m_ware_depict);
            m_ware_name = (TextView) itemView.findViewById(R.id.m_ware_name);
            m_price = (TextView) itemView.findViewById(R.id.m_price);
            m_preferential_price = (TextView) itemView.findViewById(R.id.m_preferential_price);
            m_item = (LinearLayout) itemView.findViewById(R.id.m_item);
            m_icon = (ImageView) itemView.findViewById(R.id.m_icon);
        }
    }
}
