/*
 * Builds the list of customer subscriptions sent at registration and answers the other
 * SubscriptionBuilder calls. applySubscriptions and getSubscriptionIds are handed to
 * SubscriptionBuilderTelemetryAspect, while each remaining public method builds a join point, runs
 * a Body method through its Around method, and logs the result when a telemetry manager exists.
 * Registration calls getCustomerSubscriptionById once for each fixed id, and every lookup goes
 * through its own join point, so one registration produces one log entry per lookup plus one for
 * the whole list. Which ids are included depends on the loyalty pilot mode flag and the CCPA RR
 * loyalty flag at call time.
 */
package com.ralnotra.app.subscriptions.builder

import app.telemetry.subscription.SubscriptionBuilderTelemetryAspect
import com.ralnotra.account.util.SubscriptionHelper
import com.ralnotra.androidsdk.account.network.model.CustomerProfile
import com.ralnotra.androidsdk.account.network.model.CustomerSubscription
import com.ralnotra.app.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.loyalty.dashboard.util.LoyaltyPilotModeUtils
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.subscriptions.builder.SubscriptionBuilder
import com.ralnotra.mcdglobaltelemetry.GTManager
import java.util.Collections
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

class LoyaltySubscriptionBuilder : SubscriptionBuilder {

    @Suppress("UNCHECKED_CAST")
    override fun buildRegistrationSubscriptions(subscriptionsMap: Map<String, Boolean>): List<CustomerSubscription> {
        // The map is stored as the join point argument. The Around method returns Any?, and the
        // unchecked cast restores the declared list type.
        val point = Factory.makeJP(registrationSubscriptionsPoint, this, this, subscriptionsMap)
        return buildRegistrationSubscriptionsAround(this, subscriptionsMap, point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as List<CustomerSubscription>
    }

    override fun applySubscriptions(subscriptions: List<CustomerSubscription>?) {
        // No join point is built here; both this call and getSubscriptionIds pass this builder and
        // the argument to the aspect helper and return its result.
        return SubscriptionBuilderTelemetryAspect.applySubscriptions(this, subscriptions)
    }

    override fun getSubscriptionIds(profile: CustomerProfile?): Array<Int>? {
        return SubscriptionBuilderTelemetryAspect.getSubscriptionIds(this, profile)
    }

    @Suppress("UNCHECKED_CAST")
    override fun buildPrivacySettingsSubscriptions(subscriptions: List<CustomerSubscription>, toggleStatus: Boolean): List<CustomerSubscription>? {
        // The Boolean toggle is boxed because join point arguments are stored as objects.
        val point = Factory.makeJP(privacySettingsPoint, this, this, subscriptions, Conversions.booleanObject(toggleStatus))
        return buildPrivacySettingsSubscriptionsAround(this, subscriptions, toggleStatus, point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as List<CustomerSubscription>?
    }

    @Suppress("UNCHECKED_CAST")
    override fun buildPersonalizedOfferSubscriptions(subscriptions: List<CustomerSubscription>, toggleStatus: Boolean): List<CustomerSubscription>? {
        val point = Factory.makeJP(personalizedOfferPoint, this, this, subscriptions, Conversions.booleanObject(toggleStatus))
        return buildPersonalizedOfferSubscriptionsAround(this, subscriptions, toggleStatus, point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as List<CustomerSubscription>?
    }

    @Suppress("UNCHECKED_CAST")
    override fun buildEmailMarketingSubscriptions(subscriptions: List<CustomerSubscription>, toggleStatus: Boolean): List<CustomerSubscription>? {
        val point = Factory.makeJP(emailMarketingPoint, this, this, subscriptions, Conversions.booleanObject(toggleStatus))
        return buildEmailMarketingSubscriptionsAround(this, subscriptions, toggleStatus, point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as List<CustomerSubscription>?
    }

    /**
     * This is not part of the interface but is public, so registration can call it through the
     * instance and each lookup gets its own join point and log entry.
     */
    fun getCustomerSubscriptionById(subscriptionId: String, subscriptionsMap: Map<String, Boolean>): CustomerSubscription? {
        val point = Factory.makeJP(customerSubscriptionByIdPoint, this, this, subscriptionId, subscriptionsMap)
        // The result may be null, because the Around method returns whatever
        // getCustomerSubscriptionByIdBody produced.
        return getCustomerSubscriptionByIdAround(this, subscriptionId, subscriptionsMap, point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as CustomerSubscription?
    }

    companion object {

        /**
         * Five lateinit static parts, one per intercepted method, shared by all instances and
         * assigned before first use by the init block below.
         */
        lateinit var registrationSubscriptionsPoint: JoinPoint.StaticPart
        lateinit var privacySettingsPoint: JoinPoint.StaticPart
        lateinit var personalizedOfferPoint: JoinPoint.StaticPart
        lateinit var emailMarketingPoint: JoinPoint.StaticPart
        lateinit var customerSubscriptionByIdPoint: JoinPoint.StaticPart

        init {
            initJoinPoints()
        }

        @JvmStatic
        fun initJoinPoints() {
            // Every static part is tied to this class through the factory; the method names and
            // parameter lists in each signature must match the methods that use them.
            val factory = Factory("LoyaltySubscriptionBuilder.java", LoyaltySubscriptionBuilder::class.java)
            registrationSubscriptionsPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "buildRegistrationSubscriptions", "com.ralnotra.app.subscriptions.builder.LoyaltySubscriptionBuilder", "java.util.Map", "subscriptionsMap", "", "java.util.List"), 39)
            privacySettingsPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "buildPrivacySettingsSubscriptions", "com.ralnotra.app.subscriptions.builder.LoyaltySubscriptionBuilder", "java.util.List:boolean", "subscriptions:toggleStatus", "", "java.util.List"), 83)
            personalizedOfferPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "buildPersonalizedOfferSubscriptions", "com.ralnotra.app.subscriptions.builder.LoyaltySubscriptionBuilder", "java.util.List:boolean", "subscriptions:toggleStatus", "", "java.util.List"), 89)
            emailMarketingPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "buildEmailMarketingSubscriptions", "com.ralnotra.app.subscriptions.builder.LoyaltySubscriptionBuilder", "java.util.List:boolean", "subscriptions:toggleStatus", "", "java.util.List"), 95)
            customerSubscriptionByIdPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getCustomerSubscriptionById", "com.ralnotra.app.subscriptions.builder.LoyaltySubscriptionBuilder", "java.lang.String:java.util.Map", "subscriptionId:subscriptionsMap", "", "com.ralnotra.androidsdk.account.network.model.CustomerSubscription"), 106)
        }

        @JvmStatic
        fun buildPersonalizedOfferSubscriptionsAround(builder: LoyaltySubscriptionBuilder, subscriptions: List<CustomerSubscription?>, toggleStatus: Boolean, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // The body result is logged and returned unchanged, even when it is an empty list.
            val result = buildPersonalizedOfferSubscriptionsBody(builder, subscriptions, toggleStatus, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun buildPrivacySettingsSubscriptionsAround(builder: LoyaltySubscriptionBuilder, subscriptions: List<CustomerSubscription?>, toggleStatus: Boolean, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // Works the same way as the personalized offer wrapper: compute, log if a manager
            // exists, return.
            val result = buildPrivacySettingsSubscriptionsBody(builder, subscriptions, toggleStatus, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun buildPersonalizedOfferSubscriptionsBody(builder: LoyaltySubscriptionBuilder, subscriptions: List<CustomerSubscription?>, toggleStatus: Boolean, point: JoinPoint): List<CustomerSubscription?> {
            // Returns an empty list no matter what subscriptions or toggle status are passed in.
            return Collections.emptyList()
        }

        @JvmStatic
        fun buildPrivacySettingsSubscriptionsBody(builder: LoyaltySubscriptionBuilder, subscriptions: List<CustomerSubscription?>, toggleStatus: Boolean, point: JoinPoint): List<CustomerSubscription?> {
            // Returns an empty list regardless of its inputs, so callers get an empty list here,
            // not null.
            return Collections.emptyList()
        }

        @JvmStatic
        fun buildEmailMarketingSubscriptionsAround(builder: LoyaltySubscriptionBuilder, subscriptions: List<CustomerSubscription?>, toggleStatus: Boolean, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // Logging happens only after the body returns, so a thrown exception skips telemetry.
            val result = buildEmailMarketingSubscriptionsBody(builder, subscriptions, toggleStatus, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun buildRegistrationSubscriptionsAround(builder: LoyaltySubscriptionBuilder, subscriptionsMap: Map<String, Boolean>, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // The list is built before logging, and each id lookup inside it has already produced
            // its own log entry.
            val result = buildRegistrationSubscriptionsBody(builder, subscriptionsMap, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun getCustomerSubscriptionByIdAround(builder: LoyaltySubscriptionBuilder, subscriptionId: String, subscriptionsMap: Map<String, Boolean>, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // A null subscription from the body is still logged and returned as null.
            val subscription = getCustomerSubscriptionByIdBody(builder, subscriptionId, subscriptionsMap, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, subscription)
            }
            return subscription
        }

        @JvmStatic
        fun buildRegistrationSubscriptionsBody(builder: LoyaltySubscriptionBuilder, subscriptionsMap: Map<String, Boolean>, point: JoinPoint): List<CustomerSubscription?> {
            // The list keeps insertion order and may hold null entries if a lookup returns null.
            val subscriptions = ArrayList<CustomerSubscription?>()
            // The eight ids added below are always present, whatever the flags say.
            subscriptions.add(builder.getCustomerSubscriptionById("1", subscriptionsMap))
            subscriptions.add(builder.getCustomerSubscriptionById("2", subscriptionsMap))
            subscriptions.add(builder.getCustomerSubscriptionById("3", subscriptionsMap))
            subscriptions.add(builder.getCustomerSubscriptionById("4", subscriptionsMap))
            subscriptions.add(builder.getCustomerSubscriptionById("5", subscriptionsMap))
            subscriptions.add(builder.getCustomerSubscriptionById("7", subscriptionsMap))
            subscriptions.add(builder.getCustomerSubscriptionById("10", subscriptionsMap))
            subscriptions.add(builder.getCustomerSubscriptionById("11", subscriptionsMap))
            // 24 and 25 are added here only while loyalty pilot mode is off and the CCPA RR
            // loyalty flag is off, since the block below adds them when the flag is on.
            if (!LoyaltyPilotModeUtils.isLoyaltyPilotModeOn() && !DataSourceHelper.getAccountProfileInteractor().isCCPARRLoyaltyEnabled()) {
                subscriptions.add(builder.getCustomerSubscriptionById("24", subscriptionsMap))
                subscriptions.add(builder.getCustomerSubscriptionById("25", subscriptionsMap))
            }
            // With the CCPA RR loyalty flag on, the list gains 24, 25 and 30. For example, a map
            // of {"2": false} gives 1, 2, 3, 4, 5, 7, 10, 11, 24, 25, 30, with only id 2 opted
            // out. With both flags off the list has ten entries, and with pilot mode on and CCPA
            // off it has eight.
            if (DataSourceHelper.getAccountProfileInteractor().isCCPARRLoyaltyEnabled()) {
                subscriptions.add(builder.getCustomerSubscriptionById("24", subscriptionsMap))
                subscriptions.add(builder.getCustomerSubscriptionById("25", subscriptionsMap))
                subscriptions.add(builder.getCustomerSubscriptionById("30", subscriptionsMap))
            }
            // The caller receives this same mutable ArrayList; nothing is copied.
            return subscriptions
        }

        @JvmStatic
        fun buildEmailMarketingSubscriptionsBody(builder: LoyaltySubscriptionBuilder, subscriptions: List<CustomerSubscription?>, toggleStatus: Boolean, point: JoinPoint): List<CustomerSubscription?> {
            // Returns an empty list and ignores the toggle, just like the other two build methods.
            return Collections.emptyList()
        }

        @JvmStatic
        fun getCustomerSubscriptionByIdBody(builder: LoyaltySubscriptionBuilder, subscriptionId: String, subscriptionsMap: Map<String, Boolean>, point: JoinPoint): CustomerSubscription? {
            // Subscriptions missing from the map default to opted in
            return if (subscriptionsMap.containsKey(subscriptionId)) {
                // The map's values are non-null Booleans, so a key that is present gives its
                // stored flag. For example, {"7": false} makes id 7 opted out, while id "1" is
                // missing and falls to the branch below.
                SubscriptionHelper.getCustomerSubscription(subscriptionId, subscriptionsMap[subscriptionId]!!)
            } else {
                SubscriptionHelper.getCustomerSubscription(subscriptionId, true)
            }
        }
    }
}
