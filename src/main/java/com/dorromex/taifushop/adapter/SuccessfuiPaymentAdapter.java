/*
 * Lays out a fixed three-row page: a title row, a middle row, and a row holding a nested
 * two-column grid of HomeDeatilInterfixBean items. getItemViewType picks each row's layout by
 * position, onCreateViewHolder inflates the matching holder, and onBindViewHolder fills only the
 * grid row, handing it the whole list given to setData.
 */
package com.dorromex.taifushop.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorromex.taifushop.R;
import com.dorromex.taifushop.activity.ourseting.SuccessfulPaymentActivity;
import com.dorromex.taifushop.model.HomeDeatilInterfixBean;

import java.util.ArrayList;
import java.util.List;

public class SuccessfuiPaymentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Starts as an empty list, so the grid row can be bound before setData; setData then replaces
     * it with the caller's list.
     */
    private List<HomeDeatilInterfixBean> mData = new ArrayList<>();
    private Activity mContext;

    private static final int TYPE_HEADER =0;  //说明是带有Header的
    private static final int GOODS_INFO=1;
    private static final int LOAD_MORE=2;
    public SuccessfuiPaymentAdapter(SuccessfulPaymentActivity successfulPaymentActivity) {
        mContext=successfulPaymentActivity;
    }

    public void setData(List<HomeDeatilInterfixBean> list){
        mData = list;
        notifyDataSetChanged();
    }
    public void clearData(){
        mData.clear();
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        if (viewType == TYPE_HEADER) {
            View v = LayoutInflater.from(mContext).inflate(R.layout.tittle_pay_item, parent,false);
            holder = new TittleViewHolder(v);
        } else if(viewType == GOODS_INFO){
            View v = LayoutInflater.from(mContext).inflate(R.layout.info_pay_item, parent,false);
            holder = new ViewHolder(v);
        } else {
            View v = LayoutInflater.from(mContext).inflate(R.layout.laud_pay_item, parent,false);
            holder = new LaudViewHolder(v);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only the GOODS_INFO holder is neither of these types, so just the grid row is filled,
        // and the title and middle rows keep their inflated layouts as they are.
        if (!(holder instanceof TittleViewHolder || holder instanceof LaudViewHolder)) {
            ((ViewHolder)holder).mRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(2,StaggeredGridLayoutManager.VERTICAL));
            // A new two-column staggered layout manager and a new PaySuccessAdapter are built on
            // every bind, so the redraw after setData rebuilds the grid from the current mData.
            PaySuccessAdapter adapter = new PaySuccessAdapter(mContext);
            adapter.setData(mData);
            ((ViewHolder) holder).mRecyclerView.setAdapter(adapter);
        }
    }
    //返回不同布局的type
    @Override
    public int getItemViewType(int position) {
        // Position 0 maps to TYPE_HEADER and position 2 to GOODS_INFO; any other position, which
        // with three rows means only position 1, falls through to LOAD_MORE and so inflates
        // laud_pay_item.
        if (position == 0) {
            return TYPE_HEADER;
        }else if (position == 2) {
            return GOODS_INFO;
        }
        return LOAD_MORE;
    }

    @Override
    public int getItemCount() {
        // The row count stays at three whatever the list size; the number of items shows only
        // inside the nested grid.
        return 3;
    }
    public class TittleViewHolder extends RecyclerView.ViewHolder {

        TextView m_integral;

        public TittleViewHolder(View itemView) {
            super(itemView);
            m_integral = (TextView) itemView.findViewById(R.id.m_integral);

        }
    }
    public class ViewHolder extends RecyclerView.ViewHolder{

        RecyclerView mRecyclerView;

        public ViewHolder(View itemView) {
            super(itemView);
            mRecyclerView = (RecyclerView) itemView.findViewById(R.id.m_recyclerview);

        }
    }
    public class LaudViewHolder extends RecyclerView.ViewHolder{

        TextView m_integral;

        public LaudViewHolder(View itemView) {
            super(itemView);
            m_integral = (TextView) itemView.findViewById(R.id.m_integral);

        }
    }
}
