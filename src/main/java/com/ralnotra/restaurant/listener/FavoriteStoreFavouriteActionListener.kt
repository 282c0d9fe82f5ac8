/*
 * Handles the outcome of a favourite or unfavourite request for one store by rebuilding the
 * favourite-stores list and notifying the view model. On success, StoreHelper merges the response
 * into the store, a copy of the constructor's list gains or loses that store, the new list goes to
 * setFavouriteStores, and the shared RecentFavUnFavStore is posted to the success LiveData. On
 * failure the same record is posted to the error LiveData and the exception is reported.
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

public class FavoriteStoreFavouriteActionListener
    (storeModel: RestaurantFilterModel, viewModel: StoreSelectionViewModel, stores: List<RestaurantFilterModel>,
     favoriteRestaurant: FavoriteRestaurant) : RestaurantInteractor.OnRestaurantResponse {

    private val viewModel: StoreSelectionViewModel
    private var store: RestaurantFilterModel
    private var stores: List<RestaurantFilterModel>
    private var favoriteRestaurant: FavoriteRestaurant
    private val recentFavUnFavStore: RecentFavUnFavStore

    init {
        this.store = storeModel
        this.viewModel = viewModel
        this.stores = stores
        this.favoriteRestaurant = favoriteRestaurant
        recentFavUnFavStore = RecentFavUnFavStore()
        // The recent store is recorded once here with the original model, and onResponse does not
        // call setRecentStore again.
        recentFavUnFavStore.setRecentStore(store)
    }

    public override fun onException(exception: McDException?, isAddToFavorites: Boolean) {
        // Marks which operation failed, so an observer can tell a failed add from a failed remove.
        recentFavUnFavStore.isFavourite = isAddToFavorites
        viewModel.getFavouriteErrorLiveData().setValue(recentFavUnFavStore)
        PerfAnalyticsInteractor.getInstance().reportException(exception, null)
    }

    public override fun onResponse(response: Any?, isAddToFavorites: Boolean) {
        store = StoreHelper.getFavoritedRestaurant(store, favoriteRestaurant, response)
        // The copy leaves the constructor's list untouched, so every response starts from that
        // list and not from an earlier result.
        val removeStores: MutableList<RestaurantFilterModel> = ArrayList(stores)
        recentFavUnFavStore.isFavourite = isAddToFavorites
        if (isAddToFavorites) {
            StoreHelper.addItemToList(removeStores, store)
        } else {
            StoreHelper.removeItemFromList(removeStores, store)
        }
        // The new list is set before the success value is posted.
        viewModel.setFavouriteStores(removeStores)
        viewModel.getFavouriteLiveData().setValue(recentFavUnFavStore)
    }
}
