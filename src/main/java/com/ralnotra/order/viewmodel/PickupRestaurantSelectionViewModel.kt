package com.ralnotra.order.viewmodel

import androidx.lifecycle.ViewModel

/** The pickup restaurant part of a fulfillment selection (see DeliveryDealToBagViewModel). */
open class PickupRestaurantSelectionViewModel : ViewModel()
