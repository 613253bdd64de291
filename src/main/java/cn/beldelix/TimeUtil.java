package cn.beldelix;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class TimeUtil {

    private static final String FULL_PATTERN = "yyyy-MM-dd HH:mm:ss";

    /**
     * Formats a time given in seconds.
     */
    public static String formatData(String pattern, long seconds) {
        return formatDataMills(pattern, seconds * 1000);
    }

    /**
     * Formats a time given in milliseconds.
     */
    public static String formatDataMills(String pattern, long millis) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }

    /**
     * Parses a time text to milliseconds; a missing or unreadable text gives the device's time.
     */
    public static long convertStringToTime(String time, String pattern) {
        if (time == null) {
            return System.currentTimeMillis();
        }
        try {
            return new SimpleDateFormat(pattern, Locale.getDefault()).parse(time).getTime();
        } catch (ParseException e) {
            return System.currentTimeMillis();
        }
    }

    /**
     * Describes a "yyyy-MM-dd HH:mm:ss" time relative to now: 刚刚, N分钟前, 今天 HH:mm, 昨天 HH:mm,
     * and older days in the given pattern.
     */
    public static String formatDateStr2Desc(String dateStr, String pattern) {
        Date date;
        try {
            date = new SimpleDateFormat(FULL_PATTERN, Locale.getDefault()).parse(dateStr);
        } catch (ParseException | NullPointerException e) {
            return dateStr;
        }
        long diff = System.currentTimeMillis() - date.getTime();
        if (diff >= 0 && diff < 60 * 1000L) {
            return "刚刚";
        }
        if (diff >= 0 && diff < 60 * 60 * 1000L) {
            return diff / (60 * 1000L) + "分钟前";
        }
        Calendar day = Calendar.getInstance();
        day.setTime(date);
        Calendar today = Calendar.getInstance();
        String clock = new SimpleDateFormat("HH:mm", Locale.getDefault()).format(date);
        if (sameDay(day, today)) {
            return "今天 " + clock;
        }
        today.add(Calendar.DAY_OF_YEAR, -1);
        if (sameDay(day, today)) {
            return "昨天 " + clock;
        }
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    private static boolean sameDay(Calendar a, Calendar b) {
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR)
                && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }
}
