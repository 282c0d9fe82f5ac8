/*
 * Reacts to a PayPal availability check for the order summary. When the check reports PayPal as
 * available, it continues the PayPal flow with the presenter, account and view captured at
 * construction; otherwise it does nothing. The result goes through an AspectJ join point and an
 * around method, which handles it and then reports to telemetry when a manager exists.
 */
package com.ralnotra.order.presenter

import com.ralnotra.androidsdk.account.network.model.PaymentAccount
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.payment.interfaces.PayPalCallback
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.order.view.OrderSummaryView
import com.ralnotra.orderaop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

open class OrderSummaryPayPalAvailabilityCallback(
        val orderSummaryPresenter: OrderSummaryPresenter,
        val paymentAccount: PaymentAccount,
        val orderSummaryView: OrderSummaryView) : PayPalCallback {

    override fun onResult(isAvailable: Boolean, payPalPublicKey: String) {
        // The Boolean is boxed with Conversions.booleanObject because join point arguments are
        // held as objects.
        val joinPoint: JoinPoint = Factory.makeJP(onResultStaticPart, this, this, Conversions.booleanObject(isAvailable), payPalPublicKey)
        aroundOnResult(this, isAvailable, payPalPublicKey, joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint)
    }

    companion object {
        /**
         * This is assigned in the companion init block when the class is initialized, before any
         * onResult call can read it.
         */
        lateinit var onResultStaticPart: JoinPoint.StaticPart

        // Join point metadata reported by the logging aspect.
        init {
            val factory = Factory("OrderSummaryPresenter.java", OrderSummaryPayPalAvailabilityCallback::class.java)
            onResultStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onResult", "com.ralnotra.order.presenter.OrderSummaryPresenter\$8", "boolean:java.lang.String", "isAvailable:payPalPublicKey", "", "void"), 1021)
        }

        @JvmStatic
        fun aroundOnResult(callback: OrderSummaryPayPalAvailabilityCallback, isAvailable: Boolean, payPalPublicKey: String, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            handleResult(callback, isAvailable, payPalPublicKey, joinPoint)
            val gtManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            // When no telemetry manager exists, tracking is skipped; handleResult has already run.
            gtManager?.trackMethodExecution(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun handleResult(callback: OrderSummaryPayPalAvailabilityCallback, isAvailable: Boolean, payPalPublicKey: String, point: JoinPoint) {
            // A false result leaves the order summary untouched here. The public key goes into the
            // join point but is not passed to proceedWithPayPal.
            if (isAvailable) {
                OrderSummaryPresenter.proceedWithPayPal(callback.orderSummaryPresenter, callback.paymentAccount, callback.orderSummaryView)
            }
        }
    }
}
