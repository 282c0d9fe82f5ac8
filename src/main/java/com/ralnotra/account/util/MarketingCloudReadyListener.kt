/*
 * Once the Marketing Cloud SDK is ready, sets the registration's contact key and its Sub_Key
 * attribute to the ID filtered from the stored profile, then commits the edit.
 */
package com.ralnotra.account.util

import com.ralnotra.androidsdk.account.network.model.CustomerProfile
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended
import com.salesforce.marketingcloud.MarketingCloudSdk

class MarketingCloudReadyListener(implementation: AccountAuthenticatorImplementation,
                                  private val response: CustomerProfile)
    : MarketingCloudSdk.WhenReadyListener {
    override fun ready(marketingCloudSdk: MarketingCloudSdk) {
        // The edit is made on the singleton instance, not on the passed-in SDK, and takes effect
        // only at commit.
        MarketingCloudSdk.getInstance().registrationManager.edit()
                .setContactKey(AppCoreUtilsExtended.filterEcpId(response))
                .setAttribute("Sub_Key",
                        AppCoreUtilsExtended.filterEcpId(response))
                .commit()
        // The built texts are not used any further
        val sb = StringBuilder()
        sb.append(marketingCloudSdk.sdkState.toString()).append("")
        StringBuilder().append(AppCoreUtilsExtended.filterEcpId(response))
                .append("")
    }
}
