/*
 * Shows recommended products on the payment-success screen as cards with picture, name, remark and
 * two prices, and opens the product detail screen when a card is tapped. Each picture is half the
 * activity's width wide, and its height follows the image's stored aspect ratio. Glide is then
 * asked to load exactly that size. setData replaces the list and refreshes the view.
 */
package com.dorromex.taifushop.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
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
import com.dorromex.taifushop.activity.ourseting.SuccessfulPaymentActivity;
import com.dorromex.taifushop.activity.shop.SPProductDetailActivity_;
import com.dorromex.taifushop.model.HomeDeatilInterfixBean;
import com.dorromex.taifushop.utils.StringUtils;

import java.util.List;

public class PaySuccessAdapter extends RecyclerView.Adapter<PaySuccessAdapter.ViewHolder> {

    Context mContext;
    /**
     * Per instance, so setData on one adapter leaves other adapters' lists alone.
     */
    private List<HomeDeatilInterfixBean> data;
    /**
     * The same object as mContext, kept with its concrete type so onBindViewHolder can call
     * getWidth.
     */
    SuccessfulPaymentActivity activity;

    /**
     * Takes any Activity but casts it to SuccessfulPaymentActivity, so passing another activity
     * throws ClassCastException here.
     */
    public  PaySuccessAdapter(Activity mContext) {
        this.mContext = mContext;
        activity = (SuccessfulPaymentActivity) mContext;
    }


    public void setData(List<HomeDeatilInterfixBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.success_pay_item, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final HomeDeatilInterfixBean interfixBean = data.get(position);

        // Each card's picture spans half of the width that the activity reports.
        int width1 = activity.getWidth() / 2;
        double height1;

        // The height is scaled with integer arithmetic before it becomes a double. For example, an
        // image 800 high and 600 wide at width1 540 gives 800*540/600 = 720. A size that is not a
        // number, or a width of zero, throws, and the catch falls back to a square cell of width1.
        try {
            int height = Integer.parseInt(interfixBean.getImg_height());
            int width = Integer.parseInt(interfixBean.getImg_width());
            height1 = height * width1 / width;
        } catch (Exception e) {
            height1 = width1;
            e.printStackTrace();
        }

        int height  = (int) height1;

        // The view's size is fixed before loading, so the card reserves its space before the
        // bitmap arrives. The override below decodes the bitmap at the same size.
        ViewGroup.LayoutParams para = holder.mImage.getLayoutParams();
        para.height = height;
        para.width = width1;
        Log.e("PaySuccessAdapter", "height:" + height);
        Log.e("PaySuccessAdapter", "width:" + width1);
        holder.mImage.setLayoutParams(para);

        Glide.with(mContext)
                .load(StringUtils.fullUrl(interfixBean.getOriginal_img()))
                .asBitmap()
                .placeholder(R.drawable.default_pic)
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .override(width1,height)
                .into(holder.mImage);
        holder.mWareName.setText(interfixBean.getGoods_name());
        holder.mWareDepict.setText(interfixBean.getGoods_remark());
        // Two prices with fixed prefixes: rmb_price as RMB¥ and shop_price as JP¥.
        holder.mPreferentialPrice.setText("RMB¥"+interfixBean.getRmb_price());
        holder.mPrice.setText("JP¥"+interfixBean.getShop_price());

        // The detail screen gets the goods id as a string under "goodsID" and the name under
        // "name". The intent is built with SPMainActivity.getmInstance() as its context but is
        // started through mContext.
        holder.m_ll_tj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SPMainActivity.getmInstance(), SPProductDetailActivity_.class);
                intent.putExtra("goodsID", ""+interfixBean.getGoods_id());
                intent.putExtra("name", interfixBean.getGoods_name());
                mContext.startActivity(intent);
            }
        });
    }
    @Override
    public int getItemCount() {
        // Zero rows until setData supplies a list.
        return data != null?data.size():0;

    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView mPreferentialPrice;
        TextView mWareName;
        TextView mWareDepict;
        TextView mPrice;
        /**
         * Looked up with the other views but not set anywhere in this adapter.
         */
        ImageView mChop;
        ImageView mImage;
        LinearLayout m_ll_tj;




        public ViewHolder(View itemView) {
            super(itemView);

            mPreferentialPrice = (TextView) itemView.findViewById(R.id.m_preferential_price);
            mWareName = (TextView) itemView.findViewById(R.id.m_ware_name);
            mWareDepict = (TextView) itemView.findViewById(R.id.m_ware_depict);
            mPrice = (TextView) itemView.findViewById(R.id.m_price);
            mChop = (ImageView) itemView.findViewById(R.id.m_chop);
            mImage = (ImageView) itemView.findViewById(R.id.m_icon);
            m_ll_tj = (LinearLayout) itemView.findViewById(R.id.m_ll_tj);

        }
    }
}
