package com.ralnotra.order.util

import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.androidsdk.restaurant.network.model.Restaurant
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.DateUtil
import com.ralnotra.mcdcoreapp.order.model.StoreStatusInfo
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import java.util.concurrent.TimeUnit

/**
 * This [StoreStatusHelper] is used to check whether a store or a PodType store is closed or open,
 * and to work out the opening time to show when it is closed.
 */

object StoreStatusHelper : StoreHelper() {
    @JvmField
    val TAG: String = StoreStatusHelper::class.java.simpleName

    /**
     * Marks the store as open 24 hours when the next day's close time is not before the next day's time,
     * otherwise sets the close time from the opening hours
     *
     * @param storeStatus  - Store status
     * @param openingHours - open and close time strings
     * @param startTime    - next day time
     * @param endTime      - next day close time
     */
    private fun checkIf24HrsOpen(storeStatus: StoreStatusInfo, openingHours: Array<String>?, startTime: Calendar, endTime: Calendar) {
        if (endTime.compareTo(startTime) >= 0) {
            storeStatus.is24HrsOpen = true
        } else {
            storeStatus.is24HrsOpen = false
            storeStatus.closeOpenTime = getMenuTime(openingHours!![1])
        }
    }

    /**
     * get current date time with offset( + 1 or -1)
     *
     * @param restaurant - Restaurant
     * @param offset     - offset value
     * @return get current date calendar date
     */
    private fun getCurrentRestaurantTimingWithOffset(restaurant: Restaurant, offset: Int): Calendar {
        val storeTime = StoreHelperExtended.getCurrentRestaurantTime(restaurant)
        storeTime.add(Calendar.DATE, offset)
        return storeTime
    }

    /**
     * get store current time
     *
     * @return current time calendar
     */
    private fun getCurrentStoreTiming(restaurant: Restaurant): Calendar {
        return StoreHelperExtended.getCurrentRestaurantTime(restaurant)
    }

    /**
     * get current date time with offset( + 1 or -1)
     *
     * @param calendar - Calendar
     * @param offset   - offset value
     * @return get current date calendar date
     */
    private fun getCurrentStoreTimingWithOffset(calendar: Calendar, offset: Int): Calendar {
        val clonedCalendar = calendar.clone() as Calendar
        clonedCalendar.add(Calendar.DATE, offset)
        return clonedCalendar
    }

    /**
     * Set the pod type as closed and get the opening time of the next day
     *
     * @param restaurant  - Restaurant
     * @param storeStatus - Store status
     * @param rule        - sale type
     */
    private fun getPodTypeCloseOpeningTime(podPosition: Int, restaurant: Restaurant, storeStatus: StoreStatusInfo, rule: String) {
        storeStatus.status = StoreStatusInfo.StoreCurrentStatus.CLOSED
        val currentRestaurantTime = StoreHelperExtended.getCurrentRestaurantTime(restaurant)
        val podOpeningHours = StoreHelperExtended.getPodOpeningHours(podPosition, getWeekOfTheDay(restaurant, 1), restaurant)
        if (isNotValidTimeArray(podOpeningHours)) {
            return
        }
        if (podOpeningHours != null) {
            val startTime = podOpeningHours[0]
            val closeTime = podOpeningHours[1]
            try {
                val dateFormat = getSimpleDateFormat()
                val startTimeDate = dateFormat.parse(startTime)
                val endTimeDate = dateFormat.parse(closeTime)
                val tomorrowCurrentDate = getCurrentStoreTimingWithOffset(currentRestaurantTime, 1)
                val nextOpenTime = getBaseDate(tomorrowCurrentDate.clone() as Calendar)
                val nextCloseTime = getBaseDate(tomorrowCurrentDate.clone() as Calendar)
                // The "HH:mm:ss" values are parsed in UTC, so Date.time is the offset from
                // midnight; e.g. "06:30:00" gives 23400000 ms, which is 23400 seconds added to the
                // base date.
                nextOpenTime.add(Calendar.SECOND, (startTimeDate.time / 1000).toInt())
                nextCloseTime.add(Calendar.SECOND, (endTimeDate.time / 1000).toInt())
                // A close time at or before the open time means the hours cross midnight, so the
                // close moves to the following day; "22:00:00"-"02:00:00" closes at 02:00 the day
                // after.
                if (nextCloseTime.before(nextOpenTime) || nextCloseTime.compareTo(nextOpenTime) == 0) {
                    nextCloseTime.add(Calendar.DATE, 1)
                }
                // showTomorrow is true only when the next opening is at least 24 hours after the
                // current store time.
                storeStatus.showTomorrow = isStoreShowTomorrow(nextOpenTime, currentRestaurantTime)
                storeStatus.closeOpenTime = getMenuTime(startTime)
            } catch (e: ParseException) {
                PerfAnalyticsInteractor.getInstance().reportHandledException(e, null)
                McDLog.debug(TAG, e.localizedMessage, e)
            }
        }
    }

