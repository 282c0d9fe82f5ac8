/*
 * Adds favourite-button accessibility text to a view's node info and logs each call as a telemetry
 * event. onInitializeAccessibilityNodeInfo builds an AspectJ join point from the static part the
 * companion prepares once. It passes that point to aroundInitializeAccessibilityNodeInfo, which
 * runs handleInitializeAccessibilityNodeInfo first and only then asks for a telemetry manager to
 * log the event.
 */
package com.ralnotra.restaurant.adapter

import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.mcduikit.widget.FavouritesButton
import com.ralnotra.restaurant.aop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

class FavouriteAccessibilityDelegate(val adapter: StoreListAdapter) : View.AccessibilityDelegate() {

    override fun onInitializeAccessibilityNodeInfo(v: View, info: AccessibilityNodeInfo) {
        // The join point records this delegate as both this and target, plus the view and node
        // info, so the logged event carries both arguments.
        val point = Factory.makeJP(accessibilityPoint, this, this, v, info)
        aroundInitializeAccessibilityNodeInfo(this, v, info, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    fun handleInitializeAccessibilityNodeInfo(v: View, info: AccessibilityNodeInfo) {
        // The platform's default node setup runs first, and the adapter's favourite message is
        // applied after it.
        super.onInitializeAccessibilityNodeInfo(v, info)
        // Precondition: this delegate may only be set on a FavouritesButton, because any other
        // view type throws ClassCastException here.
        adapter.setTalkBackMessageFavorite(v as FavouritesButton, info)
    }

    companion object {
        val accessibilityPoint: JoinPoint.StaticPart

        init {
            val factory = Factory("StoreListAdapter.java", FavouriteAccessibilityDelegate::class.java)
            // This static part is built once, when the companion loads, and every call reuses it;
            // only the per-call join point is new.
            accessibilityPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onInitializeAccessibilityNodeInfo", "com.ralnotra.restaurant.adapter.StoreListAdapter\$6", "android.view.View:android.view.accessibility.AccessibilityNodeInfo", "v:info", "", "void"), 306)
        }

        // Fills in the node info and reports it to the telemetry manager, if one is available.
        fun aroundInitializeAccessibilityNodeInfo(delegate: FavouriteAccessibilityDelegate, view: View, info: AccessibilityNodeInfo, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // Handling runs before logging, so an exception thrown here skips the telemetry call.
            delegate.handleInitializeAccessibilityNodeInfo(view, info)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logEvent(joinPoint, 0L, 0L, null)
            }
            // The wrapped method returns nothing, so the advice result is null.
            return null
        }
    }
}
