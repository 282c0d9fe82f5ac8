/*
 * Decides whether a restaurant's daypart should change and applies the change. It can do so
 * synchronously, returning the menu-type calendar, or asynchronously by restaurant id, passing the
 * restaurant to an McDObserver.
 */
package com.ralnotra.mcdcoreapp.helper.interfaces;

import com.ralnotra.androidsdk.core.observer.McDObserver;
import com.ralnotra.androidsdk.restaurant.network.model.Restaurant;
import com.ralnotra.androidsdk.restaurant.network.model.StoreMenuTypeCalendar;

public interface DaypartManagerDataSourceInteractor {

    boolean shouldChangeDaypart(Restaurant restaurant);
    StoreMenuTypeCalendar updateDaypartIfNeeded(Restaurant restaurant);
    void updateDaypartAndRefreshRestaurantIfNeeded(long restaurantId, McDObserver<Restaurant> observer);
}
