/*
 * Answers date and time-of-day questions about the current device clock. Most checks take
 * "yyyy-MM-dd HH:mm" text, turn it into a Date through parsedDate, and compare it by year and day
 * of year against a fresh Calendar for now. Only isWithinTime compares exact instants. No state is
 * shared between calls: each call builds its own formatter and calendars in the default time zone.
 */
package com.ralnotra.mcdcoreapp.aet.util

import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

object CoreDateUtil {

    @JvmStatic
    fun getCurrentDate(): String {
        // Formats now as zero-padded year-month-day text with no time part.
        val format = SimpleDateFormat("yyyy-MM-dd")
        val calender = Calendar.getInstance()
        return format.format(calender.time)
    }

    @JvmStatic
    fun getYesterdaysDate(): String {
        val format = SimpleDateFormat("yyyy-MM-dd")
        val calender = Calendar.getInstance()
        // Subtracting from the day of year rolls back across month and year bounds, so on January
        // 1 this gives December 31 of the previous year.
        calender.add(Calendar.DAY_OF_YEAR, -1)
        return format.format(calender.time)
    }

    @JvmStatic
    fun isBeforeEndDate(date1: String): Boolean {

        // The text must include the hour and minute to parse, but only its day is compared below.
        val parsedDate = parsedDate(date1)
        val calendar1 = Calendar.getInstance()
        calendar1.time = parsedDate

        val calendar2 = Calendar.getInstance()

        // True when the given day lies strictly after today
        return calendar1.get(Calendar.YEAR) > calendar2.get(Calendar.YEAR) ||
                (calendar1.get(Calendar.YEAR) == calendar2.get(Calendar.YEAR) &&
                calendar1.get(Calendar.DAY_OF_YEAR) > calendar2.get(Calendar.DAY_OF_YEAR))

    }

    // Both times at midnight means the value carries no time of day
    @JvmStatic
    fun isNotTimeFormat(calendar1 : Calendar, calendar2 : Calendar): Boolean {
        // Only the hour and minute are formatted, so a value one minute past midnight on either
        // side makes this false.
        val simpleDateFormat = SimpleDateFormat("HH:mm")
        val startTime = simpleDateFormat.format(calendar1.time)
        val endTime = simpleDateFormat.format(calendar2.time)
        return startTime == "00:00" && endTime == "00:00"
    }

    @JvmStatic
    fun isSameDate(date1: Date, date2: Date): Boolean {
        val calendar1 = Calendar.getInstance()
        val calendar2 = Calendar.getInstance()
        calendar1.time = date1
        calendar2.time = date2
        // Hours are ignored, so 00:01 and 23:59 on one day count as the same date.
        return (calendar1.get(Calendar.YEAR) == calendar2.get(Calendar.YEAR)
                && calendar1.get(Calendar.DAY_OF_YEAR) == calendar2.get(Calendar.DAY_OF_YEAR))
    }

    @JvmStatic
    fun isWithinDate(date1: String, date2: String): Boolean {
        val startDate = parsedDate(date1)
        val endDate = parsedDate(date2)
        val calendar1 = Calendar.getInstance()
        calendar1.time = startDate
        val calendar2 = Calendar.getInstance()
        calendar2.time = endDate
        val calendar3 = Calendar.getInstance()
        // Both ends are inclusive and times are ignored: a start of today at 18:00 still counts as
        // within at 09:00.
        if ((calendar1.get(Calendar.YEAR) < calendar3.get(Calendar.YEAR) ||
                (calendar1.get(Calendar.YEAR) == calendar3.get(Calendar.YEAR) &&
                calendar1.get(Calendar.DAY_OF_YEAR) <= calendar3.get(Calendar.DAY_OF_YEAR))) &&
                (calendar2.get(Calendar.YEAR) > calendar3.get(Calendar.YEAR) ||
                (calendar2.get(Calendar.YEAR) == calendar3.get(Calendar.YEAR) &&
                calendar2.get(Calendar.DAY_OF_YEAR) >= calendar3.get(Calendar.DAY_OF_YEAR)))) {
            return true
        }
        return false
    }

    @JvmStatic
    fun isWithinTime(startTime: String, endTime: String): Boolean {
        val startTimeParsed = parsedDate(startTime)
        val endTimeParsed = parsedDate(endTime)
        val calendarStart = Calendar.getInstance()
        calendarStart.time = startTimeParsed
        val calendarEnd = Calendar.getInstance()
        calendarEnd.time = endTimeParsed
        val calendarCurrent = Calendar.getInstance()

        // When both ends sit at midnight, the range is treated as whole days and accepted without
        // checking the clock.
        if (isNotTimeFormat(calendarStart, calendarEnd)) {
            return true
        }
        // The bounds are strict, so a current instant equal to the start or end returns false.
        if (calendarStart.before(calendarCurrent) && calendarEnd.after(calendarCurrent)) {
            return true
        }
        return false
    }

    @JvmStatic
    fun parsedDate(text: String): Date? {
        // This parse overload returns null instead of throwing on a mismatch, and any text after
        // the minutes is ignored.
        val pos = ParsePosition(0)
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm")
        return simpleDateFormat.parse(text, pos)
    }

}
