/*
 * Shows AssessBean records as RecyclerView rows, each with topic content, reply content, time and
 * an optional first image. Data arrives through setData, which appends to the adapter's own list,
 * and clearData empties that list; both call notifyDataSetChanged so visible rows are rebound.
 * onCreateViewHolder inflates assess_item, and its ViewHolder looks up the child views once.
 * onBindViewHolder then fills those views from the record at the given position.
 */
package com.dorromex.taifushop.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.dorromex.taifushop.R;
import com.dorromex.taifushop.activity.ourseting.AssessActivity;
import com.dorromex.taifushop.model.AssessBean;
import com.dorromex.taifushop.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class AssessAdapter extends RecyclerView.Adapter<AssessAdapter.ViewHolder> {
    /**
     * Owned by the adapter and never replaced, only appended to or cleared, so successive setData
     * calls accumulate pages in one list.
     */
    List<AssessBean> mData = new ArrayList<>();
    private Activity mContext;
    int is_Point;
    public AssessAdapter(AssessActivity etcActivity) {
        mContext = etcActivity;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.assess_item, parent, false);
        ViewHolder holder = new ViewHolder(v);
        return holder;
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // The record is final so the click listener below can capture it.
        final AssessBean commentPoint = mData.get(position);

        holder.m_info.setText(commentPoint.getTopics_content());
        holder.m_hf.setText(commentPoint.getContent());
        holder.m_time.setText(commentPoint.getAdd_time());
        //图片地址是个list集合，取第一张
        String Pic_share = "-1";
        // "-1" marks "no image": if getFile_url() returns null or an empty list, get(0) throws,
        // the exception is swallowed and the marker stays.
        try {
            Pic_share = commentPoint.getFile_url().get(0);
        } catch (Exception e) {
        }


        // Visibility is set in both branches because holders are recycled; without GONE here a row
        // with no image could keep a previous record's picture.
        if (Pic_share.equals("-1")){
            holder.mImage.setVisibility(View.GONE);
        }else {
            holder.mImage.setVisibility(View.VISIBLE);
            // The stored path goes through StringUtils.fullUrl before loading, and avatar_yellow
            // shows both while loading and when the load fails.
            Glide.with(mContext).load(StringUtils.fullUrl(Pic_share)).placeholder(R.drawable.avatar_yellow).diskCacheStrategy(DiskCacheStrategy.SOURCE)
                    .error(R.drawable.avatar_yellow).into(holder.mImage);
        }

        holder.m_ll_assess.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

    }


    /*
        清空数据
     */
    public void clearData() {
        // Notifying after clearing makes getItemCount drop to 0 before the next layout pass.
        mData.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {

        return mData == null ? 0 : mData.size();
    }


    /**
     * Appends rather than replaces, e.g. 10 rows then setData with 10 more gives 20;
     * ArrayList.addAll throws on a null argument.
     */
    public void setData(List<AssessBean> data) {
        mData.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Caches the five child views looked up from assess_item so binding does no findViewById
     * calls.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView m_info;
        TextView m_hf;
        TextView m_time;
        ImageView mImage;
        LinearLayout m_ll_assess;

        public ViewHolder(View itemView) {
            super(itemView);
            m_info=(TextView)itemView.findViewById(R.id.m_info);
            m_time=(TextView)itemView.findViewById(R.id.m_time);
            m_hf=(TextView)itemView.findViewById(R.id.m_hf);
            mImage=(ImageView)itemView.findViewById(R.id.m_image);
            m_ll_assess=(LinearLayout)itemView.findViewById(R.id.m_ll_assess);
        }
    }

}
