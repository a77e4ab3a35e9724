/*
 * Shows each CommentBeans entry of an order as a list row with picture, name, spec, prices and
 * quantity, and opens PostMessageActivityTwo for that entry when the row's right-hand button is
 * tapped. The owning activity hands the list in through setData, then getCount, getItem and
 * getView read it by position. Rows are recycled through a ViewHolder stored as the row's tag.
 */
package com.dorromex.taifushop.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.dorromex.taifushop.R;
import com.dorromex.taifushop.activity.ourseting.PostMessageActivityTwo;
import com.dorromex.taifushop.activity.person.order.SPOrderListActivity;
import com.dorromex.taifushop.model.CommentBeans;
import com.dorromex.taifushop.utils.StringUtils;

import java.util.List;

public class OrderListAdapter extends BaseAdapter{


    /**
     * Rows to show, set only through setData. It is null until then, which getCount reports as
     * zero rows.
     */
    List<CommentBeans> commentBeans;
    Context mContext;

    /**
     * Accepts only SPOrderListActivity, which then serves as the context for inflating rows,
     * loading images and starting activities.
     */
    public OrderListAdapter(SPOrderListActivity mContext) {
        this.mContext = mContext;
    }


    @Override
    public int getCount() {
        return commentBeans == null ? 0 : commentBeans.size();
    }

    @Override
    public Object getItem(int position) {
        return commentBeans.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions, so an id does not stay tied to an item when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A new row is inflated and its views are looked up once, then cached as the tag. A
        // recycled row reuses the cached holder and skips the lookups.
        if (convertView == null){
            convertView = LayoutInflater.from(mContext).inflate(R.layout.order_list_item2,parent,false);
            holder = new ViewHolder();
            holder.m_ll = (LinearLayout) convertView.findViewById(R.id.m_ll);
            holder.orderProductRlayout = (RelativeLayout) convertView.findViewById(R.id.order_product_rlayout);
            holder.orderPicImgv = (ImageView) convertView.findViewById(R.id.order_pic_imgv);
            holder.tv_price_jb = (TextView) convertView.findViewById(R.id.tv_price_jb);
            holder.commodity_num = (TextView) convertView.findViewById(R.id.commodity_num);
            holder.actual_jb_price = (TextView) convertView.findViewById(R.id.actual_jb_price);
            holder.actual_price = (TextView) convertView.findViewById(R.id.actual_price);
            holder.orderProductNameTxtv = (TextView) convertView.findViewById(R.id.order_product_name_txtv);
            holder.button_right = (TextView) convertView.findViewById(R.id.button_right);
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder) convertView.getTag();
        }
        final CommentBeans goodsListBean = commentBeans.get(position);

        // Labels get their prefixes in code: the spec gets "规格:", the market price ￥, the goods
        // price RMB¥ and the count "x". So a bean with goods_num 3 shows "x3".
        holder.tv_price_jb.setText("规格:"+goodsListBean.getSpec_key_name());
        holder.actual_jb_price.setText("￥"+goodsListBean.getMarket_price());
        holder.actual_price.setText("RMB¥"+goodsListBean.getGoods_price());
        holder.orderProductNameTxtv.setText(goodsListBean.getGoods_name());
        holder.commodity_num.setText("x"+goodsListBean.getGoods_num());
        String url = goodsListBean.getOriginal_img();
        // The image path goes through StringUtils.fullUrl before loading, and the placeholder
        // shows until the picture arrives.
        Glide.with(mContext).load(StringUtils.fullUrl(url))
                .placeholder(R.drawable.default_pic).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(holder.orderPicImgv);
        // A new listener is set on every bind, so a recycled row's button acts on the bean at its
        // current position, not the bean it first showed.
        holder.button_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // The target gets the tag "1" and the whole bean under "list". Passing the bean as
                // an extra requires CommentBeans to be Serializable or Parcelable.
                intent.putExtra("tag","1");
                intent.putExtra("list", goodsListBean);
                intent.setClass(mContext, PostMessageActivityTwo.class);
                mContext.startActivity(intent);
            }
        });
        return convertView;
    }

    /**
     * Only swaps the list reference. No change notification is raised here.
     */
    public void setData(List<CommentBeans> commentBeans) {
        this.commentBeans = commentBeans;
    }


    class ViewHolder{
        LinearLayout m_ll;
        RelativeLayout orderProductRlayout;
        TextView orderProductNameTxtv;
        ImageView orderPicImgv;
        TextView tv_price_jb,button_right;
        TextView actual_jb_price;
        TextView commodity_num;
        TextView actual_price;
    }
}
