/*
 * Stand-in for the yszj.takepic Glide loader (not served by any registry): shows a picture file,
 * cut to the given size, in the picker's grid.
 */
package yszj.takepic.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.io.File;

public class GlideImageLoader {

    public void displayImage(Context context, String path, ImageView imageView, int width, int height) {
        Glide.with(context).load(new File(path)).override(width, height).centerCrop().into(imageView);
    }
}
