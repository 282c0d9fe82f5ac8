package com.ralnotra.order.viewmodel

import androidx.lifecycle.ViewModel
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper

/** The pickup-or-delivery choice of a screen (OrderModuleInteractor.switchToPickUpFulfillment). */
open class FulFillmentSelectionViewModel : ViewModel() {

    /** Moves the order to pickup: the pickup flag is set, the delivery price type and fulfillment settings are reset. */
    fun switchToPickUp() {
        DataSourceHelper.getOrderModuleInteractor().setActionOnPickup(true)
        DataSourceHelper.getDeliveryModuleInteractor().resetPriceType()
        DataSourceHelper.getDeliveryModuleInteractor().resetFulfillmentSettings()
    }
}
