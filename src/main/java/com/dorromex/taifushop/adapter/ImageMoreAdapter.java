/*
 * Loads each image path into image_item's iv_image with Glide, center-cropped, using
 * BaseQuickAdapter to manage the rows.
 */
package com.dorromex.taifushop.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorromex.taifushop.R;
import com.dorromex.taifushop.utils.StringUtils;

import java.util.List;

public class ImageMoreAdapter extends BaseQuickAdapter<String,BaseViewHolder> {
    public ImageMoreAdapter(List<String> data) {
        super(R.layout.image_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String s) {
        ImageView image1=helper.getView(R.id.iv_image);
        // skipMemoryCache(true) makes each bind read from the disk cache or the network rather
        // than the memory cache; default_pic shows while loading and on failure.
        Glide.with(mContext)
                .load(StringUtils.fullUrl(s))
                .skipMemoryCache(true)
                .placeholder(R.drawable.default_pic)
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .error(R.drawable.default_pic)
                .centerCrop()
                .into(image1);
    }
}
