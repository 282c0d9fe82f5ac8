/*
 * Returns the PaymentWallet produced by AccountDataSourceConnector.getPaymentWallet, as subscribed
 * by PaymentOperationsInternal.fetchPaymentWallet, to the caller's callback. The observer keeps
 * the owning operations object and the callback from construction. Each event goes from the
 * override to an advice method that builds a join point, runs the handler and reports to telemetry
 * when possible. Both handlers hand off to triggerCallbackAccess.
 */
package com.ralnotra.payments.core

import com.ralnotra.androidsdk.account.network.model.PaymentWallet
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.common.factory.CoreObserver
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.payment.interfaces.PaymentOperationCallback
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.payments.aop.AspectLogging

import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * fetchpaymentwallet creates one per request and adds it to operations.disposables, so
 * disposeObservers on that object covers it.
 */
class PaymentWalletObserver(@JvmField val operations: PaymentOperationsInternal, @JvmField val callback: PaymentOperationCallback<PaymentWallet>) : CoreObserver<PaymentWallet>() {

    override fun onResponse(response: PaymentWallet) {
        onResponseAdvice(this, response)
    }

    override fun onError(exception: McDException) {
        onErrorAdvice(this, exception)
    }

    companion object {

        lateinit var onResponsePoint: JoinPoint.StaticPart
        lateinit var onErrorPoint: JoinPoint.StaticPart

        /**
         * Static parts are built once when the companion loads and are shared by every instance.
         */
        init {
            val factory = Factory("PaymentOperationsInternal.java", PaymentWalletObserver::class.java)
            onResponsePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onResponse", "com.ralnotra.payments.core.PaymentOperationsInternal\$2", "com.ralnotra.androidsdk.account.network.model.PaymentWallet", "response", "", "void"), 60)
            onErrorPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onError", "com.ralnotra.payments.core.PaymentOperationsInternal\$2", "com.ralnotra.androidsdk.core.McDException", "exception", "", "void"), 65)
        }

        @JvmStatic
        fun onErrorAdvice(instance: PaymentWalletObserver, exception: McDException): Any? {

            val aspectumPointCut = org.aspectj.runtime.reflect.Factory.makeJP(onErrorPoint, instance, instance, exception) as ProceedingJoinPoint
            val aspectLoggingInstance = AspectLogging.getInstance()
            onerror(instance, exception, aspectumPointCut)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            // Reporting needs a telemetry manager; without one, the event has still been delivered
            // and only the report is skipped.
            if (telemetryManager != null) {
                telemetryManager.trackExecution(aspectumPointCut, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun onerror(instance: PaymentWalletObserver, exception: McDException, joinPointDummy: JoinPoint) {

            // With the exception set and the response null, delivercallback calls
            // callback.onError(exception, null) unless the callback is null.
            PaymentOperationsInternal.triggerCallbackAccess(instance.operations, null, exception, null, instance.callback)
        }

        @JvmStatic
        fun onResponseAdvice(instance: PaymentWalletObserver, response: PaymentWallet): Any? {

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
        fun onresponse(instance: PaymentWalletObserver, response: PaymentWallet, joinPointDummy: JoinPoint) {

            // A wallet from onResponse is non-null by its type, so delivery goes to
            // callback.onSuccess and then to the performance report.
            PaymentOperationsInternal.triggerCallbackAccess(instance.operations, response, null, null, instance.callback)
        }

    }

}