    /**
     * get store working hours for a day; if pod position is Int.MIN_VALUE take the restaurant working hours,
     * otherwise the pod opening hours
     *
     * @param podPosition - pod position
     * @return array of open and close time strings and their times in millis
     */
    fun getRestaurantLongestWorkingHours(podPosition: Int, dayOfWeek: Int, simpleDateFormat: SimpleDateFormat, restaurant: Restaurant): Array<String?>? {

        var openingHours: Array<String?>? = null
        when (podPosition) {
            // Int.MIN_VALUE selects the whole restaurant's hours instead of a pod's.
            Int.MIN_VALUE -> {
                val restaurantWorkingHours = DataSourceHelper.getRestaurantDataSourceInteractor().getRestaurantHours(restaurant, dayOfWeek)
                // Layout is [open, close, open millis, close millis]; the millis slots stay null
                // when parsing fails, which makes isOperatingHoursValid reject the array.
                openingHours = arrayOfNulls(4)
                try {
                    val startTime = simpleDateFormat.parse(restaurantWorkingHours[0])
                    // The close is derived with the start time passed in, so the millis value may
                    // differ from a plain parse of the close string.
                    val closeAtTime = StoreHelper.getCloseTempTime(simpleDateFormat, restaurantWorkingHours[1], startTime)
                    openingHours[0] = restaurantWorkingHours[0]
                    openingHours[1] = restaurantWorkingHours[1]
                    if (startTime != null) {
                        openingHours[2] = startTime.time.toString()
                    }
                    if (closeAtTime != null) {
                        openingHours[3] = closeAtTime.time.toString()
                    }
                } catch (e: ParseException) {
                    PerfAnalyticsInteractor.getInstance().reportHandledException(e, null)
                }
            }

            else -> openingHours = arrayOf<String?>(*StoreHelperExtended.getPodOpeningHours(podPosition, dayOfWeek, restaurant, simpleDateFormat))
        }
        return openingHours
    }

    /**
     * check store close or open after current time using next day time
     *
     * @param restaurant  - Restaurant
     * @param storeStatus - Store status
     * @param podPosition - pod position
     * @param openingHour - today's opening hours array
     * @param endTime     - Store close time end time of store now+1
     */
    private fun getSaleTypeStoreCloseAtOrOpen24HrsBasedOnNextDay(podPosition: Int, restaurant: Restaurant, storeStatus: StoreStatusInfo?, rule: String, endTime: Calendar, openingHour: Array<String>) {
        val podOpeningHours = StoreHelperExtended.getPodOpeningHours(podPosition, getWeekOfTheDay(restaurant, 1), restaurant)
        val statusInfo = storeStatus ?: StoreStatusInfo()
        statusInfo.status = StoreStatusInfo.StoreCurrentStatus.OPEN
        if (isNotValidTimeArray(podOpeningHours)) {
            return
        }
        val startTime: String
        val closeTime: String
        if (podOpeningHours != null) {
            startTime = podOpeningHours[0]
            closeTime = podOpeningHours[1]
            try {
                val simpleDateFormat = getSimpleDateFormat()
                val startTimeDate = simpleDateFormat.parse(startTime)
                val closeTimeDate = simpleDateFormat.parse(closeTime)
                val tomorrowCurrentDate = getCurrentRestaurantTimingWithOffset(restaurant, 1)
                val openDateTime = getBaseDate(tomorrowCurrentDate.clone() as Calendar)
                val closeDateTime = getBaseDate(tomorrowCurrentDate.clone() as Calendar)
                openDateTime.add(Calendar.SECOND, (startTimeDate.time / 1000).toInt())
                closeDateTime.add(Calendar.SECOND, (closeTimeDate.time / 1000).toInt())
                // Same midnight rollover as today's hours; equal open and close times count as a
                // full day.
                if (closeDateTime.before(openDateTime) || closeDateTime.compareTo(openDateTime) == 0) {
                    closeDateTime.add(Calendar.DATE, 1)
                }
                // endTime is the close of the current session, so this is the gap until the next
                // day's session starts.
                val diffInMillis = openDateTime.timeInMillis - endTime.timeInMillis
                // A gap of under two seconds between today's close and tomorrow's open is treated
                // as continuous trading, e.g. closing at 23:59:59 and reopening at 00:00:00.
                if (diffInMillis <= 1999) {
                    checkIf24HrsOpen(statusInfo, podOpeningHours, tomorrowCurrentDate, closeDateTime)
                } else {
                    statusInfo.is24HrsOpen = false
                    statusInfo.closeOpenTime = getMenuTime(openingHour[1])
                }
            } catch (e: ParseException) {
                PerfAnalyticsInteractor.getInstance().reportHandledException(e, null)
                McDLog.debug(TAG, e.localizedMessage, e)
            }
        }
    }

