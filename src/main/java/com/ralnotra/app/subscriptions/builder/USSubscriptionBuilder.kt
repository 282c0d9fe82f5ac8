/*
 * Builds the customer subscription lists used at registration and on the settings screens. Each
 * public build method creates an AspectJ join point from a static part held in the companion and
 * passes it to an around-body wrapper. The wrapper runs the matching plain body function, reports
 * the result to the telemetry manager when one exists, and returns that result unchanged. The
 * static parts are created when the companion is first loaded, so they exist before any method
 * runs. Registration subscriptions come from a map of id to status, looked up one id at a time
 * through getCustomerSubscriptionById. The privacy, personalized offer and email marketing bodies
 * return null.
 */
package com.ralnotra.app.subscriptions.builder

import com.ralnotra.account.util.SubscriptionHelper
import com.ralnotra.androidsdk.account.network.model.CustomerProfile
import com.ralnotra.androidsdk.account.network.model.CustomerSubscription
import com.ralnotra.app.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.subscriptions.builder.SubscriptionBuilder
import com.ralnotra.mcdglobaltelemetry.GTManager
import app.telemetry.subscription.SubscriptionBuilderTelemetryAspect
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * The settings builders return nullable lists, while the registration builder casts its wrapper's
 * Any? result to a non-null list.
 */
class USSubscriptionBuilder : SubscriptionBuilder {
    /**
     * Gets its list from buildRegistrationSubscriptions_aroundBody0 through the telemetry wrapper.
     * The cast to MutableList succeeds because that body builds an ArrayList.
     */
    override fun buildRegistrationSubscriptions(subscriptionsMap: Map<String, Boolean>): List<CustomerSubscription> {
        // The join point records the static part, this as both caller and target, and the map
        // argument, so telemetry sees the call's input.
        val joinPoint = Factory.makeJP(
            sRegistrationSubscriptionsPointCut,
            this,
            this,
            subscriptionsMap
        )
        return buildRegistrationSubscriptions_aroundBody1(
            this,
            subscriptionsMap,
            joinPoint,
            AspectLogging.getInstance(),
            joinPoint as ProceedingJoinPoint
        ) as MutableList<CustomerSubscription>
    }

    /**
     * Goes through the telemetry wrapper to a body that returns null, so callers get null whatever
     * list or toggle they pass.
     */
    override fun buildPrivacySettingsSubscriptions(
        subscriptions: List<CustomerSubscription>, toggleStatus: Boolean
    ): List<CustomerSubscription>? {
        // toggleStatus is boxed with Conversions.booleanObject because join point arguments are
        // held as objects.
        val joinPoint = Factory.makeJP(
            sPrivacySettingsSubscriptionsPointCut,
            this,
            this,
            subscriptions,
            Conversions.booleanObject(toggleStatus)
        )
        return buildPrivacySettingsSubscriptions_aroundBody3(
            this,
            subscriptions,
            toggleStatus,
            joinPoint,
            AspectLogging.getInstance(),
            joinPoint as ProceedingJoinPoint
        ) as List<CustomerSubscription>?
    }

    /**
     * Same flow as buildPrivacySettingsSubscriptions, but with its own static part so telemetry
     * can tell the two calls apart.
     */
    override fun buildPersonalizedOfferSubscriptions(
        subscriptions: List<CustomerSubscription>, toggleStatus: Boolean
    ): List<CustomerSubscription>? {
        val joinPoint = Factory.makeJP(
            sPersonalizedOfferSubscriptionsPointCut,
            this,
            this,
            subscriptions,
            Conversions.booleanObject(toggleStatus)
        )
        return buildPersonalizedOfferSubscriptions_aroundBody5(
            this,
            subscriptions,
            toggleStatus,
            joinPoint,
            AspectLogging.getInstance(),
            joinPoint as ProceedingJoinPoint
        ) as List<CustomerSubscription>?
    }

