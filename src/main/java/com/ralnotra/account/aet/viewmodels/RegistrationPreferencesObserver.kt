/*
 * Stores the fetched preference list on the supplied RegistrationInfo by replacing its
 * preferenceInfo. On failure, the exception is recorded with performance analytics and
 * debug-logged under RegistrationViewModel.TAG, and preferenceInfo is left as it was.
 */
package com.ralnotra.account.aet.viewmodels

import androidx.annotation.NonNull

import com.ralnotra.androidsdk.account.network.model.request.PreferenceInfo
import com.ralnotra.androidsdk.account.network.model.request.registration.RegistrationInfo
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor

internal class RegistrationPreferencesObserver(model: RegistrationViewModel,
                                               private val registrationInfo: RegistrationInfo) : McDObserver<List<PreferenceInfo>>() {

    override fun onResponse(@NonNull preferenceInfos: List<PreferenceInfo>) {
        // Replaces any earlier list rather than merging with it.
        registrationInfo.preferenceInfo = preferenceInfos
    }

    override fun onError(@NonNull e: McDException) {
        PerfAnalyticsInteractor.getInstance().recordError(e, "")
        McDLog.debug(RegistrationViewModel.TAG, e.localizedMessage)
    }

}
