/*
 * Receives loyalty-store results and errors, logs every error, and forwards most errors to
 * performance analytics, reporting every call to telemetry. Each callback builds a join point from
 * a static part prepared when the companion loads and passes it to an advice method. The advice
 * runs the matching body first, then calls trackExecution when a telemetry manager exists. The
 * class has no constructor arguments or instance state; only the two static parts in the companion
 * are shared between calls.
 */
package com.ralnotra.loyalty.dashboard.util

import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.loyalty.dashboard.aop.AspectLogging
import com.ralnotra.loyalty.dashboard.model.LoyaltyStore
import com.ralnotra.mcdcoreapp.common.util.McDMiddlewareError
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import com.ralnotra.mcdglobaltelemetry.GTManager
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

class DealsLoyaltyStoreObserver : McDObserver<LoyaltyStore>() {
    override fun onResponse(response: LoyaltyStore) {
        // ajc$tjp_0 has already been set by the companion's init block, because the companion
        // loads before any instance method can run.
        val point = Factory.makeJP(`ajc$tjp_0`, this, this, response)
        onResponseAroundBody1Advice(this, response, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    override fun onError(ex: McDException) {
        val point = Factory.makeJP(`ajc$tjp_1`, this, this, ex)
        onErrorAroundBody3Advice(this, ex, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    companion object {
        @JvmField
        var `ajc$tjp_0`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_1`: JoinPoint.StaticPart? = null

        /**
         * Runs once when the companion loads, before either callback reads the static parts, so
         * makeJP never sees them unset.
         */
        init {
            `ajc$preClinit`()
        }

        @JvmStatic
        fun `ajc$preClinit`() {
            val factory = Factory("DealsLoyaltyImplementation.java", DealsLoyaltyStoreObserver::class.java)
            // Modifier "1" is the public bit of java.lang.reflect.Modifier, and both signatures
            // return void, matching the overrides above.
            `ajc$tjp_0` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onResponse", "com.ralnotra.loyalty.dashboard.util.DealsLoyaltyImplementation\$1", "com.ralnotra.loyalty.dashboard.model.LoyaltyStore", "response", "", "void"), 225)
            `ajc$tjp_1` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onError", "com.ralnotra.loyalty.dashboard.util.DealsLoyaltyImplementation\$1", "com.ralnotra.androidsdk.core.McDException", "ex", "", "void"), 229)
        }

        @JvmStatic
        fun onErrorAroundBody2(observer: DealsLoyaltyStoreObserver, ex: McDException, point: JoinPoint) {
            // Logging happens for every error, including the two codes that are then kept out of
            // analytics.
            McDLog.logException(ex)
            // Errors -10020 and -10037 are not reported to performance analytics
            if (ex.genericErrorCode != -10020 && ex.genericErrorCode != -10037) {
                // For example, an error with generic code -10020 is only logged, while any other
                // code, such as -1, is also reported with its localized middleware message.
                PerfAnalyticsInteractor.getInstance().reportError(ex, McDMiddlewareError.getLocalizedMessage(ex))
            }
        }

        // Runs the method body, then reports the call to telemetry
        @JvmStatic
        fun onErrorAroundBody3Advice(observer: DealsLoyaltyStoreObserver, ex: McDException, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            onErrorAroundBody2(observer, ex, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            // trackExecution runs only after the body finishes, so a throw from logging or
            // reporting skips it; with no manager, tracking is skipped without error.
            manager?.trackExecution(joinPoint, 0L, 0L, null)
            return null
        }

        // Runs the method body, then reports the call to telemetry
        @JvmStatic
        fun onResponseAroundBody1Advice(observer: DealsLoyaltyStoreObserver, response: LoyaltyStore, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            onResponseAroundBody0(observer, response, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.trackExecution(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun onResponseAroundBody0(observer: DealsLoyaltyStoreObserver, response: LoyaltyStore, point: JoinPoint) {
        }
    }
}
