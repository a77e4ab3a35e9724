/*
 * Stand-in for the TPshop client library's SPCommonUtils (not served by any registry): the members
 * the app calls, written from their callers.
 */
package com.soubao.tpshop.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class SPCommonUtils {

    /** Thumbnail side in pixels, for the width and height of the thumbnail address. */
    private static final int THUMB_SIZE = 400;

    /** Fills a "...width=%d&height=%d&goods_id=%s" address with the thumbnail size and the goods id. */
    public static String getThumbnail(String urlFormat, String goodsId) {
        return String.format(Locale.US, urlFormat, THUMB_SIZE, THUMB_SIZE, goodsId);
    }

    /** A time in milliseconds as a date, e.g. "2017-07-14". */
    public static String getDateShortTime(Long millis) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(millis));
    }
}
