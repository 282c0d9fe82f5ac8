/*
 * Each lookup returns an RxJava Single, which delivers one restaurant or one list, or else one
 * error. Stores can be found by id together with an id type, near a Location, by a search text, or
 * several at once by an array of ids. The two getRestaurant overloads differ only in the nullable
 * dayPart.
 */
package com.ralnotra.restaurant.datasource

import android.location.Location
import com.ralnotra.androidsdk.restaurant.network.model.Restaurant
import io.reactivex.Single

/**
 * The restaurant lookups the app's data sources make through the SDK's restaurant request.
 */
interface RestaurantDataSourceInterface {

    fun getRestaurant(storeId: Long, storeUniqueIdType: String): Single<Restaurant>

    fun getRestaurant(storeId: Long, storeUniqueIdType: String, dayPart: Int?): Single<Restaurant>

    fun getRestaurantForceFetch(storeId: Long, storeUniqueIdType: String): Single<Restaurant>

    /**
     * The distance, marginal distance and page size are nullable, so a caller may leave any of
     * them unset.
     */
    fun getRestaurants(latLng: Location, storeType: Array<String>?, distance: Double?, marginalDistance: Double?, pageSize: Int?): Single<List<Restaurant>>

    fun getRestaurants(query: String, storeType: Array<String>?, distance: Double?, marginalDistance: Double?, pageSize: Int?): Single<List<Restaurant>>

    fun getRestaurants(storeIds: LongArray, storeUniqueIdType: String, marginalDistance: Double): Single<List<Restaurant>>

    fun getRestaurantsGeoDistance(latLng: Location, searchDistance: Double?, marginalDistance: Double?, pageSize: Int?): Single<List<Restaurant>>
}
