/*
 * Static helpers for ordering that find the nearest restaurant from the device location, resolve a
 * restaurant's opening hours for one pod and weekday, shift the device clock into a restaurant's
 * time zone, and keep a few values in the local cache. The time path runs
 * getCurrentRestaurantTime, then getTimeDifferenceInMilliSeconds, then getTimeDiff, which falls
 * back to TEMP_TIME on bad input. Weekdays use 0 for Sunday through 6 for Saturday, and that
 * number indexes the restaurant's week opening hours directly. The NEAREST_CLOSED_STORE_ID cache
 * key is written by setClosedNearestStoreId, read by getClosedNearestStoreId and
 * isOpenNowStoreCheckedOut, and deleted by removeClosedNearestStoreId.
 */
package com.ralnotra.order.util

import android.Manifest
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.androidsdk.restaurant.network.model.Restaurant
import com.ralnotra.androidsdk.restaurant.network.model.RestaurantService
import com.ralnotra.androidsdk.restaurant.network.model.WeekOpeningHour
import com.ralnotra.mcdcoreapp.common.ApplicationContext
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.LocationHelper
import com.ralnotra.mcdcoreapp.common.util.PermissionUtil
import com.ralnotra.mcdcoreapp.geofence.GeofenceUtil
import io.reactivex.Single
import io.reactivex.SingleOnSubscribe
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Arrays
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

/**
 * Every member sits in the companion with JvmStatic or JvmField, so Java callers use them as
 * static members of StoreHelperExtended.
 */
open class StoreHelperExtended { companion object {
    @JvmField
    val TAG: String? = StoreHelperExtended::class.java.canonicalName

    /**
     * Offset string that getTimeDiff parses when a restaurant's time zone text is not numeric. It
     * is a var, so changing it changes the fallback for every later call, and it must stay in
     * hours:minutes form because getTimeDiff calls itself with it.
     */
    @JvmField
    var TEMP_TIME = "-06:00"

    @JvmStatic
    fun fetchNearestStore(): Single<Restaurant> {
        // Without fine location permission, the Single fails with McDException(0) and no location
        // is requested.
        if (PermissionUtil.isPermissionGranted(ApplicationContext.getAppContext(), Manifest.permission.ACCESS_FINE_LOCATION)) {
            // Gets the current location, then queries nearby restaurants, with the default radius
            // divided by 1000 (5000 becomes 5.0), and emits the first entry of the returned list.
            // The !! throws at once if the location fetcher returns null.
            return DataSourceHelper.getRestaurantFactory().locationFetcher.getCurrentLocationAsync(ApplicationContext.getAppContext())!!
                    .flatMap { location ->
                        DataSourceHelper.getRestaurantDataSourceInteractor().getNearestRestaurantsByLocation(location,
                                arrayOf<String>(),
                                LocationHelper.getDefaultRadius() / 1000.0,
                                DataSourceHelper.getRestaurantDataSourceInteractor().threasholdDistance,
                                GeofenceUtil.getNoOfStoresPageSize())
                                .flatMap { restaurantList ->
                                    if (AppCoreUtils.isNotEmpty(restaurantList)) {
                                        Single.just(restaurantList[0])
                                    } else {
                                        // An empty result fails with the same McDException(0) as a
                                        // missing permission, so subscribers cannot tell the two
                                        // cases apart.
                                        Single.create(SingleOnSubscribe<Restaurant> { emitter -> emitter.onError(McDException(0)) })
                                    }
                                }
                    }
        } else {
            return Single.create(SingleOnSubscribe<Restaurant> { emitter -> emitter.onError(McDException(0)) })
        }
    }

    @JvmStatic
    fun getClosedNearestStoreId(): Int {
        // Returns -1 when no closed store id has been stored.
        return DataSourceHelper.getLocalCacheManagerDataSource().getInt("NEAREST_CLOSED_STORE_ID", -1)
    }

