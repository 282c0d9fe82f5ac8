/*
 * Passes the result of a restaurant lookup to FulfillmentSelectionVM, which gets the loaded
 * Restaurant on success or the exception on failure, and a failure is also tracked as a
 * breadcrumb.
 */
package com.ralnotra.readyonarrival.viewmodel

import androidx.annotation.NonNull
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.androidsdk.restaurant.network.model.Restaurant
import com.ralnotra.mcdcoreapp.performanalytics.BreadcrumbUtils

public class FulfillmentRestaurantObserver : McDObserver<Restaurant> {

    private final var vm : FulfillmentSelectionVM

    /**
     * Used only to tag the failure breadcrumb with the requested restaurant.
     */
    private final var restaurantId : Long



    constructor(vm : FulfillmentSelectionVM, restaurantId : Long) : super() {
        this.vm = vm
        this.restaurantId = restaurantId
    }

    public override fun onError(@NonNull ex : McDException) = handleError(ex)

    private fun handleError(ex : McDException) {
        this.vm.onRestaurantError(ex)
        // Runs after the view model has been told, and records the id together with the
        // exception's error code.
        BreadcrumbUtils.trackRestaurantInfoResponse(this.restaurantId, ex.getErrorCode())
    }

    public override fun onResponse(@NonNull response : Restaurant) = handleResponse(response)

    private fun handleResponse(response : Restaurant) {
        this.vm.onRestaurantLoaded(response)
    }

}
