/*
 * Applies a favourite or unfavourite result to one store within the nearby-stores list. onResponse
 * merges the response into the store with StoreHelper, refreshes the shared RecentFavUnFavStore,
 * adds the store to or removes it from a copy of the given list, posts the record to the success
 * LiveData and then passes the list to setNearByStores. onException posts the record to the error
 * LiveData and reports the exception. It does not set isFavourite, so the flag keeps its last
 * value.
 */
package com.ralnotra.restaurant.listener

import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.favorite.network.model.FavoriteRestaurant
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import com.ralnotra.restaurant.model.RecentFavUnFavStore
import com.ralnotra.restaurant.model.RestaurantFilterModel
import com.ralnotra.restaurant.services.RestaurantInteractor
import com.ralnotra.restaurant.util.StoreHelper
import com.ralnotra.restaurant.viewmodel.StoreSelectionViewModel

public class NearByStoreFavouriteActionListener
    (nearByStore: RestaurantFilterModel, viewModel: StoreSelectionViewModel, stores: List<RestaurantFilterModel>,
     favoriteRestaurant: FavoriteRestaurant) : RestaurantInteractor.OnRestaurantResponse {
    private var store: RestaurantFilterModel
    private var viewModel: StoreSelectionViewModel
    private var stores: List<RestaurantFilterModel>
    private var favoriteRestaurant: FavoriteRestaurant
    private val recentFavUnFavStore: RecentFavUnFavStore

    init {
        store = nearByStore
        this@NearByStoreFavouriteActionListener.viewModel = viewModel
        this@NearByStoreFavouriteActionListener.stores = stores
        this@NearByStoreFavouriteActionListener.favoriteRestaurant = favoriteRestaurant
        recentFavUnFavStore = RecentFavUnFavStore()
        recentFavUnFavStore.setRecentStore(store)
    }

    override fun onException(exception: McDException?, isAddToFavorites: Boolean) {
        viewModel.getFavouriteErrorLiveData().setValue(recentFavUnFavStore)
        PerfAnalyticsInteractor.getInstance().reportException(exception, null)
    }

    override fun onResponse(response: Any?, isAddToFavorites: Boolean) {
        store = StoreHelper.getFavoritedRestaurant(store, favoriteRestaurant, response)
        recentFavUnFavStore.isFavourite = isAddToFavorites
        // Records the merged store again so that observers of the success LiveData get the model
        // updated from the response.
        recentFavUnFavStore.setRecentStore(store)
        // Copying keeps the constructor's list unchanged, so each call adds or removes against
        // that list.
        val localStores: MutableList<RestaurantFilterModel> = ArrayList(stores)
        if (isAddToFavorites) {
            StoreHelper.addItemToList(localStores, store)
        } else {
            StoreHelper.removeItemFromList(localStores, store)
        }
        // Here the success value is posted before the nearby list is replaced, the opposite order
        // to setting the favourite list.
        viewModel.getFavouriteLiveData().setValue(recentFavUnFavStore)
        viewModel.setNearByStores(localStores)
    }
}
