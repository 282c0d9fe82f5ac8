/*
 * Looks up stores around the device location and delivers the results to McDListener callbacks on
 * the Android main thread. The callers supply coordinates, a radius and filters, or store ids, or
 * let it fetch the current location through a LocationFetcher. Each asynchronous call creates its
 * own CompositeDisposable and adds its observer to it, and that observer disposes the container
 * once it has handled a result or an error. The push path runs in order: initializePush checks
 * permission and settings, mcDObserverOnResponse searches around the fetched location, and
 * handleNearestRestaurantResponse saves a store id and starts downloadCatalog. Search observers
 * can cache the found stores together with the search point, and outsideConfigurableLimit later
 * measures new positions against that cached point.
 */
package com.ralnotra.mcdcoreapp.common.util

import android.Manifest
import android.content.Context
import android.location.Location
import com.google.android.gms.maps.model.LatLng
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.androidsdk.core.util.EmptyChecker
import com.ralnotra.androidsdk.restaurant.network.model.Restaurant
import com.ralnotra.common.interactor.AppConfiguration
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper
import com.ralnotra.mcdcoreapp.common.ApplicationContext
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.config.BuildAppConfig
import com.ralnotra.mcdcoreapp.geofence.GeofenceUtil
import com.ralnotra.mcdcoreapp.helper.interfaces.RestaurantDataSourceInteractor
import com.ralnotra.mcdcoreapp.helper.interfaces.RestaurantSDKDataSourceInteractor
import com.ralnotra.mcdcoreapp.listeners.LocationFetcher
import com.ralnotra.mcdcoreapp.listeners.McDListener
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

/**
 * This class handles location permission check for different store finder use cases.
 *
 */
class LocationHelper {

    /**
     * Interface callbacks for login final step for successful operations,
     * failure operations and location permission dialog handling.
     */
    interface OnLoginSuccessListener {
        /**
         * Called with false by handleNearestRestaurantResponse when the push store search produced
         * no restaurant.
         */
        fun showLoginFinalStep(isSuccess: Boolean)
        /**
         * Called by initializePush when fine location permission is granted but LocationUtil
         * reports location as disabled.
         */
        fun handleFinalStepDialogue()
        /**
         * Called by initializePush when fine location permission is not granted, before location
         * settings are checked.
         */
        fun handlePermissionClick()
        /**
         * Called by handleNearestRestaurantResponse as soon as a restaurant is found, before the
         * store id is resolved and saved.
         */
        fun restaurantObtained()
        /**
         * Called by mcDObserverOnResponse when the location fetch produced no location.
         */
        fun callLoginSuccess()
    }

    /**
     * Receives the location that initializePush requests. Both outcomes go to
     * mcDObserverOnResponse, with an error turned into a null location. The container is passed
     * along so that method can dispose the location subscription.
     */
    private class PushNotificationObserver(private val locationHelper: LocationHelper,
                                           private val onLoginSuccessListener: OnLoginSuccessListener,
                                           private val compositeDisposable: CompositeDisposable):McDObserver<Location>() {
        override fun onResponse(response: Location) {
            locationHelper.mcDObserverOnResponse(response, onLoginSuccessListener,compositeDisposable)
        }

        override fun onError(exception: McDException) {
            locationHelper.mcDObserverOnResponse(null, onLoginSuccessListener,compositeDisposable)
        }
    }

    /**
     * Gives the subscription in downloadCatalog a receiver for both outcomes. Neither outcome
     * starts any further work.
     */
    private class RestaurantCatalogObserver:McDObserver<Boolean>() {
        override fun onResponse(response: Boolean) {
            // The downloaded catalog is not used here.
        }

        override fun onError(exception: McDException) {
            // Nor is a failure.
        }
    }

