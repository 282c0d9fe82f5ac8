/*
 * Relays the result of AccountDataSourceConnector.invalidatePaymentCache, as subscribed by
 * PaymentOperationsInternal.invalidatePaymentCache, to a Boolean callback. Unlike the favourite
 * observers it extends CoreObserver with a nullable Boolean, so onResponse may receive null. Each
 * event is wrapped in a join point by its advice method, handled by forwarding to
 * triggerCallbackAccess, and then reported to telemetry if a manager exists.
 */
package com.ralnotra.payments.core

import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.common.factory.CoreObserver
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.payment.interfaces.PaymentOperationCallback
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.payments.aop.AspectLogging

import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

class InvalidateCacheObserver(@JvmField val operations: PaymentOperationsInternal, @JvmField val callback: PaymentOperationCallback<Boolean>) : CoreObserver<Boolean?>() {

    override fun onError(exception: McDException) {
        onErrorAdvice(this, exception)
    }

    /**
     * Accepts null; see onresponse for how a null response is delivered.
     */
    override fun onResponse(response: Boolean?) {
        onResponseAdvice(this, response)
    }

    companion object {

        lateinit var onResponsePoint: JoinPoint.StaticPart
        lateinit var onErrorPoint: JoinPoint.StaticPart

        /**
         * Fills both lateinit static parts when the companion is first used; the advice methods
         * depend on this having run.
         */
        init {
            val factory = Factory("PaymentOperationsInternal.java", InvalidateCacheObserver::class.java)
            onResponsePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onResponse", "com.ralnotra.payments.core.PaymentOperationsInternal\$5", "java.lang.Boolean", "response", "", "void"), 158)
            onErrorPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onError", "com.ralnotra.payments.core.PaymentOperationsInternal\$5", "com.ralnotra.androidsdk.core.McDException", "exception", "", "void"), 163)
        }

        @JvmStatic
        fun onErrorAdvice(instance: InvalidateCacheObserver, exception: McDException): Any? {

            // The join point records this instance as both this and target, and the exception as
            // its only argument.
            val aspectumPointCut = org.aspectj.runtime.reflect.Factory.makeJP(onErrorPoint, instance, instance, exception) as ProceedingJoinPoint
            val aspectLoggingInstance = AspectLogging.getInstance()
            onerror(instance, exception, aspectumPointCut)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.trackExecution(aspectumPointCut, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun onerror(instance: InvalidateCacheObserver, exception: McDException, joinPointDummy: JoinPoint) {

            // A null response plus this exception sends delivercallback to
            // callback.onError(exception, null).
            PaymentOperationsInternal.triggerCallbackAccess(instance.operations, null, exception, null, instance.callback)
        }

        @JvmStatic
        fun onResponseAdvice(instance: InvalidateCacheObserver, response: Boolean?): Any? {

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
        fun onresponse(instance: InvalidateCacheObserver, response: Boolean?, joinPointDummy: JoinPoint) {

            // Example: a null response arrives at delivercallback as response null and exception
            // null, fails the response != null test and becomes callback.onError(null, null); true
            // or false becomes onSuccess.
            PaymentOperationsInternal.triggerCallbackAccess(instance.operations, response, null, null, instance.callback)
        }

    }

}
