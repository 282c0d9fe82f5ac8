/*
 * Implements StoreModuleInteractor by forwarding each call to StoreHelper, StoreHelperExtended or
 * StoreStatusHelper, and holds no state of its own. Values set through these setters, such as the
 * nearest store id, the manual selection flag or the day part, live in those helpers. Code that
 * calls the helpers directly therefore shares them.
 */
package com.ralnotra.order.util

import com.ralnotra.androidsdk.restaurant.network.model.Restaurant
import com.ralnotra.androidsdk.restaurant.network.model.StoreMenuTypeCalendar
import com.ralnotra.mcdcoreapp.helper.interfaces.StoreModuleInteractor
import com.ralnotra.mcdcoreapp.listeners.McDListener
import com.ralnotra.mcdcoreapp.order.model.StoreStatusInfo

/**
 * The store state of StoreHelper (selected, nearest and pickup stores, day part) and StoreStatusHelper's
 * closed check, as the other modules reach them through DataSourceHelper.getStoreHelper().
 */
class StoreHelperImplementation : StoreModuleInteractor {

    /**
     * Returns the same value as getCurrentPickUpRestaurant, since both read
     * StoreHelper.getCurrentRestaurant().
     */
    override fun getCurrentRestaurant(): Restaurant? = StoreHelper.getCurrentRestaurant()

    override fun setCurrentRestaurant(restaurant: Restaurant?) = StoreHelper.setCurrentRestaurant(restaurant)

    // The store held as current is the pickup store (a delivery store is kept by the delivery module).
    override fun getCurrentPickUpRestaurant(): Restaurant? = StoreHelper.getCurrentRestaurant()

    override fun getFulfillmentPickupRestaurantId(): Long = StoreHelper.getFulfillmentPickupRestaurantId()

    override fun getNearestStoreId(): Long = StoreHelper.getNearestStoreId()

    override fun setNearestStoreId(nearestStoreId: Long) = StoreHelper.setNearestStoreId(nearestStoreId)

    override fun setFetchFavourite(fetchFavourite: Boolean) = StoreHelper.setFetchFavourite(fetchFavourite)

    override fun setStoreSelectedManually(isStoreManuallySelected: Boolean) = StoreHelper.setStoreSelectedManually(isStoreManuallySelected)

    override fun isManualSelectedStoreAvailable(): Boolean = StoreHelper.isManualSelectedStoreAvailable()

    override fun getStoreId(): Long = StoreHelper.getStoreId()

    override fun clearStoreSelection() = StoreHelper.clearStoreSelected()

    /**
     * Served by StoreHelperExtended rather than StoreHelper, as are getPodOrderCodeData,
     * getSelectedMenuTypeID and getSelectedOrNearbyRestaurant.
     */
    override fun isOpenNowStoreCheckedOut(): Boolean = StoreHelperExtended.isOpenNowStoreCheckedOut()

    override fun getSelectedRestaurantDayPart(): StoreMenuTypeCalendar? = StoreHelper.getSelectedRestaurantDayPart()

    override fun setSelectedRestaurantDayPart(selectedDayPart: StoreMenuTypeCalendar?) = StoreHelper.setSelectedRestaurantDayPart(selectedDayPart)

    /**
     * This is the Boolean form of the closed check. isStoreClosedBasedOnInfo gives the fuller
     * StoreStatusInfo for the same pod and restaurant.
     */
    override fun isRestaurantClosed(podId: Int, restaurant: Restaurant?): Boolean = StoreStatusHelper.isRestaurantClosed(podId, restaurant)

    // The status of the given pod at the current store.
    override fun getStoreStatusObject(podId: Int): StoreStatusInfo = StoreStatusHelper.isStoreClosedBasedOnInfo(podId, StoreHelper.getCurrentRestaurant())

    /**
     * The restaurant arrives later through the listener rather than as a return value.
     * fetchDayPartForRestaurant below works the same way with the same listener type.
     */
    override fun getRestaurantDetails(storeId: Int, listener: McDListener<Restaurant>) = StoreHelper.getRestaurantDetails(storeId, listener)

    override fun fetchDayPartForRestaurant(storeId: Int, listener: McDListener<Restaurant>) =
        StoreHelper.fetchDayPartForRestaurant(storeId, listener)

    override fun getPodOrderCodeData(): List<Double>? = StoreHelperExtended.getPodOrderCodeData()

    /**
     * Makes the same helper call as getStoreStatusObject, but with a restaurant chosen by the
     * caller, which may be null, instead of the current one.
     */
    override fun isStoreClosedBasedOnInfo(podPosition: Int, restaurant: Restaurant?): StoreStatusInfo =
        StoreStatusHelper.isStoreClosedBasedOnInfo(podPosition, restaurant)

    /**
     * The return type is non-null, so callers get a list back even when they pass a null list.
     */
    override fun getMobileOrderingRestaurants(restaurants: List<Restaurant>?): List<Restaurant> = StoreHelper.getMobileOrderingRestaurants(restaurants)

    override fun getMenuTypeName(menuTypeId: Int): String? = StoreHelper.getMenuTypeName(menuTypeId)

    override fun getSelectedMenuTypeID(): Int = StoreHelperExtended.getSelectedMenuTypeID()

    /**
     * The restaurant comes through the Single, so the caller must subscribe to receive it.
     */
    override fun getSelectedOrNearbyRestaurant(): io.reactivex.Single<Restaurant> = StoreHelperExtended.getSelectedOrNearbyRestaurant()
}
