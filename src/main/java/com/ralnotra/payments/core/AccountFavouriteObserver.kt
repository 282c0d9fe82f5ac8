/*
 * Receives the Boolean result of the default-payment update that
 * PaymentOperationsInternal.markAccountFavourite subscribes it to, and passes it on to the
 * caller's callback. Each event takes one path: the override calls its companion advice method,
 * which builds a join point from a static part set in the companion init, runs the matching
 * handler, and then hands the join point to the telemetry manager if one is available. Both
 * handlers end in PaymentOperationsInternal.triggerCallbackAccess, which picks success or error
 * depending on whether the response is non-null.
 */
package com.ralnotra.payments.core

import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.payment.interfaces.PaymentOperationCallback
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.payments.aop.AspectLogging

import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * Created by markaccountfavourite, which adds it to operations.disposables before subscribing, so
 * disposeObservers on that same operations object also reaches this observer.
 */
class AccountFavouriteObserver(@JvmField val operations: PaymentOperationsInternal, @JvmField val callback: PaymentOperationCallback<Boolean>) : McDObserver<Boolean>() {
    override fun onResponse(response: Boolean) {
        onResponseAdvice(this, response)
    }

    override fun onError(exception: McDException) {
        onErrorAdvice(this, exception)
    }

    companion object {
        lateinit var onResponsePoint: JoinPoint.StaticPart
        lateinit var onErrorPoint: JoinPoint.StaticPart

        /**
         * Runs once when the companion loads, so both lateinit static parts exist before either
         * advice method reads them.
         */
        init {
            val factory = Factory("PaymentOperationsInternal.java", AccountFavouriteObserver::class.java)
            onResponsePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onResponse", "com.ralnotra.payments.core.PaymentOperationsInternal\$4", "java.lang.Boolean", "response", "", "void"), 107)
            onErrorPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onError", "com.ralnotra.payments.core.PaymentOperationsInternal\$4", "com.ralnotra.androidsdk.core.McDException", "ex", "", "void"), 112)
        }

        @JvmStatic
        fun onErrorAdvice(instance: AccountFavouriteObserver, ex: McDException): Any? {
            val aspectumPointCut = org.aspectj.runtime.reflect.Factory.makeJP(onErrorPoint, instance, instance, ex) as ProceedingJoinPoint
            val aspectLoggingInstance = AspectLogging.getInstance()
            onerror(instance, ex, aspectumPointCut)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            // Telemetry is reported only after the handler returns; if the callback throws, the
            // exception leaves this method and trackExecution is not called.
            if (telemetryManager != null) {
                telemetryManager.trackExecution(aspectumPointCut, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun onerror(instance: AccountFavouriteObserver, ex: McDException, joinPointDummy: JoinPoint) {
            // The response slot is null and the exception is set, so delivercallback takes its
            // onError branch; the performance info slot is null here.
            PaymentOperationsInternal.triggerCallbackAccess(instance.operations, null, ex, null, instance.callback)
        }

        @JvmStatic
        fun onResponseAdvice(instance: AccountFavouriteObserver, response: Boolean): Any? {
            val aspectumPointCut = org.aspectj.runtime.reflect.Factory.makeJP(onResponsePoint, instance, instance, response) as ProceedingJoinPoint
            val aspectLoggingInstance = AspectLogging.getInstance()
            onresponse(instance, response, aspectumPointCut)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.trackExecution(aspectumPointCut, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun onresponse(instance: AccountFavouriteObserver, response: Boolean, joinPointDummy: JoinPoint) {
            // Any Boolean here is non-null, so false as well as true ends in callback.onSuccess.
            PaymentOperationsInternal.triggerCallbackAccess(instance.operations, response, null, null, instance.callback)
        }

    }

}
