/*
 * Restaurant fetches that each return an RxJava Single: by id, by id list, by location with brand
 * ids, and by geo distance. getRestaurantFromArgument reads a restaurant out of a Bundle
 * synchronously.
 */
package com.ralnotra.mcdcoreapp.helper.interfaces;

import android.location.Location;
import android.os.Bundle;
import com.ralnotra.androidsdk.restaurant.network.model.Restaurant;
import io.reactivex.Single;
import java.util.List;

public interface RestaurantSDKDataSourceInteractor {

    Single<Restaurant> getRestaurantInformation(long id);
    Single<List<Restaurant>> getRestaurantsByIds(long[] storeIds, double marginDistance);
    Single<List<Restaurant>> getRestaurantsFromLocation(Location location, String[] brandIds, Double defaultRadiusKm, Double marginDistance, Integer pageSize);
    Restaurant getRestaurantFromArgument(Bundle args);
    Single<List<Restaurant>> getRestaurantsGeoDistance(Location location, Double radiusInKm, Double marginDistance, Integer pageSize);
    double getThresholdDistance();
}
