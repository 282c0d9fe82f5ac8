/*
 * Handles the result of marking a card during link-payment onboarding: whether the operation
 * succeeds or fails, it hides the activity's loader and finishes adding the payment with the
 * result code and intent given at construction. Each callback builds an AspectJ join point from a
 * static part prepared once in the companion, runs the work through an advice method, then reports
 * that join point to the telemetry manager.
 */
package com.ralnotra.payments.ui.activity

import android.content.Intent
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo
import com.ralnotra.mcdcoreapp.payment.interfaces.PaymentOperationCallback
import com.ralnotra.payments.aop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * Keeps the activity plus the resultCode and data to hand back, so both outcomes finish the same
 * way; data may be null.
 */
class LinkPaymentOnBoardingMarkCardCallback(private val activity: LinkPaymentOnBoardingActivity, private val resultCode: Int, private val data: Intent?) : PaymentOperationCallback<Any?> {

    companion object {
        lateinit var onSuccessPart: JoinPoint.StaticPart
        lateinit var onErrorPart: JoinPoint.StaticPart

        /**
         * Runs when the companion is first loaded, so both static parts are assigned before
         * onSuccess or onError reads them; reading a lateinit part before assignment would throw.
         */
        init {
            initJoinPointParts()
        }

        // Describes the onSuccess and onError executions as AspectJ static join points
        fun initJoinPointParts() {
            val factory = Factory("LinkPaymentOnBoardingActivity.java", LinkPaymentOnBoardingMarkCardCallback::class.java)
            onSuccessPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onSuccess", "com.ralnotra.payments.ui.activity.LinkPaymentOnBoardingActivity\$5",
                    "java.lang.Object", "response", "", "void"), 544)
            onErrorPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onError", "com.ralnotra.payments.ui.activity.LinkPaymentOnBoardingActivity\$5",
                    "com.ralnotra.androidsdk.core.McDException:com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo",
                    "exception:telemetryData", "", "void"), 551)
        }
    }

    fun onSuccessAdvice(thisJoinPoint: ProceedingJoinPoint, response: Any?, aspect: AspectLogging) {
        runOnSuccess(response, thisJoinPoint)
        // Telemetry is recorded after the work, and only when getTelemetryManager returns
        // non-null; both timing arguments are passed as zero.
        McDTelemetryManager.getTelemetryManager()?.trackExecution(thisJoinPoint, 0L, 0L, null)
    }

    fun runOnSuccess(response: Any?, thisJoinPoint: JoinPoint?) {
        activity.showHideLoaderView(false)
        activity.finishAddPayment(resultCode, data)
    }

    @Override
    override fun onSuccess(response: Any?) {
        // The join point uses this as both the executing object and the target, with the response
        // as its only argument.
        val joinPoint = Factory.makeJP(onSuccessPart, this, this, response)
        onSuccessAdvice(joinPoint as ProceedingJoinPoint, response, AspectLogging.aspectOf())
    }

    fun onErrorAdvice(thisJoinPoint: ProceedingJoinPoint, exception: McDException?, telemetryData: PerfHttpErrorInfo?, aspect: AspectLogging) {
        runOnError(exception, telemetryData, thisJoinPoint)
        McDTelemetryManager.getTelemetryManager()?.trackExecution(thisJoinPoint, 0L, 0L, null)

    }

    fun runOnError(exception: McDException?, telemetryData: PerfHttpErrorInfo?, thisJoinPoint: JoinPoint?) {
        activity.showHideLoaderView(false)
        activity.finishAddPayment(resultCode, data)
    }

    @Override
    override fun onError(exception: McDException?, telemetryData: PerfHttpErrorInfo?) {
        // Exception and telemetryData become the join point's two arguments, in the same order as
        // the onError signature built in the companion.
        val joinPoint = Factory.makeJP(onErrorPart, this, this, exception, telemetryData)
        onErrorAdvice(joinPoint as ProceedingJoinPoint, exception, telemetryData, AspectLogging.aspectOf())
    }

}
