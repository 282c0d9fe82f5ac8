/*
 * Observes a nutrition item request; a response and an error each just write a debug log line, and
 * the item itself is not read.
 */
package com.ralnotra.order.presenter

import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.androidsdk.nutrition.network.model.NutritionItem

class NutritionItemObserver : McDObserver<NutritionItem>() {

    override fun onResponse(response: NutritionItem) {
        McDLog.debug("Un-used Method")
    }

    override fun onError(ex: McDException) {
        McDLog.debug("Un-used Method")
    }
}