    /**
     * check store close or open before current time using previous day time
     *
     * @param restaurant  - Restaurant
     * @param storeStatus - Store status
     * @param podPosition - pod position
     * @param openingHour - today's opening time
     */
    private fun getSaleTypeStoreCloseAtOrOpen24HrsBasedOnPreviousDay(podPosition: Int, restaurant: Restaurant, storeStatus: StoreStatusInfo, rule: String, openingHour: String) {
        val storeOpeningtime: Array<String>?
        storeOpeningtime = StoreHelper.getSaleTypeOpeningHours(podPosition, getWeekOfTheDay(restaurant, -1), restaurant, rule)
        if (isNotValidTimeArray(storeOpeningtime)) {
            storeStatus.status = StoreStatusInfo.StoreCurrentStatus.CLOSED
            return
        }
        if (storeOpeningtime != null) {
            val momentFormat = SimpleDateFormat("HH:mm:ss")
            momentFormat.timeZone = TimeZone.getTimeZone("UTC")
            try {
                val openTime = momentFormat.parse(storeOpeningtime[0])
                val closeTime = momentFormat.parse(storeOpeningtime[1])
                val yesterDayCurrentDate = getCurrentRestaurantTimingWithOffset(restaurant, -1)
                val openDateTime = getBaseDate(yesterDayCurrentDate.clone() as Calendar)
                val previousDayCloseTime = openDateTime.clone() as Calendar
                openDateTime.add(Calendar.SECOND, (openTime.time / 1000).toInt())
                previousDayCloseTime.add(Calendar.SECOND, (closeTime.time / 1000).toInt())
                // Despite its name this only reports close at or before open; here it pushes
                // yesterday's close into today, so "20:00:00"-"03:00:00" ends at 03:00 today.
                if (is24HourOperatingHours(previousDayCloseTime, openDateTime)) {
                    previousDayCloseTime.add(Calendar.DATE, 1)
                }
                val timeOfExtCurrentDay = previousDayCloseTime.clone() as Calendar
                val openDateTempTime = DateUtil.getBaseDate(openDateTime)
                val closeAftetTime = DateUtil.getBaseDate(timeOfExtCurrentDay)
                val timeOfCurrentDate = getCurrentStoreTiming(restaurant)
                // The store is still in yesterday's session only if that session crosses midnight
                // (the close's date is later than the open's) and now is not past that close.
                if (closeAftetTime.compareTo(openDateTempTime) > 0 && timeOfCurrentDate.compareTo(previousDayCloseTime) <= 0) {
                    storeStatus.status = StoreStatusInfo.StoreCurrentStatus.OPEN
                    // Passes yesterday's hours as the current session so an overnight close can
                    // also be checked against the next day's open.
                    getSaleTypeStoreCloseAtOrOpen24HrsBasedOnNextDay(podPosition, restaurant, storeStatus, rule, previousDayCloseTime, storeOpeningtime)
                } else {
                    storeStatus.status = StoreStatusInfo.StoreCurrentStatus.CLOSED
                    // Otherwise the store is closed until today's opening time.
                    storeStatus.closeOpenTime = getMenuTime(openingHour)
                }
            } catch (e: ParseException) {
                PerfAnalyticsInteractor.getInstance().reportHandledException(e, null)
                McDLog.errorException(e)
            }

        } else {
            storeStatus.status = StoreStatusInfo.StoreCurrentStatus.CLOSED
            storeStatus.closeOpenTime = getMenuTime(openingHour)
        }
    }

