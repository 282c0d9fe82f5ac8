/*
 * Handles the outcome of a Google Pay availability check for FlexReviewAndPayFragment. onResult
 * wraps the call in an AspectJ join point that carries its three arguments. onResultAdvice passes
 * that join point to handleGooglePayResult and then logs the execution to telemetry. When Google
 * Pay is available, the handler records true under the view model's payment provider key, stores a
 * GooglePayComponent on the fragment and invokes it. When it is unavailable, the handler records
 * false and shows an error notification.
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
import org.aspectj.runtime.reflect.Factory

class GooglePayResultCallback(val fragment: FlexReviewAndPayFragment) :
    GooglePayHelper.GooglePayCallback {
    companion object {
        /**
         * Built once in the companion's init block; its signature lists onResult's parameter types
         * and names in the same order as the argument array passed in onResult.
         */
        lateinit var onResultStaticPart: JoinPoint.StaticPart

        init {
            initStaticParts()
        }

        fun initStaticParts() {
            val factory = Factory("FlexReviewAndPayFragment.java",
                    GooglePayResultCallback::class.java)
            onResultStaticPart =
                factory.makeSJP(
                    "method-execution",
                    factory.makeMethodSig("1", "onResult", "com.ralnotra.oneappdelivery.fragment.FlexReviewAndPayFragment\$7", "boolean:com.adyen.checkout.components.model.paymentmethods.PaymentMethod:com.adyen.checkout.googlepay.GooglePayConfiguration", "isAvailable:paymentMethod:googlePayConfiguration", "", "void"),
                    2411
                )
        }

        fun handleGooglePayResult(`this`: GooglePayResultCallback, isAvailable: Boolean, paymentMethod: PaymentMethod, googlePayConfiguration: GooglePayConfiguration, aroundClosure: JoinPoint) {
            // While the activity is not alive the result is dropped: neither the availability flag
            // nor any UI is touched.
            if (`this`.fragment.isActivityAlive()) {
                if (isAvailable) {
                    // Availability is stored under the view model's payment provider key, and the
                    // false branch writes to the same key.
                    GooglePayHelper.getInstance().setGooglePayAvailable(`this`.fragment.reviewAndPayVM.getPaymentProviderKey(), true)

                    // The value is stored on the fragment first because the next statement reads
                    // it back through getGooglePayComponent. The lifecycle activity must implement
                    // ViewModelStoreOwner, or the cast throws ClassCastException.
                    FlexReviewAndPayFragment.setGooglePayComponent(
                        `this`.fragment,
                        GooglePayComponent.m.a(
                            `this`.fragment.getLifecycleActivity() as ViewModelStoreOwner,
                            paymentMethod,
                            googlePayConfiguration
                        )
                    )

                    // 4141 is the request code of the Google Pay screen
                    FlexReviewAndPayFragment.getGooglePayComponent(`this`.fragment).a(
                        `this`.fragment.getLifecycleActivity(), 4141
                    )
                } else {
                    // Records false and then shows the google_pay_unavailable message. The cast
                    // requires the host activity to be a BaseActivity.
                    GooglePayHelper.getInstance().setGooglePayAvailable(`this`.fragment.reviewAndPayVM.getPaymentProviderKey(), false)

                    (`this`.fragment.getLifecycleActivity() as BaseActivity).showErrorNotification(
                        `this`.fragment.getString(
                            R.string.google_pay_unavailable
                        ), false, true, AlertType.ERROR
                    )
                }
            }
        }

        /**
         * The handler runs first and logging follows; if the handler throws, no execution is
         * logged, and a null telemetry manager skips only the log.
         */
        @JvmStatic
        fun onResultAdvice(
            `this`: GooglePayResultCallback,
            isAvailable: Boolean,
            paymentMethod: PaymentMethod,
            googlePayConfiguration: GooglePayConfiguration,
            aroundClosure: JoinPoint,
            aspectLogging: AspectLogging,
            proceedingJoinPoint: ProceedingJoinPoint
        ) {
            handleGooglePayResult(`this`, isAvailable, paymentMethod, googlePayConfiguration, proceedingJoinPoint);
            McDTelemetryManager.getTelemetryManager()?.logExecution(proceedingJoinPoint, 0, 0, null)
        }
    }
    override fun onResult(
        isAvailable: Boolean,
        paymentMethod: PaymentMethod,
        googlePayConfiguration: GooglePayConfiguration
    ) {
        // isAvailable is boxed into the argument array, and the order matches the static part's
        // declared parameters.
        val joinPoint = Factory.makeJP(onResultStaticPart, this, this, arrayOf<Any>(isAvailable, paymentMethod, googlePayConfiguration))
        onResultAdvice(
            this,
            isAvailable,
            paymentMethod,
            googlePayConfiguration,
            joinPoint,
            AspectLogging.getInstance(),
            joinPoint as ProceedingJoinPoint
        )
    }


    /**
     * Only forwards to the interface's default implementation; this override adds no behavior of
     * its own.
     */
    override fun onGooglePayResult(isAvailable: Boolean) {
        super.onGooglePayResult(isAvailable)
    }
}
