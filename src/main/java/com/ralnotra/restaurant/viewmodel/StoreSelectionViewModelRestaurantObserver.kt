/*
 * Handles a restaurant search result for StoreSelectionViewModel. A response, including null, is
 * converted by RestaurantHelper into filter models and set on restaurantFilters. An error stops
 * every activity indicator, hands the exception and its error code to handleSearchError, and
 * records the "searchRestaurant" performance trace.
 */
package com.ralnotra.restaurant.viewmodel

import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.androidsdk.restaurant.network.model.Restaurant
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtilsExtended
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import com.ralnotra.restaurant.util.RestaurantHelper

public class StoreSelectionViewModelRestaurantObserver(
    public val viewModel: StoreSelectionViewModel
) : McDObserver<List<Restaurant>>() {

    public override fun onError(ex: McDException) {
        YieldOnError(ex)
    }

    public fun YieldOnError(ex: McDException) {
        val errorCode: Int = ex.getErrorCode()
        AppDialogUtilsExtended.stopAllActivityIndicators()
        // The display attribute is added before the view model handles the error and the
        // interaction attribute after it, so the two surround handleSearchError; trackUserAction
        // then comes last.
        PerfAnalyticsInteractor.getInstance().addAttribute("searchRestaurant", "firstMeaningfulDisplay")
        viewModel.handleSearchError(ex, errorCode)
        PerfAnalyticsInteractor.getInstance().addAttribute("searchRestaurant", "firstMeaningfulInteraction")
        PerfAnalyticsInteractor.getInstance().trackUserAction("searchRestaurant")
    }

    public override fun onResponse(response: List<Restaurant>?) {
        YieldOnResponse(response)
    }

    public fun YieldOnResponse(response: List<Restaurant>?) {
        viewModel.restaurantFilters.setValue(RestaurantHelper.convertToRestaurantFilterModelList(response))
    }
}
