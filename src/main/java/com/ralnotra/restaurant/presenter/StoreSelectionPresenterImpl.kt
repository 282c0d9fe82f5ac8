/*
 * Presenter between a store-selection screen and its view model. It reads launch flags from an
 * Intent and turns them into toolbar and bottom-navigation updates. It forwards location lookups
 * to the view model and builds a cached filter object. Ordering from a store runs three async
 * calls in a chain, each on the io scheduler with results delivered on the main thread: restaurant
 * info, then its catalog, then the current-order restaurant id. Only the last step publishes the
 * selection, and a failure at any step posts the error message. extractActivityData should run
 * before getFilteredStore, because the filter object copies the participation fields only once.
 */
package com.ralnotra.restaurant.presenter

import android.content.Intent
import android.location.Location

import androidx.core.util.Pair

import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.androidsdk.core.util.EmptyChecker
import com.ralnotra.androidsdk.restaurant.network.model.Restaurant
import com.ralnotra.mcdcoreapp.common.ApplicationContext
import com.ralnotra.mcdcoreapp.common.model.CartViewModel
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.restaurant.R
import com.ralnotra.restaurant.model.FilterStore
import com.ralnotra.restaurant.viewmodel.StoreSelectionViewModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

open class StoreSelectionPresenterImpl(var viewModel: StoreSelectionViewModel) :
    StoreSelectionPresenter {
    /**
     * Null means no participating list was supplied; an empty list is treated as national
     * participation.
     */
    private var participatingRestaurants: MutableList<Int?>? = null
    private var orderGatePickup: Boolean = false
    private var fromSelectStoreActivity: Boolean = false
    private var navigationFromAbout: Boolean = false
    private var orderFlowFromDeal: Boolean = false
    private var nationalParticipating: Boolean = false
    private var participatingRestaurantSearch: Boolean = false
    private var seeOpenNowLocation: Boolean = false
    private var filterStore: FilterStore? = null

    /**
     * The view model is initialized during construction, before any delegated call reaches it.
     */
    init {
        viewModel.initialize()
    }

    override fun fetchCurrentLocation() {
        viewModel.fetchCurrentLocation()
    }

    override fun fetchFavouriteStore() {
        viewModel.fetchFavouriteStore()
    }

    /**
     * With a null intent the fields keep their earlier values, so the checks below still act on
     * them.
     */
    override fun extractActivityData(intent: Intent?) {
        if (intent != null) {
            participatingRestaurants = intent.getIntegerArrayListExtra("PARTICIPATING_RESTAURANTS")
            orderGatePickup = intent.getBooleanExtra("ORDER_GATE_PICKUP_FRAGMENT", false)
            fromSelectStoreActivity = intent.getBooleanExtra("IS_FROM_SELECT_STORE_ACTIVITY", false)
            navigationFromAbout = intent.getBooleanExtra("NAVIGATION_FROM_ABOUT", false)
            orderFlowFromDeal = intent.getBooleanExtra("ORDER_FLOW_FROM_DEAL", false)
            seeOpenNowLocation = intent.getBooleanExtra("SEE_OPEN_NOW_LOCATION", false)
        }
        if (participatingRestaurants != null) {
            showToolBarBackBtn()
            // For example, an empty list sets nationalParticipating, while a list such as [12, 34]
            // leaves it false; both mark a participating search.
            if (participatingRestaurants?.isEmpty() == true) {
                nationalParticipating = true
            }
            showToolBarBackBtn()
            participatingRestaurantSearch = true
        }
        if (orderGatePickup) {
            showToolBarBackBtn()
        }
        // Bottom navigation is hidden only for these two entry points; other launches leave it
        // untouched here.
        if (fromSelectStoreActivity || navigationFromAbout) {
            showToolBarBackBtn()
            showBottomNavigation(false)
        }
    }

    fun getNearByStoresOfLocation(location: Location?) {
        // Each call passes a fresh empty list, so nothing from a previous lookup carries over.
        val list = ArrayList<String>()
        viewModel.getNearByStores(location, list)
    }

    fun getNearByStoresOfCustomLocation(location: Location?, radius: Double) {
        val list = ArrayList<String>()
        viewModel.getNearByStoresInRadius(location, radius, list)
    }

    override fun processCurrentLocation(location: Location?) {
        getNearByStoresOfLocation(location)
    }

    override fun processSearchMapAreaLocation(location: Location?, radius: Double) {
        getNearByStoresOfCustomLocation(location, radius)
    }

    private fun showBottomNavigation(showBottomNavigation: Boolean) {
        viewModel.getShowBottomNavigation().setValue(showBottomNavigation)
    }

    private fun showToolBarBackBtn() {
        viewModel.getShowToolBarBackBtn().setValue(true)
    }

    /**
     * The first call creates and caches the FilterStore and copies the participation fields at
     * that moment. Later calls reuse it and only replace its filter, so flag changes made after
     * the first call never reach it.
     */
    override fun getFilteredStore(filter: List<String>): FilterStore {
        var store = filterStore
        if (store == null) {
            store = FilterStore()
            filterStore = store
            store.setNationalParticipating(nationalParticipating)
            store.setParticipatingRestaurants(participatingRestaurants)
            store.setParticipatingRestaurantSearch(participatingRestaurantSearch)
        }
        store.setFilter(removeParticipatingRestaurntFromFilter(filter))
        return store
    }

    private fun removeParticipatingRestaurntFromFilter(filter: List<String>): MutableList<String?> {
        // Works on a copy, so the caller's list is never modified.
        val arrayList = ArrayList<String?>(filter)
        // filterStore is already set here when called from getFilteredStore. Only the first
        // occurrence of the localized participating-restaurant label is removed, and only during a
        // participating search.
        if (EmptyChecker.isNotEmpty(arrayList) && filterStore?.isParticipatingRestaurantSearch() == true) {
            arrayList.remove(ApplicationContext.getAppContext().getString(R.string.filter_participating_restaurant))
        }
        return arrayList
    }

    override fun isParticipatingRestaurent(): Boolean {
        return participatingRestaurantSearch
    }

    override fun shouldApplyOpenNowFilter(): Boolean {
        return seeOpenNowLocation
    }

    // Keeps at most the first three stores of the list
    override fun getOpenNowStoreList(storeList: List<Int>?): List<Int>? {
        // For example, ids [1, 2, 3, 4, 5] give [1, 2, 3], a subList view backed by the input. A
        // null list, or one with three or fewer ids, is returned unchanged.
        return if (AppCoreUtils.isNotEmpty(storeList) && (storeList?.size ?: 0) > 3) storeList?.subList(0, 3) else storeList
    }

    override fun onOrderHereClick(restaurant: Restaurant) {
        // The id is used to fetch full restaurant information; the catalog is downloaded from that
        // response, not from the tapped item.
        DataSourceHelper.getRestaurantDataSourceInteractor().getRestaurantInformation(restaurant.getId()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(restaurantInfoObserverWithId())
    }

    private fun restaurantInfoObserverWithId(): McDObserver<Restaurant> {
        return object : McDObserver<Restaurant>() {
            override fun onResponse(response: Restaurant) {
                downloadRestaurantCatalog(response)
            }

            override fun onError(ex: McDException) {
                // A failure here stops the chain, so no catalog is fetched.
                viewModel.getErrorMessage().setValue(ex.message)
            }
        }
    }

    fun downloadRestaurantCatalog(restaurant: Restaurant) {
        val stringArrayList = ArrayList<String>()
        // Outage codes are stored before the catalog request and also passed to it. With no
        // catalog or no codes, an empty list is passed instead.
        if (restaurant.getCatalog() != null && AppCoreUtils.isNotEmpty(restaurant.getCatalog().getOutageProductCodes())) {
            stringArrayList.addAll(restaurant.getCatalog().getOutageProductCodes())
            DataSourceHelper.getOrderModuleInteractor().updateOutageProductCodes(restaurant.getId(), stringArrayList)
        }
        DataSourceHelper.getOrderModuleInteractor().fetchRestaurantCatalog(restaurant.getId(), true, stringArrayList, AppCoreUtils.getOfferBucketList(restaurant)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(restaurantCatalogObserver(restaurant))
    }

    private fun restaurantCatalogObserver(restaurant: Restaurant): McDObserver<Boolean> {
        return object : McDObserver<Boolean>() {
            override fun onResponse(aBoolean: Boolean) {
                // The open-store flag is set right after subscribing, before the restaurant-id
                // update completes or fails.
                DataSourceHelper.getOrderModuleInteractor().updateCurrentOrderRestaurantId(restaurant.getId(), CartViewModel.getInstance().getOrderInfo().getCheckInCode()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(updateCurrentOrderRestaurantIdObserver(restaurant))
                CartViewModel.getInstance().setOpenStoreSelected(true)
            }

            override fun onError(ex: McDException) {
                // A catalog failure leaves the order restaurant id unchanged.
                viewModel.getErrorMessage().setValue(ex.message)
            }
        }
    }

    private fun updateCurrentOrderRestaurantIdObserver(restaurant: Restaurant): McDObserver<Boolean> {
        return object : McDObserver<Boolean>() {
            override fun onResponse(response: Boolean) {
                // Selection is reported only after all three steps succeed; the Boolean response
                // itself is not checked.
                viewModel.getRestaurantSelected().setValue(Pair(true, restaurant))
            }

            override fun onError(ex: McDException) {
                // A failure here means the view model is never told a restaurant was selected.
                viewModel.getErrorMessage().setValue(ex.message)
            }
        }
    }
}
