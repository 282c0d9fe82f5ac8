/*
 * Feeds the result of a location request into StoreSelectionViewModel. A non-null location is
 * stored in currentLocation and pushed to currentLocationLiveData. When shouldShowFavourites() is
 * true, the favourite list is then republished. An error and a null location both go to
 * handleLocationFailure().
 */
package com.ralnotra.restaurant.viewmodel

import android.location.Location

import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.observer.McDObserver

public class StoreSelectionViewModelLocationObserver(public val viewModel: StoreSelectionViewModel) : McDObserver<Location>() {

    public override fun onError(ex: McDException) {
        YieldOnError(ex)
    }

    public fun YieldOnError(ex: McDException) {
        //Observation for on Error occurred Location request
        viewModel.handleLocationFailure()
    }

    public override fun onResponse(currentLocation: Location?) {
        YieldOnResponse(currentLocation)
    }

    public fun YieldOnResponse(currentLocation: Location?) {
        if (currentLocation != null) {
            //Setting the current Location
            viewModel.currentLocation = currentLocation

            viewModel.currentLocationLiveData.setValue(currentLocation)

            // favouriteStores, the plain list, is published through favoriteStores, the
            // observable; these are two separate members whose names differ only in spelling.
            if (viewModel.shouldShowFavourites()) {

                //Storing the current favourite stores
                viewModel.favoriteStores.setValue(viewModel.favouriteStores)
            }
        } else {
            viewModel.handleLocationFailure()
        }
    }

}
