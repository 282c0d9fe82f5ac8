/*
 * Holds six LiveData fields for the pickup restaurant card. Each is exposed as MutableLiveData
 * through a getter, so whoever holds the model can both set values and observe them. The class
 * sets none itself.
 */
package com.ralnotra.order.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** The pickup restaurant part of a fulfillment selection (see DeliveryDealToBagViewModel). */
open class PickupRestaurantSelectionViewModel : ViewModel() {

    /**
     * Every field starts with no value, so observers receive nothing until something is set.
     */
    private val menuServing = MutableLiveData<String>()
    private val pickupViewContentDesc = MutableLiveData<String>()
    /**
     * pickUpRestaurantClosed and isRestaurantAvailable are separate flags, and nothing here keeps
     * them consistent.
     */
    private val pickUpRestaurantClosed = MutableLiveData<Boolean>()
    private val isRestaurantAvailable = MutableLiveData<Boolean>()
    private val restaurantTitle = MutableLiveData<String>()
    private val pickupRestaurantAddress = MutableLiveData<String>()

    fun getMenuServing(): MutableLiveData<String> = menuServing

    fun getPickupViewContentDesc(): MutableLiveData<String> = pickupViewContentDesc

    fun getPickUpRestaurantClosed(): MutableLiveData<Boolean> = pickUpRestaurantClosed

    fun getIsRestaurantAvailable(): MutableLiveData<Boolean> = isRestaurantAvailable

    fun getRestaurantTitle(): MutableLiveData<String> = restaurantTitle

    fun getPickupRestaurantAddress(): MutableLiveData<String> = pickupRestaurantAddress
}
