/*
 * Shows a single order's details in one RecyclerView, built from an OrderinfoBean given through
 * setData. Rows are laid out as one row per purchased item, then a price-summary row, then an
 * address and shipping row at the very end. getItemViewType maps each position to a row kind,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder picks a filler by the
 * holder's class. Every filler reads from the shared mData. Item rows can open the return-request
 * screen or the product page, and the shipping row opens the logistics screen.
 */
package com.dorromex.taifushop.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.dorromex.taifushop.R;
import com.dorromex.taifushop.activity.ourseting.OrderDeteiledActivity;
import com.dorromex.taifushop.activity.ourseting.ReturnGoodsActivity;
import com.dorromex.taifushop.activity.person.user.LogisticsActivity;
import com.dorromex.taifushop.activity.shop.SPProductDetailActivity_;
import com.dorromex.taifushop.http.shop.OrderinfoBean;
import com.dorromex.taifushop.model.order.GoodsListBean;
import com.dorromex.taifushop.utils.StringUtils;

public class OrderDeteiledAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Only these constants drive layout choice. Any other value, TYPE_MIDDLE_VIEW included,
     * produces a goods item row.
     */
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_MIDDLE_VIEW = 1;
    private static final int LOAD_MORE = 3;

    Context mContext;
    /**
     * Null until setData runs. Until then getItemCount returns 0, so the other methods that read
     * it are not reached.
     */
    private OrderinfoBean mData;
    String name;

    public OrderDeteiledAdapter(OrderDeteiledActivity orderDeteiledActivity, String name) {
        mContext = orderDeteiledActivity;
        this.name = name;
    }

    /**
     * Replaces the order without calling notifyDataSetChanged. It must be called before the
     * adapter is attached, or be followed by a notify call from the caller, for the new order to
     * appear.
     */
    public void setData(OrderinfoBean orderinfoBean) {
        mData = orderinfoBean;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        View v;
        // Despite their names, TYPE_HEADER gives the address row shown last and LOAD_MORE gives
        // the price-summary row.
        if (viewType == TYPE_HEADER) {
            v = LayoutInflater.from(mContext).inflate(R.layout.order_tittle_item, parent, false);
            holder = new TitleViewHolder(v);
        } else if (viewType == LOAD_MORE) {
            v = LayoutInflater.from(mContext).inflate(R.layout.order_bottom_item, parent, false);
            holder = new BottomViewHolder(v);
        } else {
            v = LayoutInflater.from(mContext).inflate(R.layout.order_item, parent, false);
            holder = new InfoViewHolder(v);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The choice follows the holder's class rather than the position, which works because each
        // view type always produces the same holder class.
        if (holder instanceof TitleViewHolder) {
            initTitleData((TitleViewHolder) holder);
        } else if (holder instanceof BottomViewHolder) {
            initBottonData((BottomViewHolder) holder);
        } else {
            initGoodsData((InfoViewHolder) holder, position);
        }
    }

    /**
     * possion is the adapter position, and it doubles as the index into the goods list because
     * item rows come first.
     */
    private void initGoodsData(InfoViewHolder holder, final int possion) {
        // The guard skips the bind for positions past the goods list. With the type mapping in
        // this class, only positions below the list size reach this method anyway.
        if (possion < mData.getGoods_list().size()) {
            // Only the first item row shows the order number and status bar, so the order looks
            // like one block with a single heading.
            if (possion == 0) {
                holder.m_ll_num.setVisibility(View.VISIBLE);
            } else {
                holder.m_ll_num.setVisibility(View.GONE);
            }
            holder.m_num_order.setText(mData.getOrder_sn());
            holder.m_state_order.setText(mData.getOrder_status_desc());
            final GoodsListBean goodsListBean = mData.getGoods_list().get(possion);

            // Loads the item's original image through StringUtils.fullUrl, showing default_pic
            // until it arrives.
            Glide.with(mContext).load(StringUtils.fullUrl(goodsListBean.getOriginal_img()))
                    .placeholder(R.drawable.default_pic).diskCacheStrategy(DiskCacheStrategy.SOURCE)
                    .into(holder.m_icon);
            holder.m_goods_info.setText(goodsListBean.getGoods_name());
            // The return button is shown only when apply_return is 0. Any other value hides it,
            // and it is reset on each bind so that recycled rows stay correct.
            if (goodsListBean.getApply_return() == 0) {
                holder.m_return_goods.setVisibility(View.VISIBLE);
            } else {
                holder.m_return_goods.setVisibility(View.GONE);
            }
            // The unit price is prefixed with a full-width yuan sign, the specification with a
            // label, and the quantity with "x", so a quantity of 2 reads "x2".
            holder.m_jp_prive.setText("￥" + goodsListBean.getMember_goods_price());
            holder.m_user_prive.setText("规格:" + goodsListBean.getSpec_key_name());
            holder.m_num.setText("x" + goodsListBean.getGoods_num());
//            apply_return=0 时可申请退货
            holder.m_return_goods.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The goods bean travels as an extra, so it must be Serializable or Parcelable
                    // for putExtra to compile. The order number is turned into a String by
                    // concatenating it with an empty string.
                    Intent intent = new Intent(mContext, ReturnGoodsActivity.class);
                    intent.putExtra("goods", goodsListBean);
                    intent.putExtra("orderSn",""+mData.getOrder_sn());
                    mContext.startActivity(intent);
                }
            });

            holder.line_content.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A goods_id of 0 makes the tap do nothing, so rows without a product id do
                    // not open an empty product page.
                    if (goodsListBean.getGoods_id()!=0){
                        Intent intent = new Intent(mContext, SPProductDetailActivity_.class);
                        intent.putExtra("goodsID", "" + goodsListBean.getGoods_id());
                        mContext.startActivity(intent);
                    }
                }
            });
        }

    }

    private void initBottonData(BottomViewHolder holder) {
        // Each of these three amounts is read inside its own try block. If reading one throws,
        // only that field falls back to "¥0.00" and the rest still fill in.
        try {
            holder.m_coupon.setText("¥" + mData.getCoupon_price());
        } catch (Exception e) {
            holder.m_coupon.setText("¥0.00");
        }
        try {
            holder.m_order.setText("¥" + mData.getOrder_prom_amount());
        } catch (Exception e) {
            holder.m_order.setText("¥0.00");
        }
        try {
            holder.m_integral.setText("¥" + mData.getIntegral_money());
        } catch (Exception e) {
            holder.m_integral.setText("¥0.00");
        }
        // Total, shipping fee, order time and payment method have no fallback. The time and
        // payment name are shown exactly as the bean returns them.
        holder.m_total.setText("¥" + mData.getOrder_amount());
        holder.m_fare.setText("¥" + mData.getShipping_price());
        holder.m_time.setText("" + mData.getAdd_time());
        holder.m_pay_price.setText("" + mData.getPay_name());
    }

    private void initTitleData(TitleViewHolder holder) {
        holder.my_address.setText(mData.getAddress());
        // A note is shown only when it is longer than two characters, so "ok" stays hidden and
        // "abc" is shown. The note must not be null, or length() throws here.
        if (mData.getUser_note().length() > 2) {
            holder.m_bz.setVisibility(View.VISIBLE);
            holder.m_remarks.setVisibility(View.VISIBLE);
            holder.m_remarks.setText(mData.getUser_note());
        } else {
            holder.m_bz.setVisibility(View.GONE);
            holder.m_remarks.setVisibility(View.GONE);
        }
        holder.m_send_place.setText(mData.getShipping_name());
        holder.my_name.setText(mData.getConsignee() + " " + mData.getMobile());
        // Opens the tracking screen with the carrier name and order id of the order currently
        // bound.
        holder.m_ll_wl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent payIntent = new Intent(mContext, LogisticsActivity.class);
                payIntent.putExtra("name", mData.getShipping_name());
                payIntent.putExtra("order_id", mData.getOrder_id());
                mContext.startActivity(payIntent);
            }
        });
    }


    @Override
    public int getItemCount() {
        // With n purchased items this gives n + 2 rows. For n = 3, positions 0 to 2 are items, 3
        // is the summary and 4 is the address row.
        return mData == null ? 0 : mData.getGoods_list().size() + 2;
    }

    @Override
    public int getItemViewType(int position) {
        // Using the n = 3 example, position 3 equals the list size and maps to LOAD_MORE
        // (summary), position 4 equals size + 1 and maps to TYPE_HEADER (address), and positions 0
        // to 2 map to TYPE_MIDDLE_VIEW (items).
        return position == mData.getGoods_list().size() ? LOAD_MORE : position == mData.getGoods_list().size() + 1 ? TYPE_HEADER : TYPE_MIDDLE_VIEW;
    }

    /**
     * Views of the order_tittle_item row, which holds the address, consignee, carrier and buyer's
     * note. It is bound by initTitleData.
     */
    public class TitleViewHolder extends RecyclerView.ViewHolder {
        TextView m_status;
        TextView m_send_place;
        TextView m_receiver;
        TextView m_receive_time;
        TextView my_address;
        TextView my_name;
        LinearLayout m_ll_wl;
        LinearLayout m_wuliu;
        TextView m_remarks;
        TextView m_bz;

        public TitleViewHolder(View itemView) {
            super(itemView);
            m_status = (TextView) itemView.findViewById(R.id.m_status);
            m_send_place = (TextView) itemView.findViewById(R.id.m_send_place);
            m_receiver = (TextView) itemView.findViewById(R.id.m_receiver);
            m_receive_time = (TextView) itemView.findViewById(R.id.m_receive_time);
            my_address = (TextView) itemView.findViewById(R.id.my_address);
            my_name = (TextView) itemView.findViewById(R.id.my_name);
            m_ll_wl = (LinearLayout) itemView.findViewById(R.id.m_ll_wl);
            m_wuliu = (LinearLayout) itemView.findViewById(R.id.m_wuliu);
            m_remarks = (TextView) itemView.findViewById(R.id.m_remarks);
            m_bz = (TextView) itemView.findViewById(R.id.m_bz);

        }
    }

    /**
     * Views of the order_bottom_item row, which holds the money lines, order time and payment
     * method. It is bound by initBottonData.
     */
    public class BottomViewHolder extends RecyclerView.ViewHolder {
        TextView m_fare;
        TextView m_order;
        TextView m_coupon;
        TextView m_integral;
        TextView m_total;
        TextView m_pay_price;
        TextView m_time;

        public BottomViewHolder(View itemView) {
            super(itemView);
            m_fare = (TextView) itemView.findViewById(R.id.m_fare);
            m_order = (TextView) itemView.findViewById(R.id.m_order);
            m_coupon = (TextView) itemView.findViewById(R.id.m_coupon);
            m_integral = (TextView) itemView.findViewById(R.id.m_integral);
            m_total = (TextView) itemView.findViewById(R.id.m_total);
            m_pay_price = (TextView) itemView.findViewById(R.id.m_pay_price);
            m_time = (TextView) itemView.findViewById(R.id.m_time);
        }
    }

    /**
     * Views of one order_item row, including the order heading bar that only the first item row
     * shows.
     */
    public class InfoViewHolder extends RecyclerView.ViewHolder {
        TextView m_user_prive;
        TextView m_goods_info;
        TextView m_num;
        TextView m_jp_prive;
        ImageView m_icon;
        TextView m_num_order;
        TextView m_state_order;
        LinearLayout m_ll_num;
        Button m_return_goods;
        LinearLayout line_content;

        public InfoViewHolder(View itemView) {
            super(itemView);
            m_user_prive = (TextView) itemView.findViewById(R.id.m_user_prive);
            m_goods_info = (TextView) itemView.findViewById(R.id.m_goods_info);
            m_num = (TextView) itemView.findViewById(R.id.m_num);
            m_jp_prive = (TextView) itemView.findViewById(R.id.m_jp_prive);
            m_icon = (ImageView) itemView.findViewById(R.id.m_icon);
            m_num_order = (TextView) itemView.findViewById(R.id.m_num_order);
            m_state_order = (TextView) itemView.findViewById(R.id.m_state_order);
            m_ll_num = (LinearLayout) itemView.findViewById(R.id.m_ll_num);
            m_return_goods = (Button) itemView.findViewById(R.id.m_return_goods);
            line_content = (LinearLayout) itemView.findViewById(R.id.line_content);
        }
    }


}
