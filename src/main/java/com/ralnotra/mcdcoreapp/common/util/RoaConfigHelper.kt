package com.ralnotra.mcdcoreapp.common.util

import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.androidsdk.restaurant.network.model.Restaurant
import com.ralnotra.mcdcoreapp.common.AppCoreConstants
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager

class RoaConfigHelper {
    init {
        McDLog.error(TAG, "Un-used Method")
    }

    companion object {
        @JvmField
        val TAG: String = RoaConfigHelper::class.java.simpleName

        /**
         * Is ROA feature enabled globally
         *
         * @return Boolean
         */
        @JvmStatic
        val isRoaEnabled: Boolean
            get() = AppConfigurationManager.getConfiguration().getBooleanForKey("roa.isRoaEnabled")

        @JvmStatic
        val isRoaPilotModeEnabled: Boolean
            get() = AppConfigurationManager.getConfiguration().getBooleanForKey("roa.isRoaPilotMode")

        @JvmStatic
        val isOALEnabled: Boolean
            get() = AppConfigurationManager.getConfiguration().getBooleanForKey("roa.isOALEnabled")


        @JvmStatic
        @get:JvmName("showCancellationPolicyURL")
        val showCancellationPolicyURL: Boolean
            get() = AppConfigurationManager.getConfiguration().getBooleanForKey("roa.showCancellationPolicyURL")


        @JvmStatic
        fun isRoaEnabledRestaurant(restaurant: Restaurant?): Boolean {
            // Requires the global ROA flag, pilot mode, the store's ROA flag, the current POD type
            // being 11, and the "ROA" facility; any one false gives false.
            return isRoaEnabled && isRoaPilotModeEnabled && isRoaStore(restaurant) && DataSourceHelper.getOrderModuleInteractor().currentPODType == 11 && isFacilityAvailable(restaurant, "ROA")
        }

        /**
         * Check if the store is a ROA
         *
         * @param restaurant
         * @return true is ROA
         */
        @JvmStatic
        fun isRoaStore(restaurant: Restaurant?): Boolean {
            // A null restaurant, null order information or null flag all give false.
            return restaurant?.orderInformation?.isReadyOnArrivalInformation ?: false
        }


        @JvmStatic
        fun isOALEnabledRestaurant(restaurant: Restaurant?): Boolean {
            // OAL is layered on ROA, so every ROA condition must also hold before the OAL flags
            // are checked.
            return isRoaEnabledRestaurant(restaurant) && isOALEnabled && isOALStore(restaurant) && isFacilityAvailable(restaurant, "OAL")
        }


        @JvmStatic
        fun isOALStore(restaurant: Restaurant?): Boolean {
            return restaurant?.orderInformation?.isOrderAheadLane ?: false
        }

        @JvmStatic
        fun isStoreBagFeeEnabled(restaurant: Restaurant?): Boolean {
            if (restaurant == null) {
                return false
            }
            // Order information is checked for null before its bag sale information is read; a
            // disabled config flag short-circuits before any restaurant data is read.
            return AppConfigurationManager.getConfiguration().getBooleanForKey("user_interface.order.bagFee.isBagFeeEnabled") && restaurant.orderInformation != null && restaurant.orderInformation.autoBagSaleInformation.isEnabled

        }

        /**
         * Check if the restaurant offers the given facility
         *
         * @param facility
         * @return true if the facility is available
         */
        @JvmStatic
        fun isFacilityAvailable(restaurant: Restaurant?, facility: String): Boolean {
            // Exact, case-sensitive match against the facility list; a null restaurant or null
            // list gives false.
            return restaurant?.facilities?.contains(facility) ?: false
        }

        /**
         * @param restaurant
         * @param podId
         * @return true if the restaurant is closed for the given POD
         */
        @JvmStatic
        fun getAvailablePODs(restaurant: Restaurant?, podId: Int): Boolean {
            // Despite its name, this returns true only when a restaurant is given, restaurant
            // store-status checks are enabled, and the store helper reports it closed for podId.
            return restaurant != null && DataSourceHelper.getRestaurantModuleInteractor().isStoreStatusEnabled() && DataSourceHelper.getStoreHelper().isRestaurantClosed(podId, restaurant)
        }

        /**
         * Is startFoodGeofence is enabled globally
         *
         * @return Boolean
         */
        @JvmStatic
        fun isStartFoodGeoFenceEnabled(): Boolean {
            return AppConfigurationManager.getConfiguration().getBooleanForKey("roa.isStartFoodGeoFenceEnabled")
        }

        /**
         * Returns the proximity cone size for start the food
         *
         * @param geoFenceSize
         * @return double
         */
        @JvmStatic
        fun getStartFoodGeoFenceProximity(geoFenceSize: String): Double {
            // The size is lowercased to form the key, so "Small" reads
            // "roa.startFoodGeoFenceSize.small".
            val geoFenceProximityInt = "roa.startFoodGeoFenceSize." + geoFenceSize.lowercase()
            if (AppConfigurationManager.getConfiguration().hasKey(geoFenceProximityInt)) {
                val geoFenceProximity = AppConfigurationManager.getConfiguration().getDoubleForKey(geoFenceProximityInt)
                // The default acts as a floor: a configured value at or below it is replaced by
                // the default, so only larger values pass through.
                return if (geoFenceProximity <= AppCoreConstants.DEFAULT_GEO_FENCE_PROXIMITY) AppCoreConstants.DEFAULT_GEO_FENCE_PROXIMITY.toDouble() else geoFenceProximity
            }

            // A missing key falls back to the same default.
            return AppCoreConstants.DEFAULT_GEO_FENCE_PROXIMITY.toDouble()
        }

    }
}
