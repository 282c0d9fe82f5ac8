package com.ralnotra.mcdcoreapp.common.util;

import com.google.gson.internal.bind.util.ISO8601Utils;
import com.ralnotra.mcdcoreapp.common.ApplicationContext;

import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public final class DateUtil {

    private static final String DEAL_DATE_FORMAT = "MM/dd/yyyy";
    private static final String OFFER_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss";
    private static final String RESTAURANT_TIME_FORMAT = "HH:mm:ss";

    private DateUtil() {
    }

    public static String getDateStringInDesiredFormat(String format, Date date) {
        if (date == null) {
            return null;
        }
        return new SimpleDateFormat(format, Locale.getDefault()).format(date);
    }

    /**
     * A part of today's date for the offer texts, in the order the configured date format asks
     * for: 15 the day of the month, 16 the month (1-12), 17 the year.
     */
    public static String getCurrentDayType(int datePart) {
        Calendar today = Calendar.getInstance();
        switch (datePart) {
            case 15:
                return String.valueOf(today.get(Calendar.DAY_OF_MONTH));
            case 16:
                return String.valueOf(today.get(Calendar.MONTH) + 1);
            default:
                return String.valueOf(today.get(Calendar.YEAR));
        }
    }

    /** The English name of a Calendar.DAY_OF_WEEK value ("Monday"), as offers name their valid days. */
    public static String getDayOfWeek(int calendarDayOfWeek) {
        return new java.text.DateFormatSymbols(Locale.ENGLISH).getWeekdays()[calendarDayOfWeek];
    }

    /** An order's date on its receipt, in the device's medium date and short time; null without a date. */
    public static String getFormattedDateOrderRecieptFromConfig(Date date) {
        return date == null ? null : java.text.DateFormat.getDateTimeInstance(java.text.DateFormat.MEDIUM, java.text.DateFormat.SHORT).format(date);
    }

    /** A deal's validity date as shown to the customer, or null without a date. */
    public static String getFormattedDateForDeal(Date date) {
        return getDateStringInDesiredFormat(DEAL_DATE_FORMAT, date);
    }

    /** An offer date in the offer service's format, or null without a date. */
    public static String parseOfferDateToString(Date date) {
        return getDateStringInDesiredFormat(OFFER_DATE_FORMAT, date);
    }

    /** An ISO 8601 timestamp as the delivery service sends it, in epoch ms; 0 when absent or unreadable. */
    public static long getMilliseconds(String isoDate) {
        if (isoDate == null) {
            return 0L;
        }
        try {
            return ISO8601Utils.parse(isoDate, new ParsePosition(0)).getTime();
        } catch (ParseException e) {
            return 0L;
        }
    }

    /**
     * A restaurant's time ("HH:mm:ss", as its operating hours come) in the device's time format
     * (12- or 24-hour as the user set it); the text as it came when it is not such a time.
     */
    public static String getRestaurantFormattedTimeString(String time) {
        Date date = parse(time, RESTAURANT_TIME_FORMAT);
        return date == null ? time
                : android.text.format.DateFormat.getTimeFormat(ApplicationContext.getAppContext()).format(date);
    }

    /** Moves the calendar to the start of its day (in place) and returns it. */
    public static Calendar getBaseDate(Calendar date) {
        date.set(Calendar.HOUR_OF_DAY, 0);
        date.set(Calendar.MINUTE, 0);
        date.set(Calendar.SECOND, 0);
        date.set(Calendar.MILLISECOND, 0);
        return date;
    }

    /** A date or time read in {@code fromFormat} and written in {@code toFormat}; the text as it came when it does not parse. */
    public static String convertDateToOtherFormat(String value, String toFormat, String fromFormat) {
        Date date = parse(value, fromFormat);
        return date == null ? value : new SimpleDateFormat(toFormat, Locale.getDefault()).format(date);
    }

    private static Date parse(String value, String format) {
        if (value == null) {
            return null;
        }
        try {
            return new SimpleDateFormat(format, Locale.getDefault()).parse(value);
        } catch (ParseException e) {
            return null;
        }
    }

    /** True when now lies between the two dates (inclusive), both given in {@code format}. */
    public static boolean isCurrentDateTimeLiesBetweenDateTimeRange(String start, String end, String format) {
        Date startDate = parse(start, format);
        Date endDate = parse(end, format);
        if (startDate == null || endDate == null) {
            return false;
        }
        Date now = new Date();
        return !now.before(startDate) && !now.after(endDate);
    }

    /**
     * True when the time of day now lies between the two times (inclusive), given in
     * {@code format}; a range whose end is before its start runs past midnight.
     */
    public static boolean isCurrentTimeLiesBetweenTimeRange(String start, String end, String format) {
        Date startTime = parse(start, format);
        Date endTime = parse(end, format);
        if (startTime == null || endTime == null) {
            return false;
        }
        int startMinutes = minutesOfDay(startTime);
        int endMinutes = minutesOfDay(endTime);
        int nowMinutes = minutesOfDay(new Date());
        if (startMinutes <= endMinutes) {
            return nowMinutes >= startMinutes && nowMinutes <= endMinutes;
        }
        return nowMinutes >= startMinutes || nowMinutes <= endMinutes;
    }

    private static int minutesOfDay(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.get(Calendar.HOUR_OF_DAY) * 60 + calendar.get(Calendar.MINUTE);
    }
}
