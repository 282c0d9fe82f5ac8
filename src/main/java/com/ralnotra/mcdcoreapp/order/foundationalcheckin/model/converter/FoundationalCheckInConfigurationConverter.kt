/*
 * Turns the Gson-parsed geo-fence configuration map into a FoundationalCheckInConfiguration,
 * including its list of tracking intervals. convert copies each top-level value with a cast,
 * scales the boundary radius and builds the interval list through getTrackingIntervalList. Any
 * failure in either step is logged and rethrown as IllegalArgumentException. The only case that
 * returns null is a null input map.
 */
package com.ralnotra.mcdcoreapp.order.foundationalcheckin.model.converter

import com.google.gson.internal.LinkedTreeMap
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.mcdcoreapp.common.converter.Converter
import com.ralnotra.mcdcoreapp.order.foundationalcheckin.model.FoundationalCheckInConfiguration
import com.ralnotra.mcdcoreapp.order.foundationalcheckin.model.FoundationalCheckInConfiguration.FoundationalCheckInTrackingInterval

class FoundationalCheckInConfigurationConverter : Converter<FoundationalCheckInConfiguration, LinkedTreeMap<String, Any>> {

    override fun convert(configDataMap: LinkedTreeMap<String, Any>?): FoundationalCheckInConfiguration? {
        // A null map yields null instead of an exception; the data source turns that null into an
        // error.
        configDataMap ?: return null

        try {
            return FoundationalCheckInConfiguration().apply {
                // Gson parses JSON numbers into Double inside a LinkedTreeMap, which these casts
                // expect; a missing key leaves a nullable field null, but the boundary radius is
                // cast as non-null, so its absence throws, and its value is divided by 1000, e.g.
                // 2500.0 becomes 2.5.
                checkInTrackingTimeOut = configDataMap[PROPERTY_NAME_TRACKING_TIME_OUT] as Double?
                proximityDistance = configDataMap[PROPERTY_NAME_PROXIMITY_DISTANCE] as Double?
                trackedStoresBoundaryRadius = ((configDataMap[PROPERTY_NAME_TRACKED_STORES_BOUNDARY_RADIUS] as Double) / 1000)
                trackStoresNearOriginOfOrder = configDataMap[PROPERTY_NAME_TRACK_STORES_ORIGIN] as Boolean?
                trackStoresNearDestinationOfOrder = configDataMap[PROPERTY_NAME_TRACK_STORES_DESTINATION] as Boolean?
                delayInNotification = configDataMap[PROPERTY_NAME_DELAY_IN_NOTIFICATION] as Double?
                trackingInterval = getTrackingIntervalList(configDataMap)
            }
        } catch (ex: Exception) {
            McDLog.errorException(ex)
            // Only the message of the original exception is carried over, so callers see a single
            // exception type for every failure.
            throw IllegalArgumentException("Unable to perform conversion. Caused by : ${ex.message}")
        }
    }

    /**
     * This method returns a list of FoundationalCheckInTrackingInterval objects.
     * @param configDataMap the data map containing interval data.
     */
    private fun getTrackingIntervalList(configDataMap: LinkedTreeMap<String, Any>): List<FoundationalCheckInTrackingInterval> {
        // The interval array is required: a missing key or a non-list value throws here and is
        // caught by convert; an empty array gives an empty list.
        val trackingIntervalList: ArrayList<*> = configDataMap[PROPERTY_NAME_TRACKING_INTERVAL] as ArrayList<*>
        val finalList: ArrayList<FoundationalCheckInTrackingInterval> = ArrayList()

        (0 until trackingIntervalList.size).forEach {
            // Each element must be a map as Gson builds for a JSON object, and inside it every
            // field is optional and stays null when absent.
            val trackingIntervalObject = trackingIntervalList[it] as LinkedTreeMap<String, Any>
            finalList.add(FoundationalCheckInTrackingInterval().apply {
                distanceFrom = trackingIntervalObject[PROPERTY_NAME_DISTANCE_FROM] as Double?
                distanceTo = trackingIntervalObject[PROPERTY_NAME_DISTANCE_TO] as Double?
                GPSAccuracyDesired = trackingIntervalObject[PROPERTY_NAME_GPS_ACCURACY_DESIRED] as String?
                intervalOn = trackingIntervalObject[PROPERTY_NAME_INTERVAL_ON] as Double?
                intervalOff = trackingIntervalObject[PROPERTY_NAME_INTERVAL_OFF] as Double?
            })
        }
        // Intervals keep the order they have in the configuration array.
        return finalList
    }

    /**
     * The first seven keys are read from the geo-fence map itself, and the last five from each
     * entry of its tracking interval array.
     */
    companion object {
        private const val PROPERTY_NAME_TRACKING_TIME_OUT = "check_in_tracking_time_out"
        private const val PROPERTY_NAME_PROXIMITY_DISTANCE = "proximity_distance"
        private const val PROPERTY_NAME_TRACKED_STORES_BOUNDARY_RADIUS = "tracked_stores_boundary_radius"
        private const val PROPERTY_NAME_TRACK_STORES_ORIGIN = "track_stores_near_origin_of_order"
        private const val PROPERTY_NAME_TRACK_STORES_DESTINATION= "track_stores_near_destination_of_order"
        private const val PROPERTY_NAME_DELAY_IN_NOTIFICATION = "delay_in_notification"
        private const val PROPERTY_NAME_TRACKING_INTERVAL = "tracking_interval"
        private const val PROPERTY_NAME_DISTANCE_FROM = "distance_from"
        private const val PROPERTY_NAME_DISTANCE_TO = "distance_to"
        private const val PROPERTY_NAME_GPS_ACCURACY_DESIRED = "gps_accuracy_desired"
        private const val PROPERTY_NAME_INTERVAL_ON = "interval_on"
        private const val PROPERTY_NAME_INTERVAL_OFF = "interval_off"
    }
}
