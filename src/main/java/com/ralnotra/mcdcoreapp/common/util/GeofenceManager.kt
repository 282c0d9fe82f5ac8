/*
 * Tracks the user's position against nearby restaurants for a pending check-in order, detects when
 * the user enters or leaves a restaurant's proximity, and reacts with store updates, notifications
 * and listener callbacks. A typical run starts at startMonitoringGeoFence, resolves the current
 * restaurant and pending order, then loads the check-in configuration, falling back to a default.
 * It then gathers two restaurant clusters, one around the order's restaurant and one around the
 * user, into a single tracked set. Once both clusters are marked received, monitor finds the
 * nearest tracked restaurant for the shared service location, handles a crossing or an exit, and
 * schedules the next location alarm with an interval chosen by distance. Asynchronous results
 * arrive on the main thread, and the single shared instance and service location live in the
 * companion, so stopGeoFenceMonitoring clears the state and detaches that instance.
 */
package com.ralnotra.mcdcoreapp.common.util

import android.app.PendingIntent
import android.content.Intent
import android.location.Location
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.LongSparseArray

import com.google.android.gms.maps.model.LatLng
import com.ralnotra.androidsdk.SDKManager
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.androidsdk.ordering.network.model.basket.Order
import com.ralnotra.androidsdk.ordering.network.model.basket.OrderInfo
import com.ralnotra.androidsdk.restaurant.network.model.Restaurant
import com.ralnotra.mcdcoreapp.cache.LocalCacheManager
import com.ralnotra.mcdcoreapp.common.AppCoreConstants
import com.ralnotra.mcdcoreapp.common.ApplicationContext
import com.ralnotra.mcdcoreapp.common.model.CartViewModel
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.services.JobIntentReciever
import com.ralnotra.mcdcoreapp.common.services.McDAlarmCallbackService
import com.ralnotra.mcdcoreapp.common.services.McDAlarmManager
import com.ralnotra.mcdcoreapp.core.McDActivityCallBacks
import com.ralnotra.mcdcoreapp.core.NotificationHelper
import com.ralnotra.mcdcoreapp.listeners.McDListener
import com.ralnotra.mcdcoreapp.location.McdLocationManager
import com.ralnotra.mcdcoreapp.order.foundationalcheckin.datasource.FoundationalCheckInConfigurationDataSourceProvider
import com.ralnotra.mcdcoreapp.order.foundationalcheckin.model.FoundationalCheckInConfiguration

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.lang.ref.WeakReference

open class GeofenceManager : GeofenceManagerExtended() {

    /**
     * Restaurants fetched around the user's service location; null or empty makes
     * retrieveStoresAroundUser fetch again.
     */
    private var mCustomerClusterRestaurant: List<Restaurant>? = ArrayList()
    /**
     * Union of both clusters, keyed by a long, that nearest-restaurant lookups search; null after
     * stopGeoFenceMonitoring, which makes addRestaurantsToTrack a no-op until something recreates
     * it.
     */
    private var mTrackRestaurantList: LongSparseArray<Restaurant>? = LongSparseArray()
    private var mFoundationalCheckInConfiguration: FoundationalCheckInConfiguration? = null
    /**
     * Listener waiting for the tracked list until canMonitorGeoFence is true or the delayed
     * runnable fires, whichever comes first.
     */
    private var mTrackRestaurantsListListener: McDListener<List<Restaurant>>? = null
    private var mStopNotifyTrackStoresRunnable: Runnable? = null
    private var mTrackStoreHandler: Handler? = null
    /**
     * Restaurants fetched around the order's restaurant; it is fetched only while this list is
     * empty.
     */
    private var mTargetClusterRestaurants: List<Restaurant>? = ArrayList()

    //Listeners
    private var mExitListener: BoundaryExitListener? = null
    /**
     * Set by monitor; addRestaurantsToTrack and handleRestaurantsAroundUserResponse read it to
     * avoid starting a second monitoring pass.
     */
    var isMonitoring: Boolean = false
    /**
     * One-shot listener: notifyBoundaryCrossListener hands it the nearest restaurant, or null,
     * once and then clears it.
     */
    private var mRestaurantBoundryMcDCallbackListener: McDListener<Restaurant>? = null
    /**
     * This flag and the next one must both be true before canMonitorGeoFence allows monitoring;
     * each is set once its cluster step finishes or is skipped.
     */
    private var mStoresNearLocationReceived: Boolean = false
    private var mStoresNearTargetReceived: Boolean = false
    /**
     * Kept so the configuration callback in getCheckInConfig can build clusters for the order and
     * restaurant that started the run.
     */
    private var currentOrderInfo: OrderInfo? = null
    private var currentRestaurant: Restaurant? = null
    /**
     * Check-in codes of orders whose post-order notification was already shown, consulted by
     * handleOrderPostNotificationsResponse.
     */
    var listOfRecentOrderWithNotifShown: MutableList<String>? = null

    interface BoundaryExitListener {
        fun onBoundaryExited()
    }

    /**
     * Resets both clusters and the tracked set, and clears the shown-notification list both in
     * memory and in the cache, so the next run refetches clusters and may show order notifications
     * again.
     */
    fun deletePreviousCheckInGeoFenceConfiguration() {
        mTargetClusterRestaurants = ArrayList()
        mCustomerClusterRestaurant = null
        mTrackRestaurantList = LongSparseArray()
        if (null != listOfRecentOrderWithNotifShown) {
            listOfRecentOrderWithNotifShown?.clear()
            listOfRecentOrderWithNotifShown = null
        }
        // Writing null under this key clears the persisted copy of the shown-notification list.
        LocalCacheManager.getInstance().putList("RECENT_FOUNDATIONAL_ORDERS_NOTIF_SHOWN",
                null as List<String>?)
    }

    /**
     * This method will return the nearest order restaurant based on the user's provided lat lng
     */
    @Synchronized
    fun findNearestRestaurant(current_lat_lng: LatLng): Restaurant? {
        // Searches only the tracked set, so it returns nothing useful until at least one cluster
        // has been added.
        return McdLocationManager.getNearbyRestaurant(
                current_lat_lng, mTrackRestaurantList)
    }

