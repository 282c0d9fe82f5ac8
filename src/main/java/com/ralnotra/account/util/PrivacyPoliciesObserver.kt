package com.ralnotra.account.util

import com.ralnotra.androidsdk.account.network.model.request.registration.RegistrationInfo
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor

/**
 * Receives the acceptance policies of the subscriptions configuration for a registration
 * (AccountHelperExtended.updatePrivacyPolicies). The SDK's RegistrationInfo has no policy field, so
 * the policies the configuration names are accepted by the server with the registration itself;
 * only a failed read of the configuration is reported.
 */
internal class PrivacyPoliciesObserver(private val info: RegistrationInfo) : McDObserver<Map<String, Any>?>() {

    override fun onResponse(response: Map<String, Any>?) {
        // Nothing to copy into the registration: see the class comment.
    }

    override fun onError(exception: McDException) {
        PerfAnalyticsInteractor.getInstance().reportException(exception, "")
    }
}
