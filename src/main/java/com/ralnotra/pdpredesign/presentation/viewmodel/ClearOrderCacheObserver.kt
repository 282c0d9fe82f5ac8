/*
 * Finishes a request to clear the order cache, and both outcomes behave the same way: OrderHelper
 * wipes the cached data and visibilityLiveData is set to true. The error path also logs the
 * exception and reports it to performance analytics.
 */
package com.ralnotra.pdpredesign.presentation.viewmodel

import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import com.ralnotra.order.util.OrderHelper

internal class ClearOrderCacheObserver(private val viewModel: OrderPDPViewModel) : McDObserver<Boolean>() {

    override fun onResponse(response: Boolean) {
        OrderHelper.clearCacheData()
        viewModel.visibilityLiveData.value = true
    }

    override fun onError(exception: McDException) {
        McDLog.errorException(exception)
        OrderHelper.clearCacheData()
        viewModel.visibilityLiveData.value = true
        PerfAnalyticsInteractor.getInstance().reportException(exception, "")
    }
}
