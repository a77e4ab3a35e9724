/*
 * Binds coupons to order_coupon_item rows: the name, the amount after a yuan sign, the minimum
 * spend, the end date, and a status label chosen by the current type. All rows share one type, so
 * setType relabels the whole list at once, and setData swaps the coupons. Both refresh the
 * attached list.
 */
package com.dorromex.taifushop.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dorromex.taifushop.R;
import com.dorromex.taifushop.model.shop.SPCoupon;

import java.util.List;

/**
 * 我的优惠券: the coupons of one type (0 usable, 1 used, 2 expired), each with its amount, the
 * spending it needs, its end date and the type's label.
 */
public class SPCouponListAdapter extends BaseAdapter {
    /**
     * Indexed by the type: 0, 1 and 2 pick these labels in order, and any other type throws
     * ArrayIndexOutOfBoundsException once a row is drawn.
     */
    private static final String[] LABELS = {"可使用", "已使用", "已过期"};
    private Activity mContext;
    private int mType;
    private List<SPCoupon> mCoupons;

    public SPCouponListAdapter(Activity context, int type) {
        mContext = context;
        mType = type;
    }

    public void setType(int type) {
        mType = type;
        // Redraws the rows so their labels match the new type without loading the coupons again.
        notifyDataSetChanged();
    }

    public void setData(List<SPCoupon> coupons) {
        mCoupons = coupons;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mCoupons == null ? 0 : mCoupons.size();
    }

    @Override
    public Object getItem(int position) {
        return mCoupons.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.order_coupon_item, parent, false);
        }
        SPCoupon coupon = mCoupons.get(position);
        ((TextView) convertView.findViewById(R.id.m_coupon_name)).setText(coupon.getName());
        ((TextView) convertView.findViewById(R.id.m_coupon_rate)).setText("¥" + coupon.getMoney());
        ((TextView) convertView.findViewById(R.id.m_coupon_depict)).setText("满" + coupon.getCondition() + "可用");
        ((TextView) convertView.findViewById(R.id.m_coupon_time)).setText("有效期至" + coupon.getUseEndTime());
        ((TextView) convertView.findViewById(R.id.m_coupon_use)).setText(LABELS[mType]);
        return convertView;
    }
}
