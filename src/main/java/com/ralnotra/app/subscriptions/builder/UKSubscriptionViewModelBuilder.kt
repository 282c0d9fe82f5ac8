/*
 * Supplies UK values for the subscription screens. It builds the privacy model's title and
 * description from string resources, always hides the personalized offers switch, and derives the
 * secondary processing toggle from a subscription's opt-in status. Each public override delegates
 * to a private helper.
 */
package com.ralnotra.app.subscriptions.builder

import com.ralnotra.androidsdk.account.network.model.CustomerSubscription
import com.ralnotra.app.R
import com.ralnotra.mcdcoreapp.common.ApplicationContext
import com.ralnotra.mcdcoreapp.subscriptions.builder.SubscriptionViewModelBuilder
import com.ralnotra.mcdcoreapp.subscriptions.model.SubscriptionModel

class UKSubscriptionViewModelBuilder : SubscriptionViewModelBuilder {

    override fun getPrivacySubscriptionData(): SubscriptionModel {
        return buildPrivacySubscriptionModel()
    }

    private fun buildPrivacySubscriptionModel() : SubscriptionModel {

        val model = SubscriptionModel()
        // Both strings are read through ApplicationContext, which must already hold an app
        // context.
        model.title = ApplicationContext.getAppContext().getString(R.string.object_to_profiling)
        model.setDescription(ApplicationContext.getAppContext().getString(R.string.object_to_profiling_disclaimer), false)
        return model
    }

    override fun shouldDisplayPersonalizedOffersSwitch(): Boolean {
        return isPersonalizedOffersSwitchVisible()
    }

    private fun isPersonalizedOffersSwitchVisible() : Boolean {
        // The switch is never shown for the UK.
        return false
    }

    override fun getSecondaryProcessingToggleStatus(subscription: CustomerSubscription?): Boolean {
        return isOptedInSubscription(subscription)
    }

    private fun isOptedInSubscription(subscription: CustomerSubscription?): Boolean {
        // The check ignores case. A null subscription, a null status or any value other than "Y"
        // gives false.
        return if(subscription == null) false else "Y".equals(subscription.optInStatus, ignoreCase = true)
    }
}
