/*
 * Adapts a list-of-cards result to a PaymentOperationCallback through
 * PaymentOperationsInternal.triggerCallbackAccess. Unlike the other observers it has a no-argument
 * constructor, and its operations and callback are public mutable fields that the creator must
 * set. Events follow the shared path: advice method, then handler, then an optional telemetry
 * report.
 */
package com.ralnotra.payments.core

import com.ralnotra.androidsdk.account.network.model.PaymentCard
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.common.factory.CoreObserver
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.payment.interfaces.PaymentOperationCallback
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.payments.aop.AspectLogging

import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

class PaymentCardsObserver : CoreObserver<List<PaymentCard>>() {

    /**
     * Must be assigned before any event arrives: both handlers dereference it with !!, so a null
     * here throws NullPointerException from inside onResponse or onError.
     */
    @JvmField
    var operations: PaymentOperationsInternal? = null
    /**
     * May stay null; delivercallback then returns without calling anything, so the result is
     * dropped silently.
     */
    @JvmField
    var callback: PaymentOperationCallback<List<PaymentCard>>? = null

    override fun onResponse(response: List<PaymentCard>) {
        onResponseAdvice(this, response)
    }

    override fun onError(exception: McDException) {
        onErrorAdvice(this, exception)
    }

    companion object {

        lateinit var onResponsePoint: JoinPoint.StaticPart
        lateinit var onErrorPoint: JoinPoint.StaticPart

        init {
            // Runs on first use of the companion and sets both static parts read by the advice
            // methods.
            val factory = Factory("PaymentOperationsInternal.java", PaymentCardsObserver::class.java)
            onResponsePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onResponse", "com.ralnotra.payments.core.PaymentOperationsInternal\$1", "java.util.List", "response", "", "void"), 36)
            onErrorPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onError", "com.ralnotra.payments.core.PaymentOperationsInternal\$1", "com.ralnotra.androidsdk.core.McDException", "exception", "", "void"), 41)
        }

        @JvmStatic
        fun onResponseAdvice(instance: PaymentCardsObserver, response: List<PaymentCard>): Any? {

            // The list is passed as the join point's only argument; an empty list is non-null and
            // so still counts as success.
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
        fun onresponse(instance: PaymentCardsObserver, response: List<PaymentCard>, joinPointDummy: JoinPoint) {

            // Example: an empty list with a set callback becomes callback.onSuccess(emptyList),
            // followed by the performance report with null info.
            PaymentOperationsInternal.triggerCallbackAccess(instance.operations!!, response, null, null, instance.callback)
        }

        @JvmStatic
        fun onErrorAdvice(instance: PaymentCardsObserver, exception: McDException): Any? {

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
        fun onerror(instance: PaymentCardsObserver, exception: McDException, joinPointDummy: JoinPoint) {

            // The response slot is null, so the exception and a null performance info go to
            // callback.onError.
            PaymentOperationsInternal.triggerCallbackAccess(instance.operations!!, null, exception, null, instance.callback)
        }

    }

}
