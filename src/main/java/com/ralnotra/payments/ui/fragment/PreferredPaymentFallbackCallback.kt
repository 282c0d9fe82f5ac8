/*
 * Handles the result of a payment operation for a PaymentMethodsFragment. On success it clears the
 * cached Google Pay preference and launches an activity with the stored request code and intent.
 * On failure it shows the error and closes the host activity, handing the same intent back as its
 * result. onSuccess and onError each build an AspectJ join point from a companion static part and
 * route through a tracked method. That method runs the body and then reports the join point to
 * telemetry, and initJoinPoints assigns both static parts when the companion initializes.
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
 * requestCode and data are reused on both paths: success passes both to launchActivity, and
 * failure passes data to setResult.
 */
class PreferredPaymentFallbackCallback(
    val fragment: PaymentMethodsFragment, 
    val requestCode: Int, 
    val data: Intent?
) : PaymentOperationCallback<Boolean> {
    
    companion object {
        // Static join points used by the logging aspect
        lateinit var successPoint: JoinPoint.StaticPart
        lateinit var errorPoint: JoinPoint.StaticPart

        @JvmStatic
        fun initJoinPoints() {
            val factory = Factory("PaymentMethodsFragment.java", PreferredPaymentFallbackCallback::class.java)
            successPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onSuccess", "com.ralnotra.payments.ui.fragment.PaymentMethodsFragment\$2", "java.lang.Boolean", "response", "", "void"), 721)
            errorPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onError", "com.ralnotra.payments.ui.fragment.PaymentMethodsFragment\$2", "com.ralnotra.androidsdk.core.McDException:com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo", "exception:telemetryData", "", "void"), 731)
        }

        // Runs the callback body, then reports the join point to telemetry
        @JvmStatic
        fun onErrorTracked(callback: PreferredPaymentFallbackCallback, exception: McDException?, telemetryData: PerfHttpErrorInfo?, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // Telemetry runs only after the error body returns, so if showError or finish throws,
            // nothing is reported.
            onErrorBody(callback, exception, telemetryData, joinPoint)
            McDTelemetryManager.getTelemetryManager()?.trackMethodExecution(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun onSuccessTracked(callback: PreferredPaymentFallbackCallback, response: Boolean?, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            onSuccessBody(callback, response, joinPoint)
            McDTelemetryManager.getTelemetryManager()?.trackMethodExecution(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun onSuccessBody(callback: PreferredPaymentFallbackCallback, response: Boolean?, point: JoinPoint) {
            // The cached preference is cleared before launchActivity, so the flag already reads
            // false when the launch happens.
            DataSourceHelper.getLocalCacheManagerDataSource().putBoolean("isGooglePayPreferredPaymentMethod", false)
            PaymentMethodsFragment.launchActivity(callback.fragment, callback.requestCode, callback.data)
        }

        @JvmStatic
        fun onErrorBody(callback: PreferredPaymentFallbackCallback, exception: McDException?, telemetryData: PerfHttpErrorInfo?, point: JoinPoint) {
            // The error is shown first, then the host activity is given a result and finished.
            PaymentMethodsFragment.showError(callback.fragment, exception, telemetryData)
            // A result code of -1 equals Activity.RESULT_OK, so the caller receives an OK result
            // carrying the original intent even on this error path.
            callback.fragment.getLifecycleActivity().setResult(-1, callback.data)
            // finish comes after setResult, because a result set after finishing might not reach
            // the calling activity.
            callback.fragment.getLifecycleActivity().finish()
        }

        init {
            initJoinPoints()
        }
    }

    override fun onSuccess(response: Boolean?) {
        // The success join point carries the nullable response as its only argument.
        val makeJP = Factory.makeJP(successPoint, this, this, response)
        val makeMJP = AspectLogging.getInstance()
        val atAspectLoggingLogSuccess = makeJP as ProceedingJoinPoint
        onSuccessTracked(this, response, makeJP, makeMJP, atAspectLoggingLogSuccess)
    }

    override fun onError(exception: McDException?, telemetryData: PerfHttpErrorInfo?) {
        // The error join point carries the exception and the telemetry data, both possibly null.
        val makeJP = Factory.makeJP(errorPoint, this, this, exception, telemetryData)
        val makeMJP = AspectLogging.getInstance()
        val atAspectLoggingLogError = makeJP as ProceedingJoinPoint
        onErrorTracked(this, exception, telemetryData, makeJP, makeMJP, atAspectLoggingLogError)
    }
}
