package com.ralnotra.restaurant.datasource

import android.location.Location
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.util.EmptyChecker
import com.ralnotra.androidsdk.restaurant.network.model.Restaurant
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.helper.interfaces.RestaurantDataSourceInteractor
import com.ralnotra.restaurant.util.RestaurantHelper
import com.ralnotra.restaurant.util.RestaurantStatusUtil
import com.ralnotra.restaurant.util.RestaurantTimeUtil
import io.reactivex.Single

class RestaurantDataSourceInteractorImpl : RestaurantDataSourceInteractor {

    /**
     * The store unique id is read from this helper on every call, so replacing it changes the id
     * sent with later requests.
     */
    var restaurantHelper: RestaurantHelper = RestaurantHelper()

    override fun getRestaurantInformation(restaurantId: Long): Single<Restaurant> {
        // Each successful fetch replaces the shared current restaurant as a side effect. A failed
        // fetch leaves the store helper untouched.
        return RestaurantDataSourceConnector.getSharedInstance().getRestaurant(restaurantId, restaurantHelper.getStoreUniqueId())
            .doOnSuccess { restaurant -> setRestaurantAndUpdateOutages(restaurant) }
    }

    override fun getRestaurantInformation(restaurantId: Long, dayPart: Int?): Single<Restaurant> {
        return RestaurantDataSourceConnector.getSharedInstance().getRestaurant(restaurantId, restaurantHelper.getStoreUniqueId(), dayPart)
            .doOnSuccess { restaurant -> setRestaurantAndUpdateOutages(restaurant) }
    }

    /**
     * Sets restaurant in store helper and updates outages.
     * @param restaurant
     */
    fun setRestaurantAndUpdateOutages(restaurant: Restaurant) {
        // This check must run before setRestaurant below, or a current restaurant would always be
        // present. Favourites are flagged for fetching only on the first restaurant set.
        if (DataSourceHelper.getStoreHelper().getCurrentRestaurant() == null ) {
            DataSourceHelper.getStoreHelper().setFetchFavourite(true)
        }
        DataSourceHelper.getStoreHelper().setCurrentRestaurant(restaurant)
        // Outage codes are pushed only when the feature is on, a catalog exists and it lists
        // codes. Otherwise nothing is updated here, so earlier codes are not cleared.
        if (DataSourceHelper.getOrderModuleInteractor().isShowProductsOutage() && restaurant.getCatalog() != null && AppCoreUtils.isNotEmpty(restaurant.getCatalog().getOutageProductCodes())) {
            DataSourceHelper.getOrderModuleInteractor().updateOutageProductCodes(restaurant.getId(),
                    restaurant.getCatalog().getOutageProductCodes())
        }
    }

    /**
     * To fetch restaurant information
     * @param restaurantId
     * @return the restaurant Single
     */
    override fun getRestaurantInformationForceFetch(restaurantId: Long): Single<Restaurant?>? {
        // This goes through the force-fetch path but updates the store helper just as the other
        // fetches do.
        return RestaurantDataSourceConnector.getSharedInstance().getRestaurantForceFetch(restaurantId, restaurantHelper.getStoreUniqueId())
            .doOnSuccess { restaurant -> setRestaurantAndUpdateOutages(restaurant) }
    }

    /**
     * Method to check whether the restaurant supports Mobile Ordering
     * @param selectedRestaurant
     * @return
     */
    override fun isMobileOrderingEnabled(selectedRestaurant: Restaurant): Boolean {
        return RestaurantStatusUtil.hasMobileOrdering(selectedRestaurant)
    }

    /** A restaurant a deal can be ordered from: a known store (it has an id) that takes mobile orders. */
    override fun isValidRestaurant(restaurant: Restaurant): Boolean {
        return restaurant.id != 0L && isMobileOrderingEnabled(restaurant)
    }

    /**
     * Method to check whether the restaurant supports Mobile Offers
     * @param selectedRestaurant
     * @return
     */
    override fun isMobileOffersEnabled(selectedRestaurant: Restaurant): Boolean {
        return RestaurantStatusUtil.hasMobileOffers(selectedRestaurant)
    }

