package com.ralnotra.order.util

import com.ralnotra.androidsdk.restaurant.network.model.StoreMenuTypeCalendar

/** Orders day parts by their start time ("HH:mm:ss", so the text order is the time order). */
class DayPartTimeComparator : Comparator<StoreMenuTypeCalendar> {
    override fun compare(first: StoreMenuTypeCalendar, second: StoreMenuTypeCalendar): Int =
        compareValues(first.getStartTime(), second.getStartTime())
}
