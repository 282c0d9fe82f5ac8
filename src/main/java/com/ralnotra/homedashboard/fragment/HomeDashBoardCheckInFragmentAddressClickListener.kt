/*
 * Handles a tap on the restaurant address on the check-in screen. It applies the fragment's
 * content analytics, tracks a labelled action, then asks the fragment to navigate to the map. Each
 * onClick builds an AspectJ join point from a shared static part and runs the body through
 * onClickAround. Only after the body returns is that join point passed to the telemetry manager as
 * a click. The static part is created once, when the companion initializes, and every instance
 * reuses it.
 */
package com.ralnotra.homedashboard.fragment

import android.view.View
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.homedashboard.aop.AspectLogging
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper
import com.ralnotra.mcdglobaltelemetry.GTManager
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

class HomeDashBoardCheckInFragmentAddressClickListener : View.OnClickListener {

    /**
     * Fragment passed to the static helpers in the body; it is fixed for the lifetime of the
     * listener.
     */
    val fragment: HomeDashBoardCheckInFragment

    constructor(fragment: HomeDashBoardCheckInFragment) {
        this.fragment = fragment
    }


    override fun onClick(v: View) {
        // The join point pairs the shared static part with this instance, as both this and target,
        // and with the tapped view as its only argument.
        val point = Factory.makeJP(onClickStaticPart, this, this, v)
        onClickAround(
            v,
            point,
            AspectLogging.getInstance(),
            point as ProceedingJoinPoint
        )

    }

    companion object {

        /**
         * Null only until the companion init block runs; after that it is read, never reassigned,
         * by every onClick.
         */
        private var onClickStaticPart: JoinPoint.StaticPart? = null

        init {
            initStaticParts()
        }

        private fun initStaticParts() {
            val factory = Factory("HomeDashBoardCheckInFragment.java", HomeDashBoardCheckInFragmentAddressClickListener::class.java)
            // This signature is what the join point carries to logClick, so editing these strings
            // changes how telemetry identifies the click.
            onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.ralnotra.homedashboard.fragment.HomeDashBoardCheckInFragment\$10", "android.view.View", "v", "", "void"), 430)
        }
    }

    // Runs the body, then reports the click join point to telemetry
    private fun onClickAround(view: View, point: JoinPoint, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
        System.currentTimeMillis()
        // The body runs before any telemetry call, so an exception here means the click is never
        // logged.
        onClickBody(view, joinPoint)
        val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
        // With no telemetry manager, the body has still run and only the click log is skipped.
        if (manager != null) {
            manager.logClick(joinPoint, 0L, 0L, null)
        }
        return null
    }

    private fun onClickBody(view: View, joinPoint: JoinPoint) {
        // Content analytics are applied and the address action is tracked before navigation is
        // requested, so both are recorded even though the map is opened last.
        HomeDashBoardCheckInFragment.applyContentAnalytics(fragment)
        AnalyticsHelper.getOrInitInstance().trackAction("Restaurant Address", "Current Order", "Ordering > Confirmation", "442")
        HomeDashBoardCheckInFragment.applyNavigateToMap(fragment)
    }
}
