package com.dorromex.taifushop.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The layout above the keyboard on the reply screen. Its only user (LaudActivity) watches the
 * size change itself through the view tree's global layout listener, so no listener lives here.
 */
public class ResizeLayout extends LinearLayout {
    public ResizeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
