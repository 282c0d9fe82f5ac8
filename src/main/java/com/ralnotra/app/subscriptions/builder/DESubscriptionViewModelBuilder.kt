/*
 * Builds the subscription view models and toggle decisions behind a privacy settings screen, as a
 * SubscriptionViewModelBuilder. The primary and secondary models are handed to
 * SubscriptionViewModelTelemetryAspect along with this builder. Each remaining override creates a
 * join point from a static part held in the companion, then calls the matching Around method. That
 * method runs the Body method, passes the result to the telemetry manager when one is available,
 * and returns it as Any?. The static parts are assigned by initJoinPoints from the companion's
 * init block when the class is initialized, so they are set before any override builds a join
 * point.
 */
package com.ralnotra.app.subscriptions.builder

import app.telemetry.subscription.SubscriptionViewModelTelemetryAspect
import com.ralnotra.account.util.SubscriptionHelper
import com.ralnotra.androidsdk.account.network.model.CustomerSubscription
import com.ralnotra.app.R
import com.ralnotra.app.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.ApplicationContext
import com.ralnotra.mcdcoreapp.subscriptions.builder.SubscriptionViewModelBuilder
import com.ralnotra.mcdcoreapp.subscriptions.model.SubscriptionModel
import com.ralnotra.mcdglobaltelemetry.GTManager
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

class DESubscriptionViewModelBuilder : SubscriptionViewModelBuilder {

    /**
     * Model construction is left to the aspect helper, and this builder only passes itself; the
     * same holds for the secondary model below.
     */
    override fun getPrimarySubscriptionModel(): SubscriptionModel {
        return SubscriptionViewModelTelemetryAspect.buildPersonalizedOffersModel(this)
    }

    override fun getSecondarySubscriptionModel(): SubscriptionModel {
        return SubscriptionViewModelTelemetryAspect.buildEmailMarketingModel(this)
    }

    override fun getSecondaryProcessingToggleStatus(subscription: CustomerSubscription?): Boolean {
        // The join point records this builder as both this and target, plus the subscription
        // argument. The cast on the next line works only if Factory.makeJP returns an object that
        // also implements ProceedingJoinPoint; otherwise it throws ClassCastException.
        val point = Factory.makeJP(secondaryToggleStatusPoint, this, this, subscription)
        // Around returns Any?, so the Boolean is boxed there by Conversions.booleanObject and
        // unboxed here by Conversions.booleanValue.
        return Conversions.booleanValue(getSecondaryProcessingToggleStatusAround(this, subscription, point, AspectLogging.getInstance(), point as ProceedingJoinPoint))
    }

    override fun getPrivacySubscriptionData(): SubscriptionModel {
        val point = Factory.makeJP(privacySubscriptionDataPoint, this, this)
        // The Any? result is cast back to SubscriptionModel, which matches because the Around
        // method returns the model from getPrivacySubscriptionDataBody unchanged.
        return getPrivacySubscriptionDataAround(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as SubscriptionModel
    }

    override fun shouldDisplayPersonalizedOffersSwitch(): Boolean {
        val point = Factory.makeJP(personalizedOffersSwitchPoint, this, this)
        return Conversions.booleanValue(shouldDisplayPersonalizedOffersSwitchAround(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint))
    }

    /**
     * Shared static state for every instance: three join point static parts that are written once
     * when the class is initialized and then read on each call.
     */
    companion object {
        /**
         * Static parts of the join points whose executions are reported to telemetry.
         */
        lateinit var privacySubscriptionDataPoint: JoinPoint.StaticPart
        lateinit var personalizedOffersSwitchPoint: JoinPoint.StaticPart
        lateinit var secondaryToggleStatusPoint: JoinPoint.StaticPart

        /**
         * Must run before any override reads a lateinit static part, because reading one that is
         * unassigned throws UninitializedPropertyAccessException.
         */
        init {
            initJoinPoints()
        }

        @JvmStatic
        fun initJoinPoints() {
            val factory = Factory("DESubscriptionViewModelBuilder.java", DESubscriptionViewModelBuilder::class.java)
            privacySubscriptionDataPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getPrivacySubscriptionData", "com.ralnotra.app.subscriptions.builder.DESubscriptionViewModelBuilder", "", "", "", "com.ralnotra.mcdcoreapp.subscriptions.model.SubscriptionModel"), 20)
            personalizedOffersSwitchPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "shouldDisplayPersonalizedOffersSwitch", "com.ralnotra.app.subscriptions.builder.DESubscriptionViewModelBuilder", "", "", "", "boolean"), 29)
            secondaryToggleStatusPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getSecondaryProcessingToggleStatus", "com.ralnotra.app.subscriptions.builder.DESubscriptionViewModelBuilder", "com.ralnotra.androidsdk.account.network.model.CustomerSubscription", "subscription", "", "boolean"), 34)
        }

        @JvmStatic
        fun shouldDisplayPersonalizedOffersSwitchAround(builder: DESubscriptionViewModelBuilder, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // The body runs before any logging, so if it throws, nothing is logged and the
            // exception reaches the caller.
            val result = Conversions.booleanObject(shouldDisplayPersonalizedOffersSwitchBody(builder, joinPoint))
            // When no telemetry manager exists, the result is still returned but not recorded.
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun getPrivacySubscriptionDataBody(builder: DESubscriptionViewModelBuilder, point: JoinPoint): SubscriptionModel {
            // A new model is created on every call. Its title and description come from string
            // resources, so ApplicationContext must already hold an application context.
            val subscriptionModel = SubscriptionModel()

            subscriptionModel.title = ApplicationContext.getAppContext().getString(R.string.allow_profiling)
            subscriptionModel.setDescription(ApplicationContext.getAppContext().getString(R.string.allow_profiling_description), true)

            return subscriptionModel
        }

        @JvmStatic
        fun shouldDisplayPersonalizedOffersSwitchBody(builder: DESubscriptionViewModelBuilder, point: JoinPoint): Boolean {
            // The switch is shown only while the GDPR opt-in feature flag reports enabled; no
            // other state takes part.
            return SubscriptionHelper.isGDPROptInFeatureEnabled()
        }

        @JvmStatic
        fun getPrivacySubscriptionDataAround(builder: DESubscriptionViewModelBuilder, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val subscriptionModel = getPrivacySubscriptionDataBody(builder, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, subscriptionModel)
            }
            return subscriptionModel
        }

        @JvmStatic
        fun getSecondaryProcessingToggleStatusAround(builder: DESubscriptionViewModelBuilder, subscription: CustomerSubscription?, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val result = Conversions.booleanObject(getSecondaryProcessingToggleStatusBody(builder, subscription, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun getSecondaryProcessingToggleStatusBody(builder: DESubscriptionViewModelBuilder, subscription: CustomerSubscription?, point: JoinPoint): Boolean {
            // A safe call on a null subscription gives a null String, and Kotlin's String?.equals
            // then returns false. So optInStatus "n" or "N" gives true, "Y" gives false, and a
            // null subscription or null status gives false.
            return subscription?.optInStatus.equals("N", ignoreCase = true)
        }
    }
}
