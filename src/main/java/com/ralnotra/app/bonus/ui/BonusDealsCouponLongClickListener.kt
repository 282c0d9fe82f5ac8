/*
 * On a long press of a coupon row, asks the adapter to show its long-click options for the bound
 * coupon and view holder, and reports the press as consumed. onLongClick builds an AspectJ join
 * point from the static part set up when the companion loads. It passes that join point through
 * the around-advice method, which runs the body and logs the boxed Boolean result to the telemetry
 * manager when one exists. The result is finally unboxed back for the View.
 */
package com.ralnotra.app.bonus.ui

import android.view.View
import com.ralnotra.app.aop.AspectLogging
import com.ralnotra.app.bonus.data.CouponModel
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * Long Click listener for the coupon item in the BonusDealsAdapter.
 */
class BonusDealsCouponLongClickListener(private val mAdapter: BonusDealsAdapter,
                                        private val mCoupon: CouponModel,
                                        private val mHolder: BonusDealsAdapter.CouponViewHolder) : View.OnLongClickListener {
    companion object {
        @JvmField
        var `ajc$tjp_0`: JoinPoint.StaticPart? = null

        /**
         * Ensures ajc$tjp_0 is populated before any join point is created from it.
         */
        init {
            `ajc$preClinit`()
        }

        @JvmStatic
        fun `ajc$preClinit`() {
            var factory: Factory = Factory("BonusDealsAdapter.java", BonusDealsCouponLongClickListener::class.java)
            `ajc$tjp_0` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onLongClick", "com.ralnotra.app.bonus.ui.BonusDealsAdapter\$3", "android.view.View", "v", "", "boolean"), 335)
        }
    }

    override fun onLongClick(view: View): Boolean {
        var ajc_tjp_0: JoinPoint = Factory.makeJP(`ajc$tjp_0`, this, this, view)

        // Unboxes the advice's Any? result; the body always yields true, so this returns true
        // whenever the body completes.
        return Conversions.booleanValue(`onLongClickAroundBody1$advice`(this, view, ajc_tjp_0, AspectLogging.getInstance(),
                ajc_tjp_0 as ProceedingJoinPoint))
    }

    fun onLongClickAroundBody0(Bonusdealscouponlongclicklistener: BonusDealsCouponLongClickListener, view: View, joinPoint: JoinPoint): Boolean {
        Bonusdealscouponlongclicklistener.mAdapter.showLongClickOptions(Bonusdealscouponlongclicklistener.mCoupon, Bonusdealscouponlongclicklistener.mHolder)
        // Returning true marks the long press as consumed, so the View does not also perform a
        // normal click for the same press.
        return true
    }

    fun `onLongClickAroundBody1$advice`(Bonusdealscouponlongclicklistener: BonusDealsCouponLongClickListener, view: View, proceedingJoinPoint: JoinPoint, aspectLogging: AspectLogging, thisJoinPoint: ProceedingJoinPoint): Any? {
        // The options are shown before logging, so the value handed to telemetry is exactly the
        // one returned to the View.
        val result: Any = onLongClickAroundBody0(Bonusdealscouponlongclicklistener, view, thisJoinPoint)

        var telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
        // If no telemetry manager is available, the result is returned without being logged.
        if (telemetryManager != null) {
            telemetryManager.logMethodResult(thisJoinPoint, 0, 0, result)
        }
        return result
    }
}
