/*
 * Handles the result of placing an order from the order summary screen and reports back to
 * ROAOrderSummaryPresenter through its static helpers. On error it clears the cached in-kitchen
 * entry, stops the spinner and has the presenter's view show the exception. On success it stores
 * the request info and pod index on the presenter. It then either hands the response to the view
 * for 3-D Secure verification or completes the order through the presenter.
 */
package com.ralnotra.readyonarrival.view.presenter

import androidx.annotation.NonNull
import androidx.core.util.Pair
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.androidsdk.ordering.network.model.basket.Order
import com.ralnotra.androidsdk.ordering.network.model.basket.OrderInfo
import com.ralnotra.androidsdk.ordering.network.model.request.OrderRequestInfo
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtilsExtended
import com.ralnotra.order.util.CheckoutThreeDSResponseHandler
import com.ralnotra.order.util.OrderRequestData

public class OrderSummaryOrderObserver : McDObserver<Pair<Order, OrderInfo>> {

    private final var presenter : ROAOrderSummaryPresenter

    private final var orderRequestInfo : OrderRequestInfo

    private final var podIndex : Int



    constructor(presenter : ROAOrderSummaryPresenter, orderRequestInfo : OrderRequestInfo, podIndex : Int) : super() {
        this.presenter = presenter
        this.orderRequestInfo = orderRequestInfo
        this.podIndex = podIndex
    }

    public override fun onError(@NonNull ex : McDException) = handleError(ex)

    private fun handleError(ex : McDException) {
        // Drops the cached in-kitchen entry before the spinner stops and the error is shown.
        DataSourceHelper.getLocalCacheManagerDataSource().remove("ROA_ORDER_IN_KITCHEN")
        AppDialogUtilsExtended.stopActivityIndicator()
        ROAOrderSummaryPresenter.getView(this.presenter).showError(ex)
    }

    public override fun onResponse(@NonNull response : Pair<Order, OrderInfo>) = handleResponse(response)

    private fun handleResponse(response : Pair<Order, OrderInfo>) {
        // Orders that still need 3-D Secure verification go to the view first
        if (CheckoutThreeDSResponseHandler.isThreeDsVerificationRequired(response.first!!.getResultCode())) {
            // Both branches save the same OrderRequestData, so the request info and pod index are
            // on the presenter whichever path follows.
            ROAOrderSummaryPresenter.saveOrderRequestData(this.presenter, OrderRequestData(this.orderRequestInfo, this.podIndex))
            ROAOrderSummaryPresenter.getView(this.presenter).showThreeDsVerification(response)
        } else {
            ROAOrderSummaryPresenter.saveOrderRequestData(this.presenter, OrderRequestData(this.orderRequestInfo, this.podIndex))
            this.presenter.onOrderComplete(response)
        }
    }

}
