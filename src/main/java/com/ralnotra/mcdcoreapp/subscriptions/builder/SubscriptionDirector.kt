/*
 * Chooses which subscription builder the app uses by checking loyalty and GDPR flags and
 * configuration keys in priority order. The chosen class name goes to
 * AppCoreUtils.getClassInstance. createBuilder wraps the choice in a static join point whose
 * advice resolves the builder, reports it to the telemetry manager when one exists, and returns
 * it. The static part is assigned when the companion initializes, so it is ready before
 * createBuilder can run.
 */
package com.ralnotra.mcdcoreapp.subscriptions.builder

import com.ralnotra.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * Picks the subscription builder implementation named in the app configuration.
 */
open class SubscriptionDirector {

    companion object {
        /**
         * Must be assigned before createBuilder runs, or reading it throws
         * UninitializedPropertyAccessException.
         */
        lateinit var builderPart: JoinPoint.StaticPart

        init {
            initJoinPoints()
        }

        @JvmStatic
        fun initJoinPoints() {
            val factory = Factory("SubscriptionDirector.java", SubscriptionDirector::class.java)
            builderPart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "builder", "com.ralnotra.mcdcoreapp.subscriptions.builder.SubscriptionDirector", "", "", "", "com.ralnotra.mcdcoreapp.subscriptions.builder.SubscriptionBuilder"), 24)
        }

        /**
         * Creates the subscription builder configured in the app configuration.
         * @return The builder
         */
        @JvmStatic
        fun createBuilder(): SubscriptionBuilder? {
            // Both this and target are null because createBuilder is called without a receiving
            // instance.
            val point = Factory.makeJP(builderPart, null, null)
            return createBuilderAdvice(point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as SubscriptionBuilder?
        }

        /**
         * Instantiates the first configured builder class whose feature applies, falling back to the core builder.
         */
        @JvmStatic
        fun resolveBuilderImplementation(point: JoinPoint): SubscriptionBuilder? {
            // The branches are tried in order and the first match wins, and each branch needs its
            // own implementation key to be non-null. Loyalty with GDPR plus pilot mode uses the
            // optInLoyalty1836Feature key. Loyalty with GDPR alone uses the optInLoyaltyFeature
            // key. The GDPR.optIn1836Feature.enable flag uses its own key, then comes the plain
            // optInBuilderImplementation key, and otherwise the core builder class name. Example:
            // with loyalty and GDPR on, pilot mode off, and only the optInLoyaltyFeature key set,
            // the second branch supplies that key's value.
            return AppCoreUtils.getClassInstance(if (DataSourceHelper.getDealLoyaltyModuleInteractor().isLoyaltyAndGDPREnabled() && DataSourceHelper.getDealLoyaltyModuleInteractor().isLoyaltyPilotModeEnabled() && AppConfigurationManager.getConfiguration().getStringForKey("GDPR.optInLoyalty1836Feature.optInBuilderImplementation") != null) {
                AppConfigurationManager.getConfiguration().getStringForKey("GDPR.optInLoyalty1836Feature.optInBuilderImplementation")
            } else if (DataSourceHelper.getDealLoyaltyModuleInteractor().isLoyaltyAndGDPREnabled() && AppConfigurationManager.getConfiguration().getStringForKey("GDPR.optInLoyaltyFeature.optInBuilderImplementation") != null) {
                AppConfigurationManager.getConfiguration().getStringForKey("GDPR.optInLoyaltyFeature.optInBuilderImplementation")
            } else if (AppConfigurationManager.getConfiguration().getBooleanForKey("GDPR.optIn1836Feature.enable") && AppConfigurationManager.getConfiguration().getStringForKey("GDPR.optIn1836Feature.optInBuilderImplementation") != null) {
                AppConfigurationManager.getConfiguration().getStringForKey("GDPR.optIn1836Feature.optInBuilderImplementation")
            } else if (AppConfigurationManager.getConfiguration().getStringForKey("optInBuilderImplementation") != null) {
                AppConfigurationManager.getConfiguration().getStringForKey("optInBuilderImplementation")
            } else "com.ralnotra.mcdcoreapp.subscriptions.builder.CoreSubscriptionBuilder") as SubscriptionBuilder?
        }

        @JvmStatic
        fun createBuilderAdvice(point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // If resolving throws, the exception propagates and no telemetry is sent.
            val builder = resolveBuilderImplementation(joinPoint)
            val manager = McDTelemetryManager.getTelemetryManager()
            manager?.logExecution(joinPoint, 0L, 0L, builder)
            return builder
        }
    }
}
