/*
 * Handles the outcome of a registration request that returns a token. Both paths first check that
 * the fragment is still active and do nothing if it is not. A failure stops every activity
 * indicator, hands the exception to the fragment and records a breadcrumb. A non-null token clears
 * the fallback error flag, resets the fragment's registration state, reports success to the
 * hosting activity, and records analytics and a breadcrumb.
 */
package com.ralnotra.account.fragment

import com.ralnotra.account.util.AccountHelper
import com.ralnotra.androidsdk.account.network.model.request.registration.RegistrationInfo
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.network.model.TokenInfo
import com.ralnotra.common.factory.CoreObserver
import com.ralnotra.mcdcoreapp.analytics.AnalyticsUtils
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtilsExtended
import com.ralnotra.mcdcoreapp.performanalytics.BreadcrumbUtils

class RegistrationResultObserver(private val fragment: RegistrationFragment, private val info: RegistrationInfo?) : CoreObserver<TokenInfo?>() {
    override fun onError(e: McDException) {
        handleRegistrationError(e)
    }

    override fun onResponse(tokenInfo: TokenInfo?) {
        handleRegistrationSuccess(tokenInfo)
    }

    private fun handleRegistrationError(e: McDException) {
        if (!fragment!!.isActive) {
            return
        }
        AppDialogUtilsExtended.stopAllActivityIndicators()
        fragment!!.onError(e)
        // The error path passes 0 to trackRegistration and the success path passes 1.
        BreadcrumbUtils.trackRegistration(info, 0)
    }

    private fun handleRegistrationSuccess(tokenInfo: TokenInfo?) {
        if (!fragment!!.isActive) {
            return
        }
        // A null token leaves the screen unchanged, and no activity indicator is stopped on this
        // path.
        if (tokenInfo != null) {
            AccountHelper.setRegistrationRedesignFallBackError(false)
            fragment!!.resetRegistrationState()
            // The flag chooses which host receives the success: the tab activity for the
            // sign-up-tab layout, otherwise the registration activity.
            if (AppCoreUtils.isShowRegisterScreenInSignUpTab()) {
                fragment!!.getTabActivity().successfulRegistration(info)
            } else {
                fragment!!.getRegistrationActivity().successfulRegistration(info)
            }
            AnalyticsUtils.getInstance().onRegistrationSuccess()
            BreadcrumbUtils.trackRegistration(info, 1)
        }
    }
}
