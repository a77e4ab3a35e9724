/*
 * Measures and empties the app's internal cache directory, and its external cache directory too
 * when external storage is mounted. Both jobs walk the tree recursively: getFolderSize adds up the
 * length of every plain file, and deleteDir removes children depth first. getFormatSize turns the
 * byte total into text with a unit.
 */
package com.dorromex.taifushop.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.math.BigDecimal;

/**
 * The app's cache folders (internal, and external when mounted): their size and clearing them.
 */
public class DataCleanManager {

    public static String getTotalCacheSize(Context context) throws Exception {
        long size = getFolderSize(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            size += getFolderSize(context.getExternalCacheDir());
        }
        return getFormatSize(size);
    }

    public static void clearAllCache(Context context) {
        deleteDir(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            deleteDir(context.getExternalCacheDir());
        }
    }

    /** Empties the folder and everything in it; the folder itself stays. */
    private static void deleteDir(File dir) {
        // listFiles gives null for a plain file or an unreadable folder, so the recursion stops
        // there. A null dir, such as an unavailable external cache, is handled the same way.
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            // Children go first because File.delete fails on a folder that still has contents.
            deleteDir(child);
            child.delete();
        }
    }

    private static long getFolderSize(File file) {
        if (file == null) {
            return 0;
        }
        File[] children = file.listFiles();
        if (children == null) {
            // A plain file, or a folder that cannot be listed, counts as its own length.
            return file.length();
        }
        long size = 0;
        for (File child : children) {
            size += getFolderSize(child);
        }
        return size;
    }

    /** e.g. 0 gives "0.0B", 1536 gives "1.50KB", 3 MB gives "3.00MB". */
    private static String getFormatSize(double size) {
        String[] units = {"B", "KB", "MB", "GB"};
        int i = 0;
        // Divides by 1024 until the value is under 1024 or the unit is GB, the last one. So 5 *
        // 1024^4 bytes stays in GB and prints as "5120.00GB".
        while (size >= 1024 && i < units.length - 1) {
            size /= 1024;
            i++;
        }
        if (i == 0) {
            // Plain bytes skip rounding and print as the raw double: 512 gives "512.0B".
            return size + units[0];
        }
        return new BigDecimal(size).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + units[i];
    }
}