    /**
     * get the simple date format
     *
     * @return SimpleDateFormat
     */
    private fun getSimpleDateFormat(): SimpleDateFormat {
        val simpleDateFormat = SimpleDateFormat("HH:mm:ss")
        simpleDateFormat.timeZone = TimeZone.getTimeZone("UTC")
        return simpleDateFormat
    }

    private fun getWeekOfTheDay(restaurant: Restaurant, offSet: Int): Int {
        // Wraps the day index into 0..6, so offset -1 on day 0 gives 6 and offset +1 on day 6
        // gives 0; only offsets of -1, 0 and +1 are handled.
        var now = StoreHelper.getDayOfWeek(restaurant) + offSet
        if (now == -1) {
            now = 6
        } else if (now == 7) {
            now = 0
        }

        return now
    }

    /**
     * check whether start time and end time [0:1]
     * and their times in millis [2:3] all have values
     *
     * @param restaurantWorkingHours - array of open and close time
     * @return true or false based on array of time is empty or not
     */
    private fun haveAllOperatingHoursValues(restaurantWorkingHours: Array<out String?>): Boolean {
        return AppCoreUtils.isNotEmpty(restaurantWorkingHours[0]) && AppCoreUtils.isNotEmpty(restaurantWorkingHours[1]) && AppCoreUtils.isNotEmpty(restaurantWorkingHours[2]) && AppCoreUtils.isNotEmpty(restaurantWorkingHours[3])
    }

    /**
     * check the operating hours array holds all four values
     *
     * @param restaurantWorkingHours - array of open and close time
     * @return true if the array is complete
     */
    @JvmStatic
    fun isOperatingHoursValid(restaurantWorkingHours: Array<out String?>?): Boolean {
        // All four slots must be present and non-empty; callers rely on this before calling
        // toLong() on slots 2 and 3 with !!.
        return restaurantWorkingHours != null && restaurantWorkingHours.size == 4 && haveAllOperatingHoursValues(restaurantWorkingHours)
    }

    /**
     * Check whether the close time is at or before the opening time
     *
     * @param closeTime   - close time
     * @param openingTime - opening time
     * @return true if the close time is not after the opening time
     */
    private fun is24HourOperatingHours(closeTime: Calendar?, openingTime: Calendar?): Boolean {
        return closeTime != null && openingTime != null && (closeTime.before(openingTime) || closeTime == openingTime)
    }

    /**
     * update the store status information if
     * status is OPEN, it's 24hrs open or past midnight or not
     * if store open after midnight then set tomorrow as true
     * if store open after midnight also check is it open 24hrs or not
     * and if store is closed then check oepning time and check is it happeing at influture or not like if current time is in between closing and openinging time then this will get 'true' and setting opening time
     * at particular status object, which will be used for other view pupose
     *
     * @param storeStatus          - store status object
     * @param startTimeOfTheRestaurant    - start time
     * @param endTimeOfTheRestaurant      - end time
     * @param currentTime          - current time
     * @param restaurant           - restaurant
     * @param restaurantWorkingHours - restaurantWorkingHours
     */
    private fun updateStoreStatus(currentTime: Calendar, startTimeOfTheRestaurant: Calendar, endTimeOfTheRestaurant: Calendar, restaurant: Restaurant, storeStatus: StoreStatusInfo, podposistion: Int, restaurantWorkingHours: Array<String?>?) {
        // Outside the hours window the store is still treated as open when lobby-only mode is off,
        // the whole restaurant (Int.MIN_VALUE) is checked, and the restaurant has opening hours
        // that day.
        if (currentTime.compareTo(startTimeOfTheRestaurant) >= 0 && currentTime.compareTo(endTimeOfTheRestaurant) <= 0 || !AppConfigurationManager.getConfiguration().getBooleanForKey("user_interface.order.isLobbyOnlyEnabled") && podposistion == Int.MIN_VALUE && !StoreHelper.isNotValidTimeArray(DataSourceHelper.getRestaurantDataSourceInteractor()
                .getRestaurantHours(restaurant, StoreHelperExtended.getDayOfWeek(currentTime)))
        ) {
            setStoreCloseAtOrOpen24HrsBasedOnNextDay(restaurant, storeStatus, podposistion, restaurantWorkingHours, endTimeOfTheRestaurant)
        } else if (currentTime.compareTo(startTimeOfTheRestaurant) < 0) {
            setStoreCloseAtOrOpen24HrsBasedOnPreviousDay(restaurant, storeStatus, podposistion, restaurantWorkingHours!![0])
        } else {
            // After today's close the store is closed and the next opening time comes from
            // tomorrow's hours.
            storeCloseGetOpeningTime(restaurant, storeStatus, podposistion)
        }

    }