    /**
     * Same flow again, tracked under sEmailMarketingSubscriptionsPointCut.
     */
    override fun buildEmailMarketingSubscriptions(
        subscriptions: List<CustomerSubscription>, toggleStatus: Boolean
    ): List<CustomerSubscription>? {
        val joinPoint = Factory.makeJP(
            sEmailMarketingSubscriptionsPointCut,
            this,
            this,
            subscriptions,
            Conversions.booleanObject(toggleStatus)
        )
        return buildEmailMarketingSubscriptions_aroundBody7(
            this,
            subscriptions,
            toggleStatus,
            joinPoint,
            AspectLogging.getInstance(),
            joinPoint as ProceedingJoinPoint
        ) as List<CustomerSubscription>?
    }

    /**
     * Not an override. buildRegistrationSubscriptions_aroundBody0 calls it once per id, so each
     * lookup goes through its own join point and is tracked separately from the enclosing
     * registration call.
     */
    fun getCustomerSubscriptionById(
        subscriptionId: String,
        subscriptionsMap: Map<String, Boolean>
    ): CustomerSubscription? {
        val joinPoint = Factory.makeJP(
            sGetCustomerSubscriptionByIdPointCut,
            this,
            this,
            subscriptionId,
            subscriptionsMap
        )
        // The wrapper returns Any?, so the result is cast back. A null from the body passes
        // through as null.
        return getCustomerSubscriptionById_aroundBody9(
            this,
            subscriptionId,
            subscriptionsMap,
            joinPoint,
            AspectLogging.getInstance(),
            joinPoint as ProceedingJoinPoint
        ) as CustomerSubscription?
    }

    /**
     * Delegates straight to SubscriptionBuilderTelemetryAspect with this as the builder. Unlike
     * the build methods, no join point is made here.
     */
    override fun applySubscriptions(list: List<CustomerSubscription>?) {
        SubscriptionBuilderTelemetryAspect.applySubscriptions(this, list)
    }

    /**
     * Also delegates to SubscriptionBuilderTelemetryAspect, passing the profile through as given,
     * null included.
     */
    override fun getSubscriptionIds(profile: CustomerProfile?): Array<Int>? {
        return SubscriptionBuilderTelemetryAspect.getSubscriptionIds(this, profile)
    }

