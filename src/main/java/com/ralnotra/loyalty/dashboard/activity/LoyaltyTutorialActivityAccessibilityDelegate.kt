/*
 * Watches accessibility events that child views of a LoyaltyTutorialActivity layout send, logging
 * some event types by number before letting the base delegate decide as usual. The override builds
 * an AspectJ join point and calls a static advice, which runs the body, boxes its Boolean result,
 * reports it to the telemetry manager when present and returns it for unboxing. The only shared
 * state is the one static join point part, filled when the companion loads.
 */
package com.ralnotra.loyalty.dashboard.activity

import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.loyalty.dashboard.aop.AspectLogging
import com.ralnotra.mcdglobaltelemetry.GTManager
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

open class LoyaltyTutorialActivityAccessibilityDelegate(
    @JvmField val activity: LoyaltyTutorialActivity
) : View.AccessibilityDelegate() {

    companion object {
        // Join point metadata used by the logging aspect
        lateinit var requestSendAccessibilityEventJoinPoint: JoinPoint.StaticPart

        init {
            initJoinPoints()
        }

        @JvmStatic
        fun initJoinPoints() {
            // The file name and the declaring type LoyaltyTutorialActivity$1 recorded here are
            // what telemetry reports for this method, not this class's own name.
            val factory = Factory("LoyaltyTutorialActivity.java", LoyaltyTutorialActivityAccessibilityDelegate::class.java)
            requestSendAccessibilityEventJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onRequestSendAccessibilityEvent", "com.ralnotra.loyalty.dashboard.activity.LoyaltyTutorialActivity\$1", "android.view.ViewGroup:android.view.View:android.view.accessibility.AccessibilityEvent", "host:child:event", "", "boolean"), 468)
        }

        // Around advice: runs the body and reports the join point to telemetry
        @JvmStatic
        fun onRequestSendAccessibilityEventAdvice(delegate: LoyaltyTutorialActivityAccessibilityDelegate, host: ViewGroup, child: View, event: AccessibilityEvent, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // The Boolean from the body is boxed so the advice can return Any? and telemetry can
            // record it.
            val result: Any? = Conversions.booleanObject(onRequestSendAccessibilityEventBody(delegate, host, child, event, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun onRequestSendAccessibilityEventBody(delegate: LoyaltyTutorialActivityAccessibilityDelegate, host: ViewGroup, child: View, event: AccessibilityEvent, point: JoinPoint): Boolean {
            // Event types are compared by numeric value; only these three values are logged, at
            // error level with fixed text, and every event is still forwarded below.
            if (event.eventType == 32768) {
                McDLog.error(LoyaltyTutorialActivity.getLogTag(), "32768")
            } else if (event.eventType == 65536 || event.eventType == 1) {
                McDLog.error(LoyaltyTutorialActivity.getLogTag(), "1")
            }
            // The base delegate's answer is returned unchanged, so logging never alters whether
            // the event is sent on.
            return delegate.superOnRequestSendAccessibilityEvent(host, child, event)
        }
    }

    override fun onRequestSendAccessibilityEvent(host: ViewGroup, child: View, event: AccessibilityEvent): Boolean {
        val point: JoinPoint = Factory.makeJP(requestSendAccessibilityEventJoinPoint, this, this, arrayOf<Any?>(host, child, event))
        // Unboxes the Boolean that the advice returns.
        return Conversions.booleanValue(onRequestSendAccessibilityEventAdvice(this, host, child, event, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    /**
     * Lets the companion body reach the base AccessibilityDelegate implementation, which it cannot
     * call through super itself.
     */
    private fun superOnRequestSendAccessibilityEvent(host: ViewGroup, child: View, event: AccessibilityEvent): Boolean {
        return super.onRequestSendAccessibilityEvent(host, child, event)
    }
}
