/*
 * Decides which menu type calendar entry should be the active daypart for a restaurant and records
 * it. The user's stored selection, where -1 means none, is compared with the restaurant's current
 * calendar entry; shouldChangeDaypart reports when the selection is outdated, and
 * updateDaypartIfNeeded uses that to choose between the two. Separately, restaurant details can be
 * fetched on an io thread and delivered on the main thread to an observer, with product outage
 * times cached on success.
 */
package com.ralnotra.order.util

import androidx.annotation.VisibleForTesting

import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.androidsdk.restaurant.network.model.Restaurant
import com.ralnotra.androidsdk.restaurant.network.model.StoreMenuTypeCalendar
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.order.datasource.RestaurantDataSource
import com.ralnotra.order.datasource.RestaurantDataSourceImpl

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The data source may be null for shouldChangeDaypart, which then returns false, but
 * updateDaypartIfNeeded requires it to be set.
 */
class DaypartManager constructor(@JvmField var mRestaurantDataSource: RestaurantDataSource?) {

    fun shouldChangeDaypart(restaurant: Restaurant?): Boolean {
        val selectedMenuID = StoreHelperExtended.getSelectedMenuTypeID()
        var shouldChange = false
        // if user has not selected any daypart return false
        if (selectedMenuID != -1) {
            val restaurantDataSource = mRestaurantDataSource
            // A change is reported only when a selection exists, the calendar has a current entry,
            // no manually selected store is available, and the ids differ; for example, selected 2
            // and current 5 gives true.
            if (restaurantDataSource != null && restaurant != null
                    && restaurantDataSource.getCurrentMenuTypeCalendarItem(restaurant) != null
                    && !StoreHelper.isManualSelectedStoreAvailable()
                    && selectedMenuID != restaurantDataSource.getCurrentMenuTypeCalendarItem(restaurant)!!.menuTypeID) {
                shouldChange = true
            }
        }
        return shouldChange
    }

    @VisibleForTesting
    fun getRestaurantDetail(restaurantId: Long?, observer: McDObserver<Restaurant>) {
        val restaurantDataSourceInteractor = DataSourceHelper.getRestaurantDataSourceInteractor()
        // The restaurant id must be non-null here.
        restaurantDataSourceInteractor
                .getRestaurantInformation(restaurantId!!, null)
                .doOnSuccess {
                    // Runs before the observer receives the restaurant.
                    StoreOutageProductsHelper.cacheStoreProductsTimeOutage(restaurantId)
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer)
    }

    fun updateDaypartIfNeeded(restaurant: Restaurant?): StoreMenuTypeCalendar? {
        if (restaurant == null) {
            throw IllegalArgumentException("Restaurant should not be null")
        }

        // if user has selected different dayPart other than the one coming from calendar
        var selectedDayPart = StoreHelperExtended.getSelectedMenuTypeID()
        // The calendar's current entry is the default result and may be null.
        var currentDayPart = mRestaurantDataSource!!.getCurrentMenuTypeCalendarItem(restaurant)
        if (selectedDayPart != -1) {
            // an outdated selection falls back to the calendar's current daypart
            val dayPart = RestaurantDataSourceImpl.getDayPartForSelectedMenuType(restaurant, if (shouldChangeDaypart(restaurant)) currentDayPart!!.menuTypeID else selectedDayPart)
            if (dayPart != null) {
                currentDayPart = dayPart
            }
        }

        // The chosen entry is stored even when it is null.
        RestaurantDataSourceImpl.setSelectedDayPart(currentDayPart)
        return currentDayPart
    }

    /**
     * Refreshes restaurant details when a restaurant id and an observer are given
     *
     * @param restaurantId
     * @param observer - observes restaurant details
     */
    fun updateDaypartAndRefreshRestaurantIfNeeded(restaurantId: Long?, observer: McDObserver<Restaurant>?) {
        // A null or zero id or a missing observer does nothing; only the restaurant fetch happens
        // here, with no daypart computed.
        if (restaurantId != null && restaurantId != 0L && observer != null) {
            getRestaurantDetail(restaurantId, observer)
        }
    }
}
