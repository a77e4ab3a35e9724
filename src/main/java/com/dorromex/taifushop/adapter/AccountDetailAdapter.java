/*
 * Lists OutRecord entries in account_item_detail rows, showing the user money value, the
 * description and the change time prefixed with "时间:". setData swaps in the caller's list and
 * notifies the view. clearData empties the current list in place without notifying, so the view
 * does not change until the next notify.
 */
package com.dorromex.taifushop.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorromex.taifushop.R;
import com.dorromex.taifushop.activity.ourseting.AccountDetailActivity;
import com.dorromex.taifushop.model.person.OutRecord;

import java.util.ArrayList;
import java.util.List;

public class AccountDetailAdapter extends RecyclerView.Adapter<AccountDetailAdapter.ViewHolder>{
    /**
     * Starts out empty, so the list shows no rows before setData; afterwards it is the caller's
     * list itself.
     */
    List<OutRecord> mData = new ArrayList<>();
    private Activity mContext;

    public AccountDetailAdapter(AccountDetailActivity accountDetailActivity) {
        mContext = accountDetailActivity;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.account_item_detail, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        OutRecord commentPoint = mData.get(position);
        holder.tv_fangshi.setText(commentPoint.getUser_money());
        holder.tv_type.setText(commentPoint.getDesc());
        // A change_time of 12:00 is shown as "时间:12:00".
        holder.tv_time.setText("时间:"+commentPoint.getChange_time());
    }

    public void clearData() {
        mData.clear();
    }

    @Override
    public int getItemCount() {
        // A null passed to setData shows as zero rows instead of throwing.
        return mData==null?0:mData.size();
    }

    /**
     * The reference is replaced rather than copied, so later changes the caller makes to its list
     * show up on the next notify.
     */
    public void setData(List<OutRecord> data) {
        mData = data;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_time;
        TextView tv_fangshi;
        TextView tv_type;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_time = (TextView) itemView.findViewById(R.id.tv_time);
            tv_fangshi = (TextView) itemView.findViewById(R.id.tv_fangshi);
            tv_type = (TextView) itemView.findViewById(R.id.tv_type);
        }
    }
}
