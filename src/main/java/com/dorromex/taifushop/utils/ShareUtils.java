package com.dorromex.taifushop.utils;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

/**
 * Shares a title (and the picture's address, when there is one) through the system's share sheet.
 */
public class ShareUtils {

    public static void showShare(Context context, String title, String imageUrl) {
        String text = TextUtils.isEmpty(imageUrl) ? title : title + "\n" + StringUtils.fullUrl(imageUrl);
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_SUBJECT, title);
        send.putExtra(Intent.EXTRA_TEXT, text);
        Intent chooser = Intent.createChooser(send, "分享");
        // callers may pass the application context
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(chooser);
    }
}
