/*
 * Observes a recent-orders fetch without using the orders themselves. A response only logs the
 * list size. An error is logged and also reported to performance analytics with an empty string as
 * the second argument.
 */
package com.ralnotra.account.util

import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.androidsdk.ordering.network.model.basket.RecentOrder
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor

internal class AccountHelperRecentOrdersObserver : McDObserver<List<RecentOrder?>?>() {

    override fun onResponse(response: List<RecentOrder?>?) {
        McDLog.info(response!!.size)
    }

    override fun onError(error: McDException?) {
        McDLog.errorException(error!!)
        PerfAnalyticsInteractor.getInstance().reportException(error, "")
    }

}
