/*
 * Callbacks the inside-options presenter uses: pay-now text and progress toggles, order and
 * restaurant data, and check-in start. The cart result is split three ways: success, an error with
 * telemetry, or a payment error that sends the user back to checkout. The hosting activity is also
 * exposed, nullable as BaseActivity and non-null as Activity.
 */
package com.ralnotra.order.view

import android.app.Activity
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.ordering.network.model.basket.Cart
import com.ralnotra.androidsdk.ordering.network.model.basket.Order
import com.ralnotra.androidsdk.restaurant.network.model.Restaurant
import com.ralnotra.mcdcoreapp.common.activity.BaseActivity
import com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo

/** The inside-options screen (table service or pickup at the counter) as its presenter sees it. */
interface OrderPODInsideOptionView {
    fun showPayNowText()

    fun hidePayNowText()

    fun showProgress()

    fun hideProgress()

    fun setData(order: Order?, restaurant: Restaurant?)

    fun showError(errorMessage: String?)

    fun startCheckInProgress()

    fun initListeners()

    fun handleErrorResponse(cart: Cart?, exception: McDException?, telemetryData: PerfHttpErrorInfo?)

    fun handleSuccessResponse(cart: Cart?)

    fun launchCheckOutForPaymentError(response: Cart?, partial: Boolean, exception: McDException?)

    fun getParentActivity(): BaseActivity?

    fun getActivityContext(): Activity
}
