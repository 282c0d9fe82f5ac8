/*
 * Static helpers convert between epoch-millisecond strings, clock-time strings and Date objects,
 * and decide whether a start/end pair of times spans a whole day. Each call builds its own
 * SimpleDateFormat. isSameTime parses through parseDate in UTC. isWithinTimeRange moves parsed
 * times onto today's date and hands them to isAllDayRange, and both of those use clearTime to
 * anchor today. The only outside state read is a configuration flag in getTimeZoneName.
 */
package com.ralnotra.sdk.utils;

import android.text.TextUtils;

import com.ralnotra.sdk.services.configuration.Configuration;
import com.ralnotra.sdk.services.log.SafeLog;
import com.ralnotra.sdk.telemetry.TelemetryHelper;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public class DateUtils {
    /**
     * Millisecond lengths of a minute, an hour and a day, computed once through TimeUnit.
     */
    public static final long MINUTE_IN_MILLIS = TimeUnit.MINUTES.toMillis(1);
    public static final long HOUR_IN_MILLIS = TimeUnit.HOURS.toMillis(1);
    public static final long DAY_IN_MILLIS = TimeUnit.DAYS.toMillis(1);


    /**
     * Check if two "hh:mm a" times are the same, treating an end time one minute
     * before the start time as the same
     *
     * @param aStartTime String
     * @param aEndTime   String
     * @return boolean
     */
    public static boolean isSameTime(String aStartTime, String aEndTime) {
        boolean isSameTime = false;
        if (aStartTime.equalsIgnoreCase(aEndTime)) {
            isSameTime = true;
        } else {
            try {
                // Both strings are parsed in UTC with no date part, so they fall on the same epoch
                // day and compare by clock time alone. A ParseException skips every check and
                // leaves the result false.
                Date startTime = DateUtils.parseDate(aStartTime, "hh:mm a", true);
                Date endtime = DateUtils.parseDate(aEndTime, "hh:mm a", true);
                if (startTime.compareTo(endtime) == 0) {
                    isSameTime = true;
                } else {
                    Calendar startCalendar = Calendar.getInstance();
                    startCalendar.setTimeInMillis(startTime.getTime());
                    Calendar endCalendar = Calendar.getInstance();
                    endCalendar.setTimeInMillis(endtime.getTime());
                    // Moving the end one minute forward treats an end just before the start as a
                    // full span. For example, start 09:00 AM and end 08:59 AM becomes 09:00 AM,
                    // which equals the start.
                    endCalendar.add(Calendar.MINUTE, 1);
                    if (endCalendar.getTime().compareTo(startCalendar.getTime()) == 0) {
                        isSameTime = true;
                    } else {
                        // Covers the wrap at midnight: start 12:00 AM is epoch 0, while end 11:59
                        // PM plus a minute is 24:00, so the start must also move a day ahead to
                        // match.
                        startCalendar.add(Calendar.HOUR, 24);
                        if (endCalendar.getTime().compareTo(startCalendar.getTime()) == 0) {
                            isSameTime = true;
                        }
                    }
                }
            } catch (ParseException e) {
                TelemetryHelper.getInstance().recordHandledException(e,null);
            }
        }

        return isSameTime;
    }

    public static String formatTime(String dateInMillis,String timezone) {
        if(TextUtils.isEmpty(dateInMillis)){
            return "";
        }
        // A non-numeric string throws NumberFormatException here, and it is not caught.
        long millis = Long.parseLong(dateInMillis);
        SimpleDateFormat format = new SimpleDateFormat("hh:mm a");
        // A null zone falls back to the device default. For an unknown zone ID,
        // TimeZone.getTimeZone returns GMT.
        if(timezone != null) {
            format.setTimeZone(TimeZone.getTimeZone(timezone));
        } else {
            format.setTimeZone(TimeZone.getDefault());
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);

        return  format.format(calendar.getTime());
    }

    public static boolean isAllDayRange(String startDate, String endDate) {
        if(!TextUtils.isEmpty(startDate) && !TextUtils.isEmpty(endDate)) {

            //if the time is the same, it's an all day event immediately return true.
            if (startDate.equalsIgnoreCase(endDate)) {
                return true;
            }

            // Today's midnight is a shared base, so both offsets are measured from the same day
            // and the date part cancels out in the difference.
            Calendar clearCalendar =  Calendar.getInstance();
            DateUtils.clearTime(clearCalendar);
            Calendar startCalendar =  (Calendar) clearCalendar.clone();
            Calendar endCalendar =  (Calendar) clearCalendar.clone();

            // Inputs are millisecond values divided into whole seconds before being added, so any
            // sub-second part is dropped.
            Long startDays = Long.parseLong(startDate) / 1000;
            startCalendar.add(Calendar.SECOND,startDays.intValue());
            Long endDays = Long.parseLong(endDate) / 1000;
            endCalendar.add(Calendar.SECOND,endDays.intValue());

            // The difference is in seconds, despite the variable name.
            Long durationHours = (endCalendar.getTimeInMillis() - startCalendar.getTimeInMillis()) / 1000;
            // An end at or before the start is read as ending on the next day. For example, start
            // 22:00 and end 06:00 gives -57600 s, which becomes 28800 s after adding a day, so the
            // result is false.
            if(durationHours <= 0){
                endCalendar.add(Calendar.DATE,1);
            }
            durationHours = (endCalendar.getTimeInMillis() - startCalendar.getTimeInMillis()) / 1000;
            // seconds in a day minus a minute of leniency
            if(durationHours >= 86340) {
                return true;
            }

            return false;
        }
        return false;
    }

    public static String toTwelveHourTime(String dateInServerTiming) {
        SimpleDateFormat serverDateFormat = new SimpleDateFormat("HH:mm");
        SimpleDateFormat twelveHourTimeFormat = new SimpleDateFormat("hh:mm a");
        Date date = null;
        try {
            // If parsing fails, date stays null and the input string comes back unchanged. In an
            // English locale "14:30" becomes "02:30 PM", while "noon" is returned as is.
            date = serverDateFormat.parse(dateInServerTiming);
        } catch (ParseException e) {
            TelemetryHelper.getInstance().recordHandledException(e,null);
        }

        if (date != null) {
            return twelveHourTimeFormat.format(date);
        } else {
            return dateInServerTiming;
        }
    }

    public static String formatUtcTime(String startDateTimeInMillis) {
        if(TextUtils.isEmpty(startDateTimeInMillis)){
            return "";
        }
        long millis = Long.parseLong(startDateTimeInMillis);
        SimpleDateFormat format = new SimpleDateFormat("hh:mm a");
        // Works like formatTime but always renders in UTC, whatever the device zone.
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);

        return  format.format(calendar.getTime());
    }

    public static Date parseDateTime(String dateTimeString, boolean isUTC) throws ParseException {
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());
        // When isUTC is false, the string is read in the device's default time zone.
        if (isUTC) {
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
        }
        return format.parse(dateTimeString);
    }

    /**
     * This does not test the current time. It returns true only when the two times, placed on
     * today's date, span at least 23 hours 59 minutes under the next-day wrap rule of
     * isAllDayRange. A parse error logs, records telemetry and returns false.
     */
    public static boolean isWithinTimeRange(String startTime, String endTime, String format) {
        try {
            DateFormat formatter = new SimpleDateFormat(format);
            Calendar beginCalendar = Calendar.getInstance();
            DateUtils.clearTime(beginCalendar);
            // The copy is taken before beginCalendar is overwritten by the parse, so today's year,
            // month and day survive.
            Calendar todayCalendar = (Calendar) beginCalendar.clone();

            beginCalendar.setTime(formatter.parse(startTime));
            // Only the date fields are replaced, so the parsed hour and minute are kept but moved
            // onto today.
            beginCalendar.set(todayCalendar.get(Calendar.YEAR), todayCalendar.get(Calendar.MONTH), todayCalendar.get(Calendar.DAY_OF_MONTH));
            long startTimeInMillis = beginCalendar.getTimeInMillis();

            beginCalendar.setTime(formatter.parse(endTime));
            beginCalendar.set(todayCalendar.get(Calendar.YEAR), todayCalendar.get(Calendar.MONTH), todayCalendar.get(Calendar.DAY_OF_MONTH));
            long endTimeInMillis = beginCalendar.getTimeInMillis();
            // The millisecond values are passed as strings because isAllDayRange takes string
            // input.
            return isAllDayRange(""+startTimeInMillis,""+endTimeInMillis);
        } catch (ParseException e) {
            SafeLog.e(DateUtils.class.getName(),"time format is incorrect");
            TelemetryHelper.getInstance().recordHandledException(e,null);
            return false;
        }
    }

    //Return a string representing a DateTime in the format: "yyyy-MM-dd'T'HH:mm:ss"
    public static String formatDateTime(Date date, boolean shouldConvertToUTC) {
        if (date == null) {
            return "";
        }
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());
        if (shouldConvertToUTC) {
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
        }
        return format.format(date);
    }

    public static Date parseDate(String dateStr, String format, boolean shouldConvertToUTC) throws ParseException {
        SimpleDateFormat formatter = new SimpleDateFormat(format, Locale.getDefault());
        if (shouldConvertToUTC) {
            formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
        }
        return formatter.parse(dateStr);
    }

    public static String getTimeZoneName() {
        // With the configuration flag set, the zone ID is returned, such as Europe/London.
        // Otherwise the short standard-time name is returned, ignoring daylight saving.
        boolean isTimezoneID = Configuration.getSharedInstance().getBooleanForKey("modules.customer.useTimeZoneNameForNotification");
        if (isTimezoneID) {
            return TimeZone.getDefault().getID();
        }
        return TimeZone.getDefault().getDisplayName(false, TimeZone.SHORT);
    }

    /**
     * Changes the given calendar in place and returns that same instance, leaving its date fields
     * untouched.
     */
    public static Calendar clearTime(Calendar calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);

        return calendar;
    }
}
