/*
 * Observer for a boolean call whose value is ignored; it exists so that failures of that call are
 * logged and reported to performance analytics.
 */
package com.ralnotra.order.fragment

import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor

class OrderBasketBooleanObserver() : McDObserver<Boolean>() {
    override fun onResponse(response: Boolean) {
        // The result is not used here
    }

    override fun onError(ex: McDException) {
        McDLog.errorException(ex)
        PerfAnalyticsInteractor.getInstance().trackError(ex, "")
    }
}
