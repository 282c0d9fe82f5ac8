/*
 * Handles the Google Pay availability answer for a PaymentMethodsFragment by showing or hiding its
 * empty-state and footer layouts. onResult wraps each call in an AspectJ join point built from the
 * companion's static part. It hands that join point to onResultTracked, which runs onResultBody
 * against the fragment and then reports the join point to telemetry. The static part is assigned
 * by the companion's init block, which runs when the companion is first touched, so it is ready
 * before onResult reads it.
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

class GooglePayVisibilityCallback(val fragment: PaymentMethodsFragment) : GooglePayHelper.GooglePayCallback {
    
    companion object {
        // Static join point used by the logging aspect
        lateinit var resultPoint: JoinPoint.StaticPart

        @JvmStatic
        fun initJoinPoints() {
            val factory = Factory("PaymentMethodsFragment.java", GooglePayVisibilityCallback::class.java)
            resultPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onResult", "com.ralnotra.payments.ui.fragment.PaymentMethodsFragment\$3", "boolean", "isAvailable", "", "void"), 1659)
        }

        // Runs the callback body, then reports the join point to telemetry
        @JvmStatic
        fun onResultTracked(callback: GooglePayVisibilityCallback, isAvailable: Boolean, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // The body runs before telemetry, so an exception thrown by the body means no
            // telemetry call is made. The safe call skips telemetry when getTelemetryManager
            // returns null.
            onResultBody(callback, isAvailable, joinPoint)
            McDTelemetryManager.getTelemetryManager()?.trackMethodExecution(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun onResultBody(callback: GooglePayVisibilityCallback, isAvailable: Boolean, point: JoinPoint) {
            // When available, both layouts become visible and add-card mode is switched on before
            // showEmptyState runs. When not available, only the empty layout is hidden, and the
            // footer and add-card mode keep whatever state they already had.
            if (isAvailable) {
                PaymentMethodsFragment.getEmptyLayout(callback.fragment).setVisibility(View.VISIBLE)
                // The footer layout can be null, so its visibility is only changed when the getter
                // returns a view.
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
        // booleanObject boxes the flag so it can travel as the join point's only argument, and
        // this is passed as both the this and target objects.
        val makeJP = Factory.makeJP(resultPoint, this, this, Conversions.booleanObject(isAvailable))
        val makeMJP = AspectLogging.getInstance()
        // If the returned join point does not implement ProceedingJoinPoint, this cast throws
        // before any layout is touched.
        val atAspectLoggingLogSuccess = makeJP as ProceedingJoinPoint
        onResultTracked(this, isAvailable, makeJP, makeMJP, atAspectLoggingLogSuccess)
    }
}
