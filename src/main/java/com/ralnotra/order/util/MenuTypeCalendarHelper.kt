/*
 * Chooses which store menu-type calendar entry (day part) applies at a given moment, and derives
 * the related delivery timing for a restaurant. Entries are copied from the restaurant's order
 * information into the shared mutable field sMenuTypeCalendars. Several methods read that field
 * with `!!`, so getCurrentMenuTypeCalendarItem or getMenuTypeCalendarItem must run before them.
 * One path compares times of day as Dates parsed through a per-thread "HH:mm:ss" formatter,
 * extending end times by 59.999 seconds and shifting overnight ranges by a day. The other path
 * places each entry on a full date in the current week, sorts the entries, and finds the active
 * day part, the next one, and whether the clock is within a delivery offset before the active part
 * ends.
 */
package com.ralnotra.order.util

import android.util.Pair
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.androidsdk.restaurant.network.model.Restaurant
import com.ralnotra.androidsdk.restaurant.network.model.StoreMenuTypeCalendar
import com.ralnotra.mcdcoreapp.common.model.CartViewModel
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended
import com.ralnotra.mcdcoreapp.config.ServerConfig
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Collections
import java.util.Date
import java.util.concurrent.TimeUnit

object MenuTypeCalendarHelper {

    /**
     * One SimpleDateFormat per thread, because SimpleDateFormat keeps mutable state. With no
     * explicit locale or zone it uses the device defaults. A parsed time-of-day string lands on 1
     * January 1970, so all times parsed here compare only by time of day.
     */
    @JvmField
    val formatter: ThreadLocal<SimpleDateFormat> = object : ThreadLocal<SimpleDateFormat>() {
        override fun initialValue(): SimpleDateFormat {
            return SimpleDateFormat("HH:mm:ss")
        }
    }

    /**
     * Null until a lookup method copies a restaurant's entries into it. It is replaced on every
     * such lookup, so it always reflects the last restaurant queried.
     */
    @JvmField
    var sMenuTypeCalendars: List<StoreMenuTypeCalendar>? = null

    /**
     * Returns the first entry, in list order, whose time window contains the time of day of date.
     * If none matches, it falls back to the first entry whose weekDay equals today's, or null. A
     * parse failure stops the scan and returns whatever fallback was already found.
     */
    @JvmStatic
    @Throws(ParseException::class)
    fun fetchMenuTypeCalendarItem(date: Calendar): StoreMenuTypeCalendar? {
        var result: StoreMenuTypeCalendar? = null
        val currentDayofWeek = StoreHelperExtended.getDayOfWeek(date)
        val dayofWeekInMenuType = getPreviousDayOfWeek(currentDayofWeek)
        val isSingleWeekDay = isSingleWeekDay()
        // A var because an overnight entry may move it forward one day, and that shifted value
        // carries into the checks of later entries.
        var updatedCurrentDate: Date = getCurrentTime(date)
        var currentDate: Date
        var updatedToDate: Date
        for (menuTypeCalendar: StoreMenuTypeCalendar in sMenuTypeCalendars!!) {
            // Only the first entry for today is kept as the fallback, because result is set only
            // while it is still null.
            if (currentDayofWeek == menuTypeCalendar.weekDay && result == null) {
                result = menuTypeCalendar
            }
            try {
                currentDate = parseFromTimeString(menuTypeCalendar.startTime)
                updatedToDate = parseToTimeString(menuTypeCalendar.endTime)
            } catch (e: ParseException) {
                McDLog.error("DAYPART",
                    "Error while trying to parse the from and/or to hours of the store day part (getCurrentMenuTypeCalendarItem)")
                PerfAnalyticsInteractor.getInstance().reportHandledException(e, null)
                break
            }
            val conditionSatisfied = checkDateTime(
                currentDate, updatedToDate,
                isSingleWeekDay, currentDayofWeek,
                dayofWeekInMenuType, updatedCurrentDate, menuTypeCalendar
            )
            // Example with entry 22:00:00–02:00:00, whose end parses to 02:00:59.999. At 01:30 the
            // current time moves to 01:30 the next day and the end moves to 02:00:59.999 the next
            // day, so it matches. At 23:00 only the end moves a day, so 22:00 ≤ 23:00 ≤ next-day
            // 02:00:59.999 also matches.
            if (conditionSatisfied) {
                // the day part runs past midnight
                if (updatedToDate.before(currentDate)) {
                    updatedCurrentDate = getUpdatedCurrentTime(updatedCurrentDate, updatedToDate)
                    updatedToDate = addOneDay(updatedToDate)
                }

                // Both bounds are inclusive, so a time exactly at the start or at the extended end
                // counts as inside.
                if (!currentDate.after(updatedCurrentDate) &&
                    !updatedToDate.before(updatedCurrentDate)
                ) {
                    return menuTypeCalendar
                }
            }

        }
        return result
    }