    /**
     * Example: a restaurant zone of "-06:00" on a device at UTC+1 gives a difference of -25200000
     * ms, so a local 12:00 comes back as 05:00. The Calendar keeps the device zone and only its
     * instant is shifted.
     */
    @JvmStatic
    fun getCurrentRestaurantTime(restaurant: Restaurant): Calendar {
        // get diff between restaurant timezone to local timezone
        val timeDiff = getTimeDifferenceInMilliSeconds(restaurant)
        // get local time from calendar
        val calendar = Calendar.getInstance(Locale.ENGLISH)
        // get restaurant time
        val timeInMillis = calendar.timeInMillis + timeDiff
        calendar.timeInMillis = timeInMillis
        // return restaurant time
        return calendar
    }

    @JvmStatic
    fun getDayOfWeek(date: Calendar): Int {
        // Maps Calendar's SUNDAY=1..SATURDAY=7 to the 0=Sunday..6=Saturday index that the
        // opening-hours list uses.
        when (date.get(Calendar.DAY_OF_WEEK)) {
            Calendar.MONDAY    -> return 1
            Calendar.TUESDAY   -> return 2
            Calendar.WEDNESDAY -> return 3
            Calendar.THURSDAY  -> return 4
            Calendar.FRIDAY    -> return 5
            Calendar.SATURDAY  -> return 6
            Calendar.SUNDAY    -> return 0
        }
        return 0
    }

    @JvmStatic
    fun getHours(podId: Int, restaurant: Restaurant, weekOfDay: Int): Array<String> {
        // weekOfDay must be in 0..6 and the list must have that entry, or the lookup throws an
        // index exception.
        val weekOpeningHour = restaurant.getWeekOpeningHours()[weekOfDay]
        val service = getRestaurantService(podId, weekOpeningHour)
        // Returns start then end; if the pod has no service that day, both are empty strings.
        return arrayOf<String>(
                if (service != null) service.getStartTime() else "",
                if (service != null) service.getEndTime() else "")
    }

    @JvmStatic
    fun getPodOpeningHours(podId: Int, weekOfDay: Int, restaurant: Restaurant): Array<String> {

        return getHours(podId, restaurant, weekOfDay)

    }

    @JvmStatic
    fun getPodOrderCodeData(): ArrayList<Double>? {
        var podOrderData: ArrayList<Double>? = null
        // Level 1 reads the level1 list and every other level reads the default list. Level 2 has
        // its own method below. A null config value returns null, but a value of another type
        // fails the cast.
        val level = CheckInValidationEngine().getTableServicePODLevel()
        when (level) {
            1 ->
                podOrderData = AppConfigurationManager.getConfiguration().getValueForKey<Any>("user_interface.order.foundational_pod_code.pod_order.level1") as ArrayList<Double>?
            else ->
                podOrderData = AppConfigurationManager.getConfiguration().getValueForKey<Any>("user_interface.order.foundational_pod_code.pod_order.default") as ArrayList<Double>?
        }
        return podOrderData
    }

    @JvmStatic
    fun getPodOrderCodeDataLevel2(): ArrayList<Double>? {
        return AppConfigurationManager.getConfiguration().getValueForKey<Any>("user_interface.order.foundational_pod_code.pod_order.level2") as ArrayList<Double>?
    }

    // Get previous day of week
    @JvmStatic
    fun getPreviousDayOfWeek(dayOfWeek: Int): Int {
        // Wraps Sunday (0) back to Saturday (6); for example, 3 gives 2.
        return if (dayOfWeek - 1 < 0) 6 else dayOfWeek - 1
    }

    /**
     * Get restaurant for store id
     *
     * @param restaurantId
     * @return Single<Restaurant>
     */
    @JvmStatic
    fun getRestaurantDetailsForId(restaurantId: Long): Single<Restaurant> {
        // Reuses the current restaurant when its id matches and skips the SDK lookup.
        if (StoreHelper.getCurrentRestaurant() != null && StoreHelper.getCurrentRestaurant()!!.getId() == restaurantId) {
            return Single.just(StoreHelper.getCurrentRestaurant())
        } else {
            return DataSourceHelper.getRestaurantSDKDataSourceInteractor().getRestaurantInformation(restaurantId)
        }
    }

