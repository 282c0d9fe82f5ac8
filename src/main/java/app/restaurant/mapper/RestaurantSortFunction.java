/*
 * RxJava mapping step that runs applySort on each emitted restaurant list with a latitude,
 * longitude and query fixed at construction. The same list instance is emitted afterwards, so any
 * ordering must come from applySort changing that list in place.
 */
package app.restaurant.mapper;

import com.ralnotra.androidsdk.restaurant.hydra.RestaurantListProcessor;

import io.reactivex.functions.Function;

import java.util.List;

public final class RestaurantSortFunction implements Function {

    private final double latitude;
    private final double longitude;
    private final String searchText;

    public RestaurantSortFunction(double latitude, double longitude, String searchText) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.searchText = searchText;
    }

    @Override
    public final Object apply(Object emittedRestaurants) throws Exception {
        double lat = this.latitude;
        double lng = this.longitude;
        String query = this.searchText;
        List restaurants = (List) emittedRestaurants;
        RestaurantListProcessor.applySort(lat, lng, query, restaurants);
        // Any value applySort returns is discarded, and the input list is what moves downstream.
        return restaurants;
    }
}
