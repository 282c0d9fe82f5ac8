/*
 * Declares what a market's subscription screen needs: the two switch models, the secondary switch
 * state for a loaded subscription, the privacy data and whether the personalized offers switch
 * shows. The two default model getters pass this builder to SubscriptionViewModelTelemetryAspect
 * and return its result. The companion builds AspectJ static parts that describe the executions of
 * those two getters.
 */
package com.ralnotra.mcdcoreapp.subscriptions.builder

import app.telemetry.subscription.SubscriptionViewModelTelemetryAspect
import com.ralnotra.androidsdk.account.network.model.CustomerSubscription
import com.ralnotra.mcdcoreapp.subscriptions.model.SubscriptionModel
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * Gives the titles and descriptions of the opt-in switches a market shows and their visibility.
 */
interface SubscriptionViewModelBuilder {

    /**
     * The personalized offers switch.
     */
    fun getPrimarySubscriptionModel(): SubscriptionModel {
        return SubscriptionViewModelTelemetryAspect.buildPersonalizedOffersModel(this)
    }

    /**
     * The email marketing switch.
     */
    fun getSecondarySubscriptionModel(): SubscriptionModel {
        return SubscriptionViewModelTelemetryAspect.buildEmailMarketingModel(this)
    }

    fun getSecondaryProcessingToggleStatus(subscription: CustomerSubscription?): Boolean

    fun getPrivacySubscriptionData(): SubscriptionModel?

    fun shouldDisplayPersonalizedOffersSwitch(): Boolean

    companion object {
        private val factory = Factory("SubscriptionViewModelBuilder.java", SubscriptionViewModelBuilder::class.java)

        /**
         * Describes getPrimarySubscriptionModel as a public method (modifier string 1) with no
         * parameters that returns SubscriptionModel, matching the getter above.
         */
        val BUILD_PERSONALIZED_OFFERS_MODEL_STATIC_PART: JoinPoint.StaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getPrimarySubscriptionModel", "com.ralnotra.mcdcoreapp.subscriptions.builder.SubscriptionViewModelBuilder", "", "", "", "com.ralnotra.mcdcoreapp.subscriptions.model.SubscriptionModel"), 0)

        /**
         * Describes getSecondarySubscriptionModel with the same public, parameterless signature.
         */
        val BUILD_EMAIL_MARKETING_MODEL_STATIC_PART: JoinPoint.StaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getSecondarySubscriptionModel", "com.ralnotra.mcdcoreapp.subscriptions.builder.SubscriptionViewModelBuilder", "", "", "", "com.ralnotra.mcdcoreapp.subscriptions.model.SubscriptionModel"), 0)
    }
}
