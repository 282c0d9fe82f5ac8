/*
 * Shows the order summary's continue button after a layout pass of the scroll view, but only when
 * that view is not scrolled to the bottom. onGlobalLayout builds an AspectJ join point from the
 * shared static part and hands it to onGlobalLayoutAdvice, which runs showContinueButtonIfNeeded
 * and then logs a callback event if a telemetry manager exists. The companion's init fills that
 * static part once, before any instance's callback can use it.
 */
package com.ralnotra.order.fragment

import android.view.View
import android.view.ViewTreeObserver
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.orderaop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

class ContinueButtonLayoutListener(@JvmField val fragment: OrderTotalSummaryFragment) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        val joinPoint: JoinPoint = Factory.makeJP(`ajc$tjp_0`, this, this)
        onGlobalLayoutAdvice(this, joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint)
    }

    companion object {

        @JvmField
        var `ajc$tjp_0`: JoinPoint.StaticPart? = null

        init {
            `ajc$preClinit`()
        }

        @JvmStatic
        fun `ajc$preClinit`() {
            val factory = Factory("OrderTotalSummaryFragment.java", ContinueButtonLayoutListener::class.java)
            `ajc$tjp_0` = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onGlobalLayout", "com.ralnotra.order.fragment.OrderTotalSummaryFragment\$6",
                    "", "", "", "void"), 1176)
        }

        @JvmStatic
        fun showContinueButtonIfNeeded(listener: ContinueButtonLayoutListener, joinPoint: JoinPoint) {
            // The listener unregisters itself first, so the check runs on only one layout pass per
            // registration. Each !! throws if the fragment's binding has been cleared.
            listener.fragment.orderSummaryBinding!!.scrollView.viewTreeObserver.removeOnGlobalLayoutListener(listener)
            val fragment = listener.fragment
            if (!OrderTotalSummaryFragment.isScrolledToBottom(fragment, fragment.orderSummaryBinding!!.scrollView)) {
                listener.fragment.orderSummaryBinding!!.btnContinue.setVisibility(View.VISIBLE)
            }
        }

        // Runs the layout handler, then reports the join point to telemetry.
        @JvmStatic
        fun onGlobalLayoutAdvice(listener: ContinueButtonLayoutListener, point: JoinPoint, logging: AspectLogging,
                                 joinPoint: ProceedingJoinPoint): Any? {
            // Telemetry follows the handler, so an exception from the handler (such as a null
            // binding) means nothing is logged.
            showContinueButtonIfNeeded(listener, joinPoint)
            McDTelemetryManager.getTelemetryManager()?.logCallbackEvent(joinPoint, 0L, 0L, null)
            return null
        }
    }
}
