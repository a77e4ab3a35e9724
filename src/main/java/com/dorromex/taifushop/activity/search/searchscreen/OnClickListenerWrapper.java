/*
 * Passes a click to onSingleClick unless it comes less than 800 ms after the previous click on any
 * instance, since lastClickTime is static and shared.
 */
package com.dorromex.taifushop.activity.search.searchscreen;

import android.view.View;

public abstract class OnClickListenerWrapper implements android.view.View.OnClickListener {

    private static long lastClickTime;

    @Override
    public void onClick(View v) {
        if (!isFastDuplicateClick()) {
            onSingleClick(v);
        }
    }

    /**
     * 快速重复单击判断
     */
    protected boolean isFastDuplicateClick() {

        boolean flag = false;
        long curClickTime = System.currentTimeMillis();
        long dur = curClickTime - lastClickTime;

        // A gap of zero or less counts as a fresh click; the time is stored even for dropped
        // clicks.
        if (0 < dur && dur < 800) {
            flag = true;
        }
        lastClickTime = curClickTime;
        return flag;
    }

    protected abstract void onSingleClick(View v);
}
