/*
 * Shows category goods as rows with image, name, shop price, market price and sold count. Tapping
 * a row opens the product detail screen with the goods id. setData appends to the adapter's own
 * list and redraws, so pages accumulate. clearData empties the list without notifying, so the old
 * rows stay on screen until the next setData. getItemCount reports the list size.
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
import com.dorromex.taifushop.activity.ourseting.ClassifyActivity;
import com.dorromex.taifushop.activity.shop.SPProductDetailActivity_;
import com.dorromex.taifushop.model.SearchGoodBean;
import com.dorromex.taifushop.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

/*
    分类商品
 */
public class ClassifyAdapter extends RecyclerView.Adapter<ClassifyAdapter.ViewHolder> {
    private Activity mContext;


    /**
     * Owned here and never replaced, only appended to or cleared.
     */
    private List<SearchGoodBean.GoodsListBean> mData = new ArrayList<>();

    private Boolean fans = false;

    public ClassifyAdapter(ClassifyActivity etcActivity) {
        mContext = etcActivity;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.classify_my_item, parent, false);
        ViewHolder holder = new ViewHolder(v);
        return holder;


    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final SearchGoodBean.GoodsListBean goodsListBean = mData.get(position);
        // skipMemoryCache(true) keeps these images out of Glide's memory cache, so rebound rows
        // load from the disk cache or the network. centerCrop fills the image view and crops any
        // overflow.
        Glide.with(mContext).load(StringUtils.fullUrl(goodsListBean.getOriginal_img()))
                .skipMemoryCache(true)
                .placeholder(R.drawable.default_pic).diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .error(R.drawable.default_pic).centerCrop().into(holder.m_icon);
        holder.m_ware_name.setText(goodsListBean.getGoods_name());
        // The shop price goes into the preferential view and the market price into m_price, both
        // with a "¥" prefix.
        holder.m_preferential_price.setText("¥"+goodsListBean.getShop_price());
        holder.m_price.setText("¥"+goodsListBean.getMarket_price());
        // Sold count text, e.g. getSales_sum() of 12 gives "已售12件".
        holder.m_ware_depict.setText("已售"+goodsListBean.getSales_sum()+"件");
        holder.m_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes only the goods id under "goodsID". No name extra is sent, unlike the
                // other goods lists.
                Intent intent = new Intent(SPMainActivity.getmInstance(), SPProductDetailActivity_.class);
                intent.putExtra("goodsID", goodsListBean.getGoods_id() + "");
                mContext.startActivity(intent);
            }
        });
    }

    /**
     * Clears without notifying. If a setData follows, it both refills the list and redraws the
     * rows.
     */
    public void clearData() {
        mData.clear();
    }

    @Override
    public int getItemCount() {

        return mData == null ? 0 : mData.size();
    }


    /**
     * Appends, e.g. 20 shown plus 20 more gives 40. ArrayList.addAll throws on a null argument.
     */
    public void setData(List<SearchGoodBean.GoodsListBean> data) {
        mData.addAll(data);
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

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
