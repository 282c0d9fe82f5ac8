/*
 * Records a pickup store that the user chose by hand, chooses amenity icon names, and decides
 * whether ordering is offered for a store. savePickUpOrder passes the store through the store
 * helper, the order interactor and the local cache held by DataSourceHelper. The icon choice
 * depends on the single-screen selection flag from app configuration.
 */
package com.ralnotra.restaurant.util

import com.ralnotra.androidsdk.restaurant.network.model.Restaurant
import com.ralnotra.androidsdk.restaurant.network.model.StoreMenuTypeCalendar
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils

object StorePickupHelper {

    @JvmStatic
    fun isSingleStorePickupEnabled(): Boolean {
        return AppConfigurationManager.getConfiguration()
            .getBooleanForKey("user_interface.restaurant_finder.singleScreenStoreSelection")
    }

    @JvmStatic
    fun savePickUpOrder(selectedStore: Restaurant) {
        DataSourceHelper.getStoreHelper().setStoreSelectedManually(true)
        DataSourceHelper.getOrderModuleInteractor().setCurrentRestaurant(selectedStore)
        // The day part is looked up for the store that was just set as current. A null result is
        // still handed to the store helper, but then nothing is cached or tracked.
        val storeMenuTypeCalendar: StoreMenuTypeCalendar? =
            DataSourceHelper.getOrderModuleInteractor().getCurrentMenuTypeCalendarItem(
                selectedStore
            )
        DataSourceHelper.getStoreHelper()
            .setSelectedRestaurantDayPart(storeMenuTypeCalendar)
        if (storeMenuTypeCalendar != null) {
            // The calendar item is cached with expiry -1 alongside its menu type ID. The store ID
            // then goes to analytics as a decimal string.
            DataSourceHelper.getLocalCacheManagerDataSource().putObjectWithExpiry(
                "SELECTED_PICK_UP_DAY_PART",
                storeMenuTypeCalendar,
                -1
            )
            DataSourceHelper.getLocalCacheManagerDataSource().putInt(
                "SELECTED_PICK_UP_MENU_ID",
                storeMenuTypeCalendar.getMenuTypeID()
            )
            AnalyticsHelper.getOrInitInstance()
                .trackRestaurantId(java.lang.Long.toString(selectedStore.getId()))
        }
    }

    @JvmStatic
    fun getAmenitiesIconName(amenitiesKey: String, isDineIn: Boolean): String =
        if (isSingleStorePickupEnabled()) {
            if (isDineIn) {
                "service_dine_in_redesign"
            } else {
                "${amenitiesKey}_redesign"
            }
        } else {
            amenitiesKey
        }

    /**
     * Checks whether the store supports mobile ordering and is not closed,
     * the latter as decided by isStoreCosed().
     */
    @JvmStatic
    fun isOrderHereShown(storeProxy: Restaurant?): Boolean {
        var isOrderHereShown =
            AppCoreUtils.isMobileOrderingSupported() && RestaurantStatusUtil.hasMobileOrdering(
                storeProxy
            )
        // Status is fetched only after both mobile-ordering checks pass; otherwise the result
        // stays false.
        if (isOrderHereShown) {
            val storeStatusCode = RestaurantStatusUtil.getRestaurantStatus(storeProxy)
            if (RestaurantHelper().isStoreCosed(storeStatusCode)) {
                isOrderHereShown = false
            }
        }
        return isOrderHereShown
    }
}
