/*
 * Refreshes the bonus deals adapter when its view is tapped. onClick creates an AspectJ join point
 * from the static part built on class load and hands it to the around-advice method. That method
 * calls refresh on the adapter, then logs the execution to the telemetry manager when one exists.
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
 * Click listener that refreshes the BonusDealsAdapter.
 */
class BonusDealsRefreshClickListener(private val mAdapter: BonusDealsAdapter) : View.OnClickListener {
    companion object {
        @JvmField
        var `ajc$tjp_0`: JoinPoint.StaticPart? = null

        /**
         * Sets ajc$tjp_0 once on class load, before any onClick can use it.
         */
        init {
            `ajc$preClinit`()
        }

        @JvmStatic
        fun `ajc$preClinit`() {
            var factory: Factory = Factory("BonusDealsAdapter.java", BonusDealsRefreshClickListener::class.java)
            `ajc$tjp_0` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.ralnotra.app.bonus.ui.BonusDealsAdapter\$5", "android.view.View", "v", "", "void"), 369)
        }
    }

    override fun onClick(view: View) {
        var ajc_tjp_0: JoinPoint = Factory.makeJP(`ajc$tjp_0`, this, this, view)
        `onClickAroundBody1$advice`(this, view, ajc_tjp_0, AspectLogging.getInstance(), ajc_tjp_0 as ProceedingJoinPoint)
    }

    fun onClickAroundBody0(bonusDealsRefreshClickListener: BonusDealsRefreshClickListener, view: View, joinPoint: JoinPoint) {
        // Refresh runs before logging, so telemetry records only taps whose refresh returned
        // normally.
        bonusDealsRefreshClickListener.mAdapter.refresh()
    }

    fun `onClickAroundBody1$advice`(bonusDealsRefreshClickListener: BonusDealsRefreshClickListener, view: View, proceedingJoinPoint: JoinPoint, aspectLogging: AspectLogging, thisJoinPoint: ProceedingJoinPoint): Any? {
        onClickAroundBody0(bonusDealsRefreshClickListener, view, thisJoinPoint)

        var telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
        // With no telemetry manager there is no log entry, but the refresh has already happened.
        if (telemetryManager != null) {
            telemetryManager.logMethodExecution(thisJoinPoint, 0, 0, null)
        }
        // onClick discards this null return.
        return null
    }
}
