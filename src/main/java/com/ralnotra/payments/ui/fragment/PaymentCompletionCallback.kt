/*
 * Finishes a payment-method operation for a PaymentMethodsFragment, reacting to success and to
 * failure. The callback keeps the index of the card to select afterwards. onSuccess and onError
 * each build their own AspectJ join point from a static part held in the companion. Each passes it
 * to a tracked method, which runs the matching body and then reports the join point to telemetry.
 * Both static parts are assigned together by the companion's init block when the companion first
 * loads.
 */
package com.ralnotra.payments.ui.fragment

import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo
import com.ralnotra.mcdcoreapp.payment.interfaces.PaymentOperationCallback
import com.ralnotra.payments.PaymentUtils
import com.ralnotra.payments.aop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * selectedIndex is the card to select after success, and the value -999 is treated as no card
 * selected.
 */
class PaymentCompletionCallback(
    val fragment: PaymentMethodsFragment, 
    val selectedIndex: Int
) : PaymentOperationCallback<Boolean> {
    
    /**
     * successPoint and errorPoint are both lateinit, and initJoinPoints assigns both from one
     * Factory before either callback can read them.
     */
    companion object {
        // Static join points used by the logging aspect
        lateinit var successPoint: JoinPoint.StaticPart
        lateinit var errorPoint: JoinPoint.StaticPart

        @JvmStatic
        fun initJoinPoints() {
            val factory = Factory("PaymentMethodsFragment.java", PaymentCompletionCallback::class.java)
            successPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onSuccess", "com.ralnotra.payments.ui.fragment.PaymentMethodsFragment\$7", "java.lang.Boolean", "response", "", "void"), 2148)
            errorPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onError", "com.ralnotra.payments.ui.fragment.PaymentMethodsFragment\$7", "com.ralnotra.androidsdk.core.McDException:com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo", "exception:telemetryData", "", "void"), 2162)
        }

        // Runs the callback body, then reports the join point to telemetry
        @JvmStatic
        fun onErrorTracked(callback: PaymentCompletionCallback, exception: McDException?, telemetryData: PerfHttpErrorInfo?, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // Telemetry is reported only after the error body returns, and only if a telemetry
            // manager exists.
            onErrorBody(callback, exception, telemetryData, joinPoint)
            McDTelemetryManager.getTelemetryManager()?.trackMethodExecution(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun onSuccessTracked(callback: PaymentCompletionCallback, response: Boolean?, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            onSuccessBody(callback, response, joinPoint)
            McDTelemetryManager.getTelemetryManager()?.trackMethodExecution(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun onSuccessBody(callback: PaymentCompletionCallback, response: Boolean?, point: JoinPoint) {
            // The flag is derived from the index. Example: selectedIndex -999 sets noCardSelected
            // to true, while 0 or 3 sets it to false.
            PaymentUtils.setNoCardSelected(callback.selectedIndex == -999)
            PaymentUtils.setPaymentMethodsChanged(true)
            // The card list is refreshed before selectCard applies selectedIndex, and hideLoading
            // is called last, after both.
            PaymentMethodsFragment.refreshCards(callback.fragment)
            PaymentMethodsFragment.selectCard(callback.fragment, callback.selectedIndex)
            PaymentMethodsFragment.hideLoading(callback.fragment)
        }

        @JvmStatic
        fun onErrorBody(callback: PaymentCompletionCallback, exception: McDException?, telemetryData: PerfHttpErrorInfo?, point: JoinPoint) {
            // Cards are refreshed on failure too, and then the exception, which may be null, goes
            // to handleException. This path makes no call to hideLoading.
            PaymentMethodsFragment.refreshCards(callback.fragment)
            PaymentMethodsFragment.handleException(callback.fragment, exception)
        }

        init {
            initJoinPoints()
        }
    }

    override fun onSuccess(response: Boolean?) {
        // The nullable Boolean response becomes the join point's single argument as it is.
        val makeJP = Factory.makeJP(successPoint, this, this, response)
        val makeMJP = AspectLogging.getInstance()
        val atAspectLoggingLogSuccess = makeJP as ProceedingJoinPoint
        onSuccessTracked(this, response, makeJP, makeMJP, atAspectLoggingLogSuccess)
    }

    override fun onError(exception: McDException?, telemetryData: PerfHttpErrorInfo?) {
        // The error join point carries the exception and the telemetry data as its two arguments,
        // either of which may be null.
        val makeJP = Factory.makeJP(errorPoint, this, this, exception, telemetryData)
        val makeMJP = AspectLogging.getInstance()
        val atAspectLoggingLogError = makeJP as ProceedingJoinPoint
        onErrorTracked(this, exception, telemetryData, makeJP, makeMJP, atAspectLoggingLogError)
    }
}
