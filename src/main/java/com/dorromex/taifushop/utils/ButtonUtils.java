package com.dorromex.taifushop.utils;

import android.os.SystemClock;

/**
 * Tells a second tap that comes too soon after the last accepted one.
 */
public class ButtonUtils {

    private static final long MIN_INTERVAL = 1000;
    private static long lastClickTime = -MIN_INTERVAL;

    public static synchronized boolean isFastDoubleClick() {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClickTime < MIN_INTERVAL) {
            return true;
        }
        lastClickTime = now;
        return false;
    }
}
