/*
 * Observes a Pair of a success flag and an exception, and lets the fragment continue loading its
 * view only when the flag is true. Errors are logged and reported as handled exceptions with no
 * extra data.
 */
package com.ralnotra.homedashboard.fragment

import androidx.core.util.Pair
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor

class HomeDashboardFragmentObserver(private val fragment: HomeDashboardFragment) :
    McDObserver<Pair<Boolean, McDException>>() {

    override fun onError(ex: McDException) {
        McDLog.error(ex.message)
        PerfAnalyticsInteractor.getInstance().reportHandledException(ex, null)
    }

    override fun onResponse(status: Pair<Boolean, McDException>) {
        // Comparing with true also covers a null flag, which is ignored just like false.
        if (status.first == true) {
            HomeDashboardFragment.accessContinueViewLoading(fragment)
        }
    }
}
