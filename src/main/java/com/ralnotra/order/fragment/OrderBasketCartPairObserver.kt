/*
 * Reacts to a pair of a flag and cart info. When the flag is true, the cart info is stored in
 * CartViewModel before payment is requested on the fragment; a false flag does nothing. Errors are
 * logged and shown as an error notification on the hosting activity, which is cast to
 * BaseActivity.
 */
package com.ralnotra.order.fragment

import androidx.core.util.Pair
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.androidsdk.ordering.network.model.basket.CartInfo
import com.ralnotra.mcdcoreapp.common.activity.BaseActivity
import com.ralnotra.mcdcoreapp.common.model.CartViewModel
import com.ralnotra.mcduikit.widget.util.AlertType

class OrderBasketCartPairObserver(
    private val fragment: OrderBasketFragment
) : McDObserver<Pair<Boolean, CartInfo>>() {

    override fun onResponse(response: Pair<Boolean, CartInfo>) {
        val booleanValue: Boolean = response.first as Boolean
        if (booleanValue) {
            CartViewModel.getInstance().setCartInfo(response.second as CartInfo)
            fragment.onPaymentRequested()
        }
    }

    override fun onError(ex: McDException) {
        McDLog.errorException(ex)
        (fragment.getLifecycleActivity() as BaseActivity).showErrorNotification(ex.message, false, false, AlertType.ERROR)
    }
}
