package com.ralnotra.order.activity

import android.view.View
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import com.ralnotra.orderaop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * Click handler of the order wall's Filter button: it opens the filter list, or closes it (applying the ticked filters).
 */
class BasketToggleClickListener(activity: OrderActivity) : View.OnClickListener {

    // Hold reference to the order activity.
    val activity: OrderActivity = activity

    companion object {

        // On click join point.
        @JvmField
        var clickJoinPoint: JoinPoint.StaticPart? = null

        // Static block that initializes join points.
        init {
            initJoinPoints()
        }

        /**
         * Initializes join points using AspectJ.
         */
        @JvmStatic
        fun initJoinPoints() {
            var factory = Factory("OrderActivity.java", BasketToggleClickListener::class.java)
            clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.ralnotra.order.activity.OrderActivity\$3", "android.view.View", "v", "", "void"), 264)
        }

        // Runs onClick() and reports it to telemetry.
        @JvmStatic
        fun aroundOnClick(structure: BasketToggleClickListener, v: View, thisJoinPoint: JoinPoint, aspect: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // A handled null pointer inside the toggle still lets the interaction be logged
            // afterwards.
            toggleBasketVisibility(structure, v, joinPoint)
            var mcdTelemetryManager = McDTelemetryManager.getTelemetryManager()
            mcdTelemetryManager?.logUserInteraction(joinPoint, 0L, 0L, null)
            return null
        }

        // Toggle the filter list.
        @JvmStatic
        fun toggleBasketVisibility(listener: BasketToggleClickListener, view: View, thisJoinPoint: JoinPoint) {
            try {
                // Only GONE counts as closed, so a list that is INVISIBLE is treated as open and
                // gets closed.
                if (listener.activity.filterContainer.getVisibility() == View.GONE) {
                    listener.activity.openFilterView()
                } else {
                    listener.activity.closeFilterView()
                }
            } catch (e: NullPointerException) {
                McDLog.errorException(e)
                PerfAnalyticsInteractor.getInstance().reportHandledException(e, null)
            }
        }
    }

    override fun onClick(v: View) {
        val thisJoinPoint = Factory.makeJP(clickJoinPoint, this, this, v)
        aroundOnClick(this, v, thisJoinPoint, AspectLogging.getInstance(), thisJoinPoint as ProceedingJoinPoint)
    }
}
