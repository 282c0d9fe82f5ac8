/*
 * Splits the time from now until the fixed base date into whole days, hours, minutes and seconds,
 * and writes them into a CountdownModel, either a new one or one the caller passes in for reuse.
 */
package com.ralnotra.app.campaigns.countdown

import java.util.Calendar
import java.util.Date
import java.util.TimeZone

class DateDiffCalculator(val base: Date) {

    companion object {
        const val MILLISECONDS_IN_SECOND = 1000
        const val MILLISECONDS_IN_MINUTE = MILLISECONDS_IN_SECOND * 60
        const val MILLISECONDS_IN_HOUR = MILLISECONDS_IN_MINUTE * 60
        const val MILLISECONDS_IN_DAY = MILLISECONDS_IN_HOUR * 24
    }

    val cal: Calendar = Calendar.getInstance(TimeZone.getDefault())

    fun calculateDiffToNow(): CountdownModel {
        val model = CountdownModel()
        calculateDiffToNow(model)
        return model
    }

    fun calculateDiffToNow(model: CountdownModel) {
        // Positive while base lies ahead; once base has passed, truncating Long division makes
        // every part zero or negative.
        var diff = base.time - Date().time

        // Units are removed largest first, so 90,061,000 ms gives 1 day, 1 hour, 1 minute and 1
        // second, and leftover milliseconds are dropped.
        val days = diff / MILLISECONDS_IN_DAY
        diff = diff - days * MILLISECONDS_IN_DAY

        val hours = diff / MILLISECONDS_IN_HOUR
        diff = diff - hours * MILLISECONDS_IN_HOUR

        val minutes = diff / MILLISECONDS_IN_MINUTE
        diff = diff - minutes * MILLISECONDS_IN_MINUTE

        val seconds = diff / MILLISECONDS_IN_SECOND

        model.apply {
            this.days = days
            this.hours = hours
            this.minutes = minutes
            this.seconds = seconds
        }
    }
}
