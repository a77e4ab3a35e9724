/*
 * Shows limited-time offers in one of two modes that apply to every row. In mode zero, rows invite
 * an immediate purchase and open the product detail screen when tapped. In any other mode, rows
 * say the sale is starting soon and ignore taps. setData appends the new items and sets the mode
 * for the whole list, and clearData empties it, so the caller clears before loading a different
 * mode. onBindViewHolder fills the name, both prices, the image and the button style from each
 * item.
 */
package com.dorromex.taifushop.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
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
import com.dorromex.taifushop.model.home.TimeLimitBean;
import com.dorromex.taifushop.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class TimeLimitAdapter extends RecyclerView.Adapter<TimeLimitAdapter.ViewHolder> {
    private Context mContext;
    /**
     * The list starts empty rather than null, so the null check in getItemCount never sees null
     * unless a subclass changes it.
     */
    private List<TimeLimitBean> mData=new ArrayList<>();
    private int type;
    public TimeLimitAdapter(Context browseDataActivity) {
        mContext = browseDataActivity;
    }

    public void setData(List<TimeLimitBean> list,int type) {
        // setData appends rather than replaces, so repeated calls accumulate pages of items. The
        // type of the last call applies to every row, including rows added earlier.
        mData.addAll(list);
        this.type=type;
        notifyDataSetChanged();
    }

    public void clearData() {
        // clearData does not redraw, so the change shows only after a later notifying call such as
        // setData.
        mData.clear();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.time_item, parent, false);

        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final TimeLimitBean limitBean = mData.get(position);
        // Concatenating with an empty string turns a null name into the text "null" instead of
        // failing.
        holder.m_name.setText(""+limitBean.getGoods_name());
        holder.m_price1.setText("¥"+limitBean.getShop_price());
        holder.m_price.setText("¥"+limitBean.getSrc_price());
        // In mode zero, the button reads "buy now" on a solid yellow background. In any other
        // mode, it reads "starting soon" on the button_bg6 drawable.
        if(type==0){
            holder.m_start.setText("立即抢购");
            holder.m_start.setBackgroundColor(Color.parseColor("#ffd93b"));
        }else {
            holder.m_start.setText("即将开始");
            holder.m_start.setBackgroundResource(R.drawable.button_bg6);
        }
        Glide.with(mContext).load(StringUtils.fullUrl(limitBean.getOriginal_img()))
                .placeholder(R.drawable.default_pic)
                .diskCacheStrategy(DiskCacheStrategy.RESULT) .into(holder.m_icon);

        holder.m_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only mode zero opens the detail screen, and it passes only the goods id as a
                // string. In other modes the tap has no effect.
                if(type==0){
                    Intent intent = new Intent(SPMainActivity.getmInstance(), SPProductDetailActivity_.class);
                    intent.putExtra("goodsID", ""+limitBean.getGoods_id());
                    mContext.startActivity(intent);
                }
            }
        });


    }

    @Override
    public int getItemCount() {
        return mData==null?0:mData.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView m_price,m_price1,m_start,m_name;
        ImageView m_icon;
        LinearLayout m_ll;
        public ViewHolder(View itemView) {
            super(itemView);
             m_price=(TextView)itemView.findViewById(R.id.m_price);
            m_name=(TextView)itemView.findViewById(R.id.m_name);
            m_price1=(TextView)itemView.findViewById(R.id.m_price1);
            m_start=(TextView)itemView.findViewById(R.id.m_start);
            m_ll=(LinearLayout)itemView.findViewById(R.id.m_ll);
            m_icon=(ImageView)itemView.findViewById(R.id.m_icon);

        }
    }
}