    /**
     * Observer for getRestaurantForId. Success and error both pass through deliver, so the
     * listener gets exactly one call carrying either the list or the exception.
     */
    private class RestaurantIdObserver internal constructor(private val mListener: McDListener<List<Restaurant>>, private val mCompDisposable: CompositeDisposable):McDObserver<List<Restaurant>>(){
        override fun onResponse(response: List<Restaurant>) {
            deliver(response, null)
        }

        override fun onError(exception: McDException) {
            deliver(null, exception)
        }

        /**
         * The listener runs before disposal, so the subscription is still held while the caller
         * handles the result. The isDisposed check skips disposal when the container was already
         * released.
         */
        private fun deliver(response: List<Restaurant>?, exception: McDException?) {
            mListener.onResponse(response, exception, null)
            if (!mCompDisposable.isDisposed) {
                mCompDisposable.dispose()
            }
        }
    }

    /**
     * Receives the location requested by getDlaLocation and forwards a successful fix to analytics
     * tracking. Unlike its sibling observers it is internal, not private.
     */
    internal class DlaLocationObserver(private val mCompositeDisposable: CompositeDisposable):McDObserver<Location>(){
        override fun onResponse(location: Location) {
            // Disposal comes first, so the subscription is released before the location is
            // tracked; a failed fetch only releases it.
            release()
            AnalyticsHelper.getOrInitInstance().trackLocation(location)
        }

        override fun onError(exception: McDException) {
            release()
        }

        /**
         * Shared by both outcomes, so the container created in getDlaLocation is released
         * whichever way the fetch ends.
         */
        private fun release() {
            if (!mCompositeDisposable.isDisposed()) {
                mCompositeDisposable.dispose()
            }
        }
    }

    /**
     * Observer for the geo-distance search in getStoresNearLatLongWithinRadiusGeoDistance, created
     * through getStoreSearchObserver. mCustomerLocation is the search point stored beside the
     * cached stores.
     */
    private class StoreSearchObserver(mListener: McDListener<List<Restaurant>>,
                                      mStoresCacheAllowed: Boolean, mCustomerLocation: LatLng,
                                      mCompositeDisposable:CompositeDisposable):McDObserver<List<Restaurant>>() {
        private val mListener: McDListener<List<Restaurant>>
        private val mStoresCacheAllowed: Boolean
        private val mCustomerLocation: LatLng
        private val mCompositeDisposable:CompositeDisposable
        override fun onResponse(restaurants: List<Restaurant>) {
            deliver(restaurants, null)
        }

        override fun onError(exception: McDException) {
            deliver(null, exception)
        }

        /**
         * Caching needs both the flag and a non-empty list, so an error or an empty result never
         * replaces cached stores. For example, getStoresNearLatLongProvidedRadiusGeoDistance
         * passes false, so nothing is cached even when stores are found. Caching happens before
         * the listener runs.
         */
        private fun deliver(restaurants: List<Restaurant>?, exception: McDException?) {
            if (mStoresCacheAllowed && AppCoreUtils.isNotEmpty(restaurants)) {
                cacheRestaurant(mCustomerLocation, restaurants)
            }
            mListener.onResponse(restaurants, exception, null)
            if (!mCompositeDisposable.isDisposed()) {
                mCompositeDisposable.dispose()
            }
        }

        /**
         * The constructor parameters are copied into the private vals here rather than declared as
         * properties.
         */
        init {
            this.mListener = mListener
            this.mStoresCacheAllowed = mStoresCacheAllowed
            this.mCustomerLocation = mCustomerLocation
            this.mCompositeDisposable = mCompositeDisposable
        }
    }

