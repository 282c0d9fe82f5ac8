/*
 * Applies a PayPal availability result to a PaymentMethodsFragment by recording the PayPal public
 * key as the selected payment id and toggling the card layout. onResult wraps each call in an
 * AspectJ join point with the boxed flag and the key. It passes that join point to
 * onResultTracked, which runs onResultBody and then reports the join point to telemetry. The
 * static part comes from the companion's init block, which runs before onResult's first read of
 * resultPoint.
 */
package com.ralnotra.payments.ui.fragment

import android.view.View
import com.ralnotra.androidsdk.account.network.model.PaymentWallet
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.payment.interfaces.PayPalCallback
import com.ralnotra.mcdcoreapp.payment.paypal.PayPalHelper
import com.ralnotra.payments.aop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * wallet is non-null and is the account checked against the PayPal account limit.
 */
class PayPalVisibilityCallback(
    val fragment: PaymentMethodsFragment, 
    val wallet: PaymentWallet
) : PayPalCallback {
    
    companion object {
        // Static join point used by the logging aspect
        lateinit var resultPoint: JoinPoint.StaticPart

        @JvmStatic
        fun initJoinPoints() {
            val factory = Factory("PaymentMethodsFragment.java", PayPalVisibilityCallback::class.java)
            resultPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onResult", "com.ralnotra.payments.ui.fragment.PaymentMethodsFragment\$6", "boolean:java.lang.String", "isAvailable:payPalPublicKey", "", "void"), 1744)
        }

        // Runs the callback body, then reports the join point to telemetry
        @JvmStatic
        fun onResultTracked(callback: PayPalVisibilityCallback, isAvailable: Boolean, payPalPublicKey: String?, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // Any exception thrown by onResultBody propagates and skips the telemetry report
            // below.
            onResultBody(callback, isAvailable, payPalPublicKey, joinPoint)
            McDTelemetryManager.getTelemetryManager()?.trackMethodExecution(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun onResultBody(callback: PayPalVisibilityCallback, isAvailable: Boolean, payPalPublicKey: String?, point: JoinPoint) {
            // The selected id is set before the visibility decision and even when isAvailable is
            // false, so a null key clears the selection.
            PaymentMethodsFragment.setSelectedPaymentId(callback.fragment, payPalPublicKey)
            // The card layout is VISIBLE only when PayPal is available and the helper reports the
            // wallet below its account limit. Any other combination gives GONE, and the helper is
            // not called when isAvailable is false.
            if (isAvailable && !PayPalHelper.getPayPalHelper().isPayPalAccountMaxLimitReached(callback.wallet)) {
                PaymentMethodsFragment.getCardLayout(callback.fragment).setVisibility(View.VISIBLE)
            } else {
                PaymentMethodsFragment.getCardLayout(callback.fragment).setVisibility(View.GONE)
            }
        }

        init {
            initJoinPoints()
        }
    }

    override fun onResult(isAvailable: Boolean, payPalPublicKey: String?) {
        // The join point carries the boxed availability flag and the key, which may be null.
        val makeJP = Factory.makeJP(resultPoint, this, this, Conversions.booleanObject(isAvailable), payPalPublicKey)
        val makeMJP = AspectLogging.getInstance()
        val atAspectLoggingLogSuccess = makeJP as ProceedingJoinPoint
        onResultTracked(this, isAvailable, payPalPublicKey, makeJP, makeMJP, atAspectLoggingLogSuccess)
    }
}
