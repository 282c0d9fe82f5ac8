/*
 * Sets a loyalty-upgrade flag in the local cache when a customer profile response arrives, and
 * only reports telemetry on error. Each callback wraps its argument in an AspectJ join point built
 * from a static part prepared in the companion, then hands off to a static advice method. The
 * advice runs the matching body first and then sends the join point to the telemetry manager, so
 * the cache write happens before tracking. The static parts must exist before any callback runs,
 * and the companion's init block ensures this on first access.
 */
package com.ralnotra.account.util

import com.ralnotra.account.aop.AspectLogging
import com.ralnotra.androidsdk.account.network.model.CustomerProfile
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.common.factory.CoreObserver
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdglobaltelemetry.GTManager

import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

open class AccountAuthenticatorLoyaltyUpgradeObserver constructor(implementation: AccountAuthenticatorImplementation) : CoreObserver<CustomerProfile>() {

    public override fun onError(e: McDException) {
        // Reading onErrorJoinPoint is the first touch of the companion, so preClinit has already
        // run. The cast relies on the object from Factory.makeJP also implementing
        // ProceedingJoinPoint; if it did not, this would throw ClassCastException.
        val point = Factory.makeJP(onErrorJoinPoint, this, this, e)
        onErrorAdvice(this, e, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    public override fun onResponse(profile: CustomerProfile) {
        val point = Factory.makeJP(onResponseJoinPoint, this, this, profile)
        onResponseAdvice(this, profile, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }


    companion object {
        /**
         * Both static parts are assigned only by preClinit; reading either before that would throw
         * UninitializedPropertyAccessException.
         */
        lateinit var onResponseJoinPoint: JoinPoint.StaticPart
        lateinit var onErrorJoinPoint: JoinPoint.StaticPart

        init {
            preClinit()
        }

        // Builds the static join points used by the logging aspect.
        @JvmStatic
        fun preClinit() {
            val factory = Factory("AccountAuthenticatorImplementation.java", AccountAuthenticatorLoyaltyUpgradeObserver::class.java)
            onResponseJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onResponse", "com.ralnotra.account.util.AccountAuthenticatorImplementation\$18",
                    "com.ralnotra.androidsdk.account.network.model.CustomerProfile", "customerProfile", "", "void"), 2807)
            onErrorJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onError", "com.ralnotra.account.util.AccountAuthenticatorImplementation\$18",
                    "com.ralnotra.androidsdk.core.McDException", "e", "", "void"), 2814)
        }

        // Errors are ignored.
        @JvmStatic
        fun onErrorBody(observer: AccountAuthenticatorLoyaltyUpgradeObserver, e: McDException, binder: JoinPoint?) {
        }

        @JvmStatic
        fun onErrorAdvice(observer: AccountAuthenticatorLoyaltyUpgradeObserver, e: McDException, binder: JoinPoint?, logging: AspectLogging?, pjp: ProceedingJoinPoint): Any? {
            // The body runs before telemetry, so if it throws, trackJoinPoint is skipped and the
            // exception reaches onError's caller.
            onErrorBody(observer, e, pjp)
            val instance = McDTelemetryManager
            val telemetryService: GTManager? = instance.getTelemetryManager()
            // The safe call skips tracking when no telemetry manager is available. The null return
            // value is discarded by onError.
            telemetryService?.trackJoinPoint(pjp, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun onResponseBody(observer: AccountAuthenticatorLoyaltyUpgradeObserver, customerProfile: CustomerProfile, binder: JoinPoint?) {
            // The profile argument is not read, so any successful response sets the flag to true,
            // and nothing in this class ever sets it back.
            DataSourceHelper.getLocalCacheManagerDataSource().putBoolean("IS_UPGRADE_TO_LOYALTY", true)
        }

        @JvmStatic
        fun onResponseAdvice(observer: AccountAuthenticatorLoyaltyUpgradeObserver, customerProfile: CustomerProfile, binder: JoinPoint?, logging: AspectLogging?, pjp: ProceedingJoinPoint): Any? {
            onResponseBody(observer, customerProfile, pjp)
            val instance = McDTelemetryManager
            val telemetryService: GTManager? = instance.getTelemetryManager()
            telemetryService?.trackJoinPoint(pjp, 0L, 0L, null)
            return null
        }

    }
}
