/*
 * Records whether the nutrition request for the meal view model failed, setting the shared error
 * flag to false on any response and to true on any error; the response data itself is never read.
 */
package com.ralnotra.pdpredesign.presentation.viewmodel

import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.androidsdk.nutrition.network.model.NutritionItem
import com.ralnotra.orderaop.AspectLogging

internal class NutritionResponseObserver(private val model: OrderPDPMealViewModel) : McDObserver<NutritionItem>()  {
    @AspectLogging.LogArgs
    override fun onResponse(response: NutritionItem) {
        OrderPDPMealViewModel.getNutritionErrorFlag(this.model).set(false)
    }

    @AspectLogging.LogArgs
    override fun onError(ex: McDException) {
        OrderPDPMealViewModel.getNutritionErrorFlag(this.model).set(true)
    }
}