    /**
     * check store close or open after current time using next day time
     *
     * @param restaurant             - Restaurant
     * @param storeStatus            - Store status
     * @param podPosition            - pod position
     * @param restaurantWorkingHours - today's working hours array
     * @param endTime                - Store close time end time of store now+1
     */
    private fun setStoreCloseAtOrOpen24HrsBasedOnNextDay(restaurant: Restaurant, storeStatus: StoreStatusInfo?, podPosition: Int, restaurantWorkingHours: Array<String?>?, endTime: Calendar?) {
        val storeOpeningtime: Array<String?>? = getRestaurantLongestWorkingHours(podPosition, getWeekOfTheDay(restaurant, 1), getSimpleDateFormat(), restaurant)
        val statusInfo = storeStatus ?: StoreStatusInfo()
        statusInfo.status = StoreStatusInfo.StoreCurrentStatus.OPEN
        // The status is already OPEN, so incomplete next-day hours leave it open without any close
        // time.
        if (!isOperatingHoursValid(storeOpeningtime)) {
            return
        }
        val startTime: String?
        val endTimeMillis: String?
        if (storeOpeningtime != null) {
            startTime = storeOpeningtime[2]
            endTimeMillis = storeOpeningtime[3]

            val openTime = Date(startTime!!.toLong())
            val endAtTime = Date(endTimeMillis!!.toLong())
            val tomorrowCurrentDate = getCurrentRestaurantTimingWithOffset(restaurant, 1)
            val openDateTime = getBaseDate(tomorrowCurrentDate.clone() as Calendar)
            val closeDateTime = openDateTime.clone() as Calendar
            openDateTime.add(Calendar.SECOND, (openTime.time / 1000).toInt())
            closeDateTime.add(Calendar.SECOND, (endAtTime.time / 1000).toInt())

            val diffInMillis = openDateTime.timeInMillis - endTime!!.timeInMillis
            // Tomorrow opens within two seconds of today's close, so the store may run through; it
            // counts as 24 hours only when tomorrow's close is not before this time tomorrow.
            if (diffInMillis <= 1999) {
                if (closeDateTime.compareTo(tomorrowCurrentDate) >= 0) {
                    statusInfo.is24HrsOpen = true
                } else {
                    statusInfo.is24HrsOpen = false
                    // closeOpenTime receives tomorrow's close time string.
                    statusInfo.closeOpenTime = getMenuTime(storeOpeningtime[1])
                }
            } else {
                statusInfo.is24HrsOpen = false
                // A real gap before tomorrow's opening means the store closes at today's close
                // time.
                statusInfo.closeOpenTime = getMenuTime(restaurantWorkingHours!![1])
            }
        }
    }

