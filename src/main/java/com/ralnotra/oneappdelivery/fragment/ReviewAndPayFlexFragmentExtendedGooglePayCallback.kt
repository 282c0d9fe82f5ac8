/*
 * Applies a Google Pay availability result to the wallet given at construction and hands that
 * wallet to the fragment's view model, recording each result to telemetry. onResult wraps its
 * three arguments in a join point, and aroundResult runs onGooglePayAvailable and then records the
 * execution. The same wallet instance is passed first to GooglePayHelper.updateWallet and then to
 * reviewAndPayVM.updatePaymentWallet. The static part is set by the companion's init block before
 * any callback can fire.
 */
package com.ralnotra.oneappdelivery.fragment

import com.adyen.checkout.components.model.paymentmethods.PaymentMethod
import com.adyen.checkout.googlepay.GooglePayConfiguration
import com.ralnotra.androidsdk.account.network.model.PaymentWallet
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.payment.googlepay.GooglePayHelper
import com.ralnotra.oneappdelivery.aop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

class ReviewAndPayFlexFragmentExtendedGooglePayCallback constructor(val fragment: ReviewAndPayFlexFragmentExtended, val paymentWallet: PaymentWallet) : GooglePayHelper.GooglePayCallback {

    companion object {

        /**
         * Assigned only by initGooglePayPoint; reading it before then throws
         * UninitializedPropertyAccessException.
         */
        lateinit var onResultStaticPart: JoinPoint.StaticPart

        @JvmStatic
        fun initGooglePayPoint() {
            val factory = Factory("ReviewAndPayFlexFragmentExtended.java", ReviewAndPayFlexFragmentExtendedGooglePayCallback::class.java)
            onResultStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onResult", "com.ralnotra.oneappdelivery.fragment.ReviewAndPayFlexFragmentExtended\$3", "boolean:com.adyen.checkout.components.model.paymentmethods.PaymentMethod:com.adyen.checkout.googlepay.GooglePayConfiguration", "isAvailable:paymentMethod:googlePayConfiguration", "", "void"), 1012)
        }

        init {
            initGooglePayPoint()
        }

        // Runs the handler, then reports the join point to telemetry.
        @JvmStatic
        fun aroundResult(
                reviewAndPayFlexFragmentExtendedGooglePayCallback: ReviewAndPayFlexFragmentExtendedGooglePayCallback,
                isAvailable: Boolean,
                paymentMethod: PaymentMethod?,
                googlePayConfiguration: GooglePayConfiguration?,
                joinPoint: JoinPoint,
                aspectLogging: AspectLogging,
                proceedingJoinPoint: ProceedingJoinPoint): Any? {
            onGooglePayAvailable(reviewAndPayFlexFragmentExtendedGooglePayCallback, isAvailable, paymentMethod, googlePayConfiguration, proceedingJoinPoint)
            // Recorded only after onGooglePayAvailable returns normally; skipped when
            // getTelemetryManager returns null.
            McDTelemetryManager.getTelemetryManager()?.recordExecution(proceedingJoinPoint, 0, 0, null)
            return null
        }

        @JvmStatic
        fun onGooglePayAvailable(
                reviewAndPayFlexFragmentExtendedGooglePayCallback: ReviewAndPayFlexFragmentExtendedGooglePayCallback,
                isGooglePayAvailable: Boolean,
                paymentMethod: PaymentMethod?,
                googlePayConfiguration: GooglePayConfiguration?,
                joinPoint: JoinPoint) {
            // When the fragment's activity is no longer alive, the result is dropped entirely,
            // with no retry and no update to the wallet or the view model.
            if (reviewAndPayFlexFragmentExtendedGooglePayCallback.fragment.isActivityAlive()) {
                GooglePayHelper.getInstance().updateWallet(reviewAndPayFlexFragmentExtendedGooglePayCallback.paymentWallet, isGooglePayAvailable)
                // The view model receives the wallet only after updateWallet has returned, so this
                // call must stay after the helper call.
                reviewAndPayFlexFragmentExtendedGooglePayCallback.fragment.reviewAndPayVM.updatePaymentWallet(reviewAndPayFlexFragmentExtendedGooglePayCallback.paymentWallet)
            }
        }
    }

    override fun onResult(isAvailable: Boolean, paymentMethod: PaymentMethod?, googlePayConfiguration: GooglePayConfiguration?) {
        // The arguments go in as one array in the same order as the signature's parameter list,
        // with isAvailable boxed through Conversions.
        val joinPoint = Factory.makeJP(onResultStaticPart, this, this, arrayOf(Conversions.booleanObject(isAvailable), paymentMethod, googlePayConfiguration))
        // The cast relies on the join point from Factory.makeJP also implementing
        // ProceedingJoinPoint.
        aroundResult(this, isAvailable, paymentMethod, googlePayConfiguration, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
    }

    override fun onAvailabilityChanged(isAvailable: Boolean) {
        // Delegates to the interface's default so this class needs no handling of its own.
        super.onAvailabilityChanged(isAvailable)
    }
}
