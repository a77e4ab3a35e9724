/*
 * Shows goods in a staggered-grid RecyclerView where every item spans the full width and binds
 * each item's shop price. setData replaces the list, turning null into an empty list, and redraws.
 * Each ViewHolder sizes its icon once, when it is created.
 */
package com.dorromex.taifushop.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorromex.taifushop.R;
import com.dorromex.taifushop.model.home.GoodsListbean;

import java.util.ArrayList;
import java.util.List;

public class ProductListAdapter extends RecyclerView.Adapter<ProductListAdapter.ViewHolder> {

    private Context mContext;
    private List<GoodsListbean> mProducts;

    public ProductListAdapter(Activity activity) {
        this.mContext = activity;
    }

    public void setData(List<GoodsListbean> products) {
        if (products == null) {
            // Null becomes a fresh empty list, so getItemCount returns 0 and later binds never
            // read a null list.
            mProducts = new ArrayList<>();
        } else {
            this.mProducts = products;
        }
        notifyDataSetChanged();
    }

    @Override
    public ProductListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.home_goods_item, parent, false);
        // The cast requires the RecyclerView to use StaggeredGridLayoutManager, whose params the
        // parent generates on inflate; any other manager throws ClassCastException here.
        StaggeredGridLayoutManager.LayoutParams params = (StaggeredGridLayoutManager.LayoutParams) v.getLayoutParams();
        // Full span makes each item take every column, so items stack one per line.
        params.setFullSpan(true);
        v.setLayoutParams(params);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ProductListAdapter.ViewHolder holder, int position) {
        GoodsListbean product = mProducts.get(position);
        holder.m_price.setText(product.getShop_price());


    }

    @Override
    public int getItemCount() {
        return mProducts == null ? 0 : mProducts.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        ImageView m_icon;
        TextView mPreferentialPrice;
        TextView m_jp_price;
        TextView m_ware_depict;
        TextView m_price;
        ImageView mChop;

        public ViewHolder(View itemView) {
            super(itemView);
            mPreferentialPrice = (TextView) itemView.findViewById(R.id.m_preferential_price);
            m_jp_price = (TextView) itemView.findViewById(R.id.m_jp_price);
            m_ware_depict = (TextView) itemView.findViewById(R.id.m_ware_depict);
            m_price = (TextView) itemView.findViewById(R.id.m_price);
            mChop = (ImageView) itemView.findViewById(R.id.m_chop);
            m_icon = (ImageView) itemView.findViewById(R.id.m_icon);

            // m_icon's context must be an Activity, which holds when the inflating context is the
            // activity passed to the constructor; the width is the whole display in pixels.
            int width = ((Activity) m_icon.getContext()).getWindowManager().getDefaultDisplay().getWidth();
            ViewGroup.LayoutParams m_params = m_icon.getLayoutParams();
            // Half the display width, e.g. 540 px on a 1080 px display.
            m_params.width = width / 2;
            // A random height from 200 up to just under 600 px, chosen once per holder and reused
            // for every item that holder later binds.
            m_params.height = (int) (200 + Math.random() * 400);
            m_icon.setLayoutParams(m_params);

        }
    }
}
