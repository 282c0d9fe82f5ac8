/*
 * Handles a tap on a header item by passing the URL of the header's grid item to the adapter's
 * listener through onHeaderClicked. onClick creates an AspectJ join point from the static part
 * prepared on class load. It runs the body through the around-advice method, which afterwards logs
 * the execution to the telemetry manager if one is present.
 */
package com.ralnotra.app.bonus.ui

import android.view.View
import com.ralnotra.app.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * Click listener for the header item in the BonusDealsAdapter.
 */
class BonusDealsHeaderClickListener(private val mAdapter: BonusDealsAdapter, private val mListItem: BonusDealsAdapter.HeaderItem) : View.OnClickListener {
    companion object {
        @JvmField
        var `ajc$tjp_0`: JoinPoint.StaticPart? = null

        /**
         * Runs once when the class loads, so onClick always finds ajc$tjp_0 set.
         */
        init {
            `ajc$preClinit`()
        }

        @JvmStatic
        fun `ajc$preClinit`() {
            var factory: Factory = Factory("BonusDealsAdapter.java", BonusDealsHeaderClickListener::class.java)
            `ajc$tjp_0` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.ralnotra.app.bonus.ui.BonusDealsAdapter\$2", "android.view.View", "v", "", "void"), 305)
        }
    }

    override fun onClick(view: View) {
        var ajc_tjp_0: JoinPoint = Factory.makeJP(`ajc$tjp_0`, this, this, view)
        `onClickAroundBody1$advice`(this, view, ajc_tjp_0, AspectLogging.getInstance(), ajc_tjp_0 as ProceedingJoinPoint)
    }

    fun onClickAroundBody0(bonusDealsHeaderClickListener: BonusDealsHeaderClickListener, view: View, joinPoint: JoinPoint) {
        // The URL is read at click time from the header item held since construction, not captured
        // when the listener was created.
        bonusDealsHeaderClickListener.mAdapter.listener.onHeaderClicked(bonusDealsHeaderClickListener.mListItem.gridItem.url)
    }

    fun `onClickAroundBody1$advice`(bonusDealsHeaderClickListener: BonusDealsHeaderClickListener, view: View, proceedingJoinPoint: JoinPoint, aspectLogging: AspectLogging, thisJoinPoint: ProceedingJoinPoint): Any? {
        onClickAroundBody0(bonusDealsHeaderClickListener, view, thisJoinPoint)

        var telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
        // Logging happens only after onHeaderClicked returns; if it throws, nothing is logged.
        if (telemetryManager != null) {
            telemetryManager.logMethodExecution(thisJoinPoint, 0, 0, null)
        }
        // The null return carries no result and is discarded by onClick.
        return null
    }
}
