/*
 * Shows a short toast by handing the message to ToastUtils.showShort.
 */
package com.dorromex.taifushop.utils;

import android.content.Context;

public class SPDialogUtils {

    public static void showToast(Context context, String msg) {
        ToastUtils.showShort(context, msg);
    }
}
