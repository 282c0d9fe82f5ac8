/*
 * Reveals the fragment's "Got it" button and hides the scroll indicator once the user has scrolled
 * to the end of the scroll view's content. onScrollChanged wraps each call in an AspectJ join
 * point. onScrollChangedAdvice runs the bottom check and then logs the execution to telemetry. It
 * works alongside GlobalLayoutListener, which can show the same button after layout.
 */
package com.ralnotra.oneappdelivery.fragment

import android.view.View
import android.view.ViewTreeObserver
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.oneappdelivery.aop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

class ScrollChangedListener(val fragment: FlexReviewAndPayFragment) :
    ViewTreeObserver.OnScrollChangedListener {

    companion object {
        /**
         * Assigned in the companion's init block before onScrollChanged can first read it.
         */
        lateinit var onScrollChangedStaticPart: JoinPoint.StaticPart

        init {
            initStaticParts()
        }

        fun initStaticParts() {
            val factory = Factory("FlexReviewAndPayFragment.java",
                    ScrollChangedListener::class.java)
            onScrollChangedStaticPart =
                factory.makeSJP(
                    "method-execution",
                    factory.makeMethodSig("1", "onScrollChanged", "com.ralnotra.oneappdelivery.fragment.FlexReviewAndPayFragment\$4", "", "", "", "void"),
                    1021
                )
        }

        /**
         * Compares the first child's bottom with the visible bottom edge: with bottom 2000, height
         * 800 and scrollY 1200, 2000 <= 2000 shows the button, while at scrollY 1100, 2000 > 1900
         * changes nothing. The check expects the scroll view to have at least one child.
         */
        fun handleScrollChanged(`this`: ScrollChangedListener, aroundClosure: JoinPoint) {
            // Scrolled to the bottom of the content
            if (`this`.fragment.binding.scrollView.getChildAt(0)
                    .getBottom() <= `this`.fragment.binding.scrollView.getHeight() + `this`.fragment.binding.scrollView
                    .getScrollY()
            ) {
                // This listener stays registered and reruns on every scroll change. Setting the
                // same visibilities again has no further effect, and nothing here hides the button
                // when the user scrolls back up.
                `this`.fragment.binding.gotIt.setVisibility(View.VISIBLE)
                `this`.fragment.binding.scrollIndicator.setVisibility(View.GONE)
            }
        }

        @JvmStatic
        fun onScrollChangedAdvice(
            `this`: ScrollChangedListener,
            aroundClosure: JoinPoint,
            aspectLogging: AspectLogging,
            proceedingJoinPoint: ProceedingJoinPoint
        ) {
            // The check runs before logging, so an exception in it skips telemetry; a null
            // telemetry manager skips only the log.
            handleScrollChanged(`this`, proceedingJoinPoint);
            McDTelemetryManager.getTelemetryManager()?.logExecution(proceedingJoinPoint, 0, 0, null)
        }
    }

    override fun onScrollChanged() {
        val joinPoint = Factory.makeJP(onScrollChangedStaticPart, this, this)
        onScrollChangedAdvice(
            this,
            joinPoint,
            AspectLogging.getInstance(),
            joinPoint as ProceedingJoinPoint
        )
    }
}