    /**
     * Fetches nearest restaurant based on the provided user location
     * @param latLng
     * @param storeType
     * @param pageSize
     * @return
     */
    override fun getNearestRestaurantByLocation(
        latLng: Location,
        storeType: Array<String>?,
        distance: Double?,
        marginalDistance: Double?,
        pageSize: Int?
    ): Single<Restaurant?> {
        return RestaurantDataSourceConnector.getSharedInstance().getRestaurants(latLng, storeType, distance, marginalDistance, pageSize)
                .map { restaurants -> if (!AppCoreUtils.isEmpty(restaurants)) restaurants[0] else null }
    }

    /**
     * Fetches nearest restaurants based on the provided user location
     * @param latLng
     * @param storeType
     * @param pageSize
     * @return
     */
    override fun getNearestRestaurantsByLocation(
        latLng: Location,
        storeType: Array<String>?,
        distance: Double?,
        marginalDistance: Double?,
        pageSize: Int?,
    ): Single<List<Restaurant>>? {
        // Runs the same location query as getRestaurantFromLocation and returns the full list
        // unchanged.
        return RestaurantDataSourceConnector.getSharedInstance().getRestaurants(latLng, storeType, distance, marginalDistance, pageSize)
    }

    override fun getRestaurantFromLocation(
        latLng: Location,
        storeType: Array<String>?,
        distance: Double?,
        marginalDistance: Double?,
        pageSize: Int?,
    ): Single<List<Restaurant>>? {
        return RestaurantDataSourceConnector.getSharedInstance().getRestaurants(latLng, storeType, distance, marginalDistance, pageSize)
    }

    /**
     * Fetches restaurants for the provided list of restaurant ids
     * @param restaurantIds
     * @return
     */
    override fun getRestaurantsByIds(restaurantIds: LongArray, marginalDistance: Double): Single<List<Restaurant>> {
        // The same store unique id is sent for every id in the array.
        return RestaurantDataSourceConnector.getSharedInstance().getRestaurants(restaurantIds, restaurantHelper.getStoreUniqueId(), marginalDistance)
    }

    /**
     * This function is used to return the threshold distance.
     * @return
     */
    override fun getThreasholdDistance(): Double {
        return restaurantHelper.getThreasholdDistance()
    }

    /**
     * Fetches error message to show for the given exception
     * @param error
     * @return
     */
    override fun getLocalizedMessage(error: McDException?): String? {
        return RestaurantDataSourceConnector.getSharedInstance().getLocalizedMessage(error)
    }

    /**
     * Checks if the given restaurant supports Linked Pay
     * @param restaurant
     * @return
     */
    override fun isLinkedPaySupportedRestaurant(restaurant: Restaurant): Boolean {
        val facilities = restaurant.getFacilities()
        // The facility code must match exactly, including case. An empty facility list gives false
        // before contains is reached.
        return (AppCoreUtils.isNotEmpty(facilities)
                && facilities.contains("LINKEDPAY"))
    }

    //  Checks whether the restaurant has the drive-thru facility
    override fun isDriveThruSupportedRestaurant(restaurant: Restaurant): Boolean {
        val facilities = restaurant.getFacilities()
        return (AppCoreUtils.isNotEmpty(facilities)
                && facilities.contains("DRIVETHRU"))
    }

    //  To check whether a given store is a loyalty store or not
    override fun isLoyaltyRestaurant(restaurant: Restaurant): Boolean {
        val facilities = restaurant.getFacilities()
        // This uses the same exact, case-sensitive match as the other facility checks, with the
        // emptiness test done through EmptyChecker.
        return !EmptyChecker.isEmpty(facilities)
                && facilities.contains("LOYALTY")
    }

    override fun getRestaurantHours(restaurant: Restaurant, dayOfWeekId: Int): Array<String?> {
        return RestaurantTimeUtil.getRestaurantHours(restaurant, dayOfWeekId)
    }
}
