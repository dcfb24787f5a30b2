/*
 * Converts epoch milliseconds to display strings and parses two string formats back into
 * milliseconds, building a new SimpleDateFormat on each call. All methods use the device's default
 * time zone. Most use its default locale, but parseLongDayMonthToString always names the month in
 * Russian.
 */
package ru.sellezo.rublevsky.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateTimeUtil {

    public static String parseLongToYear(long time) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy");
        // format(Object) receives the long boxed as a Long, which DateFormat treats as epoch
        // milliseconds.
        return format.format(time);
    }

    public static String parseLongToMonth(long time) {
        SimpleDateFormat format = new SimpleDateFormat("LLLL");
        String month = format.format(time);
        // "LLLL" is the standalone full month name; only its first letter is uppercased, and the
        // rest is kept as formatted.
        return month.substring(0, 1).toUpperCase() + month.substring(1);
    }

    public static String parseLongHourToString(long time) {
        SimpleDateFormat format = new SimpleDateFormat("HH");
        return format.format(time);
    }

    public static String parseLongMinuteToString(long time) {
        SimpleDateFormat format = new SimpleDateFormat("mm");
        return format.format(time);
    }

    public static String parseLongToDay(long time) {
        SimpleDateFormat format = new SimpleDateFormat("d");
        return format.format(time);
    }

    public static long parseStringToLongTime(String time) {
        SimpleDateFormat format = new SimpleDateFormat("HH:mm");
        long res;
        try {
            // The parsed time falls on the epoch day in the default zone, so in UTC "10:30" gives
            // 37,800,000. Unparseable input gives 0, which is the same result as "00:00" in UTC.
            res = format.parse(time)
                    .getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            res = 0;
        }

        return res;
    }

    public static String parseLongTimeToString(long time) {
        SimpleDateFormat format = new SimpleDateFormat("HH:mm");
        return format.format(time);
    }

    public static long parseStringToLongDate(String time) {
        SimpleDateFormat format = new SimpleDateFormat("dd.MM.yyyy");
        long res;
        try {
            // Gives local midnight of the parsed day. Parsing is lenient by default, so
            // out-of-range fields roll over rather than fail; a failure returns 0.
            res = format.parse(time)
                    .getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            res = 0;
        }

        return res;
    }

    public static String parseLongDayMonthToString(long time) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(time);
        String month = c.getDisplayName(Calendar.MONTH, Calendar.LONG, new Locale("ru"));
        String day = String.valueOf(c.get(Calendar.DAY_OF_MONTH));
        return day + " " + month;
    }

    public static String parseLongDateToString(long time) {
        SimpleDateFormat format = new SimpleDateFormat("dd.MM.yyyy");
        return format.format(time);
    }

    public static String parseLongToDayName(long time) {
        // "E" gives the abbreviated day name and "EEEE" below gives the full one, both in the
        // default locale.
        SimpleDateFormat format = new SimpleDateFormat("E", Locale.getDefault());
        return format.format(time);
    }

    public static String parseLongToDayNameFull(long time) {
        SimpleDateFormat format = new SimpleDateFormat("EEEE", Locale.getDefault());
        return format.format(time);
    }

    public static String getCurrentDate() {
        SimpleDateFormat sdf = new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault());
        return sdf.format(new Date());
    }
}
