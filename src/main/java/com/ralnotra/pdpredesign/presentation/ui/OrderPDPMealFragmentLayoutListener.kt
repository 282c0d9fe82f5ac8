/*
 * Scrolls the sticky scroll view once after a layout pass so the whole buttons layout is in view.
 * On the next global layout, the listener removes itself from the buttons layout's view tree
 * observer. It then compares the bottom of the buttons with the bottom of the visible scroll
 * window and smooth-scrolls only when the buttons extend past it. The callback goes through an
 * AspectJ join point and an advise method that reports to telemetry when a manager exists.
 */
package com.ralnotra.pdpredesign.presentation.ui

import android.view.ViewTreeObserver
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.orderaop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * Removal targets buttonsLayout's observer, so this listener must be registered there for it to
 * detach.
 */
open class OrderPDPMealFragmentLayoutListener(val fragment: OrderPDPMealFragment) : ViewTreeObserver.OnGlobalLayoutListener {

    companion object {
        lateinit var globalLayoutPoint: JoinPoint.StaticPart

        @JvmStatic
        fun initJoinPoints() {
            Factory(
                "OrderPDPMealFragment.java",
                OrderPDPMealFragmentLayoutListener::class.java
            ).also {
                globalLayoutPoint = it.makeSJP(
                    "method-execution",
                    it.makeMethodSig(
                        "1",
                        "onGlobalLayout",
                        "com.ralnotra.pdpredesign.presentation.ui.OrderPDPMealFragment\$4",
                        "",
                        "",
                        "",
                        "void"
                    ),
                    3751
                )
            }
        }

        @JvmStatic
        fun keepFocusedAboveKeyboard(listener: OrderPDPMealFragmentLayoutListener, joinPoint: JoinPoint) {
            // Removed before measuring, so the check runs once per registration and later layout
            // passes no longer trigger it. Each !! throws if the binding is null.
            listener.fragment.mealLayoutBinding!!.buttonsLayout.viewTreeObserver.removeOnGlobalLayoutListener(listener)
            val buttonsHeight = listener.fragment.mealLayoutBinding!!.buttonsLayout.height
            val stickyHeight = listener.fragment.mealLayoutBinding!!.stickyScrollView.height
            val buttonsTop = listener.fragment.mealLayoutBinding!!.buttonsLayout.top
            // Compares the buttons' bottom (top plus height) with the window's bottom (scrollY
            // plus view height). For example, top 300, height 100 and window 800 at scrollY 0 give
            // 400 against 800, so no scroll happens.
            if (buttonsTop + buttonsHeight > listener.fragment.mealLayoutBinding!!.stickyScrollView.scrollY + stickyHeight) {
                // Scrolls to buttonsTop + buttonsHeight - stickyHeight. For example, top 900,
                // height 100 and window 800 give a scroll to 200.
                listener.fragment.mealLayoutBinding!!.stickyScrollView.smoothScrollTo(0, buttonsTop + buttonsHeight - stickyHeight)
            }
        }

        // Runs the listener body, then reports the execution to telemetry when a manager is present.
        @JvmStatic
        fun adviseGlobalLayout(listener: OrderPDPMealFragmentLayoutListener, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            keepFocusedAboveKeyboard(listener, proceedingJoinPoint)
            McDTelemetryManager.getTelemetryManager()?.trackExecution(proceedingJoinPoint, 0L, 0L, null)
            return null
        }

        init {
            initJoinPoints()
        }
    }

    override fun onGlobalLayout() {
        // Built with no arguments because onGlobalLayout has none; the cast to ProceedingJoinPoint
        // follows the same pattern as the other listeners.
        val point = Factory.makeJP(
            globalLayoutPoint,
            this,
            this
        )
        adviseGlobalLayout(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }
}