    /**
     * Every build method passes one of these static parts into Factory.makeJP, so the parts must
     * be set before the first call.
     */
    companion object {
        /**
         * Each static part stays null until initJoinPoints runs. They are public and mutable, so
         * reassigning one changes what every later call reports.
         */
        @JvmField
        var sRegistrationSubscriptionsPointCut: JoinPoint.StaticPart? = null
        @JvmField
        var sPrivacySettingsSubscriptionsPointCut: JoinPoint.StaticPart? = null
        @JvmField
        var sPersonalizedOfferSubscriptionsPointCut: JoinPoint.StaticPart? = null
        @JvmField
        var sEmailMarketingSubscriptionsPointCut: JoinPoint.StaticPart? = null
        @JvmField
        var sGetCustomerSubscriptionByIdPointCut: JoinPoint.StaticPart? = null

        /**
         * This block sits after the field declarations. Kotlin runs companion initializers in text
         * order, so if the block moved above the fields, their = null initializers would wipe out
         * what initJoinPoints set.
         */
        init {
            initJoinPoints()
        }

        // Creates the static join point parts used for telemetry of each method.
        @JvmStatic
        fun initJoinPoints() {
            // Every makeSJP call below uses the method-execution kind. Each call takes a signature
            // whose parameter types and parameter names are given as colon-separated strings in
            // the same order as the Kotlin parameters.
            val factory = Factory("USSubscriptionBuilder.java", USSubscriptionBuilder::class.java)
            sRegistrationSubscriptionsPointCut = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1",
                    "buildRegistrationSubscriptions",
                    "com.ralnotra.app.subscriptions.builder.USSubscriptionBuilder",
                    "java.util.Map",
                    "subscriptionsMap",
                    "",
                    "java.util.List"
                ),
                33
            )
            sPrivacySettingsSubscriptionsPointCut = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1",
                    "buildPrivacySettingsSubscriptions",
                    "com.ralnotra.app.subscriptions.builder.USSubscriptionBuilder",
                    "java.util.List:boolean",
                    "subscriptions:toggleStatus",
                    "",
                    "java.util.List"
                ),
                71
            )
            sPersonalizedOfferSubscriptionsPointCut = factory.makeSJP(
                "method-execution", factory.makeMethodSig(
                    "1",
                    "buildPersonalizedOfferSubscriptions",
                    "com.ralnotra.app.subscriptions.builder.USSubscriptionBuilder",
                    "java.util.List:boolean",
                    "subscriptions:toggleStatus",
                    "",
                    "java.util.List"
                ), 77
            )
            sEmailMarketingSubscriptionsPointCut = factory.makeSJP(
                "method-execution", factory.makeMethodSig(
                    "1",
                    "buildEmailMarketingSubscriptions",
                    "com.ralnotra.app.subscriptions.builder.USSubscriptionBuilder",
                    "java.util.List:boolean",
                    "subscriptions:toggleStatus",
                    "",
                    "java.util.List"
                ), 83
            )
            // Its signature names a String and a Map, matching the two arguments that
            // getCustomerSubscriptionById puts into its join point.
            sGetCustomerSubscriptionByIdPointCut = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "2", "getCustomerSubscriptionById",
                    "com.ralnotra.app.subscriptions.builder.USSubscriptionBuilder",
                    "java.lang.String:java.util.Map",
                    "subscriptionId:subscriptionsMap", "",
                    "com.ralnotra.androidsdk.account.network.model.CustomerSubscription"
                ),
                94
            )
        }

        // Runs the method body, then reports the result to the telemetry manager.
        @JvmStatic
        fun buildPersonalizedOfferSubscriptions_aroundBody5(
            builder: USSubscriptionBuilder,
            subscriptions: List<CustomerSubscription>?,
            toggleStatus: Boolean,
            point: JoinPoint,
            logging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // The body is handed the proceeding join point.
            val list = buildPersonalizedOfferSubscriptions_aroundBody4(builder, subscriptions, toggleStatus, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            // When no telemetry manager is available, the result is still returned, just not
            // tracked.
            if (manager != null) {
                // The value tracked is the same list that is returned, including a null from the
                // body.
                manager.trackMethodExecution(joinPoint, 0L, 0L, list)
            }
            return list
        }

        @JvmStatic
        fun buildPrivacySettingsSubscriptions_aroundBody3(
            builder: USSubscriptionBuilder,
            subscriptions: List<CustomerSubscription>?,
            toggleStatus: Boolean,
            point: JoinPoint,
            logging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            val list = buildPrivacySettingsSubscriptions_aroundBody2(builder, subscriptions, toggleStatus, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackMethodExecution(joinPoint, 0L, 0L, list)
            }
            return list
        }

        @JvmStatic
        fun buildEmailMarketingSubscriptions_aroundBody7(
            builder: USSubscriptionBuilder,
            subscriptions: List<CustomerSubscription>?,
            toggleStatus: Boolean,
            point: JoinPoint,
            logging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            val list = buildEmailMarketingSubscriptions_aroundBody6(builder, subscriptions, toggleStatus, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackMethodExecution(joinPoint, 0L, 0L, list)
            }
            return list
        }

        @JvmStatic
        fun buildRegistrationSubscriptions_aroundBody1(
            builder: USSubscriptionBuilder,
            subscriptionsMap: Map<String, Boolean>,
            point: JoinPoint,
            logging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // This registration list is reported as one execution. The report comes after the
            // per-id executions that the body's getCustomerSubscriptionById calls have already
            // tracked.
            val list = buildRegistrationSubscriptions_aroundBody0(builder, subscriptionsMap, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackMethodExecution(joinPoint, 0L, 0L, list)
            }
            return list
        }

        @JvmStatic
        fun getCustomerSubscriptionById_aroundBody9(
            builder: USSubscriptionBuilder,
            subscriptionId: String,
            subscriptionsMap: Map<String, Boolean>,
            point: JoinPoint,
            logging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            val subscription = getCustomerSubscriptionById_aroundBody8(builder, subscriptionId, subscriptionsMap, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                // Reports the single subscription for this id, possibly null, before returning it.
                manager.trackMethodExecution(joinPoint, 0L, 0L, subscription)
            }
            return subscription
        }

        /**
         * Builds the list in a fixed id order. It always adds the same eight ids first, so the
         * list holds 8 entries, or 10 when the loyalty check passes. Example: loyalty enabled and
         * pilot mode off gives 10 entries ending in ids 24 and 25; loyalty enabled with pilot mode
         * on gives 8.
         */
        @JvmStatic
        fun buildRegistrationSubscriptions_aroundBody0(
            builder: USSubscriptionBuilder,
            subscriptionsMap: Map<String, Boolean>,
            point: JoinPoint
        ): List<CustomerSubscription?> {
            // Elements are nullable because getCustomerSubscriptionById returns
            // CustomerSubscription?. A null result is added as a null element, not skipped.
            val list = ArrayList<CustomerSubscription?>()
            // Calls go through builder's public method rather than the body, so each id is tracked
            // separately.
            list.add(builder.getCustomerSubscriptionById("1", subscriptionsMap))
            list.add(builder.getCustomerSubscriptionById("2", subscriptionsMap))
            list.add(builder.getCustomerSubscriptionById("3", subscriptionsMap))
            list.add(builder.getCustomerSubscriptionById("4", subscriptionsMap))
            list.add(builder.getCustomerSubscriptionById("5", subscriptionsMap))
            list.add(builder.getCustomerSubscriptionById("7", subscriptionsMap))
            list.add(builder.getCustomerSubscriptionById("10", subscriptionsMap))
            list.add(builder.getCustomerSubscriptionById("11", subscriptionsMap))
            // Loyalty subscriptions only when loyalty is enabled outside pilot mode.
            if (DataSourceHelper.getDealLoyaltyModuleInteractor().isLoyaltyEnabled()
                && !DataSourceHelper.getDealLoyaltyModuleInteractor().isLoyaltyPilotModeEnabled()
            ) {
                list.add(builder.getCustomerSubscriptionById("24", subscriptionsMap))
                list.add(builder.getCustomerSubscriptionById("25", subscriptionsMap))
            }
            return list
        }

        // Uses the mapped status when present, otherwise subscribes by default.
        @JvmStatic
        fun getCustomerSubscriptionById_aroundBody8(
            builder: USSubscriptionBuilder,
            subscriptionId: String,
            subscriptionsMap: Map<String, Boolean>,
            point: JoinPoint
        ): CustomerSubscription? {
            // containsKey is checked first so that an absent id falls through to the default of
            // true. The map type makes present values non-null Booleans, so !! is only reached for
            // a key that exists. Example: with a map of "3" to false, id "3" gets status false and
            // id "1" gets true.
            if (subscriptionsMap.containsKey(subscriptionId)) {
                return SubscriptionHelper.getCustomerSubscription(subscriptionId, subscriptionsMap[subscriptionId]!!)
            }
            return SubscriptionHelper.getCustomerSubscription(subscriptionId, true)
        }

        @JvmStatic
        fun buildEmailMarketingSubscriptions_aroundBody6(
            builder: USSubscriptionBuilder,
            subscriptions: List<CustomerSubscription>?,
            toggleStatus: Boolean,
            point: JoinPoint
        ): List<CustomerSubscription>? {
            // Returns null for every input. The wrapper then reports and returns that null.
            return null
        }

        @JvmStatic
        fun buildPersonalizedOfferSubscriptions_aroundBody4(
            builder: USSubscriptionBuilder,
            subscriptions: List<CustomerSubscription>?,
            toggleStatus: Boolean,
            point: JoinPoint
        ): List<CustomerSubscription>? {
            // Returns null for every input, whatever the toggle.
            return null
        }

        @JvmStatic
        fun buildPrivacySettingsSubscriptions_aroundBody2(
            builder: USSubscriptionBuilder,
            subscriptions: List<CustomerSubscription>?,
            toggleStatus: Boolean,
            point: JoinPoint
        ): List<CustomerSubscription>? {
            // Returns null for every input, whatever the toggle.
            return null
        }
    }
}
