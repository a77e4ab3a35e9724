/*
 * A RecyclerView adapter that appends pages of GoodsListbean items and binds each item's shop
 * price into a browse_item row. setData adds to the existing list instead of replacing it, so
 * clearData must run before a fresh first page is loaded. Both methods redraw the whole list.
 */
package com.dorromex.taifushop.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorromex.taifushop.R;
import com.dorromex.taifushop.activity.ourseting.ProductDisplayActivity;
import com.dorromex.taifushop.model.home.GoodsListbean;

import java.util.ArrayList;
import java.util.List;

public class ProductDisplayAdapter extends RecyclerView.Adapter<ProductDisplayAdapter.ViewHolder> {
    /**
     * Created once here; setData and clearData mutate this same list.
     */
    private List<GoodsListbean> mData = new ArrayList<>();
    private Activity mContext;

    public ProductDisplayAdapter(ProductDisplayActivity followActivity) {
        this.mContext = followActivity;
    }

    public void setData(List<GoodsListbean> list) {
        // addAll throws NullPointerException when given a null list.
        this.mData.addAll(list);
        notifyDataSetChanged();
    }

    public void clearData() {
        mData.clear();
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.browse_item, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        GoodsListbean daily = mData.get(position);

        // Only the price is bound; every other view in the holder keeps the layout's own content.
        holder.mPrice.setText(mData.get(position).getShop_price());
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    /**
     * Looks up the row's views once when the RecyclerView creates the holder.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        ImageView mImage;
        TextView mPreferentialPrice;
        TextView mWareName;
        TextView mWareDepict;
        TextView mPrice;
        ImageView mChop;

        public ViewHolder(View itemView) {
            super(itemView);
            mPreferentialPrice = (TextView) itemView.findViewById(R.id.m_preferential_price);
            mWareName = (TextView) itemView.findViewById(R.id.m_ware_name);
            mWareDepict = (TextView) itemView.findViewById(R.id.m_ware_depict);
            mPrice = (TextView) itemView.findViewById(R.id.m_price);
            mChop = (ImageView) itemView.findViewById(R.id.m_chop);
        }
    }
}
