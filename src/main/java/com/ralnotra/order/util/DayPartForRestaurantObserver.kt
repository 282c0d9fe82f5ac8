package com.ralnotra.order.util

import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.androidsdk.restaurant.network.model.Restaurant
import com.ralnotra.mcdcoreapp.listeners.McDListener

/** The restaurant fetched for its day parts: StoreHelper keeps its day part and outage codes, then tells the listener. */
class DayPartForRestaurantObserver(private val restaurantId: Int, private val listener: McDListener<Restaurant>) : McDObserver<Restaurant>() {

    override fun onResponse(response: Restaurant) = StoreHelper.handleRestaurantResponse(restaurantId, response, null, listener)

    override fun onError(exception: McDException) = StoreHelper.handleRestaurantResponse(restaurantId, null, exception, listener)
}
