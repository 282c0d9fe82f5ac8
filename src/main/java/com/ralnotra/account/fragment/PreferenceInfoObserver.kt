/*
 * Receives the list of preference entries from an asynchronous request and stores it in the
 * registration info given at construction. On failure it reports the exception to performance
 * analytics and logs its message.
 */
package com.ralnotra.account.fragment

import com.ralnotra.androidsdk.account.network.model.request.PreferenceInfo
import com.ralnotra.androidsdk.account.network.model.request.registration.RegistrationInfo
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor

class PreferenceInfoObserver(fragment: RegistrationFragment?, private val info: RegistrationInfo?) : McDObserver<List<PreferenceInfo>>() {
    override fun onError(e: McDException) {
        reportError(e)
    }

    override fun onResponse(preferenceInfos: List<PreferenceInfo>) {
        storePreferenceInfo(preferenceInfos)
    }

    private fun storePreferenceInfo(preferenceInfos: List<PreferenceInfo?>) {
        // info must be non-null by the time a response arrives, or the !! throws. The list is
        // passed on as received, including when it is empty.
        info!!.setPreferenceInfo(preferenceInfos)
    }

    private fun reportError(e: McDException) {
        PerfAnalyticsInteractor.getInstance().reportException(e, "")
        McDLog.debug("RegistrationFragment", e.localizedMessage)
    }
}
