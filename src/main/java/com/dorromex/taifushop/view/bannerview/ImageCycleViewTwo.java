package com.dorromex.taifushop.view.bannerview;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The same carousel under the name the show-off detail uses; its listener type
 * (ImageCycleViewTwo.ImageCycleViewListener) is ImageCycleView's.
 */
public class ImageCycleViewTwo extends ImageCycleView {
    public ImageCycleViewTwo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
