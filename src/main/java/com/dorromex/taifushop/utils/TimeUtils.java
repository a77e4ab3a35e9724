/*
 * Turns millisecond values into display text: countdowns split into zero-padded days, hours,
 * minutes and seconds, and timestamps rendered with a fixed date-time pattern. The three countdown
 * methods compute the same fields and differ only in their separators.
 */
package com.dorromex.taifushop.utils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class TimeUtils {
    /**
     * The pattern used by long2Str, with a 24-hour clock.
     */
    private static final String FORMAT = "yyyy-MM-dd HH:mm:ss";
    public static String FORMAT_YMD = "yyyy-MM-dd";


    public static String transformDaoJiShi(long time) {
        // Each unit is taken modulo the next larger one, so days carry the remainder. For 90061000
        // ms the result is "01天01小时01分01秒".
        long day = time / 1000 / 60 / 60 / 24;
        long hour = time / 1000 / 60 / 60 % 24;
        long minute = time / 1000 / 60 % 60;
        long second = time / 1000 % 60;
        StringBuffer sb_day = new StringBuffer();
        StringBuffer sb_hour = new StringBuffer();
        StringBuffer sb_minute = new StringBuffer();
        StringBuffer sb_second = new StringBuffer();
        // Pads only single digits, so 100 or more days print three digits.
        if (day < 10) {
            sb_day.append(0);
        }
        if (hour < 10) {
            sb_hour.append(0);
        }
        if (minute < 10) {
            sb_minute.append(0);
        }
        if (second < 10) {
            sb_second.append(0);
        }
        sb_day.append(day);
        sb_hour.append(hour);
        sb_minute.append(minute);
        sb_second.append(second);

        String s = sb_day + "天" + sb_hour + "小时" + sb_minute + "分" + sb_second + "秒";
        return s;
    }

    public static String long2Str(Long time) {
        if (time == null)
            return null;
        String s = null;
        try {
            // SimpleDateFormat is built per call and uses the device's default time zone.
            SimpleDateFormat sdf = new SimpleDateFormat(FORMAT);
            s = sdf.format(new Date(time));
        } catch (Exception e) {
            // On a formatting failure the stack trace is printed and null is returned.
            e.printStackTrace();
        }


        return s;
    }

    /**
     * 毫秒转时分秒
     */
    public static String formatDuring(long mss) {
        // The int products stay below the int limit (one day is 86400000 ms), and the division
        // then runs in long. For 3723000 ms the result is "00天01: 02: 03", with a space after each
        // colon.
        long days = mss / (1000 * 60 * 60 * 24);
        long hours = (mss % (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
        long minutes = (mss % (1000 * 60 * 60)) / (1000 * 60);
        long seconds = (mss % (1000 * 60)) / 1000;

        String Sdays = "0";
        if (days < 10) {
            Sdays = "0" + days;
        } else {
            Sdays = days + "";
        }
        String Shours = "0";
        if (hours < 10) {
            Shours = "0" + hours;
        } else {
            Shours = hours + "";
        }
        String Sminutes = "0";
        if (minutes < 10) {
            Sminutes = "0" + minutes;
        } else {
            Sminutes = minutes + "";
        }
        String Sseconds = "0";
        if (seconds < 10) {
            Sseconds = "0" + seconds;
        } else {
            Sseconds = seconds + "";
        }
        return Sdays + "天" + Shours + ": " + Sminutes + ": " + Sseconds;
    }


    /**
     * 毫秒转时分秒
     */
    public static String formatDuring2(long mss) {
        long days = mss / (1000 * 60 * 60 * 24);
        long hours = (mss % (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
        long minutes = (mss % (1000 * 60 * 60)) / (1000 * 60);
        long seconds = (mss % (1000 * 60)) / 1000;

        String Sdays = "0";
        if (days < 10) {
            Sdays = "0" + days;
        } else {
            Sdays = days + "";
        }
        String Shours = "0";
        if (hours < 10) {
            Shours = "0" + hours;
        } else {
            Shours = hours + "";
        }
        String Sminutes = "0";
        if (minutes < 10) {
            Sminutes = "0" + minutes;
        } else {
            Sminutes = minutes + "";
        }
        String Sseconds = "0";
        if (seconds < 10) {
            Sseconds = "0" + seconds;
        } else {
            Sseconds = seconds + "";
        }
        // Same fields as formatDuring, but the days are joined with ":" instead of "天", so 3723000
        // ms gives "00:01: 02: 03".
        return Sdays+":" + Shours + ": " + Sminutes + ": " + Sseconds;
    }

}
