package com.dorromex.taifushop.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Makes a smaller JPEG copy of a photo for upload.
 */
public class ThumbUtil {

    private static final int MAX_SIDE = 1280;

    /**
     * Scales the picture at srcPath down to at most MAX_SIDE pixels a side and writes it into dir.
     * Returns the new file's path, or "" if the picture can't be read or written.
     */
    public static String crateThumbnailImg(Context context, String srcPath, String dir) {
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(srcPath, opts);
        int sample = 1;
        while (Math.max(opts.outWidth, opts.outHeight) / sample > MAX_SIDE) {
            sample *= 2;
        }
        opts.inJustDecodeBounds = false;
        opts.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(srcPath, opts);
        if (bitmap == null) {
            return "";
        }
        File folder = new File(dir);
        folder.mkdirs();
        File out = new File(folder, System.currentTimeMillis() + ".jpg");
        try (FileOutputStream fos = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, fos);
        } catch (IOException e) {
            return "";
        }
        return out.getPath();
    }
}