    /**
     * Despite the names, currentDate holds the entry's start time and updatedCurrentDate holds the
     * time of day being tested. Returns whether the entry may be range-checked at all.
     */
    @JvmStatic
    fun checkDateTime(
        currentDate: Date, updatedToDate: Date,
        isSingleWeekDay: Boolean, currentDayofWeek: Int,
        dayofWeekInMenuType: Int, updatedCurrentDate: Date,
        menuTypeCalendar: StoreMenuTypeCalendar
    ): Boolean {

        // True for single-week-day data, or for an entry of the previous week day that runs over
        // midnight and whose end has not passed yet.
        val isSingleDayOrRunningOver = isSingleWeekDay
                || (dayofWeekInMenuType == menuTypeCalendar.weekDay && updatedToDate.before(currentDate)
                && !updatedToDate.before(updatedCurrentDate))
        // A today entry qualifies once its start has passed by the clock. For example, a today
        // entry starting at 22:00 qualifies at 23:00 but not at 21:00.
        val hasStartedToday = currentDayofWeek == menuTypeCalendar.weekDay && !currentDate.after(
            updatedCurrentDate
        )

        return isSingleDayOrRunningOver || hasStartedToday
    }

    @JvmStatic
    fun addOneDay(date: Date): Date {
        // Adds a fixed 86,400,000 ms. That product fits in an Int before being added to the Long
        // time, and it ignores calendar shifts such as daylight saving changes.
        return Date(date.time + 1 * 24 * 3600 * 1000)
    }

    @JvmStatic
    fun getUpdatedCurrentTime(
        updatedCurrentDate: Date,
        updatedToDate: Date
    ): Date {
        // Only a time before the end (the after-midnight half of an overnight range) moves ahead.
        // With end 02:00:59.999, 01:30 becomes 01:30 the next day, while 23:00 stays unchanged.
        return if (updatedCurrentDate.before(updatedToDate)
        )
            addOneDay(updatedCurrentDate)
        else
            updatedCurrentDate
    }


    @JvmStatic
    fun getCurrentMenuTypeCalendarItem(restaurant: Restaurant): StoreMenuTypeCalendar? {
        val now = Calendar.getInstance()
        // getOrderTime lets a scheduled cart date override the clock, so the lookup uses the time
        // the order is for.
        now.time = getOrderTime(restaurant)
        return getCurrentMenuTypeCalendarItem(restaurant, now)
    }

    @JvmStatic
    fun getOrderTime(restaurant: Restaurant?): Date {
        val currentCart = CartViewModel.getInstance().modifiedCart
        // When the cart's operationMode equals 2 and it has an orderDate, that date is used.
        // Otherwise both branches give the current time; restaurant only picks how it is read.
        return if (currentCart != null && currentCart.operationMode == 2
            && currentCart.orderDate != null
        ) {
            currentCart.orderDate
        } else {
            return if (restaurant != null) {
                Date(Calendar.getInstance().timeInMillis)
            } else {
                Date()
            }
        }
    }

