/*
 * RecyclerView adapter that shows coupon rows (CouponsBean.ListBean) using the account_item
 * layout. setData replaces the list and refreshes the view, while clearData empties the current
 * list in place without notifying. onBindViewHolder fills in the texts and then styles the row by
 * its type. Types 1 and 2 grey out the action label and hide use_back, and type 0 shows use_back
 * with a yellow label. Tapping the label in any row restarts SPMainActivity as the only activity
 * in a new task and finishes the host activity.
 */
package com.dorromex.taifushop.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorromex.taifushop.R;
import com.dorromex.taifushop.SPMainActivity;
import com.dorromex.taifushop.activity.ourseting.AccountDataActivity;
import com.dorromex.taifushop.model.person.CouponsBean;

import java.util.ArrayList;
import java.util.List;

public class AccountDataAdapter extends RecyclerView.Adapter<AccountDataAdapter.ViewHolder>{

    /**
     * After setData this holds the caller's own list, not a copy, so clearData then empties the
     * caller's list too.
     */
    private List<CouponsBean.ListBean> data = new ArrayList<>();
    /**
     * Kept as an Activity so that the click handler can call finish on it.
     */
    private Activity mContext;

    public AccountDataAdapter(AccountDataActivity accountDataActivity) {
        mContext = accountDataActivity;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.account_item, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
            CouponsBean.ListBean listBean = data.get(position);
            // The condition is placed inside the label, so a condition of 100 is shown as
            // "订单满100元可用".
            holder.m_coupon_depict.setText("订单满"+listBean.getCondition()+"元可用");
            holder.m_coupon_rate.setText(listBean.getMoney());
            holder.m_coupon_name.setText(listBean.getName());
            // The send time and the end-of-use time are joined with "-".
            holder.m_coupon_time.setText(listBean.getSend_time()+"-"+listBean.getUse_end_time());
            holder.m_coupon_scope.setText(listBean.getCat_name());
            int type = listBean.getType();
        // Type 1 keeps the amount red and uses button_bg33. Type 2 also greys the amount and uses
        // button_bg6. Any type other than 0, 1 or 2 sets no styling, so a recycled holder keeps
        // the look of the row it showed last.
        if(type == 1){
             holder.use_back.setVisibility(View.GONE);
             holder.m_coupon_use.setTextColor(Color.parseColor("#969696"));
             holder.m_coupon_use.setText("已使用");
             holder.m_mj.setTextColor(Color.parseColor("#ff4d6a"));
             holder.m_mj.setBackgroundResource(R.drawable.button_bg33);
             holder.m_rmbs.setTextColor(Color.parseColor("#ff4d6a"));
             holder.m_coupon_rate.setTextColor(Color.parseColor("#ff4d6a"));
        }else if(type == 2){
            holder.use_back.setVisibility(View.GONE);
            holder.m_coupon_use.setTextColor(Color.parseColor("#969696"));
            holder.m_coupon_use.setText("已过期");
            holder.m_mj.setTextColor(Color.parseColor("#969696"));
            holder.m_mj.setBackgroundResource(R.drawable.button_bg6);
            holder.m_rmbs.setTextColor(Color.parseColor("#969696"));
            holder.m_coupon_rate.setTextColor(Color.parseColor("#969696"));
        }else if(type == 0){
            holder.use_back.setVisibility(View.VISIBLE);
            holder.m_coupon_use.setTextColor(Color.parseColor("#ffd93b"));
            holder.m_coupon_use.setText("立即使用");
            holder.m_mj.setTextColor(Color.parseColor("#ff4d6a"));
            holder.m_mj.setBackgroundResource(R.drawable.button_bg33);
            holder.m_rmbs.setTextColor(Color.parseColor("#ff4d6a"));
            holder.m_coupon_rate.setTextColor(Color.parseColor("#ff4d6a"));

        }
        // The listener is attached for every type, including rows labelled as used or expired.
        holder.m_coupon_use.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(mContext,SPMainActivity.class);
                // NEW_TASK together with CLEAR_TASK removes the existing task's activities, so
                // SPMainActivity starts as the root; finish also closes this activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                mContext.startActivity(intent);
                mContext.finish();
            }
        });
    }

    public void clearData() {
        data.clear();
    }

    @Override
    public int getItemCount() {
        // Guards against setData(null) by reporting zero rows.
        return data==null ?0:data.size();
    }

    public void setData(List<CouponsBean.ListBean> data,String type) {
        // Stores the caller's list reference and redraws all rows.
        this.data = data;
        notifyDataSetChanged();
    }

    /**
     * Looks up the row's views once when the row is inflated, so binding does not repeat
     * findViewById.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView m_coupon_name;
        public TextView m_coupon_depict;
        public TextView m_coupon_rate;
        public TextView m_mj;
        public TextView m_coupon_time;
        public ImageView use_back;
        public TextView m_coupon_use;
        public TextView m_rmbs;
        public TextView m_coupon_scope;
        public LinearLayout lin_account;
        public ViewHolder(View itemView) {
            super(itemView);
            m_coupon_name = (TextView) itemView.findViewById(R.id.m_coupon_name);
            m_coupon_depict = (TextView) itemView.findViewById(R.id.m_coupon_depict);
            m_coupon_rate = (TextView) itemView.findViewById(R.id.m_coupon_rate);
            m_mj = (TextView) itemView.findViewById(R.id.m_mj);
            m_coupon_time = (TextView) itemView.findViewById(R.id.m_coupon_time);
            m_coupon_use = (TextView) itemView.findViewById(R.id.m_coupon_use);
            m_rmbs = (TextView) itemView.findViewById(R.id.m_rmbs);
            m_coupon_scope = (TextView) itemView.findViewById(R.id.m_coupon_scope);
            use_back = (ImageView) itemView.findViewById(R.id.use_back);
            lin_account = (LinearLayout) itemView.findViewById(R.id.lin_account);
        }
    }

}
