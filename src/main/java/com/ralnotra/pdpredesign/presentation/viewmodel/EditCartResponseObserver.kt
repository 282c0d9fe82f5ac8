/*
 * Handles the reply to a cart edit, a pair of success flag and cart info. On success it clears the
 * singleton's edit-order flag, replaces its cart info with the returned one, and forwards the same
 * pair as the view model's edit result.
 */
package com.ralnotra.pdpredesign.presentation.viewmodel

import androidx.core.util.Pair
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.androidsdk.ordering.network.model.basket.CartInfo
import com.ralnotra.mcdcoreapp.common.model.CartViewModel
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import com.ralnotra.orderaop.AspectLogging

internal class EditCartResponseObserver(private val model: OrderPDPMealViewModel) :McDObserver<Pair<Boolean, CartInfo>>() {
    @AspectLogging.LogArgs
    override fun onResponse(response: Pair<Boolean, CartInfo>) {
        CartViewModel.getInstance().fromEditOrder = false
        CartViewModel.getInstance().cartInfo = response.second
        model.getEditCartResult().setValue(response)
    }

    @AspectLogging.LogArgs
    override fun onError(ex: McDException) {
        McDLog.errorException(ex)
        // Listeners still get a result on failure: false with no cart info, while the singleton's
        // cart info stays unchanged.
        model.getEditCartResult().setValue(Pair(false, null))
        PerfAnalyticsInteractor.getInstance().reportException(ex,"")
    }
}
