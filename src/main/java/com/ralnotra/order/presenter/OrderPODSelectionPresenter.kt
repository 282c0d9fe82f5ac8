package com.ralnotra.order.presenter

import androidx.core.util.Pair
import com.ralnotra.androidsdk.account.network.model.PaymentCard
import com.ralnotra.androidsdk.ordering.network.model.basket.Order
import com.ralnotra.androidsdk.ordering.network.model.basket.OrderInfo
import com.ralnotra.order.util.OrderRequestData

/** The check-in (pickup point) screen's presenter: its order, its restaurant and a drive-thru order. */
interface OrderPODSelectionPresenter {
    fun getCurrentPODStore()

    fun getOrderInfo()

    fun getOrderRequestData(): OrderRequestData?

    fun cleanUp()

    fun restaurantInfoObserver(restaurantId: Long)

    fun handleOrderResponse(response: Pair<Order, OrderInfo>)

    fun placeOrder(paymentCard: PaymentCard)
}
