/*
 * Passes each scroll position change on to one optional listener, after ScrollView's own handling
 * has run.
 */
package com.dorromex.taifushop.view.tagview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * A ScrollView that reports each scroll position change to its listener.
 */
public class MyScrollview extends ScrollView {
    private OnScrollChangedListener listener;

    public MyScrollview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMyScrollChangedListener(OnScrollChangedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // l and t are the new x and y, and oldl and oldt the previous ones. Scrolling down 30 px
        // from the top gives t=30 and oldt=0. With no listener set, nothing is reported.
        if (listener != null) listener.onMyScrollChanged(l, t, oldl, oldt);
    }

    public interface OnScrollChangedListener {
        void onMyScrollChanged(int l, int t, int oldl, int oldt);
    }
}
