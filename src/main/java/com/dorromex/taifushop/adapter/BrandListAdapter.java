/*
 * Lists a brand's goods as rows with image, yen price, RMB price, name and remark. Tapping a row
 * opens the product detail screen for that goods id. setData keeps the caller's list itself rather
 * than a copy, so this adapter and the caller share one list. clearData empties that shared list
 * but does not notify, so the rows change only when a later notify runs. getItemCount guards
 * against a null list.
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.dorromex.taifushop.R;
import com.dorromex.taifushop.SPMainActivity;
import com.dorromex.taifushop.activity.ourseting.BrandListCommodity;
import com.dorromex.taifushop.activity.shop.SPProductDetailActivity_;
import com.dorromex.taifushop.model.GoodsBandListBean;
import com.dorromex.taifushop.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 品牌商品列表适配器
 */
public class BrandListAdapter extends RecyclerView.Adapter<BrandListAdapter.ViewHolder> {

    /**
     * Starts empty so getItemCount is 0 before the first setData. After setData it is the very
     * list the caller passed.
     */
    private List<GoodsBandListBean.GoodsListBean> mData = new ArrayList<>();

    private Activity mContext;


    public BrandListAdapter(BrandListCommodity browseDataActivity) {
        mContext = browseDataActivity;
    }

    /**
     * Replaces the reference and redraws every row. A null list makes getItemCount return 0.
     */
    public void setData(List<GoodsBandListBean.GoodsListBean> list) {
        mData = list;
        notifyDataSetChanged();
    }

    /**
     * Clears the same list object that was given to setData, so the caller's list is emptied too.
     */
    public void clearData() {
        mData.clear();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.brand_list_item, parent, false);
        ViewHolder holder = new ViewHolder(v);
        return holder;
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final GoodsBandListBean.GoodsListBean bandBean = mData.get(position);
        // default_pic covers both the loading state and a failed load.
        Glide.with(mContext).load(StringUtils.fullUrl(bandBean.getOriginal_img())).placeholder(R.drawable.default_pic).diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .error(R.drawable.default_pic).into(holder.mImage);
        // Prices are shown as text with a currency prefix, e.g. shop price 1200 gives "JPY￥1200"
        // and RMB price 60 gives "RMB¥60".
        holder.m_jp_price.setText("JPY\uffe5" + bandBean.getShop_price());
        holder.mPreferentialPrice.setText("RMB\u00a5" + bandBean.getRmb_price());
        holder.mWareName.setText(bandBean.getGoods_name());
        holder.mWareDepict.setText(bandBean.getGoods_remark());
        // Concatenation turns the id into a String whatever the getter returns, and final lets the
        // listener capture it.
        final String goodsID = bandBean.getGoods_id() + "";
        holder.m_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The Intent is built with SPMainActivity.getmInstance() as its context, but it is
                // started from mContext. The goods id and name travel as the "goodsID" and "name"
                // extras.
                Intent intent = new Intent(SPMainActivity.getmInstance(), SPProductDetailActivity_.class);
                intent.putExtra("goodsID", goodsID + "");
                intent.putExtra("name", bandBean.getGoods_name());
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    /**
     * Looks up every child view of brand_list_item once per inflated row.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView mPreferentialPrice;
        TextView mWareName;
        TextView mWareDepict;
        TextView mPrice;
        TextView m_jp_price;
        ImageView mChop;
        ImageView mImage;
        LinearLayout m_ll;

        public ViewHolder(View itemView) {
            super(itemView);
            mPreferentialPrice = (TextView) itemView.findViewById(R.id.m_preferential_price);
            mWareName = (TextView) itemView.findViewById(R.id.m_ware_name);
            mWareDepict = (TextView) itemView.findViewById(R.id.m_ware_depict);
            mPrice = (TextView) itemView.findViewById(R.id.m_price);
            m_jp_price = (TextView) itemView.findViewById(R.id.m_jp_price);
            mChop = (ImageView) itemView.findViewById(R.id.m_chop);
            mImage = (ImageView) itemView.findViewById(R.id.m_image);
            m_ll = (LinearLayout) itemView.findViewById(R.id.m_ll);

        }
    }


}
