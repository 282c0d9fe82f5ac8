/*
 * Handles the outcome of a basket update. On success the shared cart is replaced and the basket
 * update view is told. On failure, activity indicators stop, an error banner may appear, and the
 * exception is logged and reported. Unlike the fallback observer, nothing here is tied to a pager
 * position.
 */
package com.ralnotra.order.presenter

import androidx.core.util.Pair

import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.androidsdk.ordering.network.model.basket.CartInfo
import com.ralnotra.mcdcoreapp.common.activity.BaseActivity
import com.ralnotra.mcdcoreapp.common.model.CartViewModel
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtilsExtended
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import com.ralnotra.mcduikit.widget.util.AlertType

class CartResponseObserver(private val productHelper: ProductHelperImpl) :
    McDObserver<Pair<Boolean, CartInfo>>() {

    override fun onError(ex: McDException) {
        handleCartError(ex)
    }

    override fun onResponse(response: Pair<Boolean, CartInfo>) {
        applyCartResponse(response)
    }

    /**
     * Stores response.second without checking response.first, so the cart is replaced whatever the
     * flag says.
     */
    fun applyCartResponse(response: Pair<Boolean, CartInfo>) {
        CartViewModel.getInstance().setFromEditOrder(false)
        CartViewModel.getInstance().cartInfo = response.second
        productHelper.getBasketUpdateView().onBasketUpdated()
    }

    fun handleCartError(ex: McDException) {
        McDLog.errorException(ex)
        AppDialogUtilsExtended.stopAllActivityIndicators()
        // The banner is shown only while the fragment is attached to an activity, and that
        // activity must be a BaseActivity or the cast throws.
        if (productHelper.getProductFragment() != null && productHelper.getProductFragment()
                .getLifecycleActivity() != null
        ) {
            (productHelper.getProductFragment()
                .getLifecycleActivity() as BaseActivity).showErrorNotification(
                ex.message,
                false,
                false,
                AlertType.ERROR
            )
        }
        PerfAnalyticsInteractor.getInstance().reportException(ex, ex.message)
    }
}
