package com.dorromex.taifushop.activity.ourseting;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.io.File;

/**
 * Shows a picture of the device in an ImageView: its thumbnail where there is one, else the file.
 */
public class ImageDisplayer {

    private static ImageDisplayer instance;
    private final Context context;

    private ImageDisplayer(Context context) {
        this.context = context.getApplicationContext();
    }

    public static ImageDisplayer getInstance(Context context) {
        if (instance == null) instance = new ImageDisplayer(context);
        return instance;
    }

    public void displayBmp(ImageView imageView, String thumbPath, String sourcePath) {
        Glide.with(context).load(new File(TextUtils.isEmpty(thumbPath) ? sourcePath : thumbPath)).into(imageView);
    }
}
