/*
 * Static helpers that change opt-in flags on customer subscriptions and set the analytics flag
 * from a subscription list. Each public entry point builds a join point with no this or target,
 * because the calls are static. It then runs its Around method, which applies the change and logs
 * a null result when a telemetry manager exists. The helpers act on the CustomerSubscription
 * objects they are given, so callers see the changes in their own objects. The lateinit static
 * parts must be assigned by initJoinPoints, which the companion's init block runs.
 */
package com.ralnotra.app.subscriptions.builder

import com.ralnotra.androidsdk.account.network.model.CustomerSubscription
import com.ralnotra.app.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdglobaltelemetry.GTManager
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

class SubscriptionBuilderHelper {

    companion object {
        /**
         * Shared by all calls; these are set once during class initialization and read on every
         * call.
         */
        lateinit var updateUserSelectionPoint: JoinPoint.StaticPart
        lateinit var emailDependentSubscriptionsPoint: JoinPoint.StaticPart
        lateinit var analyticsFlagListPoint: JoinPoint.StaticPart

        init {
            initJoinPoints()
        }

        @JvmStatic
        fun initJoinPoints() {
            // Calling this again replaces all three static parts for later join points.
            val factory = Factory("SubscriptionBuilderHelper.java", SubscriptionBuilderHelper::class.java)
            updateUserSelectionPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "updateUserSelection", "com.ralnotra.app.subscriptions.builder.SubscriptionBuilderHelper", "com.ralnotra.androidsdk.account.network.model.CustomerSubscription:java.lang.Boolean", "subscription:status", "", "void"), 41)
            emailDependentSubscriptionsPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "emailDependentSubscriptions", "com.ralnotra.app.subscriptions.builder.SubscriptionBuilderHelper", "com.ralnotra.androidsdk.account.network.model.CustomerSubscription:java.lang.Boolean", "subscription:emailMarketing", "", "void"), 54)
            analyticsFlagListPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "setAnalyticsFlagList", "com.ralnotra.app.subscriptions.builder.SubscriptionBuilderHelper", "java.util.List", "subscriptions", "", "void"), 69)
        }

        @JvmStatic
        fun updateUserSelection(subscription: CustomerSubscription, status: Boolean?) {
            // Both this and target are null because no instance is involved; the subscription and
            // status are recorded as arguments.
            val point = Factory.makeJP(updateUserSelectionPoint, null, null, subscription, status)
            updateUserSelectionAround(subscription, status, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
        }

        @JvmStatic
        fun emailDependentSubscriptions(subscription: CustomerSubscription , emailMarketing: Boolean?) {
            val point = Factory.makeJP(emailDependentSubscriptionsPoint, null, null, subscription, emailMarketing)
            emailDependentSubscriptionsAround(subscription, emailMarketing, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
        }

        @JvmStatic
        fun updateUserSelectionAround(subscription: CustomerSubscription, status: Boolean?, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // The change is applied before logging, so if it throws, nothing is recorded.
            applyUserSelection(subscription, status, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            // Returns null because these helpers produce no value, and null is also what gets
            // logged.
            return null
        }

        @JvmStatic
        fun setAnalyticsFlagList(subscriptions: List<CustomerSubscription>) {
            val point = Factory.makeJP(analyticsFlagListPoint, null, null, subscriptions)
            setAnalyticsFlagListAround(subscriptions, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
        }

        @JvmStatic
        fun emailDependentSubscriptionsAround(subscription: CustomerSubscription, emailMarketing: Boolean?, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            applyEmailDependentSelection(subscription, emailMarketing, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun applyUserSelection(subscription: CustomerSubscription, status: Boolean?, point: JoinPoint) {
            // A null status leaves optInStatus unchanged. true writes "Y" and false writes "N".
            if (status != null) {
                subscription.optInStatus = if (status) "Y" else "N"
            }
        }

        @JvmStatic
        fun setAnalyticsFlagListAround(subscriptions: List<CustomerSubscription>, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            applyAnalyticsFlags(subscriptions, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun applyEmailDependentSelection(subscription: CustomerSubscription, emailMarketing: Boolean?, point: JoinPoint) {
            // The check below compares by value, so a null subscriptionId matches none of the
            // excluded ids, and that subscription is still updated.
            val subscriptionId = subscription.subscriptionId
            // Subscriptions 7, 11 and 20 keep their own status regardless of the email marketing choice
            if (emailMarketing != null && "7" != subscriptionId && "11" != subscriptionId && "20" != subscriptionId) {
                // For example, id "3" with true becomes "Y", id "7" with false stays as it was,
                // and a null emailMarketing changes nothing.
                subscription.optInStatus = if (emailMarketing) "Y" else "N"
            }
        }

        @JvmStatic
        fun applyAnalyticsFlags(subscriptions: List<CustomerSubscription>, point: JoinPoint) {
            // The lookup for id 21 is left to the account profile interactor. When it returns
            // null, the analytics setting is not touched.
            val customerSubscriptionForId = DataSourceHelper.getAccountProfileInteractor()
                    .getCustomerSubscriptionForId(subscriptions, "21")
            // The analytics flag is set unless subscription 21 is opted in
            if (customerSubscriptionForId != null) {
                // The comparison is case-sensitive, so "Y" disables analytics, while "N", "y" or a
                // null status enables it.
                AnalyticsHelper.getOrInitInstance().setAnalyticsEnabled("Y" != customerSubscriptionForId.optInStatus)
            }
        }
    }
}
