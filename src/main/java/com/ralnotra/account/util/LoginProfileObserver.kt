package com.ralnotra.account.util

import com.ralnotra.androidsdk.account.network.model.CustomerProfile
import com.ralnotra.androidsdk.account.network.model.request.login.LoginInfo
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.common.factory.CoreObserver
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.performanalytics.BreadcrumbUtils

class LoginProfileObserver(private val accountAuthenticatorImplementation: AccountAuthenticatorImplementation, private val channelId: Int, private val parameters: LoginInfo) : CoreObserver<CustomerProfile>()
{
    /**
     * The login error is handled before any listener is told; the listener is optional.
     */
    override fun onError(ex: McDException) {
        accountAuthenticatorImplementation.handleLoginError(ex, parameters, channelId)
        if (accountAuthenticatorImplementation.loginListener != null) {
            accountAuthenticatorImplementation.loginListener.onLoginError(ex)
        }
    }

    override fun onResponse(response: CustomerProfile) {
        // The subscription map is saved before the loyalty cache, because the GDPR branch reads
        // its state through SubscriptionHelper.
        SubscriptionHelper.createAndSaveSubscriptionStatusMap(response)
        // With loyalty and GDPR on, membership comes from the subscription map; otherwise it comes
        // from the profile.
        AccountHelper.setLoyaltyMemberCache(if (DataSourceHelper
                        .getDealLoyaltyModuleInteractor().isLoyaltyAndGDPREnabled)
            !SubscriptionHelper.isLoyaltyNotOpted() else accountAuthenticatorImplementation.isLoyaltyOpted(response)
        )
        AnalyticsHelper.peekInstance().subscribeLoyaltyMember()
        accountAuthenticatorImplementation.saveProfile(response)
        // A channel id of -1 or below is reported as false for the first flag.
        BreadcrumbUtils.trackLoginResult(channelId > -1,
                true, parameters, null, response)
    }
}