    /**
     * Observer for the keyword search in the private getRestaurantNearLatLongWithinRadius. Its
     * delivery, caching and disposal follow the same steps as StoreSearchObserver.
     */
    private class RestaurantSearchObserver(mListener: McDListener<List<Restaurant>>,
                                           mStoresCacheAllowed: Boolean, mCustomerLocation: LatLng,
                                           mCompositeDisposable: CompositeDisposable):McDObserver<List<Restaurant>>() {
        private val mListener: McDListener<List<Restaurant>>
        private val mStoresCacheAllowed: Boolean
        private val mCustomerLocation: LatLng
        private val mCompositeDisposable:CompositeDisposable
        override fun onResponse(restaurants: List<Restaurant>) {
            deliver(restaurants, null)
        }

        override fun onError(exception: McDException) {
            deliver(null, exception)
        }

        /**
         * Same rule as StoreSearchObserver: cache only when allowed and the list is non-empty,
         * then notify the listener, then release the container.
         */
        private fun deliver(restaurants: List<Restaurant>?, exception: McDException?) {
            if (mStoresCacheAllowed && AppCoreUtils.isNotEmpty(restaurants)) {
                cacheRestaurant(mCustomerLocation, restaurants)
            }
            mListener.onResponse(restaurants, exception, null)
            if (!mCompositeDisposable.isDisposed()) {
                mCompositeDisposable.dispose()
            }
        }

        init {
            this.mListener = mListener
            this.mStoresCacheAllowed = mStoresCacheAllowed
            this.mCustomerLocation = mCustomerLocation
            this.mCompositeDisposable = mCompositeDisposable
        }
    }

    /**
     * Observer for findNearestStoreLocation. It holds no CompositeDisposable, so it never disposes
     * anything itself.
     */
    private class NearestRestaurantObserver(private var mListener: McDListener<List<Restaurant>>?):McDObserver<List<Restaurant>>() {
        override fun onResponse(response: List<Restaurant>) {
            // An empty response is dropped. The listener is not called and no exception is
            // reported.
            if(AppCoreUtils.isNotEmpty(response)) {
                handleNearestRestaurant(response, null, mListener)
            }
        }

        /**
         * Errors go through handleNearestRestaurant, which also reports the exception to
         * performance analytics.
         */
        override fun onError(exception: McDException) {
            handleNearestRestaurant(null, exception, mListener)
        }
    }

