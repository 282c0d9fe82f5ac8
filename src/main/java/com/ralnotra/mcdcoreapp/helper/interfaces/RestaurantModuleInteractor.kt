package com.ralnotra.mcdcoreapp.helper.interfaces

import android.content.Context
import com.ralnotra.androidsdk.ordering.network.model.basket.OfferInfo
import com.ralnotra.androidsdk.restaurant.network.model.Restaurant
import com.ralnotra.mcdcoreapp.order.model.StoreStatusInfo

abstract class RestaurantModuleInteractor : McdModuleInteractor() {
    abstract fun getRestaurantStatus(restaurant: Restaurant?): String?
    abstract fun getStoreStatusInfo(store: Restaurant?): StoreStatusInfo?
    abstract fun showStoreHours(): Boolean
    abstract fun getAddressLine(restaurant: Restaurant?): String?
    abstract fun getRestaurantHours(restaurant: Restaurant?): String?
    abstract fun isSingleStorePickupEnabled(): Boolean
    abstract fun isStoreStatusEnabled(): Boolean
    abstract fun getNearestFilteredStore(listOfStores: List<Restaurant>?): List<Restaurant>?
    abstract fun isOrderHereAndRestaurantFetched(): Boolean
    abstract fun getOpenStores(listOfStores: List<Restaurant>?): List<Restaurant>?
    abstract fun is24HourOpen(restaurant: Restaurant?, dayOfTheWeek: Int): Boolean
    abstract fun isCurrentStoreClosedAndConfigEnable(): Boolean
    abstract fun performParticipatingRestaurants(offerInfo: OfferInfo?, isDealDetail: Boolean, context: Context?)
    abstract fun setIsOrderHereAndRestaurantFetched(isOrderHereAndRestaurantFetched: Boolean)
}
