package com.dorromex.taifushop.utils;

import java.util.regex.Pattern;

/**
 * Checks on what the user typed.
 */
public class SPUtils {

    private static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$");

    /** A mainland mobile number: 11 digits starting with 1. */
    public static boolean validatePhoneNumber(String phone) {
        return PHONE.matcher(phone).matches();
    }
}
