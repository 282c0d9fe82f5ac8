/*
 * Resumes order submission once a payment-account request finishes. Success and error both call
 * submitOrder with the same stored code, activity, request info and account. The response value
 * and exception are not read.
 */
package com.ralnotra.order.presenter

import android.app.Activity
import com.ralnotra.androidsdk.account.network.model.PaymentAccount
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.ordering.network.model.request.OrderRequestInfo
import com.ralnotra.mcdcoreapp.listeners.McDListener
import com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo

/**
 * Callback for account payment
 */
class PaymentAccountResponseListener(
    private val presenter: OrderSummaryPresenter,
    private val code: Int,
    private val activity: Activity,
    private val info: OrderRequestInfo,
    private val account: PaymentAccount
) :
    McDListener<Boolean> {

    override fun onResponse(
        response: Boolean?,
        exception: McDException?,
        telemetryData: PerfHttpErrorInfo?
    ) {
        presenter.submitOrder(code, activity, info, account)
    }

    override fun onErrorResponse(
        response: Boolean?,
        exception: McDException?,
        telemetryData: PerfHttpErrorInfo?
    ) {
        // An error from the account request does not stop the order, and submission goes ahead as
        // on success.
        presenter.submitOrder(code, activity, info, account)
    }
}
