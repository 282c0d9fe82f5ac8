package com.ralnotra.payments.ui

import android.util.Pair
import com.adyen.checkout.adyen3ds2.Adyen3DS2Component
import com.adyen.checkout.redirect.RedirectComponent
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.ordering.network.model.basket.Order
import com.ralnotra.androidsdk.ordering.network.model.basket.OrderInfo

/**
 * Host of the 3-D Secure steps of paying an order: gives the provider components and hears the
 * placed order or the error.
 */
interface ThreeDSCheckoutResultListener {
    fun getRedirectComponent(): RedirectComponent

    fun getThreeDs2Component(): Adyen3DS2Component

    fun onSuccessResult(orderInfoPair: Pair<Order, OrderInfo>)

    fun onErrorResult(exception: McDException)

    fun onCancel()
}
