package com.ralnotra.pdpredesign.presentation.viewmodel

import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import com.ralnotra.order.util.OrderHelper

/**
 * Observer that clears the cached order data once the response arrives
 */
class OrderPDPMealCacheClearObserver(private val model: OrderPDPMealViewModel) :
    McDObserver<Boolean?>() {
    /**
     * On success of the response
     * @param aBoolean result of the request
     */
    override fun onResponse(aBoolean: Boolean?) {
        OrderHelper.clearCacheData()
        // Set through setValue, so it must run on the main thread.
        model.cacheCleared().setValue(java.lang.Boolean.TRUE)
    }

    /**
     * On failure of the response
     *
     */
    override fun onError(ex: McDException?) {
        McDLog.errorException(ex)
        // The cache is cleared and cacheCleared is set even on failure, so callers proceed the
        // same way whatever the outcome.
        OrderHelper.clearCacheData()
        model.cacheCleared().setValue(java.lang.Boolean.TRUE)
        PerfAnalyticsInteractor.getInstance()
            .reportException(ex, "")
    }
}
