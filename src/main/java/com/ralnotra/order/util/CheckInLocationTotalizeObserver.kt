/*
 * Handles the result of a totalize call for a check-in at a numbered location. On success or
 * failure it records a check-in breadcrumb, then passes the cart pair and the details given at
 * construction to FoundationalOrderManager, which does the follow-up work and reports back through
 * the McDListener.
 */
package com.ralnotra.order.util

import android.app.Activity
import androidx.core.util.Pair
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.androidsdk.ordering.network.model.basket.Cart
import com.ralnotra.androidsdk.ordering.network.model.basket.CartInfo
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.listeners.McDListener
import com.ralnotra.order.model.OrderQRCodeSaleType

/**
 * Every constructor argument is only forwarded unchanged, and this observer keeps no state of its
 * own.
 */
class CheckInLocationTotalizeObserver constructor(
    private val orderManager: FoundationalOrderManager,
    private val storeId: Int,
    private val checkInLocationNumber: Int,
    private val saleType: OrderQRCodeSaleType,
    private val cvv: String?,
    private val priceType: Int,
    private val responseCallback: McDListener<Cart>,
    private val activity: Activity
) : McDObserver<Pair<Cart, CartInfo>>() {

    override fun onResponse(response: Pair<Cart, CartInfo>) {
        AppCoreUtils.recordBreadCrumbForCheckIn("Totalize Api call succeeded")
        orderManager.handleCheckInUnattendedSuccess(
            response, storeId,
            checkInLocationNumber, saleType, cvv, priceType, responseCallback, activity
        )
    }

    override fun onError(e: McDException?) {
        AppCoreUtils.recordBreadCrumbForCheckIn("Totalize Api call failed")
        // e is declared nullable but is force-unwrapped with !!, so a null error throws a
        // NullPointerException before the error handler runs.
        orderManager.handleCheckInUnattendedError(e!!, responseCallback)
    }
}
