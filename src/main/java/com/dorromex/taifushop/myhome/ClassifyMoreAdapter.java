/*
 * Binds each banner to a full-width image whose height keeps the banner's own aspect ratio, and
 * loads it with Glide from the banner's photo path.
 */
package com.dorromex.taifushop.myhome;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorromex.taifushop.R;
import com.dorromex.taifushop.model.home.HomeBannerBean;
import com.dorromex.taifushop.utils.StringUtils;

import java.util.List;

/**
 * 功能描述:轮播图的适配器
 */
public class ClassifyMoreAdapter extends BaseQuickAdapter<HomeBannerBean, BaseViewHolder> {
    ClassifyMoreActivity activity;

    public ClassifyMoreAdapter(List<HomeBannerBean> data, ClassifyMoreActivity activity) {
        super(R.layout.more_item, data);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeBannerBean item) {
        ImageView imageView = helper.getView(R.id.banner);
        float wvalue, hvalue;
        int width = activity.getWidth();
        int originY, originX;
        // The sizes arrive as text; if either fails to parse, both fall back to the screen width,
        // which gives a square image.
        try {
            originY = Integer.parseInt(item.getHeight());
            originX = Integer.parseInt(item.getWidth());
        } catch (Exception e) {
            originY = width;
            originX = width;
        }
        wvalue = originX * 1.0f / (width * 1.0f);
        hvalue = originY * 1.0f;
        int heightx;
        // heightx = originY * width / originX; for example, a 540x270 banner on a 1080-pixel
        // screen gives wvalue 0.5 and a height of 540.
        heightx = (int) (hvalue / wvalue);
        // A zero width makes the division infinite and a zero height gives 0, so both cases reset
        // to a square of the screen width.
        if (heightx <= 0 || wvalue <= 0) {
            heightx = width;
        }
        Glide.with(mContext)
                .load(StringUtils.fullUrl(item.getPhoto_path()))
                .asBitmap()
                .skipMemoryCache(true)
                .placeholder(R.drawable.default_pic)
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .error(R.drawable.default_pic)
                .centerCrop()
                .override(width, heightx)
                .into(imageView);
    }

    public void setListNun(int size) {
        this.size=size;
    }

    int size;
}
