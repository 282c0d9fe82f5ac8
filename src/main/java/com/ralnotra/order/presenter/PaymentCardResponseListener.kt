/*
 * Resumes order submission once a payment-card request finishes. Success always submits with the
 * stored values. On error, the result of the fraud setting decides between showing the place-order
 * error and submitting anyway.
 */
package com.ralnotra.order.presenter

import android.app.Activity
import com.ralnotra.androidsdk.account.network.model.PaymentCard
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.ordering.network.model.request.OrderRequestInfo
import com.ralnotra.mcdcoreapp.listeners.McDListener
import com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo
import com.ralnotra.mcdcoreapp.paymentsecurity.PaymentSecurityOperationImpl

/**
 * Callback for card payment
 */
class PaymentCardResponseListener(
    private val presenter: OrderSummaryPresenter,
    private val code: Int,
    private val activity: Activity,
    private val info: OrderRequestInfo,
    private val card: PaymentCard
) :
    McDListener<Boolean> {

    override fun onResponse(
        response: Boolean?,
        exception: McDException?,
        telemetryData: PerfHttpErrorInfo?
    ) {
        presenter.submitOrder(code, activity, info, card)
    }

    override fun onErrorResponse(
        response: Boolean?,
        exception: McDException?,
        telemetryData: PerfHttpErrorInfo?
    ) {
        // A new PaymentSecurityOperationImpl is created on each error and queried with 2. When
        // this is true, the order is not submitted.
        if (PaymentSecurityOperationImpl().isFraudEnabled(2)) {
            // The exception parameter is nullable, so the view may receive null here.
            presenter.getView().handlePlaceOrderError(exception)
        } else {
            presenter.submitOrder(code, activity, info, card)
        }
    }
}
