/*
 * Each call to the override builds a join point from the companion's shared static part and passes
 * it to the around method. The around method runs the private body, which sets the traversal link
 * and calls the default delegate. It then reports an execution to the telemetry manager if one
 * exists. The static part is created in the companion's init, so it is ready before the first node
 * is initialized.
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

/**
 * Accessibility delegate that links the host's node to the activity's toolbar title view through
 * info.setTraversalAfter, and records the call as telemetry execution.
 */
class ToolbarAccessibilityDelegate(val activity: McDBaseActivityExtended) : AccessibilityDelegateCompat() {
    override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
        // Touching the companion's static part here makes its init run first, so the lateinit
        // value is set before makeJP reads it.
        val sStubJoinPoint = Factory.makeJP(initAccessibilityJoinPoint, this, this, host, info)
        val sStubAspectLogging = AspectLogging.getInstance()
        onInitializeAccessibilityNodeInfoAround(this, host, info, stubJoinPoint = sStubJoinPoint, aspectLogging = sStubAspectLogging, joinPoint = sStubJoinPoint as ProceedingJoinPoint)
    }

    /**
     * Private, so it is reached only through the companion's around method, which the override
     * calls.
     */
    private fun onInitializeAccessibilityNodeInfoBody(host: View, info: AccessibilityNodeInfoCompat, stubJoinPoint: JoinPoint) {
        // info.setTraversalAfter is called before the default initialization runs, so the superclass fills in the
        // rest of the node after this link is set.
        info.setTraversalAfter(activity.mToolbarTitle)
        super.onInitializeAccessibilityNodeInfo(host, info)
    }

    companion object {

        /**
         * Shared by all instances, and replaced if createStaticParts is called again.
         */
        lateinit var initAccessibilityJoinPoint: JoinPoint.StaticPart

        @JvmStatic
        fun createStaticParts() {
            val factory = org.aspectj.runtime.reflect.Factory(
                "McDBaseActivityExtended.java",
                ToolbarAccessibilityDelegate::class.java
            )
            initAccessibilityJoinPoint = factory.makeSJP(
                "method-execution", factory.makeMethodSig(
                    "1",
                    "onInitializeAccessibilityNodeInfo",
                    "com.ralnotra.mcdcoreapp.common.activity.McDBaseActivityExtended\$11",
                    "android.view.View:androidx.core.view.accessibility.AccessibilityNodeInfoCompat",
                    "host:info", "", "void"), 1627
            )
        }

        init {
            createStaticParts()
        }

        @JvmStatic
        fun onInitializeAccessibilityNodeInfoAround(sStubThis: ToolbarAccessibilityDelegate, host: View, info: AccessibilityNodeInfoCompat,
                                                    stubJoinPoint: JoinPoint, aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            sStubThis.onInitializeAccessibilityNodeInfoBody(host = host, info = info, stubJoinPoint = joinPoint)
            // Recorded after the body, so a throw from the superclass call skips tracking. The
            // around method's null return is ignored by the override.
            McDTelemetryManager.getTelemetryManager()?.trackExecution(joinPoint, 0L, 0L, null)
            return null
        }
    }
}
