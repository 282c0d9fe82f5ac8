/*
 * Exposes GDPR and loyalty flags to a view and maps a customer's subscription opt-in onto whether
 * analytics run. The two loyalty flags are copied from the deal loyalty module interactor once, at
 * construction, while the GDPR and analytics checks query their helpers on every call. Every
 * analytics change passes through updateAnalytics. The communication-preferences screen is given a
 * JSON array read from app configuration.
 */
package com.ralnotra.account.subscriptions

import com.ralnotra.account.util.AccountHelper
import com.ralnotra.androidsdk.account.network.model.CustomerProfile
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelperExtended
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.ClearCache
import com.ralnotra.mcdcoreapp.common.util.ListUtils
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import org.json.JSONObject

/**
 * The view may be null, as the no-argument constructor passes it; showGDPRCommunicationPreferences
 * needs it set.
 */
public open class GDPRPresenterImpl(var view: GDPRView?) : GDPRPresenter {
    var loyaltyGdprEnabled = false

    var loyaltyPilotModeEnabled = false

    /**
     * Runs after the two flag fields get their false defaults, so the config values replace them;
     * the no-argument constructor also reaches this through the primary one.
     */
    init {
        initLoyaltyGdprFromConfig()
    }

    constructor() : this(null)

    override fun isGDPREnabled(): Boolean {
        return AccountHelper.isGDPREnabled()
    }

        override public fun isLoyaltyGDPREnabled(): Boolean {
        return loyaltyGdprEnabled
    }

        override public fun isLoyaltyPilotModeOn(): Boolean {
        return loyaltyPilotModeEnabled
    }

        override public fun optOutFromSecondaryProcessing() {
        // With GDPR off this does nothing, leaving analytics as they were.
        if (isGDPREnabled()) {
            updateAnalytics(false)
        }
    }

    override fun isGdprSubscriptionEnabled(): Boolean = isGDPREnabled() && loyaltyGdprEnabled

    override fun isGdprOptInEnabled(): Boolean = isGDPREnabled()

    override fun isUserDataOptedIn(): Boolean = AppCoreUtils.isAnalyticsEnabled()

    override fun handleFrozenAccount() {
        ClearCache.removeUserData(true)
    }

    fun initLoyaltyGdprFromConfig() {
        loyaltyGdprEnabled = DataSourceHelper.getDealLoyaltyModuleInteractor().isLoyaltyAndGDPREnabled()
        loyaltyPilotModeEnabled = DataSourceHelper.getDealLoyaltyModuleInteractor().isLoyaltyPilotModeEnabled()
    }

        override public fun showGDPRCommunicationPreferences() {
        try {
            if (isGDPREnabled()) {
                val config = AppConfigurationManager.getConfiguration()
                val communicationPreferences = config.getValueForKey<Any?>("GDPR.communicationPreferences")
                // The config value is turned to text and parsed, so it must serialize to a JSON
                // object holding a preferenceChannel array; any failure here or in the view call
                // is logged and reported rather than thrown.
                val jsonObject = JSONObject(communicationPreferences.toString())
                val jsonArray = jsonObject.getJSONArray("preferenceChannel")
                view!!.showGDPRPreferences(jsonArray)
            }
        } catch (exception: Exception) {
            McDLog.error("GDPRPresenterImpl", exception.localizedMessage, exception)
            PerfAnalyticsInteractor.getInstance().reportHandledException(exception, null)
        }
    }

        public open fun optOutFromSecondaryProcessing(profile: CustomerProfile) {
        if (!isGDPREnabled()) {
            updateAnalytics(true)
            return
        }
        // Both branches enable analytics first, so a profile with no matching subscription leaves
        // analytics enabled.
        updateAnalytics(true)

        val subscriptions = profile.subscriptions

        // Analytics follow the opt-in status of subscription "21"
        if (!ListUtils.isEmpty(subscriptions)) {
            for (subscription in subscriptions) {
                if ("21" == subscription.subscriptionId) {
                    // Only the first matching entry counts, because of the break. A status of "Y"
                    // gives updateAnalytics(false); any other status, including null, gives true.
                    val isOptedIn = "Y" == subscription.optInStatus
                    updateAnalytics(!isOptedIn)
                    break
                }
            }
        }
    }

    public open fun updateAnalytics(optedSecondaryProcessing: Boolean) {
        // Only changes analytics when the analytics config is enabled; otherwise the call does
        // nothing.
        if (AnalyticsHelperExtended.isAnalyticsEnabled()) {
            AnalyticsHelper.peekInstance().setAnalyticsEnabled(optedSecondaryProcessing)
        }
    }
}