    @JvmStatic
    fun getCurrentMenuTypeCalendarItem(restaurant: Restaurant, date: Calendar): StoreMenuTypeCalendar? {
        var menuTypeCalendarItem: StoreMenuTypeCalendar? = null
        // If storeMenuTypeCalendar is null, the shared field becomes null and the method returns
        // null.
        if (restaurant.orderInformation != null) {
            sMenuTypeCalendars = restaurant.orderInformation!!.storeMenuTypeCalendar
        }
        if (restaurant.orderInformation != null && sMenuTypeCalendars != null)
            try {
                val oneApModuleInteractor = DataSourceHelper.getOneApDeliveryModuleInteractor()
                val restaurantTimeZoneOffset =
                    oneApModuleInteractor.getDeliveryRestaurantOffset(restaurant)
                // A positive delivery offset from the interactor selects the offset-aware delivery
                // path. Zero or a negative value uses the plain time-window scan.
                if (restaurantTimeZoneOffset > 0) {
                    menuTypeCalendarItem = getDaypartForDelivery(date, restaurantTimeZoneOffset)
                } else {
                    menuTypeCalendarItem = fetchMenuTypeCalendarItem(date)
                }
            } catch (e: ParseException) {
                McDLog.error("Parse Exception")
                PerfAnalyticsInteractor.getInstance().reportHandledException(e, null)
            }

        return menuTypeCalendarItem
    }

    @JvmStatic
    fun getCurrentMenuTypeID(restaurant: Restaurant?): Int {

        // Returns -1 for a null restaurant or when no entry is found. It first tries the
        // restaurant-shifted clock, then the cart order time.
        return if (restaurant == null) {
            -1
        } else {
            val tempmenuTypeCalendar = getCurrentMenuTypeCalItemWithTimeZone(restaurant)
            if(tempmenuTypeCalendar != null)
                tempmenuTypeCalendar.menuTypeID
            else
                getCurrentMenuType(restaurant)
        }
    }

    @JvmStatic
    fun getCurrentMenuType(restaurant: Restaurant): Int {

        val menuTypeCalendarItem = getCurrentMenuTypeCalendarItem(restaurant)
        return if (menuTypeCalendarItem != null)
            menuTypeCalendarItem.menuTypeID
        else -1
    }

    @JvmStatic
    fun getCurrentMenuTypeCalItemWithTimeZone(restaurant: Restaurant): StoreMenuTypeCalendar? {
        // Shifts the device clock by the restaurant's time difference. The Calendar keeps its
        // zone, so its hour and day fields then read as the restaurant's local time.
        var date = Calendar.getInstance()
        date.setTimeInMillis(date.getTimeInMillis()
                + StoreHelperExtended.getTimeDifferenceInMilliSeconds(restaurant))
        return getCurrentMenuTypeCalendarItem(restaurant, date)
    }

    @JvmStatic
    fun getMenuTypeCalendarItem(restaurant: Restaurant, menuTypeId: Int): StoreMenuTypeCalendar? {
        return getMenuTypeCalendarItem(restaurant, menuTypeId, false)

    }

