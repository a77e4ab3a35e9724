/*
 * Banner image loader that shows each path in an ImageView through Glide. Relative paths are
 * expanded by StringUtils.fullUrl, and the default picture stands in while loading and on error.
 */
package com.dorromex.taifushop.view;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.dorromex.taifushop.R;
import com.dorromex.taifushop.utils.StringUtils;
import com.youth.banner.loader.ImageLoader;

public class GlideImageLoader extends ImageLoader {
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // The path is first set straight on the view as a URI; Glide's request then targets the
        // same view.
        Uri uri = Uri.parse(String.valueOf(path));
        imageView.setImageURI(uri);
        //Glide 加载图片详细使用
        Glide.with(context).load(StringUtils.fullUrl(path+"")).placeholder(R.drawable.default_pic)
                .diskCacheStrategy(DiskCacheStrategy.SOURCE).error(R.drawable.default_pic).
                into(imageView);
    }
}
