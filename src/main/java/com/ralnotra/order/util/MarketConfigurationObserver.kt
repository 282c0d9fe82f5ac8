/*
 * Receives the result of a market configuration call, logging any error through McDLog and
 * discarding a successful response.
 */
package com.ralnotra.order.util

import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.androidsdk.ordering.network.model.catalog.MarketConfiguration

internal class MarketConfigurationObserver : McDObserver<MarketConfiguration>() {

    override fun onError(ex: McDException) {
        // The exception is logged here but neither rethrown nor passed on.
        McDLog.errorException(ex)
    }

    override fun onResponse(response: MarketConfiguration) {
        // The response is not used here.
    }
}