    @JvmStatic
    fun getRestaurantService(podId: Int, weekOpeningHour: WeekOpeningHour): RestaurantService? {
        // Returns the first service whose pod type equals podId, or null when the list is empty or
        // nothing matches.
        if (AppCoreUtils.isNotEmpty(weekOpeningHour.getServices())) {
            for (service in weekOpeningHour.getServices()) {
                if (service.getPodType() == podId) {
                    return service
                }
            }
        }
        return null
    }

    @JvmStatic
    fun getSelectedMenuTypeID(): Int {
        var menuID = -1
        // An older value may be stored as a string, so getInt throws ClassCastException. The catch
        // parses that string and rewrites it as an int so later reads succeed. A non-numeric
        // string makes parseInt throw NumberFormatException, which is not caught here.
        try {
            menuID = DataSourceHelper.getLocalCacheManagerDataSource().getInt("SELECTED_PICK_UP_MENU_ID", -1)
        } catch (e: ClassCastException) {
            McDLog.debug(TAG, e.localizedMessage, e)
            val storedMenuTypeId = DataSourceHelper.getLocalCacheManagerDataSource().getString("SELECTED_PICK_UP_MENU_ID", null)
            if (AppCoreUtils.isNotEmpty(storedMenuTypeId)) {
                menuID = Integer.parseInt(storedMenuTypeId)
                DataSourceHelper.getLocalCacheManagerDataSource().putInt("SELECTED_PICK_UP_MENU_ID", menuID)
            }
        }

        return menuID

    }

    /**
     * Get selected or nearby restaurant
     */
    @JvmStatic
    fun getSelectedOrNearbyRestaurant(): Single<Restaurant> {
        var selectedRestaurant: Restaurant? = null
        // The current restaurant is used only while an order is in progress. Otherwise the nearest
        // store is found first and then its full information is fetched.
        if (!OrderHelper.isOrderInProgress())
            selectedRestaurant = null
        else
            selectedRestaurant = StoreHelper.getCurrentRestaurant()
        if (selectedRestaurant == null) {
            return fetchNearestStore().flatMap { restaurant -> DataSourceHelper.getRestaurantDataSourceInteractor().getRestaurantInformation(restaurant.getId(), null) }
        } else {

            return DataSourceHelper.getRestaurantDataSourceInteractor().getRestaurantInformation(selectedRestaurant.getId(), null)
        }
    }

    /**
     * Parses "±HH:MM" and returns the milliseconds to add to device time to reach restaurant time.
     * For "-05:30", hrs is -5 and min is 30; the leading "-" negates the minutes, giving -19800 s,
     * or -19800000 ms. The device's current UTC offset is then subtracted from that.
     */
    @JvmStatic
    fun getTimeDiff(timeZoneString: String): Long {

        var timeOffset = 0
        var serverTimeDifference: Long = 0
        var hrs = 0
        var min = 0
        try {
            val tokens = timeZoneString.split(":")
            hrs = Integer.parseInt(tokens[0])
            min = Integer.parseInt(tokens[1])

            //initializing timeOffSet with GMToffset

            serverTimeDifference = TimeUnit.SECONDS.toMillis((hrs * 3600 + (if (tokens[0].trim().startsWith("-")) -min else min) * 60).toLong())
            val timeInMillis = Calendar.getInstance().timeInMillis
            // getOffset at the current instant includes daylight saving, so the result can change
            // across a DST switch.
            val timeZone = TimeZone.getTimeZone(Calendar.getInstance().timeZone.id)
            timeOffset = timeZone.getOffset(timeInMillis)
        } catch (e: NumberFormatException) {
            // A non-numeric hour or minute retries with the TEMP_TIME offset.
            return getTimeDiff(TEMP_TIME)
        }


        return serverTimeDifference - timeOffset

    }

