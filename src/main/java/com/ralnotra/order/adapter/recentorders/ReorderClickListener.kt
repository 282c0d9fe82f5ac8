/*
 * Decides what a reorder tap on a recent-order row does. The tap is dropped while the holder
 * reports a reorder in progress, or when the delivery interactor's check for an existing delivery
 * order returns true. Otherwise the tap is recorded in analytics and sent down one of three paths,
 * tested in this order: handle the reorder when a pending check-in order is available, show the
 * ROA pending alert on the activity when the ROA status is pending, or else launch the
 * reopen-order alert. The click is wrapped into an AspectJ join point from a static part built
 * once in the companion. The advice then runs the body and tracks the click.
 */
package com.ralnotra.order.adapter.recentorders

import android.view.View
import android.widget.ImageView
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.activity.McDBaseActivity
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.model.RecentOrder
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.orderaop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

class ReorderClickListener(
    private val holder: OrderViewHolder,
    private val order: RecentOrder,
    private val imageView: ImageView,
    private val addedIcon: ImageView,
    private val position: Int
) : View.OnClickListener {

    companion object {
        @JvmStatic
        lateinit var onClickStaticPart: JoinPoint.StaticPart
        init {
            // Sets the lateinit static part on first use of the companion, ahead of any onClick.
            initStaticParts()
        }
        @JvmStatic
        fun initStaticParts() {
            val factory = Factory("OrderViewHolder.java", ReorderClickListener::class.java)
            onClickStaticPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1",
                    "onClick",
                    "com.ralnotra.order.adapter.recentorders.OrderViewHolder\$4",
                    "android.view.View",
                    "v",
                    "",
                    "void"
                ),
                1080
            )
        }

        // Runs the click body, then reports the join point to telemetry.
        @JvmStatic
        fun onClickAdvice(clickListener: ReorderClickListener, v: View?, thisJoinPoint: JoinPoint?, aspectLogging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            // Tracking follows the body, so dropped taps are still reported as clicks, while a
            // throw in the body skips the report.
            onClickBody(clickListener, v, joinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.trackClickEvent(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun onClickBody(clickListener: ReorderClickListener, v: View?, joinPoint: JoinPoint?) {
            // While a reorder is in progress, the tap is ignored completely, with no analytics and
            // no dialogs.
            if (!clickListener.holder.isReorderInProgress) {
                // Continues only when this check returns false for the current activity instance.
                // A true result ends the tap here, before analytics.
                if(!DataSourceHelper.getOneApDeliveryModuleInteractor() .checkExistingDeliveryOrderAndLaunchPopOver(
                        clickListener.holder.recentOrderView.getActivityInstance(),false )
                ) {
                    // Analytics are recorded once both gates pass and before any branch runs, so
                    // each of the three paths is counted.
                    clickListener.holder.trackRecentOrderAnalytics(clickListener.order)
                    // The order of checks matters. When both the pending check-in test and the ROA
                    // pending test would be true, only handleReorder runs. The ROA alert needs an
                    // McDBaseActivity, because getActivityInstance is cast to that type.
                    if (DataSourceHelper.getOrderModuleInteractor().isPendingOrderForCheckinAvailable()) {
                        clickListener.holder.handleReorder(
                            clickListener.order,
                            clickListener.imageView, clickListener.addedIcon, clickListener.position
                        )
                    } else if (DataSourceHelper.getOrderModuleInteractor().isROAOrderStatusPending()) {
                        (clickListener.holder.recentOrderView.getActivityInstance() as McDBaseActivity).alertPopUpForRoaPendingOrder()
                    } else {
                        // This is the default path, taken when neither pending test is true.
                        // ReorderAlertConfirmListener makes the same call.
                        clickListener.holder.launchReopenOrderAlert(
                            clickListener.order,
                            clickListener.imageView, clickListener.addedIcon, clickListener.position
                        )
                    }
                }
            }
        }
    }
    override fun onClick(v: View?) {
        // The clicked view is the only join point argument; the order, images and position come
        // from the constructor.
        val joinPoint = Factory.makeJP(onClickStaticPart, this, this, v)
        onClickAdvice(this, v, joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint)
    }
}