    @JvmStatic
    fun getMenuTypeCalendarItem(
        restaurant: Restaurant, menuTypeId: Int,
        isDelivery: Boolean
    ): StoreMenuTypeCalendar? {
        // Finds the first entry with menuTypeId that applies to the current day, using the
        // unshifted device clock. The day rules decide this, not whether now lies between the
        // entry's start and end.
        var currentStoreMenuTypeCalendar: StoreMenuTypeCalendar? = null
        // Like getCurrentMenuTypeCalendarItem, this returns null when order information is missing.
        sMenuTypeCalendars = (restaurant.orderInformation ?: return null).storeMenuTypeCalendar
        val dateOfTime = Calendar.getInstance()
        val isSingleWeekDay = isSingleWeekDay()
        val currentDayofWeek = StoreHelperExtended.getDayOfWeek(dateOfTime)
        val prevDayofWeek = getPreviousDayOfWeek(currentDayofWeek)
        val updatedCurrentDate: Date
        try {
            updatedCurrentDate = getCurrentTime(dateOfTime)
        } catch (e: ParseException) {
            PerfAnalyticsInteractor.getInstance().reportHandledException(e, null)
            return currentStoreMenuTypeCalendar
        }

        for (menuTypeCalendar: StoreMenuTypeCalendar? in sMenuTypeCalendars ?: return currentStoreMenuTypeCalendar) {
            if (menuTypeCalendar!!.menuTypeID == menuTypeId) {
                val currentDate: Date
                val updatedToDate: Date
                try {
                    currentDate = parseFromTimeString(menuTypeCalendar.startTime!!)
                    updatedToDate = parseToTimeString(menuTypeCalendar.endTime!!)
                } catch (e: ParseException) {
                    McDLog.error("DAYPART",
                        "Error while trying to parse the from and/or to hours of the store day part (getMenuTypeCalendarItem)")
                    return currentStoreMenuTypeCalendar
                }
                // && binds tighter than ||. The test is: single-week-day data, or the previous
                // day's entry whose end is still ahead, or any entry for today.
                if (isSingleWeekDay
                    || prevDayofWeek == menuTypeCalendar.weekDay
                    && updatedCurrentDate.before(updatedToDate)
                    || currentDayofWeek == menuTypeCalendar.weekDay
                ) {
                    // For delivery, a fresh StoreMenuTypeCalendar is returned that carries only
                    // the shifted start and end strings; its other fields are left at their
                    // defaults.
                    if (isDelivery) {
                        // With DeliveryDaypartOffsetInMinutes "30", start 11:00:00 becomes
                        // 10:30:00 and end 14:00:59.999 becomes 13:30:59 once formatted, because
                        // formatting drops milliseconds.
                        val localStartTime = getDateWithOffset(currentDate)
                        val localEndTime = getDateWithOffset(updatedToDate)
                        currentStoreMenuTypeCalendar =
                                StoreMenuTypeCalendar()
                        currentStoreMenuTypeCalendar.startTime = formatTimeString(localStartTime)
                        currentStoreMenuTypeCalendar.endTime = formatTimeString(localEndTime)
                        break
                    } else {
                        currentStoreMenuTypeCalendar = menuTypeCalendar
                        break
                    }
                }
            }
        }
        return currentStoreMenuTypeCalendar
    }

    @JvmStatic
    @Throws(ParseException::class)
    fun getCurrentTime(date: Calendar): Date {
        // Builds an unpadded string such as "9:5:7". The colons separate the fields, so the
        // HH:mm:ss pattern still parses it onto the formatter's base date.
        return parse(
            date.get(
                Calendar.HOUR_OF_DAY
            ).toString() + ":" + date.get(
                Calendar.MINUTE
            ) + ":" + date.get(
                Calendar.SECOND
            )
        )
    }

    @JvmStatic
    @Throws(ParseException::class)
    fun parse(timeString: String): Date {
        return formatter.get()!!.parse(timeString)
    }

    @JvmStatic
    fun formatTimeString(time: Date): String {
        return formatter.get()!!.format(time)
    }

    @JvmStatic
    @Throws(ParseException::class)
    fun parseFromTimeString(timeString: String): Date {
        return parse(timeString)
    }

    @JvmStatic
    @Throws(ParseException::class)
    fun parseToTimeString(timeString: String): Date {
        // The end is extended even when seconds are present: "14:00:00" gives 14:00:59.999 and
        // "14:00:30" gives 14:01:29.999.
        val toDate = parse(timeString)
        // the end time covers the whole last minute
        toDate.time += TimeUnit.SECONDS.toMillis(59) + 999
        return toDate
    }

