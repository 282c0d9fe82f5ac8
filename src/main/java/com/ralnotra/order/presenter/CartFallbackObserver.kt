/*
 * Applies a cart update result to the shared cart state and passes it to the product fragment with
 * the pager position fixed at construction. Both success and error end in onCartUpdateResult, so
 * the fragment hears back either way.
 */
package com.ralnotra.order.presenter

import androidx.core.util.Pair

import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.androidsdk.ordering.network.model.basket.CartInfo
import com.ralnotra.mcdcoreapp.common.model.CartViewModel
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor

class CartFallbackObserver(
    private val productHelper: ProductHelperImpl, private val mPagerPosition: Int
) : McDObserver<Pair<Boolean, CartInfo>>() {

    override fun onError(ex: McDException) {
        handleCartError(ex)
    }

    override fun onResponse(cartInfo: Pair<Boolean, CartInfo>) {
        applyCartResponse(cartInfo)
    }

    /**
     * Clears the edit-order flag and stores cartInfo.second in the view model before notifying the
     * fragment, so the shared cart is current when onCartUpdateResult runs.
     */
    fun applyCartResponse(cartInfo: Pair<Boolean, CartInfo>) {
        CartViewModel.getInstance().setFromEditOrder(false)
        CartViewModel.getInstance().cartInfo = cartInfo.second
        productHelper.getProductFragment().onCartUpdateResult(cartInfo, mPagerPosition)
    }

    fun handleCartError(it: McDException) {
        McDLog.errorException(it)
        // Report a failed update with no cart info
        productHelper.getProductFragment()
            .onCartUpdateResult(Pair<Boolean, CartInfo>(false, null), mPagerPosition)
        PerfAnalyticsInteractor.getInstance().reportException(it, "")
    }
}
