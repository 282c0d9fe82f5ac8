/*
 * Works out which store menu type (day part) applies at a moment from a restaurant's
 * StoreMenuTypeCalendar entries, whose start and end times are "HH:mm:ss" strings. The entry
 * points pick a moment: now shifted by the store offset, the basket's order date, or plain now.
 * They copy the restaurant's entries into the static dayParts list and then scan it.
 * getCurrentDayPart matches by week day and time window, handling parts that cross midnight, and
 * findDayPartForMenuType matches by menu type id. All times are parsed onto one base date by a
 * per-thread formatter, so comparisons are of time of day only.
 */
package com.ralnotra.order.util;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.ralnotra.androidsdk.core.logger.McDLog;
import com.ralnotra.androidsdk.ordering.network.model.basket.Cart;
import com.ralnotra.androidsdk.restaurant.network.model.Restaurant;
import com.ralnotra.androidsdk.restaurant.network.model.StoreMenuTypeCalendar;
import com.ralnotra.mcdcoreapp.common.model.CartViewModel;
import com.ralnotra.mcdcoreapp.config.ServerConfig;
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class MenuTypeCalanderHelper {
    /**
     * Shared by every caller: findDayPart and findDayPartForMenuType overwrite it, while
     * isSingleWeekDay and getCurrentDayPart read it, so getCurrentDayPart needs it set to a
     * non-null list first.
     */
    public static List<StoreMenuTypeCalendar> dayParts;

    /**
     * SimpleDateFormat keeps mutable parse state, so each thread gets its own instance. A
     * time-only pattern leaves the date fields at their defaults, so every parsed value lands on 1
     * January 1970 in the default time zone.
     */
    public static final ThreadLocal<SimpleDateFormat> formatter = new ThreadLocal<SimpleDateFormat>() {
        @Override
        public SimpleDateFormat initialValue() {
            return new SimpleDateFormat("HH:mm:ss");
        }
    };

    public static StoreMenuTypeCalendar getCurrentMenuTypeCalendar(@NonNull Restaurant restaurant) {
        // Through getOrderDate, a basket in operation mode 2 that has an order date is matched at
        // that date instead of now.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(getOrderDate(restaurant));
        return findDayPart(restaurant, calendar);
    }

    public static int getMenuTypeId(@NonNull Restaurant restaurant) {
        StoreMenuTypeCalendar menuTypeCalendarItem = getCurrentMenuTypeCalendar(restaurant);
        // -1 means no day part was found, which covers missing order information and unparsable
        // times.
        return (menuTypeCalendarItem != null) ? menuTypeCalendarItem.getMenuTypeID() : -1;
    }

    public static StoreMenuTypeCalendar findDayPart(Restaurant restaurant, Calendar calendar) {
        StoreMenuTypeCalendar currentDayPartItem = null;
        // The result is null when order information is missing, when the calendar list is null, or
        // when getCurrentDayPart throws a ParseException, which is logged and reported instead of
        // rethrown.
        if (restaurant.getOrderInformation() != null) {
            dayParts = restaurant.getOrderInformation().getStoreMenuTypeCalendar();

            if (dayParts != null) {
                try {
                    currentDayPartItem = getCurrentDayPart(calendar);
                } catch (ParseException e) {
                    McDLog.info("Parse Exception");
                    PerfAnalyticsInteractor.getInstance().recordHandledException(e,null );
                }
            }
        }
        return currentDayPartItem;
    }

    public static int getPreviousDayOfWeek(int dayOfWeek) {
        // Week days run 0 to 6 here: 3 gives 2, and 0 wraps to 6.
        int previousDayOfWeek = --dayOfWeek;
        if (previousDayOfWeek < 0) {
            previousDayOfWeek = 6;
        }
        return previousDayOfWeek;
    }

    public static Date getCurrentTime(Calendar calendar) throws ParseException {
        int hoursOfDay = calendar.get(Calendar.HOUR_OF_DAY);
        int minuteCurrent = calendar.get(Calendar.MINUTE);
        int secondsCurrent = calendar.get(Calendar.SECOND);
        // Fields are joined without zero padding, so 9:05:07 becomes "9:5:7". SimpleDateFormat
        // parsing ignores the digit count of HH, mm and ss when delimiters separate them, so this
        // still parses to that time on the formatter's base date, comparable with the parsed start
        // and end times.
        return parse(hoursOfDay + ":" + minuteCurrent + ":" + secondsCurrent);
    }

    public static boolean isSingleWeekDay() {
        boolean singleDaypart = true;
        // True when the list is null or empty or every entry has week day 0; the first entry with
        // any other week day makes it false. Callers then treat every entry as matching any day.
        if (dayParts != null) {
            for (int i = 0, size = dayParts.size(); i < size; ++i) {
                StoreMenuTypeCalendar menuTypeCalendarItem = dayParts.get(i);

                if (menuTypeCalendarItem.getWeekDay() != 0) {
                    singleDaypart = false;
                    break;
                }
            }
        }
        return singleDaypart;
    }

    // A day part applies if all day parts share one week day, if it started on the previous day and has not ended yet,
    // or if it is today's and has already started.
    public static boolean isDayPartActive(Date fromHours, Date toHours, boolean isSameDayPart,
                                           int currentDay, int previousDay, Date currentTime, StoreMenuTypeCalendar menuTypeCalendarItem) {
        // An end before the start marks a part that crosses midnight. For example, yesterday's
        // 22:00–02:00 is still running at 01:00, because 02:00:59.999 is not before 01:00.
        boolean  isSingleDayOrRunningOver = isSameDayPart
                || (previousDay == menuTypeCalendarItem.getWeekDay() && toHours.before(fromHours)
                        && !toHours.before(currentTime));
        // For today's entries only the start is checked here; getCurrentDayPart checks the end
        // afterwards.
        boolean hasStartedToday = (currentDay == menuTypeCalendarItem.getWeekDay()) &&
                (!fromHours.after(currentTime));

        return isSingleDayOrRunningOver || hasStartedToday;
    }

    public static Date adjustForMidnight(Date currentTime, Date toHours) {
        // A time before the end of a midnight-crossing part lies after midnight, so it moves a day
        // on to match the end, which the caller also moves. For 22:00–02:00 at 01:00, both move,
        // and 22:00 ≤ next-day 01:00 ≤ next-day 02:00:59.999 matches. At 23:00 only the end moves,
        // and 23:00 still falls between.
        if (currentTime.before(toHours)) {
            return addOneDay(currentTime);
        }
        return currentTime;
    }

    public static Date addOneDay(Date currentTime) {
        // 86,400,000 ms, a fixed 24 hours rather than a calendar day.
        long time = 24  * 60 * 60 * 1000;
        return new Date(currentTime.getTime() + time);
    }

    public static StoreMenuTypeCalendar getCurrentDayPart(Calendar calendar) throws ParseException {
        // Day numbers come from StoreHelperExtended.getDayOfWeek and must use the same numbering
        // as the entries' week day values.
        int currentDay = StoreHelperExtended.getDayOfWeek(calendar);
        int previousDay = getPreviousDayOfWeek(currentDay);
        boolean same = isSingleWeekDay();
        Date currentTime = getCurrentTime(calendar);
        StoreMenuTypeCalendar currentDayPart = null;

        for (int i = 0, size = dayParts.size(); i < size; ++i) {
            StoreMenuTypeCalendar menuTypeCalendarItem = dayParts.get(i);
            // The first entry for today becomes the fallback answer, returned when no entry's time
            // window contains the current time.
            if ((currentDay == menuTypeCalendarItem.getWeekDay())
                    && (currentDayPart == null)) {
                currentDayPart = menuTypeCalendarItem;
            }

            Date fromHours;
            Date toHours;
            try {
                fromHours = parseFromTimeString(menuTypeCalendarItem.getStartTime());
                toHours = parseToTimeString(menuTypeCalendarItem.getEndTime());
            } catch (ParseException e) {
                McDLog.info("DAYPART", "Error while trying to parse the from and/or to hours of the store day part (getCurrentMenuTypeCalendarItem)");
                PerfAnalyticsInteractor.getInstance().recordHandledException(e,null);
                // A bad start or end time stops the scan and leaves whatever fallback was found so
                // far.
                break;
            }

            if (!isDayPartActive(fromHours, toHours, same, currentDay,
                    previousDay, currentTime, menuTypeCalendarItem)) {
                continue;
            }

            // Day part ends after midnight
            if (toHours.before(fromHours)) {
                currentTime = adjustForMidnight(currentTime, toHours);
                toHours = addOneDay(toHours);
            }

            // Both ends are inclusive: a time equal to the start or the end still matches.
            if (fromHours.after(currentTime) || toHours.before(currentTime)) {
                continue;
            }
            // The first entry in list order whose window contains the time wins.
            currentDayPart = menuTypeCalendarItem;
            break;
        }

        return currentDayPart;
    }

    public static Date parse(String input) throws ParseException {
        return formatter.get().parse(input);
    }

    /**
     * Return a {@link Date} representing the From hours of a given hour period
     */
    public static Date parseFromTimeString(String startTime) throws ParseException {
        return parse(startTime);
    }

    // Moves the end time to the last millisecond of its minute
    public static Date parseToTimeString(String endTime) throws ParseException {
        Date returnedStartTime = parse(endTime);
        long existingTime =  returnedStartTime.getTime();
        // Adds 59,999 ms, so "10:30:00" becomes 10:30:59.999, while "10:30:30" becomes
        // 10:31:29.999.
        long timeToAdd = TimeUnit.SECONDS.toMillis(59) + 999;
        long newTime = existingTime + timeToAdd;
        returnedStartTime.setTime(newTime);
        return returnedStartTime;
    }

    public static String formatTimeString(Date date){
        return formatter.get().format(date);
    }

    public static Date getOrderDate(Restaurant restaurant) {
        Cart basket = CartViewModel.getInstance().getModifiedCart();
        // A basket in operation mode 2 with an order date supplies that date. Otherwise the result
        // is the current moment, whether or not restaurant is null.
        if (basket != null && basket.getOperationMode() == 2
                && basket.getOrderDate() != null) {
            return basket.getOrderDate();
        }
        if (restaurant != null) {
            return new Date(Calendar.getInstance().getTimeInMillis());
        }
        return new Date();
    }

    public static Date getDateWithOffset(Date date) {
        String offset = ServerConfig.getSharedInstance().getStringForKey("DeliveryDaypartOffsetInMinutes");
        // The configured value is in minutes and is subtracted, so "30" moves 10:00:00 back
        // 1,800,000 ms to 09:30:00. An empty or missing value leaves the date unchanged, and a
        // non-numeric one makes Integer.parseInt throw NumberFormatException.
        if(!TextUtils.isEmpty(offset)) {
            int Offset  = Integer.parseInt(offset) * 60 * 1000;
            long offsetMillisecs = date.getTime() - Offset;
            date = new Date(offsetMillisecs);
        }
        return date;
    }

    public static StoreMenuTypeCalendar findDayPartForMenuType(Restaurant restaurant, int menuType, boolean offset) {
        StoreMenuTypeCalendar matchingDayPartItem = null;
        // Like findDayPart, this returns null when order information is missing.
        if (restaurant.getOrderInformation() == null) {
            return null;
        }
        dayParts = restaurant.getOrderInformation().getStoreMenuTypeCalendar();
        // Matching uses the current device time, not the basket's order date, and is not shifted
        // by the store offset.
        Calendar calendar = Calendar.getInstance();
        boolean same = isSingleWeekDay();
        int currentDay = StoreHelperExtended.getDayOfWeek(calendar);
        int previousDay = getPreviousDayOfWeek(currentDay);
        Date currentTime;

        try {
            currentTime = getCurrentTime(calendar);
        } catch (ParseException e) {
            PerfAnalyticsInteractor.getInstance().recordHandledException(e,null);
            // A current time that can't be parsed is reported and yields null.
            return matchingDayPartItem;
        }

        if (dayParts != null) {
            for (int i = 0, size = dayParts.size(); i < size; ++i) {
                StoreMenuTypeCalendar menuTypeCalendarItem = dayParts.get(i);
                int menuTypeId = menuTypeCalendarItem.getMenuTypeID();
                if (menuTypeId == menuType) {
                    Date fromHours;
                    Date toHours;
                    try {
                         fromHours = parseFromTimeString(menuTypeCalendarItem.getStartTime());
                         toHours = parseToTimeString(menuTypeCalendarItem.getEndTime());
                    } catch (ParseException e) {
                        McDLog.info("DAYPART", "Error while trying to parse the from and/or to hours of the store day part (getMenuTypeCalendarItem)");
                        // Unlike getCurrentDayPart, an unparsable entry here ends the whole search
                        // with null.
                        return null;
                    }

                    // Java binds && tighter than ||, so this passes when isSingleWeekDay was true,
                    // or the entry is yesterday's and now is before its end, or the entry is
                    // today's. The first entry with the requested id that passes is used, and its
                    // start is never compared with now.
                    if ((same) || (previousDay == menuTypeCalendarItem.getWeekDay() && (currentTime.before(toHours))
                            || (currentDay == menuTypeCalendarItem.getWeekDay()) )) {
                        matchingDayPartItem = menuTypeCalendarItem;
                        if (offset) {
                            // With offset, the result is a new calendar object on which only the
                            // shifted start and end strings are set. A 30 minute offset turns
                            // 06:00:00–10:30:00 into "05:30:00" and "10:00:59", since the end
                            // first gained 59.999 s and formatting drops the milliseconds.
                            Date newStartDate =  getDateWithOffset(fromHours);
                            Date newEndDate =  getDateWithOffset(toHours);
                            StoreMenuTypeCalendar storeMenuTypeCalendar = new StoreMenuTypeCalendar();
                            storeMenuTypeCalendar.setStartTime(formatTimeString(newStartDate));
                            storeMenuTypeCalendar.setEndTime(formatTimeString(newEndDate));
                            return storeMenuTypeCalendar;
                        }
                        break;
                    }
                }
            }

        }
        return matchingDayPartItem;
    }

    /**
     * Retrieves the menu type id for the current time shifted by the store's time offset,
     * falling back to the menu type id for the order date.
     *
     * @return Return menu type Id as an integer. Returns -1 if the restaurant is null or no menu type is found.
     */
    public static int getCurrentMenuTypeId(@NonNull Restaurant restaurant) {
        if(restaurant == null) {
            return -1;
        }
        int menuType = -1;
        // The store-offset lookup runs first. Only when it finds nothing does getMenuTypeId search
        // again at the basket's order date or now.
        StoreMenuTypeCalendar calendarItem = getMenuTypeCalendarWithOffset(restaurant);
        if (calendarItem != null) {
            menuType = calendarItem.getMenuTypeID();
        } else {
            menuType = getMenuTypeId(restaurant);
        }
        return menuType;
    }

    public static StoreMenuTypeCalendar getMenuTypeCalendarWithOffset(@NonNull Restaurant restaurant) {
        Calendar calendar = Calendar.getInstance();
        long currentTimeStamp =  calendar.getTimeInMillis();
        // The store offset is added to now, so an offset of 3,600,000 ms matches day parts one
        // hour ahead of the device clock.
        currentTimeStamp += StoreHelperExtended.getTimeOffsetMillis(restaurant);
        calendar.setTimeInMillis(currentTimeStamp);
        return findDayPart(restaurant, calendar);

    }

    public static StoreMenuTypeCalendar getMenuTypeCalendarItem(@NonNull Restaurant restaurant , int menuTypeId) {
        // Without an offset, the matching entry itself is returned rather than a shifted copy.
        return findDayPartForMenuType(restaurant, menuTypeId, false);

    }

}
