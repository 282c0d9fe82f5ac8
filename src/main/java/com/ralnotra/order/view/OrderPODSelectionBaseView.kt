package com.ralnotra.order.view

import androidx.core.util.Pair
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.ordering.network.model.basket.Order
import com.ralnotra.androidsdk.ordering.network.model.basket.OrderInfo
import com.ralnotra.androidsdk.restaurant.network.model.Restaurant

/**
 * The check-in (pickup point) screen, as OrderPODSelectionImpl answers it. Placing an order at the
 * drive-thru (its payment, 3DS step and device data) is a step only some screens take; the others
 * leave those members as they are.
 */
interface OrderPODSelectionBaseView {
    fun onOrderInfoFetched(orderInfo: OrderInfo)

    fun onRestaurantInfoFetched(restaurant: Restaurant)

    fun showError(exception: McDException)

    fun onCurrentPODStoreFetched(restaurant: Restaurant) {}

    fun onOrderPlaced() {}

    fun handleThreeDsVerification(response: Pair<Order, OrderInfo>) {}

    fun getClientInfoSource(): String? = null
}
