/*
 * Handles the customer profile returned after a login. Errors go straight to the authenticator's
 * failure handler with the login info and channel. A profile is first used to build the
 * subscription status map and the loyalty-member cache, then passed to the success handler and
 * recorded as a successful login result.
 */
package com.ralnotra.account.util

import com.ralnotra.androidsdk.account.network.model.CustomerProfile
import com.ralnotra.androidsdk.account.network.model.request.login.LoginInfo
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.common.factory.CoreObserver
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.performanalytics.BreadcrumbUtils

class LoginProfileObserver(private val accountAuthenticatorImplementation: AccountAuthenticatorImplementation, private val channelId: Int, private val parameters: LoginInfo?) : CoreObserver<CustomerProfile>()
{
    override fun onError(ex: McDException) {
        accountAuthenticatorImplementation.handleFailureResponse(ex, parameters, channelId)
    }

    override fun onResponse(response: CustomerProfile) {
        SubscriptionHelper.createAndSaveSubscriptionStatusMap(response)
        // With loyalty and GDPR enabled, membership is read from the subscription map built by the
        // previous call, so that call must come first; otherwise the authenticator decides from
        // the profile.
        AccountHelper.setLoyaltyMemberCache(if (DataSourceHelper
                        .getDealLoyaltyModuleInteractor().isLoyaltyAndGDPREnabled)
            !SubscriptionHelper.isLoyaltyNotOpted() else accountAuthenticatorImplementation.isUserLoyaltyMember(response)
        )
        AnalyticsHelper.peekInstance().subscribeLoyaltyMember()
        accountAuthenticatorImplementation.handleSuccessfulResponse(response)
        // The first flag is true for any channelId of 0 or more, so -1 gives false.
        BreadcrumbUtils.trackLoginResult(channelId > -1,
                true, parameters, null, response)
    }
}
