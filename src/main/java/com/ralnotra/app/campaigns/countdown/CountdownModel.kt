/*
 * Holds a countdown split into days, hours, minutes and seconds and picks three units to show:
 * days, hours and minutes while days is above zero, otherwise hours, minutes and seconds. Each
 * value method pairs with the label method of the same position.
 */
package com.ralnotra.app.campaigns.countdown

data class CountdownModel(
    var days: Long = 0L,
    var hours: Long = 0L,
    var minutes: Long = 0L,
    var seconds: Long = 0L,
    var labels: CountdownLabels = CountdownLabels()
) {

    /**
     * For example, days=0 and hours=5 gives "5", shown with hourLabel.
     */
    fun firstValue() = if (days > 0) {
        days.toString()
    } else {
        hours.toString()
    }

    fun firstLabel() = if (days > 0) {
        labels.dayLabel
    } else {
        labels.hourLabel
    }

    fun secondValue() = if (days > 0) {
        hours.toString()
    } else {
        minutes.toString()
    }

    fun secondLabel() = if (days > 0) {
        labels.hourLabel
    } else {
        labels.minuteLabel
    }

    fun thirdValue() = if (days > 0) {
        minutes.toString()
    } else {
        seconds.toString()
    }

    fun thirdLabel() = if (days > 0) {
        labels.minuteLabel
    } else {
        labels.secondLabel
    }

    /**
     * If any one unit is negative, all four are reset to zero, e.g. days=2 with seconds=-1; labels
     * are left unchanged.
     */
    fun nullify() {
        if (days < 0 || hours < 0 || minutes < 0 || seconds < 0) {
            days = 0
            hours = 0
            minutes = 0
            seconds = 0
        }
    }

    data class CountdownLabels(
        val dayLabel: String = "",
        val hourLabel: String = "",
        val minuteLabel: String = "",
        val secondLabel: String = ""
    )
}
