/*
 * Receives the cart lookup result for a deep-link launch and chooses how to continue, using the
 * params, intent, route and animation saved at construction.
 */
package com.ralnotra.mcdcoreapp.common.activity

import android.content.Intent
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.androidsdk.ordering.network.model.basket.CartInfo
import com.ralnotra.mcdcoreapp.common.AppCoreConstants
import com.ralnotra.mcdcoreapp.common.model.CartViewModel
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor

/* ============ Cart observer (launch with cart set OR plain animated launch on error) ============ */

class DeepLinkRouterCartObserver(
    private val router: DeepLinkRouter,
    private val mDeeplinkParams: Map<*, *>?,
    private val mIntent: Intent,
    private val mRoute: String?,
    private val mAnimationType: AppCoreConstants.AnimationType?
) : McDObserver<CartInfo>() {

    override fun onResponse(response: CartInfo) {
        // The cart is stored before the launch call, so it is already set when deep-link
        // navigation starts.
        CartViewModel.getInstance().setCartInfo(response)
        router.launchNextScreenWithDeeplink(mDeeplinkParams, mIntent, mRoute, mAnimationType)
    }

    override fun onError(ex: McDException) {
        PerfAnalyticsInteractor.getInstance().reportHandledException(ex, null)
        // On error the deep-link params and route are dropped. Only the saved intent and animation
        // are used, with -1 passed as given.
        router.launchActivityWithAnimation(mIntent, -1, mAnimationType)
    }
}
