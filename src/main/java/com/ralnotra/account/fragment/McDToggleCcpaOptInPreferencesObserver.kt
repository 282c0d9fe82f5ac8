/*
 * Copies the fetched preference entries onto the registration info supplied at construction, so
 * that info carries them when it is used later. A failed fetch is only logged at debug level.
 */
package com.ralnotra.account.fragment

import com.ralnotra.androidsdk.account.network.model.request.PreferenceInfo
import com.ralnotra.androidsdk.account.network.model.request.registration.RegistrationInfo
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.androidsdk.core.observer.McDObserver

/**
 * This class is used to store the fetched preferences on the registration info.
 */
class McDToggleCcpaOptInPreferencesObserver(fragment: McDToggleCcpaOptInFragment, private val registrationInfo: RegistrationInfo) : McDObserver<List<PreferenceInfo>>() {

    override fun onResponse(preferenceInfos: List<PreferenceInfo>) {
        registrationInfo.setPreferenceInfo(preferenceInfos)
    }

    /**
     * An error leaves the registration info's preferences as they were.
     */
    override fun onError(e: McDException) {
        McDLog.debug("McDToggleCcpaOptInFragment", e.localizedMessage)
    }
}
