/*
 * Passes a string response to the authenticator so that it can update the cached customer's
 * policy, and only logs a debug line on error. Each callback builds an AspectJ join point from a
 * static part made in the companion and delegates to an advice method that runs the body and then
 * reports the join point to telemetry. The response body depends on shared state outside this
 * class: the cached customer profile from AccountHelper and the authenticator's shouldUpdatePolicy
 * decision. updatePolicy is called only when the response is non-empty, a cached profile exists
 * and the authenticator agrees.
 */
package com.ralnotra.account.util

import com.ralnotra.account.aop.AspectLogging
import com.ralnotra.androidsdk.account.network.model.CustomerPolicy
import com.ralnotra.androidsdk.account.network.model.CustomerProfile
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdglobaltelemetry.GTManager

import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * outerClass is kept so that the response body can both ask and update the owning authenticator.
 */
open class AccountAuthenticatorPolicyVersionObserver constructor(val outerClass: AccountAuthenticatorImplementation) : McDObserver<String>() {

    public override fun onError(ex: McDException) {
        val point = Factory.makeJP(onErrorJoinPoint, this, this, ex)
        onErrorAdvice(this, ex, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    public override fun onResponse(response: String) {
        // Touching onResponseJoinPoint forces the companion's init, so the static part exists
        // before it is used here.
        val point = Factory.makeJP(onResponseJoinPoint, this, this, response)
        onResponseAdvice(this, response, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }



    companion object {
        lateinit var onResponseJoinPoint: JoinPoint.StaticPart
        lateinit var onErrorJoinPoint: JoinPoint.StaticPart

        init {
            // Runs once, when the companion is first accessed, which happens inside onError or
            // onResponse before a join point is read.
            preClinit()
        }

        // Builds the static join points used by the logging aspect.
        @JvmStatic
        fun preClinit() {
            val factory = Factory("AccountAuthenticatorImplementation.java", AccountAuthenticatorPolicyVersionObserver::class.java)
            onResponseJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onResponse", "com.ralnotra.account.util.AccountAuthenticatorImplementation\$15",
                    "java.lang.String", "response", "", "void"), 2581)
            onErrorJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onError", "com.ralnotra.account.util.AccountAuthenticatorImplementation\$15",
                    "com.ralnotra.androidsdk.core.McDException", "ex", "", "void"), 2596)
        }

        @JvmStatic
        fun onErrorBody(observer: AccountAuthenticatorPolicyVersionObserver, ex: McDException, binder: JoinPoint?) {
            McDLog.debug("SocialRegLoginHelper", "Un-used Method")
        }

        @JvmStatic
        fun onErrorAdvice(observer: AccountAuthenticatorPolicyVersionObserver, ex: McDException, binder: JoinPoint?, logging: AspectLogging?, pjp: ProceedingJoinPoint): Any? {
            // The debug log runs first and telemetry second; the exception itself goes no further
            // than the join point.
            onErrorBody(observer, ex, pjp)
            val instance = McDTelemetryManager
            val telemetryService: GTManager? = instance.getTelemetryManager()
            telemetryService?.trackJoinPoint(pjp, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun onResponseBody(observer: AccountAuthenticatorPolicyVersionObserver, response: String, binder: JoinPoint?) {
            // An empty response ends the method with no update. Only a non-empty string is passed
            // on, as updatePolicy's second argument.
            if (!AppCoreUtils.isEmpty(response)) {
                // With no cached profile, the let block is skipped and no policy update happens.
                val customerProfile: CustomerProfile? = AccountHelper.getCachedCustomerProfile()
                customerProfile?.let {
                    // The policy may be null and is passed on as is, together with the response
                    // and the same cached profile.
                    val policy: CustomerPolicy? = it.policy
                    // The authenticator makes the final decision. For example, with a non-empty
                    // response and a cached profile but shouldUpdatePolicy false, nothing changes.
                    if (observer.outerClass.shouldUpdatePolicy()) {
                        observer.outerClass.updatePolicy(policy, response, customerProfile)
                    }
                }
            }
        }

        @JvmStatic
        fun onResponseAdvice(observer: AccountAuthenticatorPolicyVersionObserver, response: String, binder: JoinPoint?, logging: AspectLogging?, pjp: ProceedingJoinPoint): Any? {
            onResponseBody(observer, response, pjp)
            val instance = McDTelemetryManager
            val telemetryService: GTManager? = instance.getTelemetryManager()
            // Tracking happens after any policy update, so a throw inside updatePolicy skips it.
            telemetryService?.trackJoinPoint(pjp, 0L, 0L, null)
            return null
        }

    }
}
