/*
 * Provides the subscription view models and toggle decisions for a loyalty variant of the privacy
 * screen, implementing SubscriptionViewModelBuilder. The primary and secondary models come from
 * SubscriptionViewModelTelemetryAspect. The other three overrides share one pattern: build a join
 * point from a companion static part, call an Around method that computes the value through a Body
 * method, log the value when a telemetry manager is present, and return it. Whether the
 * personalized offers switch appears depends on the account's loyalty subscriptions and a pilot
 * mode flag.
 */
package com.ralnotra.app.subscriptions.builder

import app.telemetry.subscription.SubscriptionViewModelTelemetryAspect
import com.ralnotra.account.util.SubscriptionHelper
import com.ralnotra.androidsdk.account.network.model.CustomerSubscription
import com.ralnotra.app.R
import com.ralnotra.app.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.ApplicationContext
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.subscriptions.builder.SubscriptionViewModelBuilder
import com.ralnotra.mcdcoreapp.subscriptions.model.SubscriptionModel
import com.ralnotra.mcdglobaltelemetry.GTManager
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

class Loyalty1836SubscriptionViewModelBuilder : SubscriptionViewModelBuilder {

    override fun getPrimarySubscriptionModel(): SubscriptionModel {
        return SubscriptionViewModelTelemetryAspect.buildPersonalizedOffersModel(this)
    }

    override fun getSecondarySubscriptionModel(): SubscriptionModel {
        return SubscriptionViewModelTelemetryAspect.buildEmailMarketingModel(this)
    }

    override fun getSecondaryProcessingToggleStatus(subscription: CustomerSubscription?): Boolean {
        // The subscription is stored as the join point's argument, and this builder as both this
        // and target. The later cast to ProceedingJoinPoint depends on the object returned by
        // makeJP.
        val point = Factory.makeJP(secondaryToggleStatusPoint, this, this, subscription)
        return Conversions.booleanValue(getSecondaryProcessingToggleStatusAround(this, subscription, point, AspectLogging.getInstance(), point as ProceedingJoinPoint))
    }

    override fun getPrivacySubscriptionData(): SubscriptionModel {
        val point = Factory.makeJP(privacySubscriptionDataPoint, this, this)
        // The model returned here is the same object that was passed to telemetry, so any change a
        // logger makes to it would be visible to the caller.
        return getPrivacySubscriptionDataAround(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as SubscriptionModel
    }

    override fun shouldDisplayPersonalizedOffersSwitch(): Boolean {
        val point = Factory.makeJP(personalizedOffersSwitchPoint, this, this)
        return Conversions.booleanValue(shouldDisplayPersonalizedOffersSwitchAround(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint))
    }

    companion object {
        /**
         * The three lateinit static parts are shared by all instances. Reading one before
         * initJoinPoints assigns it throws UninitializedPropertyAccessException.
         */
        lateinit var privacySubscriptionDataPoint: JoinPoint.StaticPart
        lateinit var personalizedOffersSwitchPoint: JoinPoint.StaticPart
        lateinit var secondaryToggleStatusPoint: JoinPoint.StaticPart

        /**
         * Runs once when the class is initialized, so every override sees assigned static parts.
         */
        init {
            initJoinPoints()
        }

        @JvmStatic
        fun shouldDisplayPersonalizedOffersSwitchAround(builder: Loyalty1836SubscriptionViewModelBuilder, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // The Boolean from the body is boxed so the same value can go to logExecution and be
            // returned as Any?.
            val result = Conversions.booleanObject(shouldDisplayPersonalizedOffersSwitchBody(builder, joinPoint))
            // Telemetry is optional: with a null manager the call still returns the computed
            // result.
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun initJoinPoints() {
            // Calling this again replaces all three static parts with new objects, and join points
            // built afterwards use the new ones.
            val factory = Factory("Loyalty1836SubscriptionViewModelBuilder.java", Loyalty1836SubscriptionViewModelBuilder::class.java)
            privacySubscriptionDataPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getPrivacySubscriptionData", "com.ralnotra.app.subscriptions.builder.Loyalty1836SubscriptionViewModelBuilder", "", "", "", "com.ralnotra.mcdcoreapp.subscriptions.model.SubscriptionModel"), 20)
            personalizedOffersSwitchPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "shouldDisplayPersonalizedOffersSwitch", "com.ralnotra.app.subscriptions.builder.Loyalty1836SubscriptionViewModelBuilder", "", "", "", "boolean"), 29)
            secondaryToggleStatusPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getSecondaryProcessingToggleStatus", "com.ralnotra.app.subscriptions.builder.Loyalty1836SubscriptionViewModelBuilder", "com.ralnotra.androidsdk.account.network.model.CustomerSubscription", "subscription", "", "boolean"), 35)
        }

        @JvmStatic
        fun getPrivacySubscriptionDataBody(builder: Loyalty1836SubscriptionViewModelBuilder, point: JoinPoint): SubscriptionModel {
            // Each call yields a fresh model with text resolved through the application context at
            // call time.
            val subscriptionModel = SubscriptionModel()
            subscriptionModel.title = ApplicationContext.getAppContext().getString(R.string.allow_profiling)
            subscriptionModel.setDescription(ApplicationContext.getAppContext().getString(R.string.allow_profiling_description), true)
            return subscriptionModel
        }

        @JvmStatic
        fun shouldDisplayPersonalizedOffersSwitchBody(builder: Loyalty1836SubscriptionViewModelBuilder, point: JoinPoint): Boolean {
            // The switch is shown only when the account has no loyalty subscriptions and the pilot
            // mode flag is on. Because && short-circuits, the flag is not read when loyalty
            // subscriptions exist.
            return !DataSourceHelper.getAccountProfileInteractor().isLoyaltySubscriptionsPresent()
                    && SubscriptionHelper.isGDPRLoyalty1836FeaturePilotModeOn()
        }

        @JvmStatic
        fun getPrivacySubscriptionDataAround(builder: Loyalty1836SubscriptionViewModelBuilder, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // The body's model is computed first and then logged, so a failure while building it
            // skips telemetry.
            val subscriptionModel = getPrivacySubscriptionDataBody(builder, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, subscriptionModel)
            }
            return subscriptionModel
        }

        @JvmStatic
        fun getSecondaryProcessingToggleStatusAround(builder: Loyalty1836SubscriptionViewModelBuilder, subscription: CustomerSubscription?, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val result = Conversions.booleanObject(getSecondaryProcessingToggleStatusBody(builder, subscription, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun getSecondaryProcessingToggleStatusBody(builder: Loyalty1836SubscriptionViewModelBuilder, subscription: CustomerSubscription?, point: JoinPoint): Boolean {
            // Null-safe comparison that ignores case. "N" or "n" gives true; "Y", a null
            // optInStatus or a null subscription gives false.
            return subscription?.optInStatus.equals("N", ignoreCase = true)
        }
    }
}
