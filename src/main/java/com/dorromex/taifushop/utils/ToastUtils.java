/*
 * Shows toasts. showShort fixes the duration at Toast.LENGTH_SHORT and passes through show, which
 * builds the toast and displays it at once.
 */
package com.dorromex.taifushop.utils;

import android.content.Context;
import android.widget.Toast;

public class ToastUtils {

    public static void showShort(Context context, CharSequence message) {
        show(context, message, Toast.LENGTH_SHORT);
    }

    public static void show(Context context, CharSequence message, int duration) {
        Toast.makeText(context, message, duration).show();
    }
}
