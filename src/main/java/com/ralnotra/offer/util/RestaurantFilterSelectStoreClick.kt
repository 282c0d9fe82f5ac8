package com.ralnotra.offer.util

import com.ralnotra.androidsdk.restaurant.network.model.Restaurant

/** Click on "order here" for a restaurant of the participating restaurants list. */
interface RestaurantFilterSelectStoreClick {
    fun onSelectStoreClick(restaurant: Restaurant)
}
