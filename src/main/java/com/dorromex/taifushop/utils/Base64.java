package com.dorromex.taifushop.utils;

/**
 * Base64 text of binary data, on one line.
 */
public class Base64 {

    public static byte[] encode(byte[] data) {
        return android.util.Base64.encode(data, android.util.Base64.NO_WRAP);
    }
}
