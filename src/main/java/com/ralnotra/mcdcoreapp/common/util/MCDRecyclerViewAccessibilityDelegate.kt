/*
 * When a child gains accessibility focus, scrolls the list to that child and gives it an action
 * delegate built from its tag. The override builds a join point from the static descriptor tjp0.
 * Its advice runs the body, boxes the Boolean result, reports it to telemetry when a manager
 * exists, and returns it to be unboxed.
 */
package com.ralnotra.mcdcoreapp.common.util

import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerViewAccessibilityDelegate
import com.ralnotra.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * Scrolls an accessibility-focused child into view and attaches an action delegate to it.
 */
class MCDRecyclerViewAccessibilityDelegate(recyclerView: RecyclerView, nodeEvent: Int):
        RecyclerViewAccessibilityDelegate(recyclerView) {

    /**
     * Passed unchanged as the second argument of every AccessibilityDelegateForAction this
     * delegate creates.
     */
    val mNodeEvent: Int
    /**
     * Read on every focus event, so reassigning it changes which list is scrolled, while the base
     * class keeps the list given at construction.
     */
    var mRecyclerView: RecyclerView = recyclerView

    init {
        mNodeEvent = nodeEvent
    }

    override fun onRequestSendAccessibilityEvent(host: ViewGroup?, child: View, event: AccessibilityEvent): Boolean {
        val joinPoint = Factory.makeJP(tjp0, this, this, arrayOf(host, child, event))
        val onRequestSendAccessibilityEventAroundBody1 = onRequestSendAccessibilityEventAroundBody1Advice(host, child, event, joinPoint as ProceedingJoinPoint)
        return Conversions.booleanValue(onRequestSendAccessibilityEventAroundBody1)
    }

    private fun onRequestSendAccessibilityEventAroundBody0(host: ViewGroup?, child: View, event: AccessibilityEvent, proceedingJoinPoint: JoinPoint): Boolean {
        if (event.getEventType() == AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED) {
            // Requires a LinearLayoutManager: any other layout manager, or none, makes this cast
            // throw.
            val layoutManager: LinearLayoutManager = mRecyclerView.getLayoutManager() as LinearLayoutManager
            // The offset is half the child's height, measured from the list's start edge; for
            // example, a 120 px child is scrolled so its top sits 60 px below that edge.
            layoutManager.scrollToPositionWithOffset(layoutManager.getPosition(child), child.getHeight() / 2)
            // Both checks must pass; a child without a tag, or an event with empty text, keeps
            // whatever delegate it already had, and a passing child has that delegate replaced.
            if (!AppCoreUtils.isEmpty(event.getText()) && child.getTag() != null) {
                ViewCompat.setAccessibilityDelegate(child, AccessibilityUtil.AccessibilityDelegateForAction(child.getTag().toString(), mNodeEvent))
            }
        }
        // The base class decides whether the event is sent on, whichever branch ran above.
        return super.onRequestSendAccessibilityEvent(host, child, event)
    }

    private fun onRequestSendAccessibilityEventAroundBody1Advice(host: ViewGroup?, child: View, event: AccessibilityEvent, joinPoint: ProceedingJoinPoint): Any? {
        val aspectLogging: AspectLogging = AspectLogging.getInstance()
        val result = Conversions.booleanObject(onRequestSendAccessibilityEventAroundBody0(host, child, event, joinPoint))
        val instance = McDTelemetryManager
        val gtManager = instance.getTelemetryManager()
        gtManager?.logMethodExecution(joinPoint, 0L, 0L, result)
        return result
    }

    companion object {
        // Join point descriptor reported to telemetry by the logging advice
        private val tjp0: JoinPoint.StaticPart?

        init {
            val factory = Factory("MCDRecyclerViewAccessibilityDelegate.java", MCDRecyclerViewAccessibilityDelegate::class.java)
            tjp0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onRequestSendAccessibilityEvent", "com.ralnotra.mcdcoreapp.common.util.MCDRecyclerViewAccessibilityDelegate", "android.view.ViewGroup:android.view.View:android.view.accessibility.AccessibilityEvent", "host:child:event", "", "boolean"), 34)
        }
    }
}
