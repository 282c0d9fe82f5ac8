/*
 * Declares what a table service presenter calls on the table number screen: progress and check-in
 * dialogs, error display, restaurant data, the hand-off to table service confirmation, and the
 * return to checkout after a payment error. Only signatures are given, so the order of calls rests
 * with the presenter.
 */
package com.ralnotra.order.fragment

import android.app.Activity
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.ordering.network.model.basket.Cart
import com.ralnotra.androidsdk.restaurant.network.model.Restaurant
import com.ralnotra.mcdcoreapp.common.activity.McDBaseActivity
import com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo

/** The table number screen as the table service presenter sees it. */
interface OrderTableNumberView {
    fun getParentActivity(): McDBaseActivity

    fun getActivityContext(): Activity

    fun startProgress(identifier: String)

    fun startCheckInInProgressDialog(identifier: String, header: String?, message: String?)

    fun stopProgress()

    fun showNetworkError()

    fun initListeners()

    fun showErrorNotification(message: String?)

    fun setRestaurantData(restaurantData: Restaurant)

    fun finishCheckInAndNavigateToTableServiceConfirm(checkInLocationNumber: String, checkInCode: String, isOrderTotalNonZero: Boolean)

    /**
     * Each argument may be null, with the same types as McDListener's error callback.
     */
    fun handleErrorResponse(response: Cart?, exception: McDException?, telemetryData: PerfHttpErrorInfo?)

    fun launchCheckOutForPaymentError(response: Cart?, partial: Boolean, exception: McDException?)
}
