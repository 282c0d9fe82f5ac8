/*
 * Decides, when run, whether the trivia screen can be built from downloaded content or must show
 * its no-content error. handleRun checks whether the campaign's trivia.json download has
 * completed. If so, it stops activity indicators, sets up the screen and starts the engagement.
 * Otherwise it may record a telemetry event and shows the error view. As in the other listeners,
 * run wraps this in an AspectJ join point, and aroundRun logs it after handling.
 */
package com.ralnotra.app.aet.activities

import android.view.View
import com.ralnotra.app.aet.util.AETEngagementTracker
import com.ralnotra.app.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.aet.util.AETTelemetryTracker
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtilsExtended
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

class TriviaJsonRunnable(val activity: AETTriviaActivity) : Runnable {

    override fun run() {
        val joinPoint = Factory.makeJP(runJoinPoint, this, this)
        aroundRun(this, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
    }

    companion object {

        @JvmField
        var runJoinPoint: JoinPoint.StaticPart? = null

        init {
            initJoinPoints()
        }

        /**
         * Init join points.
         */
        @JvmStatic
        fun initJoinPoints() {
            val factory = Factory("AETTriviaActivity.java", TriviaJsonRunnable::class.java)
            runJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "run", "com.ralnotra.app.aet.activities.AETTriviaActivity\$10", "", "", "", "void"), 563)
        }

        /**
         * Runs the task, then reports the join point to telemetry.
         */
        @JvmStatic
        fun aroundRun(triviaJsonRunnable: TriviaJsonRunnable, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            handleRun(triviaJsonRunnable, proceedingJoinPoint)
            val gtManager = McDTelemetryManager.getTelemetryManager()
            gtManager?.logJoinPoint(proceedingJoinPoint, 0.toLong(), 0.toLong(), null)
            return null
        }

        @JvmStatic
        fun handleRun(triviaJsonRunnable: TriviaJsonRunnable, joinPoint: JoinPoint) {
            if (AETBaseActivity.dlcCompleted(AETTriviaActivity.getCampaign(triviaJsonRunnable.activity), "trivia.json")) {
                // Every activity indicator is stopped before screen setup and the engagement
                // start, not after.
                AppDialogUtilsExtended.stopAllActivityIndicators()
                AETTriviaActivity.invokeProceedWithScreenSetup(triviaJsonRunnable.activity)
                AETTriviaActivity.invokeStartEngagement(triviaJsonRunnable.activity)
                val noContentError = AETTriviaActivity.getNoContentError(triviaJsonRunnable.activity)
                // The error view may be null here; the delayed indicator is stopped only if the
                // view exists and is VISIBLE or INVISIBLE, not GONE.
                if (noContentError != null && noContentError.getVisibility() != View.GONE) {
                    AppDialogUtilsExtended.stopDelayActivityIndicator()
                }
            } else {
                // Example: if the content is not downloaded and the campaign is not cached, the
                // playlist message is logged and the error shown; if the content is not downloaded
                // but the campaign is cached, the error is shown without telemetry.
                if (!AETEngagementTracker.isCampaignInCache(AETTriviaActivity.getCampaign(triviaJsonRunnable.activity))) {
                    AETTelemetryTracker.trackAETCampaigns("The playlist is invalid because the playlist configuration does not contain the current item", "", AETTriviaActivity.getCampaign(triviaJsonRunnable.activity), "", "", "", "")
                }
                // Unlike the branch above, this asserts the error view is non-null, so a missing
                // view throws NullPointerException here.
                AETTriviaActivity.getNoContentError(triviaJsonRunnable.activity)!!.setVisibility(View.VISIBLE)
                AppDialogUtilsExtended.stopDelayActivityIndicator()
            }
        }
    }
}
