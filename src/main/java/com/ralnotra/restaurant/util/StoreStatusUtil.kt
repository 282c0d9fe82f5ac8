/*
 * Works out a restaurant's open or closed state at the device's current time and fills a
 * StoreStatusInfo with it. calculateStoreOpenCloseTiming checks and parses today's hours, moves
 * closing times that fall past midnight onto the next day, and then passes control to
 * getStoreStatusInfo. That method handles three cases: now is inside today's window, now is before
 * it (yesterday's late window may still be running), or now is after it (tomorrow's opening is
 * reported). setStoreCloseAtOrOpen24Hrs compares a window's close with the start of the following
 * window to decide whether the store counts as open around the clock, or which closing time to
 * show. Every ParseException is reported to PerfAnalyticsInteractor and caught here instead of
 * being thrown on.
 */
package com.ralnotra.restaurant.util

import com.ralnotra.androidsdk.restaurant.network.model.Restaurant
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.DateUtil
import com.ralnotra.mcdcoreapp.order.model.StoreStatusInfo
import com.ralnotra.mcdcoreapp.order.model.StoreStatusInfo.StoreCurrentStatus.CLOSED
import com.ralnotra.mcdcoreapp.order.model.StoreStatusInfo.StoreCurrentStatus.OPEN
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import com.ralnotra.restaurant.aop.DebugLog
import java.text.ParseException
import java.util.Calendar
import java.util.Date

