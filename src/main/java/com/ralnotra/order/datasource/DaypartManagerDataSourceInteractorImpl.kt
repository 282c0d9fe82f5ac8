/*
 * Forwards each daypart call from the interactor interface to one shared DaypartManager. The
 * companion creates that manager lazily on first use with a new RestaurantDataSourceImpl and keeps
 * it for later calls.
 */
package com.ralnotra.order.datasource

import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.androidsdk.restaurant.network.model.Restaurant
import com.ralnotra.androidsdk.restaurant.network.model.StoreMenuTypeCalendar
import com.ralnotra.mcdcoreapp.helper.interfaces.DaypartManagerDataSourceInteractor
import com.ralnotra.order.util.DaypartManager

class DaypartManagerDataSourceInteractorImpl : DaypartManagerDataSourceInteractor {

    override fun shouldChangeDaypart(restaurant: Restaurant): Boolean {
        return getDaypartManagerInstance()!!.shouldChangeDaypart(restaurant)
    }

    override fun updateDaypartIfNeeded(restaurant: Restaurant): StoreMenuTypeCalendar? {
        return getDaypartManagerInstance()!!.updateDaypartIfNeeded(restaurant)
    }

    override fun updateDaypartAndRefreshRestaurantIfNeeded(
        restaurantId: Long,
        observer: McDObserver<Restaurant>
    ) {
        getDaypartManagerInstance()!!.updateDaypartAndRefreshRestaurantIfNeeded(
            restaurantId, observer
        )
    }

    companion object {
        /**
         * JvmField exposes this as a public static field to Java callers, so it can be set or read
         * directly without going through the synchronized getter.
         */
        @JvmField
        var daypartManager: DaypartManager? = null

        @JvmStatic
        @Synchronized
        fun getDaypartManagerInstance(): DaypartManager? {
            // Synchronized so that concurrent first calls create only one manager. A manager
            // already assigned to the field is returned as is and never replaced.
            if (daypartManager == null) {
                daypartManager = DaypartManager(RestaurantDataSourceImpl())
            }
            return daypartManager
        }
    }
}
