package com.dorromex.taifushop.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Dates as the ID-card scan needs them.
 */
public class DateUtils {

    /** The current year, e.g. "2024". */
    public static String getCurrentYear() {
        return new SimpleDateFormat("yyyy", Locale.CHINA).format(new Date());
    }

    /** A date such as "20301231" as whole seconds since 1970, in text; "0" if it can't be read. */
    public static String datatolong(String date) {
        try {
            return String.valueOf(new SimpleDateFormat("yyyyMMdd", Locale.CHINA).parse(date).getTime() / 1000);
        } catch (ParseException e) {
            return "0";
        }
    }
}