open class StoreStatusUtil : RestaurantStatusUtil() {
    companion object {
        /**
         * Equals 86340 seconds, which is 24 hours minus one minute, so a window from 00:00 to
         * 23:59 still counts as a full day in check24HoursOpen.
         */
        private var DAY_SECONDS_MINUS_ONE_MINUTE = 60 * 60 * 24 - 60
        private var MILLISECOND_PER_SECOND = 1000

        /**
         * Same as the two-argument overload with lobby-only hours turned off.
         */
        @JvmStatic
        @DebugLog
        fun calculateStoreOpenCloseTiming(restaurant: Restaurant): StoreStatusInfo {
            return calculateStoreOpenCloseTiming(restaurant, false)
        }


        @JvmStatic
        @DebugLog
        fun check24HoursOpen(
            startTime: Date,
            endTime: Date
        ): Boolean {
            // Converts the millisecond gap between the two dates into whole seconds before
            // comparing it with DAY_SECONDS_MINUS_ONE_MINUTE.
            val timeDifference = (endTime.time - startTime.time) / MILLISECOND_PER_SECOND

            // True for an identical start and end, or for a gap of at least 86340 seconds. For
            // example, 00:00 to 23:59 gives exactly 86340 and 10:00 to 10:00 the next day gives
            // 86400, so both pass, while 06:00 to 23:00 gives 61200 and fails.
            return ((timeDifference == 0L) || (timeDifference >= DAY_SECONDS_MINUS_ONE_MINUTE))
        }
        
        @JvmStatic
        @DebugLog
        fun calculateStoreOpenCloseTiming(restaurant: Restaurant, isLobbyOnlyEnabled: Boolean): StoreStatusInfo {
            val storeStatus = StoreStatusInfo()
            val currentTime = getCalendarCurrentTime()
            // Lowers the index from getCurrentDayOfWeekIndex by one before using it to look up the
            // week's opening hours.
            val dayOfWeek = getCurrentDayOfWeekIndex(currentTime) - 1
            val weekOpeningHoursSize = restaurant.getWeekOpeningHours().size
            // If this check fails, the store is marked CLOSED in the else branch without any hours
            // being read.
            if (weekOpeningHoursSize >= dayOfWeek) {
                val operatingHours = RestaurantTimeUtil.getRestaurantHours(restaurant, dayOfWeek, isLobbyOnlyEnabled)
                // A null array, an array whose size is not 2, or an empty opening or closing
                // string all mark the store CLOSED straight away.
                if (!isOperatingHoursValid(operatingHours)) {
                    storeStatus.setStatus(CLOSED)
                    return storeStatus
                }
                // Changes the type to Array<String> for the helpers below, which is safe because
                // isOperatingHoursValid has already checked both entries.
                val todayOperatingHours = operatingHours.requireNoNulls()
                // The raw and formatted hours for today are stored before parsing, so a later
                // ParseException still leaves them set on the CLOSED result.
                setTodayOperatingHours(storeStatus, todayOperatingHours)
                var todayOpeningTime: Calendar? = null
                var todayCloseTime: Calendar? = null
                try {
                    // A parse failure is reported and the store is marked CLOSED.
                    todayOpeningTime = getTodayStoreDateTime(RestaurantTimeUtil.getMilliseconds(todayOperatingHours[0]))
                    todayCloseTime = getTodayStoreDateTime(RestaurantTimeUtil.getMilliseconds(todayOperatingHours[1]))
                } catch (e: ParseException) {
                    PerfAnalyticsInteractor.getInstance().reportHandledException(e, null)
                    storeStatus.setStatus(CLOSED)
                    return storeStatus
                }

                // A closing time at or before the opening time means the window runs past
                // midnight. For example, 18:00 to 02:00 becomes today 18:00 to tomorrow 02:00, so
                // the comparisons that follow work.
                if (is24HourOperatingHours(todayCloseTime, todayOpeningTime)) {
                    todayCloseTime!!.add(Calendar.DATE, 1)
                }
                // The OPEN status set here can still be changed by getStoreStatusInfo, depending
                // on where the current time falls.
                if (RestaurantTimeUtil.is24HourOpen(restaurant, dayOfWeek)) {
                    storeStatus.setStatus(OPEN)
                    storeStatus.setIs24HrsOpen(true)
                } else {
                    storeStatus.setStatus(CLOSED)
                }
                // If 24 hours open when Lobby hours are disabled, but not open 24 hrs when lobby enabled, set 24hr open to false
                if (isLobbyOnlyEnabled && !check24HoursOpen(todayOpeningTime!!.time, todayCloseTime!!.time)) {
                    storeStatus.setIs24HrsOpen(false)
                }
                return getStoreStatusInfo(restaurant, storeStatus, currentTime, dayOfWeek, todayOperatingHours, todayOpeningTime, todayCloseTime)
            } else {
                storeStatus.setStatus(CLOSED)
                return storeStatus
            }
        }

        @DebugLog
        private fun getStoreStatusInfo(
            restaurant: Restaurant,
            storeStatus: StoreStatusInfo,
            currentTime: Calendar,
            dayOfWeek: Int,
            todayOperatingHours: Array<String>,
            todayOpeningTime: Calendar?,
            todayCloseTime: Calendar?
        ): StoreStatusInfo {
            // First case: the current time is inside today's window, including both ends. The
            // store is OPEN, and tomorrow's hours decide whether it closes today or runs on
            // without a break.
            if (compareCurrentTime(todayCloseTime, todayOpeningTime, currentTime)) {
                storeStatus.setStatus(OPEN)
                val nextDayOperatingHours =
                    RestaurantStatusUtil.getTomorrowLongestHours(restaurant, dayOfWeek)
                if (!isOperatingHoursValid(nextDayOperatingHours)) {
                    return storeStatus
                }
                setStoreCloseAtOrOpen24Hrs(
                    storeStatus,
                    todayOperatingHours,
                    currentTime,
                    todayCloseTime,
                    nextDayOperatingHours
                )
            } else if (currentTime < todayOpeningTime!!) {
                if (storeTimingCurrentTimeLessThanOpeningHours(
                        restaurant,
                        storeStatus,
                        currentTime,
                        dayOfWeek,
                        todayOperatingHours
                    )
                ) {
                    return storeStatus
                }
            } else {
                // Get Store Timing With Respect to tomorrow from tomorrow
                val tomorrowLongestHours =
                    RestaurantStatusUtil.getTomorrowLongestHours(restaurant, dayOfWeek)
                // In the third case (past today's close), invalid hours for tomorrow leave the
                // status as calculateStoreOpenCloseTiming set it.
                if (!isOperatingHoursValid(tomorrowLongestHours)) {
                    return storeStatus
                }
                setNextDayOperatingHours(tomorrowLongestHours, storeStatus, currentTime)
            }
            return storeStatus
        }

        @DebugLog
        private fun setNextDayOperatingHours(
            nextDayOperatingHours: Array<String>?,
            storeStatus: StoreStatusInfo,
            currentTime: Calendar
        ) {
            // A null array leaves the status unchanged.
            nextDayOperatingHours?.let { nextDayOperatingHours ->
                var nextDayOpeningTime: Calendar? = null
                try {
                    nextDayOpeningTime =
                        getTodayStoreDateTime(RestaurantTimeUtil.getMilliseconds(nextDayOperatingHours[0]))
                } catch (e: ParseException) {
                    // If parsing fails, nextDayOpeningTime stays null, so showTomorrow becomes
                    // false. The opening string is still formatted and stored below.
                    PerfAnalyticsInteractor.getInstance().reportHandledException(e, null)
                }

                // The next opening time is parsed onto today's date, so showTomorrow is only true
                // when that clock time is still later than now.
                setStoreOpenClosingTime(storeStatus, currentTime, nextDayOpeningTime)

                // When the configuration flag is on, the store is always CLOSED after today's
                // window ends, even if it was marked OPEN or open 24 hours earlier.
                if (AppConfigurationManager.getConfiguration()
                        .getBooleanForKey("user_interface.order.isLobbyOnlyEnabled")
                ) {
                    storeStatus.setStatus(StoreStatusInfo.StoreCurrentStatus.CLOSED)
                }
                storeStatus.setCloseOpenTime(
                    DateUtil.getRestaurantFormattedTimeString(
                        nextDayOperatingHours[0]
                    )
                )
            }
        }

        @DebugLog
        private fun isStoreShowTomorrow(
            nextDayOpeningTime: Calendar?,
            currentTime: Calendar
        ): Boolean {
            // Compares the two in epoch milliseconds, and returns false when no opening time was
            // parsed.
            return nextDayOpeningTime != null && nextDayOpeningTime.timeInMillis > currentTime.timeInMillis
        }

        @DebugLog
        private fun setTodayOperatingHours(
            storeStatus: StoreStatusInfo,
            todayOperatingHours: Array<String>
        ) {
            storeStatus.setCurrentDayStartTime(todayOperatingHours[0])
            storeStatus.setCurrentDayEndTime(todayOperatingHours[1])
            val openingHrs = DateUtil.getRestaurantFormattedTimeString(todayOperatingHours[0])
            val closingHrs = DateUtil.getRestaurantFormattedTimeString(todayOperatingHours[1])
            // Formats both times for display, joined by " - ", for example "6:00 AM - 11:00 PM" if
            // DateUtil formats that way.
            storeStatus.setCurrentDayStoreHours("$openingHrs - $closingHrs")
            storeStatus.setStoreOperatingHours(todayOperatingHours)
        }

        @DebugLog
        private fun setStoreCloseAtOrOpen24Hrs(
            storeStatus: StoreStatusInfo?, todayOperatingHours: Array<String>?,
            currentTime: Calendar, todayCloseTime: Calendar?, nextDayOperatingHrs: Array<String>?
        ) {
            var storeStatus = storeStatus
            // If no status is passed in, a new OPEN one is created locally.
            if (storeStatus == null) {
                storeStatus = StoreStatusInfo()
                storeStatus.setStatus(StoreStatusInfo.StoreCurrentStatus.OPEN)
            }
            // Returns early when the store is already known to be open 24 hours, so that flag and
            // the close time are not changed.
            if (storeStatus.is24HrsOpen()) {
                return
            }
            // getNextDay moves the passed-in calendar forward one day and returns that same
            // object, so currentTime refers to the same moment one day later from this line on.
            val nextDay = getNextDay(currentTime)
            var todayStoreOpeningTimeNextDay: Calendar? = null
            var todayStoreCloseTimeNextDay: Calendar? = null
            try {
                todayStoreOpeningTimeNextDay = getTodayStoreDateTime(
                    RestaurantTimeUtil.getMilliseconds(nextDayOperatingHrs!![0])
                )
                todayStoreCloseTimeNextDay = getTodayStoreDateTime(
                    RestaurantTimeUtil.getMilliseconds(nextDayOperatingHrs[1])
                )
                // The next window's times are parsed onto today's date and then moved one day
                // forward. A close at or before the opening moves one more day, the same
                // wrap-past-midnight rule used for today.
                todayStoreOpeningTimeNextDay!!.add(Calendar.DATE, 1)
                todayStoreCloseTimeNextDay!!.add(Calendar.DATE, 1)
                if (todayStoreCloseTimeNextDay.before(todayStoreOpeningTimeNextDay) ||
                    todayStoreCloseTimeNextDay == todayStoreOpeningTimeNextDay) {
                    todayStoreCloseTimeNextDay!!.add(Calendar.DATE, 1)
                }
            } catch (e: ParseException) {
                PerfAnalyticsInteractor.getInstance().reportHandledException(e, null)
                return
            }
            // A gap of no more than 1999 ms means the next window starts when this one ends. For
            // example, today 06:00 to 00:00 (tomorrow midnight) followed by tomorrow 00:00 to
            // 23:59 gives a gap of 0.
            if (todayStoreOpeningTimeNextDay!!.timeInMillis - todayCloseTime!!.timeInMillis <= 1999) {
                // With the windows joined, the store counts as open 24 hours if the next close is
                // at least one day from now. At 20:00 today, a next close of tomorrow 23:59 is
                // after tomorrow 20:00, so the result is true. Otherwise the next window's closing
                // time is shown.
                if (todayStoreCloseTimeNextDay!!.compareTo(nextDay) >= 0) {
                    storeStatus.setIs24HrsOpen(true)
                } else {
                    storeStatus.setIs24HrsOpen(false)
                    storeStatus.setCloseOpenTime(
                        DateUtil.getRestaurantFormattedTimeString(
                            nextDayOperatingHrs!![1]
                        )
                    )
                }
            } else {
                // When the windows do not join, the current window's own closing string becomes
                // the displayed close time.
                storeStatus.setIs24HrsOpen(false)
                storeStatus.setCloseOpenTime(
                    DateUtil.getRestaurantFormattedTimeString(
                        todayOperatingHours!![1]
                    )
                )
            }
        }

        @JvmStatic
        @DebugLog
        fun setStoreOpenClosingTime(
            storeStatus: StoreStatusInfo,
            currentTime: Calendar,
            nextDayOpeningTime: Calendar?
        ) {
            // Only the showTomorrow flag is set here. The status and displayed times are left
            // unchanged.
            storeStatus.setShowTomorrow(isStoreShowTomorrow(nextDayOpeningTime, currentTime))
        }

        @JvmStatic
        @DebugLog
        fun is24HourOperatingHours(
            closeTime: Calendar?,
            openingTime: Calendar?
        ): Boolean {
            // True when the close is before or equal to the open, meaning the window wraps past
            // midnight or covers a full day. It is false if either time is null.
            return closeTime != null && openingTime != null &&
                (closeTime.before(openingTime) || closeTime == openingTime)
        }

        /**
         * @return true if now < today close time else return false if closeTime is null or current time is not between closing and opening time
         */
        @DebugLog
        private fun compareCurrentTime(
            todayCloseTime: Calendar?,
            todayOpeningTime: Calendar?,
            currentTime: Calendar
        ): Boolean {
            // Both ends are inclusive, so at exactly the opening or closing minute the store
            // counts as inside the window.
            return todayCloseTime != null &&
                todayOpeningTime != null &&
                currentTime >= todayOpeningTime &&
                currentTime <= todayCloseTime
        }

        @DebugLog
        private fun getCalendarCurrentTime(): Calendar {
            // Returns a new Calendar holding the current moment in the default time zone and
            // locale.
            return Calendar.getInstance()
        }

        @DebugLog
        private fun getNextDay(currentTime: Calendar): Calendar {
            // This changes the calendar that was passed in instead of copying it.
            currentTime.add(Calendar.DAY_OF_MONTH, 1)
            return currentTime
        }

        @JvmStatic
        @DebugLog
        fun isOperatingHoursValid(operatingHours: Array<out String?>?): Boolean {
            // Valid means the array is not null, has exactly two entries, and both entries pass
            // AppCoreUtils.isNotEmpty.
            return operatingHours != null &&
                operatingHours.size == 2 &&
                haveAllOperatingHoursValues(operatingHours)
        }

        @DebugLog
        private fun haveAllOperatingHoursValues(operatingHours: Array<out String?>?): Boolean {
            // Only called after the null and size checks in isOperatingHoursValid.
            return AppCoreUtils.isNotEmpty(operatingHours!![0]) &&
                AppCoreUtils.isNotEmpty(operatingHours[1])
        }

        /**
         * @return true if yesterday's operating hours are invalid and the store was marked closed
         */
        @DebugLog
        private fun storeTimingCurrentTimeLessThanOpeningHours(
            restaurant: Restaurant,
            storeStatus: StoreStatusInfo,
            currentTime: Calendar,
            dayOfWeek: Int,
            todayOperatingHours: Array<String>
        ): Boolean {
            // Get Store Timing of yesterday
            val yesterdayOperatingHours =
                RestaurantStatusUtil.getLongestHours(restaurant, (dayOfWeek + 6) % 7)
            // Invalid hours for yesterday mark the store CLOSED, and the caller stops at that
            // point.
            if (!isOperatingHoursValid(yesterdayOperatingHours)) {
                storeStatus.setStatus(CLOSED)
                return true
            }
            try {
                val yesterDayOpeningTime = getTodayStoreDateTime(
                    RestaurantTimeUtil.getMilliseconds(yesterdayOperatingHours!![0])
                )
                val yesterDayCloseTime = getTodayStoreDateTime(
                    RestaurantTimeUtil.getMilliseconds(yesterdayOperatingHours[1])
                )
                // Yesterday's times are parsed onto today's date and moved back one day. For 18:00
                // to 02:00 this gives yesterday 18:00 to yesterday 02:00, and the wrap rule then
                // moves the close to today 02:00.
                yesterDayOpeningTime.add(Calendar.DAY_OF_MONTH, -1)
                yesterDayCloseTime.add(Calendar.DAY_OF_MONTH, -1)
                if (is24HourOperatingHours(yesterDayCloseTime, yesterDayOpeningTime)) {
                    yesterDayCloseTime.add(Calendar.DAY_OF_MONTH, 1)
                }
                val yesterDayScheduledOperatingHrs = yesterDayCloseTime.clone() as Calendar
                val startOfToday = DateUtil.getBaseDate(yesterDayOpeningTime)!!
                val endOfYesterday =
                    DateUtil.getBaseDate(yesterDayScheduledOperatingHrs)!!
                // Yesterday's window is still running only if it crossed midnight (shown by the
                // close's getBaseDate being later than the opening's) and now is at or before its
                // close. For example, at 01:00 with a close at 02:00 the store is OPEN.
                if (endOfYesterday > startOfToday && currentTime <= yesterDayCloseTime) {
                    storeStatus.setStatus(OPEN)
                    // Yesterday's hours act as the current window and today's hours as the next
                    // one, which decides whether the closing time or a 24-hour flag is reported.
                    setStoreCloseAtOrOpen24Hrs(
                        storeStatus,
                        yesterdayOperatingHours,
                        currentTime,
                        yesterDayCloseTime,
                        todayOperatingHours
                    )
                } else {
                    // Otherwise the store is closed until today's opening, and that opening time
                    // is shown.
                    storeStatus.setStatus(CLOSED)
                    storeStatus.setCloseOpenTime(
                        DateUtil.getRestaurantFormattedTimeString(
                            todayOperatingHours[0]
                        )
                    )
                }
            } catch (e: ParseException) {
                // On a parse failure the status keeps whatever calculateStoreOpenCloseTiming set
                // earlier.
                PerfAnalyticsInteractor.getInstance().reportHandledException(e, null)
            }
            // A false result lets getStoreStatusInfo fall through to its shared return, even after
            // a parse failure.
            return false
        }
    }
}
