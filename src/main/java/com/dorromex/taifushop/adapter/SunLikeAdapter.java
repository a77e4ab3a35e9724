/*
 * Shows a list of liked products, each row with its name, prices in two currencies and an image,
 * and opens that product's detail screen when the row is tapped. The hosting screen passes the
 * list through setData, which replaces the held list and redraws every row. onBindViewHolder reads
 * the item at each position, fills the views that ViewHolder looked up once, and attaches a click
 * listener that carries that item's id and name.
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
import com.dorromex.taifushop.activity.ourseting.SunDetailActivity;
import com.dorromex.taifushop.activity.shop.SPProductDetailActivity_;
import com.dorromex.taifushop.model.SunLikeBean;

import java.util.List;

public class SunLikeAdapter extends RecyclerView.Adapter<SunLikeAdapter.ViewHolder> {
    private Context mContext;
    private List<SunLikeBean> mData;
    /**
     * The screen passed in is stored as a plain Context, which is used for inflating rows, loading
     * images and starting the detail screen.
     */
    public SunLikeAdapter(SunDetailActivity browseDataActivity) {
        mContext = browseDataActivity;
    }

    /**
     * The caller's list is kept as given, without a copy, so later changes the caller makes to it
     * show up on the next bind.
     */
    public void setData(List<SunLikeBean> list) {
        mData = list;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.like_item,parent,false);

        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final SunLikeBean sunLikeBean = mData.get(position);
        holder.m_goods_name.setText(sunLikeBean.getGoods_name());
        // Both prices are shown as returned by the bean, each after a fixed currency prefix, with
        // no formatting or rounding.
        holder.m_rmb_price.setText("RMB¥"+sunLikeBean.getRmb_price());
        holder.m_jp_price.setText("JP￥" + sunLikeBean.getShop_price());


        // The image address is a fixed host string followed by the item's image path. Glide shows
        // default_pic until the image arrives and caches the source data on disk.
        Glide.with(mContext).load("http://shop.example/"+sunLikeBean.getOriginal_img())
                .placeholder(R.drawable.default_pic).
                diskCacheStrategy(DiskCacheStrategy.SOURCE) .into(holder.m_icon);
        // Appending the id to an empty string turns it into the String extra that the detail
        // screen reads under "goodsID".
        final String goodsID=sunLikeBean.getGoods_id()+"";
        holder.m_ll_goods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The main activity instance only serves as the Context for the explicit
                // component. The launch itself goes through mContext.
                Intent intent = new Intent(SPMainActivity.getmInstance(), SPProductDetailActivity_.class);
                intent.putExtra("goodsID", goodsID);
                intent.putExtra("name", sunLikeBean.getGoods_name());
                mContext.startActivity(intent);
            }
        });


    }

    @Override
    public int getItemCount() {
        // getItemCount returns zero until setData has been called, so the list draws empty rather
        // than failing on a null list.
        return mData==null?0:mData.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView m_rmb_price,m_jp_price,m_goods_name;
        ImageView m_icon;
        LinearLayout m_ll_goods;
        public ViewHolder(View itemView) {
            super(itemView);
            m_jp_price=(TextView)itemView.findViewById(R.id.m_jp_price);
            m_goods_name=(TextView)itemView.findViewById(R.id.m_goods_name);
            m_rmb_price=(TextView)itemView.findViewById(R.id.m_rmb_price);
            m_icon=(ImageView)itemView.findViewById(R.id.m_icon);
            m_ll_goods=(LinearLayout)itemView.findViewById(R.id.m_ll_goods);

        }
    }
}
