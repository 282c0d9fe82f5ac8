/*
 * Carries the Boolean outcome of the default-payment update started by
 * PaymentOperationsInternal.markCardFavourite back to the caller. onResponse and onError each
 * delegate to a companion advice method that wraps the event in a join point, calls the handler,
 * then reports to telemetry when a manager is present. The routing is the same as in
 * AccountFavouriteObserver; the two differ only in the static parts they report.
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
 * markcardfavourite builds a fresh instance for each call and registers it in the operations'
 * CompositeDisposable before subscribing it.
 */
class CardFavouriteObserver(@JvmField val operations: PaymentOperationsInternal, @JvmField val callback: PaymentOperationCallback<Boolean>) : McDObserver<Boolean>() {

    override fun onError(exception: McDException) {
        onErrorAdvice(this, exception)
    }

    override fun onResponse(response: Boolean) {
        onResponseAdvice(this, response)
    }

    companion object {

        lateinit var onResponsePoint: JoinPoint.StaticPart
        lateinit var onErrorPoint: JoinPoint.StaticPart

        /**
         * Static parts are made once per class load, and every event of every instance shares
         * them.
         */
        init {
            val factory = Factory("PaymentOperationsInternal.java", CardFavouriteObserver::class.java)
            onResponsePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onResponse", "com.ralnotra.payments.core.PaymentOperationsInternal\$3", "java.lang.Boolean", "response", "", "void"), 87)
            onErrorPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onError", "com.ralnotra.payments.core.PaymentOperationsInternal\$3", "com.ralnotra.androidsdk.core.McDException", "ex", "", "void"), 92)
        }

        @JvmStatic
        fun onErrorAdvice(instance: CardFavouriteObserver, ex: McDException): Any? {

            val aspectumPointCut = org.aspectj.runtime.reflect.Factory.makeJP(onErrorPoint, instance, instance, ex) as ProceedingJoinPoint
            val aspectLoggingInstance = AspectLogging.getInstance()
            onerror(instance, ex, aspectumPointCut)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            // getTelemetryManager may return null; then reporting is skipped, though the callback
            // has already run.
            if (telemetryManager != null) {
                telemetryManager.trackExecution(aspectumPointCut, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun onerror(instance: CardFavouriteObserver, ex: McDException, joinPointDummy: JoinPoint) {

            // With response null and this exception set, delivercallback calls
            // callback.onError(ex, null).
            PaymentOperationsInternal.triggerCallbackAccess(instance.operations, null, ex, null, instance.callback)
        }

        @JvmStatic
        fun onResponseAdvice(instance: CardFavouriteObserver, response: Boolean): Any? {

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
        fun onresponse(instance: CardFavouriteObserver, response: Boolean, joinPointDummy: JoinPoint) {

            // Example: response false reaches delivercallback as a non-null value and produces
            // callback.onSuccess(false), followed by the performance report with null info.
            PaymentOperationsInternal.triggerCallbackAccess(instance.operations, response, null, null, instance.callback)
        }

    }

}
