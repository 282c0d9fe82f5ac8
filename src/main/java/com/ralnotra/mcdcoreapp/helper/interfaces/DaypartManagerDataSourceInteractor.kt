package com.ralnotra.mcdcoreapp.helper.interfaces

import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.androidsdk.restaurant.network.model.Restaurant
import com.ralnotra.androidsdk.restaurant.network.model.StoreMenuTypeCalendar

interface DaypartManagerDataSourceInteractor {
    fun shouldChangeDaypart(restaurant: Restaurant): Boolean
    fun updateDaypartIfNeeded(restaurant: Restaurant): StoreMenuTypeCalendar?
    fun updateDaypartAndRefreshRestaurantIfNeeded(restaurantId: Long, observer: McDObserver<Restaurant>)
}
