/*
 * Responds to a tap on the view-details control of the check-in screen. It applies content
 * analytics, tracks a labelled action, launches the order receipt activity and records a
 * breadcrumb, in that order. onClick builds an AspectJ join point from a static part the companion
 * creates once. onClickAround runs the body and, when a telemetry manager exists, reports the
 * click afterwards.
 */
package com.ralnotra.homedashboard.fragment

import android.view.View
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.homedashboard.aop.AspectLogging
import com.ralnotra.homedashboard.util.LaunchHelper
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdglobaltelemetry.GTManager
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

class HomeDashBoardCheckInFragmentViewDetailsClickListener : View.OnClickListener {

    /**
     * Fragment used for content analytics and for finding the activity that launches the receipt.
     */
    val fragment: HomeDashBoardCheckInFragment

    constructor(fragment: HomeDashBoardCheckInFragment) {
        this.fragment = fragment
    }

    override fun onClick(view: View) {
        // A fresh join point is built for every tap, with the tapped view as its argument.
        val point = Factory.makeJP(onClickStaticPart, this, this, view)
        onClickAround(
            view,
            point,
            AspectLogging.getInstance(),
            point as ProceedingJoinPoint
        )

    }

    companion object {
        /**
         * Set once by the companion init block and reused by every click.
         */
        private var onClickStaticPart: JoinPoint.StaticPart? = null

        init {
            initStaticParts()
        }

        private fun initStaticParts() {
            val factory = Factory("HomeDashBoardCheckInFragment.java", HomeDashBoardCheckInFragmentViewDetailsClickListener::class.java)
            // These signature strings are what telemetry receives to identify the click.
            onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.ralnotra.homedashboard.fragment.HomeDashBoardCheckInFragment\$13", "android.view.View", "v", "", "void"), 469)
        }
    }

    // Runs the body, then reports the click join point to telemetry
    private fun onClickAround(view: View, point: JoinPoint, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
        System.currentTimeMillis()
        // The body runs first, so an exception in it leaves the click unlogged.
        onClickBody(view, joinPoint)
        val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
        if (manager != null) {
            manager.logClick(joinPoint, 0L, 0L, null)
        }
        return null
    }

    private fun onClickBody(view: View, joinPoint: JoinPoint) {
        // Both analytics calls come before the launch, and the breadcrumb is recorded only after
        // the launch has been requested.
        HomeDashBoardCheckInFragment.applyContentAnalytics(fragment)
        AnalyticsHelper.getOrInitInstance().trackAction("View Details", "Current Order", "Ordering > Confirmation", "385")
        // The activity is looked up at tap time and used to launch the order receipt.
        LaunchHelper.launchOrderReceiptActivity(fragment.getLifecycleActivity())
        AppCoreUtils.recordBreadCrumbForCheckIn("Tapped View Details")
    }

}
