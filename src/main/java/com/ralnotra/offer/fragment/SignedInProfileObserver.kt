/*
 * Handles the result of a request made for the given profile. On success it builds and saves the
 * subscription status map from that profile and tracks a profile sign-in event. Errors are only
 * logged at debug level.
 */
package com.ralnotra.offer.fragment

import com.ralnotra.androidsdk.account.network.model.CustomerProfile
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.androidsdk.core.network.model.HashMapResponse
import com.ralnotra.common.factory.CoreObserver
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper

open class SignedInProfileObserver(fragment: IDAtCODQRCodeFragment,
                                   private val profile: CustomerProfile) : CoreObserver<HashMapResponse>() {

    override fun onError(exception: McDException) {
        // Un-used Method
        McDLog.debug("Un-used Method")
    }

    /**
     * The response body is not read; only the profile passed to the constructor is used.
     */
    override fun onResponse(response: HashMapResponse) {
        DataSourceHelper.getAccountProfileInteractor().createAndSaveSubscriptionStatusMap(profile)
        AnalyticsHelper.getOrInitInstance().trackProfileSignIn(profile, "Signed-In")
    }
}
