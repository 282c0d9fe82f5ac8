/*
 * Applies the outcome of a Google Pay availability check to a payment wallet held alongside the
 * order summary fragment. onResult packs its three arguments into an array, with isAvailable
 * boxed, builds an AspectJ join point from the companion's static part and hands off to
 * onResultAdvice. That advice runs handleGooglePayResult, which updates the wallet through the
 * GooglePayHelper singleton and passes it to the fragment's presenter. It then logs a callback
 * event when a telemetry manager exists.
 */
package com.ralnotra.order.fragment

import com.adyen.checkout.components.model.paymentmethods.PaymentMethod
import com.adyen.checkout.googlepay.GooglePayConfiguration
import com.ralnotra.androidsdk.account.network.model.PaymentWallet
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.payment.googlepay.GooglePayHelper
import com.ralnotra.orderaop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

class GooglePayResultCallback(@JvmField val fragment: OrderTotalSummaryFragment, @JvmField val wallet: PaymentWallet) : GooglePayHelper.GooglePayCallback {

    /**
     * This defers to the interface's default behaviour and creates no join point or telemetry.
     */
    override fun onAvailabilityChanged(isAvailable: Boolean) {
        super.onAvailabilityChanged(isAvailable)
    }

    override fun onResult(isAvailable: Boolean, paymentMethod: PaymentMethod?, googlePayConfiguration: GooglePayConfiguration?) {
        // The arguments go into an array because the AspectJ Factory.makeJP overloads that take
        // arguments one by one stop at two.
        val args: Array<Any?> = arrayOf(Conversions.booleanObject(isAvailable), paymentMethod, googlePayConfiguration)
        val joinPoint: JoinPoint = Factory.makeJP(`ajc$tjp_0`, this, this, args)
        onResultAdvice(this, isAvailable, paymentMethod, googlePayConfiguration, joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint)
    }

    companion object {

        @JvmField
        var `ajc$tjp_0`: JoinPoint.StaticPart? = null

        init {
            `ajc$preClinit`()
        }

        @JvmStatic
        fun `ajc$preClinit`() {
            val factory = Factory("OrderTotalSummaryFragment.java", GooglePayResultCallback::class.java)
            `ajc$tjp_0` = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onResult", "com.ralnotra.order.fragment.OrderTotalSummaryFragment\$10",
                    "boolean:com.adyen.checkout.components.model.paymentmethods.PaymentMethod:com.adyen.checkout.googlepay.GooglePayConfiguration",
                    "isAvailable:paymentMethod:googlePayConfiguration", "", "void"), 1750)
        }

        @JvmStatic
        @JvmName("handleGooglePayResult")
        fun handleGooglePayResult(callback: GooglePayResultCallback, isAvailable: Boolean, paymentMethod: PaymentMethod?,
                                  googlePayConfiguration: GooglePayConfiguration?, joinPoint: JoinPoint) {
            // Both steps are skipped when the fragment's activity is gone, so a late result
            // touches neither the helper nor the presenter. presenter!! throws if the presenter is
            // null while the activity is alive.
            if (callback.fragment.isActivityAlive()) {
                // Only isAvailable and the stored wallet reach the update, and paymentMethod and
                // googlePayConfiguration are not read.
                GooglePayHelper.getInstance().updateWallet(callback.wallet, isAvailable)
                callback.fragment.presenter!!.setPaymentWallet(callback.wallet)
            }
        }

        // Runs the result handler, then reports the join point to telemetry.
        @JvmStatic
        fun onResultAdvice(callback: GooglePayResultCallback, isAvailable: Boolean, paymentMethod: PaymentMethod?,
                           googlePayConfiguration: GooglePayConfiguration?, point: JoinPoint, logging: AspectLogging,
                           joinPoint: ProceedingJoinPoint): Any? {
            handleGooglePayResult(callback, isAvailable, paymentMethod, googlePayConfiguration, joinPoint)
            McDTelemetryManager.getTelemetryManager()?.logCallbackEvent(joinPoint, 0L, 0L, null)
            return null
        }
    }
}
