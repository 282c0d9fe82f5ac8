package com.ralnotra.order.listener

import com.ralnotra.androidsdk.restaurant.network.model.StoreMenuTypeCalendar

/** Told which day part (menu type calendar entry) the user picked in the day-part sheet. */
interface ChangeDayPartListener {
    fun onDayPartSelected(menuTypeCalendar: StoreMenuTypeCalendar)
}
