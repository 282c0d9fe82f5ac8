/*
 * Reveals the order summary's continue button once the scroll view's content has been scrolled to
 * its end. Each onScrollChanged builds an AspectJ join point from the companion's static part and
 * passes it to onScrollChangedAdvice. That advice runs showContinueButtonIfAtBottom and then logs
 * a callback event when a telemetry manager is present. Nothing here hides the button again or
 * removes the listener, so the check repeats on every scroll change.
 */
package com.ralnotra.order.fragment

import android.view.View
import android.view.ViewTreeObserver
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.orderaop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

class ContinueButtonScrollListener(@JvmField val fragment: OrderTotalSummaryFragment) : ViewTreeObserver.OnScrollChangedListener {

    override fun onScrollChanged() {
        val joinPoint: JoinPoint = Factory.makeJP(`ajc$tjp_0`, this, this)
        onScrollChangedAdvice(this, joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint)
    }

    companion object {

        @JvmField
        var `ajc$tjp_0`: JoinPoint.StaticPart? = null

        init {
            `ajc$preClinit`()
        }

        @JvmStatic
        fun `ajc$preClinit`() {
            val factory = Factory("OrderTotalSummaryFragment.java", ContinueButtonScrollListener::class.java)
            `ajc$tjp_0` = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onScrollChanged", "com.ralnotra.order.fragment.OrderTotalSummaryFragment\$7",
                    "", "", "", "void"), 1188)
        }

        @JvmStatic
        fun showContinueButtonIfAtBottom(listener: ContinueButtonScrollListener, joinPoint: JoinPoint) {
            // This is the bottom edge of the first child, so the scroll view must hold a child for
            // this read to succeed.
            val scrollViewHeight: Int = listener.fragment.orderSummaryBinding!!.scrollView.getChildAt(0).bottom
            val scrollY: Int = listener.fragment.orderSummaryBinding!!.scrollView.scrollY
            val viewHeight: Int = listener.fragment.orderSummaryBinding!!.scrollView.height
            // The content is at its end when its bottom fits within the visible window. With
            // bottom 2000 and height 800, scrollY 1200 gives 2000 <= 2000 and shows the button,
            // while scrollY 1100 gives 1900 and leaves the button as it is.
            if (scrollViewHeight <= viewHeight + scrollY) {
                listener.fragment.orderSummaryBinding!!.btnContinue.setVisibility(View.VISIBLE)
            }
        }

        // Runs the scroll handler, then reports the join point to telemetry.
        @JvmStatic
        fun onScrollChangedAdvice(listener: ContinueButtonScrollListener, point: JoinPoint, logging: AspectLogging,
                                  joinPoint: ProceedingJoinPoint): Any? {
            showContinueButtonIfAtBottom(listener, joinPoint)
            McDTelemetryManager.getTelemetryManager()?.logCallbackEvent(joinPoint, 0L, 0L, null)
            return null
        }
    }
}
