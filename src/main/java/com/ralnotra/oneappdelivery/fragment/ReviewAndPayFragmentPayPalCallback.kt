/*
 * Handles a PayPal availability result by caching the returned public key, building a
 * BraintreeFragment from it on the hosting activity and then asking the fragment to collect PayPal
 * device data. onResult wraps both arguments in a join point, and aroundPayPalResult runs
 * initBraintree and then records telemetry. Failures while building the Braintree fragment or
 * collecting device data are logged and reported as handled exceptions. They do not propagate.
 */
package com.ralnotra.oneappdelivery.fragment

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import com.braintreepayments.api.BraintreeFragment
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.cache.LocalCacheManager
import com.ralnotra.mcdcoreapp.payment.interfaces.PayPalCallback
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import com.ralnotra.oneappdelivery.aop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

class ReviewAndPayFragmentPayPalCallback constructor(val fragment: ReviewAndPayFragment, val activity: Activity) : PayPalCallback {

    companion object {

        /**
         * Assigned only by initPayPalPoint; reading it earlier throws
         * UninitializedPropertyAccessException.
         */
        lateinit var onResultStaticPart: JoinPoint.StaticPart

        @JvmStatic
        fun initPayPalPoint() {
            val factory = Factory("ReviewAndPayFragment.java", ReviewAndPayFragmentPayPalCallback::class.java)
            // The signature names the parameters isAvailable and payPalPublicKey, as onResult does.
            onResultStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onResult", "com.ralnotra.oneappdelivery.fragment.ReviewAndPayFragment\$4", "boolean:java.lang.String", "isAvailable:payPalPublicKey", "", "void"), 1925)
        }

        init {
            initPayPalPoint()
        }

        // Runs the handler, then reports the join point to telemetry.
        @JvmStatic
        fun aroundPayPalResult(reviewAndPayFragmentPayPalCallback: ReviewAndPayFragmentPayPalCallback, isAvailable: Boolean, payPalPublicKey: String?, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            initBraintree(reviewAndPayFragmentPayPalCallback, isAvailable, payPalPublicKey, proceedingJoinPoint)
            // Because initBraintree catches setup exceptions, telemetry is still recorded when
            // Braintree setup fails; only a throw from the cache write would skip it.
            McDTelemetryManager.getTelemetryManager()?.recordExecution(proceedingJoinPoint, 0, 0, null)
            return null
        }

        @JvmStatic
        fun initBraintree(reviewAndPayFragmentPayPalCallback: ReviewAndPayFragmentPayPalCallback, isAvailable: Boolean, payPalPublicKey: String?, joinPoint: JoinPoint) {
            // The key, which may be null, is cached before the try block, so it stays stored under
            // "payPalPublicKey" even when Braintree setup fails.
            LocalCacheManager.getInstance().putData("payPalPublicKey", payPalPublicKey)
            try {
                // The cast requires the activity to be a FragmentActivity; a ClassCastException
                // here is caught below like any other Exception, and getPayPalDeviceData then does
                // not run.
                reviewAndPayFragmentPayPalCallback.fragment.setBraintreeFragment(BraintreeFragment.newInstance(reviewAndPayFragmentPayPalCallback.activity as FragmentActivity, payPalPublicKey))
                reviewAndPayFragmentPayPalCallback.fragment.getPayPalDeviceData()
            } catch (e: Exception) {
                McDLog.debug(ReviewAndPayFragment.getTagName(), "Handle default Error if any")
                PerfAnalyticsInteractor.getInstance().reportHandledException(e, null)
            }
        }
    }

    override fun onResult(isAvailable: Boolean, payPalPublicKey: String?) {
        // The boolean is boxed and passed with the key as two separate arguments, in signature
        // order.
        val joinPoint = Factory.makeJP(onResultStaticPart, this, this, Conversions.booleanObject(isAvailable), payPalPublicKey)
        // The cast relies on the object from Factory.makeJP also implementing ProceedingJoinPoint.
        aroundPayPalResult(this, isAvailable, payPalPublicKey, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
    }
}
