/*
 * Restores accessibility on the store selection screen after a layout pass. Each onGlobalLayout
 * builds an AspectJ join point from the shared static part and passes it to onGlobalLayoutAround.
 * That method marks the view as important for accessibility, makes the header focusable, and then
 * logs a view callback to telemetry.
 */
package com.ralnotra.restaurant.activity

import android.view.View
import android.view.ViewTreeObserver
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.restaurant.aop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

class StoreSelectionActivityAccessibilityLayoutListener(val activity: StoreSelectionActivity, val view: View) : ViewTreeObserver.OnGlobalLayoutListener {
    companion object {
        lateinit var layoutPoint: JoinPoint.StaticPart

        init {
            initJoinPoints()
        }

        fun onGlobalLayoutAround(track: StoreSelectionActivityAccessibilityLayoutListener, point: JoinPoint?, aspectInstance: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            restoreAccessibilityFocus(track, joinPoint)
            // Telemetry is logged only after the focus change returns, and is skipped when no
            // telemetry manager is available.
            McDTelemetryManager.getTelemetryManager()?.logViewCallback(joinPoint, 0, 0, null)
            return null
        }

        /**
         * This must run before the first onGlobalLayout, because reading the lateinit layoutPoint
         * earlier throws. The companion's init block runs it first.
         */
        fun initJoinPoints() {
            val factory = Factory("StoreSelectionActivity.java", StoreSelectionActivityAccessibilityLayoutListener::class.java)
            layoutPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onGlobalLayout", "com.ralnotra.restaurant.activity.StoreSelectionActivity\$5", "", "", "", "void"), 542)
        }

        fun restoreAccessibilityFocus(track: StoreSelectionActivityAccessibilityLayoutListener, point: JoinPoint?) {
            track.view.setImportantForAccessibility(1)
            StoreSelectionActivity.getHeaderView(track.activity).setFocusable(true)
        }
    }

    public override fun onGlobalLayout() {
        val point = Factory.makeJP(layoutPoint, this, this)
        onGlobalLayoutAround(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }
}
