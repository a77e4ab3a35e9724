/*
 * Shows a list of goods attributes as rows, each row putting an attribute's name and value into
 * two text views from specifications_item. setData swaps in a list and redraws, and until the
 * first setData the adapter reports zero rows.
 */
package com.dorromex.taifushop.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorromex.taifushop.R;
import com.dorromex.taifushop.activity.ourseting.SpecificationsActivity;
import com.dorromex.taifushop.model.GoodsAttrBean;

import java.util.List;

public class SpecificationsAdapter extends RecyclerView.Adapter<SpecificationsAdapter.ViewHolder> {


    /**
     * Holds the exact list passed to setData rather than a copy, so clearData empties the caller's
     * list as well; it is null until setData is first called.
     */
    List<GoodsAttrBean> mData;

    private Activity mContext;

    public SpecificationsAdapter(SpecificationsActivity assessActivity) {
        mContext = assessActivity;
    }

    @Override
    public ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.specifications_item, parent, false);
        ViewHolder vh = new ViewHolder(v);
        return vh;
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {



        // Positions come from getItemCount, so they stay within mData's size; the attribute name
        // goes into m_name and the value into m_info.
        GoodsAttrBean attrListBean = mData.get(position);
        holder.mInfo.setText(attrListBean.getAttr_value());
        holder.mName.setText(attrListBean.getAttr_name());
    }
    public void clearData(){
        mData.clear();
    }
    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    public void setData(List<GoodsAttrBean> data) {

        mData = data;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        TextView mName;
        TextView mInfo;
        public ViewHolder(View itemView) {
            super(itemView);
            mName = (TextView) itemView.findViewById(R.id.m_name);

            mInfo = (TextView) itemView.findViewById(R.id.m_info);


        }

    }

}
