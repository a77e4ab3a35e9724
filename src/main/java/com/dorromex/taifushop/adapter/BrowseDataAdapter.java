/*
 * Shows browsing-history entries as rows with shop price, market price, time, name, sold count and
 * image. Tapping a row opens the product detail screen, or shows a toast instead when the entry's
 * is_on_sale is 0. setData keeps the caller's list itself and redraws. clearData empties that same
 * list without notifying. A null list gives 0 items.
 */
package com.dorromex.taifushop.adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.dorromex.taifushop.R;
import com.dorromex.taifushop.SPMainActivity;
import com.dorromex.taifushop.activity.ourseting.BrowseDataActivity;
import com.dorromex.taifushop.activity.shop.SPProductDetailActivity_;
import com.dorromex.taifushop.model.person.BrowsingHistory;
import com.dorromex.taifushop.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 浏览记录适配器
 */
public class BrowseDataAdapter extends RecyclerView.Adapter<BrowseDataAdapter.ViewHolder> {

    /**
     * Empty until setData, which swaps in the caller's list object.
     */
    private List<BrowsingHistory> mData = new ArrayList<>();

    private Activity mContext;


    public BrowseDataAdapter(BrowseDataActivity browseDataActivity) {
        mContext = browseDataActivity;
    }

    /**
     * The caller keeps sharing this list, and a later clearData also empties the caller's copy.
     */
    public void setData(List<BrowsingHistory> list) {
        mData = list;
        notifyDataSetChanged();
    }

    public void clearData() {
        // No notify here, so the rows change only when a later setData or notify runs.
        mData.clear();
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.browse_item, parent, false);
        ViewHolder holder = new ViewHolder(v);
        return holder;
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final BrowsingHistory history = mData.get(position);
        // A null entry is skipped entirely, so that row's views and listener are left as they
        // were.
        if (history != null) {
            // Turns on antialiasing for the paint of the market-price text view.
            holder.m_price_rmb.getPaint().setAntiAlias(true);
            // Both prices use the same "¥" prefix: the shop price goes into m_price_ry and the
            // market price into m_price_rmb.
            holder.m_price_ry.setText("¥"+history.getShop_price());
            holder.m_price_rmb.setText("¥"+history.getMarket_price());
            // The depict field shows the entry's time value rather than a description.
            holder.m_goods_depict.setText(history.getTime());
            holder.m_goods_name.setText(history.getGoods_name());
            // Sold count text, e.g. getSum() of 5 gives "已售5件".
            holder.m_num.setText("已售"+history.getSum()+"件");
            String url_icon=history.getOriginal_img();
            Glide.with(mContext).load(StringUtils.fullUrl(url_icon)).placeholder(R.drawable.default_pic).diskCacheStrategy(DiskCacheStrategy.SOURCE)
                    .error(R.drawable.default_pic).into(holder.m_icon);

            holder.m_ll_tj.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // is_on_sale is read when the row is tapped. A value of 0 shows "商品已下架" and
                    // opens nothing, and any other value opens the detail screen.
                    if (history.getIs_on_sale()==0){
                        Toast.makeText(mContext, "商品已下架", Toast.LENGTH_SHORT).show();
                    }else {
                        // Passes the goods id as a String under "goodsID" and the name under
                        // "name".
                        Intent intent = new Intent(SPMainActivity.getmInstance(), SPProductDetailActivity_.class);
                        intent.putExtra("goodsID", history.getGoods_id() + "");
                        intent.putExtra("name", history.getGoods_name());
                        mContext.startActivity(intent);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView m_price_rmb;
        TextView m_goods_name;
        TextView m_goods_depict;
        TextView m_price_ry;
        TextView m_num;
        LinearLayout m_ll_tj;
        ImageView m_icon;

        /**
         * Looks up every child view of browse_item once per inflated row.
         */
        public ViewHolder(View itemView) {

            super(itemView);
            m_price_rmb=(TextView)itemView.findViewById(R.id.m_price_rmb);
            m_goods_name=(TextView)itemView.findViewById(R.id.m_goods_name);
            m_goods_depict=(TextView)itemView.findViewById(R.id.m_goods_depict);
            m_price_ry=(TextView)itemView.findViewById(R.id.m_price_ry);
            m_num=(TextView)itemView.findViewById(R.id.m_num);
            m_ll_tj=(LinearLayout)itemView.findViewById(R.id.m_ll_tj);
            m_icon=(ImageView)itemView.findViewById(R.id.m_icon);
        }
    }


}
