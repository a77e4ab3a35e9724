package com.dorromex.taifushop.utils;

import android.content.Context;

import com.dorromex.taifushop.view.GlideRoundTransform;

/**
 * Glide transformation that rounds the picture's corners: the same as GlideRoundTransform.
 */
public class CornerTransformUtil extends GlideRoundTransform {

    public CornerTransformUtil(Context context, int dp) {
        super(context, dp);
    }
}
