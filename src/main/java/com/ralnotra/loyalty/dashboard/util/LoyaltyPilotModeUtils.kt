/*
 * Decides whether the loyalty dashboard applies at the user's store, returning an RxJava Single.
 * When pilot mode is off the answer is always true. Otherwise network and location must both be
 * available. Then the restaurant of an order in progress is checked by id; with no order, the
 * device location is fetched, nearby restaurants are looked up and the first one is checked. Both
 * lookups end in isLoyaltyStore, which records a matching store's id in companion state that is
 * read back for breadcrumbs.
 */
package com.ralnotra.loyalty.dashboard.util

import android.location.Location
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.androidsdk.restaurant.network.model.Restaurant
import com.ralnotra.mcdcoreapp.common.ApplicationContext
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.LocationHelper
import com.ralnotra.mcdcoreapp.common.util.LocationUtil
import com.ralnotra.mcdcoreapp.geofence.GeofenceUtil
import com.ralnotra.mcdcoreapp.listeners.LocationFetcher
import com.ralnotra.mcdcoreapp.performanalytics.constants.PerfConstant
import io.reactivex.Single

/**
 * Creating an instance only logs an error; every member is in the companion object and is called
 * statically.
 */
class LoyaltyPilotModeUtils {

    init {
        McDLog.error(TAG, "Un-used Method")
    }

    companion object {

        private val TAG = LoyaltyPilotModeUtils::class.java.simpleName

        /**
         * Id of the store found by the latest isLoyaltyStore call, or 0 when that call found no
         * loyalty store; one value shared by all callers.
         */
        private var mLoyaltyEnrolledStore = 0L

        @JvmStatic fun isLoyaltyPilotModeOn() : Boolean {
            return DataSourceHelper.getDealLoyaltyModuleInteractor().isLoyaltyPilotModeEnabled
        }

        @JvmStatic fun isSelectedOrNearestStoreLoyalty() : Single<Boolean> {
            PerfConstant.PerformanceLog.log("loyalty getStoresCurrentLocation start")

            // Outside pilot mode every store counts as a loyalty store
            if(!isLoyaltyPilotModeOn()){
                return Single.just(true)
            }

            // In pilot mode, a missing network or disabled location gives false without any
            // lookup.
            if(AppCoreUtils.isNetworkAvailable() && LocationUtil.isLocationEnabled()) {
                return checkSelectedOrNearestStoreLoyalty()
            }

            return Single.just(false)
        }


        @JvmStatic fun checkSelectedOrNearestStoreLoyalty() : Single<Boolean>{
            // An order in progress takes priority, so its restaurant is checked instead of the
            // nearest one.
            if (DataSourceHelper.getOrderModuleInteractor().isOrderInProgress) {
                return isSelectedStoreLoyalty(DataSourceHelper.getOrderModuleInteractor().currentRestaurantId)
            } else if (AppCoreUtils.isNetworkAvailable() && LocationUtil.isLocationEnabled()) {
                return isNearestStoreLoyalty()
            }
            return Single.just(false)
        }



        @JvmStatic fun isSelectedStoreLoyalty(restaurantId: Long?): Single<Boolean> {
            PerfConstant.PerformanceLog.log("loyalty getRestaurantDetail start")
            // A null id or no network gives false; otherwise the fetched restaurant details are
            // passed to isLoyaltyStore.
            if (AppCoreUtils.isNetworkAvailable() && restaurantId != null) {
                return DataSourceHelper.getRestaurantDataSourceInteractor().getRestaurantInformation(restaurantId).flatMap { isLoyaltyStore(it) }
            }

            return Single.just(false)
        }

        @JvmStatic fun isNearestStoreLoyalty() : Single<Boolean> {
            val locationFetcher : LocationFetcher? = DataSourceHelper.getRestaurantFactory().getLocationFetcher()
            if(locationFetcher == null) {
                return Single.just(false)
            }
            // The !! throws if the fetcher returns no Single, rather than resolving to false.
            return locationFetcher.getCurrentLocationAsync(ApplicationContext.getAppContext())!!.flatMap {location -> onLocationFetched(location) }
        }

        // Looks up the restaurants around the location and checks the first one found
        @JvmStatic fun onLocationFetched(location: Location?) : Single<Boolean> {
            // The default radius is divided by 1000.0, so 5000 is passed as 5.0.
            return DataSourceHelper.getRestaurantDataSourceInteractor().getNearestRestaurantsByLocation(location, arrayOf(), LocationHelper.getDefaultRadius() / 1000.0, DataSourceHelper.getRestaurantDataSourceInteractor().getThreasholdDistance(), GeofenceUtil.getNoOfStoresPageSize()).flatMap(this::checkRestaurantsForLoyalty)
        }


        @JvmStatic fun checkRestaurantsForLoyalty(restaurants: List<Restaurant>?) : Single<Boolean> {
            if(AppCoreUtils.isNotEmpty(restaurants)) {
                // Only the first restaurant in the returned list is checked; a null or empty list
                // gives false.
                return isLoyaltyStore(restaurants!![0])
            } else {
                return Single.just(false)
            }
        }


        // Remembers the enrolled store id for breadcrumbs; cleared when the store is not a loyalty store
        @JvmStatic fun isLoyaltyStore(restaurant: Restaurant?) : Single<Boolean> {
            // Reset first, so a null or non-loyalty restaurant leaves 0 instead of a stale id.
            mLoyaltyEnrolledStore = 0L
            if(restaurant != null && DataSourceHelper.getRestaurantDataSourceInteractor().isLoyaltyRestaurant(restaurant)){
                mLoyaltyEnrolledStore = restaurant.id
                return Single.just(true)
            }
            return Single.just(false)
        }


        @JvmStatic fun getLoyaltyEnrolmentStoreIdForBreadCrumbs() : Long{
            return mLoyaltyEnrolledStore
        }
    }



}
