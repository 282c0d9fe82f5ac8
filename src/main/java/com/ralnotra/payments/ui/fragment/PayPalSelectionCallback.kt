/*
 * Handles a PayPal availability result for a PaymentMethodsFragment. It marks cash as enabled when
 * PayPal is available, stores the PayPal public key as the selected payment id, and shows the card
 * layout only while the wallet is under the PayPal account limit. onResult builds an AspectJ join
 * point carrying both arguments. onResultTracked then runs onResultBody and reports that join
 * point to telemetry, and the companion's init block assigns the join point's static part on first
 * use.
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
 * wallet is nullable here and is passed unchanged to isPayPalAccountMaxLimitReached.
 */
class PayPalSelectionCallback(
    val fragment: PaymentMethodsFragment, 
    val wallet: PaymentWallet?
) : PayPalCallback {
    
    companion object {
        // Static join point used by the logging aspect
        lateinit var resultPoint: JoinPoint.StaticPart

        @JvmStatic
        fun initJoinPoints() {
            val factory = Factory("PaymentMethodsFragment.java", PayPalSelectionCallback::class.java)
            resultPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onResult", "com.ralnotra.payments.ui.fragment.PaymentMethodsFragment\$4", "boolean:java.lang.String", "isAvailable:payPalPublicKey", "", "void"), 1677)
        }

        // Runs the callback body, then reports the join point to telemetry
        @JvmStatic
        fun onResultTracked(callback: PayPalSelectionCallback, isAvailable: Boolean, payPalPublicKey: String?, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // The body completes before telemetry is reported, and telemetry is skipped when there
            // is no telemetry manager.
            onResultBody(callback, isAvailable, payPalPublicKey, joinPoint)
            McDTelemetryManager.getTelemetryManager()?.trackMethodExecution(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun onResultBody(callback: PayPalSelectionCallback, isAvailable: Boolean, payPalPublicKey: String?, point: JoinPoint) {
            if (isAvailable) {
                // isCashEnabled is called only on a positive result; a negative result does not
                // call it with false.
                PaymentMethodsFragment.isCashEnabled(callback.fragment, true)
            }
            // The key is stored whatever isAvailable is, so a null key replaces any earlier
            // selected id.
            PaymentMethodsFragment.setSelectedPaymentId(callback.fragment, payPalPublicKey)
            // Because of short-circuiting, the limit check runs only when isAvailable is true.
            // Example: available with the limit reached gives GONE; available and under the limit
            // gives VISIBLE; unavailable always gives GONE.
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
        // The boxed flag and the possibly null key are the join point's two arguments, in the
        // order the method signature lists them.
        val makeJP = Factory.makeJP(resultPoint, this, this, Conversions.booleanObject(isAvailable), payPalPublicKey)
        val makeMJP = AspectLogging.getInstance()
        val atAspectLoggingLogSuccess = makeJP as ProceedingJoinPoint
        onResultTracked(this, isAvailable, payPalPublicKey, makeJP, makeMJP, atAspectLoggingLogSuccess)
    }
}
