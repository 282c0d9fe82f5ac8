/*
 * Reacts to a Google Pay availability result on the review-and-pay screen. When Google Pay is
 * available, it marks the view model's wallet, builds a GooglePayComponent from the given method
 * and configuration, stores it on the fragment and starts the Google Pay screen. When it is
 * unavailable, it marks the wallet and shows an error notification. onResult wraps its arguments
 * in a join point, and aroundGooglePayResult runs handleGooglePayResult and then records
 * telemetry. Both branches require the fragment's viewModel to be non-null.
 */
package com.ralnotra.oneappdelivery.fragment

import androidx.lifecycle.ViewModelStoreOwner
import com.adyen.checkout.components.model.paymentmethods.PaymentMethod
import com.adyen.checkout.googlepay.GooglePayComponent
import com.adyen.checkout.googlepay.GooglePayConfiguration
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.activity.BaseActivity
import com.ralnotra.mcdcoreapp.payment.googlepay.GooglePayHelper
import com.ralnotra.mcduikit.widget.util.AlertType
import com.ralnotra.oneappdelivery.R
import com.ralnotra.oneappdelivery.aop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

class ReviewAndPayFragmentGooglePayCallback constructor(val fragment: ReviewAndPayFragment) : GooglePayHelper.GooglePayCallback {

    companion object {

        /**
         * Assigned only by initGooglePayPoint from the companion's init block; reading it earlier
         * throws UninitializedPropertyAccessException.
         */
        lateinit var onResultStaticPart: JoinPoint.StaticPart

        @JvmStatic
        fun initGooglePayPoint() {
            val factory = Factory("ReviewAndPayFragment.java", ReviewAndPayFragmentGooglePayCallback::class.java)
            onResultStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onResult", "com.ralnotra.oneappdelivery.fragment.ReviewAndPayFragment\$5", "boolean:com.adyen.checkout.components.model.paymentmethods.PaymentMethod:com.adyen.checkout.googlepay.GooglePayConfiguration", "isAvailable:paymentMethod:googlePayConfiguration", "", "void"), 1967)
        }

        init {
            initGooglePayPoint()
        }

        // Runs the handler, then reports the join point to telemetry.
        @JvmStatic
        fun aroundGooglePayResult(
                reviewAndPayFragmentGooglePayCallback: ReviewAndPayFragmentGooglePayCallback,
                isAvailable: Boolean,
                paymentMethod: PaymentMethod?,
                googlePayConfiguration: GooglePayConfiguration?,
                joinPoint: JoinPoint,
                aspectLogging: AspectLogging,
                proceedingJoinPoint: ProceedingJoinPoint): Any? {
            handleGooglePayResult(reviewAndPayFragmentGooglePayCallback, isAvailable, paymentMethod, googlePayConfiguration, proceedingJoinPoint)
            // Recorded only after handleGooglePayResult returns normally; skipped when
            // getTelemetryManager returns null.
            McDTelemetryManager.getTelemetryManager()?.recordExecution(proceedingJoinPoint, 0, 0, null)
            return null
        }

        @JvmStatic
        fun handleGooglePayResult(
                reviewAndPayFragmentGooglePayCallback: ReviewAndPayFragmentGooglePayCallback,
                isAvailable: Boolean,
                paymentMethod: PaymentMethod?,
                googlePayConfiguration: GooglePayConfiguration?,
                joinPoint: JoinPoint) {
            // If the activity is no longer alive, neither branch runs: the wallet is not touched,
            // no component is created and no notification is shown.
            if (reviewAndPayFragmentGooglePayCallback.fragment.isActivityAlive()) {
                if (isAvailable) {
                    // The available branch also needs non-null paymentMethod and
                    // googlePayConfiguration; a null in either throws at the !! below, after
                    // updateWallet has already run.
                    GooglePayHelper.getInstance().updateWallet(reviewAndPayFragmentGooglePayCallback.fragment.viewModel!!.getPaymentWallet(), true)
                    // The component is stored on the fragment and read back through
                    // ReviewAndPayFragment.getGooglePayComponent; if that returns null, the ?.
                    // call skips starting the screen without any error.
                    reviewAndPayFragmentGooglePayCallback.fragment.setGooglePayComponent(GooglePayComponent.PROVIDER.get(reviewAndPayFragmentGooglePayCallback.fragment.requireActivity(), paymentMethod!!, googlePayConfiguration!!))
                    // 4141 is the request code for the Google Pay screen result
                    ReviewAndPayFragment.getGooglePayComponent(reviewAndPayFragmentGooglePayCallback.fragment)?.startGooglePayScreen(reviewAndPayFragmentGooglePayCallback.fragment.getLifecycleActivity(), 4141)
                    // Returns early so the unavailable path below runs only when isAvailable is false.
                    return
                }
                // Marks the wallet unavailable before the notification, whose cast requires the
                // hosting lifecycle activity to be a BaseActivity; any other type throws
                // ClassCastException.
                GooglePayHelper.getInstance().updateWallet(reviewAndPayFragmentGooglePayCallback.fragment.viewModel!!.getPaymentWallet(), false)
                (reviewAndPayFragmentGooglePayCallback.fragment.getLifecycleActivity() as BaseActivity).showErrorNotification(reviewAndPayFragmentGooglePayCallback.fragment.getString(R.string.google_pay_unavailable), false, true, AlertType.ERROR)
            }
        }
    }

    override fun onResult(isAvailable: Boolean, paymentMethod: PaymentMethod?, googlePayConfiguration: GooglePayConfiguration?) {
        // The arguments go in as one array in signature order, with isAvailable boxed through
        // Conversions.
        val joinPoint = Factory.makeJP(onResultStaticPart, this, this, arrayOf(Conversions.booleanObject(isAvailable), paymentMethod, googlePayConfiguration))
        // The cast relies on the object from Factory.makeJP also implementing ProceedingJoinPoint.
        aroundGooglePayResult(this, isAvailable, paymentMethod, googlePayConfiguration, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
    }

    /**
     * Forwards to the GooglePayCallback default implementation and adds no handling of its own.
     */
    override fun onAvailabilityChanged(isAvailable: Boolean) {
        super.onAvailabilityChanged(isAvailable)
    }
}
