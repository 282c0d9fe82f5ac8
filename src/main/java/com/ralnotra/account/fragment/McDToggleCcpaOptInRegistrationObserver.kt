/*
 * Handles the result of a registration request from the CCPA opt-in fragment. Success moves the
 * user on to email verification with the fragment's saved arguments. Failure stops activity
 * indicators, passes the error to the fragment and records a registration breadcrumb.
 */
package com.ralnotra.account.fragment

import com.ralnotra.androidsdk.account.network.model.request.registration.RegistrationInfo
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.network.model.TokenInfo
import com.ralnotra.common.factory.CoreObserver
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtilsExtended
import com.ralnotra.mcdcoreapp.performanalytics.BreadcrumbUtils

/**
 * This class is used to handle the api response for registration
 */
class McDToggleCcpaOptInRegistrationObserver(private val fragment: McDToggleCcpaOptInFragment, private val registrationInfo: RegistrationInfo) : CoreObserver<TokenInfo?>() {

    override   fun onResponse(tokenInfo: TokenInfo?) {
        // A response that arrives after the activity is gone is dropped, so no navigation starts
        // from a dead screen.
        if (!fragment.isActivityAlive()) {
            return
        }

        // Both a non-null token and the authenticator accepting this registration info are
        // required. Otherwise nothing happens and no error is shown.
        if (tokenInfo != null && fragment.accountAuthenticator.successfulNewRegistrationFlow(this.registrationInfo)) {
            McDToggleCcpaOptInFragment.getLoginRegistrationListener(fragment).launchRegistrationEmailVerificationFragment(McDToggleCcpaOptInFragment.getSavedArguments(fragment))
        }
    }

    override   fun onError(exception: McDException) {
        AppDialogUtilsExtended.stopAllActivityIndicators()
        McDToggleCcpaOptInFragment.handleRegistrationError(fragment, exception)
        // The breadcrumb is recorded on every failure, after the fragment has handled the error.
        BreadcrumbUtils.trackRegistration(registrationInfo, 0)
    }
}
