package com.ralnotra.order.datasource

import com.ralnotra.androidsdk.restaurant.network.model.Restaurant
import com.ralnotra.androidsdk.restaurant.network.model.StoreMenuTypeCalendar
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.order.util.MenuTypeCalendarHelper
import com.ralnotra.order.util.StoreHelper
import com.ralnotra.order.util.StoreHelperExtended
import io.reactivex.Single

/**
 * Restaurant data for the ordering screens: the restaurant from the restaurant module, its day
 * parts from MenuTypeCalendarHelper, and the day part selected for the order (held by StoreHelper).
 */
class RestaurantDataSourceImpl : RestaurantDataSource {

    override fun getRestaurant(restaurantId: Long): Single<Restaurant> =
        DataSourceHelper.getRestaurantDataSourceInteractor().getRestaurantInformation(restaurantId)

    override fun setRestaurant(restaurant: Restaurant?) {
        StoreHelper.setCurrentRestaurant(restaurant)
    }

    override fun getCurrentMenuTypeCalendarItem(restaurant: Restaurant?): StoreMenuTypeCalendar? =
        restaurant?.let { MenuTypeCalendarHelper.getCurrentMenuTypeCalendarItem(it) }

    override fun getCurrentMenuTypeId(restaurant: Restaurant?): Int = MenuTypeCalendarHelper.getCurrentMenuTypeID(restaurant)

    override fun getSelectedMenuTypeId(restaurant: Restaurant?): Int = StoreHelperExtended.getSelectedMenuTypeID()

    companion object {

        /** The restaurant's day part of the given menu type, or null. */
        @JvmStatic
        fun getDayPartForSelectedMenuType(restaurant: Restaurant?, menuTypeId: Int): StoreMenuTypeCalendar? =
            restaurant?.let { MenuTypeCalendarHelper.getMenuTypeCalendarItem(it, menuTypeId) }

        @JvmStatic
        fun getMenuTypeCalendars(restaurant: Restaurant?): List<StoreMenuTypeCalendar>? =
            restaurant?.orderInformation?.storeMenuTypeCalendar

        /** The day part selected for the order, or the one kept from the last session. */
        @JvmStatic
        fun getSelectedDayPart(): StoreMenuTypeCalendar? = StoreHelper.getCurrentSelectedDayPart()

        @JvmStatic
        fun setSelectedDayPart(dayPart: StoreMenuTypeCalendar?) {
            StoreHelper.setSelectedRestaurantDayPart(dayPart)
        }

        /** Selects the day part and keeps it for the next session. */
        @JvmStatic
        fun saveSelectedDayPart(dayPart: StoreMenuTypeCalendar?) {
            setSelectedDayPart(dayPart)
            if (dayPart != null) {
                DataSourceHelper.getLocalCacheManagerDataSource().putObject("SELECTED_PICK_UP_DAY_PART", dayPart)
            }
        }

        @JvmStatic
        fun resetSelectedDayPart() {
            StoreHelper.mSelectedRestaurantDayPart = null
            DataSourceHelper.getLocalCacheManagerDataSource().remove("SELECTED_PICK_UP_DAY_PART")
        }
    }
}
