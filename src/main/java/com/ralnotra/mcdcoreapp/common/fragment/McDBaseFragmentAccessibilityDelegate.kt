/*
 * Tracks accessibility events that a fragment's view group is about to send. It keeps the owning
 * McDBaseFragment's focus flag and tab-click timestamp current, then lets the default delegate
 * decide whether the event goes out. onRequestSendAccessibilityEvent wraps each call in an AspectJ
 * join point built from a static part prepared when the class loads.
 * aroundRequestSendAccessibilityEvent then runs trackAccessibilityEvent and reports the boxed
 * result to telemetry. The fragment property must be assigned before the first event arrives.
 */
package com.ralnotra.mcdcoreapp.common.fragment

import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import com.ralnotra.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

internal class McDBaseFragmentAccessibilityDelegate : View.AccessibilityDelegate() {
    companion object {
        /**
         * preClinit sets this from the companion's init block, which runs when the class is
         * loaded, so every instance call can build its join point from it.
         */
        lateinit var requestSendAccessibilityEventPoint: JoinPoint.StaticPart

        // Builds the static join point used by the telemetry advice.
        private fun preClinit() {
            val Factory = Factory("McDBaseFragment.java", McDBaseFragmentAccessibilityDelegate::class.java)
            requestSendAccessibilityEventPoint = Factory.makeSJP("method-execution", Factory.makeMethodSig("1", "onRequestSendAccessibilityEvent", "com.ralnotra.mcdcoreapp.common.fragment.McDBaseFragment\$3", "android.view.ViewGroup:android.view.View:android.view.accessibility.AccessibilityEvent", "host:child:event", "", "boolean"), 597)
        }

        @JvmStatic
        private fun aroundRequestSendAccessibilityEvent(mcDBaseFragmentAccessibilityDelegate: McDBaseFragmentAccessibilityDelegate, viewGroup: ViewGroup, view: View, accessibilityEvent: AccessibilityEvent, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            // The tracking result is boxed so it can go to telemetry as the join point's return
            // value and be returned as Any?. The caller unboxes it again.
            val aroundResult = Conversions.booleanObject(mcDBaseFragmentAccessibilityDelegate.trackAccessibilityEvent(viewGroup, view, accessibilityEvent, proceedingJoinPoint))
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            // Telemetry is skipped when no manager is available; the send decision is returned
            // either way.
            if (telemetryManager != null) {
                telemetryManager.logExecution(proceedingJoinPoint, 0, 0, aroundResult)
            }
            return aroundResult
        }

        init {
            preClinit()
        }
    }

    /**
     * lateinit: it must be set before any event reaches trackAccessibilityEvent, otherwise the
     * first access throws UninitializedPropertyAccessException.
     */
    lateinit var fragment: McDBaseFragment

    override fun onRequestSendAccessibilityEvent(host: ViewGroup, child: View, event: AccessibilityEvent): Boolean {
        // this is passed as both the executing object and the target, and the three arguments go
        // into the join point's argument array in declaration order.
        val makeJP = Factory.makeJP(requestSendAccessibilityEventPoint, this, this, arrayOf(host, child, event))
        return Conversions.booleanValue(aroundRequestSendAccessibilityEvent(this, host, child, event, makeJP, AspectLogging.getInstance(), makeJP as ProceedingJoinPoint))
    }

    // Records whether accessibility focus is on the fragment and when it was cleared or a view was clicked.
    private fun trackAccessibilityEvent(host: ViewGroup, child: View, event: AccessibilityEvent, joinPoint: JoinPoint): Boolean {
        if (event.getEventType() == AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED) {
            fragment.mAccessibilityFocused = true
        } else if (event.getEventType() == AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUS_CLEARED || event.getEventType() == 1) {
            fragment.mAccessibilityFocused = false
            fragment.mTabClickedTime = SystemClock.uptimeMillis()
        }
        // For every event type the send decision is left to the base AccessibilityDelegate, so
        // tracking only records state and does not alter the event.
        return super.onRequestSendAccessibilityEvent(host, child, event)
    }
}
