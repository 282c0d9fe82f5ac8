/*
 * Callbacks the curbside confirm presenter drives. They open the bag fee screen or its quantity
 * variant with bounds, or the curbside number screen with card and restaurant ids. They also cover
 * check-in, payment, and a 3DS result carried as an order and order info pair.
 */
package com.ralnotra.order.view

import androidx.core.util.Pair
import com.ralnotra.androidsdk.ordering.network.model.basket.Order
import com.ralnotra.androidsdk.ordering.network.model.basket.OrderInfo
import com.ralnotra.mcdcoreapp.view.BaseView

/** The curbside confirm screen: bags, then the curbside number, or the payment screen first. */
interface OrderCurbsideConfirmView : BaseView {
    fun launchBagFeeScreen(podStoreId: Long, currentFlow: Int)

    fun launchBagFeeQuantityScreen(pickUpRestaurantId: Long, fromFlow: Int, minBagQuantity: Int, maxBagQuantity: Int)

    fun launchCurbsideNumberScreen(paymentCardId: Int, pickUpRestaurantId: Long)

    fun proceedWithCheckInFlow()

    fun proceedToPaymentScreen()

    fun handleThreeDSResponse(orderInfoPair: Pair<Order, OrderInfo>)
}
