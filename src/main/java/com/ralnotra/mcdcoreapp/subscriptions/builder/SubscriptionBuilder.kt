package com.ralnotra.mcdcoreapp.subscriptions.builder

import app.telemetry.subscription.SubscriptionBuilderTelemetryAspect
import com.ralnotra.androidsdk.account.network.model.CustomerProfile
import com.ralnotra.androidsdk.account.network.model.CustomerSubscription
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * Builds the customer subscriptions a market sends on registration and from the settings screens.
 * SubscriptionDirector picks the implementation from the app configuration. The build methods
 * return the list to send, or an empty list when nothing changed.
 */
interface SubscriptionBuilder {

    fun buildRegistrationSubscriptions(subscriptionsMap: Map<String, Boolean>): List<CustomerSubscription>?

    fun buildPrivacySettingsSubscriptions(subscriptions: List<CustomerSubscription>, toggleStatus: Boolean): List<CustomerSubscription>?

    fun buildPersonalizedOfferSubscriptions(subscriptions: List<CustomerSubscription>, toggleStatus: Boolean): List<CustomerSubscription>?

    fun buildEmailMarketingSubscriptions(subscriptions: List<CustomerSubscription>, toggleStatus: Boolean): List<CustomerSubscription>?

    /**
     * Takes in the subscriptions of a freshly loaded profile.
     */
    fun applySubscriptions(list: List<CustomerSubscription>?) {
        SubscriptionBuilderTelemetryAspect.applySubscriptions(this, list)
    }

    /**
     * The subscription ids sent as opt-outs with offer requests for the profile.
     */
    fun getSubscriptionIds(profile: CustomerProfile?): Array<Int>? {
        return SubscriptionBuilderTelemetryAspect.getSubscriptionIds(this, profile)
    }

    companion object {
        private val factory = Factory("SubscriptionBuilder.java", SubscriptionBuilder::class.java)

        val APPLY_SUBSCRIPTIONS_STATIC_PART: JoinPoint.StaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "applySubscriptions", "com.ralnotra.mcdcoreapp.subscriptions.builder.SubscriptionBuilder", "java.util.List", "list", "", "void"), 0)

        val GET_SUBSCRIPTION_IDS_STATIC_PART: JoinPoint.StaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getSubscriptionIds", "com.ralnotra.mcdcoreapp.subscriptions.builder.SubscriptionBuilder", "com.ralnotra.androidsdk.account.network.model.CustomerProfile", "profile", "", "[Ljava.lang.Integer;"), 0)
    }
}
