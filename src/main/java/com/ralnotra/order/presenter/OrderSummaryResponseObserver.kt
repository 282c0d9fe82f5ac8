/*
 * Handles a successful order placement the same way as the error observer, with 3-D Secure routing
 * to the view and other results going to the presenter. After a normal result it also consumes a
 * cached curbside flag. Every failure stops the activity indicator and passes the exception to the
 * view's place-order error handler.
 */
package com.ralnotra.order.presenter

import androidx.core.util.Pair
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.androidsdk.ordering.network.model.basket.Order
import com.ralnotra.androidsdk.ordering.network.model.basket.OrderInfo
import com.ralnotra.androidsdk.ordering.network.model.request.OrderRequestInfo
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtilsExtended
import com.ralnotra.order.util.CheckoutThreeDSResponseHandler
import com.ralnotra.order.util.OrderRequestData

class OrderSummaryResponseObserver(
    private val presenter: OrderSummaryPresenter,
    private val info: OrderRequestInfo,
    private val code: Int
) : McDObserver<Pair<Order, OrderInfo>>() {

    override fun onResponse(response: Pair<Order, OrderInfo>) {
        if (CheckoutThreeDSResponseHandler.isThreeDsVerificationRequired(response.first.resultCode)) {
            presenter.saveRequestData(OrderRequestData(info, code))
            presenter.getView().handleThreeDSResponse(response as Pair<Order?, OrderInfo?>)
        } else {
            presenter.saveRequestData(OrderRequestData(info, code))
            presenter.processOrderResponse(response)
            // This check runs only on the non-3DS path, after the order is processed. If the
            // cached flag is true, the curbside state is applied once and the flag is reset to
            // false. A later response then skips this block until the flag is set again.
            if (DataSourceHelper.getLocalCacheManagerDataSource()
                    .getBoolean("summaryCurbsideSelected", false)
            ) {
                AppCoreUtils.setLargeOrderAndCurbsideSelected(null, true)
                DataSourceHelper.getLocalCacheManagerDataSource()
                    .putBoolean("summaryCurbsideSelected", false)
            }
        }
    }

    override fun onError(exception: McDException) {
        // The indicator is stopped before the view handles the error, so the error is not left
        // behind a running indicator.
        AppDialogUtilsExtended.stopActivityIndicator()
        presenter.getView().handlePlaceOrderError(exception)
    }
}
