/*
 * Takes the result of a favourite-location lookup and hands it to StoreSelectionViewModel. On
 * success it makes sure favouriteStores is a non-null list and stores a copy of the returned
 * restaurants in favouriteRestaurantList. It publishes those restaurants only when the list is not
 * empty. On failure it publishes the exception with no stores and reports it to performance
 * analytics with a localized message. Each callback override passes its arguments straight to a
 * public Yield method of the same shape.
 */
package com.ralnotra.restaurant.viewmodel

import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.util.EmptyChecker
import com.ralnotra.mcdcoreapp.common.ApplicationContext
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import com.ralnotra.restaurant.R
import com.ralnotra.restaurant.model.RestaurantFilterModel
import com.ralnotra.restaurant.services.LocationFavouriteInteractor

public class StoreSelectionViewModelFilterResponse(public val viewModel: StoreSelectionViewModel) : LocationFavouriteInteractor.OnLocationFavouriteResponse {

    public override fun onResponse(restaurantList: List<RestaurantFilterModel>) {
        YieldOnResponse(restaurantList)
    }

    public fun YieldOnResponse(restaurantList: List<RestaurantFilterModel>) {
        if (viewModel.favouriteStores == null) {
            viewModel.favouriteStores = ArrayList()
        }
        // A new ArrayList copies the response, so later changes to the caller's list do not reach
        // the view model.
        viewModel.favouriteRestaurantList = ArrayList(restaurantList)

        //Checking the size of restaurants from the response
        if (EmptyChecker.isNotEmpty(restaurantList)) {
            // An empty response publishes nothing, but favouriteRestaurantList has still been
            // replaced with the empty copy.
            viewModel.publishStores(restaurantList, null)
        }
    }

    public override fun onException(exception: McDException?, exceptionMessage: String?) {
        YieldOnException(exception, exceptionMessage)
    }

    public fun YieldOnException(exception: McDException?, exceptionMessage: String?) {
        //Pass the exception to load the stores
        viewModel.publishStores(null, exception)

        //Report telemetry for error case with appropriate message
        val failedToLoadAddStoresMessage: String =
            ApplicationContext.getAppContext().getString(R.string.store_favourite_load_failed)
        PerfAnalyticsInteractor.getInstance().reportException(exception, failedToLoadAddStoresMessage)
    }

}
