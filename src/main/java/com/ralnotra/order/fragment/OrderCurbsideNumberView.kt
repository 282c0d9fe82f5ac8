/*
 * Declares what a presenter can ask of the curbside check-in screen: show or stop progress, enable
 * the UI again, start or continue the check-in, move to the CVV, new-order or thank-you screen,
 * and report errors. The interface holds no state. Each implementer decides how the UI reacts, and
 * getActivityContext gives the presenter the hosting Activity.
 */
package com.ralnotra.order.fragment

import android.app.Activity
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.ordering.network.model.basket.Cart
import com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo

/** The curbside number screen as the order number presenter sees it. */
interface OrderCurbsideNumberView {
    fun getActivityContext(): Activity

    fun startProgress(identifier: String)

    fun startCheckInInProgressDialog(identifier: String, header: String, message: String)

    fun stopProgress()

    fun initListeners()

    fun enableUIAfterCheckInResponse()

    fun setData(checkInCode: String)

    fun proceedWithCheckIn()

    fun checkInCodeExpiredProceedToPlaceNewOrder()

    fun redirectToCVVScreen(checkInLocationNumber: String)

    fun disableUIAndStartCheckIn(checkInLocationNumber: String?, cvv: String?)

    fun showNetworkError(exception: McDException?)

    fun showError(message: String)

    fun redirectToThankYouScreen(checkInCode: String, checkInLocationNumber: String?, isOrderTotalNonZero: Boolean)

    fun handleErrorResponse(cart: Cart?, exception: McDException?, errorInfo: PerfHttpErrorInfo?)

    /**
     * Unlike handleErrorResponse, this takes a non-null exception, so a caller must have one
     * before it picks the checkout route.
     */
    fun launchCheckOutForPaymentError(cart: Cart?, partial: Boolean, exception: McDException)
}
