/*
 * Observes a cart request. On success it stores the returned CartInfo in the shared CartViewModel
 * and sends the fragment on to the pickup point. On failure it logs and reports the exception and
 * shows an error alert instead.
 */
package com.ralnotra.order.fragment

import androidx.core.util.Pair
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.androidsdk.ordering.network.model.basket.CartInfo
import com.ralnotra.mcdcoreapp.common.activity.BaseActivity
import com.ralnotra.mcdcoreapp.common.model.CartViewModel
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import com.ralnotra.mcduikit.widget.util.AlertType

class OrderBasketFragmentCartObserver(val fragment: OrderBasketFragment) : McDObserver<Pair<Boolean, CartInfo>>() {

    override fun onError(ex: McDException) {
        McDLog.errorException(ex)
        PerfAnalyticsInteractor.getInstance().reportException(ex, ex.message)
        (fragment.getLifecycleActivity() as BaseActivity).showErrorNotification(ex.message, false, false, AlertType.ERROR)
    }

    override fun onResponse(response: Pair<Boolean, CartInfo>) {
        // Only the CartInfo half of the pair is used. The edit-order flag is reset first, and
        // directLaunchPickupPoint is called only after the view model holds the new cart.
        val cartViewModel = CartViewModel.getInstance()
        cartViewModel.setFromEditOrder(false)
        cartViewModel.setCartInfo(response.second)
        fragment.directLaunchPickupPoint()
    }
}
