package com.ralnotra.restaurant.util

import com.ralnotra.androidsdk.restaurant.network.model.Restaurant
import com.ralnotra.mcdcoreapp.common.ApplicationContext
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended
import com.ralnotra.mcdcoreapp.common.util.DateUtil
import com.ralnotra.restaurant.R
import java.util.Calendar

/**
 * A restaurant's status, hours, address and distance as the store screens show them, and the
 * configuration switches that decide which of them are shown.
 *
 * Days are numbered as the opening hours number them: 0 = Sunday … 6 = Saturday
 * (getCurrentDayOfWeekIndex − 1).
 */
open class RestaurantStatusUtil {
    companion object {
        private const val MOBILE_ORDERING = "MOBILEORDERS"
        private const val MOBILE_OFFERS = "MOBILEOFFERS"
        private const val DAYS_IN_WEEK = 7
        private const val STATUS_OPEN = "OPEN"

        @JvmStatic
        fun showStoreStatus(): Boolean =
            AppConfigurationManager.getConfiguration().getBooleanForKey("interface.storelocator.showStoreStatus")

        @JvmStatic
        fun showStoreHours(): Boolean =
            AppConfigurationManager.getConfiguration().getBooleanForKey("interface.storelocator.showStoreHours")

        /** Whether a store's distance goes into its map marker. */
        @JvmStatic
        fun isDistanceEnabled(): Boolean =
            AppConfigurationManager.getConfiguration().getBooleanForKey("interface.storelocator.distanceEnabled")

        /** Whether the marker's distance is shown with its unit. */
        @JvmStatic
        fun isDistanceShown(): Boolean =
            AppConfigurationManager.getConfiguration().getBooleanForKey("interface.storelocator.showDistance")

        @JvmStatic
        fun hasMobileOrdering(restaurant: Restaurant?): Boolean = hasFacility(restaurant, MOBILE_ORDERING)

        @JvmStatic
        fun hasMobileOffers(restaurant: Restaurant?): Boolean = hasFacility(restaurant, MOBILE_OFFERS)

        private fun hasFacility(restaurant: Restaurant?, facility: String): Boolean =
            restaurant?.facilities?.contains(facility) == true

        /** A store the middleware knows (it has an id) can be ordered from and favourited. */
        @JvmStatic
        fun canBeFavorited(restaurant: Restaurant?): Boolean = restaurant != null && restaurant.id != 0L

        /** The middleware's status code of the store (OPEN, CLOSED, TEMPCLOSE, RENOVATION …). */
        @JvmStatic
        fun getRestaurantStatus(restaurant: Restaurant?): String? = restaurant?.restaurantStatus

        @JvmStatic
        fun getRestaurantStatusForMultipleStoreSelectionScreen(restaurant: Restaurant?): String =
            getStatusLocalized(getRestaurantStatus(restaurant))

        /** The status code as text: "Open" for an open store, empty when there is no status. */
        @JvmStatic
        fun getStatusLocalized(status: String?): String {
            val resId = when (status?.uppercase()) {
                null, "" -> return ""
                STATUS_OPEN -> R.string.store_status_open
                "CLOSED" -> R.string.store_status_closed
                "TEMPCLOSE", "RENOVATION" -> R.string.store_status_currently_closed
                else -> return status.orEmpty()
            }
            return ApplicationContext.getAppContext().getString(resId)
        }

        /** "Open" when the store is open now, else the closed text (multi-store map markers). */
        @JvmStatic
        fun getStoreStatus(restaurant: Restaurant?): String {
            val open = restaurant != null && restaurant.isOpen
            return ApplicationContext.getAppContext()
                .getString(if (open) R.string.store_status_open else R.string.store_status_closed)
        }

        /** Whether the store timing is hidden: unless the middleware reports the store open. */
        @JvmStatic
        fun handleStoreStatus(status: String?, isMiddlewareData: Boolean): Boolean =
            !isMiddlewareData || !STATUS_OPEN.equals(status, ignoreCase = true)

        /** Whether the prompt for a closed store is on and the current store is closed. */
        @JvmStatic
        fun isCurrentStoreClosedAndConfigEnable(): Boolean {
            val restaurant = DataSourceHelper.getStoreHelper().getCurrentRestaurant() ?: return false
            return AppConfigurationManager.getConfiguration().getBooleanForKey("user_interface.isCheckoutStoreClosePromptEnabled")
                    && !restaurant.isOpen
        }

        /** The stores that are open now, in the given order. */
        @JvmStatic
        fun getOpenStores(listOfStores: List<Restaurant>?): List<Restaurant>? =
            listOfStores?.filter { it.isOpen }

        /** The nearest store that takes mobile orders (a list of at most one). */
        @JvmStatic
        fun getNearestFilteredStore(listOfStores: List<Restaurant>?): List<Restaurant>? =
            listOfStores?.filter { hasMobileOrdering(it) }?.minByOrNull { it.distance }?.let { listOf(it) }

        @JvmStatic
        fun is24HourOpen(restaurant: Restaurant?, dayOfTheWeek: Int): Boolean =
            restaurant != null && RestaurantTimeUtil.is24HourOpen(restaurant, dayOfTheWeek)

        @JvmStatic
        fun getAddressLine(restaurant: Restaurant?): String = restaurant?.address?.addressLine1 ?: ""

        /** The street, town and postal code of the store, comma separated. */
        @JvmStatic
        fun getRestaurantAddress(restaurant: Restaurant?): String {
            val address = restaurant?.address ?: return ""
            return listOf(address.addressLine1, address.cityTown, address.postalZip)
                .filter { !it.isNullOrEmpty() }.joinToString(", ")
        }

        /** Today's opening hours in the device's time format ("6:00 AM - 11:00 PM"), the 24-hour text, or empty. */
        @JvmStatic
        fun getRestaurantHours(restaurant: Restaurant?): String {
            if (restaurant == null) {
                return ""
            }
            val dayOfWeek = getCurrentDayOfWeekIndex(Calendar.getInstance()) - 1
            if (RestaurantTimeUtil.is24HourOpen(restaurant, dayOfWeek)) {
                return ApplicationContext.getAppContext().getString(R.string.store_open_24_hours)
            }
            val hours = getLongestHours(restaurant, dayOfWeek) ?: return ""
            return DateUtil.getRestaurantFormattedTimeString(hours[0]) + " - " + DateUtil.getRestaurantFormattedTimeString(hours[1])
        }

        /** The store's opening and closing time on the given day, or null when it has none. */
        @JvmStatic
        fun getLongestHours(restaurant: Restaurant, dayOfWeek: Int): Array<String>? {
            val hours = RestaurantTimeUtil.getRestaurantHours(restaurant, dayOfWeek)
            val open = hours[0]
            val close = hours[1]
            return if (open.isNullOrEmpty() || close.isNullOrEmpty()) null else arrayOf(open, close)
        }

        /** The hours of the day after the given one. */
        @JvmStatic
        fun getTomorrowLongestHours(restaurant: Restaurant, dayOfWeek: Int): Array<String>? =
            getLongestHours(restaurant, (dayOfWeek + 1) % DAYS_IN_WEEK)

        /** Calendar's day of the week: 1 = Sunday … 7 = Saturday. */
        @JvmStatic
        fun getCurrentDayOfWeekIndex(calendar: Calendar): Int = calendar.get(Calendar.DAY_OF_WEEK)

        /** Today at the given time of day (milliseconds after midnight). */
        @JvmStatic
        fun getTodayStoreDateTime(timeOfDayMillis: Long): Calendar {
            val calendar = Calendar.getInstance()
            calendar.set(Calendar.HOUR_OF_DAY, 0)
            calendar.set(Calendar.MINUTE, 0)
            calendar.set(Calendar.SECOND, 0)
            calendar.set(Calendar.MILLISECOND, 0)
            calendar.add(Calendar.MILLISECOND, timeOfDayMillis.toInt())
            return calendar
        }

        /** The store's distance (metres) in the unit of the configured measurement system. */
        @JvmStatic
        fun getDistance(restaurant: Restaurant?): String? {
            if (restaurant == null) {
                return null
            }
            return if (AppCoreUtilsExtended.isMetricSystem()) AppCoreUtilsExtended.metersToKilometers(restaurant.distance)
            else String.format("%.1f", restaurant.distance / METERS_PER_MILE)
        }

        @JvmStatic
        fun formatDistance(distance: String): String {
            val label = if (AppCoreUtilsExtended.isMetricSystem()) R.string.distance_km_label else R.string.distance_label
            return String.format(ApplicationContext.getAppContext().getString(label), distance)
        }

        private const val METERS_PER_MILE = 1609.344
    }
}
