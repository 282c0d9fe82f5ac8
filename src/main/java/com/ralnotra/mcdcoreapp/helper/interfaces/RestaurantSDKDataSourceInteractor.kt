package com.ralnotra.mcdcoreapp.helper.interfaces

import android.location.Location
import android.os.Bundle
import com.ralnotra.androidsdk.restaurant.network.model.Restaurant
import io.reactivex.Single

interface RestaurantSDKDataSourceInteractor {
    fun getRestaurantInformation(id: Long): Single<Restaurant>
    fun getRestaurantsByIds(storeIds: LongArray, marginDistance: Double): Single<List<Restaurant>>
    fun getRestaurantsFromLocation(location: Location, brandIds: Array<String>?, defaultRadiusKm: Double?, marginDistance: Double?, pageSize: Int?): Single<List<Restaurant>>
    fun getRestaurantFromArgument(args: Bundle): Restaurant?
    fun getRestaurantsGeoDistance(location: Location, radiusInKm: Double?, marginDistance: Double?, pageSize: Int?): Single<List<Restaurant>>
    fun getThresholdDistance(): Double
}
