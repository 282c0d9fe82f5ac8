/*
 * Wraps two SubscriptionBuilder methods for telemetry. getSubscriptionIds logs and returns the id
 * array from its body, and applySubscriptions logs only the call, with the subscriptions list as
 * its argument. Each public entry builds a join point from a static part held by
 * SubscriptionBuilder and passes it to its Advice, which runs the Body first. The typed result
 * comes back through an unchecked cast from Any?.
 */
package app.telemetry.subscription

import com.ralnotra.androidsdk.account.network.model.CustomerProfile
import com.ralnotra.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.subscriptions.builder.SubscriptionBuilder
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * Telemetry wrappers for SubscriptionBuilder: each builds the join point,
 * runs the body and reports the result to the telemetry manager.
 */
object SubscriptionBuilderTelemetryAspect {

    @JvmStatic
    fun getSubscriptionIds(builder: SubscriptionBuilder?, customerProfile: CustomerProfile?): Array<Int>? {
        val point = Factory.makeJP(SubscriptionBuilder.GET_SUBSCRIPTION_IDS_STATIC_PART, builder, builder, customerProfile)
        // The cast cannot be checked at runtime because of erasure. It holds as long as the body
        // returns an Array<Int>, and a body change to another array type would surface only where
        // elements are read.
        @Suppress("UNCHECKED_CAST")
        return getSubscriptionIdsAdvice(
            builder,
            customerProfile,
            point,
            AspectLogging.getInstance(),
            point as ProceedingJoinPoint
        ) as Array<Int>?
    }

    @JvmStatic
    fun getSubscriptionIdsAdvice(
        builder: SubscriptionBuilder?,
        customerProfile: CustomerProfile?,
        point: JoinPoint?,
        logging: AspectLogging?,
        joinPoint: ProceedingJoinPoint,
    ): Any? {
        // The array that is logged is the same instance the caller receives, so changes the caller
        // makes to it later also affect the logged object's contents.
        val subscriptionIds = getSubscriptionIdsBody(builder, customerProfile, joinPoint)
        McDTelemetryManager.getTelemetryManager()?.let { telemetryManager ->
            telemetryManager.logJoinPoint(joinPoint, 0L, 0L, subscriptionIds)
        }
        return subscriptionIds
    }

    @JvmStatic
    fun getSubscriptionIdsBody(builder: SubscriptionBuilder?, customerProfile: CustomerProfile?, joinPoint: JoinPoint?): Array<Int> {
        // An empty array is returned rather than null. Callers of getSubscriptionIds therefore see
        // size 0 on this path and never need a null check.
        return arrayOf()
    }

    @JvmStatic
    fun applySubscriptions(builder: SubscriptionBuilder?, subscriptions: List<*>?) {
        // The list is passed whole as one join point argument, not spread out, so the log records
        // a single argument, even for an empty or null list.
        val point = Factory.makeJP(SubscriptionBuilder.APPLY_SUBSCRIPTIONS_STATIC_PART, builder, builder, subscriptions)
        applySubscriptionsAdvice(builder, subscriptions, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    @JvmStatic
    fun applySubscriptionsAdvice(
        builder: SubscriptionBuilder?,
        subscriptions: List<*>?,
        point: JoinPoint?,
        logging: AspectLogging?,
        joinPoint: ProceedingJoinPoint,
    ): Any? {
        applySubscriptionsBody(builder, subscriptions, joinPoint)
        McDTelemetryManager.getTelemetryManager()?.let { telemetryManager ->
            telemetryManager.logJoinPoint(joinPoint, 0L, 0L, null)
        }
        return null
    }

    @JvmStatic
    fun applySubscriptionsBody(builder: SubscriptionBuilder?, subscriptions: List<*>?, joinPoint: JoinPoint?) {
    }
}
