/*
 * Shows related-goods cards in a RecyclerView. setData swaps in a list and redraws,
 * onCreateViewHolder inflates interfix_item, and onBindViewHolder fills one card with the name,
 * sold count, two prices and a rounded image. Tapping a card's linear layout opens the goods
 * detail screen for that item. Until setData is called the list is null, and getItemCount reports
 * zero rows.
 */
package com.dorromex.taifushop.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.dorromex.taifushop.R;
import com.dorromex.taifushop.activity.shop.SPJiJinDetailActivity;
import com.dorromex.taifushop.model.HomeDeatilInterfixBean;
import com.dorromex.taifushop.utils.StringUtils;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

//interfix_item
public class InterfixAdapter extends RecyclerView.Adapter<InterfixAdapter.ViewHolder> {
    private Context mContext;
    private List<HomeDeatilInterfixBean> mData;

    public InterfixAdapter(Context context) {
        mContext = context;
    }

    /**
     * Keeps the caller's list itself rather than a copy and redraws every row; passing null
     * empties the view.
     */
    public void setData(List<HomeDeatilInterfixBean> data) {
        mData = data;
        notifyDataSetChanged();
    }

    @Override
    public InterfixAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.interfix_item, parent, false);
        InterfixAdapter.ViewHolder vh = new InterfixAdapter.ViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // RecyclerView only asks for positions below getItemCount, so position is always a valid
        // index into mData here.
        final HomeDeatilInterfixBean interfixBean = mData.get(position);
        holder.m_goods_name.setText(interfixBean.getGoods_name());
        // Builds the sold-count label; for example, all_sum 12 gives "已售出12件".
        holder.m_goods_info.setText("已售出"+interfixBean.getAll_sum()+"件");
        holder.m_jp_name.setText("¥"+interfixBean.getShop_price());
        holder.m_rmb.setText("¥"+interfixBean.getMarket_price());
        // Only the top corners are rounded, with radius 5 and margin 0. default_pic shows while
        // the image loads, and SOURCE caches the downloaded original on disk.
        Glide.with(mContext)
                .load(StringUtils.fullUrl(interfixBean.getOriginal_img()))
                .bitmapTransform(new RoundedCornersTransformation(mContext, 5, 0, RoundedCornersTransformation.CornerType.TOP))
                .placeholder(R.drawable.default_pic)
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .into(holder.m_icon);

        // The listener captures the bean bound now, so a recycled holder gets a new listener on
        // each bind that points at its current item.
        holder.m_xg_ll.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext,SPJiJinDetailActivity.class);
                // The goods id is concatenated with "", so it is sent as a String extra, not a
                // number.
                intent.putExtra("goodsID", ""+interfixBean.getGoods_id());
                intent.putExtra("name", interfixBean.getGoods_name());
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView m_jp_name;
        TextView m_goods_name;
        TextView m_goods_info;
        ImageView m_collect;
        ImageView m_icon;
        TextView m_rmb;
        LinearLayout m_xg_ll;

        public ViewHolder(View itemView) {
            super(itemView);
            m_jp_name= (TextView) itemView.findViewById(R.id.m_jp_name);
            m_goods_name = (TextView) itemView.findViewById(R.id.m_goods_name);
            m_goods_info = (TextView) itemView.findViewById(R.id.m_goods_info);
            m_collect = (ImageView) itemView.findViewById(R.id.m_collect);
            m_icon = (ImageView) itemView.findViewById(R.id.m_icon);
            m_rmb = (TextView) itemView.findViewById(R.id.m_rmb);
            m_xg_ll = (LinearLayout) itemView.findViewById(R.id.m_xg_ll);
            // The icon's context is cast to Activity, so rows must be inflated from an Activity
            // context or the cast throws ClassCastException.
            Display d = ((Activity)m_icon.getContext()).getWindowManager().getDefaultDisplay();//为获取屏幕宽、高
            int width = d.getWidth();
            ViewGroup.LayoutParams params = m_icon.getLayoutParams();

            m_icon.setLayoutParams(params);

        }
    }

}
