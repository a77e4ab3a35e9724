/*
 * Stand-in for the TPshop client library's SPStringUtils (not served by any registry): the one
 * member the app calls, written from its callers.
 */
package com.soubao.tpshop.utils;

public class SPStringUtils {

    /** True for null or "". */
    public static boolean isEmpty(String text) {
        return text == null || text.length() == 0;
    }
}
