package com.ralnotra.order.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper

/** The pickup-or-delivery choice of a screen (OrderModuleInteractor.switchToPickUpFulfillment). */
open class FulFillmentSelectionViewModel : ViewModel() {

    private val headerText = MutableLiveData<String>()

    /** The screen the choice leads to, one of the NAVIGATE_ values; the hosting fragment opens it. */
    private val navigation = MutableLiveData<String>()

    fun getHeaderText(): MutableLiveData<String> = headerText

    fun getNavigation(): MutableLiveData<String> = navigation

    /** Moves the order to pickup: the pickup flag is set, the delivery price type and fulfillment settings are reset. */
    fun switchToPickUp() {
        DataSourceHelper.getOrderModuleInteractor().setActionOnPickup(true)
        DataSourceHelper.getDeliveryModuleInteractor().resetPriceType()
        DataSourceHelper.getDeliveryModuleInteractor().resetFulfillmentSettings()
    }

    /** Pickup: with a pickup restaurant already chosen the caller's next screen opens, else the restaurant search. */
    fun selectPickup() {
        switchToPickUp()
        navigation.value = if (DataSourceHelper.getStoreHelper().getFulfillmentPickupRestaurantId() != 0L) {
            NAVIGATE_NEXT_SCREEN
        } else {
            NAVIGATE_RESTAURANT_SEARCH
        }
    }

    fun selectRestaurant() {
        navigation.value = NAVIGATE_RESTAURANT_SEARCH
    }

    fun changeLocation() {
        navigation.value = NAVIGATE_RESTAURANT_SEARCH
    }

    /** Delivery opens the address screen; isDeliveryUpdateAddress picks the update form of it. */
    fun selectDelivery(isDeliveryUpdateAddress: Boolean) {
        navigation.value = if (isDeliveryUpdateAddress) NAVIGATE_DELIVERY_ADDRESS_UPDATE else NAVIGATE_DELIVERY_ADDRESS
    }

    fun changeAddress(isDeliveryUpdateAddress: Boolean) {
        selectDelivery(isDeliveryUpdateAddress)
    }

    companion object {
        const val NAVIGATE_NEXT_SCREEN = "NEXT_SCREEN"
        const val NAVIGATE_RESTAURANT_SEARCH = "RESTAURANT_SEARCH"
        const val NAVIGATE_DELIVERY_ADDRESS = "DELIVERY_ADDRESS"
        const val NAVIGATE_DELIVERY_ADDRESS_UPDATE = "DELIVERY_ADDRESS_UPDATE"
    }
}
