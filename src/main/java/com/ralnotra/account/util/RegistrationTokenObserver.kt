/*
 * Handles the token returned by a registration request. On error it clears the loading flag and
 * stops indicators. It then shows one of four kinds of feedback, checked in order: the
 * password-less error, a network error notification, the account-exists dialog, or a generic error
 * message. Every error is then reported to performance analytics and logged as a failed
 * registration breadcrumb. On a token it prepares the session and may opt the user into loyalty.
 * It then marks loading, processes the registration as successful and continues with social login
 * using the stored network ID, user ID and IdP token.
 */
package com.ralnotra.account.util

import com.ralnotra.account.R
import com.ralnotra.account.datasource.AccountDataSourceConnector
import com.ralnotra.androidsdk.account.network.model.request.registration.RegistrationInfo
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.network.model.TokenInfo
import com.ralnotra.common.factory.CoreObserver
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper
import com.ralnotra.mcdcoreapp.common.ApplicationContext
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtilsExtended
import com.ralnotra.mcdcoreapp.performanalytics.BreadcrumbUtils
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import com.ralnotra.mcduikit.widget.util.AlertType

class RegistrationTokenObserver(private val accountAuthenticatorImplementation: AccountAuthenticatorImplementation,
                                private val isLoyaltyOptedIn: Boolean, private val socialNetworkID: Int,
                                private val userID: String, private val idpToken: String,
                                private val registrationInfo: RegistrationInfo) : CoreObserver<TokenInfo>()
{
    override fun onError(exception: McDException) {
        accountAuthenticatorImplementation.isLoading = false
        AppDialogUtilsExtended.stopAllActivityIndicators()
        val localizedMessage = AccountDataSourceConnector.getInstance().getLocalizedMessage(exception)

        // This check comes first, so when password-less registration is on and no fallback error
        // is flagged, even a network error gets the password-less error.
        if (AccountHelper.isPasswordLessRegistrationEnabled() &&
                !AccountHelper.isRegistrationRedesignFallBackError()) {
            accountAuthenticatorImplementation.errorHandler().showPasswordLessError(exception.errorCode,
                    AccountDataSourceConnector.getInstance().getLocalizedMessage(exception))
        } else if (AccountHelperExtended.isNetworkError(exception)) {
            accountAuthenticatorImplementation.view().getNotifier().showErrorNotification(localizedMessage,
                    false, true, AlertType.ERROR)
            AnalyticsHelper.getOrInitInstance().trackErrorMessage(ApplicationContext.getAppContext().getString(R.string.error_no_network_connectivity))
        } else if (AccountHelper.isAccountExistingOrInactive(exception.errorCode) &&
                accountAuthenticatorImplementation.isActivityAlive) {
            // Reached only when the activity is alive; an existing or inactive account with a dead
            // activity falls through to the generic error message.
            accountAuthenticatorImplementation.view().showAccountExistsDialog(localizedMessage)
        } else {
            val message = AccountDataSourceConnector.getInstance().getLocalizedMessage(exception)
            accountAuthenticatorImplementation.showErrorMessege(message, AlertType.ERROR)
        }
        // Runs after whichever branch was taken, using the message computed before branching.
        PerfAnalyticsInteractor.getInstance().reportException(exception, localizedMessage)
        BreadcrumbUtils.trackRegistration(registrationInfo, 0)
    }

    override fun onResponse(tokenInfo: TokenInfo?) {
        // A null token skips every step, so there is no session, loading change or breadcrumb.
        tokenInfo?.apply {
            accountAuthenticatorImplementation.prepareSession();
            // Loyalty opt-in is updated only when the user is both eligible and opted in.
            if (accountAuthenticatorImplementation.authHelper.isLoyaltyEligible && isLoyaltyOptedIn) {
                accountAuthenticatorImplementation.updateLoyaltyOptIn()
            }
            accountAuthenticatorImplementation.isLoading = true
            // Resets the fallback flag that the password-less branch in onError checks.
            AccountHelper.setRegistrationRedesignFallBackError(false)
            accountAuthenticatorImplementation.processRegistrationResult(true)
            accountAuthenticatorImplementation.performSocialLogin(socialNetworkID, userID, idpToken)
            BreadcrumbUtils.trackRegistration(registrationInfo, 1)
        }
    }
}
