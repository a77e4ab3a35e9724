/*
 * Shows a list of image path strings in an AdapterView with the lv_item layout, and loads each
 * path with Glide. When a convertView comes back, its ViewHolder is read from the view tag, so
 * findViewById runs only when a row is first inflated. A single file_type decides whether the
 * video indicator shows on every row.
 */
package com.dorromex.taifushop.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.dorromex.taifushop.R;
import com.dorromex.taifushop.utils.StringUtils;

import java.util.List;

class ImageAdapter extends BaseAdapter {
    List<String> topics_path;
    Context mContext;
    int file_type;
    public ImageAdapter(Activity activity, List<String> topics_path,int file_type) {
        mContext=activity;
        this.topics_path=topics_path;
        this.file_type=file_type;
    }
    @Override
    public int getCount() {
        // A null list gives zero rows, so getView is never asked for a position.
        return topics_path==null? 0:topics_path.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the boxed position, not the path; callers that need the path read topics_path.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View mainView = convertView;
        ViewHolder viewHolder;
        if (mainView == null) {
            // Inflated with a null parent; the holder is stored in the tag so recycled views skip
            // the lookups.
            mainView = LayoutInflater.from(mContext).inflate(
                    R.layout.lv_item, null);
            viewHolder = new ViewHolder();
            viewHolder.textView = (ImageView) mainView.findViewById(R.id.m_icon);
            viewHolder.m_video = (ImageView) mainView.findViewById(R.id.m_video);
            mainView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) mainView.getTag();
        }
        String topicsPathBean = topics_path.get(position);
        // Set on every call because a recycled view keeps whatever visibility it had before.
        if(file_type==0){
            viewHolder.m_video.setVisibility(View.GONE);
        }else{
            viewHolder.m_video.setVisibility(View.VISIBLE);
        }
        Glide.with(mContext)
                .load(StringUtils.fullUrl(topicsPathBean))
                .placeholder(R.drawable.default_pic)
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .error(R.drawable.default_pic)
                .into(viewHolder.textView);
        return mainView;
    }
    public static class ViewHolder {
        /**
         * Holds the m_icon ImageView that Glide loads into.
         */
        public ImageView textView;
        public ImageView m_video;
    }
}
