/*
 * Reveals the fragment's "Got it" button after layout when
 * FlexReviewAndPayFragment.canScrollToBottom reports false for the scroll view, and checks only
 * once per registration. onGlobalLayout wraps each call in an AspectJ join point built from a
 * static part that the companion creates once. It hands that join point to onGlobalLayoutAdvice,
 * which runs handleGlobalLayout and then logs the execution to telemetry.
 */
package com.ralnotra.oneappdelivery.fragment

import android.view.View
import android.view.ViewTreeObserver
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.oneappdelivery.aop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

class GlobalLayoutListener(val fragment: FlexReviewAndPayFragment) :
    ViewTreeObserver.OnGlobalLayoutListener {

    companion object {
        /**
         * Assigned by the companion's init block, which runs before onGlobalLayout can first read
         * it, so the lateinit property is not read unset.
         */
        lateinit var onGlobalLayoutStaticPart: JoinPoint.StaticPart

        init {
            initStaticParts()
        }

        fun initStaticParts() {
            val factory = Factory("FlexReviewAndPayFragment.java",
                    GlobalLayoutListener::class.java)
            onGlobalLayoutStaticPart =
                factory.makeSJP(
                    "method-execution",
                    factory.makeMethodSig("1", "onGlobalLayout", "com.ralnotra.oneappdelivery.fragment.FlexReviewAndPayFragment\$3", "", "", "", "void"),
                    1009
                )
        }

        fun handleGlobalLayout(`this`: GlobalLayoutListener, aroundClosure: JoinPoint) {
            // Unregistering first makes this a one-shot check: global layout fires on every layout
            // pass, and without the removal the check would repeat for each one.
            `this`.fragment.binding.scrollView.getViewTreeObserver().removeOnGlobalLayoutListener(`this`)
            // Set "Got it" button visibility
            if (!FlexReviewAndPayFragment.canScrollToBottom(
                    `this`.fragment,
                    `this`.fragment.binding.scrollView
                )
            ) {
                // When the check reports true, visibility is left as it is here;
                // ScrollChangedListener can reveal the same button later.
                `this`.fragment.binding.gotIt.setVisibility(View.VISIBLE)
            }
        }

        /**
         * The handler runs before logging, so an exception in it skips telemetry; a null telemetry
         * manager skips only the log.
         */
        @JvmStatic
        fun onGlobalLayoutAdvice(
            `this`: GlobalLayoutListener,
            aroundClosure: JoinPoint,
            aspectLogging: AspectLogging,
            proceedingJoinPoint: ProceedingJoinPoint
        ) {
            handleGlobalLayout(`this`, proceedingJoinPoint);
            McDTelemetryManager.getTelemetryManager()?.logExecution(proceedingJoinPoint, 0, 0, null)
        }
    }
    override fun onGlobalLayout() {
        // The cast below needs the object from Factory.makeJP to also implement
        // ProceedingJoinPoint; otherwise it throws ClassCastException.
        val joinPoint = Factory.makeJP(onGlobalLayoutStaticPart, this, this)
        onGlobalLayoutAdvice(
            this,
            joinPoint,
            AspectLogging.getInstance(),
            joinPoint as ProceedingJoinPoint,

            )
    }
}
