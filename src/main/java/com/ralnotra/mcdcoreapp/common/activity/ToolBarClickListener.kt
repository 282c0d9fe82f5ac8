/*
 * Handles a toolbar click for the activity. The click stops scrolling, forwards the toolbar's
 * right icon to an optional listener, and sends a basket analytics action when the clicked view's
 * tag matches the basket button string. Unlike the other around methods, aroundOnClick reports
 * through trackClick rather than trackExecution.
 */
package com.ralnotra.mcdcoreapp.common.activity

import android.view.View
import com.ralnotra.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.R
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper
import com.ralnotra.mcdcoreapp.common.interfaces.IToolBarRightIconClickListener
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

class ToolBarClickListener(val activity: McDBaseActivity, val listener: IToolBarRightIconClickListener?) : View.OnClickListener {

    override fun onClick(v: View) {
        val point = Factory.makeJP(onClickJoinPoint, this, this, v)
        aroundOnClick(this, v, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    companion object {
        lateinit var onClickJoinPoint: JoinPoint.StaticPart

        @JvmStatic
        fun aroundOnClick(receiver: ToolBarClickListener, v: View, point: JoinPoint, aspect: AspectLogging, jp: ProceedingJoinPoint): Any? {
            handleToolBarClick(receiver, v, jp)
            val manager = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackClick(jp, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun handleToolBarClick(receiver: ToolBarClickListener, view: View, aspect: JoinPoint) {
            // Scrolling is stopped first, before any listener or analytics code runs.
            receiver.activity.setShouldStopScroll(true)
            if (null != receiver.listener) {
                // The listener receives mToolBarRightIcon, not the clicked view v, so it gets the
                // same icon whichever view carried this click listener.
                receiver.listener.onRightIconClick(receiver.activity.mToolBarRightIcon)
            }
            // Kotlin == calls equals, so the action fires only when the tag is a String equal to
            // the acs_basket_button text; this check runs whether or not a listener exists.
            if (null != view.getTag()) {
                var basketButtonTag = receiver.activity.getResources().getString(R.string.acs_basket_button)
                if (null != basketButtonTag && view.getTag() == basketButtonTag) {
                    AnalyticsHelper.getOrInitInstance().trackLegacyAction("Basket", null)
                }
            }
        }

        // Builds the static join point used by the telemetry aspect
        @JvmStatic
        fun createJoinPoints() {
            val factory = Factory("McDBaseActivity.java", ToolBarClickListener::class.java)
            onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.ralnotra.mcdcoreapp.common.activity.McDBaseActivity\$14", "android.view.View", "v", "", "void"), 1638)
        }

        init {
            createJoinPoints()
        }
    }
}
