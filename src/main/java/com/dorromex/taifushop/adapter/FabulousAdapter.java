/*
 * Shows a RecyclerView list of CommentPoint rows, each with its time, its text and, when the point
 * carries files, the first file as an image. Pages of rows are appended through setData, which
 * redraws the list, and removed through clearData.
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
import com.dorromex.taifushop.activity.ourseting.FabulousActivity;
import com.dorromex.taifushop.model.CommentPoint;
import com.dorromex.taifushop.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class FabulousAdapter extends RecyclerView.Adapter<FabulousAdapter.ViewHolder> {
    /**
     * Starts empty and is only appended to or cleared here, so it is never null in the shown code.
     */
    List<CommentPoint> mData = new ArrayList<>();
    private Activity mContext;

    /**
     * The activity is kept as the context for inflation and for Glide loads.
     */
    public FabulousAdapter(FabulousActivity fabulousActivity) {
        mContext = fabulousActivity;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.fabulour_item, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        CommentPoint commentPoint = mData.get(position);
        holder.m_time.setText(commentPoint.getAdd_time());
        holder.m_info.setText(commentPoint.getContent());
        // "-1" marks a row with no image. If getFile_url() returns null or an empty list, the
        // exception from get(0) is swallowed and the marker stays, so the image view is hidden.
        String Pic_share = "-1";
        try {
            Pic_share = commentPoint.getFile_url().get(0);
        } catch (Exception e) {

        }
        // Visibility is set on both paths because holders are recycled; without the GONE branch, a
        // row with no file would keep the previous row's picture.
        if (Pic_share.equals("-1")) {
            holder.m_image.setVisibility(View.GONE);
        } else {
            holder.m_image.setVisibility(View.VISIBLE);
            Glide.with(mContext)
                    .load(StringUtils.fullUrl(Pic_share))
                    .placeholder(R.drawable.default_pic)
                    .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                    .error(R.drawable.default_pic)
                    .into(holder.m_image);
        }
        holder.m_ll_zan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

    }

    /**
     * Empties the rows without notifying the RecyclerView; the list is redrawn at the next setData
     * call.
     */
    public void clearData() {
        mData.clear();
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    /**
     * Appends the given page to the rows, then redraws every row.
     */
    public void setData(List<CommentPoint> data) {
        mData.addAll(data);
        this.notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView m_time, m_info;
        ImageView m_image, m_d_image;
        LinearLayout m_ll_zan;

        public ViewHolder(View itemView) {
            super(itemView);
            m_time = (TextView) itemView.findViewById(R.id.m_time);
            m_info = (TextView) itemView.findViewById(R.id.m_info);
            m_image = (ImageView) itemView.findViewById(R.id.m_image);
            m_d_image = (ImageView) itemView.findViewById(R.id.m_d_image);
            m_ll_zan = (LinearLayout) itemView.findViewById(R.id.m_ll_zan);
        }
    }
}
