/*
 * Shows the user's collected goods as home3_item rows in a RecyclerView and handles taps on them.
 * The host CollectionGoodsAvtivity adds rows through setData, which appends, and empties them with
 * clearData. Each bound row shows two prices, the name, a sales count and an image with rounded
 * top corners. Tapping a row opens the product detail screen, or, for goods that are no longer on
 * sale, asks whether to remove them from the collection. Removal goes through collect, whose
 * success callback asks the host activity to reload through setNewData.
 */
package com.dorromex.taifushop.adapter;

import android.app.Activity;
import android.content.DialogInterface;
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
import com.dorromex.taifushop.activity.ourseting.CollectionGoodsAvtivity;
import com.dorromex.taifushop.activity.shop.SPProductDetailActivity_;
import com.dorromex.taifushop.http.base.SPFailuredListener;
import com.dorromex.taifushop.http.base.SPSuccessListener;
import com.dorromex.taifushop.http.sun.SPSunRequest;
import com.dorromex.taifushop.utils.StringUtils;
import com.dorromex.taifushop.view.CostomHintDialog;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class CollectionGoodsAdapter extends RecyclerView.Adapter<CollectionGoodsAdapter.ViewHolder> {

    /**
     * Held as an Activity so it can inflate rows and start activities. It is always the
     * CollectionGoodsAvtivity passed to the constructor, which the cast in collect relies on.
     */
    private Activity mContext;
    /**
     * Starts empty and is never reassigned. setData adds to it rather than replacing it.
     */
    private List<CollectionBean> mData = new ArrayList<CollectionBean>();

    public CollectionGoodsAdapter(CollectionGoodsAvtivity browseDataActivity) {
        this.mContext = browseDataActivity;
    }

    /**
     * Appends the list to the current rows and redraws every row. A caller reloading from scratch
     * must call clearData first, or the rows appear twice.
     */
    public void  setData(List<CollectionBean> list){
        mData.addAll(list);
        notifyDataSetChanged();
    }

    public void clearData() {
        mData.clear();
        notifyDataSetChanged();
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.home3_item, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Null entries are skipped entirely, so the recycled holder keeps whatever it showed last.
        final CollectionBean history = mData.get(position);
        if (history!=null){
            // The member-price row is shown only for the goods whose id equals 4. Every other
            // goods sets it to GONE, so it takes no space.
            if(history.getGoods_id() == 4){
                holder.m_ll_huiyuan_price.setVisibility(View.VISIBLE);
            }else{
                holder.m_ll_huiyuan_price.setVisibility(View.GONE);
            }
            // The shop price goes into the m_preferential_price view and the market price into
            // m_price, following the holder's field mapping.
            holder.m_price_ry.setText(history.getShop_price());
            holder.m_price_rmb.setText(history.getMarket_price());
            // The name is prefixed with a fixed run of spaces, so the visible text starts indented
            // within its view.
            holder.m_goods_name.setText("                          "+history.getGoods_name());
            // The sales count is wrapped in a sold label, so a count of 12 gives 已售12件.
            holder.m_num.setText("已售" + history.getSales_sum()+"件");
            String url_icon = history.getOriginal_img();
            // Loads the image from the URL built by StringUtils.fullUrl. Only the top corners are
            // rounded, with radius 5 and no margin. icon_product_null shows while loading and
            // default_pic on error, and SOURCE keeps the downloaded original in the disk cache.
            Glide.with(mContext).load(StringUtils.fullUrl(url_icon)).placeholder(R.drawable.icon_product_null)
                    .bitmapTransform(new RoundedCornersTransformation(mContext, 5, 0, RoundedCornersTransformation.CornerType.TOP ))
                    .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                    .error(R.drawable.default_pic)
                    .into(holder.m_icon);

            // The listener is replaced on every bind and captures this row's bean, so a recycled
            // holder acts on the goods it currently shows.
            holder.m_ll_tj.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // For goods with is_on_sale 0 the detail page is not opened; the user is asked
                    // whether to drop the goods from the collection instead. Confirming dismisses
                    // the dialog and calls collect with the goods id as a string, while cancelling
                    // only dismisses it.
                    if(history.getIs_on_sale() == 0){
                        CostomHintDialog.Builder builder = new CostomHintDialog.Builder(mContext);
                        builder.setMessage("该商品已下架，是否取消收藏?");
                        builder.setPositiveButton("确定",
                                new android.content.DialogInterface.OnClickListener() {
                                    public void onClick(final DialogInterface dialog,
                                                        int which) {
                                        dialog.dismiss();
                                        collect(history.getGoods_id() +"");
                                    }
                                });
                        builder.setNegativeButton("取消",
                                new android.content.DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog,
                                                        int which) {
                                        dialog.dismiss();
                                    }
                                });
                        builder.create().show();

                    }else{
                        // The intent is built with the main activity instance as its context but
                        // started from mContext. The goods id is sent as a string under goodsID,
                        // together with the goods name.
                        Intent intent = new Intent(SPMainActivity.getmInstance(), SPProductDetailActivity_.class);
                        intent.putExtra("goodsID", history.getGoods_id() + "");
                        intent.putExtra("name", history.getGoods_name());
                        mContext.startActivity(intent);
                    }


                }
            });
        }
    }
    /**
     * Un-collects the goods ("1"). On success the host activity reloads its list
     * via setNewData() and the server message is toasted. On failure only the message is toasted.
     */
    private void collect(String id){
        SPSunRequest.collectGoods(mContext, "" + id, "1",
                new SPSuccessListener() {
                    @Override
                    public void onRespone(String msg,Object response) {
                        // This cast holds because the constructor accepts only a
                        // CollectionGoodsAvtivity.
                        CollectionGoodsAvtivity avtivity = (CollectionGoodsAvtivity) mContext;
                        avtivity.setNewData();
                        Toast.makeText(mContext,msg,Toast.LENGTH_SHORT).show();

                    }
                }, new SPFailuredListener() {
                    @Override
                    public void onRespone(String msg, int errorCode) {
                        Toast.makeText(mContext,msg,Toast.LENGTH_SHORT).show();
                    }
        });
    }
    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    /**
     * Looks up each row view once per created holder. Field names differ from the view ids:
     * m_price_rmb is m_price, m_price_ry is m_preferential_price, m_num is m_ware_depict, and
     * m_ll_tj is the clickable m_ll container.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        ImageView Brand;
        TextView m_price_rmb;
        TextView m_goods_name;
        TextView m_price_ry;
        TextView m_num;
        LinearLayout m_ll_tj;
        LinearLayout m_ll_huiyuan_price;
        ImageView m_icon;
        public ViewHolder(View itemView) {
            super(itemView);
            m_price_rmb = (TextView) itemView.findViewById(R.id.m_price);
            m_goods_name = (TextView) itemView.findViewById(R.id.m_ware_name);
            m_price_ry = (TextView) itemView.findViewById(R.id.m_preferential_price);
            m_num = (TextView) itemView.findViewById(R.id.m_ware_depict);
            m_ll_tj = (LinearLayout) itemView.findViewById(R.id.m_ll);
            m_icon = (ImageView) itemView.findViewById(R.id.m_icon);
            m_ll_huiyuan_price = (LinearLayout) itemView.findViewById(R.id.ll_huiyuan_price);

        }
    }


}
