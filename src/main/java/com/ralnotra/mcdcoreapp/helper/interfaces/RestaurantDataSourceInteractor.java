/*
 * Restaurant data access in two halves. The first is RxJava Single fetches by id, by id list or by
 * location. The second is synchronous checks on a Restaurant for mobile ordering, offers, linked
 * pay, drive-thru and loyalty. The location queries share one parameter shape: a Location, store
 * types, a distance, a marginal distance and a page size. They differ in returning one restaurant
 * or a list.
 */
package com.ralnotra.mcdcoreapp.helper.interfaces;

import android.location.Location;
import com.ralnotra.androidsdk.core.McDException;
import com.ralnotra.androidsdk.restaurant.network.model.Restaurant;
import io.reactivex.Single;
import java.util.List;

public interface RestaurantDataSourceInteractor {

    Single<Restaurant> getRestaurantInformation(long restaurantId);
    /**
     * Same id lookup, plus a day part boxed as Integer, so null can be passed.
     */
    Single<Restaurant> getRestaurantInformation(long restaurantId, Integer dayPart);
    Single<Restaurant> getRestaurantInformationForceFetch(long restaurantId);
    boolean isMobileOrderingEnabled(Restaurant selectedRestaurant);
    boolean isValidRestaurant(Restaurant restaurant);
    boolean isMobileOffersEnabled(Restaurant selectedRestaurant);
    Single<Restaurant> getNearestRestaurantByLocation(Location latLng, String[] storeType, Double distance, Double marginalDistance, Integer pageSize);
    Single<List<Restaurant>> getNearestRestaurantsByLocation(Location latLng, String[] storeType, Double distance, Double marginalDistance, Integer pageSize);
    Single<List<Restaurant>> getRestaurantFromLocation(Location latLng, String[] storeType, Double distance, Double marginalDistance, Integer pageSize);
    Single<List<Restaurant>> getRestaurantsByIds(long[] restaurantIds, Double marginalDistance);
    double getThreasholdDistance();
    String getLocalizedMessage(McDException error);
    boolean isLinkedPaySupportedRestaurant(Restaurant restaurant);
    boolean isDriveThruSupportedRestaurant(Restaurant restaurant);
    boolean isLoyaltyRestaurant(Restaurant restaurant);
    String[] getRestaurantHours(Restaurant restaurant, int dayOfWeekId);
}
