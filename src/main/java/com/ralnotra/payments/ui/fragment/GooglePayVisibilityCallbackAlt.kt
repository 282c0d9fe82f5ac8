/*
 * Applies a Google Pay availability result to a PaymentMethodsFragment: it reveals the empty-state
 * and footer layouts and enters add-card mode, or hides the empty layout. Each onResult call
 * builds an AspectJ join point from resultPoint and passes it through onResultTracked. That method
 * performs the UI changes in onResultBody and then reports the join point to telemetry.
 * resultPoint is a lateinit field that the companion's init block fills when the companion first
 * loads, which happens on onResult's first read of it.
 */
package com.ralnotra.payments.ui.fragment

import android.view.View
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.payment.googlepay.GooglePayHelper
import com.ralnotra.payments.aop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

class GooglePayVisibilityCallbackAlt(val fragment: PaymentMethodsFragment) : GooglePayHelper.GooglePayCallback {
    
    companion object {
        // Static join point used by the logging aspect
        lateinit var resultPoint: JoinPoint.StaticPart

        @JvmStatic
        fun initJoinPoints() {
            val factory = Factory("PaymentMethodsFragment.java", GooglePayVisibilityCallbackAlt::class.java)
            resultPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onResult", "com.ralnotra.payments.ui.fragment.PaymentMethodsFragment\$5", "boolean", "isAvailable", "", "void"), 1726)
        }

        // Runs the callback body, then reports the join point to telemetry
        @JvmStatic
        fun onResultTracked(callback: GooglePayVisibilityCallbackAlt, isAvailable: Boolean, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // Telemetry is reported only after the UI update finishes without throwing, and only
            // when getTelemetryManager returns a non-null manager. The return value is always
            // null.
            onResultBody(callback, isAvailable, joinPoint)
            McDTelemetryManager.getTelemetryManager()?.trackMethodExecution(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun onResultBody(callback: GooglePayVisibilityCallbackAlt, isAvailable: Boolean, point: JoinPoint) {
            // Example: with true, the empty layout, the footer (if present) and add-card mode are
            // all enabled, then showEmptyState runs. With false, only the empty layout goes to
            // GONE.
            if (isAvailable) {
                PaymentMethodsFragment.getEmptyLayout(callback.fragment).setVisibility(View.VISIBLE)
                // The footer is optional in the fragment, so this check avoids calling
                // setVisibility on a null view.
                if (PaymentMethodsFragment.getFooterLayout(callback.fragment) != null) {
                    PaymentMethodsFragment.getFooterLayout(callback.fragment).setVisibility(View.VISIBLE)
                }
                PaymentMethodsFragment.setAddCardMode(callback.fragment, true)
                PaymentMethodsFragment.showEmptyState(callback.fragment)
            } else {
                PaymentMethodsFragment.getEmptyLayout(callback.fragment).setVisibility(View.GONE)
            }
        }

        init {
            initJoinPoints()
        }
    }

    override fun onResult(isAvailable: Boolean) {
        // The boolean is boxed with Conversions.booleanObject because join point arguments are
        // objects.
        val makeJP = Factory.makeJP(resultPoint, this, this, Conversions.booleanObject(isAvailable))
        val makeMJP = AspectLogging.getInstance()
        // This cast needs makeJP to implement ProceedingJoinPoint; otherwise a ClassCastException
        // stops the callback before any UI change.
        val atAspectLoggingLogSuccess = makeJP as ProceedingJoinPoint
        onResultTracked(this, isAvailable, makeJP, makeMJP, atAspectLoggingLogSuccess)
    }
}
