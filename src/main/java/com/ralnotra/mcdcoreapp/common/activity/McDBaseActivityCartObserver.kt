/*
 * Observer of cart responses. It stores a successful CartInfo in the shared CartViewModel
 * singleton, then refreshes the activity's basket bag and loyalty points.
 */
package com.ralnotra.mcdcoreapp.common.activity

import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.androidsdk.ordering.network.model.basket.CartInfo
import com.ralnotra.mcdcoreapp.common.model.CartViewModel

internal class McDBaseActivityCartObserver(
    private val activity: McDBaseActivity
):McDObserver<CartInfo>() {
    override fun onResponse(response: CartInfo) {
        CartViewModel.getInstance().setCartInfo(response)
        activity.renderBasketBag()
        activity.setLoyaltyPoints()
    }

    /**
     * On failure the cart model is left as it was, but the same two refresh calls still run.
     */
    override fun onError(ex: McDException) {
        activity.renderBasketBag()
        activity.setLoyaltyPoints()
    }
}
