/*
 * Passes the outcome of an SSO state request to a McDListener. A successful SSOStateInfo goes to
 * the listener's onResponse and a McDException goes to its onErrorResponse, with the other two
 * arguments null in both cases. As in the sibling observers, each callback first builds an AspectJ
 * join point from a static part prepared in the companion. It then runs the body through an advice
 * method and passes the join point to telemetry after the listener returns.
 */
package com.ralnotra.account.util

import com.ralnotra.account.aop.AspectLogging
import com.ralnotra.androidsdk.account.network.model.SSOStateInfo
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.common.factory.CoreObserver
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.listeners.McDListener
import com.ralnotra.mcdglobaltelemetry.GTManager

import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * asyncListener is the only state the bodies use; each callback calls it once. The authenticator
 * argument is not stored.
 */
open class AccountAuthenticatorSSOStateObserver constructor(implementation: AccountAuthenticatorImplementation, val asyncListener: McDListener<SSOStateInfo>) : CoreObserver<SSOStateInfo>() {

    public override fun onError(ex: McDException) {
        val point = Factory.makeJP(onErrorJoinPoint, this, this, ex)
        // The companion's init runs on this first access, so onErrorJoinPoint is set before makeJP
        // reads it.
        onErrorAdvice(this, ex, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    public override fun onResponse(stateInfo: SSOStateInfo) {
        val point = Factory.makeJP(onResponseJoinPoint, this, this, stateInfo)
        // Same route as onError: build the join point, then run the advice, which calls the
        // listener before tracking.
        onResponseAdvice(this, stateInfo, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }


    companion object {
        lateinit var onResponseJoinPoint: JoinPoint.StaticPart
        lateinit var onErrorJoinPoint: JoinPoint.StaticPart

        init {
            preClinit()
        }

        // Builds the static join points used by the logging aspect.
        @JvmStatic
        fun preClinit() {
            val factory = Factory("AccountAuthenticatorImplementation.java", AccountAuthenticatorSSOStateObserver::class.java)
            onResponseJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onResponse", "com.ralnotra.account.util.AccountAuthenticatorImplementation\$14",
                    "com.ralnotra.androidsdk.account.network.model.SSOStateInfo", "response", "", "void"), 2552)
            onErrorJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onError", "com.ralnotra.account.util.AccountAuthenticatorImplementation\$14",
                    "com.ralnotra.androidsdk.core.McDException", "exception", "", "void"), 2557)
        }

        @JvmStatic
        fun onErrorBody(observer: AccountAuthenticatorSSOStateObserver, e: McDException, binder: JoinPoint?) {
            // Null is passed for the first and third arguments, so the listener receives only the
            // exception.
            observer.asyncListener.onErrorResponse(null, e, null)
        }

        @JvmStatic
        fun onErrorAdvice(observer: AccountAuthenticatorSSOStateObserver, e: McDException, binder: JoinPoint?, logging: AspectLogging?, pjp: ProceedingJoinPoint): Any? {
            onErrorBody(observer, e, pjp)
            val instance = McDTelemetryManager
            val telemetryService: GTManager? = instance.getTelemetryManager()
            // If the listener throws, this tracking call is skipped and the exception reaches
            // onError's caller.
            telemetryService?.trackJoinPoint(pjp, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun onResponseBody(observer: AccountAuthenticatorSSOStateObserver, stateInfo: SSOStateInfo, binder: JoinPoint?) {
            // The state info is passed on unchanged, with null for the other two arguments.
            observer.asyncListener.onResponse(stateInfo, null, null)
        }

        @JvmStatic
        fun onResponseAdvice(observer: AccountAuthenticatorSSOStateObserver, stateInfo: SSOStateInfo, binder: JoinPoint?, logging: AspectLogging?, pjp: ProceedingJoinPoint): Any? {
            onResponseBody(observer, stateInfo, pjp)
            val instance = McDTelemetryManager
            val telemetryService: GTManager? = instance.getTelemetryManager()
            // Telemetry sees the join point only after the listener has handled the response.
            telemetryService?.trackJoinPoint(pjp, 0L, 0L, null)
            return null
        }

    }
}
