/*
 * Routes each emission of the observed source through storeRestaurant, so the fragment's field
 * mirrors the latest value, null included.
 */
package com.ralnotra.homedashboard.fragment

import androidx.lifecycle.Observer
import com.ralnotra.androidsdk.restaurant.network.model.Restaurant
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper

/**
 * Stores the latest restaurant on the fragment and reports its id to analytics.
 */
class StoreRestaurantObserver(private val fragment: HomeDashBoardCheckInFragment) : Observer<Restaurant?> {

    override fun onChanged(restaurant: Restaurant?) {
        storeRestaurant(restaurant)
    }

    private fun storeRestaurant(restaurant: Restaurant?) {
        // Assigned before the null check, so a null emission clears a previously stored
        // restaurant.
        fragment.restaurant = restaurant
        restaurant?.let { store ->
            AnalyticsHelper.getOrInitInstance().trackRestaurantId(store.id.toString())
        }
    }
}
