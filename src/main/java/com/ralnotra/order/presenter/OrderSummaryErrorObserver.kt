/*
 * Handles the outcome of an order placement call for the order summary screen. A successful
 * response is split on its result code. If 3-D Secure verification is required, the view takes
 * over. Otherwise the presenter processes the order. In both cases the request info and code are
 * stored on the presenter first. A failure is matched in turn against three configured payment
 * error-code groups, each with its own view handler. Anything unmatched is shown as a localized
 * message and reported to performance analytics.
 */
package com.ralnotra.order.presenter

import android.app.Activity
import androidx.core.util.Pair
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.androidsdk.ordering.network.model.basket.Order
import com.ralnotra.androidsdk.ordering.network.model.basket.OrderInfo
import com.ralnotra.androidsdk.ordering.network.model.request.OrderRequestInfo
import com.ralnotra.mcdcoreapp.common.util.McDMiddlewareError
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import com.ralnotra.order.util.CheckInFlowHelper
import com.ralnotra.order.util.CheckoutThreeDSResponseHandler
import com.ralnotra.order.util.OrderRequestData

class OrderSummaryErrorObserver constructor(
    private val presenter: OrderSummaryPresenter,
    private val info: OrderRequestInfo,
    private val code: Int,
    private val activity: Activity,
    private val flag: Int
) : McDObserver<Pair<Order, OrderInfo>>() {

    override fun onResponse(response: Pair<Order, OrderInfo>) {
        if (CheckoutThreeDSResponseHandler.isThreeDsVerificationRequired(response.first.resultCode)) {
            presenter.saveRequestData(OrderRequestData(info, code))
            // The cast gives the view the nullable pair type its handler takes; the same response
            // object is passed through.
            presenter.getView().handleThreeDSResponse(response as Pair<Order?, OrderInfo?>)
        } else {
            presenter.saveRequestData(OrderRequestData(info, code))
            presenter.processOrderResponse(response)
        }
    }

    override fun onError(exception: McDException) {
        // The checks run in a fixed order, so a code listed in more than one group goes to the
        // first group that matches. For example, a code in both the generic and card-refused lists
        // reaches handleGenericPaymentError only.
        if (CheckInFlowHelper.isPaymentFailureError(
                exception.errorCode, "payment.genericErrorCodes"
            )
        ) {
            presenter.getView().handleGenericPaymentError(exception.errorCode)
        } else if (CheckInFlowHelper.isPaymentFailureError(
                exception.errorCode, "payment.paymentFailureErrorCodes"
            )
        ) {
            presenter.getView().handlePaymentFailureError(exception.errorCode)
        } else if (CheckInFlowHelper.isPaymentFailureError(
                exception.errorCode, "payment.cardRefusedErrors"
            )
        ) {
            presenter.getView().handleCardRefusedErrors(exception.errorCode)
        } else {
            // This is the fallback for codes in none of the three groups, and it is the only
            // branch that reports to analytics.
            val message = McDMiddlewareError.getLocalizedMessage(exception)
            presenter.getView().onErrorResponse(message, false, true)
            PerfAnalyticsInteractor.getInstance().reportException(
                exception, McDMiddlewareError.getLocalizedMessage(exception)
            )
        }
    }
}
