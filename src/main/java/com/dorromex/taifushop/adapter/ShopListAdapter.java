/*
 * A RecyclerView adapter that shows each product's name in a confirm_order_item row through a
 * small view holder. Its list is created empty, and no method here adds to it.
 */
package com.dorromex.taifushop.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorromex.taifushop.R;
import com.dorromex.taifushop.model.SPProduct;

import java.util.ArrayList;
import java.util.List;

/**
 * The goods rows of ShopCartAdapter's title block: each goods' name. ShopCartAdapter gives it no
 * goods, so it shows none.
 */
public class ShopListAdapter extends RecyclerView.Adapter<ShopListAdapter.ViewHolder> {
    private final Activity mContext;
    /**
     * Final, private and never filled, so getItemCount returns 0 and onBindViewHolder is not
     * reached.
     */
    private final List<SPProduct> mData = new ArrayList<>();

    public ShopListAdapter(Activity context) {
        mContext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.confirm_order_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.name.setText(mData.get(position).getGoods_name());
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Looks up the name view once when the row is created, so binding only sets text.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView name;

        ViewHolder(View itemView) {
            super(itemView);
            // The name goes into the m_info view of the row layout.
            name = (TextView) itemView.findViewById(R.id.m_info);
        }
    }
}
