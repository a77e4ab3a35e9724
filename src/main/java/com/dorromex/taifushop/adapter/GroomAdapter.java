/*
 * Fills a list of related goods on the product detail screen. Each row shows the name, the price
 * in two currencies and the image, and a tap opens that product's own detail screen. setData
 * replaces the list and redraws, and until it is called the list shows no rows.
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
import com.dorromex.taifushop.activity.shop.SPProductDetailActivity;
import com.dorromex.taifushop.activity.shop.SPProductDetailActivity_;
import com.dorromex.taifushop.model.HomeDeatilOtherBean;
import com.dorromex.taifushop.utils.StringUtils;

import java.util.List;

public class GroomAdapter extends RecyclerView.Adapter<GroomAdapter.ViewHolder> {
    private List<HomeDeatilOtherBean> mData;
    private Context mContext;

    public GroomAdapter(SPProductDetailActivity activity) {
        mContext=activity;
    }

     public void setData(List<HomeDeatilOtherBean> data) {
        mData = data;
        notifyDataSetChanged();
    }

     @Override
     public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //创建视图
         View v = LayoutInflater.from(mContext).inflate(R.layout.other_item, parent, false);
         return new ViewHolder(v);
     }

     @Override
     public void onBindViewHolder(final ViewHolder holder, int position) {
         final  HomeDeatilOtherBean otherBean = mData.get(position);
        //设置数据
         holder.m_goods_name.setText(otherBean.getGoods_name());
         // The JP price gets a fullwidth yen sign and the RMB price a plain yen sign, each
         // followed by the raw value as returned.
         holder.m_jp_price.setText("JP\uffe5"+otherBean.getShop_price());
         holder.m_rmb_price.setText("RMB\u00a5"+otherBean.getRmb_price());

         // Glide loads the full image address and shows the default picture while loading and on
         // failure. SOURCE keeps the downloaded original in the disk cache.
         Glide.with(mContext).
                 load(StringUtils.fullUrl(otherBean.getOriginal_img())).
                 placeholder(R.drawable.default_pic).
                 diskCacheStrategy(DiskCacheStrategy.SOURCE).
                 error(R.drawable.default_pic).
                 into(holder.m_icon);

         holder.m_xh_ll.setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View view) {
                 // The intent's target is built with the main activity's instance, but the intent
                 // is started from this adapter's context. The product id is passed as a string
                 // under goodsID.
                 Intent intent=new Intent(SPMainActivity.getmInstance(), SPProductDetailActivity_.class);
                 intent.putExtra("goodsID", ""+otherBean.getGoods_id());
                 mContext.startActivity(intent);
             }
         });
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        TextView m_jp_price;
        TextView m_goods_name;
        TextView m_rmb_price;
        ImageView m_icon;
        LinearLayout m_xh_ll;
        public ViewHolder(View itemView) {
            super(itemView);
            m_jp_price=(TextView)itemView.findViewById(R.id.m_jp_price);
            m_goods_name=(TextView)itemView.findViewById(R.id.m_goods_name);
            m_rmb_price=(TextView)itemView.findViewById(R.id.m_rmb_price);
            m_icon = (ImageView) itemView.findViewById(R.id.m_icon);
            m_xh_ll=(LinearLayout)itemView.findViewById(R.id.m_xh_ll);
        }
    }
}
