/*
 * Carries one month of calendar data (a year, a month and an event list), readable both as public
 * fields and through plain getters and setters.
 */
package com.ralnotra.app.aet.models

class CalendarResponseModel {

    /**
     * Null until set, which callers must tell apart from an empty schedule.
     */
    @JvmField
    var schedule: ArrayList<CalendarEventModel>? = null

    @JvmField
    var year: Int = 0

    @JvmField
    var month: Int = 0

    fun getYear(): Int {
        return year
    }

    fun setYear(year: Int) {
        this.year = year
    }

    fun getMonth(): Int {
        return month
    }

    fun setMonth(month: Int) {
        this.month = month
    }

    fun getSchedule(): ArrayList<CalendarEventModel>? {
        return schedule
    }

    fun setSchedule(schedule: ArrayList<CalendarEventModel>?) {
        this.schedule = schedule
    }
}
