/*
 * Receives the outcome of a home dashboard refresh and redraws the dashboard through the activity.
 * On error, it logs the message and reports the exception to performance analytics as handled.
 */
package com.ralnotra.homedashboard.activity

import androidx.core.util.Pair
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor

/**
 * Retrieve any notification on refreshing the home dashboard
 */
class HomeDashboardRefreshObserver(private val activity: HomeDashboardActivity) : McDObserver<Pair<Boolean, McDException>>() {
    override fun onResponse(status: Pair<Boolean, McDException>) {
        refreshDashboardOnResponse(status)
    }

    override fun onError(ex: McDException) {
        McDLog.error(ex.message)
        PerfAnalyticsInteractor.getInstance().reportHandledException(ex, null)
    }

    private fun refreshDashboardOnResponse(status: Pair<Boolean, McDException>) {
        // The status pair is never inspected, so the dashboard is redrawn even when its Boolean is
        // false.
        HomeDashboardActivity.refreshDashboard(activity)
    }
}
