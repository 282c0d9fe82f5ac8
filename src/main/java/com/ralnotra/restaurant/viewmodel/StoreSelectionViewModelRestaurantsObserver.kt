/*
 * Handles a nearby-restaurant search made for a given Location on behalf of
 * StoreSelectionViewModel. Both paths clear loading first. A response is converted to filter
 * models, which are kept unfiltered in restaurantList, and isSearchInProgress is cleared. The
 * models are then narrowed by applyFilter with the current appliedFilter, and loadStores receives
 * the filtered list, the search location and whether a filter was applied. An error may set
 * errorMessage depending on its code, always publishes an empty store list at the searched point,
 * and is reported to analytics unless its code is -17001.
 */
package com.ralnotra.restaurant.viewmodel

import android.location.Location

import com.google.android.gms.maps.model.LatLng
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.androidsdk.restaurant.network.model.Restaurant
import com.ralnotra.mcdcoreapp.common.ApplicationContext
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtilsExtended
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import com.ralnotra.restaurant.R
import com.ralnotra.restaurant.model.NearByStoresWithLocation
import com.ralnotra.restaurant.util.RestaurantHelper

public class StoreSelectionViewModelRestaurantsObserver(
    public val viewModel: StoreSelectionViewModel,
    public val location: Location
) : McDObserver<List<Restaurant>>() {

    public override fun onError(ex: McDException) {
        YieldOnError(ex)
    }

    public fun YieldOnError(ex: McDException) {
        //Stop the progress indicator
        viewModel.loading.setValue(false)

        // Code -10037 stops all activity indicators and shows the no-connectivity message. The
        // four codes in the next branch show the no-restaurants message without touching the
        // indicators. Any other code sets no message.
        if (ex.getErrorCode() == -10037) {
            AppDialogUtilsExtended.stopAllActivityIndicators()
            viewModel.errorMessage
                .setValue(ApplicationContext.getAppContext().getString(R.string.error_no_network_connectivity))
        } else if (ex.getErrorCode() == -10019 || ex.getErrorCode() == -10021 || ex.getErrorCode() == -10022 ||
            ex.getErrorCode() == -10027
        ) {
            viewModel.errorMessage
                .setValue(ApplicationContext.getAppContext().getString(R.string.error_no_restaurants_store_search))
        }
        val latLng = LatLng(location.getLatitude(), location.getLongitude())
        // Publishing an empty list with the searched coordinates means observers of nearByStores
        // get an update on every error, whatever its code.
        val nearByStoresWithLocation = NearByStoresWithLocation(latLng, ArrayList())
        viewModel.nearByStores.setValue(nearByStoresWithLocation)
        // Errors with code -17001 skip exception reporting; every other code is reported with a
        // null message.
        if (ex.getErrorCode() != -17001) {
            PerfAnalyticsInteractor.getInstance().reportException(ex, null)
        }
    }

    public override fun onResponse(response: List<Restaurant>?) {
        YieldOnResponse(response)
    }

    public fun YieldOnResponse(response: List<Restaurant>?) {
        //Stop the progress indicator
        viewModel.loading.setValue(false)

        val restaurantFilterModels = RestaurantHelper.convertToRestaurantFilterModelList(response)
        // restaurantList holds the full converted list, while only the filtered result reaches
        // loadStores.
        viewModel.restaurantList = ArrayList(restaurantFilterModels)

        //Set the search flag to false
        viewModel.isSearchInProgress = false

        //Pass the response, narrowed by the filters applied, to load the stores
        val result = viewModel.applyFilter(restaurantFilterModels, viewModel.appliedFilter.value)
        viewModel.loadStores(
            result.filteredList,
            location,
            result.isFilterApplied,
            false
        )
    }
}