    /**
     * check store close or open before current time using previous day time
     *
     * @param restaurant  - Restaurant
     * @param storeStatus - Store status
     * @param podPosition - pod position
     * @param startTime   - today's opening time
     */
    private fun setStoreCloseAtOrOpen24HrsBasedOnPreviousDay(restaurant: Restaurant, storeStatus: StoreStatusInfo, podPosition: Int, startTime: String?) {
        val restaurantWorkingHours = getRestaurantLongestWorkingHours(podPosition, getWeekOfTheDay(restaurant, -1), getSimpleDateFormat(), restaurant)
        // With no valid hours yesterday there is no overnight session, so the store is closed
        // before today's opening.
        if (!isOperatingHoursValid(restaurantWorkingHours)) {
            storeStatus.status = StoreStatusInfo.StoreCurrentStatus.CLOSED
            return
        }
        val openTimeMillis: String?
        val closeTimeMillis: String?
        if (restaurantWorkingHours != null) {
            openTimeMillis = restaurantWorkingHours[2]
            closeTimeMillis = restaurantWorkingHours[3]
            val openDate = Date(openTimeMillis!!.toLong())
            val closeTime = Date(closeTimeMillis!!.toLong())
            val yesterDayCurrentDate = getCurrentRestaurantTimingWithOffset(restaurant, -1)
            val openDateTime = getBaseDate(yesterDayCurrentDate.clone() as Calendar)
            val closeDateTime = getBaseDate(yesterDayCurrentDate.clone() as Calendar)
            openDateTime.add(Calendar.SECOND, (openDate.time / 1000).toInt())
            closeDateTime.add(Calendar.SECOND, (closeTime.time / 1000).toInt())
            // Yesterday's hours that cross midnight are pushed to end today.
            if (closeDateTime.before(openDateTime) || closeDateTime.compareTo(openDateTime) == 0) {
                closeDateTime.add(Calendar.DATE, 1)
            }
            val timeOfExtCurrentDay = closeDateTime.clone() as Calendar
            val openDateTempTime = DateUtil.getBaseDate(openDateTime)
            val closeAftetTime = DateUtil.getBaseDate(timeOfExtCurrentDay)
            val timeOfCurrentDate = StoreHelperExtended.getCurrentRestaurantTime(restaurant)
            // Open only while still inside yesterday's session that ran past midnight.
            if (closeAftetTime.compareTo(openDateTempTime) > 0 && timeOfCurrentDate.compareTo(closeDateTime) <= 0) {
                storeStatus.status = StoreStatusInfo.StoreCurrentStatus.OPEN
                setStoreCloseAtOrOpen24HrsBasedOnNextDay(restaurant, storeStatus, podPosition, restaurantWorkingHours, closeDateTime)
            } else {
                storeStatus.status = StoreStatusInfo.StoreCurrentStatus.CLOSED
                storeStatus.closeOpenTime = getMenuTime(startTime)
            }
        } else {
            storeStatus.status = StoreStatusInfo.StoreCurrentStatus.CLOSED
            storeStatus.closeOpenTime = getMenuTime(startTime)
        }
    }

    private fun setTodayOperatingHours(storeStatus: StoreStatusInfo, restaurantWorkingHours: Array<String?>?) {
        storeStatus.currentDayStartTime = restaurantWorkingHours!![0]
        storeStatus.currentDayEndTime = restaurantWorkingHours[1]
        // Text such as "06:00:00 - 23:00:00", built from the raw time strings.
        storeStatus.currentDayStoreHours = restaurantWorkingHours[0] + " - " + restaurantWorkingHours[1]
        storeStatus.setStoreOperatingHours(restaurantWorkingHours)
    }

    @JvmStatic
    fun storeCloseGetOpeningTime(restaurant: Restaurant, storeStatus: StoreStatusInfo, podposistion: Int) {
        storeStatus.status = StoreStatusInfo.StoreCurrentStatus.CLOSED
        val currentRestaurantTime = StoreHelperExtended.getCurrentRestaurantTime(restaurant)
        // After today's close the next opening is tomorrow's, found with day offset +1.
        val restaurantWorkingHours = getRestaurantLongestWorkingHours(podposistion, getWeekOfTheDay(restaurant, 1), getSimpleDateFormat(), restaurant)
        val openTimeMillis: String?
        val closeTimeMillis: String?
        if (!isOperatingHoursValid(restaurantWorkingHours)) {
            return
        }
        if (restaurantWorkingHours != null) {
            openTimeMillis = restaurantWorkingHours[2]
            closeTimeMillis = restaurantWorkingHours[3]
            val openDate = Date(openTimeMillis!!.toLong())
            val closeTime = Date(closeTimeMillis!!.toLong())
            val tomorrowCurrentDate = getCurrentStoreTimingWithOffset(currentRestaurantTime, 1)
            val openDateTime = getBaseDate(tomorrowCurrentDate.clone() as Calendar)
            val closeDateTime = getBaseDate(tomorrowCurrentDate.clone() as Calendar)
            openDateTime.add(Calendar.SECOND, (openDate.time / 1000).toInt())
            closeDateTime.add(Calendar.SECOND, (closeTime.time / 1000).toInt())
            if (closeDateTime.before(openDateTime) || closeDateTime.compareTo(openDateTime) == 0) {
                closeDateTime.add(Calendar.DATE, 1)
            }
            val diffInMillis = openDateTime.timeInMillis - currentRestaurantTime.timeInMillis
            // showTomorrow is set when tomorrow's opening is a full day or more from now; e.g.
            // closing at 23:00 with a 06:00 opening is 7 hours ahead, so it stays false.
            storeStatus.showTomorrow = diffInMillis >= TimeUnit.DAYS.toMillis(1)
            storeStatus.closeOpenTime = getMenuTime(restaurantWorkingHours[0])
        }
    }

