package com.dorromex.taifushop.view;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.dorromex.taifushop.R;
import com.youth.banner.loader.ImageLoader;

/**
 * Banner loader for lists whose paths are already full URLs (the callers pass them through
 * StringUtils.fullUrl before handing them to the banner).
 */
public class GlideImageLoader2 extends ImageLoader {
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        Glide.with(context).load((String) path).placeholder(R.drawable.default_pic)
                .diskCacheStrategy(DiskCacheStrategy.SOURCE).error(R.drawable.default_pic).into(imageView);
    }
}
