/*
 * Stand-in for the Banner library (not served by any registry): the constants the app passes.
 */
package com.youth.banner;

import android.view.Gravity;

public class BannerConfig {
    public static final int NOT_INDICATOR = 0;
    public static final int CIRCLE_INDICATOR = 1;
    public static final int NUM_INDICATOR = 2;
    public static final int CENTER = Gravity.CENTER;
}
