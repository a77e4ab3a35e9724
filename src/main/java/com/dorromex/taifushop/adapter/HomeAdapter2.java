/*
 * Shows the goods of one home page group as grid cells: name, market price, shop price, number
 * sold and a cropped image. A tap on a cell opens the product detail screen. HomeAdapter creates
 * one of these per section row and passes in the group's goods through setData. The context must
 * be an SPMainActivity, and the list must be set before layout, because getItemCount does not
 * check for null.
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
import com.dorromex.taifushop.model.home.GroomBrandBean;
import com.dorromex.taifushop.utils.StringUtils;

import java.util.List;

public class HomeAdapter2 extends RecyclerView.Adapter<HomeAdapter2.ViewHolder> {
    private static final int TYPE_HEADER = 0;
    List<GroomBrandBean.GoodsListBean> goodsBeen;
    private static final int TYPE_MIDDLE_VIEW = 1;
    private Context mContext;
    private SPMainActivity activity;

    public void setData(List<GroomBrandBean.GoodsListBean> goodsBeen) {

        this.goodsBeen=goodsBeen;
        notifyDataSetChanged();
    }

    public HomeAdapter2(Context context) {
        this.mContext=context;
        activity=(SPMainActivity)mContext;
    }

    /**
     * Static, so it holds no reference to the adapter. It finds the cell's views once per
     * inflation.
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
            m_ware_depict=(TextView)itemView.findViewById(R.id.m_ware_depict);
            m_ware_name=(TextView)itemView.findViewById(R.id.m_ware_name);
            m_price=(TextView)itemView.findViewById(R.id.m_price);
            m_preferential_price = (TextView) itemView.findViewById(R.id.m_preferential_price);
            m_item=(LinearLayout)itemView.findViewById(R.id.m_item);
            m_icon=(ImageView)itemView.findViewById(R.id.m_icon);


        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.home_goods_item, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
            final GroomBrandBean.GoodsListBean goodsListBean = goodsBeen.get(position);
            holder.m_ware_name.setText(goodsListBean.getGoods_name());
             // The market price goes in m_price and the shop price in m_preferential_price, both
             // prefixed with a yen sign. m_ware_depict wraps the sales count in a sold-count
             // label.
             holder.m_price.setText("\u00a5"+goodsListBean.getMarket_price());
            holder.m_preferential_price.setText("\u00a5"+goodsListBean.getShop_price());
            holder.m_ware_depict.setText("已售" + goodsListBean.getSales_sum() + "件");

            // A centered crop fills the cell. The default picture covers loading and failure, and
            // the memory cache is skipped for this request.
            Glide.with(mContext).
                    load(StringUtils.fullUrl(goodsListBean.getOriginal_img())).
                    skipMemoryCache(true).
                    placeholder(R.drawable.default_pic).
                    diskCacheStrategy(DiskCacheStrategy.SOURCE).
                    error(R.drawable.default_pic).
                    centerCrop().
                    into(holder.m_icon);
            holder.m_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The target class is bound with the main activity instance, and the goods id
                    // travels as a string under goodsID.
                    Intent intent=new Intent(SPMainActivity.getmInstance(), SPProductDetailActivity_.class);
                    intent.putExtra("goodsID", ""+goodsListBean.getGoods_id());
                    mContext.startActivity(intent);
                }
            });
    }

    @Override
    public int getItemCount() {
        return goodsBeen.size();
    }
}
