/*
 * Handles a tap on a coupon item in two steps: it passes the bound coupon to the adapter's item
 * click listener, then records an event for the coupon image A/B test. onClick builds an AspectJ
 * join point from the static part prepared on class load. It runs the body through the
 * around-advice method, which logs the execution to the telemetry manager only after the body
 * finishes, and only when a manager exists.
 */
package com.ralnotra.app.bonus.ui

import android.view.View
import com.ralnotra.app.aop.AspectLogging
import com.ralnotra.app.bonus.data.CouponModel
import com.ralnotra.app.bonus.experiments.CouponImageABTest
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * Click listener for the coupon item in the BonusDealsAdapter.
 */
class BonusDealsCouponClickListener(private val mAdapter: BonusDealsAdapter, private val mCoupon: CouponModel) : View.OnClickListener {
    companion object {
        @JvmField
        var `ajc$tjp_0`: JoinPoint.StaticPart? = null

        /**
         * Prepares ajc$tjp_0 once on class load; onClick relies on it already being set.
         */
        init {
            `ajc$preClinit`()
        }

        @JvmStatic
        fun `ajc$preClinit`() {
            var factory: Factory = Factory("BonusDealsAdapter.java", BonusDealsCouponClickListener::class.java)
            `ajc$tjp_0` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.ralnotra.app.bonus.ui.BonusDealsAdapter\$4", "android.view.View", "v", "", "void"), 342)
        }
    }

    override fun onClick(view: View) {
        var ajc_tjp_0: JoinPoint = Factory.makeJP(`ajc$tjp_0`, this, this, view)
        `onClickAroundBody1$advice`(this, view, ajc_tjp_0, AspectLogging.getInstance(), ajc_tjp_0 as ProceedingJoinPoint)
    }

    fun onClickAroundBody0(bonusDealsCouponClickListener: BonusDealsCouponClickListener, view: View, joinPoint: JoinPoint) {
        // The coupon listener is notified before the experiment event is tracked; if onItemClicked
        // throws, no event is tracked and nothing is logged.
        bonusDealsCouponClickListener.mAdapter.itemClickListener.onItemClicked(bonusDealsCouponClickListener.mCoupon)
        CouponImageABTest.getInstance().trackExperimentEvent()
    }

    fun `onClickAroundBody1$advice`(bonusDealsCouponClickListener: BonusDealsCouponClickListener, view: View, proceedingJoinPoint: JoinPoint, aspectLogging: AspectLogging, thisJoinPoint: ProceedingJoinPoint): Any? {
        onClickAroundBody0(bonusDealsCouponClickListener, view, thisJoinPoint)

        var telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
        // Telemetry is optional: a missing manager skips logging without affecting the click
        // handling already done.
        if (telemetryManager != null) {
            telemetryManager.logMethodExecution(thisJoinPoint, 0, 0, null)
        }
        // onClick has no result, so null is returned and onClick discards it.
        return null
    }
}
