/*
 * Opens the payment selector for an activity by sending loadPaymentOptions through an
 * around-advice helper. The override builds a join point, and the aspect runs the body and then
 * reports to telemetry if a manager is available. The body wraps the caller's bundle in a new
 * Intent and hands it to the payment module interactor under the "PAYMENT_SELECTOR" name. The
 * static part used for the join point is created once, when the companion initializes.
 */
package com.ralnotra.payments.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.payment.interfaces.PaymentSelectorInterface
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.payments.aop.AspectLogging

import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

open class PaymentSelector : PaymentSelectorInterface {

    companion object {
        lateinit var loadPaymentOptionsPoint: JoinPoint.StaticPart

        init {
            initJoinPoints()
        }

        @JvmStatic
        fun loadPaymentOptionsBody(
            paymentSelector: PaymentSelector,
            activity: Activity,
            requestCode: Int,
            bundle: Bundle?,
            joinPoint: JoinPoint?
        ) {
            // The bundle travels as a single extra under "EXTRAS_PAYMENT_BUNDLE". activity and
            // requestCode pass to launch unchanged.
            val intent = Intent()
            intent.putExtra("EXTRAS_PAYMENT_BUNDLE", bundle)
            DataSourceHelper.getPaymentModuleInteractor().launch(
                "PAYMENT_SELECTOR", intent, activity,
                requestCode, true
            )
        }

        @JvmStatic
        fun initJoinPoints() {
            val factory = Factory("PaymentSelector.java", PaymentSelector::class.java)
            // The signature lists the three parameter types and names in the same order that
            // loadPaymentOptions takes them, separated by colons.
            loadPaymentOptionsPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1",
                    "loadPaymentOptions",
                    "com.ralnotra.payments.ui.PaymentSelector",
                    "android.app.Activity:int:android.os.Bundle",
                    "activityContext:requestCode:arguments",
                    "",
                    "void"
                ),
                20
            )
        }

        // Around advice: launches the payment selector, then reports the execution to telemetry.
        @JvmStatic
        fun loadPaymentOptionsAspect(
            paymentSelector: PaymentSelector,
            activity: Activity,
            requestCode: Int,
            bundle: Bundle?,
            joinPoint: JoinPoint?,
            aspectLogging: AspectLogging?,
            proceedingJoinPoint: ProceedingJoinPoint
        ): Any? {
            // If launch throws, the telemetry call below is skipped. A null manager skips only the
            // report.
            loadPaymentOptionsBody(paymentSelector, activity, requestCode, bundle, proceedingJoinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackMethodExecution(proceedingJoinPoint, 0L, 0L, null)
            }
            return null
        }
    }

    override fun loadPaymentOptions(activity: Activity, requestCode: Int, bundle: Bundle?) {
        // requestCode is boxed so all three arguments fit the Object array carried by the join
        // point. The aspect still receives the raw values separately.
        val joinPoint = Factory.makeJP(loadPaymentOptionsPoint,
            this, this, arrayOf<Any?>(
                activity, Conversions.intObject(requestCode),
                bundle
            )
        )
        PaymentSelector.loadPaymentOptionsAspect(this,
            activity, requestCode, bundle, joinPoint, AspectLogging.getInstance(),
            joinPoint as ProceedingJoinPoint
        )
    }
}
