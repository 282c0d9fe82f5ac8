/*
 * Receives the product fetched for the meal view model and publishes it as the cart product.
 * Errors are only logged and reported with an empty message, and nothing is published to the view
 * model.
 */
package com.ralnotra.pdpredesign.presentation.viewmodel

import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import com.ralnotra.orderaop.AspectLogging

internal class ProductResponseObserver(private val model: OrderPDPMealViewModel) : McDObserver<CartProduct>() {
    @AspectLogging.LogArgs
    override fun onResponse(response: CartProduct) {
        // When this holds, the selected choices of every choice list are cleared, so no side
        // starts out selected.
        if(AppCoreUtils.noDefaultSides()) {
            for (choiceList in response.choices) {
                choiceList.selectedChoices.clear()
            }
        }
        // Published after the clearing, so observers never see the preselected sides.
        model.getCartProduct().setValue(response)
    }

    @AspectLogging.LogArgs
    override fun onError(ex: McDException) {
        McDLog.errorException(ex)
        PerfAnalyticsInteractor.getInstance().reportException(ex,"")
    }
}
