/*
 * Lists coupons for an order's coupon picker, one row per coupon, and hands the coupon a user
 * picks back to the hosting activity. getView fills each row with the coupon's name, amount,
 * spending condition and validity text. Tapping a row's use button marks that coupon with coupon
 * type 1 and puts it into a result intent under "selectCoupon". It then sets result code 2 and
 * finishes the activity. The list is held by reference and is never changed here.
 */
package com.dorromex.taifushop.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dorromex.taifushop.R;
import com.dorromex.taifushop.activity.shop.SPAvailableCouponActivity;
import com.dorromex.taifushop.model.shop.SPCoupon;
import com.soubao.tpshop.utils.SPCommonUtils;

import java.util.List;

public class SPOrderCouponAdapter extends BaseAdapter {
    private List<SPCoupon> mCoupons;
    private Context mContext;
    private SPCoupon selectCoupon;

    /**
     * When coupons is null the adapter stays empty and the given selection is not stored either.
     */
    public SPOrderCouponAdapter(Context context, List<SPCoupon> coupons , SPCoupon selectCoupon) {
        mContext = context;

        if(coupons != null) {
            mCoupons = coupons;
            this.selectCoupon = selectCoupon;
            notifyDataSetChanged();
        }
    }

    /**
     * Replaces the held selection and redraws; the row binding in getView does not read this
     * field.
     */
    public void setSelectCoupon(SPCoupon selectCoupon) {
        this.selectCoupon = selectCoupon;
        notifyDataSetChanged();
    }




    @Override
    public int getCount() {
        return mCoupons == null ? 0 : mCoupons.size();
    }

    @Override
    public Object getItem(final int position) {
        return mCoupons == null ? null : mCoupons.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports -1, so row ids cannot tell rows apart.
        return -1;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if(convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.order_coupon_item, parent, false);
            holder = new ViewHolder();
            holder.titleTxtv = (TextView) convertView.findViewById(R.id.m_coupon_name);
            holder.subTitleTxtv = (TextView) convertView.findViewById(R.id.m_coupon_time);
            holder.m_coupon_rate = (TextView) convertView.findViewById(R.id.m_coupon_rate);
            holder.m_coupon_depict = (TextView) convertView.findViewById(R.id.m_coupon_depict);
            holder.m_coupon_scope = (TextView) convertView.findViewById(R.id.m_coupon_scope);
            holder.m_coupon_use = (TextView) convertView.findViewById(R.id.m_coupon_use);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The context must be an SPAvailableCouponActivity; any other context makes this cast
        // throw ClassCastException on every bind.
        final SPAvailableCouponActivity activity = (SPAvailableCouponActivity) mContext;
        // The listener is set again on each bind because convertView is recycled, and the final
        // position captured here keeps the tap tied to the row now shown.
        holder.m_coupon_use.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectCoupon = mCoupons.get(position);
                selectCoupon.setCouponType(1);
                Intent resultIntent = new Intent();
                resultIntent.putExtra("selectCoupon", selectCoupon);
                // The caller receives result code 2 with the chosen coupon, already marked type 1,
                // as the "selectCoupon" extra.
                activity.setResult(2, resultIntent);
                activity.finish();
            }
        });

        SPCoupon coupon = mCoupons.get(position);
        holder.titleTxtv.setText(coupon.getName());
        holder.m_coupon_rate.setText(coupon.getMoney());
        // Wraps the spending condition in fixed text, so a condition of 100 is shown as "满100可用".
        holder.m_coupon_depict.setText("满"+coupon.getCondition()+"可用");
        if((coupon.getSendTime() != null)) {
            // send time is in seconds; append "000" to get milliseconds
            String sendTime = SPCommonUtils.getDateShortTime(Long.valueOf(coupon.getSendTime() + "000"));
            String useEndTime = coupon.getUseEndTime();
            // The formatted send date and the raw end time are joined with no separator.
            holder.subTitleTxtv.setText(sendTime+useEndTime);
        } else {
            // Clearing the text stops a recycled row from keeping the previous coupon's dates.
            holder.subTitleTxtv.setText("");
        }
        return convertView;
    }
    /**
     * Caches one row's views in the row's tag, so rebinding skips the findViewById lookups.
     */
    class ViewHolder {
        TextView titleTxtv;
        TextView subTitleTxtv;
        TextView m_coupon_rate;
        TextView m_coupon_depict;
        TextView m_coupon_scope;
        TextView m_coupon_use;
    }
}
