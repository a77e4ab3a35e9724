/*
 * Always shows two screen_item rows, each holding a nested RecyclerView laid out as a three-column
 * grid. Every bind gives the nested view a new GridLayoutManager and a new GridScreenAdapter built
 * from mContext. No data is passed in, and m_name is never set during binding.
 */
package com.dorromex.taifushop.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorromex.taifushop.R;
import com.dorromex.taifushop.activity.ourseting.ClassifyScreenActivity;

public class ClassifyScreenAdapter extends RecyclerView.Adapter<ClassifyScreenAdapter.ViewHolder> {

    Context mContext;

    private static final int TYPE_HEADER = 0;  // RecyclerView位置head
    private static final int LOAD_MORE = 2;    // RecyclerView位置footer

    public ClassifyScreenAdapter(ClassifyScreenActivity packageCommodity) {
        mContext = packageCommodity;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates from the parent's context, while the nested grids use mContext.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.screen_item, parent, false);
        ViewHolder holder = new ViewHolder(v);
        return holder;


    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Position is not used, so both rows are set up the same way.
        initGridView(holder);
    }


    /*
        设置gridview
     */
    private void initGridView(ViewHolder holder) {
        // A new layout manager and adapter on every bind mean the nested grid's scroll state
        // resets each time a row is rebound.
        holder.m_gv.setLayoutManager(new GridLayoutManager(mContext, 3));

        GridScreenAdapter adapter = new GridScreenAdapter(mContext);

        holder.m_gv.setAdapter(adapter);

    }


    @Override
    public int getItemCount() {
        // Fixed at two rows whatever data exists.
        return 2;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView m_name;
        RecyclerView m_gv;

        public ViewHolder(View itemView) {
            super(itemView);
            m_name = (TextView) itemView.findViewById(R.id.m_name);
            m_gv = (RecyclerView) itemView.findViewById(R.id.m_gv);
        }
    }

}
