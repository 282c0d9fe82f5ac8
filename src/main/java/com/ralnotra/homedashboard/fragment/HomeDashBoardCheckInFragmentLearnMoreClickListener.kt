/*
 * Responds to a tap on the learn-more control of the check-in screen. It applies content analytics
 * and tracks a page action. It then opens the help center for the fragment's restaurant with the
 * current check-in code, and records a breadcrumb. onClick builds an AspectJ join point from a
 * static part the companion creates once. onClickAround runs the body, and the click goes to
 * telemetry afterwards, when a manager exists.
 */
package com.ralnotra.homedashboard.fragment

import android.view.View
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.homedashboard.aop.AspectLogging
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdglobaltelemetry.GTManager
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

class HomeDashBoardCheckInFragmentLearnMoreClickListener : View.OnClickListener {

    /**
     * Source of the restaurant and the card view model, both read at tap time rather than when the
     * listener is built.
     */
    val fragment: HomeDashBoardCheckInFragment

    constructor(fragment: HomeDashBoardCheckInFragment) {
        this.fragment = fragment
    }


    override fun onClick(v: View) {
        // A fresh join point is built for every tap; only the static part is shared.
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
         * Assigned once by the companion init block and then reused for every click.
         */
        private var onClickStaticPart: JoinPoint.StaticPart? = null

        init {
            initStaticParts()
        }

        private fun initStaticParts() {
            val factory = Factory("HomeDashBoardCheckInFragment.java", HomeDashBoardCheckInFragmentLearnMoreClickListener::class.java)
            onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.ralnotra.homedashboard.fragment.HomeDashBoardCheckInFragment\$12", "android.view.View", "v", "", "void"), 455)
        }
    }

    // Runs the body, then reports the click join point to telemetry
    private fun onClickAround(v: View, point: JoinPoint, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
        System.currentTimeMillis()
        // Telemetry is logged only after the body returns, so an exception in the body also
        // suppresses the click log.
        onClickBody(v, joinPoint)
        val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
        if (manager != null) {
            manager.logClick(joinPoint, 0L, 0L, null)
        }
        return null
    }

    private fun onClickBody(v: View, joinPoint: JoinPoint) {
        HomeDashBoardCheckInFragment.applyContentAnalytics(fragment)
        // The labels are fixed strings, so editing them changes how this tap appears in analytics.
        AnalyticsHelper.getOrInitInstance().trackPageAction("Home > Checkout > Checkout Confirmation > Restaurant Info", "Checkout Confirmation", "Ordering > Confirmation", "221")
        // The check-in code is the view model's current value cast to String?. A null value passes
        // the cast and reaches the help center as null.
        HomeDashBoardCheckInFragment.applyLaunchNeedHelpCenter(fragment, fragment.restaurant,
            fragment.cardViewModel.getCheckInCode().getValue() as String?)
        // The breadcrumb is recorded last, after the help center launch has been requested.
        AppCoreUtils.recordBreadCrumbForCheckIn("Tapped Learn more")
    }
}
