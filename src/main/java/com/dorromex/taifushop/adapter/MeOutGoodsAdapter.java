/*
 * Lists a user's orders in a RecyclerView. Each row shows the first goods line of its order (name,
 * spec, count, price and image) plus the order number and status name. Tapping a row opens
 * OrderDeteiledActivity for that order. setData replaces the list and redraws, while clearData
 * only empties the list.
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
import com.dorromex.taifushop.activity.ourseting.MeOutGoodsActivity;
import com.dorromex.taifushop.activity.ourseting.OrderDeteiledActivity;
import com.dorromex.taifushop.model.MyTHBean;
import com.dorromex.taifushop.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class MeOutGoodsAdapter extends RecyclerView.Adapter<MeOutGoodsAdapter.ViewHolder> {

    private Activity mContext;
    /**
     * Starts as an empty list, so clearData works even before any setData call.
     */
    private List<MyTHBean> mData =new ArrayList<>();

    public MeOutGoodsAdapter(MeOutGoodsActivity browseDataActivity) {
        mContext = browseDataActivity;
    }

    public void setData(List<MyTHBean> list) {
        mData = list;
        notifyDataSetChanged();
    }

    /**
     * description:清空数据
     */
    public void clearData(){
        // Clears the list object in place without notifying the view, so rows already on screen
        // stay until the next refresh. After setData this also empties the caller's list.
        mData.clear();
    }


    @Override
    public MeOutGoodsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.out_goods_item, parent, false);
        MeOutGoodsAdapter.ViewHolder vh = new MeOutGoodsAdapter.ViewHolder(v);
        return vh;
    }
    @Override
    public void onBindViewHolder(MeOutGoodsAdapter.ViewHolder holder, int position) {
        // Each field below reads index 0, so every order needs at least one goods entry; an empty
        // goods_list throws IndexOutOfBoundsException.
        final MyTHBean myDTBean = mData.get(position);
        holder.m_content.setText(myDTBean.getGoods_list().get(0).getGoods_name());
        holder.m_gg.setText(myDTBean.getGoods_list().get(0).getSpec_key_name());
        // Concatenating with "" turns the count into text, because setText with an int would treat
        // it as a string resource id.
        holder.m_num.setText(""+myDTBean.getGoods_list().get(0).getGoods_num());
        // Prefixes the price with a yen sign; for example, a price of 99.00 shows "¥99.00".
        holder.m_price.setText("¥"+myDTBean.getGoods_list().get(0).getGoods_price());
        holder.m_sn.setText(""+myDTBean.getOrder_sn());
        holder.m_state.setText(myDTBean.getStatusName());
        // placeholder and error both use default_pic, so a loading image and a failed one look the
        // same.
        Glide.with(mContext)
                .load(StringUtils.fullUrl(""+myDTBean.getGoods_list().get(0).getOriginal_img()))
                .placeholder(R.drawable.default_pic)
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .error(R.drawable.default_pic)
                .into(holder.m_icon);
        holder.m_ll_ht.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent detailIntent = new Intent(mContext, OrderDeteiledActivity.class);
                // The order id is sent as a String, and "name" always carries the fixed value
                // "-1".
                detailIntent.putExtra("order_id", ""+myDTBean.getOrder_id());
                detailIntent.putExtra("name","-1");
                mContext.startActivity(detailIntent);

            }
        });
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        TextView m_num;
        ImageView m_icon;
        TextView m_sn;
        TextView m_state;
        TextView m_price;
        TextView m_content;
        TextView m_gg;
        LinearLayout m_ll_ht;
        public ViewHolder(View itemView) {
            super(itemView);
            m_num = (TextView) itemView.findViewById(R.id.m_num);
            m_icon = (ImageView) itemView.findViewById(R.id.m_icon);
            m_sn = (TextView) itemView.findViewById(R.id.m_sn);
            m_state = (TextView) itemView.findViewById(R.id.m_state);
            m_price = (TextView) itemView.findViewById(R.id.m_price);
            m_content = (TextView) itemView.findViewById(R.id.m_content);
            m_gg = (TextView) itemView.findViewById(R.id.m_gg);
            m_ll_ht = (LinearLayout) itemView.findViewById(R.id.m_ll_ht);
        }
    }

}