    /**
     * Returns the week day before the given one, wrapping around to 6.
     *
     * @param dayOfWeek current week day
     * @return previous week day
     */
    @JvmStatic
    fun getPreviousDayOfWeek(dayOfWeek: Int): Int {
        return if (dayOfWeek - 1 < 0) {
            6
        } else {
            dayOfWeek - 1
        }
    }

    @JvmStatic
    fun isSingleWeekDay(): Boolean {
        // True when every entry has weekDay 0, or when the list is null or empty. In that case the
        // week-day tests elsewhere stop distinguishing days.
        if (sMenuTypeCalendars != null) {
            for (menuTypeCalendar: StoreMenuTypeCalendar? in sMenuTypeCalendars!!) {
                if (menuTypeCalendar!!.weekDay != 0) {
                    return false
                }
            }
        }
        return true
    }

    @JvmStatic
    fun getDateWithOffset(originalDate: Date): Date {
        val offset =
            ServerConfig.getSharedInstance().getLocalizedStringForKey("DeliveryDaypartOffsetInMinutes")
        if (AppCoreUtils.isEmpty(offset)) {
            return originalDate
        }
        // The config value is in minutes and is converted to milliseconds despite the variable
        // name. A non-numeric value makes parseInt throw NumberFormatException.
        val seconds = Integer.parseInt(offset!!) * 60 * 1000
        return Date(originalDate.time - seconds)
    }

    @JvmStatic
    fun getNextDayPartId(): Int {
        val sdf = SimpleDateFormat("HH:mm:ss", AppCoreUtilsExtended.getCurrentLocale())
        // The `!!` throws if StoreHelper has no selected day part.
        val day: StoreMenuTypeCalendar = StoreHelper.getCurrentSelectedDayPart()!!
        val startdate = Calendar.getInstance()
        val enddate = Calendar.getInstance()
        try {
            startdate.time = sdf.parse(day.startTime)
            // Parsing leaves the date at 1970-01-01. This copies today's year, month and day in
            // while keeping the parsed time.
            startdate[Calendar.getInstance()[Calendar.YEAR], Calendar.getInstance()[Calendar.MONTH]] =
                Calendar.getInstance()[Calendar.DATE]
            // Moves to the entry's day in the current Sunday-based week; weekDay 0 maps to
            // Calendar.SUNDAY (1). Example: today Wednesday (4), weekDay 1: 1 + 1 − 4 = −2, giving
            // Monday.
            startdate.add(
                Calendar.DAY_OF_MONTH,
                day.weekDay + 1 - Calendar.getInstance()[Calendar.DAY_OF_WEEK]
            )
            enddate.time = sdf.parse(day.endTime)
            enddate[Calendar.getInstance()[Calendar.YEAR], Calendar.getInstance()[Calendar.MONTH]] =
                Calendar.getInstance()[Calendar.DATE]

            enddate.add(
                Calendar.DAY_OF_MONTH,
                day.weekDay + 1 - Calendar.getInstance()[Calendar.DAY_OF_WEEK]
            )
        } catch (e: java.text.ParseException) {
            // On a parse failure both Calendars keep the current time, so they usually match no
            // day part.
            e.printStackTrace()
        }

        val dayPart = getNextDaypart(Pair(startdate, enddate))
        // The next part's start is mapped back to its entry. If no entry matches, the result is
        // -1.
        val nextDayPart = getActiveDayPart(dayPart.first)
        return nextDayPart?.menuTypeID ?: -1
    }

