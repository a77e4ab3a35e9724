/*
 * BaseQuickAdapter calls convert once for each row it binds, passing that row's path string, and
 * convert loads the image into the row.
 */
package com.dorromex.taifushop.adapter;

import android.app.Activity;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorromex.taifushop.R;
import com.dorromex.taifushop.utils.StringUtils;

import java.util.List;

/**
 * Image list built on BaseQuickAdapter using image_item2. Each String item is an image path passed
 * through StringUtils.fullUrl before loading.
 */
public class MemberImgAdapter extends BaseQuickAdapter<String,BaseViewHolder> {

    private Activity mContext;

    /**
     * The layout and list go to BaseQuickAdapter, which holds the data; the activity is kept only
     * for Glide.
     */
    public MemberImgAdapter(List<String> data, Activity activity) {
        super(R.layout.image_item2, data);
        this.mContext=activity;
    }



    /**
     * RESULT caches the transformed image on disk. No placeholder is set, and a failed load shows
     * default_pic.
     */
    @Override
    protected void convert(BaseViewHolder helper, String timeLimitBean) {
        ImageView m_icon = helper.getView(R.id.iv_image);
        Glide.with(mContext)
                .load(StringUtils.fullUrl(timeLimitBean))
                .diskCacheStrategy(DiskCacheStrategy.RESULT)
                .error(R.drawable.default_pic)
                .into(m_icon);

    }
}
