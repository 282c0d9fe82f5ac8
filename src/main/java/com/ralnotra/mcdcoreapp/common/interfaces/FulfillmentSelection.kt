package com.ralnotra.mcdcoreapp.common.interfaces

import androidx.lifecycle.MutableLiveData

/**
 * The fulfilment (pickup restaurant or delivery address) chosen on a screen, as the order module's
 * view model holds it for that screen (OrderModuleInteractor.getFulfillmentSelectionViewModel).
 */
interface FulfillmentSelection {
    /** Set to true when the customer is to choose pickup or delivery first. */
    fun getShowFulfillmentSelector(): MutableLiveData<Boolean>

    /** Moves the order to pickup. */
    fun switchToPickup()

    /** Moves the order to delivery (the delivery basket). */
    fun switchToDelivery()
}