    @JvmStatic
    fun getNextDaypart(activeDayPart: Pair<Calendar, Calendar>): Pair<Calendar, Calendar> {

        // Sorting by start puts the parts in weekly order. An empty list makes the final
        // sortedDayPart[0] throw IndexOutOfBoundsException.
        val sortedDayPart: MutableList<Pair<Calendar, Calendar>> = prepareDayPartsWithCompleteDate()
        // sort start date and end date list
        Collections.sort(sortedDayPart) { previous, next -> previous.first.compareTo(next.first) }
        for (i in sortedDayPart.indices) {
            // A match needs both start and end equal to the millisecond. After the last part the
            // search wraps to the first, and an unmatched input also yields the first.
            if (sortedDayPart[i].first.timeInMillis == activeDayPart.first.timeInMillis && sortedDayPart[i].second.timeInMillis == activeDayPart.second.timeInMillis) {
                // check for limit of array
                return if (i == sortedDayPart.size - 1) {
                    sortedDayPart[0]
                } else {
                    sortedDayPart[i + 1]
                }
            }
        }
        return sortedDayPart[0]

    }

    @JvmStatic
    @Throws(ParseException::class)
    fun getDaypartForDelivery(
        dateTime: Calendar,
        deliveryRestaurantDayPartOffset: Long
    ): StoreMenuTypeCalendar? {
        // Get the active date range which currenttime is in
        val currentSelectedCal = getActiveDayPartCalender(dateTime)

        if (currentSelectedCal == null) {
            // no active dayPart
            return fetchMenuTypeCalendarItem(dateTime)
        } else {
            // Get the next Dayparts
            val nextDate = getNextDaypart(currentSelectedCal)
            // The offset is in milliseconds. Example: active 11:00–14:00, offset 900,000 ms, now
            // 13:50. If the next part starts at 14:00:30 (gap 30 s, not over 61 s), the next part
            // is returned; if it starts at 17:00, the active part is kept.
            if (isCurrentTimeInOffset(
                    currentSelectedCal,
                    deliveryRestaurantDayPartOffset
                )
            ) {
                // within the offset before the active dayPart ends
                if (getTimeDifference(currentSelectedCal, nextDate)
                    > TimeUnit.SECONDS.toMillis(
                        61
                    )
                ) {
                    // keep the active day part if the gap to the next one is more than a minute
                    return getActiveDayPart(currentSelectedCal.first)
                } else {
                    // otherwise switch to the next day part
                    return getActiveDayPart(nextDate.first)
                }
            } else {
                // outside the offset time but in dayTimeRange
                return getActiveDayPart(currentSelectedCal.first)
            }
        }
    }

    @JvmStatic
    fun isInOffsetTime(restaurant: Restaurant): Boolean {
        val oneApModuleInteractor = DataSourceHelper.getOneApDeliveryModuleInteractor()
        val restaurantTimeZoneOffset = oneApModuleInteractor.getDeliveryRestaurantOffset(restaurant)
        val date = Calendar.getInstance()
        date.timeInMillis = date.timeInMillis + StoreHelperExtended.getTimeDifferenceInMilliSeconds(restaurant)
        val currentSelectedCal: Pair<Calendar, Calendar> = getActiveDayPartCalender(date) ?: return false
        val nextDate = getNextDaypart(currentSelectedCal)
        // Mirrors getDaypartForDelivery: true exactly when that method would switch to the next
        // part. The clock is shifted by the restaurant's time difference for the range lookup. It
        // returns false when no day part is active.
        return isCurrentTimeInOffset(currentSelectedCal, restaurantTimeZoneOffset)
                && getTimeDifference(currentSelectedCal, nextDate) <=
                TimeUnit.SECONDS.toMillis(61)
    }


