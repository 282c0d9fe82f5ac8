package com.ralnotra.order.viewmodel

import androidx.lifecycle.ViewModel
import com.ralnotra.mcdcoreapp.common.interfaces.FulfillmentSelection

/**
 * The fulfillment selection that the order module hands out for a screen
 * (OrderModuleInteractor.getFulfillmentSelectionViewModel): the delivery and pickup selections of
 * that screen.
 */
open class DeliveryDealToBagViewModel : ViewModel(), FulfillmentSelection {

    private var deliverySelectionViewModel: DeliverySelectionViewModel? = null

    private var pickupRestaurantSelectionViewModel: PickupRestaurantSelectionViewModel? = null

    fun setDeliverySelectionViewModel(deliverySelectionViewModel: DeliverySelectionViewModel) {
        this.deliverySelectionViewModel = deliverySelectionViewModel
    }

    fun setPickupRestaurantSelectionViewModel(pickupRestaurantSelectionViewModel: PickupRestaurantSelectionViewModel) {
        this.pickupRestaurantSelectionViewModel = pickupRestaurantSelectionViewModel
    }
}
