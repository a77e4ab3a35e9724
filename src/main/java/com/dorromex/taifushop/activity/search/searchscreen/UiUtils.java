/*
 * Reads the platform's status bar height in pixels from the system dimension resource, for laying
 * out the filter drawer.
 */
package com.dorromex.taifushop.activity.search.searchscreen;

import android.content.Context;

/**
 * Screen measures the filter drawer needs.
 */
public class UiUtils {

    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier gives 0 when the resource is not found, and the height is then 0.
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
