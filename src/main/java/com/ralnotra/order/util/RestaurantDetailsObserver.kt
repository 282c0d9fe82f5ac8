/*
 * Adapts an observer callback to a McDListener. A fetched restaurant reaches the listener with no
 * exception. A failure is first logged with the restaurant id, then the listener receives a null
 * restaurant and the exception.
 */
package com.ralnotra.order.util

import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.androidsdk.restaurant.network.model.Restaurant
import com.ralnotra.mcdcoreapp.listeners.McDListener

/** Hands the fetched restaurant details (or the error) of the given restaurant to the listener. */
class RestaurantDetailsObserver(private val listener: McDListener<Restaurant>, private val restaurantId: Int) : McDObserver<Restaurant>() {

    override fun onResponse(response: Restaurant) = listener.onResponse(response, null, null)

    override fun onError(exception: McDException) {
        McDLog.error("StoreHelper", "Restaurant $restaurantId details not fetched", exception)
        // The listener must accept a null response. Telemetry is null in both paths.
        listener.onResponse(null, exception, null)
    }
}
