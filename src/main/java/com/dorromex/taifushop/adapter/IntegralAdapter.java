/*
 * Lists points history rows, each with a description, a change time and a signed point amount.
 * setData appends to the list it already holds, so a caller reloading from the start calls
 * clearData first. clearData empties the list and redraws at once.
 */
package com.dorromex.taifushop.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorromex.taifushop.R;
import com.dorromex.taifushop.activity.ourseting.IntegralActivity;
import com.dorromex.taifushop.activity.ourseting.MyIntegralBean;

import java.util.ArrayList;
import java.util.List;

public class IntegralAdapter extends RecyclerView.Adapter<IntegralAdapter.ViewHolder> {
    private Activity mContext;
    /**
     * Assigned only here; later calls clear it or append to it but never replace it.
     */
    private List<MyIntegralBean> mData=new ArrayList<>();
    private int type =1;
    public IntegralAdapter(IntegralActivity followActivity) {
        mContext=followActivity;
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.integal_item, parent, false);
        return new IntegralAdapter.ViewHolder(v);
    }
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        MyIntegralBean integralBean=mData.get(position);
        holder.m_tittle.setText(integralBean.getDesc());
        holder.m_time.setText(integralBean.getChange_time());
        // Zero and above get an explicit "+"; negative numbers already carry their "-" when turned
        // into text, so 5 becomes "+5", 0 becomes "+0" and -3 becomes "-3".
        if(integralBean.getPay_points()>=0){
            holder.m_num.setText("+"+integralBean.getPay_points());
        }else{
            holder.m_num.setText(""+integralBean.getPay_points());
        }
    }

    /**
     * Empties the list and notifies so rows refresh right away.
     */
    public void clearData(){
        mData.clear();
        notifyDataSetChanged();
    }
    @Override
    public int getItemCount() {
        return mData==null? 0:mData.size();
    }
    //追加数据并刷新
    public void setData(List<MyIntegralBean> data, int type){
        // Appends to the current rows; a null data list makes ArrayList.addAll throw.
        mData.addAll(data);
            this.type =type;
            notifyDataSetChanged();
    }
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView m_tittle;
        TextView m_time;
        TextView m_num;
        public ViewHolder(View itemView) {
            super(itemView);
            m_tittle= (TextView) itemView.findViewById(R.id.m_tittle);
            m_time= (TextView) itemView.findViewById(R.id.m_time);
            m_num= (TextView) itemView.findViewById(R.id.m_num);
        }
    }
}
