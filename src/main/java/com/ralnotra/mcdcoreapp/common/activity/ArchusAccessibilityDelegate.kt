/*
 * Makes the host view's accessibility node come after the activity's mArchusView in traversal
 * order, and records each node initialization as a telemetry execution. The override builds a join
 * point from the companion's shared static part and hands it to the companion's around method.
 * That method runs the private body and then reports to the telemetry manager. The static part is
 * created by the companion's init block, so it is set before the first override call reads it.
 */
package com.ralnotra.mcdcoreapp.common.activity

import android.view.View
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import com.ralnotra.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

class ArchusAccessibilityDelegate(val activity: McDBaseActivityExtended) : AccessibilityDelegateCompat() {
    override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
        // Reading initAccessibilityJoinPoint here first initializes the companion, so
        // createStaticParts has set the lateinit value before makeJP uses it. host and info become
        // the join point's arguments.
        val sStubJoinPoint = Factory.makeJP(initAccessibilityJoinPoint, this, this, host, info)
        val sStubAspectLogging = AspectLogging.getInstance()
        onInitializeAccessibilityNodeInfoAround(this, host, info, stubJoinPoint = sStubJoinPoint, aspectLogging = sStubAspectLogging, joinPoint = sStubJoinPoint as ProceedingJoinPoint)
    }

    private fun onInitializeAccessibilityNodeInfoBody(host: View, info: AccessibilityNodeInfoCompat, stubJoinPoint: JoinPoint) {
        // info.setTraversalAfter runs before the superclass initialization, which then completes the node;
        // swapping the order changes what the superclass sees.
        info.setTraversalAfter(activity.mArchusView)
        super.onInitializeAccessibilityNodeInfo(host, info)
    }

    companion object {

        /**
         * Shared by every delegate instance. It stays unset until createStaticParts runs, and
         * reading it before then throws.
         */
        lateinit var initAccessibilityJoinPoint: JoinPoint.StaticPart

        @JvmStatic
        fun createStaticParts() {
            val factory = org.aspectj.runtime.reflect.Factory(
                "McDBaseActivityExtended.java",
                ArchusAccessibilityDelegate::class.java
            )
            initAccessibilityJoinPoint = factory.makeSJP(
                "method-execution", factory.makeMethodSig(
                    "1",
                    "onInitializeAccessibilityNodeInfo",
                    "com.ralnotra.mcdcoreapp.common.activity.McDBaseActivityExtended\$12",
                    "android.view.View:androidx.core.view.accessibility.AccessibilityNodeInfoCompat",
                    "host:info", "", "void"), 1675
            )
        }

        init {
            // Runs once, when the companion is first used, so the static part exists before any
            // join point is made from it.
            createStaticParts()
        }

        @JvmStatic
        fun onInitializeAccessibilityNodeInfoAround(sStubThis: ArchusAccessibilityDelegate, host: View, info: AccessibilityNodeInfoCompat,
                                                    stubJoinPoint: JoinPoint, aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // The same join point object goes to the body and to the tracking call, so both refer
            // to one call.
            sStubThis.onInitializeAccessibilityNodeInfoBody(host = host, info = info, stubJoinPoint = joinPoint)
            // Telemetry is recorded only after the body returns, so a throw from the body skips
            // it. When no telemetry manager is available, the call is skipped. The around method's
            // null result is ignored by the override.
            McDTelemetryManager.getTelemetryManager()?.trackExecution(joinPoint, 0L, 0L, null)
            return null
        }
    }
}
