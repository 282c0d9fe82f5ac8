/*
 * Handles the outcome of a payment operation made from a PaymentMethodsFragment, branching on
 * whether the flow was for a preferred method. onSuccess and onError each wrap the call in an
 * AspectJ join point built from a companion static part. Each hands it to a tracked method that
 * runs the body and then reports the join point to telemetry. In both bodies the preferred case
 * only refreshes the presenter; otherwise success clears a cached Google Pay preference and
 * forwards the stored activity result, and failure shows an error.
 */
package com.ralnotra.payments.ui.fragment

import android.content.Intent
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo
import com.ralnotra.mcdcoreapp.payment.interfaces.PaymentOperationCallback
import com.ralnotra.payments.aop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * requestCode and data are held until success so they can be forwarded to handleActivityResult,
 * and preferred picks which branch both bodies take.
 */
class PreferredPaymentCallback(
    val fragment: PaymentMethodsFragment, 
    val preferred: Boolean, 
    val requestCode: Int, 
    val data: Intent?
) : PaymentOperationCallback<Boolean> {
    
    companion object {
        // Static join points used by the logging aspect
        lateinit var successPoint: JoinPoint.StaticPart
        /**
         * Both static parts are lateinit and are assigned together in initJoinPoints when the
         * companion initializes.
         */
        lateinit var errorPoint: JoinPoint.StaticPart

        @JvmStatic
        fun initJoinPoints() {
            val factory = Factory("PaymentMethodsFragment.java", PreferredPaymentCallback::class.java)
            successPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onSuccess", "com.ralnotra.payments.ui.fragment.PaymentMethodsFragment\$1", "java.lang.Boolean", "response", "", "void"), 674)
            errorPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onError", "com.ralnotra.payments.ui.fragment.PaymentMethodsFragment\$1", "com.ralnotra.androidsdk.core.McDException:com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo", "exception:telemetryData", "", "void"), 688)
        }

        // Runs the callback body, then reports the join point to telemetry
        @JvmStatic
        fun onErrorTracked(callback: PreferredPaymentCallback, exception: McDException?, telemetryData: PerfHttpErrorInfo?, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // The error body runs before telemetry, and the safe call drops the report when
            // getTelemetryManager returns null.
            onErrorBody(callback, exception, telemetryData, joinPoint)
            McDTelemetryManager.getTelemetryManager()?.trackMethodExecution(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun onSuccessTracked(callback: PreferredPaymentCallback, response: Boolean?, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            onSuccessBody(callback, response, joinPoint)
            McDTelemetryManager.getTelemetryManager()?.trackMethodExecution(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun onSuccessBody(callback: PreferredPaymentCallback, response: Boolean?, point: JoinPoint) {
            // For a preferred flow, success only refreshes the presenter and returns early. The
            // cache write and the activity-result handling below are skipped.
            if (callback.preferred) {
                PaymentMethodsFragment.getPresenter(callback.fragment).refresh()
                return
            }
            // The cached isGooglePayPreferredPaymentMethod flag is set to false before
            // handleActivityResult receives the saved requestCode and data.
            DataSourceHelper.getLocalCacheManagerDataSource().putBoolean("isGooglePayPreferredPaymentMethod", false)
            PaymentMethodsFragment.handleActivityResult(callback.fragment, callback.requestCode, callback.data)
        }

        @JvmStatic
        fun onErrorBody(callback: PreferredPaymentCallback, exception: McDException?, telemetryData: PerfHttpErrorInfo?, point: JoinPoint) {
            // The preferred case handles failure the same way as success, with a presenter refresh
            // and no error shown.
            if (callback.preferred) {
                PaymentMethodsFragment.getPresenter(callback.fragment).refresh()
                return
            }
            // Only non-preferred failures reach showError, with the exception and the telemetry
            // data, either of which may be null.
            PaymentMethodsFragment.showError(callback.fragment, exception, telemetryData)
        }

        init {
            initJoinPoints()
        }
    }

    override fun onSuccess(response: Boolean?) {
        // The nullable response is the sole argument of the success join point.
        val makeJP = Factory.makeJP(successPoint, this, this, response)
        val makeMJP = AspectLogging.getInstance()
        val atAspectLoggingLogSuccess = makeJP as ProceedingJoinPoint
        onSuccessTracked(this, response, makeJP, makeMJP, atAspectLoggingLogSuccess)
    }

    override fun onError(exception: McDException?, telemetryData: PerfHttpErrorInfo?) {
        // The exception and the telemetry data form the error join point's argument list in the
        // declared order.
        val makeJP = Factory.makeJP(errorPoint, this, this, exception, telemetryData)
        val makeMJP = AspectLogging.getInstance()
        val atAspectLoggingLogError = makeJP as ProceedingJoinPoint
        onErrorTracked(this, exception, telemetryData, makeJP, makeMJP, atAspectLoggingLogError)
    }
}