    @JvmStatic
    fun getTimeDifferenceInMilliSeconds(mRestaurant: Restaurant): Long {
        // get restaurant timezone string
        val timeZone = mRestaurant.getTimeZone()
        // check time zone string
        return if (AppCoreUtils.isNotEmpty(timeZone)) {
            // A missing time zone gives 0, so device time is used unchanged.
            getTimeDiff(timeZone)
        } else 0L
    }

    /**
     * This method is used to decide whether to check for already CheckedOut store is opened nearby
     */
    @JvmStatic
    fun isOpenNowStoreCheckedOut(): Boolean {
        // Returns true only when the prompt feature is on, a closed store id is stored, and it
        // equals the last nearest store id.
        if (OrderHelperExtended.isCheckoutStoreClosePromptEnabled()) {
            val cachedNearestStore = getClosedNearestStoreId()
            // The value 0 and the -1 default for a missing key skip the comparison. Any other
            // value is compared against the stored nearest id.
            if (cachedNearestStore != 0 && cachedNearestStore != -1) {
                // The last nearest id is cached as a string, with "-1" when absent, and toInt
                // throws if that string is not numeric.
                val nearestStore = DataSourceHelper.getLocalCacheManagerDataSource().getString("LAST_NEAREST_STORE_ID", "-1").toInt()
                if (cachedNearestStore == nearestStore)
                    return true
                else {
                    // On a mismatch the stored closed id is cleared, so later calls return false
                    // until setClosedNearestStoreId stores one again.
                    removeClosedNearestStoreId()
                    return false
                }
            }
            return false
        } else {
            return false
        }
    }

    @JvmStatic
    fun isRestaurantOffsetEnabled(restaurant: Restaurant): Boolean {
        // All three must hold: the delivery order flow is active, the current pod type is 1, and
        // the daypart transition offset is strictly positive.
        var isRestaurantOffsetEnabled = false
        // check if feature is supported for this store
        if (DataSourceHelper.getOneApDeliveryModuleInteractor().isOneAppDeliveryOrderFlow()
                && DataSourceHelper.getOrderModuleInteractor().getCurrentPODType() == 1
                && restaurant.getOrderInformation().getDaypartTransitionOffset() > 0) {
            isRestaurantOffsetEnabled = true
        }

        return isRestaurantOffsetEnabled
    }

    @JvmStatic
    fun removeClosedNearestStoreId() {
        DataSourceHelper.getLocalCacheManagerDataSource().remove("NEAREST_CLOSED_STORE_ID")
    }

    @JvmStatic
    fun setClosedNearestStoreId(lastNearestStoreId: Int) {
        // Read back by getClosedNearestStoreId and compared in isOpenNowStoreCheckedOut.
        DataSourceHelper.getLocalCacheManagerDataSource().putInt("NEAREST_CLOSED_STORE_ID", lastNearestStoreId)
    }

    @JvmStatic
    fun getPodOpeningHours(podId: Int, weekOfDay: Int, restaurant: Restaurant, dateFormat: SimpleDateFormat): Array<String> {

        val openingHours = ArrayList(Arrays.asList(*getPodOpeningHours(podId, weekOfDay, restaurant)))
        var startTime = Date()
        var endTime = Date()
        try {
            // If parsing fails, for example on the empty strings for a missing service, the failed
            // slot and any after it keep Date() and hold the current time. With a "HH:mm" format
            // in UTC, "06:00" yields "21600000".
            startTime = dateFormat.parse(openingHours.get(0))
            endTime = dateFormat.parse(openingHours.get(1))
        } catch (e: ParseException) {
            e.message
        }

        openingHours.add(startTime.time.toString())
        openingHours.add(endTime.time.toString())
        return openingHours.toTypedArray()
    }
}
}