    /**
     * Get list of day parts with complete date
     *
     * @return list of day parts with complete date
     */
    @JvmStatic
    fun prepareDayPartsWithCompleteDate(): MutableList<Pair<Calendar, Calendar>> {
        val dayPartWithCompleteDate =
                ArrayList<Pair<Calendar, Calendar>>()
        val sdf = SimpleDateFormat("HH:mm:ss", AppCoreUtilsExtended.getCurrentLocale())
        // One pair is added per entry that parses, in list order; an entry that fails is reported
        // and skipped. Unlike parseToTimeString, end times here carry no 59.999-second extension.
        for (i in sMenuTypeCalendars!!.indices) {
            try {
                val startDate = Calendar.getInstance()
                startDate.time = sdf.parse(sMenuTypeCalendars!![i].startTime)
                startDate[Calendar.getInstance()[Calendar.YEAR], Calendar.getInstance()[Calendar.MONTH]] =
                        Calendar.getInstance()[Calendar.DATE]
                startDate.add(
                    Calendar.DAY_OF_MONTH, sMenuTypeCalendars!![i].weekDay + 1 - Calendar.getInstance()
                    [Calendar.DAY_OF_WEEK]
                )
                val endDate = Calendar.getInstance()
                endDate.time = sdf.parse(sMenuTypeCalendars!![i].endTime)
                endDate[Calendar.getInstance()[Calendar.YEAR], Calendar.getInstance()[Calendar.MONTH]] =
                        Calendar.getInstance()[Calendar.DATE]

                endDate.add(
                    Calendar.DAY_OF_MONTH,
                    sMenuTypeCalendars!![i].weekDay + 1 - Calendar.getInstance()[Calendar.DAY_OF_WEEK]
                )
                val dayPart = Pair(startDate, endDate)
                // An overnight entry ends the following day. For example, Friday 22:00–02:00
                // becomes Friday 22:00 to Saturday 02:00.
                if (dayPart.second.before(dayPart.first)) {
                    dayPart.second.add(Calendar.DATE, 1)
                }
                dayPartWithCompleteDate.add(dayPart)
            } catch (e: java.text.ParseException) {
                PerfAnalyticsInteractor.getInstance().reportHandledException(e, null)
            }

        }
        return dayPartWithCompleteDate
    }


    @JvmStatic
    fun getActiveDayPart(dateTime: Calendar): StoreMenuTypeCalendar? {

        // Matches the start by exact Date equality and returns the entry at the same index in the
        // shared list.
        prepareDayPartsWithCompleteDate().forEachIndexed { index, pair ->
            if (dateTime.time == pair.first.time) {
                return sMenuTypeCalendars!![index]
            }
        }
        return null
    }

    @JvmStatic
    fun getActiveDayPartCalender(dateTime: Calendar): Pair<Calendar, Calendar>? {

        // Both bounds are strict, so a time exactly at a part's start or end finds no active part.
        prepareDayPartsWithCompleteDate().forEach { pair ->
            if (dateTime.after(pair.first) && dateTime.before(pair.second)) {
                return pair
            }
        }
        return null
    }

    @JvmStatic
    fun isCurrentTimeInOffset(
        activeDayPart: Pair<Calendar, Calendar>,
        deliveryRestaurantDayPartOffset: Long
    ): Boolean {
        // True once the device clock passes the end minus the offset, and also after the end
        // itself. Example: end 14:00:00 with offset 900,000 ms is true from 13:45:00.001 on.
        val tempDate = Calendar.getInstance()
        tempDate.time = activeDayPart.second.time
        // The Long offset is narrowed to Int for Calendar.add.
        tempDate.add(Calendar.MILLISECOND, -deliveryRestaurantDayPartOffset.toInt())
        return tempDate.before(Calendar.getInstance())
    }

    /**
     * Get time difference between 2 days
     *
     * @param currentDayPart day part to calculate next day part difference
     * @param nextDayPart    next day part to calculate time difference from current  part
     * @return time from the end of the current day part to the start of the next day part
     */
    @JvmStatic
    fun getTimeDifference(
        currentDayPart: Pair<Calendar, Calendar>,
        nextDayPart: Pair<Calendar, Calendar>

    ): Long {
        // Negative when the next part starts earlier, as when getNextDaypart wraps to the week's
        // first part. Such a value falls below the 61-second threshold used by the callers.
        return nextDayPart.first.timeInMillis - currentDayPart.second.timeInMillis

    }

}
