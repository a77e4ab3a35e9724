package com.dorromex.taifushop.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The frame the show-off detail's picture pages sit in (SunDetailActivity only binds it).
 */
public class SPPageView extends FrameLayout {
    public SPPageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
