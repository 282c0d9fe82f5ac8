/*
 * Serves restaurant lookups by forwarding them to the shared RestaurantDataSourceConnector, with a
 * RestaurantHelper supplying the store unique id and threshold distance. Only the
 * single-restaurant fetch has a side effect: on success it records the restaurant as current and
 * may push its catalog's outage product codes to the order module. The list and geo-distance
 * queries return the connector's results without touching shared state.
 */
package com.ralnotra.restaurant.datasource

import android.location.Location
import android.os.Bundle
import com.ralnotra.androidsdk.restaurant.network.model.Restaurant
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.helper.interfaces.RestaurantSDKDataSourceInteractor
import com.ralnotra.restaurant.util.RestaurantHelper
import io.reactivex.Single

// Method executions are traced by AspectLogging, woven in at build time.
class RestaurantSDKDataSourceInteractorImpl : RestaurantSDKDataSourceInteractor {
    /**
     * Public mutable JVM field, so callers can swap the helper that supplies the store id and
     * threshold distance.
     */
    @JvmField
    var restaurantHelper = RestaurantHelper()

    /**
     * The side effect runs only on success, so an error leaves the current restaurant and outage
     * codes untouched.
     */
    override fun getRestaurantInformation(id: Long): Single<Restaurant> {
        return RestaurantDataSourceConnector.getSharedInstance().getRestaurant(id, restaurantHelper.getStoreUniqueId())
                .doOnSuccess { restaurant -> setRestaurantAndUpdateOutages(restaurant) }
    }

    /**
     * Unlike the single fetch, this does not set a current restaurant or update outages.
     */
    override fun getRestaurantsByIds(storeIds: LongArray, marginDistance: Double): Single<List<Restaurant>> {
        return RestaurantDataSourceConnector.getSharedInstance().getRestaurants(storeIds, restaurantHelper.getStoreUniqueId(), marginDistance)
    }

    override fun getRestaurantsFromLocation(location: Location, brandIds: Array<String>?, defaultRadiusKm: Double?, marginDistance: Double?, pageSize: Int?): Single<List<Restaurant>> {
        return RestaurantDataSourceConnector.getSharedInstance().getRestaurants(location, brandIds, defaultRadiusKm, marginDistance, pageSize)
    }

    /**
     * The current restaurant is always set. Outage codes are sent only if outages are enabled, the
     * catalog is non-null and its code list is non-empty.
     */
    fun setRestaurantAndUpdateOutages(restaurant: Restaurant) {
        DataSourceHelper.getStoreHelper().setCurrentRestaurant(restaurant)
        if (DataSourceHelper.getOrderModuleInteractor().isShowProductsOutage() && restaurant.getCatalog() != null && AppCoreUtils.isNotEmpty(restaurant.getCatalog().getOutageProductCodes())) {
            DataSourceHelper.getOrderModuleInteractor().updateOutageProductCodes(restaurant.getId(), restaurant.getCatalog().getOutageProductCodes())
        }
    }

    /**
     * Uses the static RestaurantHelper function, not the instance field.
     */
    override fun getRestaurantFromArgument(args: Bundle): Restaurant? {
        return RestaurantHelper.getRestaurantFromArgument(args)
    }

    override fun getRestaurantsGeoDistance(location: Location, radiusInKm: Double?, marginDistance: Double?, pageSize: Int?): Single<List<Restaurant>> {
        return RestaurantDataSourceConnector.getSharedInstance().getRestaurantsGeoDistance(location, radiusInKm, marginDistance, pageSize)
    }

    override fun getThresholdDistance(): Double {
        return restaurantHelper.getThreasholdDistance()
    }
}