    /**
     * get Store and pod type status for the sale type: depending on where the current store time lies
     * against today's opening hours, the next day or the previous day hours are checked
     *
     * @param restaurant  - Restaurant
     * @param podPosition - Position of the pod
     * @param rule        - sale type
     * @return Store status closed or open
     */
    @JvmStatic
    fun isPodTypeClosedBasedOnInfo(podPosition: Int, restaurant: Restaurant, rule: String): StoreStatusInfo {
        val storeStatus = StoreStatusInfo()
        // A missing local time marks the status CLOSED but work still carries on, so later steps
        // can change it.
        if (restaurant == null || AppCoreUtils.isEmpty(restaurant.nowInStoreLocalTime)) {
            storeStatus.status = StoreStatusInfo.StoreCurrentStatus.CLOSED
        }
        try {
            val currentRestaurantTime = StoreHelperExtended.getCurrentRestaurantTime(restaurant)
            val dayOfTheWeek = StoreHelperExtended.getDayOfWeek(currentRestaurantTime)
            val dateFormat = getSimpleDateFormat()
            var workingHours = StoreHelper.getSaleTypeOpeningHours(podPosition, dayOfTheWeek, restaurant, rule)
            // When pod opening hours are enabled they replace the sale-type hours for the same
            // day.
            if (StoreHelper.isPodOpeningHoursEnabled()) {
                workingHours = StoreHelperExtended.getPodOpeningHours(podPosition, dayOfTheWeek, restaurant)
            }
            if (isNotValidTimeArray(workingHours)) {
                storeStatus.status = StoreStatusInfo.StoreCurrentStatus.CLOSED
                return storeStatus
            }
            val startTime = dateFormat.parse(workingHours!![0])
            val endTime = dateFormat.parse(workingHours[1])
            val openDateTime = getBaseDate(currentRestaurantTime.clone() as Calendar)
            val closeDateTime = getBaseDate(currentRestaurantTime.clone() as Calendar)
            openDateTime.add(Calendar.SECOND, (startTime.time / 1000).toInt())
            closeDateTime.add(Calendar.SECOND, (endTime.time / 1000).toInt())
            if (closeDateTime.before(openDateTime) || closeDateTime.compareTo(openDateTime) == 0) {
                closeDateTime.add(Calendar.DATE, 1)
            }
            // Both ends are inclusive, so the exact open and close instants count as open.
            if (currentRestaurantTime.compareTo(openDateTime) >= 0 && currentRestaurantTime.compareTo(closeDateTime) <= 0) {
                getSaleTypeStoreCloseAtOrOpen24HrsBasedOnNextDay(podPosition, restaurant, storeStatus, rule, closeDateTime, workingHours)
            } else if (currentRestaurantTime.compareTo(openDateTime) < 0) {
                // Before today's opening the previous day's overnight session is checked.
                getSaleTypeStoreCloseAtOrOpen24HrsBasedOnPreviousDay(podPosition, restaurant, storeStatus, rule, workingHours[0])
            } else {
                getPodTypeCloseOpeningTime(podPosition, restaurant, storeStatus, rule)
            }
        } catch (e: ParseException) {
            PerfAnalyticsInteractor.getInstance().reportHandledException(e, null)
            McDLog.debug(TAG, e.localizedMessage, e)
        }

        return storeStatus
    }

