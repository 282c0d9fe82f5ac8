/*
 * Builds the core subscription view model by sending each traced call through an AspectJ join
 * point. The join point's advice runs a body function and then reports the result to the telemetry
 * manager. Each public method makes a join point from a static part held in the companion, passes
 * it to the matching advice, and unboxes or casts the advice's Any? result back to its own return
 * type. The companion initializes the static parts before any method reads them. In this class the
 * privacy data body always yields null and both boolean bodies always yield false, so those
 * methods return those values for any input.
 */
package com.ralnotra.mcdcoreapp.subscriptions.builder

import com.ralnotra.androidsdk.account.network.model.CustomerSubscription
import com.ralnotra.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.subscriptions.model.SubscriptionModel
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * Core subscription view model builder. Each traced call runs through a join point that is reported to telemetry.
 */
open class CoreSubscriptionViewModelBuilder : SubscriptionViewModelBuilder {

    /** {@inheritDoc} */
    override fun getPrimarySubscriptionModel(): SubscriptionModel {
        // Delegates to the inherited default implementation.
        return super.getPrimarySubscriptionModel()
    }

    /** {@inheritDoc} */
    override fun getSecondarySubscriptionModel(): SubscriptionModel {
        // Delegates to the inherited default implementation.
        return super.getSecondarySubscriptionModel()
    }

    /** {@inheritDoc} */
    override fun getSecondaryProcessingToggleStatus(subscription: CustomerSubscription?): Boolean {
        // The subscription argument is stored on the join point and also passed to the advice. A
        // null subscription is accepted and still yields false.
        val point = Factory.makeJP(secondaryToggleStatusPart, this, this, subscription)
        // Conversions.booleanValue unboxes the Boolean that the advice returns as Any?. The cast
        // works because the object that makeJP returns is also a ProceedingJoinPoint, and the
        // advice takes both views of it.
        return Conversions.booleanValue(getSecondaryProcessingToggleStatusAdvice(this, subscription, point, AspectLogging.getInstance(), point as ProceedingJoinPoint))
    }

    /** {@inheritDoc} */
    override fun getPrivacySubscriptionData(): SubscriptionModel? {
        val point = Factory.makeJP(privacySubscriptionDataPart, this, this)
        // The cast back to SubscriptionModel? accepts the null the body returns, so callers must
        // handle a missing model.
        return getPrivacySubscriptionDataAdvice(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as SubscriptionModel?
    }

    /** {@inheritDoc} */
    override fun shouldDisplayPersonalizedOffersSwitch(): Boolean {
        val point = Factory.makeJP(personalizedOffersSwitchPart, this, this)
        return Conversions.booleanValue(shouldDisplayPersonalizedOffersSwitchAdvice(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint))
    }

    companion object {
        /**
         * Static parts for the three traced methods. Reading one before initJoinPoints has run
         * throws UninitializedPropertyAccessException, which is why the init block below assigns
         * them when the companion is first loaded.
         */
        lateinit var privacySubscriptionDataPart: JoinPoint.StaticPart

        lateinit var personalizedOffersSwitchPart: JoinPoint.StaticPart

        lateinit var secondaryToggleStatusPart: JoinPoint.StaticPart

        init {
            // Runs as part of the class's static initialization, so the parts are set before any
            // instance method can build a join point.
            initJoinPoints()
        }

        @JvmStatic
        fun initJoinPoints() {
            val factory = Factory("CoreSubscriptionViewModelBuilder.java", CoreSubscriptionViewModelBuilder::class.java)
            privacySubscriptionDataPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getPrivacySubscriptionData", "com.ralnotra.mcdcoreapp.subscriptions.builder.CoreSubscriptionViewModelBuilder", "", "", "", "com.ralnotra.mcdcoreapp.subscriptions.model.SubscriptionModel"), 15)
            personalizedOffersSwitchPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "shouldDisplayPersonalizedOffersSwitch", "com.ralnotra.mcdcoreapp.subscriptions.builder.CoreSubscriptionViewModelBuilder", "", "", "", "boolean"), 20)
            secondaryToggleStatusPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getSecondaryProcessingToggleStatus", "com.ralnotra.mcdcoreapp.subscriptions.builder.CoreSubscriptionViewModelBuilder", "com.ralnotra.androidsdk.account.network.model.CustomerSubscription", "subscription", "", "boolean"), 25)
        }

        @JvmStatic
        fun shouldDisplayPersonalizedOffersSwitchAdvice(builder: CoreSubscriptionViewModelBuilder, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // The body runs first and telemetry second. If the body throws, nothing is logged. If
            // getTelemetryManager returns null, the result is returned without logging.
            val result = Conversions.booleanObject(shouldDisplayPersonalizedOffersSwitchBody(builder, joinPoint))
            val manager = McDTelemetryManager.getTelemetryManager()
            manager?.logExecution(joinPoint, 0L, 0L, result)
            return result
        }

        @JvmStatic
        fun getPrivacySubscriptionDataAdvice(builder: CoreSubscriptionViewModelBuilder, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val model = getPrivacySubscriptionDataBody(builder, joinPoint)
            val manager = McDTelemetryManager.getTelemetryManager()
            manager?.logExecution(joinPoint, 0L, 0L, model)
            return model
        }

        @JvmStatic
        fun getSecondaryProcessingToggleStatusAdvice(builder: CoreSubscriptionViewModelBuilder, subscription: CustomerSubscription?, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // The primitive from the body is boxed so it can travel as Any? to the logger and back
            // to the caller, which unboxes it again.
            val result = Conversions.booleanObject(getSecondaryProcessingToggleStatusBody(builder, subscription, joinPoint))
            val manager = McDTelemetryManager.getTelemetryManager()
            manager?.logExecution(joinPoint, 0L, 0L, result)
            return result
        }

        /**
         * Fixed results: null here and false in the two bodies below. After telemetry, these are
         * the values the public methods return.
         */
        @JvmStatic
        fun getPrivacySubscriptionDataBody(builder: CoreSubscriptionViewModelBuilder, point: JoinPoint): SubscriptionModel? = null

        @JvmStatic
        fun getSecondaryProcessingToggleStatusBody(builder: CoreSubscriptionViewModelBuilder, subscription: CustomerSubscription?, point: JoinPoint): Boolean = false

        @JvmStatic
        fun shouldDisplayPersonalizedOffersSwitchBody(builder: CoreSubscriptionViewModelBuilder, point: JoinPoint): Boolean = false
    }
}
