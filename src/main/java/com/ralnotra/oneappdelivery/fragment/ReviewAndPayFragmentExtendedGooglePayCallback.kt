/*
 * Pushes a Google Pay availability result into the review-and-pay screen and records each result
 * in telemetry. When GooglePayHelper calls onResult, the callback builds an AspectJ join point
 * from the shared static part. It then passes everything to onResultAdvice, which runs
 * onResultBody and only then tracks the execution. The body updates both the helper and the
 * fragment's view model with the PaymentWallet given at construction. The companion's init block
 * sets the static part before any instance can call onResult.
 */
package com.ralnotra.oneappdelivery.fragment

import com.adyen.checkout.components.model.paymentmethods.PaymentMethod
import com.adyen.checkout.googlepay.GooglePayConfiguration
import com.ralnotra.androidsdk.account.network.model.PaymentWallet
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.payment.googlepay.GooglePayHelper
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.oneappdelivery.aop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

open class ReviewAndPayFragmentExtendedGooglePayCallback(@JvmField val fragment: ReviewAndPayFragmentExtended, @JvmField val wallet: PaymentWallet) : GooglePayHelper.GooglePayCallback {

    override fun onResult(isAvailable: Boolean, paymentMethod: PaymentMethod?, googlePayConfiguration: GooglePayConfiguration?) {
        // The boolean is boxed through Conversions because the join point stores its arguments in
        // an object array.
        val makeJP = Factory.makeJP(onResultStaticPart, this, this, arrayOf<Any?>(Conversions.booleanObject(isAvailable), paymentMethod, googlePayConfiguration))
        onResultAdvice(this, isAvailable, paymentMethod, googlePayConfiguration, makeJP, AspectLogging.getInstance(), makeJP as ProceedingJoinPoint)
    }

    /**
     * This forwards to the inherited implementation without building a join point, so availability
     * changes are not tracked in telemetry.
     */
    override fun onAvailabilityChanged(isAvailable: Boolean) {
        super.onAvailabilityChanged(isAvailable)
    }

    companion object {
        /**
         * This is lateinit, so reading it before initJoinPoints has run throws. The companion init
         * block runs first, which prevents that.
         */
        lateinit var onResultStaticPart: JoinPoint.StaticPart

        init {
            initJoinPoints()
        }

        @JvmStatic
        fun initJoinPoints() {
            val factory = Factory("ReviewAndPayFragmentExtended.java", ReviewAndPayFragmentExtendedGooglePayCallback::class.java)
            onResultStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onResult", "com.ralnotra.oneappdelivery.fragment.ReviewAndPayFragmentExtended\$2", "boolean:com.adyen.checkout.components.model.paymentmethods.PaymentMethod:com.adyen.checkout.googlepay.GooglePayConfiguration", "isAvailable:paymentMethod:googlePayConfiguration", "", "void"), 991)
        }

        @JvmStatic
        fun onResultBody(googlePayCallback: ReviewAndPayFragmentExtendedGooglePayCallback, isAvailable: Boolean, paymentMethod: PaymentMethod?, googlePayConfiguration: GooglePayConfiguration?, joinPoint: JoinPoint) {
            // When the fragment's activity is no longer alive, the whole update is skipped, so a
            // late result does not reach the screen.
            googlePayCallback.fragment.takeIf { it.isActivityAlive() }?.let {
                com.ralnotra.mcdcoreapp.payment.googlepay.GooglePayHelper.getInstance().updateWallet(googlePayCallback.wallet, isAvailable)
                // viewModel!! throws NullPointerException if the fragment has no view model here,
                // even though its activity passed the alive check.
                it.viewModel!!.updatePaymentWallet(googlePayCallback.wallet)
            }
        }

        // Runs the original body, then reports the execution to telemetry when available.
        @JvmStatic
        fun onResultAdvice(googlePayCallback: ReviewAndPayFragmentExtendedGooglePayCallback, isAvailable: Boolean, paymentMethod: PaymentMethod?, googlePayConfiguration: GooglePayConfiguration?, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            // The body runs before tracking. If the body throws, the exception propagates and this
            // execution is never reported.
            onResultBody(googlePayCallback, isAvailable, paymentMethod, googlePayConfiguration, proceedingJoinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.trackMethodExecution(proceedingJoinPoint, 0L, 0L, null)
            }
            return null
        }
    }
}
