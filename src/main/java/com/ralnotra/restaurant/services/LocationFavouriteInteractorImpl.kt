/*
 * Loads the account's favourite restaurants and hands them to a listener as RestaurantFilterModel
 * items that each keep their favourite record. fetchFavouriteStores starts an Rx chain through the
 * companion helpers. The result arrives on the main thread and goes through deliverFavorites or
 * deliverError into handleFetchFavoriteResponse, which either builds the models or reports through
 * onException. Every fetch shares one CompositeDisposable, and onDestroy disposes it.
 */
package com.ralnotra.restaurant.services

import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.util.EmptyChecker
import com.ralnotra.androidsdk.favorite.network.model.Favorite
import com.ralnotra.androidsdk.favorite.network.model.FavoriteRestaurant
import com.ralnotra.common.factory.CoreObserver
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.restaurant.model.RestaurantFilterModel
import com.ralnotra.restaurant.services.LocationFavouriteInteractor.OnLocationFavouriteResponse
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

/**
 * Default implementation of [LocationFavouriteInteractor].
 */
class LocationFavouriteInteractorImpl : LocationFavouriteInteractor {

    /**
     * Once disposed, the composite stays disposed, and observers added to it later are disposed at
     * once, so fetches made after onDestroy never reach the listener.
     */
    private val disposables = CompositeDisposable()

    companion object {

        private fun deliverError(implementation: LocationFavouriteInteractorImpl, listener: OnLocationFavouriteResponse, exception: McDException) {
            implementation.handleFetchFavoriteResponse(null, exception, listener)
        }

        private fun deliverFavorites(implementation: LocationFavouriteInteractorImpl, listener: OnLocationFavouriteResponse, favorite: Favorite?) {
            // A null favourite or an empty restaurant list becomes an empty list, which
            // handleFetchFavoriteResponse then reports through onException with a null exception.
            val favouriteStores: List<FavoriteRestaurant> = if (favorite != null && AppCoreUtils.isNotEmpty(favorite.favoriteRestaurants)) favorite.favoriteRestaurants else ArrayList()
            implementation.handleFetchFavoriteResponse(favouriteStores, null, listener)
        }

        private fun disposeSubscriptions(implementation: LocationFavouriteInteractorImpl) {
            if (implementation.disposables != null && !implementation.disposables.isDisposed) {
                implementation.disposables.dispose()
            }
        }

        private fun loadFavourites(implementation: LocationFavouriteInteractorImpl, listener: LocationFavouriteInteractor.OnLocationFavouriteResponse) {
            // Both callbacks run on the main thread because observeOn comes before subscribe.
            val coreObserver = object : CoreObserver<Favorite?>() {
                override fun onResponse(response: Favorite?) {
                    deliverFavorites(implementation, listener, response)
                }

                override fun onError(exception: McDException) {
                    deliverError(implementation, listener, exception)
                }
            }

            // The observer is added before subscribing so that onDestroy can cancel a request that
            // is still in flight.
            implementation.disposables.add(coreObserver)
            // Only favourites of the "restaurant" type are requested. A favourite names its store by
            // id, so each one's item (the store) is read before the list is handed on.
            val favorites = DataSourceHelper.getAccountFavoriteInteractor()
            // Each restaurant's getItem runs one after another in list order. The item results are
            // collected and then dropped, and the original Favorite is passed on. A failing
            // getItem sends the whole chain to onError.
            favorites.getFavorites(arrayOf("restaurant"), null, null, null)
                    .flatMap { favorite ->
                        Observable.fromIterable(favorite.favoriteRestaurants.orEmpty())
                                .concatMapSingle { favorites.getItem(it) }
                                .toList()
                                .map { favorite }
                    }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(coreObserver)
        }

    }

    override fun fetchFavouriteStores(listener: OnLocationFavouriteResponse) {
        loadFavourites(this, listener)
    }

    override fun onDestroy() {
        disposeSubscriptions(this)
    }

    private fun handleFetchFavoriteResponse(favoriteRestaurantList: List<FavoriteRestaurant>?, exception: McDException?, listener: LocationFavouriteInteractor.OnLocationFavouriteResponse) {
        // For example, two favourites give two models in the same order, each built from its
        // favourite's restaurant.
        if (!EmptyChecker.isEmpty(favoriteRestaurantList)) {
            val restaurantFilterModels = ArrayList<RestaurantFilterModel>()
            for (favoriteRestaurant in favoriteRestaurantList!!) {
                val restaurantFilterModel = RestaurantFilterModel(favoriteRestaurant.restaurant)
                restaurantFilterModel.restaurantFavoriteModel = favoriteRestaurant
                restaurantFilterModels.add(restaurantFilterModel)
            }
            // Only reached with a non-empty list, so successful loads never call onException.
            listener.onResponse(restaurantFilterModels)
        } else {
            // An empty or missing favourite list is reported through the error callback
            listener.onException(exception, null)
        }
    }

}
