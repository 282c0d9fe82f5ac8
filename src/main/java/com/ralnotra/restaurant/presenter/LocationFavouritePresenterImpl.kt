/*
 * Connects the favourite-stores view to its interactor. fetchFavoriteStores shows progress and
 * hands this presenter to the interactor as the callback, and the result arrives through
 * onResponse or onException. Both callbacks hide progress first, and onDestroy forwards cleanup to
 * the interactor.
 */
package com.ralnotra.restaurant.presenter

import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.mcdcoreapp.common.util.ListUtils
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import com.ralnotra.restaurant.datasource.RestaurantDataSourceConnector
import com.ralnotra.restaurant.model.RestaurantFilterModel
import com.ralnotra.restaurant.services.LocationFavouriteInteractor
import com.ralnotra.restaurant.services.LocationFavouriteInteractorImpl
import com.ralnotra.restaurant.view.LocationFavouriteView

class LocationFavouritePresenterImpl (private var favouriteView: LocationFavouriteView) : LocationFavouritePresenter, LocationFavouriteInteractor.OnLocationFavouriteResponse {

    /**
     * Each presenter creates its own interactor, so onDestroy only tears down this instance's
     * request.
     */
    private var favouriteInteractor : LocationFavouriteInteractor = LocationFavouriteInteractorImpl()

    override fun fetchFavoriteStores( delay: Long) {
        favouriteView.showProgress()
        favouriteInteractor.fetchFavouriteStores( this)
    }

    override fun onDestroy() {
        favouriteInteractor.onDestroy()
    }

    override fun onResponse(restaurantList: List<RestaurantFilterModel>) {
        favouriteView.hideProgress()
        // An empty result hides progress without notifying the view of any list.
        if (!ListUtils.isEmpty(restaurantList)) {
            favouriteView.onFetchStoreList(restaurantList)
        }
    }

    override fun onException(exception: McDException, exceptionMessage: String?) {
        favouriteView.hideProgress()
        val message = exceptionMessage
                ?: RestaurantDataSourceConnector.getSharedInstance().getLocalizedMessage(exception)
        PerfAnalyticsInteractor.getInstance().reportException(exception, message)
        // Passing null gives the view a failure signal distinct from a non-empty list.
        favouriteView.onFetchStoreList(null)
    }
}