    /**
     * Checks the location permission and location settings, then fetches the current location
     * to look up the nearest stores for push notifications.
     *
     * @param onLoginSuccessListener [ loginSuccessListener] to update UI...
     * @param context                context used for the permission check
     */
    fun initializePush(onLoginSuccessListener: OnLoginSuccessListener, context: Context) {
        // The permission is checked before location settings, and each failed check maps to its
        // own listener callback. When the factory supplies no LocationFetcher, the listener is
        // never called.
        if (PermissionUtil.isPermissionGranted(context, Manifest.permission.ACCESS_FINE_LOCATION)) {
            if (LocationUtil.isLocationEnabled()) {
                val dataSourceFactory = DataSourceHelper.getRestaurantFactory()
                val locationFetcher: LocationFetcher? = dataSourceFactory.getLocationFetcher()
                if (locationFetcher != null) {
                    // A fresh container per call; the same one is handed to the observer so that
                    // mcDObserverOnResponse can dispose it after the location arrives.
                    val compositeDisposable = CompositeDisposable()
                    val observer:McDObserver<Location> = PushNotificationObserver(this,onLoginSuccessListener,compositeDisposable)
                    compositeDisposable.add(observer)
                    // The fetch runs on the io scheduler and the result is observed on the main
                    // thread. The !! throws NullPointerException if getCurrentLocationAsync
                    // returns null.
                    locationFetcher.getCurrentLocationAsync(ApplicationContext.getAppContext())!!.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer)
                }
            } else {
                onLoginSuccessListener!!.handleFinalStepDialogue()
            }
        } else {
            onLoginSuccessListener!!.handlePermissionClick()
        }
    }

    /**
     * This MD will handle the restaurant response post getting location from the SDK
     *
     * @param currentLocation        Location by SDK
     * @param onLoginSuccessListener [ loginSuccessListener] to update UI...
     */
    fun mcDObserverOnResponse(currentLocation: Location?, onLoginSuccessListener: OnLoginSuccessListener, compositeDisposable: CompositeDisposable?) {
        // With a location, the coordinates are passed through getValueAfterPrecision and searched
        // with the push radius and page size from configuration, with caching off. The first
        // restaurant in the response is treated as the nearest one. A null or empty response,
        // including one caused by a search error that the lambda ignores, leads to
        // showLoginFinalStep(false).
        if (currentLocation != null) {
            getStoresNearLatLongWithinRadiusGeoDistance(
                    AppCoreUtils.getValueAfterPrecision(currentLocation.latitude),
                    AppCoreUtils.getValueAfterPrecision(currentLocation.longitude),
                    getPushNotificationStoreRadius(),
                    getPushNotificationStorePageSize(),
                    McDListener<List<Restaurant>> { response, _, _ ->
                        if (AppCoreUtils.isNotEmpty(response)) {
                            handleNearestRestaurantResponse(response[0], onLoginSuccessListener)
                        } else {
                            handleNearestRestaurantResponse(null, onLoginSuccessListener)
                        }
                    },
                    false)
        } else {
            onLoginSuccessListener!!.callLoginSuccess()
        }
        // Disposes the container of the location fetch only. The store search just started has its
        // own container, so it keeps running.
        if (compositeDisposable != null && !compositeDisposable.isDisposed) {
            compositeDisposable.dispose()
        }
    }

    companion object {

        /**
         * Wraps the listener; a null listener is accepted here and reaches handleNearestRestaurant
         * as is.
         */
        @JvmStatic
        fun getNearestRestaurantObserver(listener: McDListener<List<Restaurant>>?): McDObserver<List<Restaurant>> {
            return NearestRestaurantObserver(listener)
        }

        /**
         * The arguments are reordered for the constructor, which takes listener, flag and location
         * in that order.
         */
        @JvmStatic
        fun getStoreSearchObserver(location: LatLng, shouldCacheStore: Boolean, listener: McDListener<List<Restaurant>>, compDisposable: CompositeDisposable): McDObserver<List<Restaurant>> {
            return StoreSearchObserver(listener, shouldCacheStore, location, compDisposable)
        }

        @JvmStatic
        fun getRestaurantSearchObserver(location: LatLng, shouldCacheStore: Boolean, listener: McDListener<List<Restaurant>>,
                                        compDisposable: CompositeDisposable): McDObserver<List<Restaurant>> {
            return RestaurantSearchObserver(listener, shouldCacheStore, location, compDisposable)
        }

        @JvmStatic
        fun getRestaurantForId(key: String?, listener: McDListener<List<Restaurant>>) {
            // For example, key "1234" becomes 1234 and is searched as a one-element id array using
            // the interactor's threasholdDistance.
            val restaurantId: Long
            try {
                // A null or non-numeric key makes parseLong throw NumberFormatException. The
                // method then calls the listener with no restaurants and returns.
                restaurantId = java.lang.Long.parseLong(key)
            } catch (e: NumberFormatException) {
                listener.onResponse(null, null, null)
                return
            }

            // Only observeOn is set, so the upstream runs on whatever scheduler the interactor's
            // Single uses, and the listener is called on the main thread.
            val compDisposable = CompositeDisposable()
            val restaurantInteractor: RestaurantDataSourceInteractor = DataSourceHelper.getRestaurantDataSourceInteractor()
            val restaurantIdObserver: McDObserver<List<Restaurant>> = RestaurantIdObserver(listener, compDisposable)
            compDisposable.add(restaurantIdObserver)
            restaurantInteractor.getRestaurantsByIds(longArrayOf(restaurantId), restaurantInteractor.threasholdDistance).observeOn(AndroidSchedulers.mainThread()).subscribe(restaurantIdObserver)
        }

        @JvmStatic
        fun getRestaurantForIds(storeIds: LongArray): Single<List<Restaurant>> {
            val restaurantSDKDataSourceInteractor: RestaurantSDKDataSourceInteractor = DataSourceHelper.getRestaurantSDKDataSourceInteractor()
            return restaurantSDKDataSourceInteractor.getRestaurantsByIds(storeIds, restaurantSDKDataSourceInteractor.thresholdDistance)
        }

        /**
         * Fetches the device location and hands it to [DlaLocationObserver].
         */
        @JvmStatic
        fun getDlaLocation() {
            // Without a LocationFetcher nothing happens. Otherwise it runs the same fetch-on-io,
            // observe-on-main sequence as initializePush, and the fix ends in analytics.
            val locationFetcher: LocationFetcher? = DataSourceHelper.getRestaurantFactory().getLocationFetcher()
            if (locationFetcher != null) {
                val compositeDisposable = CompositeDisposable()
                val observer = DlaLocationObserver(compositeDisposable)
                compositeDisposable.add(observer)
                locationFetcher.getCurrentLocationAsync(ApplicationContext.getAppContext())!!.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer)
            }
        }

        /**
         * Fetches the stores near the given coordinates within the given radius, without caching them.
         * @param latitude latitude of the search point
         * @param longitude longitude of the search point
         * @param radius the store search radius
         * @param pageSize the maximum number of stores
         * @param restaurantObserver the listener to be notified upon getting the search response
         */
        @JvmStatic
        fun getStoresNearLatLongProvidedRadiusGeoDistance(latitude: Double,longitude: Double, radius: Double, pageSize: Int, restaurantObserver: McDListener<List<Restaurant>>) {
            // Delegates with shouldCacheStore false, so results from this entry point are never
            // cached.
            return getStoresNearLatLongWithinRadiusGeoDistance(latitude, longitude, radius, pageSize, restaurantObserver!!, false)
        }

        /**
         * Fetches the list of stores within a radius of a geographical location
         * @param latitude latitude of the search point
         * @param longitude longitude of the search point
         * @param radius the store search radius, divided by 1000 for the search call
         * @param pageSize the maximum number of stores
         * @param restaurantObserver the listener to be notified upon getting the search response
         * @param shouldCacheStore whether the found stores are cached
         */
        @JvmStatic
        fun getStoresNearLatLongWithinRadiusGeoDistance(latitude: Double,longitude: Double, radius: Double, pageSize: Int,
                                                        restaurantObserver: McDListener<List<Restaurant>>, shouldCacheStore: Boolean) {
            // Each search gets its own container, which StoreSearchObserver disposes after
            // delivery. The Location object only carries the coordinates for the interactor call.
            val compDisposable = CompositeDisposable()
            val restaurantSDKDataSourceInteractor: RestaurantSDKDataSourceInteractor = DataSourceHelper.getRestaurantSDKDataSourceInteractor()
            val storeSearchObserver: McDObserver<List<Restaurant>> = getStoreSearchObserver(LatLng(latitude,longitude), shouldCacheStore, restaurantObserver!!, compDisposable)
            val location = Location("")
            location.setLatitude(latitude)
            location.setLongitude(longitude)
            // The interactor receives the radius divided by 1000; for example, a radius of 5000.0
            // is passed as 5.0.
            val searchRadius = radius / 1000
            compDisposable.add(storeSearchObserver)
            // The configured cached-store distance is passed as the third argument of the
            // geo-distance call, in place of an interactor threshold.
            val pushNotificationStoreDistanceToCachedStore: Double = getPushNotificationStoreDistanceToCachedStore()

            restaurantSDKDataSourceInteractor.getRestaurantsGeoDistance(location, searchRadius, pushNotificationStoreDistanceToCachedStore, pageSize)
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(storeSearchObserver)
        }

        /**
         * Fetches the stores near the given coordinates, returning at most 25 stores.
         */
        @JvmStatic
        fun getRestaurantNearLatLongWithinRadius(latitude: Double, longitude: Double, radius: Double,
                                                 filters: List<String>, listener: McDListener<List<Restaurant>>) {
            // Fixed page size of 25. The call path reaches the caching search, so non-empty
            // results are cached.
            getStoresNearLatLongWithinRadius(latitude, longitude, radius, 25, filters, listener)
        }

        @JvmStatic
        fun getStoresNearLatLongWithinRadius(latitude: Double,longitude: Double, radius: Double, pageSize: Int,
                                             keywords: List<String>, listener: McDListener<List<Restaurant>>) {
            // Delegates without change; the call chain ends in the private search with
            // shouldCacheStore true.
            getRestaurantNearLatLongWithinRadiusNoCache(latitude, longitude, radius, pageSize, keywords, listener)
        }

        /**
         * Fetches the list of stores close to a geographical location within a specified radius
         * and caches them.
         * @param latitude latitude of the search point
         * @param longitude longitude of the search point
         * @param searchRadius the store search radius
         * @param pageSize the maximum number of stores
         * @param filters search keywords
         * @param listener the listener to be notified upon getting the search response
         */
        @JvmStatic
        fun getRestaurantNearLatLongWithinRadiusNoCache(latitude: Double,longitude: Double, searchRadius: Double, pageSize: Int,
                                                        filters: List<String>, listener: McDListener<List<Restaurant>>) {
            // Passes shouldCacheStore true, so RestaurantSearchObserver caches non-empty results
            // together with this search point.
            getRestaurantNearLatLongWithinRadius(latitude, longitude, searchRadius, pageSize, filters, listener, true)
        }

        /**
         * Private seven-parameter variant that every keyword search funnels into. Null or empty
         * keywords become an empty filter array, and the radius is divided by 1000 as in the
         * geo-distance search.
         */
        private fun getRestaurantNearLatLongWithinRadius(latitude: Double,longitude: Double, radius: Double, pageSize: Int, keywords: List<String>?, listener: McDListener<List<Restaurant>>, shouldCacheStore: Boolean) {
            val compDisposable = CompositeDisposable()
            val restaurantInteractor: RestaurantDataSourceInteractor = DataSourceHelper.getRestaurantDataSourceInteractor()
            val restaurantSearchObserver: McDObserver<List<Restaurant>> = getRestaurantSearchObserver(LatLng(latitude,longitude), shouldCacheStore, listener, compDisposable)
            val filters = if (EmptyChecker.isEmpty(keywords)) arrayOf<String>() else keywords!!.toTypedArray()
            val location = Location("")
            location.setLatitude(latitude)
            location.setLongitude(longitude)
            val searchRadius = radius / 1000
            compDisposable.add(restaurantSearchObserver)

            // The threshold comes from the data source interactor, and results are observed on the
            // main thread.
            restaurantInteractor.getRestaurantFromLocation(location, filters, searchRadius, restaurantInteractor.threasholdDistance, pageSize).observeOn(AndroidSchedulers.mainThread()).subscribe(restaurantSearchObserver)
        }

        @JvmStatic
        fun outsideConfigurableLimit(latitude: Double,longitude: Double): Boolean {
            val currentLatLng: LatLng? = getCachedLocation()
            val updatedLatLng = LatLng(latitude,longitude)
            return if (currentLatLng == null) true else SphericalUtil.computeDistanceBetween(currentLatLng, updatedLatLng) > 100.0
        }

        @JvmStatic
        fun initDefaultMaxResult() {
            val configuration: AppConfiguration = AppConfigurationManager.getConfiguration()
            if (configuration.hasKey("connectors.MiddlewareStoreLocator.storeLocator.defaultResultSize")) {
                configuration.removeKey("connectors.MiddlewareStoreLocator.storeLocator.defaultResultSize")
            }
        }

        /**
         * Cache Restaurant Object along with last location
         */
        private fun cacheRestaurant(latLng: LatLng?, restaurants: List<Restaurant>?) {
            // Both entries get the same expiry from getExpiryTimeInMs. The location goes under the
            // key built from 100.toString(), which getCachedLocation reads back. A null latLng
            // leaves the previous location entry in place while the stores are still replaced.
            val expiryDate = getExpiryTimeInMs()
            if (latLng != null) {
                DataSourceHelper.getLocalCacheManagerDataSource().putObjectWithExpiry(100.toString(), latLng, expiryDate)
            }
            DataSourceHelper.getLocalCacheManagerDataSource().putObjectWithExpiry("SAVED_STORES", restaurants, expiryDate)
        }

        private fun getExpiryTimeInMs(): Long {
            // The configured value is treated as seconds. toLong drops any fraction, so 90.7
            // becomes 90 and then 90000 milliseconds.
            val timeSinceLastRestaurantSearch = BuildAppConfig.getInstance().getDoubleForKey("caching_expiry.restaurants.time_since_last_search_exceeds")
            return TimeUnit.SECONDS.toMillis(timeSinceLastRestaurantSearch.toLong())
        }

        /**
         * Reads the same key that cacheRestaurant writes, so outsideConfigurableLimit sees the
         * most recently cached search point.
         */
        private fun getCachedLocation(): LatLng? =
                DataSourceHelper.getLocalCacheManagerDataSource().getObjectWithExpiry(100.toString(), LatLng::class.java)

        /**
         * Raw configured value; findNearestStoreLocation divides it by 1000 before searching.
         */
        @JvmStatic
        fun getDefaultRadius(): Double =
                AppConfigurationManager.getConfiguration().getDoubleForKey("modules.storeLocator.defaultSearchRadius")

        /**
         * Fetches the nearest stores to the device's current location.
         */
        @JvmStatic
        fun findNearestStoreLocation(listener: McDListener<List<Restaurant>>) {
            // The location fetch is flat-mapped into a nearest-restaurant search, and the whole
            // chain is subscribed on io and observed on main. The search uses no filters, the
            // default radius divided by 1000, the interactor threshold and the page size from
            // GeofenceUtil. Without a LocationFetcher, the listener is never called.
            val dataSourceFactory = DataSourceHelper.getRestaurantFactory()
            val locationFetcher: LocationFetcher? = dataSourceFactory.getLocationFetcher()
            if (locationFetcher != null) {
                locationFetcher.getCurrentLocationAsync(ApplicationContext.getAppContext())!!.flatMap { location: Location ->
                    val restaurantDataSourceInteractor: RestaurantDataSourceInteractor = DataSourceHelper.getRestaurantDataSourceInteractor()
                    val filters = arrayOf<String>()
                    val searchRadius = getDefaultRadius() / 1000
                    val defaultSearchParam = restaurantDataSourceInteractor.threasholdDistance
                    val defaultPageSize = GeofenceUtil.getNoOfStoresPageSize()
                    DataSourceHelper.getRestaurantDataSourceInteractor().getNearestRestaurantsByLocation(location, filters, searchRadius, defaultSearchParam, defaultPageSize)
                }.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(getNearestRestaurantObserver(listener))
            }
        }

        /**
         * Passes the nearest restaurant search result to the listener and reports the exception.
         *
         * @param restaurants the restaurants found
         * @param exception   the search error, if any
         * @param listener    the listener to notify
         */
        @JvmStatic
        fun handleNearestRestaurant(restaurants: List<Restaurant>?, exception: McDException?, listener: McDListener<List<Restaurant>>?) {
            // The listener is notified before the exception is reported. On success the exception
            // is null and is passed to reportException as is. A null listener throws
            // NullPointerException here.
            listener!!.onResponse(restaurants, exception, null)
            PerfAnalyticsInteractor.getInstance().reportException(exception, null as String?)
        }

        /**
         * This MD will handle the restaurant id response post nearest restaurant API call...
         *
         * @param restaurant             Restaurant object from SDK
         * @param onLoginSuccessListener [ loginSuccessListener] to update UI...
         */
        @JvmStatic
        fun handleNearestRestaurantResponse(restaurant: Restaurant?, onLoginSuccessListener: OnLoginSuccessListener?) {
            // Resolves which store id to save. The found restaurant's id can be replaced by the
            // persisted delivery restaurant id when the POD type is 1, and this value becomes the
            // nearest store id. A manually selected store then takes its place for STORE_ID.
            // Example: found 10, delivery 20 with POD type 1, manual 30 gives nearest 20 and saved
            // 30.
            if (restaurant != null) {
                onLoginSuccessListener!!.restaurantObtained()
                var id = restaurant.getId()
                val persistedDeliveryDetailFulfillmentData = DataSourceHelper.getDeliveryModuleInteractor().persistedDeliveryDetailFulfillmentData
                //for delivery, use the restaurant of the persisted delivery details
                if (DataSourceHelper.getOrderModuleInteractor().getCurrentPODType() == 1 && persistedDeliveryDetailFulfillmentData != null && !AppCoreUtils.isNullOrEmpty(persistedDeliveryDetailFulfillmentData.restaurantId)) {
                    // The string id is parsed with toInt, so a non-numeric value, or one outside
                    // the Int range, throws NumberFormatException.
                    id = persistedDeliveryDetailFulfillmentData.restaurantId.toInt().toLong()
                }
                DataSourceHelper.getStoreHelper().setNearestStoreId(id)

                //check if user has selected the manual store location...
                if (DataSourceHelper.getStoreHelper().isManualSelectedStoreAvailable()) {
                    id = DataSourceHelper.getStoreHelper().getStoreId()
                }

                //save the store details for further use in the app...
                DataSourceHelper.getLocalCacheManagerDataSource().putLong("STORE_ID", id)
                // The id is narrowed to Int for the details lookup. If no details come back, the
                // found restaurant is used instead. Either way downloadCatalog takes its store id
                // from STORE_ID, not from the restaurant passed in.
                DataSourceHelper.getStoreHelper().getRestaurantDetails(id.toInt(), McDListener<Restaurant> { response, _, _ ->
                    if (response != null) {
                        downloadCatalog(response)
                    } else {
                        downloadCatalog(restaurant)
                    }
                })
            } else {
                // Reached when mcDObserverOnResponse got no restaurant.
                onLoginSuccessListener!!.showLoginFinalStep(false)
            }
        }

        /**
         * Method will download the restaurant catalog for the stores that are fetched...
         *
         * @param restaurant
         */
        @JvmStatic
        fun downloadCatalog(restaurant: Restaurant?) {
            // Reads the id saved by handleNearestRestaurantResponse, or 0 when none is cached. The
            // restaurant only supplies the offer bucket list, and RestaurantCatalogObserver takes
            // no action on the result.
            val nearByStoreID: Long = DataSourceHelper.getLocalCacheManagerDataSource().getLong("STORE_ID", 0L)
            DataSourceHelper.getOrderModuleInteractor().fetchRestaurantCatalog(nearByStoreID, true, AppCoreUtils.getOfferBucketList(restaurant)).subscribeOn(Schedulers.io()).subscribe(RestaurantCatalogObserver())
        }

        /**
         * Raw configured radius; getStoresNearLatLongWithinRadiusGeoDistance divides it by 1000
         * before the search.
         */
        @JvmStatic
        fun getPushNotificationStoreRadius(): Double =
                AppConfigurationManager.getConfiguration().getDoubleForKey("user_interface.restaurant_finder.push_notification_store.distance")

        /**
         * The configured double is truncated to Int, so 5.9 becomes a page size of 5.
         */
        @JvmStatic
        fun getPushNotificationStorePageSize(): Int =
                AppConfigurationManager.getConfiguration().getDoubleForKey("user_interface.restaurant_finder.push_notification_store.pageSize").toInt()

        /**
         * Passed by the geo-distance search as the interactor's distance parameter.
         */
        @JvmStatic
        fun getPushNotificationStoreDistanceToCachedStore(): Double =
                AppConfigurationManager.getConfiguration().getDoubleForKey("user_interface.restaurant_finder.push_notification_store.distanceToCachedStore")
    }

}
