/*
 * Handles the order that comes back during checkout. Any payments on the order's base cart are
 * copied into the shared fulfilment info before the original cart goes on to
 * processTotalizeResponse. Errors go to the same unattended check-in error handler that the
 * totalize observers use.
 */
package com.ralnotra.order.util

import android.app.Activity
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.androidsdk.ordering.network.model.basket.Cart
import com.ralnotra.androidsdk.ordering.network.model.basket.Order
import com.ralnotra.androidsdk.ordering.network.model.request.OrderFulfilmentInfo
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.listeners.McDListener

class OrderPaymentObserver(private val orderManager: FoundationalOrderManager, private val orderFulfilmentInfo: OrderFulfilmentInfo, private val podType: Int, private val cvv: String?, private val cart: Cart, private val responseCallback: McDListener<Cart>, private val activity: Activity) : McDObserver<Order>() {

    override fun onResponse(order: Order) {
        // If baseCart is null or has no payments, orderPayments keeps whatever the caller set, and
        // totalizing still goes ahead.
        if (order.baseCart != null && AppCoreUtils.isNotEmpty(order.baseCart.payments)) {
            orderFulfilmentInfo.orderPayments = orderManager.getOrderPayments(podType, order.baseCart.payments, cvv)
        }
        // The cart from the constructor is passed here, not order.baseCart.
        orderManager.processTotalizeResponse(cart, responseCallback, orderFulfilmentInfo, null, null, null, activity)
    }

    override fun onError(ex: McDException) {
        orderManager.handleCheckInUnattendedError(ex, responseCallback)
    }
}
