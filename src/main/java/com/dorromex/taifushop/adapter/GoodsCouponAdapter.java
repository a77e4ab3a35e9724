/*
 * Lists the coupons a shop offers in a ListView and lets the user claim them one by one. Each row
 * shows the coupon's name, validity range, minimum-spend text, amount and a claim button whose
 * label tells whether the coupon is already received. Tapping the button sends the stored token
 * and the coupon id to the server. Success marks the bean as received and greys that button in
 * place; a failure either opens the login screen or toasts the server message. Rows come from
 * setData, which the activity must follow with a redraw.
 */
package com.dorromex.taifushop.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.dorromex.taifushop.R;
import com.dorromex.taifushop.activity.login.LoginActivity;
import com.dorromex.taifushop.activity.shop.GoodsCouponActivity;
import com.dorromex.taifushop.http.base.SPFailuredListener;
import com.dorromex.taifushop.http.base.SPSuccessListener;
import com.dorromex.taifushop.http.shop.SPShopRequest;
import com.dorromex.taifushop.model.ShopCouponBean;
import com.dorromex.taifushop.utils.LLog;
import com.dorromex.taifushop.utils.PreferencesUtils;

import java.util.List;

public class GoodsCouponAdapter extends BaseAdapter {

    Context mContext;
    private LayoutInflater mInflater;

    /**
     * Null until setData is called; getCount reports zero rows until then.
     */
    private List<ShopCouponBean> data;

    /**
     * The activity serves as context for inflation, preferences, toasts and starting the login
     * screen.
     */
    public GoodsCouponAdapter(GoodsCouponActivity mcontext) {
        mContext = mcontext;
        this.mInflater = LayoutInflater.from(mcontext);
    }

    public int getCount() {
        return (data != null ? data.size() : 0);
    }

    public Object getItem(int position) {
        return data.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder holder = null;

        if (view == null) {
            holder = new ViewHolder();
            view = mInflater.inflate(R.layout.coupon_item, null);
            holder.m_coupon_name = (TextView) view.findViewById(R.id.m_coupon_name);
            holder.m_coupon_depict = (TextView) view.findViewById(R.id.m_coupon_depict);
            holder.m_coupon_rate = (TextView) view.findViewById(R.id.m_coupon_rate);
            holder.m_mj = (TextView) view.findViewById(R.id.m_mj);
            holder.m_coupon_time = (TextView) view.findViewById(R.id.m_coupon_time);
            holder.m_coupon_use = (TextView) view.findViewById(R.id.m_coupon_use);
            holder.m_coupon_scope = (TextView) view.findViewById(R.id.m_coupon_scope);
            holder.lin_account = (LinearLayout) view.findViewById(R.id.lin_account);
            // The button's colours and background as inflated are saved once per row. This lets a
            // recycled row that was greyed after a claim be restored when it is bound to an
            // unclaimed coupon.
            holder.useColors = holder.m_coupon_use.getTextColors();
            holder.useBackground = holder.m_coupon_use.getBackground();
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        final ShopCouponBean shopCouponBean = data.get(position);
        holder.m_coupon_name.setText(shopCouponBean.getName());
        String start = shopCouponBean.getUse_start_time();
        String end = shopCouponBean.getUse_end_time();
        // Start and end are joined with a hyphen, so X and Y show as "X-Y".
        holder.m_coupon_time.setText(start + "-" + end);
        // A condition of 100 is shown as 满¥100可用.
        holder.m_coupon_depict.setText("满¥" + shopCouponBean.getCondition() + "可用");
        holder.m_coupon_rate.setText(shopCouponBean.getMoney());
        if (shopCouponBean.isRecevied()) {
            holder.m_coupon_use.setText("已领取");
        } else {
            holder.m_coupon_use.setText("领取");
            holder.m_coupon_use.setTextColor(holder.useColors);
            holder.m_coupon_use.setBackgroundDrawable(holder.useBackground);
        }
        // The tag records which coupon the button currently shows. The success callback compares
        // it by reference, so if the row was recycled for another coupon before the reply arrived,
        // only the bean is updated, not the button.
        holder.m_coupon_use.setTag(shopCouponBean);
        final ViewHolder finalHolder = holder;
        holder.m_coupon_use.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The token is read at tap time, so a login completed after the list was drawn is
                // used.
                String token = PreferencesUtils.getString(mContext, "token");
                SPShopRequest.getGoodsCoupon(token, shopCouponBean.getId() + "", new SPSuccessListener() {
                    @Override
                    public void onRespone(String msg, Object response) {
                        // On success the server message is shown, the coupon is marked received
                        // and the button is greyed and relabelled in place, without reloading the
                        // list.
                        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
                        shopCouponBean.setRecevied(true);
                        if (finalHolder.m_coupon_use.getTag() == shopCouponBean) {
                            finalHolder.m_coupon_use.setTextColor(Color.parseColor("#aeaeae"));
                            finalHolder.m_coupon_use.setBackgroundResource(R.drawable.button_bg2);
                            finalHolder.m_coupon_use.setText("已领取");
                        }
                    }
                }, new SPFailuredListener() {
                    @Override
                    public void onRespone(String msg, int errorCode) {
                        // When the failure message equals the R.string.token text, the login
                        // screen opens instead of a toast.
                        if (msg.equals(mContext.getString(R.string.token))) {
                            LLog.e("GoodsCouponAdapter", "65");
                            Intent intent = new Intent(mContext, LoginActivity.class);
                            mContext.startActivity(intent);
                        } else {
                            Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }
        });


        return view;


    }


    /**
     * Keeps the caller's list itself and does not notify the ListView; a redraw needs
     * notifyDataSetChanged from the caller.
     */
    public void setData(List<ShopCouponBean> data) {
        this.data = data;
    }

    /**
     * useColors and useBackground hold the button's style as inflated, used to undo the greyed
     * claimed style.
     */
    public final class ViewHolder {
        public TextView m_coupon_name;
        public LinearLayout lin_account;
        public TextView m_coupon_depict;
        public TextView m_coupon_rate;
        public TextView m_mj;
        public TextView m_coupon_time;
        public TextView m_coupon_use;
        public TextView m_coupon_scope;
        public ColorStateList useColors;
        public Drawable useBackground;
    }
}
