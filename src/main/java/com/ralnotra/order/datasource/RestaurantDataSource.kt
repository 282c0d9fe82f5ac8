package com.ralnotra.order.datasource

import com.ralnotra.androidsdk.restaurant.network.model.Restaurant
import com.ralnotra.androidsdk.restaurant.network.model.StoreMenuTypeCalendar
import io.reactivex.Single

/**
 * The ordering module's access to a restaurant and its day parts (menu type calendar).
 */
interface RestaurantDataSource {

    fun getRestaurant(restaurantId: Long): Single<Restaurant>

    /** Makes the restaurant the one the order is placed with. */
    fun setRestaurant(restaurant: Restaurant?)

    /** The restaurant's day part that is on now, or null. */
    fun getCurrentMenuTypeCalendarItem(restaurant: Restaurant?): StoreMenuTypeCalendar?

    /** The menu type of the restaurant's day part that is on now (in its time zone), -1 when none. */
    fun getCurrentMenuTypeId(restaurant: Restaurant?): Int

    /** The menu type of the day part the user selected, -1 when none is selected. */
    fun getSelectedMenuTypeId(restaurant: Restaurant?): Int
}
