package com.ralnotra.mcdcoreapp.helper.interfaces

import android.location.Location
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.restaurant.network.model.Restaurant
import io.reactivex.Single

interface RestaurantDataSourceInteractor {
    fun getRestaurantInformation(restaurantId: Long): Single<Restaurant>
    fun getRestaurantInformation(restaurantId: Long, dayPart: Int?): Single<Restaurant>
    fun getRestaurantInformationForceFetch(restaurantId: Long): Single<Restaurant?>?
    fun isMobileOrderingEnabled(selectedRestaurant: Restaurant): Boolean
    fun isMobileOffersEnabled(selectedRestaurant: Restaurant): Boolean
    fun getNearestRestaurantByLocation(latLng: Location, storeType: Array<String?>?, distance: Double?, marginalDistance: Double?, pageSize: Int?): Single<Restaurant?>
    fun getNearestRestaurantsByLocation(latLng: Location, storeType: Array<String?>?, distance: Double?, marginalDistance: Double?, pageSize: Int?,): Single<List<Restaurant>>?
    fun getRestaurantFromLocation(latLng: Location, storeType: Array<String?>?, distance: Double?, marginalDistance: Double?, pageSize: Int?,): Single<List<Restaurant>>?
    fun getRestaurantsByIds(restaurantIds: LongArray?, marginalDistance: Double?): Single<List<Restaurant?>?>
    fun getThreasholdDistance(): Double
    fun getLocalizedMessage(error: McDException?): String?
    fun isLinkedPaySupportedRestaurant(restaurant: Restaurant): Boolean
    fun isDriveThruSupportedRestaurant(restaurant: Restaurant): Boolean
    fun isLoyaltyRestaurant(restaurant: Restaurant): Boolean
    fun getRestaurantHours(restaurant: Restaurant, dayOfWeekId: Int): Array<String>
}
