/*
 * Shows search results in a RecyclerView; each row displays a good's name, prices, sales count and
 * image. Tapping a row opens the product detail screen for that good. setData appends to an
 * internal list and refreshes, and clearData empties that list without notifying the view.
 */
package com.dorromex.taifushop.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.dorromex.taifushop.R;
import com.dorromex.taifushop.SPMainActivity;
import com.dorromex.taifushop.activity.shop.SPProductDetailActivity_;
import com.dorromex.taifushop.model.SearchInfoBean;
import com.dorromex.taifushop.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class SeachGoodAdapter extends RecyclerView.Adapter<SeachGoodAdapter.ViewHolder> {
    /**
     * Owned by the adapter; setData copies the elements in, so later changes to the caller's list
     * do not affect it.
     */
    List<SearchInfoBean> mData = new ArrayList<>();
    private Context mContext;

    public SeachGoodAdapter(Context assessActivity) {
        mContext = assessActivity;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.searchgood_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(v);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final SearchInfoBean searchInfoBean = mData.get(position);
        holder.m_ware_name.setText(searchInfoBean.getGoods_name());
        // The shop price goes into the preferential-price field and the market price into the
        // plain price field, each prefixed with "¥".
        holder.m_preferential_price.setText("¥" + searchInfoBean.getShop_price());
        holder.m_price.setText("¥" + searchInfoBean.getMarket_price());
        holder.m_ware_depict.setText("已售" + searchInfoBean.getSales_sum() + "件");
        // default_pic is shown while the image loads; the raw image path is first expanded by
        // StringUtils.fullUrl.
        Glide.with(mContext).load(StringUtils.fullUrl(searchInfoBean.getOriginal_img())).placeholder(R.drawable.default_pic).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(holder.m_icon);
        holder.m_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The intent is built against the main activity instance but started from the
                // adapter's own context. The good's id is sent as a string extra under "goodsID".
                Intent intent = new Intent(SPMainActivity.getmInstance(), SPProductDetailActivity_.class);
                intent.putExtra("goodsID", "" + searchInfoBean.getGoods_id());
                mContext.startActivity(intent);
            }
        });
    }

    /**
     * No change notification follows, so the caller must call setData or notify the adapter before
     * the view is redrawn.
     */
    public void clearData() {
        mData.clear();
    }

    @Override
    public int getItemCount() {

        return mData.size();
    }

    public void setData(List<SearchInfoBean> data) {
        // Appends rather than replaces: calling it twice with 10 items each shows 20 rows unless
        // clearData ran in between.
        mData.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Looks up the row's views once when the holder is created, so binding only sets text and
     * images.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView m_ware_depict;
        TextView m_ware_name;
        TextView m_price;
        TextView m_preferential_price;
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