    /**
     * check restaurant is closed or not
     *
     * @param podPosition
     * @param restaurant
     * @return
     */
    @JvmStatic
    fun isRestaurantClosed(podPosition: Int, restaurant: Restaurant?): Boolean {
        val storeStatus = isStoreClosedBasedOnInfo(podPosition, restaurant)
        return !isRestaurantOpen(storeStatus)
    }

    /**
     * check it is restaurant open or not
     *
     * @param storeStatus - StoreStatusInfo object
     * @return isRestaurantOpen or  not
     */
    @JvmStatic
    fun isRestaurantOpen(storeStatus: StoreStatusInfo?): Boolean {
        return storeStatus != null && storeStatus.status != null && storeStatus.status == StoreStatusInfo.StoreCurrentStatus.OPEN
    }

    @JvmStatic
    fun isRestaurantPodTypeClosed(podPosition: Int, restaurant: Restaurant, rule: String): Boolean {
        val storeStatus = isPodTypeClosedBasedOnInfo(podPosition, restaurant, rule)
        // A status still null counts as not closed here, while isRestaurantOpen counts it as not
        // open.
        return storeStatus != null && storeStatus.status != null && storeStatus.status == StoreStatusInfo.StoreCurrentStatus.CLOSED
    }

    /**
     * Check Store and pod type status i.e daily status: depending on where the current store time lies
     * against today's working hours, the next day or the previous day hours are checked
     *
     * @param restaurant  - Restaurant
     * @param podPosition - Position of the pod
     * @return Store status closed or open
     */
    @JvmStatic
    fun isStoreClosedBasedOnInfo(podPosition: Int, restaurant: Restaurant?): StoreStatusInfo {
        val storeStatus = StoreStatusInfo()

        // A missing restaurant, one not open, one with no local time, or one with no points of
        // distribution is closed at once without reading its hours.
        if (restaurant == null || !restaurant.isOpen || AppCoreUtils.isEmpty(restaurant.nowInStoreLocalTime) || restaurant.catalog.pointsOfDistribution == null) {
            storeStatus.status = StoreStatusInfo.StoreCurrentStatus.CLOSED
        } else {
            val currentRestaurantTime = StoreHelperExtended.getCurrentRestaurantTime(restaurant)
            val dayOfTheWeek = StoreHelperExtended.getDayOfWeek(currentRestaurantTime)
            val restaurantWorkingHours = getRestaurantLongestWorkingHours(podPosition, dayOfTheWeek, getSimpleDateFormat(), restaurant)
            if (!isOperatingHoursValid(restaurantWorkingHours)) {
                storeStatus.status = StoreStatusInfo.StoreCurrentStatus.CLOSED
                return storeStatus
            }
            // Today's hours are stored before the open check, so they are available even when the
            // store turns out closed.
            setTodayOperatingHours(storeStatus, restaurantWorkingHours)
            val openTimeMillis = restaurantWorkingHours!![2]
            val closeTimeMillis = restaurantWorkingHours[3]
            val startTime = Date(openTimeMillis!!.toLong())
            val endTime = Date(closeTimeMillis!!.toLong())
            val openDateTime = getBaseDate(currentRestaurantTime.clone() as Calendar)
            val closeDateTime = getBaseDate(currentRestaurantTime.clone() as Calendar)
            openDateTime.add(Calendar.SECOND, (startTime.time / 1000).toInt())
            closeDateTime.add(Calendar.SECOND, (endTime.time / 1000).toInt())
            // Hours that cross midnight end on the next day; equal open and close give a full 24
            // hours.
            if (closeDateTime.before(openDateTime) || closeDateTime.compareTo(openDateTime) == 0) {
                closeDateTime.add(Calendar.DATE, 1)
            }
            updateStoreStatus(currentRestaurantTime, openDateTime, closeDateTime, restaurant, storeStatus, podPosition, restaurantWorkingHours)
        }
        return storeStatus
    }

    /**
     * check if the next opening time is at least a day after the current store time
     *
     * @param nowTime - next day opening time
     * @param endTime - current time of store
     * @return true if a day or more apart else false
     */
    private fun isStoreShowTomorrow(nowTime: Calendar, endTime: Calendar): Boolean {
        val diffInMillis = nowTime.timeInMillis - endTime.timeInMillis
        return diffInMillis >= TimeUnit.DAYS.toMillis(1)
    }
}
