/*
 * Turns elapsed milliseconds into a short Chinese phrase, using the largest unit that the distance
 * does not pass the next threshold of.
 */
package cn.beldelix;

public class YZDateUtils {

    private static final long MINUTE = 60 * 1000L;
    private static final long HOUR = 60 * MINUTE;
    private static final long DAY = 24 * HOUR;

    public static long getLongCurrentSystemTime() {
        return System.currentTimeMillis();
    }

    /**
     * Describes how long ago something happened, from the milliseconds elapsed since.
     */
    public static String getDistanceTime(long distance) {
        // A negative distance is also below a minute, so it gives 刚刚.
        if (distance < MINUTE) {
            return "刚刚";
        }
        if (distance < HOUR) {
            return distance / MINUTE + "分钟前";
        }
        if (distance < DAY) {
            return distance / HOUR + "小时前";
        }
        if (distance < 30 * DAY) {
            return distance / DAY + "天前";
        }
        // Months count as 30-day blocks and years as 365 days: 45 days gives 45 / 30 = 1, so 1个月前.
        if (distance < 365 * DAY) {
            return distance / (30 * DAY) + "个月前";
        }
        return distance / (365 * DAY) + "年前";
    }
}
