/*
 * Forwards a restaurant list result through LocationHelper.notifyRestaurantListener, passing
 * either the list with a null error or a null list with the error.
 */
package com.ralnotra.mcdcoreapp.common.util

import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.androidsdk.restaurant.network.model.Restaurant
import com.ralnotra.mcdcoreapp.listeners.McDListener

class RestaurantListObserver :
    McDObserver<List<Restaurant>> {

    /**
     * Never invoked directly here; every notification goes through LocationHelper.
     */
    private val listener: McDListener<List<Restaurant>>

    constructor(listener: McDListener<List<Restaurant>>) {
        this.listener = listener
    }

    override fun onError(throwable: McDException) {
        LocationHelper.notifyRestaurantListener(
            null,
            throwable,
            listener
        )
    }

    override fun onResponse(restaurants: List<Restaurant>) {
        LocationHelper.notifyRestaurantListener(
            restaurants,
            null,
            listener
        )
    }
}
