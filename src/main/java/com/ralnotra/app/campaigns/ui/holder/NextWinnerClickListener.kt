/*
 * Handles a tap on the "next winner" control. onClick wraps the listener and the tapped view in a
 * join point and passes it to the advice function. The advice runs the navigation body and then
 * reports the click to telemetry. The body asks the holder's item listener to open a link for the
 * holder's campaign, built from the winner-nav base and the next winner page. It then records the
 * click through the holder.
 */
package com.ralnotra.app.campaigns.ui.holder

import android.view.View
import com.ralnotra.app.aop.AspectLogging
import com.ralnotra.app.campaigns.data.CampaignWinnerNav
import com.ralnotra.gtel.McDTelemetryManager
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * holder supplies the campaign, item listener, link base and click tracking, while navigation
 * supplies only nextWinnerPage.
 */
class NextWinnerClickListener(val holder: WinnerNavHolder, val navigation: CampaignWinnerNav) : View.OnClickListener {

    override fun onClick(view: View) {
        val makeJP = Factory.makeJP(onClickJoinPoint, this, this, view)
        onClickAroundBody1Advice(this, view, makeJP, AspectLogging.getInstance(), makeJP as ProceedingJoinPoint)
    }

    companion object {
        /**
         * Assigned once by preClinit when the companion initializes; reading this lateinit field
         * before then throws UninitializedPropertyAccessException.
         */
        lateinit var onClickJoinPoint: JoinPoint.StaticPart

        init {
            preClinit()
        }

        // Builds the static join point descriptor used by the woven advice.
        @JvmStatic
        fun preClinit() {
            val factory = Factory("WinnerNavHolder.java", NextWinnerClickListener::class.java)
            onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.ralnotra.app.campaigns.ui.holder.WinnerNavHolder\$2", "android.view.View", "view", "", "void"), 60)
        }

        /**
         * The view and joinPoint parameters are not read, so the outcome depends only on the
         * holder and navigation state at tap time.
         */
        @JvmStatic
        fun onClickAroundBody0(`object`: NextWinnerClickListener, view: View, joinPoint: JoinPoint) {
            // The link is opened before tracking, so if launchUrl throws, the click is neither
            // tracked nor logged.
            `object`.holder.getItemListener().launchUrl(`object`.holder.campaign, CampaignWinnerNav.linkToWinnerPage(`object`.holder.getWinnerNavBase(), `object`.navigation.nextWinnerPage))
            // Tracks with a null first argument and the same page value used for the link.
            `object`.holder.trackClick(null, `object`.navigation.nextWinnerPage)
        }

        /**
         * Runs the body first and logs afterwards. result is never assigned, so logClick receives
         * null and 0 for both long arguments, and nothing is logged when no telemetry manager
         * exists.
         */
        @JvmStatic
        fun onClickAroundBody1Advice(`object`: NextWinnerClickListener, view: View, thisJoinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            var result: Any? = null
            onClickAroundBody0(`object`, view, proceedingJoinPoint)
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.logClick(proceedingJoinPoint, 0L, 0L, result)
            return result
        }
    }
}
