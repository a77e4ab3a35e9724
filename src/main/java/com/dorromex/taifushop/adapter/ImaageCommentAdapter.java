/*
 * Binds a list of image paths to lv_item rows through BaseQuickAdapter, loading each path into
 * m_icon. The m_video indicator is shown or hidden for every row according to one file_type value.
 */
package com.dorromex.taifushop.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorromex.taifushop.R;
import com.dorromex.taifushop.utils.StringUtils;

import java.util.List;

public class ImaageCommentAdapter extends BaseQuickAdapter<String,BaseViewHolder>{
    /**
     * 0 hides the video indicator on all rows; any other value shows it on all rows.
     */
    int file_type;
    Context mContext;

    public ImaageCommentAdapter(Context context, List<String> data,int file_type) {
        super(R.layout.lv_item, data);
        this.mContext=context;
        this.file_type=file_type;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // The row layout supplies both m_video and m_icon.
        ImageView video=helper.getView(R.id.m_video);
        ImageView m_icon=helper.getView(R.id.m_icon);
        if(file_type==0){
            video.setVisibility(View.GONE);
        }else{
            video.setVisibility(View.VISIBLE);
        }
        // The path goes through StringUtils.fullUrl before loading. default_pic shows while loading
        // and on failure. SOURCE caches the original download.
        Glide.with(mContext)
                .load(StringUtils.fullUrl(item))
                .placeholder(R.drawable.default_pic)
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .error(R.drawable.default_pic)
                .into(m_icon);
    }
}
