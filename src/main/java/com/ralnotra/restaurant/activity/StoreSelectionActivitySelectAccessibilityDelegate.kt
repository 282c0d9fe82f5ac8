/*
 * Gives a store selection view an accessibility action labelled with the select string.
 * onInitializeAccessibilityNodeInfo wraps the call in an AspectJ join point, and
 * onInitializeNodeInfoAround runs addSelectAction and then logs a view callback to telemetry.
 * addSelectAction first fills the node with the default info through the superclass, then adds
 * action 16 with the label. Screen readers therefore see the default node plus the labelled
 * action.
 */
package com.ralnotra.restaurant.activity

import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.restaurant.R
import com.ralnotra.restaurant.aop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

class StoreSelectionActivitySelectAccessibilityDelegate(val activity: StoreSelectionActivity) : View.AccessibilityDelegate() {
    companion object {
        lateinit var nodeInfoPoint: JoinPoint.StaticPart

        init {
            initJoinPoints()
        }

        fun onInitializeNodeInfoAround(track: StoreSelectionActivitySelectAccessibilityDelegate, v: View, accInfo: AccessibilityNodeInfo, point: JoinPoint?, aspectInstance: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            addSelectAction(track, v, accInfo, joinPoint)
            McDTelemetryManager.getTelemetryManager()?.logViewCallback(joinPoint, 0, 0, null)
            return null
        }

        fun addSelectAction(track: StoreSelectionActivitySelectAccessibilityDelegate, v: View, accInfo: AccessibilityNodeInfo, point: JoinPoint?) {
            // The default fill must come first, so the added action lands on a node that already
            // carries the view's standard info.
            track.superOnInitializeAccessibilityNodeInfo(v, accInfo)
            val selectLabel = track.activity.getString(R.string.common_select)
            // 16 is the click action id
            accInfo.addAction(AccessibilityNodeInfo.AccessibilityAction(16, selectLabel))
        }

        fun initJoinPoints() {
            val factory = Factory("StoreSelectionActivity.java", StoreSelectionActivitySelectAccessibilityDelegate::class.java)
            nodeInfoPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onInitializeAccessibilityNodeInfo", "com.ralnotra.restaurant.activity.StoreSelectionActivity\$9", "android.view.View:android.view.accessibility.AccessibilityNodeInfo", "v:info", "", "void"), 598)
        }
    }

    public override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfo) {
        val point = Factory.makeJP(nodeInfoPoint, this, this, host, info)
        onInitializeNodeInfoAround(this, host, info, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    /**
     * Exposes the superclass implementation to the companion object, because a super call is only
     * allowed from inside the class itself.
     */
    private fun superOnInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfo) {
        super.onInitializeAccessibilityNodeInfo(host, info)
    }
}