    /**
     * Loads the configuration off the main thread and delivers it on the main thread. On error it
     * stores the default configuration and still calls the listener, so callers carry on with the
     * default; if no default exists the listener receives null.
     */
    private fun getCheckInGeoFencingConfiguration(checkin_config_listener: McDListener<FoundationalCheckInConfiguration>) {
        FoundationalCheckInConfigurationDataSourceProvider.getDataSource().getFoundationalCheckInConfiguration()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : McDObserver<FoundationalCheckInConfiguration>() {


                    override fun onError(e: McDException) {
                        mFoundationalCheckInConfiguration = mDefaultCheckInConfiguration
                        checkin_config_listener.onResponse(mFoundationalCheckInConfiguration, null, null)
                    }

                    override fun onResponse(`object`: FoundationalCheckInConfiguration) {
                        setCheckInGeoFencingConfiguration(`object`)
                        checkin_config_listener.onResponse(`object`, null, null)
                    }
                })
    }

    fun setCheckInGeoFencingConfiguration(checkin_configuration: FoundationalCheckInConfiguration?) {
        mFoundationalCheckInConfiguration = checkin_configuration
    }

    /**
     * Returns the first tracking interval whose range [distanceTo, distanceFrom] contains the
     * distance, where a distanceFrom of -1 counts as no upper limit. Example: intervals {from -1,
     * to 500} and {from 500, to 100} with distance 300 skip the first because 300 < 500 and match
     * the second. A distance of exactly 500 matches the first, because list order breaks ties on
     * shared edges. Returns null when no configuration exists or no range fits.
     */
    fun getCheckInGeoFencingTrackingInterval(distance: Double): FoundationalCheckInConfiguration.FoundationalCheckInTrackingInterval? {
        // Reading checkInGeoConfig also fills mFoundationalCheckInConfiguration with the default
        // when it is unset.
        val checkinGeoConfig = checkInGeoConfig ?: return null
        checkinGeoConfig.trackingInterval?.forEach { trackingInterval ->
            val distanceFrom = if (-1.0 == trackingInterval.distanceFrom
            ) java.lang.Double.MAX_VALUE
            else trackingInterval.distanceFrom!!
            if (distance <= distanceFrom &&
                    distance >= trackingInterval.distanceTo!!) {
                return trackingInterval
            }
        }
        return null
    }

    /**
     * Searches restaurants within the configured tracked-stores radius of the given location. When
     * there is no configuration or no radius, no request is made and the listener is not called.
     */
    fun fetchRestaurantsAtLocation(location: Location, listener: McDListener<List<Restaurant>>) {
        if (checkInGeoConfig != null &&
                mFoundationalCheckInConfiguration?.trackedStoresBoundaryRadius != null) {
            DataSourceHelper.getRestaurantSDKDataSourceInteractor()
                    .getRestaurantsFromLocation(location,
                            null,
                            mFoundationalCheckInConfiguration?.trackedStoresBoundaryRadius,
                            null,
                            AppCoreConstants.RESTAURANT_SEARCH_FILTER)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : McDObserver<List<Restaurant>>() {


                        override fun onError(e: McDException) {
                            listener.onResponse(null, e, null)
                        }

                        override fun onResponse(restaurants: List<Restaurant>) {
                            listener.onResponse(restaurants, null, null)
                        }
                    })
        }
    }

    /**
     * Before fetching check-in orders it tests for an exit using the current shared location, so a
     * user who has already left is reported before any post-order notifications are handled.
     */
    @Synchronized
    private fun manageOrderPostNotifications() {
        if (mServiceLocation != null) {
            verifyBoundaryExit(
                    LatLng(mServiceLocation?.latitude!!, mServiceLocation?.longitude!!))
        }
        DataSourceHelper.getOrderModuleInteractor().getListOfFoundationalCheckInOrders()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(object : McDObserver<List<Order>>() {


                    override fun onError(e: McDException) {}

                    override fun onResponse(listCheckInOrders: List<Order>) {
                        handleOrderPostNotificationsResponse(listCheckInOrders)
                    }
                })
    }

    /**
     * An exit is reported only when the nearest tracked restaurant is farther than the configured
     * proximity distance; with no tracked restaurant nothing is reported.
     */
    private fun verifyBoundaryExit(lat_lng: LatLng) {
        val boundary_restaurant = findNearestRestaurant(lat_lng)
        if (boundary_restaurant != null &&
                checkInGeoConfig != null &&
                boundary_restaurant.distance > mFoundationalCheckInConfiguration?.proximityDistance!!) {
            notifyBoundaryCrossListener(null)
        }
    }

    /**
     * For each order with a cart whose check-in code has not yet been shown, it presents the
     * notification and then records the order, so a later response does not notify the same code
     * twice.
     */
    private fun handleOrderPostNotificationsResponse(listCheckInOrders: List<Order>) {
        for (aBasketList in listCheckInOrders) {
            if (aBasketList.baseCart != null &&
                    !checkIfNotificationShown(
                            aBasketList.baseCart.checkInCode,
                            listOfRecentOrderWithNotifShown)) {
                handleOrderNotification(aBasketList)
                addOrderToNotificationList(aBasketList)
            }
        }
    }

    /**
     * Falls back to the default configuration and stores it in the field. Many methods test this
     * getter for null and then read mFoundationalCheckInConfiguration directly, and that only
     * works because this getter runs first and fills the field.
     */
    val checkInGeoConfig: FoundationalCheckInConfiguration?
        get() {
            if (mFoundationalCheckInConfiguration == null) {
                mFoundationalCheckInConfiguration = mDefaultCheckInConfiguration
            }
            return mFoundationalCheckInConfiguration
        }

    /**
     * Once a configuration arrives, it builds clusters for the remembered order and restaurant
     * unless the check-in tracking window has timed out, in which case it stops monitoring
     * entirely.
     */
    private fun getCheckInConfig() {
        getCheckInGeoFencingConfiguration(McDListener { response, _, _ ->
            if (response != null) {
                if (!isMonitoringExpiredForPendingCheckInOrder) {
                    createClusters(currentOrderInfo, currentRestaurant)
                } else {
                    stopGeoFenceMonitoring()
                }
            }
        })
    }

    val isMonitoringExpiredForPendingCheckInOrder: Boolean
        get() = isCheckInTrackingTimeOut(checkInGeoConfig)

    /**
     * Runs when the user is confirmed near a restaurant. It may update the order's store, marks
     * the user as inside, picks a background notification or a foreground in-app event, and
     * records the store as notified.
     */
    private fun handleBoundaryCrossEvent(
            basketList: OrderInfo?,
            nearestRestaurant: Restaurant) {
        if (!AppCoreUtils.isMobileOrderingSupported()) {
            return
        }
        // The id is narrowed to Int here and used in that form for all the cache keys below.
        val currentRestaurantId = nearestRestaurant.id.toInt()
        if (canSendNotificationToStore(currentRestaurantId.toLong())) {
            DataSourceHelper.getLocalCacheManagerDataSource().putString("LAST_NEAREST_STORE_ID",
                    currentRestaurantId.toString())
            sendNotificationToStore(basketList, nearestRestaurant)
        }
        //persist user inside the geofence boundary until user exits particular store
        DataSourceHelper.getLocalCacheManagerDataSource().putBoolean("isInside", true)
        // This must be computed before the store id is appended to STORES_NOTIFICATION_SHOWN
        // below. Otherwise the first visit would already count as notified, and no notification
        // would ever show.
        val isNotification = shouldShowCurrentOrderNotification(basketList, currentRestaurantId)
        if (isNotification) {
            AppCoreUtils.setAlreadyNavigatedPOD(false)
        }
        // In the background, only a first visit with an order produces a system notification that
        // asks to launch the pickup flow. In the foreground, the in-app boundary event fires on
        // every crossing.
        if (McDActivityCallBacks.isInBackground() && isNotification) {
            val notificationBundle = Bundle()
            notificationBundle.putBoolean("LAUNCH_POD", true)
            NotificationHelper.getInstance().presentNotificationForCurrentOrder(nearestRestaurant, notificationBundle, basketList)
        } else if (McDActivityCallBacks.isInForeground()) {
            notifyBoundaryEvent(nearestRestaurant)
        }
        // The stored store list is a comma-separated string of ids, each matched as a whole id.
        var currentStores = LocalCacheManager.getInstance().getString("STORES_NOTIFICATION_SHOWN", "")
        if (!currentStores.split(",").contains(currentRestaurantId.toString())) {
            // Example: an empty list with store 42 becomes "42,", and then store 7 makes it
            // "42,7,". The trailing comma leaves an empty last element that never matches an id.
            currentStores += currentRestaurantId.toString() + ","
        }
        LocalCacheManager.getInstance().putString("STORES_NOTIFICATION_SHOWN", currentStores)
        DataSourceHelper.getLocalCacheManagerDataSource().putString("LAST_NEAREST_STORE_ID",
                currentRestaurantId.toString())
    }

    /**
     * True only when there is an order and the store id is not yet in the comma-separated shown
     * list, so each store notifies once until that cache entry is cleared.
     */
    private fun shouldShowCurrentOrderNotification(basketList: OrderInfo?,
                                                   currentRestaurantId: Int): Boolean {
        val storesNotification = LocalCacheManager.getInstance()
                .getString("STORES_NOTIFICATION_SHOWN", "")
        return (null != basketList && !storesNotification.split(",").contains(currentRestaurantId.toString()))
    }

    /**
     * Asks the backend to move the pending order to the nearest store. It does this only for a
     * logged-in user with a pending order, with a network available, and when the store helper's
     * current restaurant is not enabled in RoaConfigHelper.
     */
    fun sendNotificationToStore(basketList: OrderInfo?,
                                nearestRestaurant: Restaurant) {
        if (isLoggedInUserWithPendingOrder(basketList) &&
                AppCoreUtils.isNetworkAvailable() &&
                !RoaConfigHelper.isRoaEnabledRestaurant(DataSourceHelper.getStoreHelper().currentRestaurant)) {
            // The key combines the store id with a fixed suffix, and the value records the
            // check-in code and the store id.
            DataSourceHelper.getLocalCacheManagerDataSource()
                    .putString(nearestRestaurant.id.toString() + "LAST_NEAREST_STORE",
                            basketList?.checkInCode + " - " + nearestRestaurant.id)
            DataSourceHelper.getOrderModuleInteractor()
                    .updateCurrentOrderRestaurantId(nearestRestaurant.id,
                            basketList?.checkInCode)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(UpdateRestaurantIdCallback())
        }
    }

    /**
     * When the nearest tracked restaurant has no facilities loaded, its full details are fetched
     * first, and handleNearestStoreForBoundary runs from that callback. Otherwise, including when
     * no restaurant is found, it runs right away.
     */
    private fun verifyBoundaryCross(basketList: OrderInfo?,
                                    current_lat_lng: LatLng) {
        val nearestRestaurant = findNearestRestaurant(current_lat_lng)
        if (null != nearestRestaurant && AppCoreUtils.isEmpty(nearestRestaurant.facilities)) {
            DataSourceHelper.getRestaurantDataSourceInteractor().getRestaurantInformation(nearestRestaurant.id)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(RestaurantFacilitiesCallback(this, basketList, nearestRestaurant))
        } else {
            handleNearestStoreForBoundary(basketList, nearestRestaurant)
        }
    }

    /**
     * Decides between entering and exiting a store's proximity and schedules the next location
     * check.
     */
    private fun handleNearestStoreForBoundary(basketList: OrderInfo?, nearestRestaurant: Restaurant?) {
        // Stops the alarm callback service on every pass; this method schedules the next alarm
        // itself before it returns.
        ApplicationContext.getAppContext().stopService(
                Intent(ApplicationContext.getAppContext(), McDAlarmCallbackService::class.java))
        if (checkInGeoConfig == null) {
            return
        }
        // A crossing needs a tracked restaurant with mobile ordering enabled that lies strictly
        // within the configured proximity distance.
        if ((null != nearestRestaurant &&
                        DataSourceHelper.getRestaurantDataSourceInteractor()
                                .isMobileOrderingEnabled(nearestRestaurant) &&
                        nearestRestaurant.distance < mFoundationalCheckInConfiguration?.proximityDistance!!)) {
            notifyBoundaryCrossListener(nearestRestaurant)
            val lastNearestRestaurant = DataSourceHelper.getLocalCacheManagerDataSource()
                    .getString("LAST_NEAREST_STORE", null as String?)
            // The first time a store is nearest, it is only remembered, and a high-priority
            // re-check is scheduled after the configured notification delay, then the method
            // returns. The crossing is handled on a later pass if the same store is still nearest.
            // This key differs from LAST_NEAREST_STORE_ID, which handleBoundaryCrossEvent writes.
            if (!nearestRestaurant.id.toString()
                            .equals(lastNearestRestaurant, ignoreCase = true)) {
                DataSourceHelper.getLocalCacheManagerDataSource()
                        .putString("LAST_NEAREST_STORE",
                                nearestRestaurant.id.toString())
                DataSourceHelper.getHomeHelper().saveStoreName(nearestRestaurant)
                scheduleNextLocationUpdate(
                        FoundationalCheckInConfiguration.FoundationalCheckInTrackingInterval(
                                "HIGH",
                                mFoundationalCheckInConfiguration?.delayInNotification!!))
                return
            } else {
                handleBoundaryCrossEvent(basketList, nearestRestaurant)
            }
        } else {
            // Out of range or no store: report an exit to the one-shot listener and to the exit
            // listeners.
            notifyBoundaryCrossListener(null)
            handleBoundaryExitEvent()
        }

        // scheduling next update for location
        val distance = nearestRestaurant?.distance
                ?: mFoundationalCheckInConfiguration?.proximityDistance!!
        if (getCheckInGeoFencingTrackingInterval(distance) != null) {
            scheduleNextLocationUpdate(
                    getCheckInGeoFencingTrackingInterval(distance)!!)
        }
    }

    /**
     * Holds the manager by weak reference and stops the callback quietly if the manager is gone.
     * On success it stores the order, then loads the configuration, which leads to clusters and
     * monitoring, and handles post-order notifications. Any error stops monitoring.
     */
    private class OrderInfoObserver internal constructor(geofenceManager: GeofenceManager) : McDObserver<OrderInfo>() {

        private val baseGeoFenceManager: WeakReference<GeofenceManager>?

        init {
            this.baseGeoFenceManager = WeakReference(geofenceManager)
        }


        override fun onError(e: McDException) {
            baseGeoFenceManager?.get()?.stopGeoFenceMonitoring()
        }

        override fun onResponse(basketList: OrderInfo) {
            val manager = baseGeoFenceManager?.get() ?: return
            manager.currentOrderInfo = basketList
            manager.getCheckInConfig()
            manager.manageOrderPostNotifications()
        }

    }

    /**
     * After resolving the order's restaurant, it publishes it as the current restaurant in three
     * places and then fetches the pending order with an OrderInfoObserver, continuing the
     * startMonitoringGeoFence chain.
     */
    private open class RestaurantObserver internal constructor(geofenceManager: GeofenceManager) : McDObserver<Restaurant>() {

        private val baseGeoFenceManager: WeakReference<GeofenceManager>?

        init {
            this.baseGeoFenceManager = WeakReference(geofenceManager)
        }


        override fun onError(e: McDException) {
            baseGeoFenceManager?.get()?.stopGeoFenceMonitoring()
        }

        override fun onResponse(restaurant: Restaurant) {
            val manager = baseGeoFenceManager?.get() ?: return
            manager.currentRestaurant = restaurant
            AppCoreUtils.currentRestaurant = restaurant
            DataSourceHelper.getOrderModuleInteractor().setCurrentRestaurant(restaurant)
            manager.getPendingOrderInfo(manager.observeOrderInfoAndGetGeoFenceConfig())
        }

    }

    /**
     * Uses the order response only as a signal: the order itself is ignored, and the boundary
     * check starts with the caller's listener.
     */
    private class PendingOrderInfoObserver internal constructor(geofenceManager: GeofenceManager,
                                                                private val listener: McDListener<Restaurant>)
        : McDObserver<OrderInfo>() {

        private val baseGeoFenceManager: WeakReference<GeofenceManager> = WeakReference(geofenceManager)


        override fun onError(e: McDException) {

        }

        override fun onResponse(basketList: OrderInfo) {
            baseGeoFenceManager.get()?.onResponseOfCheckedOutOrder(listener)
        }

    }

    /**
     * Continues the boundary check whether or not the details load. On success it uses the fetched
     * restaurant, and on error it uses the original nearest one.
     */
    private class RestaurantFacilitiesCallback internal constructor(geofenceManager: GeofenceManager,
                                                                    private val orderInfo: OrderInfo?,
                                                                    private val nearestRestaurant: Restaurant)
        : McDObserver<Restaurant>() {

        private val baseGeoFenceManager: WeakReference<GeofenceManager> = WeakReference(geofenceManager)


        override fun onError(e: McDException) {
            baseGeoFenceManager.get()?.handleNearestStoreForBoundary(orderInfo, nearestRestaurant)
        }

        override fun onResponse(restaurant: Restaurant) {
            baseGeoFenceManager.get()?.handleNearestStoreForBoundary(orderInfo, restaurant)
        }

    }

    private class UpdateRestaurantIdCallback : McDObserver<Any?>() {


        override fun onError(e: McDException) {

        }

        override fun onResponse(result: Any?) {

        }

    }

    /**
     * With a mock location, it sets that location and starts monitoring directly. Otherwise it
     * requests a location at the given priority, delivered as a broadcast to JobIntentReciever.
     * Without a fused client it falls back to an immediate monitoring alarm.
     */
    fun getUserLocationWithPriority(priority: Int) {
        if (McdLocationManager.getMockLocation() != null) {
            setLocation(McdLocationManager.getMockLocation()!!)
            startMonitoringGeoFence()
        } else {
            val locationIntent = Intent()
            locationIntent.setClass(ApplicationContext.getAppContext(), JobIntentReciever::class.java)
            // Request code 220 and the same intent target match the PendingIntent that setLocation
            // looks up, so setLocation can remove these updates; FLAG_CANCEL_CURRENT replaces any
            // earlier one.
            val pendingIntent = PendingIntent.getBroadcast(ApplicationContext
                    .getAppContext(), 220,
                    locationIntent, PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_MUTABLE)
            if (null != mFusedLocationProviderClient) {
                McdLocationManager.getLocationWithPriority(ApplicationContext.getAppContext(),
                        mFusedLocationProviderClient!!, pendingIntent, priority)
            } else {
                startImmediateGeoFenceMonitoring()
            }
        }
    }

    /**
     * Tells the exit listener, if one is set, and sends a boundary event with no restaurant.
     */
    private fun handleBoundaryExitEvent() {
        if (mExitListener != null) {
            mExitListener?.onBoundaryExited()
        }
        notifyBoundaryEvent(null)
    }

    fun setBoundaryExitListener(listener: BoundaryExitListener?) {
        mExitListener = listener
    }

    /** Clears the boundary-exit listener only while it is still the given one. */
    fun removeBoundaryExitListener(listener: BoundaryExitListener?) {
        if (mExitListener === listener) mExitListener = null
    }

    /**
     * A null restaurant while the cached isInside flag is true counts as leaving, so the boundary
     * event fires and the flag resets; that makes the exit event fire once per stay. The one-shot
     * listener gets the restaurant, or null, and is then cleared.
     */
    private fun notifyBoundaryCrossListener(restaurant: Restaurant?) {
        if (DataSourceHelper.getLocalCacheManagerDataSource().getBoolean("isInside", false)
                && null == restaurant) {
            notifyBoundaryEvent(restaurant)
            DataSourceHelper.getLocalCacheManagerDataSource().putBoolean("isInside", false)
        }
        if (mRestaurantBoundryMcDCallbackListener != null) {
            mRestaurantBoundryMcDCallbackListener?.onResponse(restaurant, null, null)
            mRestaurantBoundryMcDCallbackListener = null
        }
    }

    /**
     * Recreates an empty array when it was cleared by stopGeoFenceMonitoring, so the result is
     * never null.
     */
    val trackedRestaurantList: List<Restaurant>
        get() {
            if (mTrackRestaurantList == null) {
                mTrackRestaurantList = LongSparseArray()
            }
            return ListUtils.asList(mTrackRestaurantList)
        }

    /**
     * Both cluster steps must have finished, or been skipped, and mobile ordering must be
     * supported.
     */
    fun canMonitorGeoFence(): Boolean {
        return mStoresNearLocationReceived && mStoresNearTargetReceived
                && AppCoreUtils.isMobileOrderingSupported()
    }

    fun observeOrderInfoAndGetGeoFenceConfig(): McDObserver<OrderInfo> {
        return OrderInfoObserver(this@GeofenceManager)
    }

    private fun observerRestaurantAndGetPendingOrder(): McDObserver<Restaurant> {
        return RestaurantObserver(this@GeofenceManager)
    }

    /**
     * Cluster building begins with the target cluster, which then chains to the user cluster
     * through getCurrentUserLocation.
     */
    private fun createClusters(basketList: OrderInfo?, nearestRestaurant: Restaurant?) {
        if (AppCoreUtils.isMobileOrderingSupported()) {
            retrieveRestaurantsAroundTarget(nearestRestaurant, basketList)
        }
    }

    /**
     * Service location at the last user-cluster fetch; shouldUpdateRestaurantCluster measures
     * movement from it.
     */
    private var mLastClusterUpdatedUserLocation: Location? = null


    /**
     * Stores the shared location, removes and cancels location updates registered through the
     * request-code-220 PendingIntent, and reinitialises the location client. It returns the
     * companion's shared instance, creating one if stopGeoFenceMonitoring cleared it.
     */
    fun setLocation(location: Location): GeofenceManager {
        setServiceLocation(location)
        val locationIntent = Intent()
        locationIntent.setClass(ApplicationContext.getAppContext(), JobIntentReciever::class.java)
        val pendingIntent = PendingIntent.getBroadcast(ApplicationContext.getAppContext(),
                220, locationIntent, PendingIntent.FLAG_MUTABLE)
        if (null != mFusedLocationProviderClient) {
            mFusedLocationProviderClient?.removeLocationUpdates(pendingIntent)
            pendingIntent.cancel()
        }
        initializeApiClient()

        return getGeoFenceManagerSharedInstance()!!
    }

    /**
     * Stores the one-shot listener, which the next crossing or exit decision answers, and
     * schedules an immediate location check.
     */
    private fun onResponseOfCheckedOutOrder(mcDCallbackListener: McDListener<Restaurant>) {
        isMonitoringExpiredForPendingCheckInOrder
        mRestaurantBoundryMcDCallbackListener = mcDCallbackListener
        startImmediateGeoFenceMonitoring()
    }

    @Synchronized
    private fun retrieveRestaurantsAroundTarget(nearestRestaurant: Restaurant?,
                                                basketList: OrderInfo?) {
        // The target cluster is fetched only when it is empty and a restaurant is known. Every
        // other path marks the target step done and moves on to the user's location, so monitoring
        // is never blocked by this step.
        if (AppCoreUtils.isEmpty(mTargetClusterRestaurants) && nearestRestaurant != null) {
            val targetLocation = Location("current location")
            targetLocation.latitude = nearestRestaurant.location.latitude
            targetLocation.longitude = nearestRestaurant.location.longitude
            // Both this distance test against the cached target and
            // LocationHelper.outsideConfigurableLimit must pass, along with a configured radius,
            // before a fetch is made.
            if (outsideTargetStoreConfigurableLimit(targetLocation)) {
                val outsiteConfigurableLimit = LocationHelper
                        .outsideConfigurableLimit(targetLocation.latitude,
                                targetLocation.longitude)
                if (checkInGeoConfig != null &&
                        mFoundationalCheckInConfiguration?.trackedStoresBoundaryRadius != null &&
                        outsiteConfigurableLimit) {
                    DataSourceHelper.getRestaurantSDKDataSourceInteractor()
                            .getRestaurantsFromLocation(targetLocation,
                                    null,
                                    mFoundationalCheckInConfiguration?.trackedStoresBoundaryRadius,
                                    null,
                                    AppCoreConstants.RESTAURANT_SEARCH_FILTER)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(TargetRestaurantsCallback(this, targetLocation, basketList))
                } else {
                    mStoresNearTargetReceived = true
                    getCurrentUserLocation(basketList, null)
                }
            } else {
                mStoresNearTargetReceived = true
                getCurrentUserLocation(basketList, null)
            }
        } else {
            mStoresNearTargetReceived = true
            getCurrentUserLocation(basketList, null)
        }
    }

    /**
     * Compares the new target with the target cached by the last successful target fetch and
     * returns true only when they are more than 100 apart. With nothing cached, the reference
     * point is the 0.0, 0.0 default.
     */
    private fun outsideTargetStoreConfigurableLimit(targetLocation: Location): Boolean {
        //get target location
        val targetLat = LocalCacheManager.getInstance().getDouble("TARGET_STORE_LAT", 0.0)
        val targetLng = LocalCacheManager.getInstance().getDouble("TARGET_STORE_LNG", 0.0)

        //get current location
        val userLocation = LatLng(targetLocation.latitude, targetLocation.longitude)

        //get distance between two points
        val distance = SphericalUtil.computeDistanceBetween(LatLng(targetLat, targetLng), userLocation)
        return 100.0 < distance
    }

    @Synchronized
    private fun retrieveStoresAroundUser(basketList: OrderInfo?) {
        // User stores are fetched again only when a location exists and the user has moved far
        // enough or the cluster is empty. Otherwise it goes straight to monitoring with the
        // existing tracked set.
        if (null != mServiceLocation &&
                (shouldUpdateRestaurantCluster() ||
                        AppCoreUtils.isEmpty(mCustomerClusterRestaurant))) {
            DataSourceHelper.getRestaurantSDKDataSourceInteractor()
                    .getRestaurantsFromLocation(mServiceLocation,
                            null,
                            mFoundationalCheckInConfiguration!!.trackedStoresBoundaryRadius,
                            null,
                            AppCoreConstants.RESTAURANT_SEARCH_FILTER)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(UserRestaurantsCallback(this, basketList))
        } else {
            monitor(basketList)
        }
    }

    /**
     * Reads the last known location asynchronously and stores it as the shared location when
     * present. It then informs the optional listener, and continues with the user-cluster step
     * only when an order is given.
     */
    fun getCurrentUserLocation(basketList: OrderInfo?, listener: McDListener<Location>?) {
        McdLocationManager.getLastKnownLocationLatLng(
                ApplicationContext.getAppContext()
        ) { location ->
            if (location != null) {
                setServiceLocation(location)
            }

            if (null != listener) {
                listener.onResponse(location, null, null)
            }

            if (basketList != null) {
                retrieveStoresAroundUser(basketList)
            }
        }

    }

    /**
     * Example: with a tracked-stores radius of 1000, moving 1200 from the last cluster location
     * returns true, and moving 800 returns false. With no previous cluster location, it returns
     * true as soon as a current location exists.
     */
    private fun shouldUpdateRestaurantCluster(): Boolean {
        return if (mLastClusterUpdatedUserLocation != null &&
                null != mServiceLocation &&
                null != mFoundationalCheckInConfiguration) {
            SphericalUtil.computeDistanceBetween(
                    LatLng(
                            mServiceLocation?.latitude!!,
                            mServiceLocation?.longitude!!),
                    LatLng(
                            mLastClusterUpdatedUserLocation?.latitude!!,
                            mLastClusterUpdatedUserLocation?.longitude!!)) >=
                    mFoundationalCheckInConfiguration?.trackedStoresBoundaryRadius!!
        } else null == mLastClusterUpdatedUserLocation && mServiceLocation != null
    }

    /**
     * Routes both success and failure to handleRestaurantsAroundTargetResponse, with null on
     * failure, so the target step always completes.
     */
    private inner class TargetRestaurantsCallback constructor(geofenceManager: GeofenceManager,
                                                      private val targetLocation: Location,
                                                      private val orderInfo: OrderInfo?)
        : McDObserver<List<Restaurant>>() {

        private val baseGeoFenceManager: WeakReference<GeofenceManager>?

        init {
            this.baseGeoFenceManager = WeakReference(geofenceManager)
        }


        override fun onError(e: McDException) {
            baseGeoFenceManager?.get()?.handleRestaurantsAroundTargetResponse(null, targetLocation, orderInfo)
        }

        override fun onResponse(nearByStores: List<Restaurant>) {
            baseGeoFenceManager?.get()
                    ?.handleRestaurantsAroundTargetResponse(nearByStores,
                            targetLocation,
                            orderInfo)
        }

    }

    /**
     * A response replaces the target cluster and caches its coordinates only when the
     * configuration defines a tracking timeout. Either way the target step is marked done, the
     * existing target cluster is added to the tracked set, and the chain continues with the user's
     * location.
     */
    private fun handleRestaurantsAroundTargetResponse(
            nearByStores: List<Restaurant>?,
            targetLocation: Location, basketList: OrderInfo?) {
        if (nearByStores != null) {
            if (mFoundationalCheckInConfiguration != null
                    && mFoundationalCheckInConfiguration?.checkInTrackingTimeOut != null) {
                mTargetClusterRestaurants = nearByStores
                LocalCacheManager.getInstance().putDouble("TARGET_STORE_LAT",
                        targetLocation.latitude)
                LocalCacheManager.getInstance().putDouble("TARGET_STORE_LNG",
                        targetLocation.longitude)
            }
        }
        mStoresNearTargetReceived = true
        addRestaurantsToTrack(mTargetClusterRestaurants, basketList)
        getCurrentUserLocation(basketList, null)
    }

    /**
     * On error it monitors with whatever is already tracked. On success it stores the user cluster
     * and the location it was fetched at, then hands off to handleRestaurantsAroundUserResponse.
     */
    private inner class UserRestaurantsCallback internal constructor(geofenceManager: GeofenceManager,
                                                        private val orderInfo: OrderInfo?)
        : McDObserver<List<Restaurant>>() {

        private val baseGeoFenceManager: WeakReference<GeofenceManager>?

        init {
            this.baseGeoFenceManager = WeakReference(geofenceManager)
        }


        override fun onError(e: McDException) {
            baseGeoFenceManager?.get()?.monitor(orderInfo)
        }

        override fun onResponse(`object`: List<Restaurant>) {
            val manager = baseGeoFenceManager?.get() ?: return
            manager.mCustomerClusterRestaurant = `object`
            manager.mLastClusterUpdatedUserLocation = mServiceLocation
            manager.handleRestaurantsAroundUserResponse(orderInfo)
        }

    }

    private fun handleRestaurantsAroundUserResponse(basketList: OrderInfo?) {
        if (mServiceLocation != null) {
            // Replaces the reference set by the callback with a copy, so later changes to the
            // shared location do not move the cluster anchor.
            mLastClusterUpdatedUserLocation = Location(mServiceLocation)
            mStoresNearLocationReceived = true
        }
        // Captured before addRestaurantsToTrack, which may itself start monitoring. If that call
        // just turned monitoring on, the monitor call below is skipped, so only one pass runs; if
        // monitoring was already on, or is still off, monitor runs.
        val wasMonitoring = isMonitoring
        if (AppCoreUtils.isNotEmpty(mCustomerClusterRestaurant)) {
            addRestaurantsToTrack(mCustomerClusterRestaurant, basketList)
        }
        if (wasMonitoring || !isMonitoring) {
            monitor(basketList)
        }
    }

    /**
     * Runs one monitoring pass when both clusters are ready: it checks the boundary at the shared
     * location, or, with no location yet, schedules an alarm using the interval for the proximity
     * distance. When not ready it only clears isMonitoring.
     */
    fun monitor(basketList: OrderInfo?) {
        if (canMonitorGeoFence()) {
            isMonitoring = true
            if (mServiceLocation != null) {
                verifyBoundaryCross(basketList,
                        LatLng(mServiceLocation?.latitude!!, mServiceLocation?.longitude!!))
            } else {
                if (checkInGeoConfig != null &&
                        getCheckInGeoFencingTrackingInterval(
                                mFoundationalCheckInConfiguration?.proximityDistance!!) != null) {
                    scheduleNextLocationUpdate(
                            getCheckInGeoFencingTrackingInterval(
                                    mFoundationalCheckInConfiguration?.proximityDistance!!)!!)
                }
            }
            // A pending new-order checkout flag is consumed once monitoring has run.
            if (LocalCacheManager.getInstance().getBoolean("NEW_ORDER_CHECKOUT_EVENT", false)) {
                LocalCacheManager.getInstance().putBoolean("NEW_ORDER_CHECKOUT_EVENT", false)
            }
        } else {
            isMonitoring = false
        }
    }

    /**
     * Merges new restaurants into the tracked set through ListUtils, offers the tracked list to
     * any waiting listener, and starts monitoring if it is not already running and the set is
     * non-empty. Nothing happens when either the set or the input is null.
     */
    fun addRestaurantsToTrack(restaurants: List<Restaurant>?, basketList: OrderInfo?) {
        if (mTrackRestaurantList != null && restaurants != null) {
            ListUtils.addAllNonExistingItems(mTrackRestaurantList, restaurants)

            notifyTrackStoreList(mTrackRestaurantsListListener)

            if (!isMonitoring && !ListUtils.isEmpty(mTrackRestaurantList)) {
                monitor(basketList)
            }
        }
    }

    /**
     * Delivers the tracked list right away when monitoring is possible and clears the waiting
     * state. Otherwise it keeps the listener and posts a main-thread runnable that delivers
     * whatever is tracked after TRACK_STORES_NOTIFY_DELAY. An earlier successful delivery cancels
     * that runnable through resetTrackStoreListeners.
     */
    @Synchronized
    fun notifyTrackStoreList(mcDCallbackListener: McDListener<List<Restaurant>>?) {
        if (null != mcDCallbackListener) {
            if (canMonitorGeoFence()) {
                mcDCallbackListener.onResponse(trackedRestaurantList, null, null)
                resetTrackStoreListeners()
            } else {
                mTrackRestaurantsListListener = mcDCallbackListener
                mTrackStoreHandler = Handler(Looper.getMainLooper())
                mStopNotifyTrackStoresRunnable = Runnable {
                    mTrackRestaurantsListListener?.onResponse(trackedRestaurantList, null, null)
                    resetTrackStoreListeners()
                }
                mTrackStoreHandler?.postDelayed(mStopNotifyTrackStoresRunnable!!,
                        AppCoreConstants.TRACK_STORES_NOTIFY_DELAY.toLong())
            }
        }
    }

    /**
     * Drops the waiting listener and removes its pending runnable, so the list is delivered at
     * most once per wait.
     */
    private fun resetTrackStoreListeners() {
        mTrackRestaurantsListListener = null
        if (mTrackStoreHandler != null && mStopNotifyTrackStoresRunnable != null) {
            mTrackStoreHandler?.removeCallbacks(mStopNotifyTrackStoresRunnable!!)
        }

        mStopNotifyTrackStoresRunnable = null
        mTrackStoreHandler = null
    }

    /**
     * Converts the interval's off time to an Int for the alarm and maps its desired GPS accuracy
     * to a location priority through getPriority.
     */
    private fun scheduleNextLocationUpdate(interval: FoundationalCheckInConfiguration.FoundationalCheckInTrackingInterval) {
        McDAlarmManager.scheduleGeoFenceAlarm(ApplicationContext.getAppContext(), interval.intervalOff!!
                .toInt(), getPriority(interval.GPSAccuracyDesired!!))
    }

    /**
     * Stops the alarm service, clears clusters, readiness flags, the shared location and the
     * location client, and detaches the shared instance. The next call to
     * getGeoFenceManagerSharedInstance therefore builds a fresh manager.
     */
    private fun stopGeoFenceMonitoring() {
        ApplicationContext.getAppContext().stopService(
                Intent(ApplicationContext.getAppContext(), McDAlarmCallbackService::class.java))
        isMonitoring = false
        mCustomerClusterRestaurant = null
        mTargetClusterRestaurants = null
        mTrackRestaurantList = null
        mStoresNearLocationReceived = false
        mStoresNearTargetReceived = false
        setServiceLocationNull()
        mFusedLocationProviderClient = null
        setGeofenceManagerNull()
    }

    /**
     * Entry point for a monitoring run. Without a location it only schedules an immediate alarm.
     * With one, it needs an initialised SDK and an order restaurant id, and then resolves the
     * restaurant from the store helper when the ids match, or by fetching it. Either way it
     * continues to the pending order and the configuration.
     */
    fun startMonitoringGeoFence() {
        if (!AppCoreUtils.isMobileOrderingSupported()) {
            return
        }
        if (mServiceLocation == null) {
            startImmediateGeoFenceMonitoring()
            return
        }
        if (SDKManager.isInitialized()) {

            if (null != DataSourceHelper.getOrderModuleInteractor()) {
                val restaurantId = DataSourceHelper.getOrderModuleInteractor().currentRestaurantId ?: return

                if (null != DataSourceHelper.getStoreHelper() &&
                        null != DataSourceHelper.getStoreHelper().currentRestaurant &&
                        DataSourceHelper.getStoreHelper().currentRestaurant.id == restaurantId) {

                    DataSourceHelper.getOrderModuleInteractor().setCurrentRestaurant(DataSourceHelper.getStoreHelper().currentRestaurant)
                    currentRestaurant = DataSourceHelper.getStoreHelper().currentRestaurant
                    getPendingOrderInfo(observeOrderInfoAndGetGeoFenceConfig())
                } else {
                    DataSourceHelper.getRestaurantDataSourceInteractor()
                            .getRestaurantInformation(restaurantId)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeOn(Schedulers.io())
                            .subscribe(observerRestaurantAndGetPendingOrder())
                }
            }
        }
    }

    /**
     * Fetches the pending order info and delivers it to the given observer.
     */
    fun getPendingOrderInfo(observeOrderInfoAndGetGeoFenceConfig: McDObserver<OrderInfo>) {

        // The observer decides what happens next: OrderInfoObserver continues monitoring, while
        // PendingOrderInfoObserver starts a boundary check.
        DataSourceHelper.getOrderModuleInteractor().getOrderInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observeOrderInfoAndGetGeoFenceConfig)
    }

    /**
     * Without an order in the cart view model, the pending order is fetched first; with one, the
     * boundary check starts right away. The listener is answered by the next crossing or exit
     * decision.
     */
    fun checkForStoreBoundary(mcDCallbackListener: McDListener<Restaurant>) {
        if (null == CartViewModel.getInstance().orderInfo) {
            getPendingOrderInfo(PendingOrderInfoObserver(this, mcDCallbackListener))
        } else {
            onResponseOfCheckedOutOrder(mcDCallbackListener)
        }
    }

    /**
     * Schedules a location alarm with a high-accuracy interval built from the fixed values "HIGH"
     * and 1.0.
     */
    fun startImmediateGeoFenceMonitoring() {
        scheduleNextLocationUpdate(
                FoundationalCheckInConfiguration
                        .FoundationalCheckInTrackingInterval("HIGH", 1.0))
    }

    /**
     * Acts only while the app is in the foreground. When not monitoring, it first resets the last
     * order time if the tracking window has expired, then starts a full run. When already
     * monitoring, it just requests a fresh high-priority location.
     */
    fun startGeoFenceMonitoringWithLocationUpdate() {
        if (McDActivityCallBacks.isInForeground()) {
            if (!isMonitoring) {
                if (getGeoFenceManagerSharedInstance()!!.isMonitoringExpiredForPendingCheckInOrder
                ) {
                    DataSourceHelper.getFoundationalOrderManagerHelper()
                            .setLastOrderPlacedTime(System.currentTimeMillis())
                }
                startMonitoringGeoFence()
            } else {
                val refreshGeofenceInterval = FoundationalCheckInConfiguration
                        .FoundationalCheckInTrackingInterval("HIGH", 1.0)
                getGeoFenceManagerSharedInstance()!!
                        .getUserLocationWithPriority(getPriority(refreshGeofenceInterval
                                .GPSAccuracyDesired!!))
            }
        }
    }

    /**
     * Holds the process-wide shared manager together with the location and default configuration
     * that all instances read.
     */
    companion object {
        private var mManager: GeofenceManager? = null
        /**
         * Shared by every instance and by the callbacks that read it directly; cleared when a new
         * shared instance is created and by stopGeoFenceMonitoring.
         */
        var mServiceLocation: Location? = null
        var mDefaultCheckInConfiguration: FoundationalCheckInConfiguration? = null

        @JvmStatic
        fun getGeoFenceManagerSharedInstance(): GeofenceManager {
            if (mManager == null) {
                mManager = GeofenceManager()
                mManager?.initializeApiClient()
                mServiceLocation = null
                mDefaultCheckInConfiguration = AppCoreUtilsExtended.getCheckinDefaultGeoConfigurations()
            }
            return mManager!!
        }

        @JvmStatic
        fun setServiceLocation(location: Location?) {
            mServiceLocation = location
        }

        @JvmStatic
        fun setServiceLocationNull() {
            mServiceLocation = null
        }

        @JvmStatic
        fun setGeofenceManagerNull() {
            mManager = null
        }
    }
}
