/*
 * Lets the user switch labels on and off, with at most four checked at once. Each bind shows a
 * label in yellow on button_yes when it is checked, or in grey on button_no otherwise. A tap
 * counts the checked labels across the whole list before it flips the tapped one, then redraws.
 */
package com.dorromex.taifushop.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.dorromex.taifushop.R;
import com.dorromex.taifushop.activity.ourseting.LabelActivity;
import com.dorromex.taifushop.model.LabelBean;

import java.util.ArrayList;
import java.util.List;

public class LabelAdapter extends RecyclerView.Adapter<LabelAdapter.ViewHolder> {
    private Activity mContext;
    List<LabelBean> mData=new ArrayList<>();
    /**
     * Scratch count of checked labels: it is rebuilt on each tap and set back to 0 before the
     * click handler returns.
     */
    int is_Point=0;

    public LabelAdapter(LabelActivity assessActivity) {
        mContext = assessActivity;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.label_item, parent, false);
        ViewHolder vh = new ViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final LabelBean labelBean=mData.get(position);
        if(labelBean.getChecked()){
            holder.m_label.setTextColor(Color.parseColor("#ffd93b"));
            holder.m_label.setBackgroundResource(R.drawable.button_yes);
        }else{
            holder.m_label.setTextColor(Color.parseColor("#d9d9d9"));
            holder.m_label.setBackgroundResource(R.drawable.button_no);
        }
        holder.m_label.setText(labelBean.getName());
        holder.m_label.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Counts from scratch because the checked state lives in the beans; for example,
                // three checked beans give is_Point 3.
                for (int i = 0; i <mData.size() ; i++) {
                    LabelBean labelBeans=mData.get(i);
                    if(labelBeans.getChecked()){
                        is_Point=is_Point+1;
                    }
                }
                // Unchecking is always allowed; the decrement has no lasting effect, since
                // is_Point is reset a few lines later.
                if(labelBean.getChecked()){
                    if(is_Point>=4){
                        is_Point=is_Point-1;
                    }
                    labelBean.setChecked(false);
                }else{
                    // Checking a fifth label is refused: with four already checked, a toast is
                    // shown and nothing changes.
                    if(is_Point>=4){
                        Toast.makeText(mContext,"不能超过4个标签",Toast.LENGTH_SHORT).show();
                        is_Point=0;
                        return;
                    }
                    labelBean.setChecked(true);
                }
                is_Point=0;
                // Redraws every row, since each row's colours come from its own bean's flag.
                notifyDataSetChanged();
            }
        });
    }

    /**
     * Empties the current list object, which after setData is the caller's own list.
     */
    public void clearData(){
        mData.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }


    public void setData(List<LabelBean> data) {
        mData = data;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView m_label;

        public ViewHolder(View itemView) {
            super(itemView);
            m_label = (TextView) itemView.findViewById(R.id.m_label);

        }
    }




}
