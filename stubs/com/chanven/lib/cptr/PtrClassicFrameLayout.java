/*
 * Stand-in for CommonPullToRefresh's PtrClassicFrameLayout (not served by any registry): the
 * PtrFrameLayout as placed in layouts.
 */
package com.chanven.lib.cptr;

import android.content.Context;
import android.util.AttributeSet;

public class PtrClassicFrameLayout extends PtrFrameLayout {

    public PtrClassicFrameLayout(Context context) {
        super(context);
    }

    public PtrClassicFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
