/*
 * Collapses a recent-order row's details when it is clicked. The click hides the expanded views,
 * sends a focus event to the details title, and refreshes the previously expanded row if its index
 * is valid. It then marks no row as expanded and rebuilds the row's accessibility. The click is
 * wrapped into an AspectJ join point from a static part made once in the companion. The advice
 * runs this body before reporting the click to telemetry.
 */
package com.ralnotra.order.adapter.recentorders

import android.view.View
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.model.RecentOrder
import com.ralnotra.mcdcoreapp.common.util.AccessibilityUtil
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.orderaop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

class RecentOrderDetailsClickListener ( private val holder: OrderViewHolder, private val order: RecentOrder ) : View.OnClickListener {

    companion object {
        @JvmStatic
        lateinit var onClickStaticPart: JoinPoint.StaticPart
        init {
            // Sets the lateinit static part the first time the companion is used, ahead of
            // onClick.
            initStaticParts()
        }
        @JvmStatic
        fun initStaticParts() {
            val factory = Factory("OrderViewHolder.java", RecentOrderDetailsClickListener::class.java)
            onClickStaticPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1",
                    "onClick",
                    "com.ralnotra.order.adapter.recentorders.OrderViewHolder\$2",
                    "android.view.View",
                    "v",
                    "",
                    "void"
                ),
                381

            )
        }

        // Runs the click body, then reports the join point to telemetry.
        @JvmStatic
        fun onClickAdvice(clickListener: RecentOrderDetailsClickListener, v: View?, thisJoinPoint: JoinPoint?, aspectLogging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            // The body runs first, so telemetry sees the click only if every step in onClickBody
            // completed.
            onClickBody(clickListener, v, joinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.trackClickEvent(joinPoint, 0L, 0L, null)
            return null
        }
        @JvmStatic
        fun onClickBody(clickListener: RecentOrderDetailsClickListener, v: View?, joinPoint: JoinPoint?) {
            // Hides the details using the expanded views held by this holder, whichever row is
            // recorded as expanded.
            clickListener.holder.hideRecentOrderDetails(
                clickListener.holder.expandedLayout, clickListener.holder.expandedView,
                clickListener.holder.detailsTitle, clickListener.holder.expandedFooter
            )
            AccessibilityUtil.sendFocusChangeEvent(clickListener.holder.detailsTitle)
            // Refreshes only an index in 0 until recentOrderItems.size. For example, with 3 items,
            // positions 0 to 2 refresh, while -1 (nothing expanded) or 3 are skipped. The check
            // must run before the reset below, which overwrites the position.
            if (clickListener.holder.recentOrderView.getExpandedPosition() >= 0 && clickListener.holder.recentOrderView.getExpandedPosition() < clickListener.holder.recentOrderItems.size) {
                clickListener.holder.recentOrderView.refreshRecentOrderData(clickListener.holder.recentOrderView.getExpandedPosition())
            }
            // After this, no row is expanded, even if the refresh above was skipped.
            clickListener.holder.recentOrderView.setExpandedPosition(-1)
            // Row accessibility is set last, after the expanded position is cleared, using the
            // order captured at construction.
            clickListener.holder.setAccessibilityForRow(
                clickListener.order, clickListener.holder.detailsTitle,
                clickListener.holder.outageErrorIcon, clickListener.holder.rowTitle
            )
        }
    }
    override fun onClick(v: View?) {
        val joinPoint = Factory.makeJP(onClickStaticPart, this, this, v)
        onClickAdvice(this, v, joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint)
    }
}
