// Stand-in for the maker's library com.linling.mylibrary: date formatting helpers.
package com.linling.mylibrary.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class CalendarUtil {

    public static final String STR_FOMATER_DATA_TIME = "yyyy-MM-dd HH:mm:ss";
    public static final String STR_FOMATER_DATA_TIME4 = "yyyyMMdd";

    public static String getTimeString(Date date, String format) {
        return new SimpleDateFormat(format, Locale.CHINA).format(date);
    }

    public static String long2String(long time) {
        return getTimeString(new Date(time), STR_FOMATER_DATA_TIME);
    }

    /** Milliseconds as mm:ss, e.g. 65000 -> "01:05". */
    public static String toMinSecondStr(long millis) {
        long seconds = millis / 1000;
        return String.format(Locale.CHINA, "%02d:%02d", seconds / 60, seconds % 60);
    }

    /** "yyyy-MM-dd HH:mm:ss" text as 刚刚 / N分钟前 / N小时前 / 昨天 / 前天 / N天前, older ones as the date. */
    public static String friendly_time(String time) {
        Date date;
        try {
            date = new SimpleDateFormat(STR_FOMATER_DATA_TIME, Locale.CHINA).parse(time);
        } catch (ParseException e) {
            return time;
        }
        long diff = System.currentTimeMillis() - date.getTime();
        Calendar today = Calendar.getInstance();
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);
        if (date.getTime() >= today.getTimeInMillis()) {
            if (diff < 60 * 1000L) {
                return "刚刚";
            } else if (diff < 60 * 60 * 1000L) {
                return diff / (60 * 1000L) + "分钟前";
            }
            return diff / (60 * 60 * 1000L) + "小时前";
        }
        long days = (today.getTimeInMillis() - date.getTime()) / (24 * 60 * 60 * 1000L) + 1;
        if (days == 1) {
            return "昨天";
        } else if (days == 2) {
            return "前天";
        } else if (days <= 10) {
            return days + "天前";
        }
        return getTimeString(date, "yyyy-MM-dd");
    }
}
